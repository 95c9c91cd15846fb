package net.youmi.android.util;

/**
 * Stand-in for the youmi SDK's reflection helper (an ad service, not rebuilt here): loads classes
 * and calls public methods by name.
 */
public class ReflectUtils {

    public static Class loadClass(String className) throws ClassNotFoundException {
        return Class.forName(className);
    }

    public static Object invokeMethod(Class clazz, String methodName, Class[] argsClass, Object target,
                                      Object[] args) throws Exception {
        return clazz.getMethod(methodName, argsClass).invoke(target, args);
    }

    public static Object invokeStaticMethod(String className, String methodName, Class[] argsClass,
                                            Object[] args) throws Exception {
        return invokeMethod(loadClass(className), methodName, argsClass, null, args);
    }
}
