/*
 * Holds the sender, recipient list, subject and body of one e-mail, with plain getters and
 * setters, and renders them as a readable block in toString for logging. The list constructor
 * keeps the caller's list as given, so later changes to that list show here. The single-recipient
 * constructor builds its own new list with one entry.
 */
package com.eldanex.common.email;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents a generic e-mail message that is used to send e-mails
 */

public class EmailMessage
{
  protected String _sender;
  protected List<String> _recipientList;
  protected String _subject;
  protected String _body;

  /**
   * All fields stay null here, so setRecipientList must be called before toString, which iterates
   * the list.
   */
  public EmailMessage()
  { }

  public EmailMessage(String sender, List<String> recipientList, String subject, String body)
  {
    _sender = sender;
    _recipientList = recipientList;
    _subject = subject;
    _body = body;
  }

  public EmailMessage(String sender, String recipient, String subject, String body)
  {
    _sender = sender;
    _recipientList = new ArrayList<>();
    _recipientList.add(recipient);
    _subject = subject;
    _body = body;
  }

  public String getSender()
  { return _sender; }

  public void setSender(String sender)
  { _sender = sender; }

  public List<String> getRecipientList()
  { return _recipientList; }

  public void setRecipientList(List<String> recipientList)
  { _recipientList = recipientList; }

  public String getSubject()
  { return _subject; }

  public void setSubject(String subject)
  { _subject = subject; }

  public String getBody()
  { return _body; }

  public void setBody(String body)
  { _body = body; }

  @Override
  public String toString()
  {
    StringBuilder strBuilder = new StringBuilder(1024);
    strBuilder.append("EMAIL MESSAGE");
    strBuilder.append("\nFrom: ").append(_sender);
    strBuilder.append("\nTo: ");

    // Recipients are joined with ", ", so [a, b] prints as "To: a, b".
    for (int i = 0; i < _recipientList.size(); i++)
    {
      if (i > 0) {strBuilder.append(", ");}
      strBuilder.append(_recipientList.get(i));
    }

    strBuilder.append("\nSubject: ").append(_subject);
    strBuilder.append("\nBody:\n").append(_body);
    return strBuilder.toString();
  }
}
