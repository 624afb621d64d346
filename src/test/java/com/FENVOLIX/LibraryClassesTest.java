/*
 * Checks three library classes on their own under Robolectric. LineHeightTextView keeps a line
 * height set in code unless a text appearance brings its own. Encoding compares, hashes and prints
 * by its name. NoReceiverPropertyFunction compares, hashes and prints by its declaration and
 * refuses to be invoked. Each test builds its own objects, so none needs the stub API server.
 */
package com.FENVOLIX;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import encoding.Encoding;

import kotlin.jvm.KotlinReflectionNotSupportedError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import runtime.NoReceiverPropertyFunction;

import widget.LineHeightTextView;

@RunWith(RobolectricTestRunner.class)
public class LibraryClassesTest {

    @Test
    public void textAppearanceWithALineHeightSetsItAndOneWithoutLeavesIt() {
        Context context = RuntimeEnvironment.getApplication();
        LineHeightTextView view = new LineHeightTextView(context, null, 0);
        view.setLineHeight(12);
        // android.R.style.TextAppearance is expected to carry no line height, so the 12 set above
        // must survive it; the app's style must then replace it with 30.
        view.setTextAppearance(context, android.R.style.TextAppearance);
        assertEquals(12, view.getLineHeight());
        view.setTextAppearance(context, R.style.TextAppearance_App_LineHeight);
        assertEquals(30, view.getLineHeight());
    }

    @Test
    public void encodingsWithOneNameAreEqual() {
        assertEquals(new Encoding("utf-8"), new Encoding("utf-8"));
        assertEquals(new Encoding("utf-8").hashCode(), new Encoding("utf-8").hashCode());
        assertNotEquals(new Encoding("utf-8"), new Encoding("latin-1"));
        assertEquals("Encoding{name=\"utf-8\"}", new Encoding("utf-8").toString());
    }

    @Test
    public void propertyReferencesCompareHashAndPrintByTheirDeclaration() {
        NoReceiverPropertyFunction name = new NoReceiverPropertyFunction(Encoding.class, "name", "getName()Ljava/lang/String;");
        NoReceiverPropertyFunction same = new NoReceiverPropertyFunction(Encoding.class, "name", "getName()Ljava/lang/String;");
        NoReceiverPropertyFunction other = new NoReceiverPropertyFunction(Encoding.class, "size", "getSize()I");
        assertEquals(name, same);
        assertEquals(name.hashCode(), same.hashCode());
        assertNotEquals(name, other);
        assertEquals("property name (Kotlin reflection is not available)", name.toString());
        // invoke needs Kotlin reflection, which is expected to be absent, so the call must throw
        // KotlinReflectionNotSupportedError instead of returning.
        assertThrows(KotlinReflectionNotSupportedError.class, () -> name.invoke(null));
    }
}
