/*
 * Hosts the Cocos2d-x game and exposes static helpers for billing, ads, sharing, localized text,
 * device info and Google Play Games leaderboards. onCreate stores the activity in the static
 * instance, which the static helpers read, then starts billing followed by the ad and analytics
 * SDKs. Billing reports back through initAdState and noAdBuySuccessCallFunc, which set the
 * noAdOwned flag that showBanner checks before loading a banner. Ad requests are posted to the UI
 * thread, and the leaderboard screen falls back to silent and then interactive Google sign-in when
 * no account is cached.
 */
package com.game.blockslidergame;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.android.billingclient.api.BillingClient;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.appevents.AppEventsLogger;
import com.game.ad.AdConstant;
import com.game.ad.AdSDK;
import com.game.billing.BillingConstant;
import com.game.billing.BillingSDK;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.games.Games;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import device.DeviceInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.ResizeLayout;
import org.json.JSONException;
import org.json.JSONObject;

public class AppActivity extends Cocos2dxActivity {
    private static final String TAG = "===AppActivity";

    static {
        // Loads the native game library when the class is first loaded, before any activity code
        // runs.
        System.loadLibrary("MyGame");
    }

    /**
     * Set in onCreate only when this activity is the task root. The static helpers dereference it,
     * so calling them earlier either throws or, where wrapped in try/catch, does nothing.
     */
    public static AppActivity instance;
    /**
     * Becomes true once an ad-free subscription is detected; showBanner then skips loading
     * banners.
     */
    public boolean noAdOwned = false;

    AppEventsLogger facebookLogger;

    public static AppActivity getinstance() {
        return instance;
    }

    int loginTime = 0;

    private void initSDKs() {
        Log.d(TAG, "initSDKs: ");
        // Ads are initialized first among these SDKs, after billing has already been started in
        // inits.
        AdSDK.getInstance().init(this);

        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setProcessEvent(true);//支持多进程打包

        AppLovinSdk.initializeSdk(this);

        initAdJust();
    }

    /**
     * Builds the Adjust configuration in production mode with logging suppressed and passes it to
     * Adjust.onCreate. Long.parseLong throws NumberFormatException if any secret part is not a
     * valid long.
     */
    public void initAdJust(){
        String appToken = "YOUR_ADJUST_APP_TOKEN";

        String long1 = "0";
        String long2 = "0";
        String long3 = "0";
        String long4 = "0";
        String long5 = "0";

        String environment = "production";

        AdjustConfig config = new AdjustConfig(this, appToken, environment);

        config.setAppSecret(
                Long.parseLong(long1),
                Long.parseLong(long2),
                Long.parseLong(long3),
                Long.parseLong(long4),
                Long.parseLong(long5));

        config.setLogLevel(LogLevel.SUPRESS);

        Adjust.onCreate(config);
    }

    private void inits() {
        Log.d(TAG, "inits: ");

        // Billing is set up before the ad and analytics SDKs. If its init throws, initAdState runs
        // directly so the ad flag is still evaluated.
        try {
            BillingSDK.getInstance().init(this);
        } catch (Exception e) {
            Log.d(TAG, "BillingSDK init exception");
            initAdState();
        }

        // Runs whether or not billing init succeeded.
        initSDKs();
    }

    public static float delay;
    private static final int RC_SIGN_IN = 7;
    private static final int RC_LEADERBOARD_UI = 9004;

    /**
     * Picks the sub-object for the device language code and falls back to "en" when that code is
     * absent. For example, a German device looks for "de" and reads "en" if the file has no "de"
     * entry. A key missing from the chosen language throws JSONException.
     */
    private String getTextFromJsonObj(JSONObject obj, String key) throws JSONException {
        String local = Locale.getDefault().getLanguage();
        if (!obj.has(local)) {
            local = "en";
        }

        JSONObject i18 = obj.getJSONObject(local);
        return i18.getString(key);
    }

