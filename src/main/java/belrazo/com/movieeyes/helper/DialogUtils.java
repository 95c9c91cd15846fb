/*
 * Builds and shows three kinds of support-library AlertDialog: a one-button tips dialog, a
 * confirm/cancel dialog whose OK button runs a ConfirmCallback, and a feedback dialog with a
 * linkified message and three buttons. Each method makes a fresh builder, attaches the package's
 * click listener classes to the buttons, and shows the dialog at once, so nothing is kept between
 * calls. The tips and feedback dialogs can also be closed with the back key, while the confirm
 * dialog cannot.
 */
package belrazo.com.movieeyes.helper;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.v7.app.AlertDialog;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.widget.TextView;

import belrazo.com.movieeyes.R;
import belrazo.com.movieeyes.base.AppInfo;
import belrazo.com.movieeyes.util.DisplayUtils;

/**
 * 对话框使用帮助类
 */
public class DialogUtils {
    /**
     * 显示对话框
     *
     * @param context 弹窗的上下文
     * @param title   窗口的标题
     * @param message 窗口显示的文本
     */
    public static void showTipsDialog(Context context, String title, String message) {
        final Resources res = context.getResources();
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog
                .setIcon(R.drawable.ic_tips)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(res.getString(R.string.dialog_ok), new OkClickListener())
                .setCancelable(true)
                .create().show();
    }

    /**
     * 显示确定取消对话框
     *
     * @param context 弹窗的上下文
     * @param title   窗口的标题
     * @param message 窗口显示的文本
     */
    public static void showConfirmDialog(Context context, String title, String message, final ConfirmCallback callback) {
        final Resources res = context.getResources();
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog
                .setIcon(R.drawable.ic_prompt)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(res.getString(R.string.dialog_ok), new ConfirmClickListener(callback))
                .setNegativeButton(res.getString(R.string.dialog_cancel), new CancelClickListener())
                .setCancelable(false)
                .create().show();
    }

    /**
     * 显示反馈对话框
     *
     * @param activity Activity上下文
     */
    public static void showFeedbackDialog(Activity activity) {
        final Resources res = activity.getResources();
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        final TextView tv = new TextView(activity);
        tv.setText("程序猿正在加班改进中,请您多多支持哦!!\nwww.pgyer.com/search");
        // getDimensionPixelOffset already returns pixels, so the unit must be COMPLEX_UNIT_PX; a
        // scaled unit such as sp would apply density scaling a second time.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimensionPixelOffset(R.dimen.text_size_1));
        // Linkify.ALL turns the web address in the text into a link, and LinkMovementMethod makes
        // that link respond to taps; without it the link would show but not open.
        tv.setAutoLinkMask(Linkify.ALL);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        // 20dp converted to pixels for this screen's density and used on all four sides, because a
        // custom view gets no padding from the dialog.
        final int padding = (int) DisplayUtils.dpToPx(activity, 20f);
        tv.setPadding(padding, padding, padding, padding);
        alertDialog
                .setIcon(R.drawable.ic_tips)
                .setTitle(AppInfo.getAppName(activity))
                .setView(tv)
                .setPositiveButton("点赞", new RateClickListener(activity))
                .setNegativeButton("吐槽", new FeedbackClickListener(activity))
                .setNeutralButton("关闭", new CloseClickListener())
                .setCancelable(true)
                .create().show();
    }

    /**
     * 确认回调接口
     */
    public interface ConfirmCallback {
        void onConfirm();
    }
}
