package device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.game.ad.AdSDK;

/**
 * Device and install facts for the native game and the ad units. Lazily created on first
 * getInstance(), like AdSDK and BillingSDK.
 */
public class DeviceInfo {
    /**
     * Created lazily and without a lock, so getInstance is expected to be called from one thread.
     */
    private static DeviceInfo instance;

    public static DeviceInfo getInstance() {
        if (instance == null) {
            instance = new DeviceInfo();
        }
        return instance;
    }

    public String getDeviceId(Context context) {
        // Only the context's content resolver is used; the value comes from secure settings.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The advertising id that BackThread reads; null until it has been read.
     */
    public String getIdfa(Context context) {
        // The context is ignored here, since the value is held on the AdSDK singleton.
        return AdSDK.getInstance().idfa;
    }

    public String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Gives an empty string, not null, when this app's own package can't be found.
            return "";
        }
    }

    public boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Flags 0 because only whether the package exists matters; the "not installed" answer
            // is the exception.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
