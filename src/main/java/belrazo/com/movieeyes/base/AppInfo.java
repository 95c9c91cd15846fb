package belrazo.com.movieeyes.base;

import android.content.Context;

/**
 * 应用信息
 */
public class AppInfo {
    public static String getAppName(Context context) {
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }
}
