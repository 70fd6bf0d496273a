// Stand-in for a Google Play Billing purchase, with the member names the app calls: e() is the
// product id and a() the order id.
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
    private final String sku;
    private final String orderId;

    public Purchase(String sku, String orderId) {
        this.sku = sku;
        this.orderId = orderId;
    }

    public String e() {
        return sku;
    }

    public String a() {
        return orderId;
    }

    @Override
    public String toString() {
        return "Purchase{" + sku + ", " + orderId + "}";
    }

    public static class PurchasesResult {
        private final int responseCode;
        private final List<Purchase> purchases;

        PurchasesResult(int responseCode, List<Purchase> purchases) {
            this.responseCode = responseCode;
            this.purchases = purchases;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public List<Purchase> getPurchasesList() {
            return purchases;
        }
    }
}
