/*
 * Opens JDBC connections for the database type named by the COMMON/SERVER/DB_TYPE preference, and
 * hands out unique numbers from database sequences. A static block reads that type once, when the
 * class loads, and chooses a transaction isolation level from it. Each instance takes its
 * credentials either from its constructor arguments or from the login data reader, and takes its
 * URL from the COMMON/JDBC/JDBC_URL preference. createConnection retries failed attempts and
 * applies the isolation level. The static sequence methods branch on DB_TYPE; SQL Server goes
 * through one shared static connection that is checked before every use.
 */
package evsara.admin.db;

import com.eldanex.common.encryption.common.EncryptionException;
import com.eldanex.common.encryption.encryption.DatabaseLoginCredentials;
import com.eldanex.common.encryption.encryption.DatabaseLoginDataReader;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.internal.SequenceHelper;
import com.eldanex.common.prefs.PreferenceException;
import com.eldanex.common.prefs.TPrefJApi;

import java.io.FileNotFoundException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import evsara.common.common.TeamsException;

public class DBMgr {
    private static final Log log = LogFactory.getLog(DBMgr.class);
    /**
     * Null means createConnection leaves the driver's default isolation untouched. Only the
     * SQLSERVER type sets a value.
     */
    public static final Integer DB_TRANSACTION_ISOLATION_LEVEL;
    /**
     * Null when the preference could not be read. In that case registerDriver throws
     * RuntimeException, and createConnection and getNextSequence throw TeamsException.
     */
    public static final String DB_TYPE;
    
    static {
        String type;
        try {
            // Cache the DB type. This field is only used staticly.
            TPrefJApi pref = new TPrefJApi();
            type = pref.TPrefGetString("COMMON", "SERVER", "DB_TYPE");
        } catch (Throwable pexp) {
            log.warn("Database type not set: " + pexp);
            type = null;
        }
        // The value goes through a local so that the final field is assigned exactly once on both
        // the success and the failure path.
        DB_TYPE = type;
        
        Integer iso = null;
        // Putting the literal first keeps a null DB_TYPE from throwing here.
        if ("SQLSERVER".equals(DB_TYPE)){
        
            // SQL Server snapshot isolation level
            iso = 4096;
            log.info("Using snapshot transaction isolation level");
        } else {
            log.info("Using default transaction isolation level");
        }
        DB_TRANSACTION_ISOLATION_LEVEL = iso;
        if (log.isInfoEnabled()){
            log.info("DB transaction level = " +  DB_TRANSACTION_ISOLATION_LEVEL);
        }
        
    }
    /**
     * Every constructor sets this through initDBURL. createConnection appends to it only for
     * SQLSERVER.
     */
    private String DBURL_ = null;
    /**
     * The static user and password are shared by all instances, while connections use each
     * instance's own copy. Each constructor replaces them, and getDbUser returns whichever pair
     * was set last.
     */
    private static String dbUser_ = null;
    private static String dbPass_ = null;
    /**
     * These per-instance credentials are the ones actually passed to DriverManager.getConnection.
     */
    private String connUser_ = null;
    private String connPass_ = null;
    private String dbHost_ = null;
    private String dbPort_ = null;

    //for SQL server, sequence values are fetched through a dedicated connection
    //that runs with READ COMMITTED isolation instead of the snapshot isolation
    //used by ordinary connections
    private static Connection _sqlServerSeqConnection;//to manage the one Sql Server sequence connection to the db
    
    /* Constructor which initializes the connection information
     */
    public DBMgr() throws TeamsException {
        // initDBInfo replaces both the instance credentials and the shared static pair. If it
        // throws, the URL is never read and no instance is created.
        initDBInfo();
        initDBURL();
    }

    public DBMgr(String user,
            String passwd) throws TeamsException {
        // The same pair fills both the shared static fields and this instance's connection fields.
        dbUser_ = user;
        dbPass_ = passwd;
        connUser_ = user;
        connPass_ = passwd;
        initDBURL();
    }

    public DBMgr(String user,
            String passwd,
            String database) throws TeamsException {
        dbUser_ = user;
        dbPass_ = passwd;
        connUser_ = user;
        connPass_ = passwd;
        initDBURL();
    }

