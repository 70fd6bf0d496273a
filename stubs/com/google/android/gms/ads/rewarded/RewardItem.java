// Stand-in for Google Mobile Ads' reward item: one unit of the ad's reward.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
