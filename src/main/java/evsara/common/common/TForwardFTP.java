package evsara.common.common;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.utils.FilenameConflictUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.Iterator;

import org.apache.commons.net.ProtocolCommandListener;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPConnectionClosedException;
import org.apache.commons.net.ftp.FTPReply;
import org.apache.commons.net.ftp.FTPSClient;

/**
 * Use FTP to Forward files
 */
public class TForwardFTP extends TForward {	
        
	private String userName;
	private String password;
    private String defaultRemoteDir;
    private FTPClient ftp;
    private boolean isPassive = true;
    // stream transfer mode
    private int dataTransferMode = 10;
    private String protocol = null;    
    private ProtocolCommandListener listener;
    /**
     * Default FTP control port; setPort must be called before send to use another.
     */
    private int port = 21;

	private File managedDirectoryRoot;
    
    public TForwardFTP(ProtocolCommandListener listener) {
    	// The listener is attached to each client created in send.
    	this.listener = listener;
    }   
    
    public TForwardFTP(ProtocolCommandListener listener, String protocol) throws NoSuchAlgorithmException {
    	this(listener);
    	this.protocol = protocol;
    }
    
    /**
     * Setter to specify whether ftp connection should use passive data transfer.
     * @param isPassive
     */
    public void setPassive(boolean isPassive) {
    	this.isPassive = isPassive;
    }
    
    /**
     * Setter to specify the file transfer mode used for the data connection.
     * @param dataTransferMode
     */
    public void setDataTransferMode(int dataTransferMode) {
    	this.dataTransferMode = dataTransferMode;
    }
    
    /**
     * Set up FTPS mode with the given security protocol.
     * @param protocol
     */
    public void setProtocol(String protocol) {
    	this.protocol = protocol;
    }
    
    public void setDefaultRemoteDirectory(String dir) {
    	this.defaultRemoteDir = dir;
    }
    
    public String getDefaultRemoteDirectory() {
    	return this.defaultRemoteDir;
    }
        
    /**
     * Add a file to the send file list as a binary file
     * @param f the file to be forwarded
     */
    @Override
    public boolean addFile(File f) {
    	// 2 is the binary file type in commons-net.
    	return addFile(f, 2);
    }
    
    /**
     * Add a file to the send file list
     * @param f the file to be forwarded
     */
	public boolean addFile(File f, int type) {
    	String filename = f.getName();
    	String fileDir = f.getParent();
    	// The remote directory is left null, so send falls back to the default remote directory.
    	TFTPFile ftpFile = new TFTPFile(filename, fileDir, null, type);
    	fileList.addElement(ftpFile);
    	return true;    	    	
    }
    
