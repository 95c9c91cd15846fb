/*
 * Animator listener that applies the search bar's final visibility only once an animation ends, so
 * the bar stays drawn while it animates; visible true shows it, false removes it.
 */
package belrazo.com.movieeyes.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class MainVisibilityAnimator extends AnimatorListenerAdapter {

    final MainActivity activity;

    final boolean visible;

    MainVisibilityAnimator(MainActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // GONE rather than INVISIBLE, so the hidden bar also gives up its layout space.
        activity.searchBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}
