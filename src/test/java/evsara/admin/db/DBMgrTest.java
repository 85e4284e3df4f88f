/*
 * Exercises the database helpers against PostgreSQL: SecDbConnector opening and closing a
 * connection, the DBMgr sequence readers and explicit logins, and reuse by DBConnectPool.
 * writeLogin runs once before any test and writes the user and the encrypted password as a
 * properties file in the secured location the login reader uses, so every later connection depends
 * on it.
 */
package evsara.admin.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.common.SystemProperty;
import com.eldanex.common.encryption.encryption.EncryptDecrypt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Properties;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import evsara.admin.security.SecDbConnector;
import evsara.common.common.TeamsException;

/**
 * Needs PostgreSQL on 127.0.0.1:5432 (Tresource COMMON\JDBC JDBC_URL) with a login role teams,
 * password teams, owning a database teams. The login is written to the secured file the reader reads.
 */
class DBMgrTest
{
    @BeforeAll
    static void writeLogin() throws Exception
    {
        Properties login = new Properties();
        login.setProperty("user", "teams");
        // The password is stored encrypted, in the form the reader is expected to decrypt.
        login.setProperty("password", EncryptDecrypt.encryptString("teams"));
        try (OutputStream out = new FileOutputStream(new File(SystemProperty.getTeamsHome(), "data/cs/global/Database_SEC_Srv.cfg")))
        {
            login.store(out, null);
        }
    }

    @Test
    void connectionIsMadeAndSequenceValuesFollowEachOther() throws Exception
    {
        SecDbConnector connector = new SecDbConnector();
        Connection conn = connector.openSecDatabase();
        try (Statement s = conn.createStatement())
        {
            // if not exists lets the test run again on a database that already has both sequences.
            s.execute("create sequence if not exists TEST_SEQ");
            s.execute("create sequence if not exists SYS_SEQ");
            long first = DBMgr.getNextSequence("TEST_SEQ", conn);
            // The sequence steps by one, so the string form of the next value is the previous
            // value plus one; for example, 41 is followed by "42".
            assertEquals(Long.toString(first + 1), DBMgr.getNextSequenceAsString("TEST_SEQ", conn));
            long sys = DBMgr.getSystemSequence(conn);
            // This holds only if getSystemSequence drew its value from SYS_SEQ, because the next
            // value is expected to be exactly one more.
            assertEquals(sys + 1, DBMgr.getNextPostgresqlSequence("SYS_SEQ", conn));
            assertEquals("teams", DBMgr.getDbUser());
        }
        finally
        {
            connector.closeSecDatabase(conn);
        }
        // Checked after finally, so closeSecDatabase must have closed the connection itself.
        assertTrue(conn.isClosed());
    }

    @Test
    void explicitLoginsReadTheUrlAndAWrongOneFails() throws Exception
    {
        try
        {
            Connection conn = new DBMgr("teams", "teams", "teams").createConnection();
            conn.close();
            // The two-argument login with a wrong password must fail when the connection is made,
            // not when DBMgr is constructed.
            assertThrows(TeamsException.class, () -> new DBMgr("teams", "wrong").createConnection());
        }
        finally
        {
            new DBMgr();
        }
    }

    @Test
    void unknownSequenceFails() throws Exception
    {
        DBMgr mgr = new DBMgr();
        Connection conn = mgr.createConnection();
        try
        {
            // A sequence that does not exist must be reported as TeamsException.
            assertThrows(TeamsException.class, () -> DBMgr.getNextSequence("NO_SUCH_SEQ", conn));
        }
        finally
        {
            mgr.closeConnection(conn);
        }
    }

    @Test
    void pooledConnectionIsHandedOutAgainAfterRelease() throws Exception
    {
        DBConnection first = DBConnectPool.getDBConnection(true);
        try (Statement s = first.createStatement())
        {
            s.execute("select 1");
        }
        DBConnectPool.release(first);
        // Releasing null must not throw.
        DBConnectPool.release(null);

        DBConnection second = DBConnectPool.getDBConnection(false);
        // After release the pool hands out the very same object again, and the false argument
        // leaves it with auto-commit off.
        assertSame(first, second);
        assertFalse(second.getConnection().getAutoCommit());
        DBConnectPool.release(second);
    }
}
