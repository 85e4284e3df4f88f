/*
 * Checks that ProductServices.createProducts hands its product list and the session, in that
 * order, to the bean that AppServerContextFactory returns for the name ProductBean.
 */
package com.weldero.product.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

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
    void productsAreSentToTheBean() throws Exception
    {
        List<Product> products = Arrays.asList(new Product());

        ProductServices.getInstance().createProducts(products, session);

        StandInBean bean = AppServerContextFactory.bean("ProductBean");
        // assertArrayEquals compares the arrays element by element with equals, so argument order
        // matters and the list must match the one passed in.
        assertArrayEquals(new Object[] { products, session }, bean.lastArguments());
    }
}
