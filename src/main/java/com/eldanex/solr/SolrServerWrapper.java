/*
 * Keeps one process-wide set of Solr clients in static fields and builds them from preferences and
 * database lookups. connectToServer runs initialize once. That reads whether cloud mode is on,
 * then loads either ZooKeeper hosts or Solr URLs: one preference URL, or database rows when high
 * availability is on. createSvrConnection then builds a plain, load-balanced or cloud search
 * client, or an indexing client. connectToUpdateServer adds indexing clients to a keyed table and
 * returns the key, which callers pass to getSolrUpdateServer and releaseUpdateServer.
 * releaseServer closes the search clients and resets every mode flag so the next connect
 * reinitializes, and releasing the last update key triggers it.
 */
package com.eldanex.solr;

import com.eldanex.common.cache.CacheManager;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.prefs.Preferences;

import java.io.IOException;
import java.net.MalformedURLException;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.solr.client.solrj.SolrClient;
import org.apache.solr.client.solrj.SolrRequest;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.impl.BinaryRequestWriter;
import org.apache.solr.client.solrj.impl.CloudSolrClient;
import org.apache.solr.client.solrj.impl.HttpSolrClient;
import org.apache.solr.client.solrj.request.CollectionAdminRequest;
import org.apache.solr.client.solrj.response.CollectionAdminResponse;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.apache.solr.common.params.SolrParams;
import org.apache.solr.common.util.NamedList;

import evsara.admin.db.DBConnectPool;
import evsara.admin.db.DBConnection;
import evsara.common.common.TeamsException;

public class SolrServerWrapper 
{	
	private static final Log log = LogFactory.getLog(SolrServerWrapper.class);
	/**
	 * Selects URLs of rows typed B or S; lookupSearchUrls uses it to list every search server in
	 * high-availability mode.
	 */
	private static String SOLR_SEARCH_URL_QUERY = "SELECT URL FROM SOLR_MONITOR_TABLE WHERE SOLR_TYPE IN ('B','S')";
	/**
	 * Keys start from the map size at insert time and skip any key already in use.
	 * connectToUpdateServer must create the map before any indexing connection is made.
	 */
	private static Hashtable<Integer, SolrClient> _solrUpdateClientList = null;
	/**
	 * Key of the most recently added update client; -1 until the first one is added, and the value
	 * connectToUpdateServer returns.
	 */
	private static int _lastUpdateKey = -1;
	/**
	 * Each createSvrConnection call builds at most one of these three search clients, picked by
	 * _isCloud and _isHA.
	 */
	private static HttpSolrClient _solrSearchClient = null;
	private static OTLBHttpSolrClient _lbSolrSearchClient = null;
	private static CloudSolrClient _cloudSolrSearchClient = null;
	/**
	 * createSvrConnection treats index 0 as the primary URL and, in high-availability search mode,
	 * every later entry as an extra load-balanced server.
	 */
	private static ArrayList<String> _solrUrlList = null;
	private static String _thisHost = null;
    /**
     * Stored procedure name used by lookupUrl, read from URL_LOOKUP only when high availability is
     * on.
     */
    private static String _sqlLookup = null;
	private static boolean _isCloud = false;
    private static ArrayList<String> _zkHostList = null;
	private static String _zkChroot = null;
	private static boolean _isHA = false;
	private static boolean _isInit = false;
	private static boolean _isConnected = false;
	/**
	 * Role given to the first initialize; decides whether createSvrConnection builds a search or
	 * an indexing client, and selects the cluster-status check in testSvrConnection.
	 */
	private static SolrConstants.SVR_TYPE _svrType = SolrConstants.SEARCH_SVR;
	
	// private constructor; all members are static
	private SolrServerWrapper() 
	{
		log.debug(">>SolrServerWrapper() constructor");	
		log.debug("SolrWrapper() constructor<<");
	}

	/**
	 * Non-HA mode: the list holds exactly one URL, defaulting to localhost when the preference is
	 * absent.
	 */
	private static synchronized void lookupSolrConfig() {
		String solrUrl = Preferences.getPreference("COMMON", "SOLR", "SOLR_URL", "http://localhost:8983/solr/");
		_solrUrlList = new ArrayList<String>();
		_solrUrlList.add(solrUrl);
	}

