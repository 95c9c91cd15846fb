package belrazo.com.movieeyes.helper;

import android.content.Context;
import android.widget.Toast;

/**
 * 消息提示辅助类
 */
public class ToastUtils {
    /**
     * 展示Toast消息
     *
     * @param context 上下文
     * @param msg     消息内容
     */
    public static void showToast(Context context, String msg) {
        // Must run on a thread with a Looper, usually the main thread, or makeText throws.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
