/*
 * native-lib: the two URLs of the exit screen and the privacy page. Each function returns the
 * Java system property named below (read through JNI), or "" when it is not set.
 */
#include <jni.h>

static jstring property(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    jstring key = (*env)->NewStringUTF(env, name);
    jstring empty = (*env)->NewStringUTF(env, "");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, key, empty);
}

JNIEXPORT jstring JNICALL
Java_photo_editor_mobilenumberlocator_numberlocationfinder_video_maker_SplashActivity_stringPhotoEditorJNIExit(
        JNIEnv *env, jclass clazz) {
    return property(env, "nativelib.exit.url");
}

JNIEXPORT jstring JNICALL
Java_photo_editor_mobilenumberlocator_numberlocationfinder_video_maker_SplashActivity_stringPhotoEditorJNIPrivacy(
        JNIEnv *env, jclass clazz) {
    return property(env, "nativelib.privacy.url");
}
