package com.google.android.gms.ads;

/**
 * Stand-in for Google's ad listener (an ad service, not rebuilt here): a() loaded, c() closed.
 */
public abstract class AdListener {

    public void a() {
    }

    public void c() {
    }
}
