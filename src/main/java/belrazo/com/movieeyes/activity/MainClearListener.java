/*
 * Confirm callback for the main screen's clear action. Once the dialog is accepted, it toasts the
 * finished message, wipes all search records through SearchRecordManager and asks MainActivity to
 * refresh its views.
 */
package belrazo.com.movieeyes.activity;

import belrazo.com.movieeyes.R;
import belrazo.com.movieeyes.helper.DialogUtils;
import belrazo.com.movieeyes.helper.SearchRecordManager;
import belrazo.com.movieeyes.helper.ToastUtils;

class MainClearListener implements DialogUtils.ConfirmCallback {

    final MainActivity activity;

    MainClearListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        ToastUtils.showToast(activity,
                activity.getResources().getString(R.string.setting_clear_finish));
        SearchRecordManager.getInstance().clearRecords();
        // Called after clearRecords so the refreshed screen sees no records.
        activity.refresh();
    }
}
