/*
 * Describes one output of a delivery profile: the format factory used to transcode, the file
 * extension, ordered lists of destinations and extra transformations, and one file, one FTP and
 * one GV settings object. The parser fills it through the setters and add methods.
 * DeliveryProfileDetail reads the format factory name of the first output to decide whether a
 * delivery transcodes.
 */
package com.eldanex.common.video;

import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DeliveryProfileOutput {
    
    private static final Log log = LogFactory.getLog(DeliveryProfileOutput.class.getName());
    /**
     * Empty by default, which DeliveryProfileDetail takes to mean no transcode.
     */
    private String formatFactoryName = "";
    private String fileExtension = "";
    private  ArrayList<DeliveryProfileOutputDestination> destinationList = new ArrayList<DeliveryProfileOutputDestination>();
    private ArrayList<DeliveryProfileOutputAdditionalTransformation> addlTransformationList = new ArrayList<DeliveryProfileOutputAdditionalTransformation>();
    /**
     * These three settings objects are created up front, so their getters return a default object
     * when the profile file sets none; a setter can replace it.
     */
    private DeliveryProfileOutputFile deliveryProfileOutputFile = new DeliveryProfileOutputFile();
    private DeliveryProfileOutputFtp deliveryProfileOutputftp = new DeliveryProfileOutputFtp();
    private DeliveryProfileOutputGV deliveryProfileOutputGV = new DeliveryProfileOutputGV();
    
    
    // getter/setters
    public String getFormatFactoryName() {
        return formatFactoryName;
    }
    
    public void setFormatFactoryName(String formatFactoryName) {
        log.debug(">>setFormatFactoryName() - formatFactoryName: " + formatFactoryName);
        this.formatFactoryName = formatFactoryName;
    } 
    
    /**
     * Destinations keep insertion order and duplicates; getDestinations returns them in that order
     * as a new array.
     */
    public void addDestination(DeliveryProfileOutputDestination d) {
        destinationList.add(d);
    }
    
    public DeliveryProfileOutputFile getDeliveryProfileOutputFile()
    {
        return deliveryProfileOutputFile;
    }
    public void setDeliveryProfileOutputFile(DeliveryProfileOutputFile deliveryProfileOutputFile)
    {
        this.deliveryProfileOutputFile = deliveryProfileOutputFile;
    }
    public DeliveryProfileOutputFtp getDeliveryProfileOutputftp()
    {
        return deliveryProfileOutputftp;
    }
    public void setDeliveryProfileOutputftp(DeliveryProfileOutputFtp deliveryProfileOutputftp)
    {
        this.deliveryProfileOutputftp = deliveryProfileOutputftp;
    }
    public DeliveryProfileOutputGV getDeliveryProfileOutputGV()
    {
        return deliveryProfileOutputGV;
    }
    public void setDeliveryProfileOutputGV(DeliveryProfileOutputGV deliveryProfileOutputGV)
    {
        this.deliveryProfileOutputGV = deliveryProfileOutputGV;
    }

    public DeliveryProfileOutputDestination[] getDestinations() {
        DeliveryProfileOutputDestination[] destinations = new DeliveryProfileOutputDestination[destinationList.size()];
        destinations = destinationList.toArray(destinations);
        return destinations;
    }
    
    public void addAdditionalTransformation(DeliveryProfileOutputAdditionalTransformation addlTransformation) {
        addlTransformationList.add(addlTransformation);
    }
    
    /**
     * Returns a new array, zero length when none were added, so callers can loop without a null
     * check.
     */
    public DeliveryProfileOutputAdditionalTransformation[] getAdditionalTransformations() {
        DeliveryProfileOutputAdditionalTransformation[] addlTransformers = new DeliveryProfileOutputAdditionalTransformation[addlTransformationList.size()];
        addlTransformers = addlTransformationList.toArray(addlTransformers);
        return addlTransformers;
    }    
    
    public String getFileExtension()
    {
        return fileExtension;
    }
    /**
     * Stored as given; no dot or other formatting is added or checked here.
     */
    public void setFileExtension(String fileExtension)
    {
        this.fileExtension = fileExtension;
    }
}
