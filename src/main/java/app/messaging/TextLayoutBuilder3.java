/*
 * Collects the settings for one text layout in a mutable builder and turns them into a
 * TextLayoutState2. build() copies every field into a new state, and the static bind helpers apply
 * padding or alignment first and then store the built state in ComponentBuilder7.textLayoutState.
 * merge() folds an earlier TextLayoutState2 into the builder. It takes the builder's or the
 * state's value field by field, so a builder can be seeded from a prior state before more setters
 * run. Nothing is shared between builders; each factory call returns a fresh instance.
 */
package app.messaging;

import android.text.TextUtils;

import redex.$StoreFenceHelper;

public final class TextLayoutBuilder3 {
    public float floatSetting;
    public int intSetting;
    public ClickableSpanProvider clickableSpanProvider;
    public DimensionSpec dimensionSpec;
    public TextLinkSpec textLinkSpec;
    public CharSequence text;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public VerticalAlignment verticalAlignment;
    public TextUtils.TruncateAt ellipsize;
    /**
     * The MAX_VALUE and MIN_VALUE defaults set in the constructor are the sentinels merge() checks
     * to decide that these two bounds were never set.
     */
    public int maxValue;
    public int minValue;
    public TextAlignment textAlignment;
    public Integer firstMode;
    public Integer secondMode;
    public Integer thirdMode;
    public boolean enabled;

    /**
     * The defaults set here (TOP, END, LAYOUT_START, LazyMode.UNSET, the integer extremes) are the
     * exact values merge() treats as unset, so changing a default here also changes what merge()
     * will replace.
     */
    public TextLayoutBuilder3() {
        this.verticalAlignment = VerticalAlignment.TOP;
        this.ellipsize = TextUtils.TruncateAt.END;
        this.maxValue = Integer.MAX_VALUE;
        this.minValue = Integer.MIN_VALUE;
        this.textAlignment = TextAlignment.LAYOUT_START;
        this.firstMode = LazyMode.UNSET;
        this.secondMode = LazyMode.UNSET;
        this.thirdMode = LazyMode.UNSET;
        this.enabled = true;
    }

    public static TextLayoutBuilder3 create() {
        return new TextLayoutBuilder3();
    }

    /**
     * Only the component builder is changed; the returned text builder starts from plain defaults
     * and has no link back to componentBuilder7.
     */
    public static TextLayoutBuilder3 createFor(ComponentBuilder7 componentBuilder7, ComponentInfo componentInfo) {
        componentBuilder7.componentInfo = componentInfo;
        return new TextLayoutBuilder3();
    }

    /**
     * The component builder gets its info, border and alignment before the fresh text builder is
     * returned, so the text settings are applied separately by the caller.
     */
    public static TextLayoutBuilder3 createWithStyle(ComponentBuilder7 componentBuilder7, ComponentInfo componentInfo, Alignment3 alignment3, BorderPosition borderPosition) {
        componentBuilder7.componentInfo = componentInfo;
        componentBuilder7.setBorder(borderPosition, 2132410382);
        componentBuilder7.setAlignment(alignment3);
        return new TextLayoutBuilder3();
    }

    /**
     * The padding must be set before build(), because build() takes a snapshot and later changes
     * to the builder never reach the stored state.
     */
    public static void bindPadding(BackgroundType backgroundType, ComponentBuilder7 componentBuilder7, TextLayoutBuilder3 textLayoutBuilder3) {
        textLayoutBuilder3.setPaddingFrom(backgroundType);
        componentBuilder7.textLayoutState = textLayoutBuilder3.build();
    }

