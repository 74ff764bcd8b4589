/*
 * Mutable style settings: three BackgroundType modes plus a corner radius and a line width.
 * Equality and the hash both use all five fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class ColorFilterConfig extends DataClassSuper {
    public BackgroundType shadowMode;
    public BackgroundType invertMode;
    public BackgroundType highlightMode;
    public float cornerRadius;
    public float lineWidth;

    public ColorFilterConfig() {
        super(0);
        BackgroundType black = BackgroundType.ALWAYS_BLACK;
        BackgroundType negative = BackgroundType.NEGATIVE;
        this.shadowMode = black;
        this.highlightMode = black;
        this.lineWidth = 2.0f;
        this.invertMode = negative;
        this.cornerRadius = 5.0f;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Floats are compared with Float.compare rather than ==, so two configs with NaN line
            // widths are equal, while 0.0f and -0.0f line widths are not.
            return obj instanceof ColorFilterConfig &&
                    shadowMode == (((ColorFilterConfig) obj).shadowMode) &&
                    highlightMode == (((ColorFilterConfig) obj).highlightMode) &&
                    Float.compare(lineWidth, ((ColorFilterConfig) obj).lineWidth) == 0 &&
                    invertMode == (((ColorFilterConfig) obj).invertMode) &&
                    Float.compare(cornerRadius, ((ColorFilterConfig) obj).cornerRadius) == 0;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int objectHash = StringConcat.combineObjectHash(highlightMode,
                CoroutineErrors.nullSafeHash(shadowMode));
        return LayoutHelpers.combineHashFloat(StringConcat.combineObjectHash(
                invertMode, BooleanHelper.combineFloatHash(objectHash, lineWidth)),
                cornerRadius);
    }

    /**
     * Skips the defaults set above, leaving every mode null and both floats at 0.0f, so the result
     * is not equal to a config from the no-argument constructor.
     */
    public ColorFilterConfig(int ignored) {
        super(0);
    }
}
