package com.weldero.product.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.eldanex.security.SecuritySession;
import com.weldero.product.Product;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;
import standin.appserver.StandInBean;

class ProductServicesTest
{
    private final SecuritySession session = new SecuritySession();

    @Test
    void productsAreSentToTheBeanAndFoundByTheirId() throws Exception
    {
        Product product = new Product();
        product.setProductId("P-100");
        List<Product> products = Arrays.asList(product);

        ProductServices.getInstance().createProducts(products, session);

        StandInBean bean = AppServerContextFactory.bean("ProductBean");
        assertArrayEquals(new Object[] { products, session }, bean.lastArguments());
        bean.entities().add(product);
        assertSame(product, ProductServices.getInstance().retrieveProductById("P-100", session));
    }
}
