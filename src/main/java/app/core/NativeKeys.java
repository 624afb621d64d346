/*
 * Loads the native api-keys library, then reads the encoded URL into encodedUrl through
 * Keys$Companion.readKeys.
 */
package app.core;

import com.FENVOLIX.Keys$Companion;

public abstract class NativeKeys {

    public static final String encodedUrl;

    static {
        Keys$Companion keys$Companion = new Keys$Companion();
        System.loadLibrary("api-keys");
        encodedUrl = Keys$Companion.readKeys(keys$Companion);
    }

}
