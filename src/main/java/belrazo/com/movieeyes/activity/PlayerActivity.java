package belrazo.com.movieeyes.activity;

import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

import belrazo.com.movieeyes.R;
import belrazo.com.movieeyes.base.BaseActivity;
import tv.danmaku.ijk.media.player.AndroidMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Plays the video handed to the app and closes at its end.
 */
public class PlayerActivity extends BaseActivity implements SurfaceHolder.Callback {

    IMediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        ((SurfaceView) findViewById(R.id.sv_player)).getHolder().addCallback(this);
        player = new AndroidMediaPlayer();
        player.setOnCompletionListener(new PlayerCompletionListener(this));
        try {
            player.setDataSource(this, getIntent().getData());
            player.prepare();
            player.start();
        } catch (IOException e) {
            finish();
        }
    }

    final void onPlaybackComplete() {
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        player.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        player.setDisplay(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }
}
