/*
 * Pairs a metadata field identifier with a sort direction that must be exactly "asc" or "desc";
 * the two-argument constructor and setSortOrder share that check, while the no-argument
 * constructor leaves both fields null.
 */
package com.eldanex.asset;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

public class MetadataSortField implements Serializable {
    
protected TeamsIdentifier metadataFieldId = null;
protected String sortOrder = null;

public MetadataSortField() {

}

public MetadataSortField(TeamsIdentifier metadataFieldId, String sortOrder) {

    this.metadataFieldId = metadataFieldId;
    // The check is case-sensitive, so "ASC" is rejected; a null argument fails with
    // NullPointerException from equals.
    if (sortOrder.equals("asc") || sortOrder.equals("desc")) {
      this.sortOrder = sortOrder;
    } else {
      throw new IllegalArgumentException("invalid sortOrder = " + sortOrder);
    }

}

public TeamsIdentifier getMetadataFieldId() {
  return metadataFieldId ;
}

public void setMetadataFieldId(TeamsIdentifier metadataFieldId) {
  this.metadataFieldId = metadataFieldId;
}
public String getSortOrder() {
  return sortOrder;
}

public void setSortOrder(String sortOrder) {
    if (sortOrder.equals("asc") || sortOrder.equals("desc")) {
      this.sortOrder = sortOrder;
    } else {
      throw new IllegalArgumentException("invalid sortOrder = " + sortOrder);
    }
        
  }
}
