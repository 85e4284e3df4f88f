package evsara.common.common;

import java.io.IOException;
import java.util.Vector;

/**
 * Builds a list of all TFilespecParser objects within a directory
 * hierarchy.  A TFilespecParser object is created for each subdirectory
 * in a directory hierarchy.  
 */
public class TFilespecParserTree
{
	private TFilespecParser[] tfilespecParserList; // The main directory hierarchy list
	private boolean recurseSubdirs;  // Flag indicating if subdirectories parsed
	private Vector tfilespecParserVector; // Tree of directories
	private String slash;
	private String topLevelDirectory;  // Top level directory of filespec passed in.
	private int recursionLevel;
	

	/** 
	 * Constructor for class.
	 * 
	 * @param  fileSpec  The filespec string to build the directory hierarchy off.
	 * @param  recurseSubdirs true:  Include all subdirectories of the filespec.
	 *                        false:  Only include the directory specfield in the filespec.
	 */
	public TFilespecParserTree( String fileSpec, boolean recurseSubdirs ) throws IOException {

		this.recurseSubdirs = recurseSubdirs;
		this.slash = System.getProperty( "file.separator" );

		tfilespecParserVector = new Vector();
		addNode ( fileSpec );

		tfilespecParserList = new TFilespecParser[tfilespecParserVector.size()];
		tfilespecParserVector.copyInto( tfilespecParserList );
	}


	/**
	 * addNode - Recursive method to parse a filespec and its subdirectories.
	 *           if recurseSubdirs is set, the recursive call that is made at
	 *           the bottom of this method will call this method again with
	 *           the subdirectories (if any) of the directory found by this method.  
	 * 
	 * @param fileSpec	The file spec to add a node for.
	 */
	private void addNode ( String fileSpec ) throws IOException {
		// recursionLevel is 1 only for the first call, so topLevelDirectory is set from the
		// original filespec and never from a subdirectory.
		recursionLevel++;

		// Grab all the files specified by fileSpec.
		TFilespecParser thisDir = new TFilespecParser( fileSpec, TFilenameFilter.FLAGS_ACCEPT_FILES );

		// Grab the list of subdirectories.  Only do this if the user wants all
		// subdirectories included.
		TFilespecParser subdir = null;

		if ( recursionLevel == 1 ) {
			topLevelDirectory = thisDir.getBasePathOfFilespec();
		}

		if (this.recurseSubdirs ) {
			// For all subdirectories, grab each subdirectory and call this 
			// function recursively.  
			String filespecAllFiles = thisDir.getBasePathOfFilespec() + '*';
			// The subdirectory listing accepts only directories. The thisDir listing above accepts
			// only files.
			subdir = new TFilespecParser( filespecAllFiles, TFilenameFilter.FLAGS_ACCEPT_DIRECTORIES );

		}

		// Add the data to the Vector
		tfilespecParserVector.addElement ( thisDir );

		if ( subdir != null ) {
			String[] subdirList = subdir.getFileList();

			if ( subdirList != null ) {
				for ( int i = 0; i < subdirList.length; i++ ) {
					// "directory/*" + "/" + "a*.tif"
					String subdirFilespec = subdir.getBasePathOfFilespec() + 
						subdirList[i] + slash + thisDir.getFilenameOfFilespec();
					// Each subdirectory reuses the original filename pattern, so every level is
					// filtered the same way.
					addNode( subdirFilespec );
				}
			}
		}

		recursionLevel--;
	}


	/**
	 * getTFilespecParserList  -- Return the TFilespecParser array for the base filespec
	 *        of a filespec is passed in, or a complete TFilespecParser Tree if all
	 *        subdirectories are also included (if recurseSubdirs is true).
	 *
	 * @return TFilespecParser[]
	 */
	public TFilespecParser[] getTFilespecParserList () {
		return tfilespecParserList;
	}


	/**
	 * getRecursionState  -- Get the recurseSubdir variable.
	 *
	 * @return - recurseSubdirs - Flag indicating if subdirectories are also included.
	 */
	public boolean getRecursionState () {
		return ( recurseSubdirs );
	}
	
	
	/**
	 * getTopLevelDirectory  -- Get the top level directory (without filespec)
	 *
	 * @return - Returns the top level of the directory being parsed.
	 */
	public String getTopLevelDirectory () {
		return ( topLevelDirectory );
	}


	/**
	 * getRecursionPath  -- Returns the recursive path in a directory hierarchy,
	 *                  i.e. the part of the path below the top level directory.
	 *
	 * @param path A directory hierarchy path.
	 * @return String: The path relative to the top level directory, or the path
	 *         unchanged if it does not lie below the top level directory.
	 */
	public String getRecursionPath ( String path ) {
		String retStr;

		if ( path.length() > topLevelDirectory.length() && path.startsWith ( topLevelDirectory )) {
			int len = topLevelDirectory.length();
			retStr = path.substring( len );
		} else {
			retStr = path;
		}
		return( retStr );
	}

}