    /**
     *retrieve the username and password from the database login data
     */
    private void initDBInfo() throws TeamsException {
        String fileLocation = null;
        try {
            // A missing login file or an EncryptionException is wrapped in a BaseTeamsException
            // with key message.error.default and rethrown as TeamsException.
            DatabaseLoginDataReader dbReader = new DatabaseLoginDataReader();
            DatabaseLoginCredentials credentials = dbReader.getDatabaseLoginData();
            connUser_ = credentials.getUser();
            connPass_ = credentials.getPassword();
            // The static copies are written only after the reader returned, so a failed read
            // leaves the previous shared pair in place.
            dbUser_ = connUser_;
            dbPass_ = connPass_;
        } catch (FileNotFoundException e) {
            BaseTeamsException bte = new BaseTeamsException("message.error.default",
                    "file not found error :" + fileLocation,
                    e);
            throw new TeamsException(bte);
        } catch (EncryptionException e) {
            BaseTeamsException bte = new BaseTeamsException("message.error.default",
                    "encryption error", e);
            throw new TeamsException(bte);
        }
    }

    private void initDBURL() throws TeamsException {
        // Only a PreferenceException is converted, and only its message is kept; the cause is not
        // attached to the TeamsException.
        TPrefJApi pref = new TPrefJApi();
        try {
            DBURL_ = pref.TPrefGetString("COMMON", "JDBC", "JDBC_URL");
        } catch (PreferenceException pexp) {
            throw new TeamsException(pexp.getMessage());
        }
    }

    /**
     * Each call constructs a new driver instance for DB_TYPE and registers it with DriverManager.
     */
    public static void registerDriver() throws SQLException {
        if ("ORACLE".equals(DB_TYPE)) {
            java.sql.DriverManager.registerDriver(new oracle.jdbc.OracleDriver());
        } else if ("SQLSERVER".equals(DB_TYPE)) {
            java.sql.DriverManager.registerDriver(new com.microsoft.sqlserver.jdbc.SQLServerDriver());
        } else if ("POSTGRESQL".equals(DB_TYPE)) {
            java.sql.DriverManager.registerDriver(new org.postgresql.Driver());
        } else if ("HANA".equals(DB_TYPE)) {
            java.sql.DriverManager.registerDriver(new com.sap.db.jdbc.Driver());
        } else {
            // This should never happen.
            throw new RuntimeException("Unknown DB_TYPE defined.");
        }
    }

    /*
     * Create a new connection to Database
     */
    public synchronized Connection createConnection() throws TeamsException {
        // The method is synchronized on the instance, so callers sharing one DBMgr open
        // connections one at a time, while separate instances do not block each other.
        Connection conn = null;
        // Each SQLException uses up one attempt, with no pause between attempts. The 60th
        // consecutive failure throws, so at most 60 connections are tried.
        int retry = 60;
        while (true) {
            try {
                if ("ORACLE".equals(DB_TYPE)) {
                    if (log.isDebugEnabled()){
                        log.debug ("Oracle DB connection: " + DBURL_ + ", " + connUser_);
                    }
                    conn = DriverManager.getConnection(DBURL_, connUser_, connPass_);
                } else if ("SQLSERVER".equals(DB_TYPE)) {
                    if (log.isDebugEnabled()){
                        log.debug ("Sql Server DB connection: " + DBURL_+ dbHost_+ ":" + dbPort_);
                    }
                    // Only the SQLSERVER URL gets ;SendStringParametersAsUnicode=true appended;
                    // the other types use JDBC_URL unchanged.
                    conn = DriverManager.getConnection(DBURL_ + ";SendStringParametersAsUnicode=true" ,
                            connUser_, connPass_);
                } else if ("POSTGRESQL".equals(DB_TYPE)) {
                    if (log.isDebugEnabled()){
                        log.debug ("Postgresql DB connection: " + DBURL_ + dbHost_ + ":" + dbPort_);
                    }
                    conn = DriverManager.getConnection(DBURL_,
                            connUser_, connPass_);
                } else if ("HANA".equals(DB_TYPE)) {
                    if (log.isDebugEnabled()){
                        log.debug ("Hana DB connection: " + DBURL_ + dbHost_ + ":" + dbPort_);
                    }
                    conn = DriverManager.getConnection(DBURL_, connUser_, connPass_);
                } else {
                    // This is not a SQLException, so an unknown type escapes the catch and fails
                    // at once, without retrying.
                    throw new TeamsException("Invalid database type: " + DB_TYPE);
                }
                // Setting the isolation level and reading metadata can also throw SQLException,
                // which closes this connection and counts as one failed attempt.
                if (DB_TRANSACTION_ISOLATION_LEVEL != null){
                    conn.setTransactionIsolation(DB_TRANSACTION_ISOLATION_LEVEL.intValue());
                }
                
                DatabaseMetaData meta = conn.getMetaData();
                if (log.isDebugEnabled()){
                    log.debug ("JDBC driver version = " + meta.getDriverVersion());
                    log.debug ("JDBC driver name    = " + meta.getDriverName());
                    log.debug ("Transaction isolation level = " + conn.getTransactionIsolation());
                }
                
                return conn;
            } catch (SQLException ex) {
                // Closes a connection that opened but failed later in setup, so it is not leaked.
                // Resetting conn keeps the next attempt from seeing it.
                if (conn != null) {
                    try {
                        conn.close();
                    } catch (SQLException ce) {
                        log.warn("Unable to close connection: " + ce);
                    }
                    conn = null;
                }
                // The count is logged before it is decremented, so the first failure reports 60
                // and the last reports 1.
                log.error(ex.getSQLState() + ":" + ex.getMessage() + ", retries remaining=" + retry);
                if (--retry == 0){
                    throw new TeamsException("DBMgr.createConnection: "
                            + ex.getSQLState() + ", " + ex.getMessage());
                }
            }
        }
    }

