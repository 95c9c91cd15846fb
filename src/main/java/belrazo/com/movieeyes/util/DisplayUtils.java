package belrazo.com.movieeyes.util;

import android.content.Context;

/**
 * 屏幕尺寸换算
 */
public class DisplayUtils {
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
