package com.weldero.product.services;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.security.SecuritySession;
import com.weldero.product.Product;
import com.weldero.product.ProductAssociationCollection;
import com.weldero.product.ProductAssociationsCriteria;
import com.weldero.product.ProductCollection;
import com.weldero.product.ProductCriteria;
import com.weldero.product.interfaces.ProductService;
import com.weldero.product.interfaces.ProductServiceLocal;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ProductServices extends BaseServices {

    /**
     * logger
     */
    private static final Log log = LogFactory.getLog(ProductServices.class);

    /**
     * ProductServices instance
     */
    private static final ProductServices _instance = new ProductServices();

    /**
     * private constructor
     */
    private ProductServices() {
        super(ProductServiceLocal.class, ProductService.class);
    }

    /**
     * The public way of accessing the singleton instance of this class
     *
     * @return singleton instance of ProductServices
     */
    public static final ProductServices getInstance() {
        return _instance;
    }

    /**
     * Creates Product.
     *
     * @param product Product to be created
     * @param session         the session
     *
     * @throws BaseTeamsException the base teams exception
     */
    public void createProducts(final List<Product> product,
                              final SecuritySession session) throws BaseTeamsException {

        log.trace(">>createProducts");
        Object[] params = new Object[] {product, session};
        super.executeEjbMethod("createProducts", params);
        log.trace("<<createProducts");
    }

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
    public Product retrieveProductById(final String productId,
                                                 final SecuritySession session) throws BaseTeamsException {
        log.trace(">>retrieveProductById");
        Object[] params = new Object[] {productId, session};
        Product product = (Product) super.executeEjbMethod("retrieveProductById", params);
        log.trace("<<retrieveProductById");
        return product;
    }

    /**
     * Update Product.
     *
     * @param products Product to be updated
     * @param session         the session
     *
     * @throws BaseTeamsException the base teams exception
     */
    public void updateProducts(final List<Product> products,
                              final SecuritySession session) throws BaseTeamsException {
        log.trace(">>updateProducts");
        Object[] params = new Object[] {products, session};
        super.executeEjbMethod("updateProducts", params);
        log.trace("<<updateProducts");
    }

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
    public ProductAssociationCollection retrieveProductAssociationsByAssetId(final AssetIdentifier assetIdentifier,
                                                                     final ProductAssociationsCriteria productAssociationsCriteria,
                                                                     final SecuritySession session)
            throws BaseTeamsException {
        log.trace(">>retrieveProductAssociationsByAssetId");
        Object[] params = new Object[] {assetIdentifier, productAssociationsCriteria, session};
        ProductAssociationCollection productLinkCollection = (ProductAssociationCollection) super.executeEjbMethod(
                "retrieveProductAssociationsByAssetId", params);
        log.trace("<<retrieveProductAssociationsByAssetId");
        return productLinkCollection;
    }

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
    public ProductCollection retrieveProductsByCriteria(final ProductCriteria productCriteria,
                                                        final SecuritySession session)
            throws BaseTeamsException {
        log.trace(">>retrieveProductsByCriteria");
        Object[] params = new Object[] {productCriteria, session};
        ProductCollection productCollection = (ProductCollection) super.executeEjbMethod(
                "retrieveProductsByCriteria", params);
        log.trace("<<retrieveProductsByCriteria");
        return productCollection;
    }

    /**
     * Deletes Products.
     *
     * @param productId product ids to be deleted
     * @param session         the session
     *
     * @throws BaseTeamsException the base teams exception
     */
    public void deleteProducts(final List<String> productId,
                              final SecuritySession session) throws BaseTeamsException {
        log.trace(">>deleteProducts");
        Object[] params = new Object[] {productId, session};
        super.executeEjbMethod("deleteProducts", params);
        log.trace("<<deleteProducts");
    }

    /**
     * Unlink Product Association.
     *
     * @param originalAssetIds Product links to be deleted
     * @param session         the session
     *
     * @throws BaseTeamsException the base teams exception
     */
    public void unlinkProductAssociation(final List<AssetIdentifier> originalAssetIds,
                                final SecuritySession session) throws BaseTeamsException {
        log.trace(">>unlinkProductAssociation");
        Object[] params = new Object[] {originalAssetIds, session};
        super.executeEjbMethod("unlinkProductAssociation", params);
        log.trace("<<unlinkProductAssociation");
    }
}