    /**
     * All three settings are applied first and build() runs last, so the state stored on
     * componentBuilder7 carries the padding, the alignment and the given vertical alignment
     * together.
     */
    public static void bindPaddingAndAlignment(BackgroundType backgroundType, ComponentBuilder7 componentBuilder7, TextLayoutBuilder3 textLayoutBuilder3, TextStyleSource2 textStyleSource2, VerticalAlignment verticalAlignment) {
        textLayoutBuilder3.setPaddingFrom(backgroundType);
        textLayoutBuilder3.setAlignmentFrom(textStyleSource2);
        textLayoutBuilder3.verticalAlignment = verticalAlignment;
        componentBuilder7.textLayoutState = textLayoutBuilder3.build();
    }

    public static void bindAlignment(ComponentBuilder7 componentBuilder7, TextLayoutBuilder3 textLayoutBuilder3, TextStyleSource2 textStyleSource2) {
        textLayoutBuilder3.setAlignmentFrom(textStyleSource2);
        componentBuilder7.textLayoutState = textLayoutBuilder3.build();
    }

    /**
     * Both dimensions get the same value, e.g. 8 gives new DimensionSpec(8, 8).
     */
    public static void setPaddingSize(TextLayoutBuilder3 textLayoutBuilder3, int i) {
        textLayoutBuilder3.dimensionSpec = new DimensionSpec(i, i);
    }

    /**
     * Each field is copied into a new state, so later setter calls on this builder do not change a
     * state already built. Object fields such as text and dimensionSpec still point at the same
     * objects.
     */
    public final TextLayoutState2 build() {
        TextLayoutState2 textLayoutState2 = new TextLayoutState2();
        textLayoutState2.firstFlag = this.firstFlag;
        textLayoutState2.secondFlag = this.secondFlag;
        textLayoutState2.verticalAlignment = this.verticalAlignment;
        textLayoutState2.ellipsize = this.ellipsize;
        textLayoutState2.text = this.text;
        textLayoutState2.maxValue = this.maxValue;
        textLayoutState2.minValue = this.minValue;
        textLayoutState2.floatSetting = this.floatSetting;
        textLayoutState2.dimensionSpec = this.dimensionSpec;
        textLayoutState2.textAlignment = this.textAlignment;
        textLayoutState2.clickableSpanProvider = this.clickableSpanProvider;
        textLayoutState2.firstMode = this.firstMode;
        textLayoutState2.secondMode = this.secondMode;
        textLayoutState2.thirdMode = this.thirdMode;
        textLayoutState2.textLinkSpec = this.textLinkSpec;
        textLayoutState2.thirdFlag = this.thirdFlag;
        textLayoutState2.intSetting = this.intSetting;
        textLayoutState2.enabled = this.enabled;
        // store fence so the populated state is safely published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return textLayoutState2;
    }

    /**
     * A null background leaves any earlier dimensionSpec in place instead of clearing it.
     */
    public final void setPaddingFrom(BackgroundType backgroundType) {
        if (backgroundType != null) {
            this.dimensionSpec = new DimensionSpec(backgroundType);
        }
    }

    /**
     * Fails fast on a null source, and copies whatever textAlignment it holds, null included.
     */
    public final void setAlignmentFrom(TextStyleSource2 textStyleSource2) {
        Preconditions2.checkNotNull(textStyleSource2);
        this.textAlignment = textStyleSource2.textAlignment;
    }

