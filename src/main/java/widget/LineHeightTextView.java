/*
 * Text view that also applies a line height from a text appearance after setting it. This happens
 * only when Utils.resolveBoolean(context, 2130904165, true) returns true.
 * resolveDimensionPixelSize finds the first non-negative pixel size among the given attribute
 * indices, following theme attribute references. setTextAppearance applies that size only when one
 * is found.
 */
package widget;

import helpers.Utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import appcompat.AppCompatTextView;

import styles.Styleables;

public final class LineHeightTextView extends AppCompatTextView {
    /**
     * Tries the indices in order and returns -1 when none yields a size. Example: with indices 1
     * and 2, an absent index 1 gives -1, so index 2 is tried; if index 1 gives 24, the next pass
     * breaks and returns 24.
     */
    public static int resolveDimensionPixelSize(Context context, TypedArray typedArray, int... indices) {
        int dimensionValue = -1;
        for (int pxValue : indices) {
            if (dimensionValue >= 0) {
                break;
            }
            TypedValue resolvedValue = new TypedValue();
            // Type 2 is a theme attribute reference, resolved against the current theme.
            if (typedArray.getValue(pxValue, resolvedValue) && resolvedValue.type == 2) {
                int resolvedResId = resolvedValue.data;
                // The referenced attribute is read from the current theme, and its array is
                // recycled at once.
                TypedArray resolvedAttribute = context.getTheme().obtainStyledAttributes(new int[]{resolvedResId});
                dimensionValue = resolvedAttribute.getDimensionPixelSize(0, -1);
                resolvedAttribute.recycle();
            } else {
                dimensionValue = typedArray.getDimensionPixelSize(pxValue, -1);
            }
        }
        return dimensionValue;
    }

    @Override
    public final void setTextAppearance(Context context, int i) {
        super.setTextAppearance(context, i);
        if (Utils.resolveBoolean(context, 2130904165, true)) {
            // Reads the appearance's styleable attributes and recycles the array before the size
            // is applied.
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(i, Styleables.textAppearance);
            Context context2 = getContext();
            int lineHeightPx = resolveDimensionPixelSize(context2, typedArray, 1, 2);
            typedArray.recycle();
            // A negative result means neither index held a size, so the current line height is
            // kept.
            if (lineHeightPx >= 0) {
                setLineHeight(lineHeightPx);
            }
        }
    }

    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
