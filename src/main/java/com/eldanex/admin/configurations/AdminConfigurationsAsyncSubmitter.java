/*
 * Runs an admin-configuration import on a daemon thread. initiate starts run, which opens a local
 * session for the caller's login name and passes both sessions, the configurations and the options
 * to AdminConfigurationsHelper.processImportAdminConfigurations. It then logs out that local
 * session; if none could be made, the caller's session is used and kept open.
 */
package com.eldanex.admin.configurations;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.session.services.AuthenticationServices;
import com.eldanex.security.session.services.LocalAuthenticationServices;

import java.security.SecureRandom;
import java.util.Random;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AdminConfigurationsAsyncSubmitter implements Runnable
{
	/** Default logger */
	private static final Log					log				= LogFactory.getLog(AdminConfigurationsAsyncSubmitter.class);
	
	private SecuritySession session = null;
	private transient Thread		_thread;
	private AdminConfigurations adminConfigurations = null;
	private AdminConfigurationsOptions adminConfigurationsOptions = null; 
		
	public AdminConfigurationsAsyncSubmitter(AdminConfigurations adminConfigurations, AdminConfigurationsOptions adminConfigurationsOptions,SecuritySession session)
	{
		this.adminConfigurations = adminConfigurations;
		this.adminConfigurationsOptions = adminConfigurationsOptions;
		this.session = session;
	}
	
	public void initiate()
	{
		// As a daemon thread it does not keep the JVM alive, so an import still running at
		// shutdown is cut off.
		_thread = new Thread(this);
		_thread.setDaemon(true);
		_thread.start();
	}
	
	@Override
	public void run()
	{
		SecuritySession runningSession = null;
		try
		{
			runningSession = LocalAuthenticationServices.getInstance().createLocalSession(session.getLoginName());
		}
		catch (BaseTeamsException bte)
		{
			runningSession = session;	//if local session cannot be created the current user session is used for the job 
			log.error("Error while creating local session, hence considering current user session<" + session.getId() + "> to purge all submission...");
		}
		try
		{			
			// Any exception from the import is only logged, so the code that called initiate is
			// never told of a failure.
			AdminConfigurationsHelper.processImportAdminConfigurations(adminConfigurations, adminConfigurationsOptions, runningSession, session);
		}
		catch (Exception e)
		{ 
			log.error(e.getMessage(), e);
		}
		finally
		{
			// Logs out only a session this method created, judged by the two ids comparing
			// unequal; a logout failure is logged and rethrown, ending the thread.
			if (runningSession.getId() != session.getId())
			{
				try
				{
					AuthenticationServices.getInstance().logout(runningSession);
				}
				catch (BaseTeamsException bte)
				{
                    log.error("Error while logging out session after Purging All submission", bte);
    				throw new RuntimeException(bte);
				}
			}
		}
	}	
	
	public static int generateRandomNumber(int minNumber, int maxNumber)
	{
	    Random random = new SecureRandom();
	    // Returns a value from minNumber to maxNumber inclusive: with 5 and 10, nextInt(6) gives 0
	    // to 5, and adding 5 gives 5 to 10. If maxNumber is below minNumber, the bound is zero or
	    // negative and nextInt throws IllegalArgumentException.
	    return random.nextInt((maxNumber - minNumber) + 1) + minNumber;
	}
	
	public void setAdminConfigurations(AdminConfigurations adminConfigurations)
	{
		this.adminConfigurations = adminConfigurations;
	}
	
	public void setAdminConfigurationsOptions(AdminConfigurationsOptions adminConfigurationsOptions)
	{
		this.adminConfigurationsOptions = adminConfigurationsOptions;
	}
		
	public AdminConfigurations getAdminConfigurations()
	{
		return adminConfigurations;
	}

	
	public AdminConfigurationsOptions getAdminConfigurationsOptions()
	{
		return adminConfigurationsOptions;
	}
}
