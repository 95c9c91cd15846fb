/*
 * Runs after the user confirms clearing favorites. It shows a toast, empties every saved result
 * held by SearchResultManager, then calls FavoriteActivity.refresh so the screen redraws against
 * the emptied store.
 */
package belrazo.com.movieeyes.activity;

import belrazo.com.movieeyes.R;
import belrazo.com.movieeyes.helper.DialogUtils;
import belrazo.com.movieeyes.helper.SearchResultManager;
import belrazo.com.movieeyes.helper.ToastUtils;

class FavoriteClearListener implements DialogUtils.ConfirmCallback {

    final FavoriteActivity activity;

    FavoriteClearListener(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        ToastUtils.showToast(activity, activity.getResources().getString(
                R.string.toast_delete_favorite_finish));
        SearchResultManager.getInstance().clearResults();
        // Comes after clearResults so the refreshed list reads no entries.
        activity.refresh();
    }
}
