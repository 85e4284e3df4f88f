/*
 * Checks EmailHelper against an in-process GreenMail SMTP server on a dynamically chosen port.
 * Each test adds EMAIL_SERVER preference entries to the SystemBean entity list to point the helper
 * at that server. The entries are removed in finally, so the last test starts with no host setting
 * at all. The tests cover delivery to two recipients with trimmed addresses, and a login read from
 * a secured file under TEAMS_HOME that stores the password encrypted. They also cover the error
 * raised when no host is configured.
 */
package com.eldanex.common.email;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.common.encryption.encryption.EncryptDecrypt;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.prefs.PrefData;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;

class EmailHelperTest
{
    @Test
    void mailWithTwoRecipientsArrivesForBoth() throws Exception
    {
        // Port 0 with dynamicPort lets GreenMail pick a free port, which is read back below
        // through getSmtp().getPort().
        GreenMail smtp = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP).dynamicPort());
        smtp.start();
        List<Object> settings = AppServerContextFactory.bean("SystemBean").entities();
        List<PrefData> mailSettings = Arrays.asList(setting("mail.smtp.host", "127.0.0.1"),
                setting("mail.smtp.port", String.valueOf(smtp.getSmtp().getPort())));
        settings.addAll(mailSettings);
        try
        {
            // The sender and the second recipient carry surrounding spaces, and the assertions
            // below show they are trimmed.
            new EmailHelper().sendEmail(new EmailMessage(" dam@example.com", Arrays.asList("ann@one.example", " bob@two.example "),
                    "Asset ready", "Your asset is ready.\nhttp://dam.example/a/7"));

            // GreenMail keeps one copy per recipient, so the wait asks for two messages.
            assertTrue(smtp.waitForIncomingEmail(5000, 2));
            MimeMessage[] received = smtp.getReceivedMessages();
            assertEquals(2, received.length);
            // Each copy still lists both recipients together in its To header.
            assertEquals("ann@one.example, bob@two.example", received[0].getHeader("To", ", "));
            assertEquals("Asset ready", received[0].getSubject());
            assertEquals("dam@example.com", received[0].getFrom()[0].toString());
            // The plain-text body, with its newline and link, is delivered as text/html content.
            assertTrue(received[0].getContentType().startsWith("text/html"));
        }
        finally
        {
            settings.removeAll(mailSettings);
            smtp.stop();
        }
    }

    @Test
    void serverAskingForLoginGetsTheOneOfTheSecuredFile() throws Exception
    {
        GreenMail smtp = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP).dynamicPort());
        smtp.start();
        // From here the server accepts only this login, with the password written below.
        smtp.setUser("mailer@example.com", "mailer", "s3cret");
        // The helper reads the user and the encrypted password from this file at a fixed path
        // under the TEAMS_HOME system property.
        File secured = new File(System.getProperty("TEAMS_HOME"), "data/cs/global/SMTP_SEC_Srv.cfg");
        // The password is stored encrypted with EncryptDecrypt, so the helper must decrypt it to
        // log in.
        Files.write(secured.toPath(), ("user=mailer\npassword=" + EncryptDecrypt.encryptString("s3cret")).getBytes(StandardCharsets.UTF_8));
        List<Object> settings = AppServerContextFactory.bean("SystemBean").entities();
        List<PrefData> mailSettings = Arrays.asList(setting("mail.smtp.host", "127.0.0.1"),
                setting("mail.smtp.port", String.valueOf(smtp.getSmtp().getPort())), setting("mail.smtp.auth", "true"));
        settings.addAll(mailSettings);
        try
        {
            new EmailHelper().sendEmail(new EmailMessage("dam@example.com", "ann@one.example", "Login", "Body"));
            assertTrue(smtp.waitForIncomingEmail(5000, 1));

            // Writing a wrong password makes the new helper's login fail, which surfaces as a
            // BaseTeamsException.
            Files.write(secured.toPath(), ("user=mailer\npassword=" + EncryptDecrypt.encryptString("wrong")).getBytes(StandardCharsets.UTF_8));
            assertThrows(BaseTeamsException.class,
                    () -> new EmailHelper().sendEmail(new EmailMessage("dam@example.com", "ann@one.example", "Login", "Body")));
        }
        finally
        {
            settings.removeAll(mailSettings);
            // Deleting the file keeps later tests from picking up this login.
            secured.delete();
            smtp.stop();
        }
    }

    @Test
    void noSmtpHostSettingIsAnError()
    {
        BaseTeamsException e = assertThrows(BaseTeamsException.class,
                () -> new EmailHelper().sendEmail(new EmailMessage("dam@example.com", "ann@one.example", "s", "b")));
        // With no host setting, the send fails with this message id.
        assertEquals("error.delivery.transformer.email", e.getMessageId());
    }

    private static PrefData setting(String name, String value)
    {
        // Each setting is an EMAIL_SERVER CONFIG preference of type STRING.
        return new PrefData("EMAIL_SERVER", "CONFIG", name, value, PrefData.PrefDataType.STRING, false);
    }
}
