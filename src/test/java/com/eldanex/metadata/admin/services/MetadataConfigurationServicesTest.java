package com.eldanex.metadata.admin.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.eldanex.metadata.admin.interfaces.MetadataConfigurationService;
import com.eldanex.security.SecuritySession;

import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;
import standin.appserver.StandInBean;

class MetadataConfigurationServicesTest
{
	@Test
	void workInProgressIsSavedValidatedAndAppliedWithBothSessions() throws Exception
	{
		SecuritySession original = new SecuritySession();
		SecuritySession session = new SecuritySession();

		MetadataAdminServices.getInstance().saveMetadataWorkInProgress("<MetadataConfiguration/>", session);
		assertArrayEquals(new Object[] { "<MetadataConfiguration/>", session },
				AppServerContextFactory.bean("MetadataAdminBean").lastArguments());

		MetadataConfigurationServices.getInstance().validateMetadataConfigurationsWIP(session);
		MetadataConfigurationServices.getInstance().applyAdminConfigurationMetadataConfigurationsWIP(original, session);

		StandInBean bean = AppServerContextFactory.bean("MetadataConfigurationBean");
		assertEquals(MetadataConfigurationService.class, bean.lastMethod().getDeclaringClass());
		assertEquals("applyAdminConfigurationMetadataConfigurationsWIP", bean.lastMethod().getName());
		assertArrayEquals(new Object[] { original, session }, bean.lastArguments());
	}
}