    // release the connection
    public synchronized void closeConnection(Connection conn) throws TeamsException {
        // conn must be non-null; a null reference throws NullPointerException here rather than
        // TeamsException.
        try {
            conn.close();
        } catch (SQLException ex) {
            throw new TeamsException("DBMgr.closeConnection: "
                    + ex.getSQLState() + ", " + ex.getMessage());
        }
    }

    /**
     * conn is used for ORACLE, HANA and POSTGRESQL. SQLSERVER ignores it and uses the shared
     * static connection instead.
     */
    public static long getNextSequence(String sequenceName, Connection conn)
            throws TeamsException {
        Statement stmt = null;
        ResultSet rset = null;
        long uniqueNum;
        try {
            if ("ORACLE".equals(DB_TYPE) || "HANA".equals(DB_TYPE)){
                stmt = conn.createStatement();
                //Add DUAL/DUMMY table to retrieve sequence value
                //Private Dual Table in SAP
                String tableName;
                // DB_TYPE cannot be null inside this branch, so equals is called on it directly.
                if (DB_TYPE.equals("ORACLE")) {
                    tableName = "DUAL";
                } else{
                    tableName = "DUMMY";
                }
                // Example: sequence ORD_SEQ on ORACLE gives select ORD_SEQ.nextval from DUAL, and
                // on HANA the same query reads from DUMMY.
                String query = "select " + sequenceName + ".nextval from " + tableName;
                rset = stmt.executeQuery(query);
                // If no row comes back, next() returns false and getLong throws SQLException,
                // which the catch below turns into TeamsException.
                rset.next();
                uniqueNum = rset.getLong(1);
            }
            else if ("SQLSERVER".equals(DB_TYPE)){
                // A SQLException from the shared connection reaches the catch below, the same as
                // one from the other branches.
                uniqueNum = getSqlServerSequence(sequenceName);
                
            } else if ("POSTGRESQL".equals(DB_TYPE)){
                uniqueNum = getNextPostgresqlSequence(sequenceName, conn);
            } else {
                throw new TeamsException("Invalid database type: " + DB_TYPE);
            }
            
        } catch (SQLException sexp) {
            log.error("Unable to fetch uniqueNum from sequence: " + sequenceName + ":" + sexp);
            TeamsException te = new TeamsException("Unable to fetch uniqueNum from sequence: " + sequenceName + ":" + sexp);
            // initCause keeps the SQLException reachable as the cause, next to the same text in
            // the message.
            te.initCause(sexp);
            throw te;
            
        }finally{
            // stmt and rset stay null on the SQLSERVER and POSTGRESQL paths, because those helpers
            // close their own resources.
            if (rset != null){
                try{
                    rset.close();
                } catch(SQLException sexp){
                    //Just output warning
                    log.warn("Unable to close result set: " + sexp);
                }
            }
            if (stmt != null){
                try{
                    stmt.close();
                } catch(SQLException sexp){
                    log.warn("Unable to close statement: " + sexp);
                }
            }
        }
        return uniqueNum;
    }
    
