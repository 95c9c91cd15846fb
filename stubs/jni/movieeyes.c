/*
 * Stand-in for the app's native library (libmovieeyes), which holds the search server's host.
 * getHost() returns the setting MOVIEEYES_HOST from the environment: the base URL of the search
 * server on this machine, e.g. http://127.0.0.1:18080. It holds no host of its own.
 */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jstring JNICALL Java_belrazo_com_movieeyes_Jni_LibJni_getHost(JNIEnv *env, jclass clazz)
{
    const char *host = getenv("MOVIEEYES_HOST");
    return (*env)->NewStringUTF(env, host != NULL ? host : "");
}
