/*
 * Checks TForwardEmail against a GreenMail SMTP server. startSmtp starts the server on port 0, so
 * a free loopback port is chosen, then adds that port as the mail.smtp.port setting to the
 * SystemBean entities. stopSmtp removes the setting before stopping the server.
 */
package evsara.common.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.common.prefs.PrefData;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.mail.Message;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.appserver.AppServerContextFactory;

/**
 * Sends to GreenMail on a free loopback port; the port is the EMAIL_SERVER\CONFIG mail.smtp.port
 * system setting.
 */
class TForwardEmailTest
{
    static GreenMail greenMail;

    static PrefData port;

    @BeforeAll
    static void startSmtp()
    {
        greenMail = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        greenMail.start();
        port = new PrefData("EMAIL_SERVER", "CONFIG", "mail.smtp.port", Integer.toString(greenMail.getSmtp().getPort()),
                PrefData.PrefDataType.STRING, true);
        // The port is read after start, so it is the port actually bound.
        AppServerContextFactory.bean("SystemBean").entities().add(port);
    }

    @AfterAll
    static void stopSmtp()
    {
        AppServerContextFactory.bean("SystemBean").entities().remove(port);
        greenMail.stop();
    }

    @Test
    void htmlMailWithAnAttachmentReachesEveryRecipient(@TempDir Path tmp) throws Exception
    {
        Path report = Files.write(tmp.resolve("report.txt"), "done".getBytes(StandardCharsets.UTF_8));
        TForwardEmail mail = new TForwardEmail();
        mail.setServer("127.0.0.1");
        mail.setFrom("dam@example.com");
        // Addresses are separated by semicolons; the empty entry between the two semicolons is
        // skipped, leaving two TO recipients.
        mail.setDestination("ann@example.com;;bob@example.com");
        mail.setCCDestination("cy@example.com");
        mail.setSubject("Job done");
        mail.setBody("line one\nline two");
        mail.setHTML(true);
        mail.addFile(report.toFile());

        // send returns 0 on success; if it fails, the error description becomes the assertion
        // message.
        assertEquals(0, mail.send(), mail.getSendErrorDesc());

        // Three deliveries are awaited: two TO recipients and one CC.
        assertTrue(greenMail.waitForIncomingEmail(5000, 3));
        MimeMessage received = greenMail.getReceivedMessagesForDomain("bob@example.com")[0];
        assertEquals("Job done", received.getSubject());
        assertEquals("dam@example.com", received.getFrom()[0].toString());
        assertEquals(2, received.getRecipients(Message.RecipientType.TO).length);
        MimeMultipart parts = (MimeMultipart) received.getContent();
        // In HTML mode the newline in the body becomes <br>; the body is the first part of a
        // multipart message and the file is the second.
        assertEquals("line one<br>line two", GreenMailUtil.getBody(parts.getBodyPart(0)));
        assertEquals("report.txt", parts.getBodyPart(1).getFileName());
    }

    @Test
    void badAddressIsReportedAsMinusTwo()
    {
        TForwardEmail mail = new TForwardEmail();
        mail.setServer("127.0.0.1");
        mail.setDestination("not an address@@");
        mail.setBody("x");
        // An address that cannot be parsed makes send return -2, with a description starting Error
        // sending message.
        assertEquals(-2, mail.send());
        assertTrue(mail.getSendErrorDesc().startsWith("Error sending message"));
    }
}