    private String readTextFromJson(String key) {
        try {
            // language.json is read whole from the app assets as UTF-8 on every call.
            InputStreamReader inputReader = new InputStreamReader(getAssets().open("language.json"), "UTF-8");
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            StringBuilder Result = new StringBuilder();

            // Line breaks are dropped; in valid JSON they only separate tokens, so parsing is
            // unaffected.
            while ((line = bufReader.readLine()) != null) {
                Result.append(line);
            }
            inputReader.close();
            bufReader.close();
            JSONObject obj = new JSONObject(Result.toString());
            return getTextFromJsonObj(obj, key);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Any read or parse failure ends here, so callers get empty text instead of an exception.
        return "";
    }


    /**
     * Static synchronized methods share the class lock, so ownership checks, purchases and the
     * other synchronized helpers run one at a time.
     */
    public static synchronized boolean isItemOwned(String id, String skuType) {

        boolean ret = BillingSDK.getInstance().isItemOwned(id, skuType);

        Log.d(TAG, ret ? "isItemOwned: true" : "isItemOwned: false");

        return ret;
    }

    public static synchronized void buyItem(String id, String skuType) {
        BillingSDK.getInstance().buyItem(id, skuType);
    }

    public ResizeLayout getFrameLayOut() {
        return mFrameLayout;
    }

    public static synchronized void share(int currentLevel) {
        // Needs instance to be set, since the text comes from the activity's assets.
        String te = getinstance().readTextFromJson("shareText");

        // Each "$$$$" in the message becomes the level number; for example, level 12 turns
        // "Reached $$$$!" into "Reached 12!".
        te = te.replace("$$$$", "" + currentLevel);
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, te);

        // Shown through a chooser so the user picks the target app.
        getinstance().startActivity(Intent.createChooser(intent, ""));
    }