	private static synchronized void lookupSolrCloudConfig() 
	{
		String isCloudEnabled = Preferences.getPreference("COMMON", "SOLR", "SOLR_CLOUD_MODE_ENABLED", "FALSE");
		isCloudEnabled = isCloudEnabled.toUpperCase();

		// Any value whose upper-case form starts with T enables cloud mode, so "true" or "t" turn
		// it on while "yes" does not.
		if (isCloudEnabled.startsWith("T")) {
			_isCloud = true;
		}
		else {
			_isCloud = false;
		}
	}

	private static synchronized void lookupZookeperConfig() 
	{
		String zkHosts = Preferences.getPreference("COMMON", "SOLR", "SOLR_ZK_HOSTS", "localhost:2181");
		_zkHostList = new ArrayList<String>();

		if (zkHosts != null) {
			// Splits on commas and drops blank entries, so "zk1:2181, ,zk2:2181" yields two hosts.
			String[] elems = zkHosts.split(",");
			for (String elem: elems) {
				if (elem != null) {
					String trimmedElem = elem.trim(); 
					if (StringUtils.isNotBlank(trimmedElem)) {
						_zkHostList.add(trimmedElem);
					}
				}
			}
		}

		// An empty host list is only logged, not thrown.
		if (_zkHostList.isEmpty()) {
			log.error("Invalid SOLR_ZK_HOSTS system config setting. No Zookeeper hosts defined.");
		}
		else {
			log.info("SOLR_ZK_HOSTS set to [" + zkHosts + "]");
		}

		_zkChroot = Preferences.getPreference("COMMON", "SOLR", "SOLR_ZK_CHROOT", true);	
		if (StringUtils.isNotBlank(_zkChroot)) {
			// A missing leading slash is added, so "solr" becomes "/solr"; a blank chroot is left
			// as read.
			if (!_zkChroot.startsWith("/")) {
				_zkChroot = "/" + _zkChroot;
			}

			log.info("SOLR_ZK_CHROOT set to [" + _zkChroot + "]");
		}

	}	

	private static synchronized void lookupUrl(SolrConstants.SVR_TYPE svrType)
	{
		DBConnection conn = null;
		CallableStatement cs = null;
		String solrType = "S";
		if (svrType == SolrConstants.INDEXING_SVR)
			solrType = "I";
		
		_solrUrlList = new ArrayList<String>();
		
		//get a database connection
		try 
		{
			conn = DBConnectPool.getDBConnection(true);
			
			cs = conn.prepareCall("{call " + _sqlLookup +"(?,?,?,?)}");
			
			cs.registerOutParameter(3, Types.VARCHAR);
			cs.registerOutParameter(4, Types.INTEGER);
			
			cs.setString(1, _thisHost);
			cs.setString(2, solrType);
			cs.setInt(4, 0);
			cs.execute();	
				
			// Only one URL is taken from the procedure; on a pool or SQL failure the list stays
			// empty and the error is only logged.
			_solrUrlList.add(cs.getString(3));    

		}
		catch (TeamsException tex) {
			log.error("Unable to Lookup SOLR URL." + tex.getMessage());
		}
		catch (SQLException sqe){
			log.error("Unable to Lookup SOLR URL." + sqe.getMessage());
		}
		finally {
			closeDbStatement(cs);
		}
		
		DBConnectPool.release(conn);
	}

	/**
	 * Collects distinct URLs in row order; the contains check skips duplicates, and failures are
	 * logged, leaving the list empty or partial.
	 */
	private static synchronized void lookupSearchUrls()
	{
		DBConnection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		String searchUrl = null;
		_solrUrlList = new ArrayList<String>();
		
		//get a database connection
		try 
		{
			conn = DBConnectPool.getDBConnection(true);
			stmt = conn.createStatement();
			
			rs = stmt.executeQuery(SOLR_SEARCH_URL_QUERY);
			while (rs.next())  {
				searchUrl = rs.getString(1);
				if (!_solrUrlList.contains(searchUrl)) {
					_solrUrlList.add(searchUrl);
				}
			}
			rs.close();
			stmt.close();
		}
		catch (TeamsException tex) {
			log.error("Unable to Lookup SOLR URL." + tex.getMessage());
		}
		catch (SQLException sqe){
			log.error("Unable to Lookup SOLR URL." + sqe.getMessage());
		}
		finally {
			closeDbResultSet(rs);
			closeDbStatement(stmt);
		}
		
		DBConnectPool.release(conn);
	}

