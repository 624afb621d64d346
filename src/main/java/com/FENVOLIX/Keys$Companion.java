/*
 * Exposes the native getKeys result through the static readKeys forwarder.
 */
package com.FENVOLIX;

public final class Keys$Companion {
    private final native String getKeys();

    public static final String readKeys(Keys$Companion $this) {
        return $this.getKeys();
    }
}
