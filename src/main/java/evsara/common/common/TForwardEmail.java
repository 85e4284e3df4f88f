/*
 * Sends the queued files as email attachments through JavaMail. The setters fill the sender,
 * subject, body, server and HTML flag, and turn semicolon-separated strings into the To, CC, BCC
 * and Reply-To arrays. send() then builds a mail session from the loaded mail properties, using
 * SMTP authentication only when that is enabled. It builds a MIME message, multipart when the
 * inherited fileList has entries and plain or HTML text otherwise, and hands it to Transport. It
 * returns 0 on success or -2 with sendErrorDesc set, so the setters must run before send().
 */
package evsara.common.common;

import com.eldanex.common.email.EmailUtil;
import com.eldanex.common.email.SMTPAuthenticator;
import com.eldanex.common.encryption.common.EncryptionException;
import com.eldanex.common.encryption.encryption.SMTPAuthenticationData;
import com.eldanex.common.encryption.encryption.SMTPAuthenticationDataReader;
import com.eldanex.common.exception.BaseTeamsException;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Address;
import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Use Email to Forward files
 */
public class TForwardEmail extends TForward {
	
	/**
	 * Shared by every instance; send() logs the sent-to line on success and the error description
	 * on each failure.
	 */
	private static final Log log =	LogFactory.getLog(TForwardEmail.class);
	
    private String[] destList;
    private String[] ccdestList;
    private String[] bccdestList;
    private String[] replyTodestList;
    private String from;
    private String subject;
    private String server;
    private String body;
    /**
     * Comma-terminated string of addresses used only in the success log line; send() appends to it
     * while building the recipient arrays.
     */
    private String toAddressList = ""; 
    /**
     * When true, send() marks the body as text/html and converts its newlines to <br>; it defaults
     * to false.
     */
    private boolean isHTMLContent;
    
    public TForwardEmail() {
    	super();
    }    
        