	/**
	 * Null is ignored and any exception is logged rather than thrown, so cleanup in a finally
	 * block cannot replace the original error.
	 */
	private static void closeDbStatement(Statement stmt) {
		try 
		{
		  if (stmt != null) {
				stmt.close(); 
			}
		} catch (Exception e) 
		{
			log.error("Error closing SQL statement: " + e.getMessage());
		}
	}	
	
	private static void closeDbResultSet(ResultSet rs) {
		try 
		{
		  if (rs != null) {
				rs.close(); 
			}
		} catch (Exception e) 
		{
			log.error("Error closing SQL result set: " + e.getMessage());
		}
	}

	/**
	 * Used to close a client before its replacement is built; null is ignored and IOException is
	 * logged.
	 */
	private static void closeSolrClient(SolrClient client) {
		if (client != null) {
			try {
				client.close();
			} catch (IOException e) {
				log.error("Error closing SolrClient", e);
			}
		}
	}
	
	/**
	 * Returns at once until releaseServer clears _isInit, so the server type passed first sticks
	 * for later calls.
	 */
	private static void initialize(SolrConstants.SVR_TYPE svrType) throws MalformedURLException
	{
		if (_isInit) {
			return;
		}

		_svrType = svrType;
		
		// Lookup to get the SOLR server Url.
		lookupSolrCloudConfig();
		
		if (_isCloud) {
			// In SolrCloud mode, zookeeper hosts is specified instead of Solr URL's
			lookupZookeperConfig();
		}
		else {
			String sUseHA = Preferences.getPreference("COMMON","SOLR","SOLR_HIGH_AVAILABILITY", "OFF");
			// Any value other than "off", ignoring case, turns on high availability; this is read
			// only outside cloud mode.
			if (sUseHA.compareToIgnoreCase("off") != 0) {
				_isHA = true;
				_sqlLookup = Preferences.getPreference("COMMON","SOLR","URL_LOOKUP");
			}
			
			_thisHost = Preferences.getPreference("COMMON","SOLR", "SOLR_HOST","localhost");
			// With HA, indexing asks the stored procedure for one URL while search reads every
			// search URL from the table; without HA both use the single preference URL.
			if (svrType == SolrConstants.INDEXING_SVR) {	
				if (!_isHA)
					lookupSolrConfig();
				else
					lookupUrl(svrType);			
			}
			else {
				if (!_isHA) 
					lookupSolrConfig();
				else
					lookupSearchUrls();			
			}
		}
		
		if (!_isConnected) 
		{
			createSvrConnection();			
		}

		// Set only after the connection is built; if createSvrConnection throws, the next call
		// repeats the whole lookup.
		_isInit = true;	
	}

	/**
	 * For indexing this adds one client to the update table, which the caller must have created.
	 * For search, the cloud and plain HTTP branches close any previous client of that kind before
	 * replacing it.
	 */
	private static synchronized void createSvrConnection() throws MalformedURLException
	{
		if (_isConnected) {
			return;
		}

		try
		{
			if (_svrType == SolrConstants.INDEXING_SVR) {
				createUpdateSvrConnection();
			}
			else {
				if (_isCloud) {
					Optional<String> chrootOption = null;
					if (StringUtils.isNotBlank(_zkChroot)) {
						chrootOption = Optional.of(_zkChroot);
					}
					else {
						chrootOption = Optional.empty(); 
					}
					closeSolrClient(_cloudSolrSearchClient);
					_cloudSolrSearchClient = new CloudSolrClient.Builder(_zkHostList, chrootOption).build();
					_cloudSolrSearchClient.setRequestWriter(new BinaryRequestWriter());
				}
				else if (!_isHA) {
					String solrUrl = _solrUrlList.get(0);
					log.info("solr search server url: " + solrUrl);	
					closeSolrClient(_solrSearchClient);
					_solrSearchClient = new HttpSolrClient.Builder(solrUrl).build();
					_solrSearchClient.setRequestWriter(new BinaryRequestWriter());
				}
				else {
					// The first URL seeds the load-balanced client and each later URL is added, so
					// three URLs give one balancer over three servers.
					String solrUrl = _solrUrlList.get(0);
					_lbSolrSearchClient = new OTLBHttpSolrClient.Builder().withBaseSolrUrls(solrUrl).build();
					for (int i = 1; i < _solrUrlList.size(); ++i) {
						_lbSolrSearchClient.addSolrServer(_solrUrlList.get(i));
					}					
				}
			}

			// Reached only when no exception escaped, so a failed build leaves _isConnected false
			// and a later call retries.
			_isConnected = true;
		}
		catch (MalformedURLException e) 
		{
			throw e;
		} 
	}

