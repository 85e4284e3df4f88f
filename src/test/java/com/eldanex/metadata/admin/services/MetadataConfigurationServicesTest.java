/*
 * Checks the path a metadata configuration takes as work in progress. A MetadataConfiguration is
 * serialized to XML with JaxbSerializationUtil and saved through MetadataAdminServices. It is then
 * validated and applied through MetadataConfigurationServices. The steps are checked through the
 * arguments and method reported by the bean behind each service, and the apply call must pass both
 * of its sessions through in order.
 */
package com.eldanex.metadata.admin.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.MetadataModel;
import com.eldanex.metadata.admin.MetadataConfiguration;
import com.eldanex.metadata.admin.interfaces.MetadataConfigurationService;
import com.eldanex.security.SecuritySession;
import com.eldanex.xml.jaxb.util.JaxbSerializationUtil;

import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;
import standin.appserver.StandInBean;

class MetadataConfigurationServicesTest
{
	@Test
	void workInProgressIsSavedValidatedAndAppliedWithBothSessions() throws Exception
	{
		// Two distinct sessions let the reported arguments show which one went where: apply takes
		// the original session first and the current one second.
		SecuritySession original = new SecuritySession();
		SecuritySession session = new SecuritySession();

		// The work in progress as the admin configurations import builds it
		MetadataConfiguration configuration = new MetadataConfiguration();
		configuration.setModels(new MetadataModel[] { new MetadataModel(new TeamsIdentifier("MODEL.PHOTO"), "Photo") });
		String workInProgress = JaxbSerializationUtil.serializeObjectToString(configuration);
		// The model id appearing in the XML shows that the models array was serialized. The XML
		// itself is passed as the failure message, so it is shown if the check fails.
		assertTrue(workInProgress.contains("MODEL.PHOTO"), workInProgress);

		MetadataAdminServices.getInstance().saveMetadataWorkInProgress(workInProgress, session);
		// The XML string must reach MetadataAdminBean unchanged, together with the session.
		assertArrayEquals(new Object[] { workInProgress, session },
				AppServerContextFactory.bean("MetadataAdminBean").lastArguments());

		MetadataConfigurationServices.getInstance().validateMetadataConfigurationsWIP(session);
		MetadataConfigurationServices.getInstance().applyAdminConfigurationMetadataConfigurationsWIP(original, session);

		StandInBean bean = AppServerContextFactory.bean("MetadataConfigurationBean");
		// Only the latest call on MetadataConfigurationBean is inspected, so validation is not
		// verified here. Apply must be that latest call, made through the
		// MetadataConfigurationService interface.
		assertEquals(MetadataConfigurationService.class, bean.lastMethod().getDeclaringClass());
		assertEquals("applyAdminConfigurationMetadataConfigurationsWIP", bean.lastMethod().getName());
		assertArrayEquals(new Object[] { original, session }, bean.lastArguments());
	}
}
