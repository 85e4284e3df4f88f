/*
 * Fetches the next value of a SQL Server sequence on a connection the caller supplies.
 */
package com.eldanex.common.internal;

import com.eldanex.common.exception.BaseTeamsException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Reads database sequences.
 */
public class SequenceHelper
{
	private SequenceHelper()
	{
	}

	/**
	 * Next value of a SQL Server sequence, read on the given connection.
	 */
	public static long getNextSqlServerSequenceValue(String sequenceName, Connection connection) throws BaseTeamsException
	{
		// The statement and result set are closed here; the connection stays open and stays the
		// caller's.
		try (Statement stmt = connection.createStatement();
				ResultSet rs = stmt.executeQuery("SELECT NEXT VALUE FOR " + sequenceName))
		{
			// A query that returns no row is reported under the same message id as an SQL failure.
			if (!rs.next())
			{
				throw new BaseTeamsException("message.error.common.sequence", "No value from sequence " + sequenceName);
			}
			return rs.getLong(1);
		}
		catch (SQLException e)
		{
			// SQL errors become BaseTeamsException, keeping the cause.
			throw new BaseTeamsException("message.error.common.sequence", "Unable to read sequence " + sequenceName + ": " + e, e);
		}
	}
}