	private static void createUpdateSvrConnection() throws MalformedURLException
	{
		// The new key starts at the current size and skips keys in use, so with keys 0 and 1
		// present the new client goes under 2.
		int iNumUpdateConnections = _solrUpdateClientList.size();
		while (_solrUpdateClientList.containsKey(iNumUpdateConnections)) {
			++iNumUpdateConnections;
		}
		SolrClient newUpdateClient = null;
		// Each key gets its own new client: in cloud mode from the ZooKeeper hosts and chroot,
		// otherwise from the first URL.
		if (_isCloud) {
			Optional<String> chrootOption = null;
			if (StringUtils.isNotBlank(_zkChroot)) {
				chrootOption = Optional.of(_zkChroot);
			}
			else {
				chrootOption = Optional.empty(); 
			}
			CloudSolrClient client = new CloudSolrClient.Builder(_zkHostList, chrootOption).build();
			client.setRequestWriter(new BinaryRequestWriter());
			newUpdateClient = client;
		}
		else {
			String solrUrl = _solrUrlList.get(0);
			HttpSolrClient client = new HttpSolrClient.Builder(solrUrl).build();
			client.setRequestWriter(new BinaryRequestWriter());
			newUpdateClient = client;
		}

		_solrUpdateClientList.put(iNumUpdateConnections, newUpdateClient);
		// Kept so connectToUpdateServer can return the key of the client just added.
		_lastUpdateKey = iNumUpdateConnections;
	}

	/**
	 * Reconnects only when asked, when not connected and when not in HA mode; any ping or
	 * cluster-status failure propagates to the caller.
	 */
	private static void testSvrConnection(String coreName, boolean ifConnectAgain) throws SolrServerException, IOException
	{
		try
		{
			if (ifConnectAgain && !_isConnected && !_isHA)
				createSvrConnection();

			// Checks the first client present, in this order: plain search, cloud search, then
			// any update client.
			if (_solrSearchClient != null) {
				_solrSearchClient.ping(coreName);					
			}
			else if (_cloudSolrSearchClient != null) {
				// The cloud admin role checks cluster status instead of pinging a core. It passes
				// only if the status is 0 and the cluster section lists at least one live node,
				// otherwise it throws.
				if (_svrType == SolrConstants.CLOUD_ADMIN_SVR) {
					boolean foundLiveNodes = false;
					// Get the cluster status
					CollectionAdminRequest.ClusterStatus clusterStatusRequest = CollectionAdminRequest.ClusterStatus.getClusterStatus();
					CollectionAdminResponse adminResponse  = clusterStatusRequest.process(_cloudSolrSearchClient);
					log.debug("Get Cluster Status");
					if (adminResponse.getStatus() == 0) {
						NamedList<Object> cluster = (NamedList<Object>) adminResponse.getResponse().get("cluster");
						if (cluster != null) {
							List<String> liveNodes = (List<String>) cluster.get("live_nodes");
							
							if (liveNodes != null && !liveNodes.isEmpty()) {
								foundLiveNodes = true;

								for (String liveNode: liveNodes) {
									log.info("Live SolrServer node: " + liveNode);
								}
							}
						}
					}

					if (!foundLiveNodes) {
						throw new SolrServerException("No live SolrServers available");
					}	
				}
				else {
					_cloudSolrSearchClient.ping(coreName);
				}				
			}
			else {
				// With only the load-balanced client, or no client at all, nothing is checked and
				// the method returns normally.
				if ((_solrUpdateClientList != null) && (!_solrUpdateClientList.isEmpty())) {
					// Pings whichever entry the Hashtable enumeration yields first, which need not
					// be key 0.
					SolrClient updateClient = _solrUpdateClientList.elements().nextElement();
					updateClient.ping(coreName);
				}	
			}

		}
		catch (SolrServerException sse){
			throw sse;
		}
		catch (IOException ioe){
			throw ioe;
		}
	}
	
