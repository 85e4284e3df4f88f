/*
 * Sends an EmailMessage as HTML through a TForwardEmail. The sender, subject and body are copied
 * over, the recipients are joined into one destination string, and the SMTP host is read from
 * preferences before send is called. A missing host and a nonzero send result both raise
 * BaseTeamsException with the same message id, and the second one carries the mailer's own error
 * text.
 */
package com.eldanex.common.email;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.prefs.Preferences;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import evsara.common.common.TForwardEmail;

public class EmailHelper
{
  private static final Log log = LogFactory.getLog(EmailHelper.class);

  public void sendEmail(EmailMessage message) throws BaseTeamsException
  {
    log.debug(">>sendEmail()");

    TForwardEmail fEmail = new TForwardEmail();

    // The sender must not be null, or trim throws NullPointerException before anything is sent.
    fEmail.setFrom(message.getSender().trim());
    fEmail.setSubject(message.getSubject());
    fEmail.setBody(message.getBody());
    fEmail.setHTML(true);

    // setDestination replaces the list, so all recipients go in one ';'-separated string.
    StringBuilder destination = new StringBuilder();
    for (String toAddress : message.getRecipientList()) {
      // Every address gets a trailing ';', so recipients "a" and "b" become "a;b;", and an empty
      // list gives an empty destination.
      destination.append(toAddress.trim()).append(';');
    }
    fEmail.setDestination(destination.toString());

    // The host is checked for null before trim, so a missing preference is reported as a
    // BaseTeamsException rather than a NullPointerException.
    String smtpServer = Preferences.getPreference("EMAIL_SERVER", "CONFIG", "mail.smtp.host");
    if (smtpServer == null)
    {
      throw new BaseTeamsException("error.delivery.transformer.email", "No smtp server was found in the system settings");
    }

    fEmail.setServer(smtpServer.trim());

    if (log.isDebugEnabled()) {
      log.debug("Sending the following message to server: " + smtpServer);
      log.debug("\n" + message);
    }

    int isOk = fEmail.send();

    // Any result other than 0 counts as failure.
    if (isOk != 0) {
      throw new BaseTeamsException("error.delivery.transformer.email", fEmail.getSendErrorDesc());
    }

    log.debug("sendEmail()<<");
  }
}
