package net.youmi.android.base;

import android.content.Context;

/**
 * Stand-in for the youmi SDK's base class (an ad service, not rebuilt here): keeps the
 * application context.
 */
public class ContextHolder {

    protected final Context appContext;

    public ContextHolder(Context context) {
        appContext = context.getApplicationContext();
    }
}
