package com.weldero.product.interfaces;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.security.SecuritySession;
import com.weldero.product.Product;
import com.weldero.product.ProductAssociationCollection;
import com.weldero.product.ProductAssociationsCriteria;
import com.weldero.product.ProductCollection;
import com.weldero.product.ProductCriteria;

import java.util.List;

public interface ProductService extends TeamsSessionBean {

    /**
     * Inserts Products.
     *
     * @param product List of Product to be created
     * @param session         the session
     *
     * @throws BaseTeamsException the base teams exception
     */
    void createProducts(final List<Product> product,
                       final SecuritySession session) throws BaseTeamsException;

    /**
     * Returns the product for the given id.
     *
     * @param productId Product id.
     * @param session         the session
     *
     * @return instance of Product
     *
     * @throws BaseTeamsException the base teams exception
     */
    Product retrieveProductById(final String productId,
                                       final SecuritySession session) throws BaseTeamsException;

    /**
     * Update Products.
     *
     * @param products List of Product to be updated
     * @param session         the session
     *
     * @throws BaseTeamsException the base teams exception
     */
    void updateProducts(final List<Product> products,
                       final SecuritySession session) throws BaseTeamsException;

    /**
     * Returns the product links for the given asset id.
     *
     * @param assetIdentifier asset identifier
     * @param productAssociationsCriteria criteria for sorting and paging
     * @param session         the session
     *
     * @return the product links for a given asset id
     *
     * @throws BaseTeamsException the base teams exception
     */
    ProductAssociationCollection retrieveProductAssociationsByAssetId(final AssetIdentifier assetIdentifier,
                                                               final ProductAssociationsCriteria productAssociationsCriteria,
                                                               final SecuritySession session)
            throws BaseTeamsException;

    /**
     * Returns the products for the given criteria details.
     *
     * @param productCriteria criteria for sorting and paging
     * @param session         the session
     *
     * @return the products
     *
     * @throws BaseTeamsException the base teams exception
     */
    ProductCollection retrieveProductsByCriteria(final ProductCriteria productCriteria,
                                                 final SecuritySession session) throws BaseTeamsException;

    /**
     * Deletes Products.
     *
     * @param productId List of product ids
     * @param session         the session
     *
     * @throws BaseTeamsException the base teams exception
     */
    void deleteProducts(final List<String> productId, final SecuritySession session) throws BaseTeamsException;

    /**
     * Unlinks Product Association.
     *
     * @param assetIdentifier List of associated asset ids to be unlinked
     * @param session         the session
     *
     * @throws BaseTeamsException the base teams exception
     */
    void unlinkProductAssociation(final List<AssetIdentifier> assetIdentifier,
                                  final SecuritySession session) throws BaseTeamsException;
}