    public static synchronized void showRewarded() {
        Log.d(TAG, "showRewarded: ");
        // If instance is still null, the NullPointerException from getinstance() is swallowed and
        // no ad is requested; the other ad helpers wrapped in try/catch behave the same way.
        try {
            getinstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Posting to the UI thread lets callers on any thread request an ad.
                    AdSDK.getInstance().showAd(AdConstant.POSITION_REWARD_VIDEO);
                }
            });
        } catch (Exception e) {

        }
    }

    public static synchronized void showBackgroundAd() {
        Log.d(TAG, "showBackgroundAd: ");
        try {
            getinstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdSDK.getInstance().showAd(AdConstant.POSITION_BACKFRONT);
                }
            });
        } catch (Exception e) {

        }
    }

    public static synchronized void submitScoreToLeaderBoard(int score) {
        Log.d(TAG, "=== submitScoreToLeaderBoards()" + score);
        // Without an activity there is no context for the account lookup, so the score is dropped.
        if (instance == null) {
            return;
        }

        // Uses the cached account only; no sign-in is attempted here, so with nobody signed in the
        // score is just logged.
        GoogleSignInAccount signedInAccount = GoogleSignIn.getLastSignedInAccount(AppActivity.getinstance());
        if (signedInAccount != null) {
            Games.getLeaderboardsClient(AppActivity.getinstance(), signedInAccount)
                    .submitScore(AppActivity.getinstance().getString(R.string.leaderboard_id), score);
        } else {
            Log.d(TAG, "submitScoreToLeaderBoards: signedInAccount is null");
        }

    }

    public static synchronized void showLeaderBoard() {
        Log.d(TAG, "===== java showLeaderBoard()");
        GoogleSignInAccount signedInAccount = GoogleSignIn.getLastSignedInAccount(AppActivity.getinstance());
        if (signedInAccount != null) {
            Games.getLeaderboardsClient(AppActivity.getinstance(), signedInAccount)
                    .getLeaderboardIntent(AppActivity.getinstance().getString(R.string.leaderboard_id))
                    .addOnSuccessListener(new OnSuccessListener<Intent>() {
                        @Override
                        public void onSuccess(Intent intent) {
                            // The leaderboard screen's result comes back as RC_LEADERBOARD_UI,
                            // which the switch in onActivityResult passes over without action.
                            AppActivity.getinstance().startActivityForResult(intent, RC_LEADERBOARD_UI);
                        }
                    });
        } else {
            Log.d(TAG, "showLeaderBoard: signedInAccount is null");
            // Sign-in starts, but the leaderboard does not reopen afterwards; a later call is
            // needed once an account exists.
            instance.signInSilently();
        }

    }

    public static synchronized void showLoadingAd() {
        Log.d(TAG, "showLoadingAd: ");
        try {
            getinstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The flag is raised before each loading-ad request, in the same UI-thread
                    // task as showAd.
                    AdSDK.getInstance().canShowLoadingAd = true;
                    AdSDK.getInstance().showAd(AdConstant.POSITION_LOADING);

                }
            });
        } catch (Exception e) {

        }
    }

    public static synchronized void showGameOverAd() {
        Log.d(TAG, "showGameOverAd: ");

        // Static field that is read later on the UI thread; 0.5 seconds becomes 500 ms after the
        // cast below.
        delay = 0.5f;

        try {
            getinstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // With delay 0.5f this gives (int) 500.0 = 500 ms.
                    int delayTime = (int) (AppActivity.delay * 1000);
                    // The Handler is created inside the UI-thread runnable, so it binds to the
                    // main looper and the ad is shown on the UI thread after the delay.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AdSDK.getInstance().showAd(AdConstant.POSITION_GAMEOVER);
                        }
                    }, delayTime);
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Requests the same ad position as showBackgroundAd.
     */
    public static synchronized void showPauseAd() {
        Log.d(TAG, "showPauseAd: ");
        try {
            getinstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdSDK.getInstance().showAd(AdConstant.POSITION_BACKFRONT);
                }
            });
        } catch (Exception e) {

        }
    }

    public static void loadAllAds() {
        // No try/catch here, so a null instance throws to the caller.
        instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdSDK.getInstance().loadAllAds();
            }
        });
    }

    public static void showBanner() {
        // Checked before loading, so once noAdOwned is true no new banner is requested; a banner
        // already shown is hidden by noAdBuySuccessCallFunc.
        if (instance.noAdOwned) {
            return;
        }
        AdSDK.loadBanner();
    }

    public static void loadAllAdsNoLoading() {
        instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdSDK.getInstance().loadAllAdsNoLoading();
            }
        });
    }

    public static synchronized String getText(String key) {
        // Delegates to readTextFromJson, so any failure yields empty text.
        return instance.readTextFromJson(key);
    }

    public static synchronized String getDeviceID() {
        // Each of the three device queries passes the stored activity as its context.
        return DeviceInfo.getInstance().getDeviceId(instance);
    }

    public static synchronized String getIdfa() {
        return DeviceInfo.getInstance().getIdfa(getinstance());
    }

    public static synchronized String getAppVersionName() {
        return DeviceInfo.getInstance().getAppVersionName(instance);
    }

    Intent serviceIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.setEnableVirtualButton(false);
        super.onCreate(savedInstanceState);

        Log.d(TAG, "onCreate: ");

        // A launch that is not the task root leaves instance unchanged and skips all SDK setup.
        if (!isTaskRoot()) {
            return;
        }
        instance = this;

        facebookLogger = AppEventsLogger.newLogger(AppActivity.this);

        inits();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(getBaseContext());

        // loginTime rises to 1 on the first resume and stays there.
        if (loginTime <= 0) {
            loginTime += 1;
        }

        // Analytics sessions resume here and pause in onPause, so the two calls must stay paired.
        MobclickAgent.onResume(this);
        Adjust.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        Adjust.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    private void signInSilently() {
        // Silent sign-in with the Games scope; on failure it moves on to the interactive sign-in
        // screen.
        GoogleSignInOptions signInOption = GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN;
        GoogleSignInClient signInClient = GoogleSignIn.getClient(this, signInOption);
        // Binding the listener to this activity means the Tasks API drops it if the activity stops
        // before the task completes.
        signInClient.silentSignIn().addOnCompleteListener(this,
                new OnCompleteListener<GoogleSignInAccount>() {
                    @Override
                    public void onComplete(Task<GoogleSignInAccount> task) {
                        if (task.isSuccessful()) {
                            Log.d(TAG, "===login success===");
                            GoogleSignInAccount signedInAccount = task.getResult();
                        } else {
                            Log.d(TAG, "===login failed===");
                            startSignInIntent();
                        }
                    }
                });
    }

    private void startSignInIntent() {
        GoogleSignInClient signInClient = GoogleSignIn.getClient(this,
                GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
        Intent intent = signInClient.getSignInIntent();
        // The result returns through onActivityResult under RC_SIGN_IN.
        startActivityForResult(intent, RC_SIGN_IN);
    }

    @Override
    protected void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);

        switch (requestCode) {
            case RC_SIGN_IN:
                // Any exception while reading the sign-in result is swallowed, so a null or
                // malformed intent does not crash the activity.
                try {
                    GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent);

                    if (result.isSuccess()) {
                        GoogleSignInAccount signedInAccount = result.getSignInAccount();
                    } else {
                        String message = result.getStatus().getStatusMessage();
                        if (message == null || message.isEmpty()) {
                            message = "Something went wrong.";
                        }
                    }
                } catch (Exception ex) {

                }
                break;
        }
    }

    /**
     * Called from the billing setup callback, or from inits if billing init threw. Only the
     * one-month SKU is looked up, and noAdOwned takes exactly that result. Any exception, such as
     * one from a billing client that was never built, leaves the flag unchanged.
     */
    public void initAdState() {
        try {
            boolean isOneMonthOwned = isItemOwned(BillingConstant.SUBS_ONE_MONTH, BillingClient.SkuType.SUBS);
            noAdOwned = isOneMonthOwned;
        } catch (Exception e) {

        }
    }

    /**
     * Called from BillingSDK.onPurchasesUpdated once for each purchase that matches a subscription
     * SKU.
     */
    public void noAdBuySuccessCallFunc() {
        noAdOwned = true;
        AdSDK.getInstance().hideBanner();
    }
}
