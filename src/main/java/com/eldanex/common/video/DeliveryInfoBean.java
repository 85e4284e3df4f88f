/*
 * Collects the file paths and destinations of one media delivery. Input and destination paths are
 * added one at a time to two ordered lists and read back as arrays, while the file path array,
 * export job directory and destination string are plain properties set and read whole.
 */
package com.eldanex.common.video;

import java.util.ArrayList;

/**
 * Holds the information associated with the media delivery.
 * 
 */

public class DeliveryInfoBean
{
    /**
     * Both lists keep insertion order and duplicates, so adding the same path twice returns it
     * twice.
     */
    private ArrayList<String> inputFilesList = new ArrayList<String>();
    private ArrayList<String> destFilesList = new ArrayList<String>();
    private String divaDestination;
    private String exportJobDirectory;
    private String[] filePaths;

    public void addInputFilepath(String inputFilepath) {
        this.inputFilesList.add(inputFilepath);
    }
    
    /**
     * Builds a new array on each call, so changing it does not alter the list; an empty list gives
     * a zero-length array.
     */
    public String[] getInputFilepaths() {
        String[] inputFilepaths = new String[this.inputFilesList.size()];
        inputFilepaths = this.inputFilesList.toArray(inputFilepaths);
        return inputFilepaths;
    }   

    public String[] getDestFilepaths() {
        String[] destFilepaths = new String[this.destFilesList.size()];
        destFilepaths = this.destFilesList.toArray(destFilepaths);
        return destFilepaths;
    }
    
    public void addDestFilepath(String destFilepath) {
        this.destFilesList.add(destFilepath);
    }
    
    public String[] getFilePaths()
    {
        return filePaths;
    }
    /**
     * Stores the array reference as given, so later changes to that array show through
     * getFilePaths.
     */
    public void setFilePaths(String[] filePaths)
    {
        this.filePaths = filePaths;
    }
    public String getExportJobDirectory()
    {
        return exportJobDirectory;
    }
    public void setExportJobDirectory(String exportJobDirectory)
    {
        this.exportJobDirectory = exportJobDirectory;
    }
    public String getDivaDestination()
    {
        return divaDestination;
    }
    public void setDivaDestination(String divaDestination)
    {
        this.divaDestination = divaDestination;
    }

}
