package com.bravalio.module_home.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravalio.module_home.adapter.BuyChildrenList2Adapter;
import com.bravalio.module_home.adapter.BuyProductList2Adapter;
import com.bravalio.testing.SeedParent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import schoolserver.SchoolServer;
import schoolserver.Seed;

/**
 * Buying services (home/vipBuy2): the parent's children, the school's services and their price.
 */
@RunWith(RobolectricTestRunner.class)
public class VipBuy2ActTest {

    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = SeedParent.startServer();
        SeedParent.logIn();
    }

    @After
    public void tearDown() {
        SeedParent.stopServer(server);
    }

    @Test
    public void listsChildrenAndServicesAndPricesMoreYearsWithDiscount() {
        VipBuy2Act act = Robolectric.buildActivity(VipBuy2Act.class).setup().get();
        assertTrue(SeedParent.waitFor(() -> act.bindingView.productListView.getAdapter().getItemCount() == 5
                && "¥30.00".contentEquals(act.bindingView.realPayPriceText.getText())));

        assertEquals(Seed.PARENT_LOGIN, act.bindingView.edPhoneNum.getText().toString());
        BuyChildrenList2Adapter children = (BuyChildrenList2Adapter) act.bindingView.childrenListView.getAdapter();
        assertEquals(2, children.getItemCount());
        assertEquals("李明", children.getItem(0).getStudentName());
        assertTrue(children.getItem(0).isChoose());
        BuyProductList2Adapter products = (BuyProductList2Adapter) act.bindingView.productListView.getAdapter();
        assertEquals("门禁考勤", products.getItem(0).productName);
        // the preselected service for one year
        assertEquals("¥30.00", act.bindingView.realPayPriceText.getText().toString());

        act.bindingView.yearAddBtn.performClick();
        assertTrue(SeedParent.waitFor(() -> "¥54.00".contentEquals(act.bindingView.realPayPriceText.getText())));
        assertEquals("2", act.bindingView.yearText.getText().toString());
        assertEquals("¥60.00", act.bindingView.payablePriceText.getText().toString());
    }
}
