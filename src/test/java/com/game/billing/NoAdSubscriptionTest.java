/*
 * Checks that only the one-month subscription turns ads off, whether it arrives as a purchase
 * update or is owned at launch.
 */
package com.game.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.game.ad.AppTestBase;
import com.game.blockslidergame.AppActivity;

import org.junit.Test;

import java.util.Collections;

public class NoAdSubscriptionTest extends AppTestBase {

    @Test
    public void onlyABoughtNoAdSubscriptionTurnsAdsOffAndHidesTheBanner() throws Exception {
        AppActivity.showBanner();
        idle();
        // A billing flow buys nothing in the store, so ads stay on until an update names the
        // subscription.
        AppActivity.buyItem(BillingConstant.SUBS_ONE_MONTH, BillingClient.SkuType.SUBS);
        idle();
        assertFalse(activity.noAdOwned);

        // Updates go straight to BillingSDK's listener; an unknown product leaves ads on and the
        // banner shown.
        BillingSDK.getInstance().onPurchasesUpdated(BillingClient.BillingResponse.OK,
                Collections.singletonList(new Purchase("unknown_product", "order-0")));
        assertFalse(activity.noAdOwned);
        assertEquals(Collections.singletonList("admob_banner_6x"), bannersVisible());

        BillingSDK.getInstance().onPurchasesUpdated(BillingClient.BillingResponse.OK,
                Collections.singletonList(new Purchase(BillingConstant.SUBS_ONE_MONTH, "order-1")));
        // The subscription sets noAdOwned and hides the banner that was already visible.
        assertTrue(activity.noAdOwned);
        assertEquals(Collections.emptyList(), bannersVisible());
    }

    @Test
    public void anOwnedOneMonthSubscriptionTurnsAdsOffAtStart() throws Exception {
        BillingClient.setOwnedPurchases(BillingClient.SkuType.SUBS,
                Collections.singletonList(new Purchase(BillingConstant.SUBS_ONE_MONTH, "order-1")));
        launch();
        assertTrue(activity.noAdOwned);
        AppActivity.showBanner();
        AppActivity.loadAllAds();
        idle();
        // When the subscription is owned at launch, the banner is never asked to load and the
        // loading position stays not ready.
        assertEquals(Collections.emptyList(), bannersLoaded());
        assertFalse(com.game.ad.AdSDK.isLoadingAdReady());
    }
}
