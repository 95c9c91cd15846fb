/*
 * Forwards the media player's completion event to PlayerActivity.onPlaybackComplete, so the
 * activity decides what happens when playback reaches the end.
 */
package belrazo.com.movieeyes.activity;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlayerCompletionListener implements IMediaPlayer.OnCompletionListener {

    final PlayerActivity activity;

    PlayerCompletionListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        activity.onPlaybackComplete();
    }

}
