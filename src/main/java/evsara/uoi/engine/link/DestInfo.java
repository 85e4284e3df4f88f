/*
 * Holds the target end of a link: its value, type, display name, sequence number, a "Y"/"N"
 * latest-version flag, content state, content type and a property int. The get/set DestObject and
 * SrcObject methods expose some of these fields by column index, with the destination view having
 * a version column that the source view lacks. Equality and hashing use only destValue.
 */
package evsara.uoi.engine.link;

import java.io.Serializable;

/**
 * the destination info of a link
 */
public class DestInfo implements Serializable {

    String destValue;
    String destType;
    String destName;
    int seqNum;
    String useLatestVersion;
    String contentState;
    String contentType;
    int properties;

    /**
     * Defaults contentState to "NORMAL", contentType to "NONE" and properties to 0.
     */
    public DestInfo(String destValue_, String destType_, String destName_,
	    int seqNum_, String useLatestVersion_) {
	destValue = destValue_;
	destType = destType_;
	destName = destName_;
	seqNum = seqNum_;
	useLatestVersion = useLatestVersion_;
	// default content state and type
	contentState = "NORMAL";
	contentType = "NONE";
	properties = 0;
    }

    public DestInfo(String destValue_, String destType_, String destName_,
	    int seqNum_, String useLatestVersion_, String contentState_,
	    String contentType_, int properties_) {
	destValue = destValue_;
	destType = destType_;
	destName = destName_;
	seqNum = seqNum_;
	useLatestVersion = useLatestVersion_;
	contentState = contentState_;
	contentType = contentType_;
	properties = properties_;
    }

    /**
     * Sets only destValue and leaves the rest null or 0; since equals and hashCode read only
     * destValue, this instance still matches a fully built one with the same value.
     */
    public DestInfo(String destValue_) {

	destValue = destValue_;
	destType = null;
	destName = null;
	seqNum = 0;
	useLatestVersion = null;
	contentState = null;
	contentType = null;
	properties = 0;
    }

    public void setDestValue(String destValue_) {
	destValue = destValue_;
    }

    public String getDestValue() {
	return destValue;
    }

    public void setDestType(String destType_) {
	destType = destType_;
    }

    public String getDestType() {
	return destType;
    }

    public void setDestName(String destName_) {
	destName = destName_;
    }

    public String getDestName() {
	return destName;
    }

    public void setSeqNum(int seqNum_) {
	seqNum = seqNum_;
    }

    public int getSeqNum() {
	return seqNum;
    }

    public void setUseLatestVersion(String useLatestVersion_) {
	useLatestVersion = useLatestVersion_;
    }

    public String getUseLatestVersion() {
	return useLatestVersion;
    }

    protected void setProperties(int properties_) {
	properties = properties_;
    }

    protected int getProperties() {
	return properties;
    }

    public void setContentType(String contentType_) {
	contentType = contentType_;
    }

    public String getContentType() {
	return contentType;
    }

    public void setContentState(String contentState_) {
	contentState = contentState_;
    }

    public String getContentState() {
	return contentState;
    }

    /**
     * Returns destName, which is null after the one-argument constructor.
     */
    public String toString() {
	return destName;
    }

    /**
     * Index 0 is the name, 1 the version flag, 2 the content type and 3 the content state. For
     * index 1, only an exact "N" gives FALSE, and any other value, such as "Y" or "n", gives TRUE.
     */
    public Object getDestObject(int no) {
	if (no == 0) {
	    return destName;
	} else if (no == 1) {
	    if (useLatestVersion.equals("N")) {
		return Boolean.FALSE;
	    } else {
		return Boolean.TRUE;
	    }
	} else if (no == 2) {
	    return contentType;
	} else if (no == 3) {
	    return contentState;
	} else {
	    return "Unknown";
	}
    }

    /**
     * Index 1 turns "true" into "Y" and anything else into "N", so Boolean.TRUE round-trips
     * through getDestObject(1). Other indexes are printed but not stored.
     */
    public void setDestObject(Object obj, int no) {
	System.out.println(obj);
	if (no == 0) {
	    destName = (String) obj;
	}
	if (no == 1) {
	    if (obj.toString().equals("true")) {
		useLatestVersion = "Y";
	    } else {
		useLatestVersion = "N";
	    }
	}
    }

    /**
     * There is no version column here, so content type is at index 1 and content state at index 2.
     */
    public Object getSrcObject(int no) {
	if (no == 0) {
	    return destName;
	} else if (no == 1) {
	    return contentType;
	} else if (no == 2) {
	    return contentState;
	} else {
	    return "Unknown";
	}
    }

    public void setSrcObject(Object obj, int no) {
	if (no == 0) {
	    destName = (String) obj;
	}
    }

    /**
     * Two entries with the same destValue but different names or sequence numbers count as equal.
     */
    public boolean equals(Object obj) {
	DestInfo dest = (DestInfo) obj;
	if (dest != null) {
	    if (getDestValue().equals(dest.getDestValue())) {

		return true;
	    }
	}

	return false;
    }

    /**
     * A null destValue hashes to 0.
     */
    public int hashCode() {
	return destValue == null ? 0 : destValue.hashCode();
    }
}
