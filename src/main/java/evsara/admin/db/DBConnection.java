/*
 * Wraps one JDBC connection from DBConnectPool; its constructor is package-private, so only code
 * in evsara.admin.db creates these.
 */
package evsara.admin.db;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * A JDBC connection handed out by DBConnectPool.
 */
public class DBConnection
{
	private Connection _conn;

	DBConnection(Connection conn)
	{
		_conn = conn;
	}

	public Connection getConnection()
	{
		return _conn;
	}

	/**
	 * The wrapper keeps no track of the statements it returns.
	 */
	public CallableStatement prepareCall(String sql) throws SQLException
	{
		return _conn.prepareCall(sql);
	}

	public Statement createStatement() throws SQLException
	{
		return _conn.createStatement();
	}
}
