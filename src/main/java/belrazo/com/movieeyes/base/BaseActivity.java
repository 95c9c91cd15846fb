package belrazo.com.movieeyes.base;

import android.support.v7.app.AppCompatActivity;

/**
 * Base class of every screen; an AppCompatActivity, so the support dialogs get their theme.
 */
public class BaseActivity extends AppCompatActivity {
}
