/*
 * Loads the native movieeyes library and exposes two native string getters.
 */
package belrazo.com.movieeyes.Jni;

public class LibJni {
    static {
        System.loadLibrary("movieeyes");
    }
    public static native String getHost();
    public static native String getBaiduHost();
}
