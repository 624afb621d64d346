/* Native api-keys library: hands the Base64 of the API base URL to Keys$Companion.getKeys.
   API_KEY is given by the build (pom.xml, property api.url). */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_FENVOLIX_Keys_00024Companion_getKeys(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, API_KEY);
}
