/*
 * Reads the device advertising ID from Google Play services on a separate thread, since that call
 * blocks, and stores it in the idfa field of AdSDK. The caught lookup errors are printed and leave
 * adInfo null. The resulting NullPointerException is then caught too, so idfa becomes null after
 * any of those errors.
 */
package com.game.ad;

import com.game.blockslidergame.AppActivity;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class BackThread extends Thread{
    private static final String TAG = "BackThread ===> ";

    @Override
    public void run() {
        AdvertisingIdClient.Info adInfo = null;
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(AppActivity.getinstance());
        } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String advertId = null;
        try {
            advertId = adInfo.getId();
        }catch (NullPointerException exception){
            exception.printStackTrace();
        }
        AdSDK.getInstance().idfa = advertId;
    }
}
