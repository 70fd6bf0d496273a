/*
 * Before each test, signs the player out, empties the owned subscriptions and launches; a test may
 * call launch again to start over after changing the installed packages or the store. idle runs
 * the main looper's tasks that are already due, and idleFor also moves the looper's clock forward.
 * The remaining helpers read AdSDK's private fields by reflection.
 */
package com.game.ad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.game.billing.BillingSDK;
import com.game.blockslidergame.AppActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android does, from the manifest's launcher entry, with fresh singletons and
 * stand-ins; the tests then call AppActivity's static methods as the native game does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdSDK.class)
public abstract class AppTestBase {
    protected AppActivity activity;

    @Before
    public void startSignedOutWithNothingOwned() throws Exception {
        GoogleSignIn.signIn(null);
        BillingClient.setOwnedPurchases(BillingClient.SkuType.SUBS, new ArrayList<>());
        launch();
    }

    protected void launch() throws Exception {
        // Clearing the singletons and the recorded calls makes the next getInstance build fresh
        // SDKs and leaves no state from an earlier launch or test.
        setStatic(AdSDK.class, "instance", null);
        setStatic(BillingSDK.class, "instance", null);
        AppActivity.instance = null;
        ShadowAdSDK.calls.clear();
        Context context = RuntimeEnvironment.getApplication();
        // Starting the class named by the manifest's launcher entry tests the real start path; the
        // cast fails if that class is not AppActivity.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launched =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume; the idle after it runs the
        // work those steps posted, such as the billing connection.
        activity = (AppActivity) Robolectric.buildActivity(launched, launcher).setup().get();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static AdSDK sdk() {
        return AdSDK.getInstance();
    }

    @SuppressWarnings("unchecked")
    protected static ArrayList<AdBase> array(String field) throws Exception {
        Field f = AdSDK.class.getDeclaredField(field);
        f.setAccessible(true);
        return (ArrayList<AdBase>) f.get(sdk());
    }

    protected static AdPositionGroup group(String field) throws Exception {
        Field f = AdSDK.class.getDeclaredField(field);
        f.setAccessible(true);
        return (AdPositionGroup) f.get(sdk());
    }

    /** The unit of that name, as its ad group built it from the resources. */
    protected static AdBase unit(String name) {
        // Searches every group in adsMap and returns the first unit with that name; if none
        // matches, it throws an AssertionError.
        for (AdGroup adGroup : sdk().adsMap.values()) {
            for (AdBase ad : adGroup.getAdArray()) {
                if (ad.name.equals(name)) {
                    return ad;
                }
            }
        }
        throw new AssertionError("no unit " + name);
    }

    /** Names of the banner units that have been asked to load. */
    protected static List<String> bannersLoaded() throws Exception {
        List<String> names = new ArrayList<>();
        for (AdBase banner : array("bannerAdArray")) {
            // Any state but STATE_INIT, whether loading, loaded or failed, counts as asked to
            // load.
            if (banner.adState != AdConstant.STATE_INIT) {
                names.add(banner.name);
            }
        }
        return names;
    }

    /** Names of the banner units whose view is visible. */
    protected static List<String> bannersVisible() throws Exception {
        List<String> names = new ArrayList<>();
        Field adView = AdmobBanner.class.getDeclaredField("adView");
        adView.setAccessible(true);
        for (AdBase banner : array("bannerAdArray")) {
            // Every unit in bannerAdArray must be an AdmobBanner with a view set, or the
            // reflective read throws.
            if (((View) adView.get(banner)).getVisibility() == View.VISIBLE) {
                names.add(banner.name);
            }
        }
        return names;
    }

    private static void setStatic(Class<?> type, String field, Object value) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }
}