	/**
	 * Initializes once, then verifies connectivity. On failure the connected flag is cleared
	 * except for HA search, so the next call rebuilds the client, and the cause is wrapped in a
	 * BaseTeamsException.
	 */
	public static synchronized void connectToServer(String coreName, SolrConstants.SVR_TYPE svrType) throws BaseTeamsException 
	{		
		try 
		{
			initialize(svrType);
			testSvrConnection(coreName, true);
		}
		catch(Exception ex) 
		{
			if (!_isHA || _svrType == SolrConstants.INDEXING_SVR) 
				_isConnected = false;

			throw new BaseTeamsException("message.error.search.solr.bad.url", "No active SOLR Server available.", ex);
		}	
	}

	public static synchronized int connectToUpdateServer(String coreName, SolrConstants.SVR_TYPE svrType) throws BaseTeamsException 
	{	
		try 
		{
			// Pings existing clients without reconnecting, so an unreachable server fails here
			// before a new client is added.
			testSvrConnection(coreName, false); 
			if (!_isInit)	{
				// A new update map is created on each initialization (the else branch creates it
				// if a search connection initialized first). The call chain initialize, then
				// createSvrConnection, then createUpdateSvrConnection puts the first client under key 0.
				_solrUpdateClientList = new Hashtable<Integer, SolrClient>();
				connectToServer(coreName, svrType);
			}
			else {
				if (_solrUpdateClientList == null)
					_solrUpdateClientList = new Hashtable<Integer, SolrClient>();
				createUpdateSvrConnection();
			}
		}
		catch (BaseTeamsException bte){
			throw bte;
		}
		catch (SolrServerException sse){
			// Every failure maps to the same message key; only the generic branch replaces the
			// original message.
			throw new BaseTeamsException("message.error.search.solr.bad.url", sse.getMessage());
		}
		catch (IOException ioe){
			throw new BaseTeamsException("message.error.search.solr.bad.url", ioe.getMessage());
		}
		catch(Exception ex) 
		{
			throw new BaseTeamsException("message.error.search.solr.bad.url", "No active SOLR Server available.");
		}

		// Returns the key of the newest client. The first call returns 0.
		return _lastUpdateKey;
	}

	/**
	 * Cloud and plain modes ignore the session. In HA mode the session id is the cache category
	 * holding the last answering server, passed as the preferred one. When none was cached or
	 * another server answered, the cache is updated: cached A, answered by B leaves B cached.
	 */
	public static QueryResponse queryWithAffinity(String coreName, long sessionId, SolrParams query, SolrRequest.METHOD method) throws SolrServerException, IOException {
		OTSolrResponseWrapper qr = null;
		String solrSvrUrl = null;
		String key = "SOLR_PROCESS";
		String sessionCacheCategory = Long.toString(sessionId);

		if (_isCloud) {
			return _cloudSolrSearchClient.query(coreName, query, method);
		}
		else if (!_isHA) {
			return _solrSearchClient.query(coreName, query, method);
		}
		else {
			Object solrSvrObject = CacheManager.getInstance().getCachedObject(sessionCacheCategory, key);
			if (solrSvrObject instanceof String) {
				solrSvrUrl = (String)solrSvrObject; 
				log.debug("Using cached Solr URL for session [ " + Long.toString(sessionId) + " ]:" + solrSvrUrl); 
			}		
			
			qr = _lbSolrSearchClient.queryWithAffinity(solrSvrUrl, coreName, query, method);
			if (solrSvrUrl == null || solrSvrUrl.compareTo(qr.getSolrServerUrl()) != 0) {
				log.debug("Cacheing Solr URL for session [ " + Long.toString(sessionId) + " ]: " + qr.getSolrServerUrl()); 
				CacheManager.getInstance().setCachedObject(sessionCacheCategory, key, qr.getSolrServerUrl());
			}
			return qr.getSolrQueryResponse();
		}
	}  
   