    // Values still at their defaults are taken from the given state.
    public final void merge(TextLayoutState2 textLayoutState2) {
        boolean z;
        boolean z2;
        // For maxValue and minValue the builder wins unless it still holds its sentinel. For
        // example, a builder at MAX_VALUE merged with a state maxValue of 3 ends with 3, while a
        // builder at 5 keeps 5.
        int maxValue = this.maxValue;
        if (maxValue == Integer.MAX_VALUE) {
            maxValue = textLayoutState2.maxValue;
        }
        this.maxValue = maxValue;
        int minValue = this.minValue;
        if (minValue == Integer.MIN_VALUE) {
            minValue = textLayoutState2.minValue;
        }
        this.minValue = minValue;
        // The result is true when either side is true, so a flag set on the builder can never be
        // turned off by the state.
        if (!this.firstFlag) {
            z = textLayoutState2.firstFlag;
        } else {
            z = this.firstFlag;
        }
        this.firstFlag = z;
        // From here on the preference runs the other way: the state's value wins unless it is
        // null, so a non-null alignment in the state overrides one already set on the builder.
        TextAlignment textAlignment = textLayoutState2.textAlignment;
        if (textAlignment == null) {
            textAlignment = this.textAlignment;
        }
        this.textAlignment = textAlignment;
        DimensionSpec dimensionSpec = textLayoutState2.dimensionSpec;
        if (dimensionSpec == null) {
            dimensionSpec = this.dimensionSpec;
        }
        this.dimensionSpec = dimensionSpec;
        // As with firstFlag, the result is true if either the builder or the state has the flag
        // set.
        if (!textLayoutState2.secondFlag) {
            z2 = this.secondFlag;
        } else {
            z2 = textLayoutState2.secondFlag;
        }
        this.secondFlag = z2;
        // A state still at TOP or END is read as unset and the builder's value is kept, so a state
        // cannot push TOP or END over a builder value such as BOTTOM or START.
        VerticalAlignment verticalAlignment = textLayoutState2.verticalAlignment;
        if (verticalAlignment == VerticalAlignment.TOP) {
            verticalAlignment = this.verticalAlignment;
        }
        this.verticalAlignment = verticalAlignment;
        TextUtils.TruncateAt truncateAt = textLayoutState2.ellipsize;
        if (truncateAt == TextUtils.TruncateAt.END) {
            truncateAt = this.ellipsize;
        }
        this.ellipsize = truncateAt;
        CharSequence charSequence = textLayoutState2.text;
        if (charSequence == null) {
            charSequence = this.text;
        }
        this.text = charSequence;
        // Zero counts as unset: a state floatSetting of 0.0f keeps the builder's value, and any
        // other value, negative included, replaces it.
        float f = textLayoutState2.floatSetting;
        if (f == 0.0f) {
            f = this.floatSetting;
        }
        this.floatSetting = f;
        // The comparison uses == on Integer objects, so only the very LazyMode.UNSET instance
        // counts as unset; any other Integer from the state replaces the builder's mode, even one
        // with the same numeric value.
        Integer num = textLayoutState2.firstMode;
        if (num == LazyMode.UNSET) {
            num = this.firstMode;
        }
        this.firstMode = num;
        Integer num2 = textLayoutState2.secondMode;
        if (num2 == LazyMode.UNSET) {
            num2 = this.secondMode;
        }
        this.secondMode = num2;
        Integer num3 = textLayoutState2.thirdMode;
        if (num3 == LazyMode.UNSET) {
            num3 = this.thirdMode;
        }
        this.thirdMode = num3;
        boolean z3;
        // thirdFlag is the OR of both sides, the same result as the first two flags.
        if (!textLayoutState2.thirdFlag && !this.thirdFlag) {
            z3 = false;
        } else {
            z3 = true;
        }
        this.thirdFlag = z3;
        // Like floatSetting, an intSetting of 0 in the state keeps the builder's value.
        int i = textLayoutState2.intSetting;
        if (i == 0) {
            i = this.intSetting;
        }
        this.intSetting = i;
        ClickableSpanProvider clickableSpanProvider = textLayoutState2.clickableSpanProvider;
        if (clickableSpanProvider == null) {
            clickableSpanProvider = this.clickableSpanProvider;
        }
        this.clickableSpanProvider = clickableSpanProvider;
        TextLinkSpec textLinkSpec = textLayoutState2.textLinkSpec;
        if (textLinkSpec == null) {
            textLinkSpec = this.textLinkSpec;
        }
        this.textLinkSpec = textLinkSpec;
        // enabled is always taken from the state, so a builder that was disabled becomes enabled
        // again if the state's flag is true.
        this.enabled = textLayoutState2.enabled;
    }
}
