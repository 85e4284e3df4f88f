package evsara.common.common;

import java.io.File;
import java.util.Vector;

/**
 * Base of the ways to forward files to a destination (e-mail, FTP).
 */
public abstract class TForward
{
	/**
	 * The files to forward, in the order added.
	 */
	protected Vector fileList = new Vector();

	/**
	 * Description of the last send's outcome.
	 */
	protected String sendErrorDesc;

	private String destination;

	public boolean setDestination(String dest)
	{
		destination = dest;
		return dest != null;
	}

	public String getDestination()
	{
		return destination;
	}

	/**
	 * Adds a file to forward.
	 */
	public boolean addFile(File f)
	{
		fileList.addElement(f);
		return true;
	}

	public String getSendErrorDesc()
	{
		return sendErrorDesc;
	}

	/**
	 * Forwards the files.
	 * @return 0 when sent, else a negative error code (see getSendErrorDesc)
	 */
	public abstract int send();
}