    /**
     * Open an ftp connection based on the passed in destination ip address
     * and username and password and begin sending the files
     */
    @Override
    public int send() 
    {        
        int retCode = 0;
        sendErrorDesc = "NO_ERROR";
        try {        	
        	// A protocol selects FTPS; without one, plain FTP is used.
        	ftp = protocol == null ? new FTPClient() : new FTPSClient(protocol);
    		ftp.addProtocolCommandListener(listener);
            ftp.setControlEncoding("UTF-8");
    		
    		ftp.connect(getDestination(), port);    		    		
    		ftp.login(userName, password);
    		
    		// The reply code here is the login reply, so a refused login disconnects and returns
    		// -1; the finally block then skips logout because the client is no longer connected.
    		int reply = ftp.getReplyCode();       		
    		if (!FTPReply.isPositiveCompletion(reply)) {
    			ftp.disconnect();
    			return -1;
    		}
    		
    		try {
				// A failure to send this is ignored, and the server's reply is not checked.
				ftp.sendCommand("OPTS UTF8 ON");
			} catch (IOException e) {
				// Ignore OPTS UTF8 ON error
				e.printStackTrace();
			}
    		
    		// Must follow connect, since connecting resets the client to active mode.
    		if (isPassive) { 
    			// only need to be called for passive data transfer
    			ftp.enterLocalPassiveMode();	
    		}    		
    		
    		ftp.setFileTransferMode(dataTransferMode);
    		
    		// remoteDir caches the current remote directory so consecutive files in the same
    		// directory skip navigation; type starts at 0, the ASCII default, so ASCII files need
    		// no TYPE command.
    		String remoteDir = ".";
    		int type = 0;
        	Enumeration e = fileList.elements();
        	while (e.hasMoreElements()) {
        		
        		TFTPFile f = (TFTPFile) e.nextElement();
        		
            	// create directory path
				String fileRemoteDir = f.getRemoteDir();
				// Either the file or the default remote directory must supply a directory, else
				// the equals below throws NullPointerException.
				if(fileRemoteDir==null)
					fileRemoteDir = getDefaultRemoteDirectory();

				if (managedDirectoryRoot != null) {
					// Files under the managed root keep their local subdirectory structure below
					// the remote directory.
					String relativePath = FilenameConflictUtils.getRelativePath(managedDirectoryRoot.getAbsolutePath(), f.getLocalDir());
					fileRemoteDir = new File(fileRemoteDir, relativePath).getAbsolutePath();
				}
				if(!fileRemoteDir.equals(remoteDir)) {
					// Navigation always starts from the root, so the target path resolves the same
					// way whatever the previous directory was.
					ftp.changeWorkingDirectory("/");
					createDirectories(fileRemoteDir);
					remoteDir = fileRemoteDir;
				}
				
				// change file type when necessary
				int fileType = f.getFileType();
				// The TYPE command is sent only when the type differs from the previous file's.
				if(fileType!=type){
					ftp.setFileType(fileType);
					type = fileType;
				}
											
    			// create an InputStream of the file to be uploaded            	
        		String localDir = f.getLocalDir();
        		if(localDir == null) localDir = "";
        		InputStream input = new FileInputStream(FilenameConflictUtils.verifyFilePathForDataTraversal(localDir + f.getFilename()));

        		try {
        			ftp.storeFile(f.getFilename(), input);
        		} finally {
        			input.close();
        		}
    		}    		    		    		
    		
        } catch (FTPConnectionClosedException e) {
        	// Connection loss gives -1, other I/O errors -2 and BaseTeamsException -4; this catch
        	// must stay above the IOException one, as its exception is a subclass of IOException.
        	sendErrorDesc = "Ftp connection closed, Message = " + e.getMessage(); 
            retCode = -1;
        } catch (IOException e) {
        	sendErrorDesc = "IOException: " + e.getMessage(); 
            retCode = -2;
        }  catch (BaseTeamsException e) {
        	sendErrorDesc = "BaseTeamsException: " + e.getMessage(); 
            retCode = -4;
        } finally {
            if (ftp.isConnected()) {
                try {
                	ftp.logout();
                	ftp.disconnect(); 
                } catch (FTPConnectionClosedException e) {
                	// An error while closing replaces the status only when an earlier error was
                	// already recorded; a successful send keeps 0.
                	if (!sendErrorDesc.equals("NO_ERROR")) {
                    	sendErrorDesc = "Ftp connection closed, Message = " + e.getMessage();
                    	retCode = -1;
                	}                	
                } catch (IOException e) {
                	if (!sendErrorDesc.equals("NO_ERROR")) {
                    	sendErrorDesc = "IOException: " + e.getMessage();
                    	retCode = -2;
                	}
                }
            }
        }
        return retCode;        
    }
    
                               
    public void setUsername(String userName)
    {
        this.userName = userName;
    }
    
    public void setPassword(String password)
    {
        this.password = password;
    }
    
    public String getUsername()
    {
        return userName;
    }
    
    public String getPassword()
    {       
        return password;
    }


	/**
	 * Set port to be used.  Must be a valid value.
	 * @param port
	 */
	public void setPort(int port) {
		this.port = port;
	}
	
	private void createDirectories(String remoteDirectory) throws IOException {
		Path path = Paths.get(remoteDirectory);
		// Each name is visited in turn with the root excluded, e.g. "/out/a" gives "out" then "a",
		// each entered or created relative to the last.
		for (Iterator<Path> iterator = path.iterator(); iterator.hasNext();) {
			Path subdirectory = iterator.next();
			createDirectory(subdirectory.toString());
		}
	}

	private void createDirectory(String dir) throws IOException {
		// A directory is created only when it cannot be entered; the makeDirectory result is not
		// checked, so the second change of directory decides success.
		boolean res = ftp.changeWorkingDirectory(dir);
		if (!res) {
			ftp.makeDirectory(dir);
			res = ftp.changeWorkingDirectory(dir);
			if (!res) {
				throw new IOException("Directory " + dir + " not exist and can not be created");
			}
		}
	}
	
	public void addManagedDirectoryRoot(File rootDirectory) {
		this.managedDirectoryRoot = rootDirectory;
	}	
    
}
