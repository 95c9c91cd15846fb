/*
 * Each call goes straight to one android.media.MediaPlayer, and completion reaches the listener
 * with this wrapper as the source.
 */
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Stand-in for ijkplayer's player (a player, not rebuilt here): hands the work to
 * android.media.MediaPlayer.
 */
public class AndroidMediaPlayer implements IMediaPlayer, MediaPlayer.OnCompletionListener {

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private OnCompletionListener onCompletionListener;

    @Override
    public void setDataSource(Context context, Uri uri) throws IOException {
        mediaPlayer.setDataSource(context, uri);
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        mediaPlayer.setDisplay(holder);
    }

    @Override
    public void prepare() throws IOException {
        mediaPlayer.prepare();
    }

    @Override
    public void start() {
        mediaPlayer.start();
    }

    @Override
    public void release() {
        mediaPlayer.release();
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
        mediaPlayer.setOnCompletionListener(this);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        onCompletionListener.onCompletion(this);
    }
}
