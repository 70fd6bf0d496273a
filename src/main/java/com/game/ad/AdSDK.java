/*
 * Central ad manager for the game: init builds the ad groups and sorts every ad into a
 * per-position list by its adPosition, and the load, readiness and show calls then work on those
 * lists. Each placement has a regular list and a "_fb_standalone" list. Loading goes through the
 * matching AdPositionGroup, while showAd picks the highest-priority loaded ad across a placement's
 * lists, and game over and back-front can also draw on loading-position ads. Ad callbacks report
 * to native code and drive the isCDing cooldown that blocks readiness and most shows. The static
 * checks use the instance field directly, so getInstance must have run first, and init must run
 * before any loading or showing.
 */
package com.game.ad;

import android.os.Handler;
import android.util.Log;

import com.game.blockslidergame.AppActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AdSDK {
    static  {
        // Loads the native library when the class is first initialized, which the native methods
        // declared below need before they can be called.
        System.loadLibrary("MyGame");
    }
    /**
     * Group name to AdGroup, filled in init; only the values are used, as the source of every ad
     * that is distributed into the position lists.
     */
    Map<String, AdGroup> adsMap = new HashMap<String, AdGroup>();
    private static final String TAG = "===AdSDK: ";

    /**
     * Created lazily on first getInstance(), synchronized because the BackThread that the
     * constructor starts calls getInstance() too.
     */
    private static AdSDK instance = null;
    public static synchronized AdSDK getInstance() {
        if (instance == null) {
            instance = new AdSDK();
        }
        return instance;
    }
    /**
     * Per-position ad lists filled by init and read by the readiness checks and showAd; they hold
     * the same AdBase objects the groups in adsMap created.
     */
    private ArrayList<AdBase> bannerAdArray = new ArrayList<>();
    private ArrayList<AdBase> loadingAdArray = new ArrayList<>();
    private ArrayList<AdBase> gameOverAdArray = new ArrayList<>();
    private ArrayList<AdBase> backFrontAdArray = new ArrayList<>();
    private ArrayList<AdBase> rewardAdArray = new ArrayList<>();


    /**
     * Parallel lists for the standalone positions; every placement checks and loads them alongside
     * its regular list.
     */
    private ArrayList<AdBase> loadingAdArray_fb_standalone = new ArrayList<>();
    private ArrayList<AdBase> gameOverAdArray_fb_standalone = new ArrayList<>();
    private ArrayList<AdBase> backFrontAdArray_fb_standalone = new ArrayList<>();
    private ArrayList<AdBase> rewardAdArray_fb_standalone = new ArrayList<>();

    /**
     * The groups drive loading (loadAds) and ordering (sortGroup) per position; the four
     * standalone groups are instances of the same classes as the regular ones and get their own
     * position and name in the constructor.
     */
    private AdPositionGroup bannerGroup = new BannerGroup();
    private AdPositionGroup loadingGroup = new LoadingGroup();
    private AdPositionGroup gameOverGroup = new GameOverGroup();
    private AdPositionGroup backFrontGroup = new BackFrontGroup();
    private AdPositionGroup rewardVideoGroup = new RewardVideoGroup();

    private AdPositionGroup loadingGroup_fb_standalone = new LoadingGroup();
    private AdPositionGroup gameOverGroup_fb_standalone = new GameOverGroup();
    private AdPositionGroup backFrontGroup_fb_standalone = new BackFrontGroup();
    private AdPositionGroup rewardVideoGroup_fb_standalone = new RewardVideoGroup();

    /**
     * Native callbacks; onClick and onOpen choose one of these by ad type.
     */
    public static native void interstitialClickedToJni();

    public static native void rewardedClickedToJni();

    public static native void interstitialShowedToJni();

    public static native void rewardedShowedToJni();

    /**
     * Receives 1 when the user earned the reward and 0 otherwise, as mapped in onRewardClose.
     */
    public static native void rewardedClosed(int reward);


    boolean loadingHasShowed = false;
    public boolean canShowLoadingAd = false;
    /**
     * Cooldown length in seconds; onClose turns it into 3 * 1000 = 3000 ms.
     */
    private int adCd = 3;
    /**
     * True from an ad's onOpen until the cooldown after onClose runs out; while set the readiness
     * checks report false and showAd refuses every position except rewarded, banner and game over.
     */
    boolean isCDing = false;
    public String idfa = null;

    public AdSDK(){
        // Any exception from starting the thread is swallowed so construction still completes.
        // When construction goes through getInstance, that method holds the class lock, so a
        // getInstance call from the new thread waits until the instance is assigned.
        try {
            Thread thread = new BackThread();
            thread.start();
        }
        catch (Exception e){
        }

        // Positions: 1 banner, 2/3 loading, 4/5 game over, 6/7 back-front, 9/10 rewarded
        loadingGroup_fb_standalone.adPosition = AdConstant.POSITION_LOADING_FB_STANDALONE;
        loadingGroup_fb_standalone.positionName = "LoadingGroup_FB_standalone";

        gameOverGroup_fb_standalone.adPosition = AdConstant.POSITION_GAMEOVER_FB_STANDALONE;
        gameOverGroup_fb_standalone.positionName = "GameOverGroup_FB_standalone";

        backFrontGroup_fb_standalone.adPosition = AdConstant.POSITION_BACKFRONT_FB_STANDALONE;
        backFrontGroup_fb_standalone.positionName = "backFrontGroup_fb_standalone";

        rewardVideoGroup_fb_standalone.adPosition = AdConstant.POSITION_REWARD_VIDEO_FB_STANDALONE;
        rewardVideoGroup_fb_standalone.positionName = "rewardVideoGroup_fb_standalone";
    }

    // adState 1 means the ad is loading
    private boolean isAdsLoadingByArray(ArrayList<AdBase> ads) {
        // Stops at the first loading ad; an empty list yields false.
        boolean isloading = false;
        for (int i = 0; i < ads.size(); i++) {
            AdBase ad = ads.get(i);
            if (ad.adState == AdConstant.STATE_LOADING) {
                isloading = true;
                break;
            }
        }
        return isloading;
    }

    // adState 3 means the ad is loaded and ready to show
    private boolean isAdsReadyByArray(ArrayList<AdBase> ads) {
        // Stops at the first loaded ad; an empty list yields false, so a position whose list init
        // left empty never reports ready.
        boolean isReady = false;
        for (int i = 0; i < ads.size(); i++) {
            AdBase ad = ads.get(i);
            if (ad.adState == AdConstant.STATE_LOAD_SUCCEED) {
                isReady = true;
                break;
            }
        }
        return isReady;
    }

    /**
     * False when noAdOwned is set or during the cooldown; otherwise true if either back-front list
     * has a loaded ad or a loading-position ad is ready, matching showAd, which lets loading ads
     * stand in for back-front.
     */
    public static boolean isBackgroundAdReady() {
        if (!AppActivity.getinstance().noAdOwned) {
            if (instance.isCDing) {
                return false;
            }
            if (instance.isAdsReadyByArray(instance.backFrontAdArray) || instance.isAdsReadyByArray(instance.backFrontAdArray_fb_standalone) || isLoadingAdReady()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isBackgroundLoading() {
        return instance.isAdsLoadingByArray(instance.backFrontAdArray);
    }

    public static boolean isFBBackgroundLoading() {
        return instance.isAdsLoadingByArray(instance.backFrontAdArray_fb_standalone);
    }

    public static boolean isFBGameOverAdLoading() {
        return instance.isAdsLoadingByArray(instance.gameOverAdArray_fb_standalone);
    }

    public static boolean isFBRewardedLoading() {
        return instance.isAdsLoadingByArray(instance.rewardAdArray_fb_standalone);
    }

    public static boolean isGameOverAdLoading() {
        return instance.isAdsLoadingByArray(instance.gameOverAdArray);
    }

    /**
     * Same rule as isBackgroundAdReady for game over: either game over list or a ready
     * loading-position ad counts, because showAd passes includeLoading true for this position.
     */
    public static boolean isGameOverAdReady() {
        if (!AppActivity.getinstance().noAdOwned) {
            if (instance.isCDing) {
                return false;
            }
            if ((!instance.isAdsReadyByArray(instance.gameOverAdArray) && !instance.isAdsReadyByArray(instance.gameOverAdArray_fb_standalone)) && !isLoadingAdReady()) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Ready when either loading list holds a loaded ad, unless noAdOwned is set or the cooldown
     * runs.
     */
    public static boolean isLoadingAdReady() {
        if (!AppActivity.getinstance().noAdOwned) {
            if (instance.isCDing) {
                return false;
            }
            if (!instance.isAdsReadyByArray(instance.loadingAdArray) && !instance.isAdsReadyByArray(instance.loadingAdArray_fb_standalone)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public static boolean isRewardedLoading() {
        return instance.isAdsLoadingByArray(instance.rewardAdArray);
    }

    /**
     * Unlike the other checks this ignores noAdOwned and the cooldown, so a rewarded ad reports
     * ready right after another ad closes.
     */
    public static boolean isRewardedReady() {
        return instance.isAdsReadyByArray(instance.rewardAdArray) || instance.isAdsReadyByArray(instance.rewardAdArray_fb_standalone);
    }

    /**
     * The load is handed to the UI thread because the banner's AdView is a view attached to the
     * activity layout.
     */
    public static void loadBanner()
    {
        AppActivity.instance.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        instance.loadAds(AdConstant.POSITION_BANNER);
                    }
                });
    }

    /**
     * Set by showAd after each pick, even when no ad was found, but not when the cooldown makes
     * showAd return early.
     */
    int lastShowedPosition;

    /**
     * For game over, back-front and rewarded, when nothing is ready it requests a load for each of
     * the two lists that is not already loading. Example: no game over ad ready, regular list
     * loading, standalone list idle, so only POSITION_GAMEOVER_FB_STANDALONE is loaded.
     * runOnUiThread runs the block at once when called on the UI thread and posts it otherwise;
     * exceptions from it are ignored.
     */
    public static void reloadAds() {
        if (AppActivity.getinstance().noAdOwned)
            return;

        try {
            AppActivity.getinstance().runOnUiThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            // A ready loading-position ad also counts here, so it suppresses the
                            // game over reload.
                            if (!isGameOverAdReady()) {
                                if (!isGameOverAdLoading()) {
                                    instance.loadAds(AdConstant.POSITION_GAMEOVER);
                                }

                                if (!isFBGameOverAdLoading()) {
                                    instance.loadAds(AdConstant.POSITION_GAMEOVER_FB_STANDALONE);
                                }
                            }

                            if (!isBackgroundAdReady()) {
                                if (!isBackgroundLoading()) {
                                    instance.loadAds(AdConstant.POSITION_BACKFRONT);
                                }

                                if (!isFBBackgroundLoading()) {
                                    instance.loadAds(AdConstant.POSITION_BACKFRONT_FB_STANDALONE);
                                }
                            }

                            if (!isRewardedReady()) {
                                if (!isRewardedLoading()) {
                                    instance.loadAds(AdConstant.POSITION_REWARD_VIDEO);
                                }

                                if (!isFBRewardedLoading()) {
                                    instance.loadAds(AdConstant.POSITION_REWARD_VIDEO_FB_STANDALONE);
                                }
                            }
                        }
                    });
        } catch (Exception ignored) {
        }
    }

    /**
     * Each call builds new groups and appends their ads to lists that keep the earlier ones, so
     * the lists grow with every call. The SDK initialization result is ignored and the groups are
     * built without waiting for it.
     */
    public void init(final AppActivity appActivity) {
        MobileAds.initialize(appActivity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Ad requests from the devices with these identifiers receive test ads from the Mobile Ads
        // SDK.
        List<String> testDeviceIds = Arrays.asList("90E0DBEAAF2CCD11CE5BEACB96283038", "D9B5C835AFB7FC77643BCD2F30122A7B",
                "AB5E5B0AF7346F4ACA84B5DF81D417EA", "DCE64EF9A3D903A2DCEE304923AF9E69",
                "A56800B42028D1BFCB18B42D12867E27", "C03DB793C01660DFAD14823D3836C312");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        adsMap.put("AdmobBannerGroup", new AdmobBannerGroup());
        adsMap.put("AdmobInterstitialGroup", new AdmobInterstitialGroup());
        adsMap.put("AdmobRewardVideoGroup", new AdmobRewardVideoGroup());

        adsMap.put("FacebookInterstitialGroup", new FacebookInterstitialGroup());
        adsMap.put("FacebookRewardedGroup", new FacebookRewardedGroup());

        // Distribute every ad into the array of its position
        Iterator<AdGroup> iter = adsMap.values().iterator();
        while (iter.hasNext()) {
            AdGroup group = iter.next();
            ArrayList<AdBase> adArray = group.getAdArray();
            for (AdBase ad : adArray) {
                ArrayList<AdBase> array = null;
                switch (ad.adPosition) {
                    case AdConstant.POSITION_BANNER:
                        array = bannerAdArray;
                        break;

                    case AdConstant.POSITION_LOADING:
                        array = loadingAdArray;
                        break;

                    case AdConstant.POSITION_LOADING_FB_STANDALONE:
                        array = loadingAdArray_fb_standalone;
                        break;

                    case AdConstant.POSITION_GAMEOVER:
                        array = gameOverAdArray;
                        break;

                    case AdConstant.POSITION_GAMEOVER_FB_STANDALONE:
                        array = gameOverAdArray_fb_standalone;
                        break;

                    case AdConstant.POSITION_BACKFRONT:
                        array = backFrontAdArray;
                        break;

                    case AdConstant.POSITION_BACKFRONT_FB_STANDALONE:
                        array = backFrontAdArray_fb_standalone;
                        break;

                    case AdConstant.POSITION_REWARD_VIDEO:
                        array = rewardAdArray;
                        break;

                    case AdConstant.POSITION_REWARD_VIDEO_FB_STANDALONE:
                        array = rewardAdArray_fb_standalone;
                        break;

                    default:
                        break;
                }
                // An ad whose position matches no case is left out of every list, so showAd and
                // the readiness checks never see it.
                if (array != null) {
                    array.add(ad);
                }
            }
        }
        // Sorting happens only here, so ads must be distributed first for each list to be ordered.
        sortAdsByGroup();
    }

    /**
     * Requests every non-banner position, regular and standalone; the banner loads only through
     * loadBanner.
     */
    public void loadAllAds()
    {
        Log.d(TAG, "loadAllAds: ");
        loadAds(AdConstant.POSITION_LOADING);
        loadAds(AdConstant.POSITION_LOADING_FB_STANDALONE);
        loadAds(AdConstant.POSITION_GAMEOVER);
        loadAds(AdConstant.POSITION_GAMEOVER_FB_STANDALONE);
        loadAds(AdConstant.POSITION_BACKFRONT);
        loadAds(AdConstant.POSITION_BACKFRONT_FB_STANDALONE);
        loadAds(AdConstant.POSITION_REWARD_VIDEO);
        loadAds(AdConstant.POSITION_REWARD_VIDEO_FB_STANDALONE);
    }

    /**
     * Same as loadAllAds without the two loading positions.
     */
    public void loadAllAdsNoLoading()
    {
        Log.d(TAG, "loadAllAdsNoLoading: ");
        loadAds(AdConstant.POSITION_GAMEOVER);
        loadAds(AdConstant.POSITION_GAMEOVER_FB_STANDALONE);
        loadAds(AdConstant.POSITION_BACKFRONT);
        loadAds(AdConstant.POSITION_BACKFRONT_FB_STANDALONE);
        loadAds(AdConstant.POSITION_REWARD_VIDEO);
        loadAds(AdConstant.POSITION_REWARD_VIDEO_FB_STANDALONE);
    }

    public void loadAds(int position) {
        // Unknown positions fall through the switch and do nothing; any exception from a group's
        // load is swallowed.
        try {
            switch (position) {
                case AdConstant.POSITION_BANNER:
                    bannerGroup.loadAds();
                    break;

                case AdConstant.POSITION_LOADING:
                    loadingGroup.loadAds();
                    break;

                case AdConstant.POSITION_LOADING_FB_STANDALONE:
                    loadingGroup_fb_standalone.loadAds();
                    break;

                case AdConstant.POSITION_GAMEOVER:
                    gameOverGroup.loadAds();
                    break;

                case AdConstant.POSITION_GAMEOVER_FB_STANDALONE:
                    gameOverGroup_fb_standalone.loadAds();
                    break;

                case AdConstant.POSITION_BACKFRONT:
                    backFrontGroup.loadAds();
                    break;

                case AdConstant.POSITION_BACKFRONT_FB_STANDALONE:
                    backFrontGroup_fb_standalone.loadAds();
                    break;

                case AdConstant.POSITION_REWARD_VIDEO:
                    rewardVideoGroup.loadAds();
                    break;

                case AdConstant.POSITION_REWARD_VIDEO_FB_STANDALONE:
                    rewardVideoGroup_fb_standalone.loadAds();
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Calls loadAd directly on every rewarded ad in both lists that is neither loaded nor loading,
     * instead of going through rewardVideoGroup, so all of them can load at once.
     */
    public void loadRewardedSameTime() {
        for (AdBase ad : rewardAdArray) {
            if (ad.adState != AdConstant.STATE_LOAD_SUCCEED && ad.adState != AdConstant.STATE_LOADING) {
                ad.loadAd();
            }
        }

        for (AdBase ad : rewardAdArray_fb_standalone) {
            if (ad.adState != AdConstant.STATE_LOAD_SUCCEED && ad.adState != AdConstant.STATE_LOADING) {
                ad.loadAd();
            }
        }
    }

    public void showAd(int position) {
        // During the cooldown only rewarded, banner and game over ads may show
        if(isCDing && (position != AdConstant.POSITION_REWARD_VIDEO) && (position != AdConstant.POSITION_BANNER) && (position != AdConstant.POSITION_GAMEOVER)){
            return;
        }
        // Argument order decides ties: the loading position prefers the regular list, while game
        // over, back-front and rewarded prefer the standalone list. Only game over and back-front
        // let loading-position ads stand in. Any other position leaves ad null, so nothing shows.
        AdBase ad = null;
        switch (position) {
            case AdConstant.POSITION_BANNER:
                ad = getAdForMaxPriority(bannerAdArray, false);
                break;

            case AdConstant.POSITION_LOADING:
                ad = getAdForMaxPriority(loadingAdArray, loadingAdArray_fb_standalone, false);
                break;

            case AdConstant.POSITION_GAMEOVER:
                ad = getAdForMaxPriority(gameOverAdArray_fb_standalone, gameOverAdArray, true);
                break;

            case AdConstant.POSITION_BACKFRONT:
                ad = getAdForMaxPriority(backFrontAdArray_fb_standalone, backFrontAdArray, true);
                break;

            case AdConstant.POSITION_REWARD_VIDEO:
                ad = getAdForMaxPriority(rewardAdArray_fb_standalone, rewardAdArray, false);
                break;
        }
        if(ad != null){
            ad.showAdWithDelay(0.02f);
        }
        lastShowedPosition = position;
    }

    // On equal priority the ad from source1 wins
    public AdBase getAdForMaxPriority(ArrayList<AdBase> source1, ArrayList<AdBase> source2, boolean includeLoading) {

        AdBase adBase = null;
        AdBase adBase1 = getAdForMaxPriority(source1, includeLoading);
        AdBase adBase2 = getAdForMaxPriority(source2, includeLoading);
        // Example: priorities 3 and 3 give source1's ad, 2 and 5 give source2's; if one side found
        // nothing the other's result is returned, and null when both found nothing.
        if (adBase1 != null && adBase2 != null) {
            if (adBase2.priority > adBase1.priority) {
                adBase = adBase2;
            } else {
                adBase = adBase1;
            }
        } else if (adBase1 != null) {
            adBase = adBase1;
        } else {
            adBase = adBase2;
        }

        return adBase;
    }

    /**
     * Candidates are loaded ads plus every banner whatever its state; the strict comparison keeps
     * the first of equal priorities, so loaded ads with priorities 2, 5, 5 yield the first 5. A
     * banner result returns at once.
     */
    public AdBase getAdForMaxPriority(ArrayList<AdBase> source, boolean includeLoading) {
        AdBase adBase = null;
        for (AdBase selectAdBase : source) {
            if (selectAdBase.adState == AdConstant.STATE_LOAD_SUCCEED || selectAdBase.adType == AdConstant.TYPE_ADMOB_BANNER) {
                if (adBase == null) {
                    adBase = selectAdBase;
                }
                if (selectAdBase.priority > adBase.priority) {
                    adBase = selectAdBase;
                }
            }
        }

        if (adBase != null && adBase.adType == AdConstant.TYPE_ADMOB_BANNER) {
            return adBase;
        }

        // Unless a rewarded ad was found, the loading ads may stand in
        if (adBase == null || (adBase.adType != AdConstant.TYPE_ADMOB_REWARDVIDEO && adBase.adType != AdConstant.TYPE_FACEBOOK_REWARDED)) {
            // Loaded ads in both loading lists then compete with the current pick by the same
            // rule, so a loading ad of priority 7 replaces a game over ad of priority 4, while one
            // of equal priority does not.
            if (includeLoading) {
                for (AdBase selectAdBase : loadingAdArray) {
                    if (selectAdBase.adState == AdConstant.STATE_LOAD_SUCCEED || selectAdBase.adType == AdConstant.TYPE_ADMOB_BANNER) {
                        if (adBase == null) {
                            adBase = selectAdBase;
                        }
                        if (selectAdBase.priority > adBase.priority) {
                            adBase = selectAdBase;
                        }
                    }
                }
                for (AdBase selectAdBase : loadingAdArray_fb_standalone) {
                    if (selectAdBase.adState == AdConstant.STATE_LOAD_SUCCEED || selectAdBase.adType == AdConstant.TYPE_ADMOB_BANNER) {
                        if (adBase == null) {
                            adBase = selectAdBase;
                        }
                        if (selectAdBase.priority > adBase.priority) {
                            adBase = selectAdBase;
                        }
                    }
                }
            }
        }
        return adBase;
    }

    /**
     * Hides every banner in the list, loaded or not.
     */
    public void hideBanner() {
        for (AdBase ad : bannerAdArray) {
            ad.hide();
        }
    }

    public void sortAdsByGroup() {
        bannerGroup.sortGroup(bannerAdArray);
        loadingGroup.sortGroup(loadingAdArray);
        gameOverGroup.sortGroup(gameOverAdArray);
        backFrontGroup.sortGroup(backFrontAdArray);
        rewardVideoGroup.sortGroup(rewardAdArray);

        loadingGroup_fb_standalone.sortGroup(loadingAdArray_fb_standalone);
        gameOverGroup_fb_standalone.sortGroup(gameOverAdArray_fb_standalone);
        backFrontGroup_fb_standalone.sortGroup(backFrontAdArray_fb_standalone);
        rewardVideoGroup_fb_standalone.sortGroup(rewardAdArray_fb_standalone);
    }

    /**
     * For a loaded banner, shows it and hides every other banner, so a newly loaded banner
     * replaces the one on screen; other positions need no action here.
     */
    void onLoadSuccess(AdBase ad) {
        if (ad.adPosition == AdConstant.POSITION_BANNER) {
            for (AdBase adBase : bannerAdArray) {
                if (adBase == ad) {
                    adBase.showAd();
                } else {
                    adBase.hide();
                }
            }
        }
    }

    void onLoadFailed() {
    }

    void onOpen(AdBase ad) {
        // The cooldown flag goes up on open, so readiness checks report false while the ad is on
        // screen. Types outside both sets, such as banners, report nothing.
        isCDing = true;
        if (ad.adType == AdConstant.TYPE_ADMOB_INTERSTITIAL || ad.adType == AdConstant.TYPE_APPLOVIN_INSTERSTITIAL || ad.adType == AdConstant.TYPE_FACEBOOK_INSTERSTITIAL) {
            interstitialShowedToJni();
        }

        if (ad.adType == AdConstant.TYPE_ADMOB_REWARDVIDEO || ad.adType == AdConstant.TYPE_FACEBOOK_REWARDED) {
            rewardedShowedToJni();
        }
    }

    void onClose() {
        Log.d(TAG, "onClose: ===");
        // isCDing is cleared around reloadAds so its readiness checks see the real ad state; that
        // holds when onClose runs on the UI thread, where runOnUiThread runs the block
        // immediately. The flag then goes up again and is cleared after adCd seconds.
        isCDing = false;
        reloadAds();
        isCDing = true;
        // new Handler() binds to the calling thread's Looper, so onClose must run on a thread that
        // has one, such as the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdSDK.this.isCDing = false;
            }
        }, adCd * 1000);
    }

    /**
     * Reports clicks to native code with the same type split as onOpen; other types report
     * nothing.
     */
    void onClick(AdBase ad) {
        if (ad.adType == AdConstant.TYPE_ADMOB_INTERSTITIAL || ad.adType == AdConstant.TYPE_APPLOVIN_INSTERSTITIAL || ad.adType == AdConstant.TYPE_FACEBOOK_INSTERSTITIAL) {
            interstitialClickedToJni();
        }

        if (ad.adType == AdConstant.TYPE_ADMOB_REWARDVIDEO || ad.adType == AdConstant.TYPE_FACEBOOK_REWARDED) {
            rewardedClickedToJni();
        }
    }

    void onRewardClose(boolean reward) {
        // true becomes 1 and false becomes 0.
        rewardedClosed(reward ? 1 : 0);
    }
}
