/*
 * Tests the export and import of admin configurations against beans from AppServerContextFactory.
 * The export tests turn a request into a zip of per-section XML files and check what those files
 * hold. The round-trip test unzips that export into the import folder, submits the import
 * asynchronously and follows its progress over a JMS topic. Two more tests check that an import is
 * refused while a lock is held and under a non-admin role. Entities seeded in @BeforeAll, and any
 * added later, go into STORED so that @AfterAll can remove them.
 */
package com.eldanex.admin.configurations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.admin.AdminImportUtils;
import com.eldanex.common.ejb.util.EjbJndiUtil;
import com.eldanex.common.message.util.JmsUtil;
import com.eldanex.common.prefs.PrefData;
import com.eldanex.common.prefs.PrefDataId;
import com.eldanex.common.utils.ZipUtils;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.event.Event;
import com.eldanex.event.EventConstants;
import com.eldanex.event.utils.EventUtils;
import com.eldanex.links.LinkType;
import com.eldanex.metadata.MetadataLocale;
import com.eldanex.role.Feature;
import com.eldanex.role.RoleIdentifier;
import com.eldanex.security.SecuritySession;
import com.eldanex.user.UserIdentifier;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.MapMessage;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.naming.InitialContext;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;
import standin.appserver.StandInBean;

class AdminConfigurationsHelperTest
{
	/** The headers an export request carries: recursive off, compressed at level 6. */
	private static final HttpServletRequest REQUEST = (HttpServletRequest) Proxy.newProxyInstance(
			HttpServletRequest.class.getClassLoader(), new Class[] { HttpServletRequest.class },
			(proxy, method, args) -> method.getName().equals("getHeader")
					? Collections.singletonMap("compress_mode", "6").get(args[0]) : null);

	/**
	 * Runs after every test, so the lock, errors file and unpacked export of one test never reach
	 * the next. The refusal test leaves its lock held, and this delete is what clears it.
	 */
	@AfterEach
	void emptyImportFolder() throws Exception
	{
		FileUtils.deleteDirectory(AdminImportUtils.getAdminConfImportDir());
	}

	/**
	 * Role id 1 is the role the import accepts; the refusal test swaps it for 2 to be turned away.
	 * The session id is fixed at 900.
	 */
	private static SecuritySession adminSession(String login)
	{
		SecuritySession session = new SecuritySession();
		session.setId(900L);
		session.setLoginName(login);
		session.setUserId(new UserIdentifier(login));
		session.setUserRoleId(new RoleIdentifier(1L));
		return session;
	}

	private static final List<Object> STORED = new ArrayList<Object>();

	/**
	 * Seeds one metadata locale, two link types of which only "Source of" is editable, and one
	 * feature FET.1. The export and import tests rely on these.
	 */
	@BeforeAll
	static void storeLocaleLinkTypesAndFet()
	{
		MetadataLocale locale = new MetadataLocale();
		locale.setLocaleId("de_DE");
		AppServerContextFactory.bean("MetadataAdminBean").entities().add(locale);
		LinkType editable = new LinkType(new TeamsIdentifier("LT.SOURCE"));
		editable.setName("Source of");
		editable.setEditable(true);
		LinkType builtIn = new LinkType(new TeamsIdentifier("LT.BUILTIN"));
		builtIn.setName("Built in");
		AppServerContextFactory.bean("LinkTypeBean").entities().addAll(Arrays.asList(editable, builtIn));
		Feature fet = new Feature();
		fet.setId(new TeamsIdentifier("FET.1"));
		AppServerContextFactory.bean("RoleBean").entities().add(fet);
		STORED.addAll(Arrays.asList(locale, editable, builtIn, fet));
	}

	/**
	 * Runs removeAll over every bean for the whole list. Entities a bean never held are simply not
	 * found, so one list serves all four beans, including SystemBean for the PrefData that the
	 * office test adds.
	 */
	@AfterAll
	static void removeStoredEntities()
	{
		for (String bean : Arrays.asList("MetadataAdminBean", "LinkTypeBean", "RoleBean", "SystemBean"))
		{
			AppServerContextFactory.bean(bean).entities().removeAll(STORED);
		}
	}

