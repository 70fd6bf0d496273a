/*
 * Subscription product IDs that remove ads; billing code compares purchase SKUs against them.
 */
package com.game.billing;

public class BillingConstant {
	public static final String SUBS_ONE_MONTH = "subs_noad_one_month";
	public static final String SUBS_SIX_MONTH = "subs_noad_six_month";
	public static final String SUBS_ONE_YEAR = "subs_noad_one_year";
}
