/*
 * Mutable bean that ties a Product to the time, user full name and pim type of its association,
 * plus an AssociationState. Every field starts null and is read and written only through plain
 * getters and setters, with no validation.
 */
package com.weldero.product;

import java.util.Date;

public class ProductAssociation {

    private Product product;

    /**
     * Date is mutable and the getter returns this same instance, so a caller who changes the
     * returned Date also changes this association.
     */
    private Date associatedTime;

    private String pimType;

    private  String associatedUserFullname;

    private AssociationState associationState;

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public Date getAssociatedTime() {
        return associatedTime;
    }

    public void setAssociatedTime(Date associatedTime) {
        this.associatedTime = associatedTime;
    }

    public String getPimType() {
        return pimType;
    }

    public void setPimType(String pimType) {
        this.pimType = pimType;
    }

    public String getAssociatedUserFullname() {
        return associatedUserFullname;
    }

    public void setAssociatedUserFullname(String associatedUserFullname) {
        this.associatedUserFullname = associatedUserFullname;
    }

    public AssociationState getAssociationState() {
        return associationState;
    }

    public void setAssociationState(AssociationState associationState) {
        this.associationState = associationState;
    }
}
