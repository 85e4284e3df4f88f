package com.weldero.mediamanager.amazon;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class S3ClientPool {
	private static List<AmazonS3Client> amazonS3ClientPool = new ArrayList<>();
	private static AtomicInteger requestServed = new AtomicInteger();
	private static AtomicInteger clientNo = new AtomicInteger();
	private static BasicAWSCredentials basicAWSCredentials;
	private static Region region;
	private static String endPointAddress;
	private static ClientConfiguration clientConfiguration;
	

	private static final Log log = LogFactory.getLog(S3ClientPool.class);
	
	/*
	 * Creating S3 client pool
	 */
	public static synchronized void createPool(int poolSize,BasicAWSCredentials awsCreds,String reg,ClientConfiguration c){
		log.debug(">>createPool");
		clientConfiguration = c; 
		basicAWSCredentials = awsCreds;
		// Regions.valueOf needs the exact enum constant name and throws IllegalArgumentException
		// for any other string, before the pool is rebuilt.
		region = Region.getRegion(Regions.valueOf(reg));
		
	    // Credentials, region and configuration are stored first because initalize reads them for
	    // every client it builds.
	    initalize(poolSize);
		log.debug("<<createPool");
	}
	
	/*
	 * Initializing pool with poolSize number of clients
	 */
	public static synchronized void initalize(int poolSize){
		log.debug(">>initalize");
		// Resetting both counters makes routing start again at client 0 with a fresh request
		// count.
		requestServed = new AtomicInteger();
		clientNo = new AtomicInteger();
		//Initializing the pool
		amazonS3ClientPool = new ArrayList<>();
		for(int i = 0; i < poolSize; i++){
			AmazonS3Client amazonS3Client = new AmazonS3Client(basicAWSCredentials,clientConfiguration );
			amazonS3Client.setRegion(region);
			// The endpoint is read when each client is built, so setEndPointAddress must run
			// before this. A custom endpoint also switches the client to path-style bucket
			// addressing.
			if(StringUtils.isNotBlank(endPointAddress)){
				amazonS3Client.setEndpoint(endPointAddress);
				S3ClientOptions options = new S3ClientOptions().withPathStyleAccess(true);
				amazonS3Client.setS3ClientOptions(options);
			}
			amazonS3ClientPool.add(amazonS3Client);
		}
		log.debug("PoolSize configured is. "+amazonS3ClientPool.size());
		log.debug("<<initalize");
	}
	
	/*
	 * This function returns the S3 client to be used by s3 service and increments the counters for restricting the number of request per client 
	 */
	public static synchronized AmazonS3Client getClientFromPool(){
		log.debug(">>getClientFromPool");
		
		// This needs createPool to have run, since clientConfiguration is read here. For example,
		// with maxConnections 50 the calls whose counter reads 0 to 49 stay on the current client,
		// and the call reading 50 moves on.
		if(requestServed.getAndIncrement() == clientConfiguration.getMaxConnections()){
			// After the last client has had its share, routing wraps back to client 0.
			if(clientNo.incrementAndGet() == amazonS3ClientPool.size()){
				//Re-initializing the counters if all requests to the same client is satisfied
				requestServed = new AtomicInteger();
				clientNo = new AtomicInteger();
				log.debug("Last client in the pool is full. Serving the request using the 1st client");
			}else{
				//Re-initializing the counters each time to a new client when current requestServed counter reaches Max limit
				requestServed = new AtomicInteger();
			}
		}
		log.trace("serving the request from client  " + clientNo.get()  + "  and request counter  "  + requestServed.get());
		log.debug("<<getClientFromPool");
		// With poolSize 0 there is nothing at index 0, so get throws IndexOutOfBoundsException.
		return amazonS3ClientPool.get(clientNo.get());
	}
	
	/*
	 * This function creates a new client and adds to the pool and returns the S3 client to be used by s3 service. 
	 */
	public static synchronized AmazonS3Client createAndGetClient(){
		log.debug(">>createAndGetClient");
		AmazonS3Client amazonS3Client = new AmazonS3Client(basicAWSCredentials,clientConfiguration );
		amazonS3Client.setRegion(region);
		if(StringUtils.isNotBlank(endPointAddress)){
			amazonS3Client.setEndpoint(endPointAddress);
			S3ClientOptions options = new S3ClientOptions().withPathStyleAccess(true);
			amazonS3Client.setS3ClientOptions(options);
		}
		amazonS3ClientPool.add(amazonS3Client);
		log.info("Creating a new AmazonS3 client and adding to the pool.New pool size is " + amazonS3ClientPool.size());
		// For example, when the pool grows from 3 to 4, clientNo becomes 2 and is then incremented
		// to 3, the index of the new client, whose count restarts at 0.
		requestServed = new AtomicInteger(clientConfiguration.getMaxConnections());
		//Pointing just before the client created now, so getClientFromPool moves on to it
		clientNo = new AtomicInteger(amazonS3ClientPool.size() - 2);
		log.debug("<<createAndGetClient");
		return getClientFromPool();
	}
	
	public static void setEndPointAddress(String endpoint){
		endPointAddress = endpoint;
	}
}
