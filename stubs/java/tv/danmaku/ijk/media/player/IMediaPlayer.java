/*
 * Declares only a few of the real ijkplayer interface's methods.
 */
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Stand-in for ijkplayer's player interface (a player, not rebuilt here): the calls the app makes.
 */
public interface IMediaPlayer {

    void setDataSource(Context context, Uri uri) throws IOException;

    void setDisplay(SurfaceHolder holder);

    void prepare() throws IOException;

    void start();

    void release();

    void setOnCompletionListener(OnCompletionListener listener);

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }
}
