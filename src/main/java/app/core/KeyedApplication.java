/*
 * Works out two process-wide constants once, when the class is first loaded. baseUrl is the UTF-8
 * text of the Base64 value read through NativeKeys. hashHex is the lower-case hex SHA-256 digest
 * of a fixed string. ToastCallback reads both to build its API client.
 */
package app.core;

import android.app.Application;

import kotlin.text.Charsets;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;

public abstract class KeyedApplication extends Application {

    public static final String baseUrl;
    public static final String hashHex;

    static {
        try {
            // Reading NativeKeys.encodedUrl runs that class's static initializer first, which
            // loads the native library. A string that is not valid Base64 makes decode throw
            // IllegalArgumentException, which the catch below does not handle.
            byte[] decoded = Base64.getDecoder().decode(NativeKeys.encodedUrl);
            Intrinsics.checkNotNullExpressionValue(decoded, "getDecoder().decode(Keys.url)");
            Charset charset = Charsets.UTF_8;
            baseUrl = new String(decoded, charset);
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] input = "24+mobileApps+1".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(input, "this as java.lang.String).getBytes(charset)");
            byte[] digest = md.digest(input);
            Intrinsics.checkNotNullExpressionValue(digest, "getInstance(\"SHA-256\").d\u2026urrencyId\".toByteArray())");
            // Lower-case hex encoding of the digest
            String hex = "";
            int length = digest.length;
            for (int i = 0; i < length; i++) {
                // %02x formats a Byte by its unsigned value, so -1 becomes "ff". The 32 digest
                // bytes give a 64-character string.
                hex = new StringBuilder(hex).append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(digest[i])}, 1))).toString();
            }
            hashHex = hex;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

}
