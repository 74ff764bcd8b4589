/*
 * Holds the full set of visual properties for a message bubble: colors, sizes, padding, tints and
 * state flags. The main constructor takes every settable property by position, plus an int mask
 * whose set bits swap the matching argument for a built-in default. The no-argument constructor
 * uses this to build an all-default style by passing placeholders and a full mask. equals compares
 * all 28 fields and hashCode folds them in the same order with a multiplier of 31, so both must
 * change together when a field is added.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class BubbleStyle extends DataClassSuper
{
    public int backgroundColor;
    public int borderColor;
    public int cornerRadius;
    public boolean hasShadow;
    /**
     * isPressed, translationX and endColor are not constructor parameters; the full constructor
     * always sets them to false, 0.0f and null, so only direct field writes give them other
     * values.
     */
    public boolean isPressed;
    public float minWidth;
    public int paddingStart;
    public int paddingTop;
    public float translationX;
    public int strokeWidth;
    public float textSize;
    public float lineHeight;
    public boolean isCenterAligned;
    public float maxHeight;
    public Integer iconTint;
    public Integer secondaryTint;
    public float elevation;
    public float cornerSize;
    public Float alpha;
    public boolean isEnabled;
    public float rotation;
    public Integer startColor;
    public Integer endColor;
    public Integer hoverColor;
    public Integer pressedColor;
    public Integer disabledColor;
    public boolean isVisible;
    public boolean isSelected;
    
    public BubbleStyle() {
        // The mask 268435455 is 0x0FFFFFFF, bits 0 through 27, so every bit the main constructor
        // tests is set and each placeholder here is replaced by its default; for example minWidth
        // arrives as 0.0f and leaves as 40.0f, and cornerRadius arrives as 0 and leaves as 16.
        this(null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0, 0, 0, 268435455, false, false, false, false, false);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
    
    /**
     * Parameters are grouped by type rather than in field order: seven boxed values, seven floats,
     * six ints, the mask n, then five booleans; the compiler cannot catch two same-typed arguments
     * given in the wrong order.
     */
    public BubbleStyle(Float alpha, Integer iconTint, Integer secondaryTint, Integer startColor, Integer hoverColor, Integer pressedColor, Integer disabledColor, float minWidth, float textSize, float lineHeight, float maxHeight, float elevation, float cornerSize, float rotation, int backgroundColor, int borderColor, int cornerRadius, int paddingStart, int paddingTop, int strokeWidth, final int n, boolean hasShadow, boolean isCenterAligned, boolean isEnabled, boolean isVisible, boolean isSelected) {
        super(0);
        // each set bit of n replaces the matching argument with its default value
        if ((n & 0x1) != 0x0) {
            backgroundColor = -16777216;
        }
        if ((n & 0x2) != 0x0) {
            borderColor = 0;
        }
        if ((n & 0x4) != 0x0) {
            cornerRadius = 16;
        }
        if ((n & 0x8) != 0x0) {
            hasShadow = false;
        }
        // Bit k stands for the k-th field in declaration order, counting from 0; bits 0x10, 0x100
        // and 0x400000 are not tested because isPressed, translationX and endColor take no
        // argument.
        if ((n & 0x20) != 0x0) {
            minWidth = 40.0f;
        }
        if ((n & 0x40) != 0x0) {
            paddingStart = 12;
        }
        if ((n & 0x80) != 0x0) {
            paddingTop = 6;
        }
        if ((n & 0x200) != 0x0) {
            strokeWidth = 1;
        }
        if ((n & 0x400) != 0x0) {
            textSize = 14.0f;
        }
        if ((n & 0x800) != 0x0) {
            lineHeight = 14.0f;
        }
        if ((n & 0x1000) != 0x0) {
            isCenterAligned = false;
        }
        if ((n & 0x2000) != 0x0) {
            maxHeight = 30.0f;
        }
        if ((n & 0x4000) != 0x0) {
            iconTint = null;
        }
        if ((n & 0x8000) != 0x0) {
            secondaryTint = null;
        }
        if ((n & 0x10000) != 0x0) {
            elevation = 3.0f;
        }
        if ((n & 0x20000) != 0x0) {
            cornerSize = 16.0f;
        }
        if ((n & 0x40000) != 0x0) {
            alpha = null;
        }
        if ((n & 0x80000) != 0x0) {
            isEnabled = false;
        }
        if ((n & 0x100000) != 0x0) {
            rotation = 0.0f;
        }
        if ((n & 0x200000) != 0x0) {
            startColor = null;
        }
        if ((n & 0x800000) != 0x0) {
            hoverColor = null;
        }
        if ((n & 0x1000000) != 0x0) {
            pressedColor = null;
        }
        if ((n & 0x2000000) != 0x0) {
            disabledColor = null;
        }
        if ((n & 0x4000000) != 0x0) {
            isVisible = false;
        }
        if ((n & 0x8000000) != 0x0) {
            isSelected = false;
        }
        // Fields are stored only after every mask test, so the stored value is the default
        // wherever a bit was set and the caller's argument elsewhere.
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.cornerRadius = cornerRadius;
        this.hasShadow = hasShadow;
        this.isPressed = false;
        this.minWidth = minWidth;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.translationX = 0.0f;
        this.strokeWidth = strokeWidth;
        this.textSize = textSize;
        this.lineHeight = lineHeight;
        this.isCenterAligned = isCenterAligned;
        this.maxHeight = maxHeight;
        this.iconTint = iconTint;
        this.secondaryTint = secondaryTint;
        this.elevation = elevation;
        this.cornerSize = cornerSize;
        this.alpha = alpha;
        this.isEnabled = isEnabled;
        this.rotation = rotation;
        this.startColor = startColor;
        this.endColor = null;
        this.hoverColor = hoverColor;
        this.pressedColor = pressedColor;
        this.disabledColor = disabledColor;
        this.isVisible = isVisible;
        this.isSelected = isSelected;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof BubbleStyle) {
                final BubbleStyle bubbleStyle = (BubbleStyle)o;
                // Floats go through Float.compare, so NaN equals NaN and 0.0f differs from -0.0f;
                // boxed fields go through Preconditions2.areEqual.
                if (this.backgroundColor != bubbleStyle.backgroundColor || this.borderColor != bubbleStyle.borderColor || this.cornerRadius != bubbleStyle.cornerRadius || this.hasShadow != bubbleStyle.hasShadow || this.isPressed != bubbleStyle.isPressed || Float.compare(this.minWidth, bubbleStyle.minWidth) != 0 || this.paddingStart != bubbleStyle.paddingStart || this.paddingTop != bubbleStyle.paddingTop || Float.compare(this.translationX, bubbleStyle.translationX) != 0 || this.strokeWidth != bubbleStyle.strokeWidth || Float.compare(this.textSize, bubbleStyle.textSize) != 0 || Float.compare(this.lineHeight, bubbleStyle.lineHeight) != 0 || this.isCenterAligned != bubbleStyle.isCenterAligned || Float.compare(this.maxHeight, bubbleStyle.maxHeight) != 0 || !Preconditions2.areEqual(this.iconTint, bubbleStyle.iconTint) || !Preconditions2.areEqual(this.secondaryTint, bubbleStyle.secondaryTint) || Float.compare(this.elevation, bubbleStyle.elevation) != 0 || Float.compare(this.cornerSize, bubbleStyle.cornerSize) != 0 || !Preconditions2.areEqual(this.alpha, bubbleStyle.alpha) || this.isEnabled != bubbleStyle.isEnabled || Float.compare(this.rotation, bubbleStyle.rotation) != 0 || !Preconditions2.areEqual(this.startColor, bubbleStyle.startColor) || !Preconditions2.areEqual(this.endColor, bubbleStyle.endColor) || !Preconditions2.areEqual(this.hoverColor, bubbleStyle.hoverColor) || !Preconditions2.areEqual(this.pressedColor, bubbleStyle.pressedColor) || !Preconditions2.areEqual(this.disabledColor, bubbleStyle.disabledColor) || this.isVisible != bubbleStyle.isVisible || this.isSelected != bubbleStyle.isSelected) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Starts the fold over the three leading ints: with backgroundColor 1, borderColor 2 and
        // cornerRadius 3 this gives ((1*31+2)*31+3)*31 = 31806 before hasShadow is folded in.
        int hash = ((this.backgroundColor * 31 + this.borderColor) * 31 + this.cornerRadius) * 31;
        hash = BooleanHashHelper.accumulateBoolean(this.hasShadow, hash);
        hash = MiscUtils.combineFloatHash(MiscUtils.combineFloatHash((MiscUtils.combineFloatHash(((MiscUtils.combineFloatHash(BooleanHashHelper.accumulateBoolean(this.isPressed, hash), this.minWidth) + this.paddingStart) * 31 + this.paddingTop) * 31, this.translationX) + this.strokeWidth) * 31, this.textSize), this.lineHeight);
        hash = (MiscUtils.combineFloatHash(MiscUtils.combineFloatHash(((MiscUtils.combineFloatHash(BooleanHashHelper.accumulateBoolean(this.isCenterAligned, hash), this.maxHeight) + StringFormatter3.boxedHash(this.iconTint)) * 31 + StringFormatter3.boxedHash(this.secondaryTint)) * 31, this.elevation), this.cornerSize) + StringFormatter3.boxedHash(this.alpha)) * 31;
        hash = (((((MiscUtils.combineFloatHash(BooleanHashHelper.accumulateBoolean(this.isEnabled, hash), this.rotation) + StringFormatter3.boxedHash(this.startColor)) * 31 + StringFormatter3.boxedHash(this.endColor)) * 31 + StringFormatter3.boxedHash(this.hoverColor)) * 31 + StringFormatter3.boxedHash(this.pressedColor)) * 31 + ProviderFactory.nullableHash(this.disabledColor)) * 31;
        hash = BooleanHashHelper.accumulateBoolean(this.isVisible, hash);
        return BooleanHashHelper.addBoolean(this.isSelected, hash);
    }
    
    /**
     * Leaves every field at the JVM default of 0, 0.0f, false or null and applies no mask
     * defaults, so minWidth here is 0.0f rather than 40.0f.
     */
    public BubbleStyle(final int ignored) {
        super(0);
    }
}