	/**
	 * Selects exactly three sections, locales, link types and FETs, which is why the zip is
	 * expected to hold three XML files.
	 */
	private static File exportLocalesLinkTypesAndFets(SecuritySession session) throws Exception
	{
		AdminConfigurationsRequest request = new AdminConfigurationsRequest();
		request.setLoadMetadataLocales(true);
		request.setLoadLinkTypes(true);
		request.setLoadFETs(true);
		return AdminConfigurationsHelper.processExportAdminConfigurations(request, session, REQUEST, null);
	}

	/**
	 * Fails with the entry's name when the zip lacks it, and otherwise returns its bytes decoded
	 * as UTF-8.
	 */
	private static String entry(ZipFile zip, String name) throws Exception
	{
		ZipEntry entry = zip.getEntry(name);
		assertNotNull(entry, name);
		return new String(zip.getInputStream(entry).readAllBytes(), StandardCharsets.UTF_8);
	}

	@Test
	void exportWritesEachSectionAsItsOwnXmlFileAndZipsThem() throws Exception
	{
		File zipFile = exportLocalesLinkTypesAndFets(adminSession("tadmin"));

		// The zip name must end in "_export", then groups of 4, 8 and 4 digits joined by
		// underscores, then ".zip", with at least one character before "_export".
		assertTrue(zipFile.getName().matches(".+_export\\d{4}_\\d{8}_\\d{4}\\.zip"), zipFile.getName());
		try (ZipFile zip = new ZipFile(zipFile))
		{
			assertTrue(entry(zip, "MetadataLanguages.xml").contains("de_DE"));
			String linkTypes = entry(zip, "LinkTypes.xml");
			assertTrue(linkTypes.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"), linkTypes);
			assertTrue(linkTypes.contains("Source of"));
			// The non-editable "Built in" type is filtered out of the export even though the bean
			// holds it.
			assertFalse(linkTypes.contains("Built in"), "only editable link types are exported");
			assertTrue(entry(zip, "FETs.xml").contains("FET.1"));
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	void exportedFilesImportBackThroughTheSubmitterWithProgressEvents() throws Exception
	{
		SecuritySession caller = adminSession("tadmin");
		File importDir = AdminImportUtils.getAdminConfImportDir();
		// The caller's own export is unpacked into the import folder, which is where the import
		// reads its XML files from.
		ZipUtils.unzip(exportLocalesLinkTypesAndFets(caller).getPath(), importDir.getPath());
		// An unpacked branding folder beside the XML files
		new File(importDir, "b1").mkdirs();
		AdminConfigurations request = new AdminConfigurations();
		// Job id 4711 comes back in every event as the object id "4711" and names the job-level
		// event "AdminConfigurations4711".
		request.setJobID(4711);

		InitialContext context = EjbJndiUtil.getInitialContext();
		// The topic consumer exists, and the connection is started, before initiate is called, so
		// no progress event can be published before anyone listens.
		Connection connection = ((ConnectionFactory) context.lookup(JmsUtil.CONNECTION_FACTORY_JNDI_NAME)).createConnection();
		Map<String, String> statuses = new TreeMap<String, String>();
		try
		{
			connection.start();
			MessageConsumer consumer = connection.createSession(false, Session.AUTO_ACKNOWLEDGE)
					.createConsumer((Destination) context.lookup(EventConstants.CLIENT_INTERNAL_EVENT_TOPIC));
			// Not a user the stand-in signs in, so the import runs under the caller's session
			new AdminConfigurationsAsyncSubmitter(request, new AdminConfigurationsOptions(true, true), caller).initiate();
			Event event;
			// Each receive waits up to 10 seconds. The TreeMap keeps the latest status for each
			// object name, and the loop ends only once a job-level "AdminConfigurations" event has
			// arrived and at least two names have been recorded.
			do
			{
				event = EventUtils.buildEvent((MapMessage) consumer.receive(10000));
				assertEquals("4711", event.getObjectId());
				statuses.put(event.getObjectName(), EventUtils.getEventsReportFromEvent(event).getStatus());
			}
			while (!"AdminConfigurations".equals(event.getObjectType()) || statuses.size() < 2);
		}
		finally
		{
			connection.close();
		}

		// One status for the whole job and one for each of the three sections, each keyed by its
		// object name.
		assertEquals("Successful", statuses.get("AdminConfigurations4711"));
		assertEquals("Successful", statuses.get("METADATA_LOCALES"));
		assertEquals("Successful", statuses.get("LINK_TYPES"));
		assertEquals("Successful", statuses.get("FETS"));
		// FETs are the last of the three in the import order
		StandInBean bean = AppServerContextFactory.bean("AdminImportBean");
		// The AdminImportBean records only its last call. That call must be batchImportFETs, with
		// a feature list containing FET.1 and true as its second argument.
		assertEquals("batchImportFETs", bean.lastMethod().getName());
		assertTrue(((List<Feature>) bean.lastArguments()[0]).stream().anyMatch(f -> new TeamsIdentifier("FET.1").equals(f.getId())));
		assertEquals(true, bean.lastArguments()[1]);
		// The lock goes in the submitter's finally block, after the job's last event
		File lock = new File(importDir, ConfigurationsConstants.LOCK_FILE_NAME);
		// Polls up to 100 times at 100 ms, about 10 seconds in all, because the lock can still
		// exist when the last event is received.
		for (int i = 0; i < 100 && lock.exists(); i++)
		{
			Thread.sleep(100);
		}
		assertFalse(lock.exists());
	}

	@Test
	void importRefusedWhileAnotherHoldsTheLockKeepsThatLock() throws Exception
	{
		SecuritySession session = adminSession("tadmin");
		// The lock is taken before the import starts, so the import meets an existing lock and has
		// to give up.
		AdminImportUtils.lockServer(session);
		AdminConfigurations conf = new AdminConfigurations();
		conf.setJobID(1);

		List<String> errors = AdminConfigurationsHelper.processImportAdminConfigurations(conf,
				new AdminConfigurationsOptions(), session, session);

		// Exactly one error comes back. The pre-existing lock must survive, so a refused import
		// never releases a lock it did not take.
		assertEquals(Arrays.asList("Lock file exists. Import is in progress. Please try again after it is completed."), errors);
		assertTrue(AdminImportUtils.isServerLocked(session));
		// The errors file holds the same message followed by one newline.
		assertEquals(errors.get(0) + "\n", new String(Files.readAllBytes(new File(AdminImportUtils.getAdminConfImportDir(),
				ConfigurationsConstants.ERRORS_FILE_NAME).toPath()), StandardCharsets.UTF_8));
	}

	@Test
	void importUnderASessionWithoutTheAdministratorRoleIsRefused() throws Exception
	{
		SecuritySession session = adminSession("tadmin");
		// Role 2 instead of 1. The import is refused with a credentials error before any lock is
		// taken, as the last assertion checks.
		session.setUserRoleId(new RoleIdentifier(2L));

		List<String> errors = AdminConfigurationsHelper.processImportAdminConfigurations(new AdminConfigurations(),
				new AdminConfigurationsOptions(), session, session);

		assertEquals(1, errors.size());
		assertTrue(errors.get(0).contains("lacks valid authentication credentials"));
		assertFalse(AdminImportUtils.isServerLocked(session));
	}

	@Test
	void officeManifestExportFillsTheServerAndSignInDomainPlaceholders() throws Exception
	{
		PrefData otds = new PrefData(new PrefDataId("OTDS", "GENERAL", "OTDS_BASE_URL"));
		otds.setValue("https://signin.localhost:8443/otdsws");
		AppServerContextFactory.bean("SystemBean").entities().add(otds);
		STORED.add(otds);

		File zipFile = AdminConfigurationsHelper.processExportOfficeManifestFiles(new OfficeConfigurationsRequest(),
				adminSession("tadmin"), REQUEST, null);

		try (ZipFile zip = new ZipFile(zipFile))
		{
			String manifest = entry(zip, "OTMM_office.manifest.xml");
			assertTrue(manifest.contains("<AppDomain>https://signin.localhost</AppDomain>"), manifest);
			assertTrue(manifest.contains("DefaultValue=\"http://localhost:8080/office-addin/index.html\""), manifest);
			// No literal placeholder text may be left behind once the server address is filled in.
			assertFalse(manifest.contains("DeployedOTMMServer"));
		}
	}
}