    /**
     *  Sends the message to the list of destinations via the smtp server
     */     
    @Override
    public int send() {         
        // Resets the error description so callers read NO_ERROR unless a later step overwrites it.
        sendErrorDesc = "NO_ERROR";
        try {
        	Properties p = EmailUtil.loadMailProperties();
        	// System properties go in after the loaded mail properties, so JVM-level values win
        	// for the same keys; from and server, when set, then override both.
        	p.putAll(System.getProperties());
        	if (from != null) {
        		p.put("mail.user", from);
        		p.put("mail.from", from);
        	}
        	if (server != null) {
        		p.put("mail.smtp.host", server);
        	}
        	
        	String emailServerAuthenticationEnabled = p.getProperty("mail.smtp.auth");
        	Session session = null;
        	
        	// The check ignores case, so "TRUE" also enables authentication; the credentials come
        	// from SMTPAuthenticationDataReader, not from the from field.
        	if (emailServerAuthenticationEnabled != null && emailServerAuthenticationEnabled.equalsIgnoreCase("true")) {
				SMTPAuthenticationData smtpData = SMTPAuthenticationDataReader.getSMTPAuthenticationData();	
				// Missing or blank credentials stop the send before any message is built and
				// return the same -2 as the exception paths.
				if (smtpData == null || StringUtils.isBlank(smtpData.getUsername()) || StringUtils.isBlank(smtpData.getPassword())) {
					sendErrorDesc = "The username or password of SMTP server cannot be null.";
					log.error(sendErrorDesc);
					return -2;
				}		
				
				Authenticator authenticator = new SMTPAuthenticator(smtpData.getUsername(), smtpData.getPassword());
				session = Session.getInstance(p, authenticator);
				// Puts the auth flag into the session's own property set as well.
				session.getProperties().put("mail.smtp.auth", "true");
			}
			else{
				session = Session.getInstance(p, null);
			}	
            MimeMessage msg = new MimeMessage(session);
            // With no argument, the sender comes from the session properties, i.e. the mail.from
            // value set above when from is non-null.
            msg.setFrom();            
            
            if (destList != null && destList.length > 0) {
                int i, destCount;
                destCount = destList.length;
                InternetAddress[] addressList = new InternetAddress[destCount];
                for (i = 0; i < destCount; i++) {
                	// Each To address is added with a trailing comma, e.g. ["a@x","b@y"] gives
                	// "a@x,b@y,".
                	toAddressList += destList[i] + ",";
                    addressList[i] = new InternetAddress(destList[i]);
                }
                msg.setRecipients(Message.RecipientType.TO, addressList);
            }
            if (ccdestList != null && ccdestList.length > 0) {
                int i, ccDestCount;
                ccDestCount = ccdestList.length;
                InternetAddress[] ccAddressList = new InternetAddress[ccDestCount];
                for (i = 0; i < ccDestCount; i++) {
                	// CC addresses reach the log string only when it is still empty, so just the
                	// first one is added, e.g. no To and CC ["c@x","d@y"] gives "c@x,".
                	if(toAddressList.length() < 1) {
                		toAddressList += ccdestList[i] + ","; 
                	}
                    ccAddressList[i] = new InternetAddress(ccdestList[i]);
                }
                msg.setRecipients(Message.RecipientType.CC, ccAddressList);
            }
            if (bccdestList != null && bccdestList.length > 0) {
                int i, bccDestCount;
                bccDestCount = bccdestList.length;
                InternetAddress[] bccAddressList = new InternetAddress[bccDestCount];
                // BCC addresses never enter the log string, which is why it can be empty below.
                for (i = 0; i < bccDestCount; i++) {
                    bccAddressList[i] = new InternetAddress(bccdestList[i]);
                }
                msg.setRecipients(Message.RecipientType.BCC, bccAddressList);
            }
            if (replyTodestList != null && replyTodestList.length > 0) {
                int i, replyToCount;
                replyToCount = replyTodestList.length;
                InternetAddress[] replyToAddressList = new InternetAddress[replyToCount];
                for (i = 0; i < replyToCount; i++) {
                    replyToAddressList[i] = new InternetAddress(replyTodestList[i]);
                }
                msg.setReplyTo(replyToAddressList);
            }
            if (subject != null && subject.length() > 0) {
            	 // An empty or null subject leaves the Subject header unset; otherwise it is
            	 // encoded as UTF-8.
            	 msg.setSubject(subject, "UTF-8");
            }
            // Any attachment forces a multipart message; the text body, if non-empty, becomes the
            // first part so it comes before the files.
            if (!fileList.isEmpty()) {
                MimeMultipart multipart = new MimeMultipart();
                if (body != null && body.length() > 0) {
                	MimeBodyPart bodyPart = new MimeBodyPart();
                	if (isHTMLContent) {
                		String htmlBody = prepareBodyForHtml(body);
                		bodyPart.setText(htmlBody, "UTF-8");
                		// Setting the header after setText replaces the text/plain type that
                		// setText assigns.
                		bodyPart.setHeader("Content-Type", "text/html; charset=UTF-8");
                	}
                	else {
                		bodyPart.setText(body, "UTF-8");
                	}
                    multipart.addBodyPart(bodyPart);
                }
                    
                MimeBodyPart bodyPart;
                Enumeration e = fileList.elements();
                while (e.hasMoreElements()) {
                	File f = (File) e.nextElement();
                    bodyPart = new MimeBodyPart();
                    FileDataSource fds = new FileDataSource(f);                   
                    bodyPart.setDataHandler(new DataHandler(fds));
					// Every attachment is labelled text/plain UTF-8 whatever the file holds; the
					// file name is B-encoded so non-ASCII names survive the header.
					bodyPart.setHeader("Content-Type", "text/plain; charset=UTF-8");
					bodyPart.setFileName(MimeUtility.encodeText(fds.getName(), "UTF-8", "B"));
                    multipart.addBodyPart(bodyPart);
                }
                msg.setContent(multipart);
            }
            else {
            	if (isHTMLContent) {
            		String htmlBody = prepareBodyForHtml(body);
            		// The "html" subtype makes JavaMail send text/html directly, with no multipart
            		// wrapper.
            		msg.setText(htmlBody, "UTF-8", "html");
            	}
            	else {
            		msg.setText(body, "UTF-8");
            	}
            }
            msg.setSentDate(new Date());
            Transport.send(msg);
            // the address list is empty when only bcc recipients are given
            String sentTo = toAddressList.length() > 0 ? toAddressList.substring(0, toAddressList.length()-1) : toAddressList;
			log.info("...Email has been sent to " + sentTo + " with subject " + subject );
            return 0;
        }
        catch (MessagingException e) {
            sendErrorDesc = "Error sending message: " + e.toString();
            log.error(sendErrorDesc);
            return -2;
        } catch (UnsupportedEncodingException uee) {
        	sendErrorDesc = "Error sending message: " + uee.toString();
            log.error(sendErrorDesc);
            return -2;
		} catch (EncryptionException e) {
			sendErrorDesc = "Error sending message: " + e.toString();
            log.error(sendErrorDesc);
            return -2;
		}catch (IOException e) {
			sendErrorDesc = "Error sending message: " + e.toString();
            log.error(sendErrorDesc);
            return -2;
		}catch (BaseTeamsException e) {
			sendErrorDesc = "Error sending message: " + e.toString();
            log.error(sendErrorDesc);
            return -2;
		}        
    }     
    
    /**
     * Replaces each "\n" with "<br>" so line breaks show in HTML, e.g. "a\nb" becomes "a<br>b"; a
     * "\r\n" pair keeps its "\r". A null or whitespace-only body is returned unchanged.
     */
    private String prepareBodyForHtml(String body) {
    	String htmlBody = null;
    	if (body != null && body.trim().length() > 0) {
    		htmlBody = body.replaceAll("\n", "<br>");
    	}
    	else {
    		htmlBody = body;
    	}
    	
		return htmlBody;
	}

