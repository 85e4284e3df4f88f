/*
 * Hands out connections to the security database through one DBMgr shared by every instance; the
 * constructor or the first call creates it and registers the driver, then each open or close
 * delegates to it.
 */
package evsara.admin.security;

import java.sql.Connection;
import java.sql.SQLException;

import evsara.admin.db.DBMgr;
import evsara.common.common.TeamsException;

public class SecDbConnector
{
    private static DBMgr dbMgr_ = null;

    public SecDbConnector() throws TeamsException
    {
        // Initializing here makes a driver registration failure throw a TeamsException at
        // construction rather than at the first open.
        getDBMgr();
    }

    // Lazily creates the shared DBMgr and registers the JDBC driver once
    private static synchronized DBMgr getDBMgr() throws TeamsException
    {
        if (dbMgr_ == null)
        {
            DBMgr mgr = new DBMgr();
            try
            {
                DBMgr.registerDriver();
            }
            catch (SQLException se)
            {
                throw new TeamsException("DBMgr.registerDriver failed: " + se.getSQLState() + ", " + se.getMessage());
            }
            // Assigned only after registration succeeds, so a failed attempt leaves dbMgr_ null
            // and the next call tries again.
            dbMgr_ = mgr;
        }
        return dbMgr_;

    }

    /***************************************************************************
     * Open connection to the Security database
     **************************************************************************/
    public Connection openSecDatabase() throws TeamsException
    {
        return getDBMgr().createConnection();
    }

    /***************************************************************************
     * Close the connection
     **************************************************************************/
    public void closeSecDatabase(Connection conn) throws TeamsException
    {
        getDBMgr().closeConnection(conn);
    }

}
