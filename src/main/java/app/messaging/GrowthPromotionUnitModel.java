/*
 * Value holder for a promotion unit with ten public, mutable fields, and hashCode, equals and
 * toString all built over those same ten fields. The fields have no checks and may be set in any
 * order after the no-argument constructor. Because they stay mutable, changing a field after the
 * object is placed in a hash-based collection changes its hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

/**
 * Data class for a growth promotion unit.
 */
public final class GrowthPromotionUnitModel extends DataClassSuper {
    public RenderStyle renderStyle;
    public PromotionSurfaceType surfaceType;
    public String text;
    public Integer value;
    public List candidates;
    public SeeMoreCtaType seeMoreCtaType;
    public String seeMoreLabel;
    public List titleRanges;
    public List overflowMenu;
    public PymkPageInfo pymkPageInfo;

    @Override
    public int hashCode() {
        // Folds the fields in a fixed order with the multiplier 31. The first four fields are
        // accumulated directly, and the three lists go through HashCodes.combineHash together with
        // the running result. The hash of pymkPageInfo is added last, with no further multiply.
        // Reordering these steps changes every hash value.
        int result = (((HashCodes.hashOrZero(this.surfaceType) * 31 + HashCodes.hashOrZero(this.renderStyle)) * 31
                + MiscUtils.hashCodeOrZero(this.text)) * 31 + HashCodes.hashOrZero(this.value)) * 31;
        result = ((HashCodes.combineHash(this.candidates, result) + HashCodes.hashOrZero(this.seeMoreCtaType)) * 31
                + MiscUtils.hashCodeOrZero(this.seeMoreLabel)) * 31;
        result = HashCodes.combineHash(this.titleRanges, result);
        return HashCodes.combineHash(this.overflowMenu, result) + ObjectHelpers.hashOf(this.pymkPageInfo);
    }

    @Override
    public String toString() {
        PromotionSurfaceType surfaceType = this.surfaceType;
        RenderStyle renderStyle = this.renderStyle;
        String text = this.text;
        Integer value = this.value;
        List candidates = this.candidates;
        SeeMoreCtaType seeMoreCtaType = this.seeMoreCtaType;
        String seeMoreLabel = this.seeMoreLabel;
        List titleRanges = this.titleRanges;
        List overflowMenu = this.overflowMenu;
        // The fields are read into locals first and appended from surfaceType through
        // overflowMenu; MessagingUtils.appendFieldAndClose then adds pymkPageInfo and closes the
        // text.
        StringBuilder sb = CollectionFactory.builderWith(surfaceType, "GrowthPromotionUnitModel(surfaceType=");
        sb.append(", renderStyle=");
        sb.append(renderStyle);
        sb.append(StringPool.get(8));
        sb.append(text);
        sb.append(LabelPool.get(1));
        sb.append(value);
        sb.append(", candidates=");
        sb.append(candidates);
        sb.append(", seeMoreCtaType=");
        sb.append(seeMoreCtaType);
        sb.append(", seeMoreLabel=");
        sb.append(seeMoreLabel);
        sb.append(", titleRanges=");
        sb.append(titleRanges);
        sb.append(", overflowMenu=");
        sb.append(overflowMenu);
        return MessagingUtils.appendFieldAndClose(this.pymkPageInfo, ", pymkPageInfo=", sb);
    }

    public GrowthPromotionUnitModel() {
        // Passes 0 to the DataClassSuper constructor; no field is initialised here, so all ten
        // start as null.
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GrowthPromotionUnitModel)) {
            return false;
        }
        GrowthPromotionUnitModel other = (GrowthPromotionUnitModel) obj;
        // surfaceType, renderStyle and seeMoreCtaType are compared by reference with ==, and the
        // other fields go through Checks.areEqual. The && chain stops at the first mismatch.
        return this.surfaceType == other.surfaceType && this.renderStyle == other.renderStyle && Checks.areEqual(this.text, other.text) && Checks.areEqual(this.value, other.value) && Checks.areEqual(this.candidates, other.candidates) && this.seeMoreCtaType == other.seeMoreCtaType && Checks.areEqual(this.seeMoreLabel, other.seeMoreLabel) && Checks.areEqual(this.titleRanges, other.titleRanges) && Checks.areEqual(this.overflowMenu, other.overflowMenu) && Checks.areEqual(this.pymkPageInfo, other.pymkPageInfo);
    }
}
