package com.google.android.gms.ads;

/**
 * Stand-in for Google's ad request (an ad service, not rebuilt here): it carries nothing.
 */
public class AdRequest {

    public static class Builder {

        /**
         * Names a test device; the stand-in serves every device alike.
         */
        public Builder b(String device) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