    public static long getNextPostgresqlSequence(String sequenceName, Connection conn)
            throws TeamsException {
        Statement stmt = null;
        ResultSet rset = null;
        long uniqueNum;
        try {
            // The method is public, so it checks DB_TYPE itself. This TeamsException is not caught
            // below, and the finally block finds nothing to close.
            if (!"POSTGRESQL".equals(DB_TYPE)){
                throw new TeamsException("Invalid database type: " + DB_TYPE);
            }    
            stmt = conn.createStatement();
            // Example: sequence ORD_SEQ becomes select nextval('ORD_SEQ'), with the name passed as
            // a string literal.
            rset = stmt.executeQuery("select nextval('" + sequenceName + "')");
            rset.next();
            uniqueNum = rset.getLong(1);
            
        } catch (SQLException sexp) {
            log.error("Unable to fetch uniqueNum from sequence: " + sequenceName + ":" + sexp);
            TeamsException te = new TeamsException("Unable to fetch uniqueNum from sequence: " + sequenceName + ":" + sexp);
            te.initCause(sexp);
            throw te;
            
        }finally{
            if (rset != null){
                try{
                    rset.close();
                } catch(SQLException sexp){
                    //Just output warning
                    log.warn("Unable to close result set: " + sexp);
                }
            }
            if (stmt != null){
                try{
                    stmt.close();
                } catch(SQLException sexp){
                    log.warn("Unable to close statement: " + sexp);
                }
            }
        }
        return uniqueNum;
    }

    /**
     * Retrieve sequence value for Sql Server database.
     * The sequence value is fetched through SequenceHelper on a dedicated
     * connection that uses read-committed isolation rather than the snapshot
     * isolation of ordinary connections.
     * @param sequenceName name of the sequence
     * @return the next sequence value
     */
    private synchronized static long getSqlServerSequence(String sequenceName)
            throws TeamsException, SQLException {
        // static synchronized locks the class, so callers from every instance use the one shared
        // connection in turn. This lock is separate from createConnection's instance lock.
        log.trace(">>getSqlServerSequence()");
            
        if (_sqlServerSeqConnection != null){
            log.debug ("Validating connection...");
            // The check costs a select 1 round trip on every call. A failed check closes and
            // discards the connection, so a new one is opened below.
            if (!isConnectionValid(_sqlServerSeqConnection)){
                    try{
                         _sqlServerSeqConnection.close(); 
                    } catch (SQLException se){
                        //just warn
                        log.warn("DB connection could not be successfully closed: " +se);
                    }
                    _sqlServerSeqConnection = null;
            }
        }
        //open the dedicated sequence connection if there is no usable one
        if (_sqlServerSeqConnection == null){
            log.debug("Opening sequence connection...");
            // Building a new DBMgr rereads the login data and JDBC_URL, so it also overwrites the
            // static dbUser_ and dbPass_ that getDbUser returns.
            DBMgr mgr = new DBMgr();
            // If createConnection throws, the field stays null and the next call tries to open a
            // connection again.
            _sqlServerSeqConnection = mgr.createConnection(); 
            //override the snapshot isolation set by createConnection
            _sqlServerSeqConnection.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
        }
        
        long seqValue;
        try {
            // Only BaseTeamsException is wrapped here. A SQLException from this method, such as
            // one from setTransactionIsolation, is left for getNextSequence to wrap.
            seqValue = SequenceHelper.getNextSqlServerSequenceValue(sequenceName, _sqlServerSeqConnection);
        } catch (BaseTeamsException e) {
            throw new TeamsException(e);
        }
        
        log.trace("<<getSqlServerSequence()");
        return seqValue;
        
    }

    /**
     * Returns false instead of throwing, both when the statement fails and when execute reports no
     * result set. A statement that was created is closed in every case.
     */
    private static boolean isConnectionValid(Connection conn){
        Statement s = null;
        
        try{
            s = conn.createStatement();
            if (!s.execute("select 1")){
                log.warn("No result set returned - assuming connection is bad");
                return false;
            }
        }catch (SQLException se){
            log.warn("Connection is no longer valid. Validation statement failed: " + se);
            return false;
        } finally {
            if (s != null){
                try {s.close();}catch (SQLException se){log.warn("Unable to close statement: " + se);}
            }
        }
        
        return true;
    }
    
    //Get System Sequence Id
    public static long getSystemSequence(Connection conn) throws TeamsException {
        // Uses the fixed sequence name SYS_SEQ, which goes through the same DB_TYPE dispatch as
        // any other name.
        return getNextSequence("SYS_SEQ", conn);
    }

    public static String getNextSequenceAsString(String sequenceName, Connection conn) throws TeamsException {
        // Example: a sequence value of 1024 is returned as the string "1024".
        return Long.toString(getNextSequence(sequenceName, conn));
    }

    public static String getSystemSequenceAsString(Connection conn) throws TeamsException {
        return Long.toString(getSystemSequence(conn));
    }

    public static String getDbUser() {
        // Returns the user stored by whichever constructor set it last, across all instances. It
        // is null until one has.
        return dbUser_;
    }

}