	/**
     *  Builds the destination list from the semicolon separated 
     *  string of destinations
     */
    @Override
    public boolean setDestination(String dest) {
        // The superclass keeps the raw string, including null, before any parsing.
        super.setDestination(dest);
        if (dest == null) {
            return false;
        }
        Vector destVector = new Vector();
        destVector = createDestinationList(dest);
        destList = new String[destVector.size()];
        // destList is replaced even when no addresses are found; ";;" gives an empty array and a
        // false result.
        destVector.copyInto(destList);
        if (destVector.size() == 0) {
            return false;
        }
        return true;
    }
    
    /**
     * Splits on ';' and skips empty segments without trimming spaces. For "a;;b;" it yields "a" up
     * to index 1, skips the empty segment, yields "b" up to index 4, and skips the empty tail
     * where indexOf returns -1. A null string would throw NullPointerException at indexOf; the
     * setters return false before reaching it.
     */
    public Vector<String> createDestinationList(String desString) { 
        String s;
        int lastSemi, semi;
        lastSemi = -1;
        Vector destListVector = new Vector();
        do {
        	semi = desString.indexOf(';', lastSemi + 1);
            if (semi == -1) {
            	s = desString.substring(lastSemi + 1);
            }
            else {
            	s = desString.substring(lastSemi + 1, semi);
            }
            if (s.length() > 0) {
                destListVector.addElement(s);
            }
            lastSemi = semi;
        }
        while (lastSemi != -1);
		return destListVector;
	}

	/**
     *  Builds the cc destination list from the semicolon separated 
     *  string of destinations. Also appends the cc destination to 
     *  the destination string.
     */
     public boolean setCCDestination(String dest) {
    	 // The destination string changes only when both it and dest are non-empty, so a first CC
    	 // call with no prior destination leaves it untouched.
    	 if (StringUtils.isNotEmpty(super.getDestination()) && StringUtils.isNotEmpty(dest)) {
    		 super.setDestination(super.getDestination().concat(dest));
    	 }
        if (dest == null) {
            return false;
        }
        Vector ccDestListVector = new Vector();        
        ccDestListVector = createDestinationList(dest);
        // As in setDestination, ccdestList is replaced even when the parse is empty.
        ccdestList = new String[ccDestListVector.size()];
        ccDestListVector.copyInto(ccdestList);
        if (ccDestListVector.size() == 0) {
            return false;
        }
        return true;
    }
     
     /**
      *  Builds the replyTo destination list from the semicolon separated 
      *  string of destinations. Also appends the replyTo destination to 
      *  the destination string.
      */
      public boolean setReplyToDestination(String dest) {            
    	  // Same rule as setCCDestination: the Reply-To string is appended only when both strings
    	  // are non-empty.
    	  if (StringUtils.isNotEmpty(super.getDestination()) && StringUtils.isNotEmpty(dest)) {
    		  super.setDestination(super.getDestination().concat(dest));
          }
          if (dest == null) {
              return false;
          }
          Vector replyToDestListVector = new Vector();
          replyToDestListVector = createDestinationList(dest);
          // Reply-To addresses only set the message's Reply-To header in send(); they are not
          // delivery recipients.
          replyTodestList = new String[replyToDestListVector.size()];
          replyToDestListVector.copyInto(replyTodestList);
          if (replyToDestListVector.size() == 0) {
              return false;
          }
          return true;
      }

    /**
     *  Builds the bcc destination list from the semicolon separated 
     *  string of destinations. Also appends the bcc destination to 
     *  the destination string.
     */
    public boolean setBCCDestination(String dest) {
    	// Same append rule as the CC and Reply-To setters.
    	if (StringUtils.isNotEmpty(super.getDestination()) && StringUtils.isNotEmpty(dest)) {
	    	super.setDestination(super.getDestination().concat(dest));
        }
        if (dest == null) {
            return false;
        }
        Vector bccDestListVector = new Vector();
        bccDestListVector = createDestinationList(dest);
        // BCC addresses are delivered but never appear in the To or CC headers or in the success
        // log line.
        bccdestList = new String[bccDestListVector.size()];
        bccDestListVector.copyInto(bccdestList);
        if (bccDestListVector.size() == 0) {
            return false;
        }
        return true;
    }
    
    public void setFrom(String from) {
        this.from = from;
    }    
    
    public void setSubject(String subject) {
        this.subject = subject;
    } 
        
    public void setBody(String body) {
        this.body = body;
    } 
    
    public void setServer(String server) {
         // When non-null, this overrides mail.smtp.host from both the mail properties and the
         // system properties.
         this.server = server;
    }
   
    public String getFrom() {
        return from;
    }
    
    public String getSubject() {
        return subject;
    }
  
    public String getBody() {
        return body;
    }
    
    public String getServer() {
        return server;
    }
    
    /**
     * Returns the internal array itself, so changes made by a caller are seen by the next send().
     */
    public String[] getDestList() {
        return destList;
    }

    public String[] getCcdestList() {
        return ccdestList;
    }

    public String[] getReplyTodestList() {
        return replyTodestList;
    }

	/**
	 * Read by send() to choose between the HTML and plain-text body paths.
	 */
	public boolean isHTML() {
		return isHTMLContent;
	}

	public void setHTML(boolean isHTMLContent) {
		this.isHTMLContent = isHTMLContent;
	}

}
