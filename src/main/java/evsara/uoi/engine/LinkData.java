package evsara.uoi.engine;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <p>
 * Title: LinkData
 * </p>
 * <p>
 * Description: Link data of an asset, including the sequence field.
 * </p>
 */
public final class LinkData implements Serializable {
    // /////////////////////////////////////////////////////////////////
    // Private Data Members
    // /////////////////////////////////////////////////////////////////
    String srcType = "";
    /**
     * Every string field starts empty and seqNum starts at 0, so after the no-arg constructor no
     * getter returns null until a null is stored.
     */
    String linkType = "";
    String destType = "";
    String destValue = "";
    int seqNum = 0;
    String latestVersion = "";
    String status = "";
    String statusDate = "";

    // /////////////////////////////////////////////////////////////////
    // Constructor
    // /////////////////////////////////////////////////////////////////
    public LinkData() {
		// intentionally left blank
	}

    /**
     * Constructor for LinkData object
     * 
     * @param srcType_
     *            Source (Master) document type
     * @param linkType_
     *            Link type assigned to this document
     * @param destType_
     *            Destination (Target) document type
     * @param destValue_
     *            Target object ID
     * @param seqNum_
     *            The sequence number
     * @param latestVersion_
     *            Y if we use the latest version else N
     * @param status_
     *            The link status
     * @param statusDate_
     *            The date stamp of the status
     */
    public LinkData(String srcType_, String linkType_, String destType_,
            String destValue_, int seqNum_, String latestVersion_,
            String status_, String statusDate_) {
        // Arguments are stored as given, so a null passed here stays null, unlike in the
        // null-guarding setters.
        srcType      = srcType_;
        linkType     = linkType_;
        destType     = destType_;
        destValue    = destValue_;
        seqNum       = seqNum_;
        latestVersion  = latestVersion_; 
        status       = status_;
        statusDate   = statusDate_;
    }

    // /////////////////////////////////////////////////////////////////
    // Getters/Setters
    // /////////////////////////////////////////////////////////////////
    public String getSrcType() {
        return srcType;
    }

    public void setSrcType(String srcType_) {
        this.srcType = srcType_;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType_) {
        // Null becomes an empty string, so getLinkType never returns null after this setter.
        // setSrcType, setDestType and setLatestVersion store null as given.
        if (linkType_ == null) {
            this.linkType = "";
        }
        else {
            this.linkType = linkType_;
        }
    }

    public String getDestType() {
        return destType;
    }

    public void setDestType(String destType_) {
        this.destType = destType_;
    }

    public String getDestValue() {
        return destValue;
    }

    public void setDestValue(String destValue_) {
        // Same null-to-empty rule as setLinkType.
        if (destValue_ == null) {
            this.destValue = "";
        }
        else {
            this.destValue = destValue_;
        }
    }

    public int getSeqNum() {
        return seqNum;
    }

    public void setSeqNum(int seqNum_) {
        this.seqNum = seqNum_;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion_) {
        this.latestVersion = latestVersion_;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status_) {
        if (status_ == null) {
            this.status = "";
        }
        else {
            this.status = status_;
        }
    }

    public String getStatusDate() {
        return statusDate;
    }

    public void setStatusDate(String statusDate_) {
        if (statusDate_ == null) {
            this.statusDate = "";
        }
        else {
            this.statusDate = statusDate_;
        }
    }

    /**
     * @return A toString representation of this object
     */
    public String toString() {

        // Only link type, destination value, sequence and the latest-version flag are printed.
        // Source type, destination type, status and status date are left out.
        return new ToStringBuilder(this).append("linkType", this.linkType)
                .append("destValue", this.destValue).append("sequence", this.seqNum)
                .append("latestVersion", this.latestVersion).toString();
    }
}
