/*
 * Checks the state the launcher leaves: AppActivity registered as the instance, every position's
 * units sorted from high to low priority, the Facebook interstitials at priority 10, no-ad not
 * owned, and billing connected.
 */
package com.game.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.game.billing.BillingConstant;
import com.game.blockslidergame.AppActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppStartTest extends AppTestBase {

    @Test
    public void launcherStartsTheGameWithSortedAdUnitsAndConnectedBilling() throws Exception {
        assertSame(activity, AppActivity.getinstance());
        assertEquals("[6, 5, 4, 3, 2, 1]", priorities("bannerAdArray"));
        assertEquals("[14, 12, 10, 8, 6, 4, 2, 1]", priorities("loadingAdArray"));
        assertEquals("[14, 12, 10, 8, 6, 4, 2, 1]", priorities("gameOverAdArray"));
        assertEquals("[14, 12, 10, 8, 6, 4, 2, 1]", priorities("backFrontAdArray"));
        assertEquals("[14, 12, 10, 8, 6, 4, 2, 1]", priorities("rewardAdArray"));
        assertEquals("[10, 8, 6, 4, 1]", priorities("loadingAdArray_fb_standalone"));
        assertEquals("[10, 8, 6, 4, 1]", priorities("gameOverAdArray_fb_standalone"));
        assertEquals("[10, 8, 6, 4, 1]", priorities("backFrontAdArray_fb_standalone"));
        assertEquals("[14, 12, 10, 8, 6, 4, 1]", priorities("rewardAdArray_fb_standalone"));
        for (String position : new String[] {"loading", "gameover", "backfront"}) {
            assertEquals(10, unit("facebook_interstitial_" + position + "10x_id").priority);
        }
        // No subscription is owned at start, because the base class emptied the store before
        // launching.
        assertFalse(activity.noAdOwned);

        // Billing has connected: an owned subscription is now found.
        BillingClient.setOwnedPurchases(BillingClient.SkuType.SUBS,
                Collections.singletonList(new Purchase(BillingConstant.SUBS_ONE_MONTH, "order-1")));
        assertTrue(AppActivity.isItemOwned(BillingConstant.SUBS_ONE_MONTH, BillingClient.SkuType.SUBS));
    }

    /**
     * Returns the priorities as a list string such as [6, 5, 4], and prints each unit's
     * name=priority so a failed order shows which unit is out of place.
     */
    private static String priorities(String field) throws Exception {
        List<Integer> priorities = new ArrayList<>();
        List<String> units = new ArrayList<>();
        for (AdBase ad : array(field)) {
            priorities.add(ad.priority);
            units.add(ad.name + "=" + ad.priority);
        }
        System.out.println(field + ": " + units);
        return priorities.toString();
    }
}
