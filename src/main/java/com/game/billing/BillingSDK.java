/*
 * Wraps the Play Billing client as one shared object that buys and checks ad-removal subscriptions
 * for an AppActivity. init must run first: it builds the client with this object as the purchase
 * listener and connects, and when setup finishes it calls the activity's initAdState whatever the
 * response code. buyItem opens the purchase screen, and its results arrive in onPurchasesUpdated,
 * which tells the activity when a known subscription was bought. isItemOwned reads the client's
 * cached purchases synchronously. A dropped service connection triggers a fresh init with the
 * stored activity.
 */
package com.game.billing;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.game.blockslidergame.AppActivity;

import java.util.ArrayList;
import java.util.List;

public class BillingSDK implements PurchasesUpdatedListener {

    private static String TAG = "===BillingSDK: ";
    /**
     * Single shared object, created on the first getInstance call.
     */
    private static BillingSDK instance;
    /**
     * Set only by init and null until then, so every other method needs init to have run first.
     */
    private BillingClient mBillingClient;
    /**
     * Activity that launches the billing flow and receives purchase callbacks; it is also reused
     * on reconnect.
     */
    private AppActivity activity;

    public static BillingSDK getInstance() {
        if (instance == null) {
            instance = new BillingSDK();
        }
        return instance;
    }

    public void buyItem(String id, String skuType)
    {
        BillingFlowParams.Builder params = BillingFlowParams.newBuilder();
        params.setSku(id);
        params.setType(skuType);
        BillingFlowParams flowParams = params.build();
        // The result code of launchBillingFlow is ignored; the outcome arrives later through
        // onPurchasesUpdated.
        mBillingClient.launchBillingFlow(activity, flowParams);
    }

    public void init(final AppActivity appActivity)
    {
        Log.d(TAG, "init: ");
        // When called as getInstance().init(...), this and instance are the same object, so
        // activity and mBillingClient land on the one shared object.
        instance = getInstance();
        this.activity = appActivity;

        BillingClient.Builder billingBuilder = BillingClient.newBuilder(appActivity);
        // The shared object itself receives purchase updates, which routes them to
        // onPurchasesUpdated.
        billingBuilder.setListener(instance);
        instance.mBillingClient = billingBuilder.build();

        instance.mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int billingResponseCode)
            {
                if (billingResponseCode == BillingClient.BillingResponse.OK) {
                    // The billing client is ready. You can query purchases here.
                    Log.d(TAG, "onBillingSetupFinished: ");
                }

                // Runs even when setup failed, so the activity still evaluates its ad state;
                // isItemOwned then returns false because the client is not ready.
                appActivity.initAdState();
            }

            @Override
            public void onBillingServiceDisconnected()
            {
                // Reconnect right away by running init again.
                Log.d(TAG, "onBillingServiceDisconnected: ");
                try {
                    // Builds a new client and connects again, using the activity saved by the
                    // first init.
                    BillingSDK.this.init(instance.activity);
                } catch (Exception e) {
                    Log.d(TAG, "onBillingServiceDisconnected: " + e.toString());
                }
            }
        });
    }

    public boolean isItemOwned(String id, String skuType)
    {
        // Before setup completes, ownership is reported as false instead of querying the client.
        if (!mBillingClient.isReady()) {
            return false;
        }

        boolean isOwned = false;
        // Reads cached purchases of the given billing type, such as SkuType.SUBS.
        List<Purchase> purchases = mBillingClient.queryPurchases(skuType).getPurchasesList();

        if (purchases == null) {
            return false;
        }

        // The whole list is scanned, so one matching SKU among several purchases is enough to
        // return true.
        for (Purchase purchase : purchases) {
            if (purchase.getSku().equals(id)) {
                isOwned = true;
            }
        }
        return isOwned;
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {

        Log.d(TAG, "onPurchasesUpdated: responseCode=" + responseCode);

        // A null list ends handling before anything is logged or reported.
        if (purchases == null) {
            return;
        }

        for (Purchase purchase : purchases) {
            Log.d(TAG, "onPurchasesUpdated: " + purchase.toString());
        }

        if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                Log.d(TAG, "onPurchasesUpdated: purchase= " + purchase.getOrderId());

                // Each of the three subscription SKUs gets the same result, telling the activity
                // to drop ads; any other SKU is only logged.
                if (purchase.getSku().equals(BillingConstant.SUBS_ONE_MONTH)) {
                    Log.d(TAG, "onPurchasesUpdated: 1 month ok ...");
                    activity.noAdBuySuccessCallFunc();
                }

                if (purchase.getSku().equals(BillingConstant.SUBS_SIX_MONTH)) {
                    Log.d(TAG, "onPurchasesUpdated: 6 month ok ...");
                    activity.noAdBuySuccessCallFunc();
                }

                if (purchase.getSku().equals(BillingConstant.SUBS_ONE_YEAR)) {
                    Log.d(TAG, "onPurchasesUpdated: 12 month ok ...");
                    activity.noAdBuySuccessCallFunc();
                }
            }
        }
    }

    public void queryPurchases(String skuType)
    {
        // Synchronous query of cached purchases; the result is only logged, not stored.
        Purchase.PurchasesResult purchasesResult = mBillingClient.queryPurchases(skuType);
        Log.d(TAG, "queryPurchases: code= " + purchasesResult.getResponseCode() + " " + purchasesResult.getPurchasesList().toString());
    }

    public void querySkuList(String skuType)
    {
        List<String> ids = new ArrayList<>();

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(ids).setType(skuType);

        mBillingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(int responseCode, List skuDetailsList) {
                if (skuDetailsList == null) {
                    return;
                }
                for (int i = 0; i < skuDetailsList.size(); i++) {
                }
            }
        });
    }
}
