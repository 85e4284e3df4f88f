/*
 * Pairs a list of ProductAssociation entries with a CollectionSummary for that list. Both start
 * null, and the list is stored and returned as given.
 */
package com.weldero.product;

import com.eldanex.common.CollectionSummary;

import java.util.List;

public class ProductAssociationCollection {
    private List<ProductAssociation> productAssociations;
    private CollectionSummary collectionSummary;

    public List<ProductAssociation> getProductAssociations() {
        return productAssociations;
    }

    public void setProductAssociations(List<ProductAssociation> productAssociations) {
        this.productAssociations = productAssociations;
    }

    public CollectionSummary getCollectionSummary() {
        return collectionSummary;
    }

    public void setCollectionSummary(CollectionSummary collectionSummary) {
        this.collectionSummary = collectionSummary;
    }
}
