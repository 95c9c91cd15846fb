package net.youmi.android.ads.core.config;

import net.youmi.android.ads.core.SplashAdCore;

/**
 * Stand-in for the youmi SDK's name table (an ad service, not rebuilt here): the ad core class and
 * the methods the loader calls by reflection.
 */
public class MethodNames {

    public static String getManagerClassName() {
        return SplashAdCore.class.getName();
    }

    public static String getInstanceMethodName() {
        return "getInstance";
    }

    public static String getCreateViewMethodName() {
        return "createView";
    }

    public static String getShowMethodName() {
        return "show";
    }

    public static String getSetTargetClassMethodName() {
        return "setTargetClass";
    }

    public static String getSetContainerMethodName() {
        return "setContainer";
    }
}
