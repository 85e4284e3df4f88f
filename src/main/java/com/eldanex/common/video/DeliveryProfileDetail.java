/*
 * Holds one delivery profile as read from its XML file: a name, an ordered list of outputs, an
 * ordered list of metadata settings and one export target. The parser fills it through the add and
 * set methods. Callers then use includesMetadata and includesTranscode, which both look only at
 * the first entry of their list.
 */
package com.eldanex.common.video;

import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DeliveryProfileDetail
{
    private static final Log log = LogFactory.getLog(DeliveryProfileDetail.class.getName());
  
    private String name = "";
    private  ArrayList<DeliveryProfileOutput> outputList = new ArrayList<DeliveryProfileOutput>();
    private  ArrayList<DeliveryProfileMetadata> metadataList = new ArrayList<DeliveryProfileMetadata>();
    /**
     * Starts as an empty export target, so getExportTo does not return null unless null is passed
     * to setExportTo.
     */
    private  DeliveryProfileExportTo exportTo = new DeliveryProfileExportTo();
    
    public void addOutput(DeliveryProfileOutput d) {
        outputList.add(d);
    }
    
    /**
     * Copies the list into a new array sized to it, in the order the outputs were added.
     */
    public DeliveryProfileOutput[] getOutputs() {
        DeliveryProfileOutput[] outputs = new DeliveryProfileOutput[outputList.size()];
        outputs = outputList.toArray(outputs);
        return outputs;
    }

    public void addMetadata(DeliveryProfileMetadata m) {
        metadataList.add(m);
    }
    
    public DeliveryProfileMetadata[] getMetadata() {
        DeliveryProfileMetadata[] metadata = new DeliveryProfileMetadata[metadataList.size()];
        metadata = metadataList.toArray(metadata);
        return metadata;
    }
    
    /**
     * False when there are no metadata entries; otherwise the first entry alone decides, and later
     * entries are not consulted.
     */
    public boolean includesMetadata() {
        boolean flag = false;
        DeliveryProfileMetadata[] delProfMetadata = getMetadata();
        if (delProfMetadata.length > 0) {
            if (delProfMetadata[0].includesMetadata()) {
                flag = true;
                return flag;
            }
        }        
        return flag;
    }
    
    /**
     * An empty format factory name, the default of a new output, means no transcode; e.g. a first
     * output with name "" gives false even if a second output names a factory. No outputs also
     * gives false.
     */
    public boolean includesTranscode() {
        boolean flag = false;
        DeliveryProfileOutput[] delProfileOutputs = getOutputs();
        // if includes formatFactory then includes transcode
        if (delProfileOutputs.length > 0) {
            if (!delProfileOutputs[0].getFormatFactoryName().equals("")) {
                flag = true;
            }
        }
        return flag;
    }
        
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        log.debug(">>setName() name: " + name);
        this.name = name;
    }

    public DeliveryProfileExportTo getExportTo()
    {
        return exportTo;
    }
    
    public void setExportTo(DeliveryProfileExportTo exportTo)
    {
        this.exportTo = exportTo;
    }
}
