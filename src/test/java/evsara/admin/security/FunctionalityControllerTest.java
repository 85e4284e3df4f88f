/*
 * Checks FunctionalityController, which records the roles barred from each RFT function. Each test
 * builds a fresh controller with three roles, Administrator as 1, Editor as 5 and No Access as 0,
 * and the two functions EXPORT and DELETE. The export and delete fields are recreated for each
 * test method under JUnit Jupiter's default lifecycle, so disabling delete does not carry over to
 * other tests.
 */
package evsara.admin.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InvalidObjectException;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import evsara.common.common.TRoleInfo;

class FunctionalityControllerTest
{
    private final RFT export = new RFT("EXPORT");

    private final RFT delete = new RFT("DELETE");

    private FunctionalityController controller()
    {
        FunctionalityController fc = new FunctionalityController();
        fc.addValidRoles(new TRoleInfo[] { new TRoleInfo(1, "Administrator", ""), new TRoleInfo(5, "Editor", ""),
                new TRoleInfo(0, "No Access", "") });
        fc.addValidRFTs(new RFT[] { export, delete });
        return fc;
    }

    @Test
    void restrictionsOfRolesAndALiteCopyForOneRole()
    {
        FunctionalityController fc = controller();
        // addRestriction returns true once the restriction is recorded.
        assertTrue(fc.addRestriction(export, 5));

        assertTrue(fc.restrictionExists(export, 5));
        assertFalse(fc.restrictionExists(delete, 5));
        // Role 0 counts as restricted although no restriction was added for it; since
        // Administrator takes no restriction, the two roles listed for EXPORT are expected to be 5
        // and 0.
        assertTrue(fc.restrictionExists(delete, 0));
        assertFalse(fc.restrictionExists(export, 1));
        assertEquals(2, fc.getRestrictedRolesForRFT(export).length);

        // The lite copy keeps only role 5 and that role's restrictions.
        FunctionalityController lite = fc.createLiteVersionForRole(5);
        assertEquals(1, lite.getValidRoles().length);
        assertTrue(lite.restrictionExists(export, 5));
        assertFalse(lite.restrictionExists(delete, 5));
    }

    @Test
    void administratorTakesNoRestrictionAndUnknownRolesAreRefused()
    {
        FunctionalityController fc = controller();
        // Administrator cannot be restricted; the exception carries INVALID_ROLE and the role that
        // was refused.
        RFTException admin = assertThrows(RFTException.class, () -> fc.addRestriction(export, 1));
        assertEquals(RFTException.INVALID_ROLE, admin.getErrorCode());
        assertEquals("Administrator", admin.getTRoleInfo().NAME);
        // Role 42 was never added, so even a lookup throws rather than returning false.
        assertThrows(RFTException.class, () -> fc.restrictionExists(export, 42));
        // An RFT not registered through addValidRFTs is refused in the same way.
        assertThrows(RFTException.class, () -> fc.addRestriction(new RFT("UNKNOWN"), 5));
    }

    @Test
    void renamingARoleToANameInUseKeepsTheRoleAndItsRestrictions()
    {
        FunctionalityController fc = controller();
        fc.addRestriction(export, 5);

        // Renaming role 5 to the name that role 0 already has is refused, and role 5 keeps its
        // restriction.
        assertThrows(RFTException.class,
                () -> fc.updateRole(new TRoleInfo(5, "Editor", ""), new TRoleInfo(5, "No Access", "")));
        assertTrue(fc.restrictionExists(export, 5));
    }

    @Test
    void rftGoesToXmlAndBack() throws Exception
    {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element node = export.toXML(doc);
        doc.appendChild(node);
        StringWriter xml = new StringWriter();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(node), new StreamResult(xml));

        // The element is named functionality, its text is the RFT name and enabled is an
        // attribute; endsWith skips the XML declaration the transformer writes first.
        assertTrue(xml.toString().endsWith("<functionality enabled=\"true\">EXPORT</functionality>"), xml.toString());
        // The object read back must be equal to the original.
        assertEquals(export, RFT.fromXML(node));
        // An element with no name text is rejected with InvalidObjectException.
        assertThrows(InvalidObjectException.class, () -> RFT.fromXML(doc.createElement("functionality")));
        delete.setEnabled(false);
        // A false enabled flag survives the round trip.
        assertFalse(RFT.fromXML(delete.toXML(doc)).isEnabled());
    }
}
