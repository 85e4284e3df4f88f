package evsara.admin.db;

import java.sql.SQLException;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import evsara.common.common.TeamsException;

/**
 * A pool of database connections made by one shared DBMgr (which registers the driver once).
 * Released connections are kept and handed out again while they are open.
 */
public class DBConnectPool
{
	private static final Log log = LogFactory.getLog(DBConnectPool.class);

	private static DBMgr dbMgr_ = null;

	private static Vector free_ = new Vector();

	/**
	 * A connection from the pool, or a new one.
	 *
	 * @param autoCommit the auto-commit mode the connection is handed out in
	 */
	public static synchronized DBConnection getDBConnection(boolean autoCommit) throws TeamsException
	{
		try
		{
			while (!free_.isEmpty())
			{
				DBConnection conn = (DBConnection) free_.remove(free_.size() - 1);
				if (!conn.getConnection().isClosed())
				{
					conn.getConnection().setAutoCommit(autoCommit);
					return conn;
				}
			}
			if (dbMgr_ == null)
			{
				DBMgr.registerDriver();
				dbMgr_ = new DBMgr();
			}
			DBConnection conn = new DBConnection(dbMgr_.createConnection());
			conn.getConnection().setAutoCommit(autoCommit);
			return conn;
		}
		catch (SQLException se)
		{
			throw new TeamsException("DBConnectPool.getDBConnection: " + se.getSQLState() + ", " + se.getMessage());
		}
	}

	/**
	 * Gives a connection back to the pool; null is ignored.
	 */
	public static synchronized void release(DBConnection conn)
	{
		if (conn != null)
		{
			try
			{
				if (!conn.getConnection().getAutoCommit())
				{
					conn.getConnection().rollback();
				}
				free_.addElement(conn);
			}
			catch (SQLException se)
			{
				log.warn("Dropping a connection that could not be released: " + se);
				try
				{
					conn.getConnection().close();
				}
				catch (SQLException ce)
				{
					log.warn("Could not close a dropped connection: " + ce);
				}
			}
		}
	}
}
