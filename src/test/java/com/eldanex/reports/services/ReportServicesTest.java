/*
 * Checks the life cycle of a report in ReportServices. A report is added, retrieved through an
 * equal identifier, updated under its previous name, and removed, after which it can no longer be
 * retrieved.
 */
package com.eldanex.reports.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.reports.Report;
import com.eldanex.reports.ReportType;
import com.eldanex.security.SecuritySession;

import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;
import standin.appserver.StandInBean;

class ReportServicesTest
{
	private final SecuritySession session = new SecuritySession();

	@Test
	void reportIsAddedRetrievedRenamedAndRemoved() throws Exception
	{
		ReportServices reports = ReportServices.getInstance();
		Report report = new Report();
		report.setId(new TeamsIdentifier("CM.REPORT.1"));
		report.setReportName("Assets by type");
		ReportType type = new ReportType();
		report.setReportType(type);

		reports.addReport(report, session);
		assertSame(report, reports.retrieveReportById(new TeamsIdentifier("CM.REPORT.1"), session));

		report.setReportName("Assets by kind");
		// updateReport takes the old name next to the renamed report. The bean must receive the
		// report, the old name and the session in that order.
		reports.updateReport(report, "Assets by type", session);
		StandInBean bean = AppServerContextFactory.bean("ReportBean");
		assertArrayEquals(new Object[] { report, "Assets by type", session }, bean.lastArguments());

		// Removal is given the name the report has after the update.
		reports.removeReport(report.getId(), "Assets by kind", session);
		// Retrieving a removed report returns null rather than throwing.
		assertNull(reports.retrieveReportById(report.getId(), session));
	}
}