	/**
	 * Closes the three search clients, clears the URL and host lists and resets every mode flag so
	 * the next connect runs a full initialize; update clients stay in their table.
	 */
	public static synchronized void releaseServer()
	{
		try {
			if (_solrSearchClient != null) 
			{			
				_solrSearchClient.close();
				_solrSearchClient=null;
			}

			if (_lbSolrSearchClient != null) 
			{			
				_lbSolrSearchClient.close();
				_lbSolrSearchClient=null;
			}

			if (_cloudSolrSearchClient != null) 
			{			
				_cloudSolrSearchClient.close();
				_cloudSolrSearchClient=null;
			}
		}
		catch (Exception e) 
		{
			log.error("Error closing SolrClient", e);
		}		

		if (_solrUrlList != null) {
			_solrUrlList.clear();
		}

		if (_zkHostList != null) {
			_zkHostList.clear();
		}	

		_zkChroot = null;
		
		_isInit = false;
		_isConnected = false;
		_isCloud = false;
		_isHA = false;
	}
		
	/**
	 * Removes and closes the client under ix, and releases all connection state once the table is
	 * empty; every exception, including one from a table that was never created, is swallowed.
	 */
	public static synchronized void releaseUpdateServer(int ix)
	{
		try {
			SolrClient removedClient = _solrUpdateClientList.remove(ix);
			if (removedClient != null) {
				removedClient.close();
			}
			
			if (_solrUpdateClientList.isEmpty()) {
				releaseServer();
			}
		} catch (Exception e ) {}
	}
	
	public static String getSolrMode() {
		String mode = null;
		// Cloud is checked first, and _isHA is only set outside cloud mode.
		if (_isCloud) {
			mode = "CLOUD_MODE";
		}
		else if (_isHA) {
			mode = "MASTER_SLAVE_MODE";
		}
		else {
			mode = "STANDALONE_MODE";
		}

		return mode;
	}
	
public static String getSolrUrl() {
	// Primary URL, or null when the list is empty or not yet created.
	if (_solrUrlList != null && !_solrUrlList.isEmpty()) {
		return _solrUrlList.get(0);
	}
	
	return null;
}
	
public static String getZookeeperHosts() {

	// Rejoins the trimmed hosts with commas, so [a:2181, b:2181] gives "a:2181,b:2181"; null
	// outside cloud mode or with no hosts.
	if (_isCloud && _zkHostList != null && !_zkHostList.isEmpty()) {
		StringBuilder builder = new StringBuilder();
		boolean first = true;
		for (String host: _zkHostList) {
			if (!first) {
				builder.append(",");
			}

			builder.append(host);
			first = false;
		}

		return builder.toString();
	}
	
	return null;
}

public static boolean isCloudMode() {
	return _isCloud;
}

public static SolrClient getSolrServer() throws BaseTeamsException {
	// Only the plain HTTP search client is returned; if it was never built or was released, this
	// throws.
	if (_solrSearchClient == null)
	{
		throw new BaseTeamsException("message.error.search.solr.bad.url", "Malformed Solr search URL in Tresource file");
	}
	return _solrSearchClient;
}

public static SolrClient getSolrUpdateServer(int ix) throws BaseTeamsException {
	SolrClient oClient = null;

	// Throws for a missing table or an unknown key, so callers must pass a key from
	// connectToUpdateServer that has not been released.
	if ((_solrUpdateClientList == null) || (_solrUpdateClientList.isEmpty()) || (_solrUpdateClientList.containsKey(ix) == false))
	{
		throw new BaseTeamsException("message.error.search.solr.bad.url", "No active SOLR Server available.");
	}
	
	try	{
		oClient = _solrUpdateClientList.get(ix);
	}
	catch (Exception e) {
		throw new BaseTeamsException("message.error.search.solr.bad.url", "No active SOLR Server available.");	
	}

	return oClient;
}

public static OTLBHttpSolrClient getLbSolrSearchClient() {
	// Null unless an HA search connection is built; releaseServer sets it back to null.
	return _lbSolrSearchClient;
}

public static CloudSolrClient getCloudSolrSearchClient() {
	return _cloudSolrSearchClient;
}

}
