/*
 * Collects layout style properties written through the StyleSetter calls so two builders can be
 * compared later. Each scalar setter stores its value and ORs its own bit into setMask. The
 * map-valued setters create their ValueMap on first use and add one edge entry per call, and
 * addChild builds the children list the same way. The index and flag setters record values without
 * touching setMask. isEquivalentTo then compares two builders field by field, starting with the
 * mask.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;

public final class StyleBuilder implements StyleSetter, Matchable2<StyleBuilder> {
    public Alignment3 transitionKey;
    public int alignItems;
    public int alignSelf;
    public float aspectRatio;
    public float borderWidth;
    public List<BorderPosition> childrenList;
    public TransitionSpec3 transitionSpec;
    public ValueMap<BorderPosition> borderMap;
    public int display;
    public PositionType gridSpec;
    /**
     * startIndex, endIndex and spanIndex start at -1. setStartEndIndex writes them without a mask
     * bit, so isEquivalentTo compares the raw values.
     */
    public int endIndex = -1;
    public ValueMap<BorderPosition> sizeMap;
    public float flexBasis;
    public Boolean hasStartFlag;
    public float flexGrow;
    public int flexWrap;
    public Boolean hasEndFlag;
    public ValueMap<BorderPosition> marginMap;
    public int startIndex = -1;
    public int spanIndex = -1;
    public float flexShrink;
    /**
     * One bit per property that has been set; for example, setDisplay followed by setFlexGrow
     * gives 0x4001. Because the numeric fields default to zero, only the mask separates a property
     * explicitly set to 0 from one never set.
     */
    public int setMask;
    public int justifyContent;
    public boolean isEnabled;
    public float paddingEnd;
    public boolean isFrozen;
    public float paddingStart;
    public ValueMap<BorderPosition> insetEndMap;
    public int positionType;
    public ValueMap<BorderPosition> insetStartMap;
    public float marginEnd;
    public float marginStart;
    public float marginTop;
    public ValueMap<BorderPosition> paddingMap;
    public float marginBottom;
    public int overflow;

    @Override
    public void setTransition(Alignment3 transition) {
        this.setMask |= 0x2000;
        this.transitionKey = transition;
    }

    @Override
    public void setFlexShrink(float f) {
        this.setMask |= 0x80000;
        this.flexShrink = f;
    }

    @Override
    public void setFlexGrow(float f) {
        this.setMask |= 0x4000;
        this.flexGrow = f;
    }

    @Override
    public void setFlexBasis(float f) {
        this.setMask |= 0x40000;
        this.flexBasis = f;
    }

    @Override
    public void setAlignSelf(int i) {
        this.setMask |= 0x20000;
        this.alignSelf = i;
    }

    @Override
    public void setPaddingStart(float f) {
        this.setMask |= 0x8000;
        this.paddingStart = f;
    }

    @Override
    public void setPaddingEnd(float f) {
        this.setMask |= 0x10000;
        this.paddingEnd = f;
    }

    @Override
    public void setStartEndIndex(IndexType indexType, int i) {
        // Chooses the field by the enum's ordinal: 0 goes to startIndex, 1 to endIndex, and every
        // other constant to spanIndex.
        switch (indexType.ordinal()) {
            case 0:
                this.startIndex = i;
                return;
            case 1:
                this.endIndex = i;
                return;
            default:
                this.spanIndex = i;
                return;
        }
    }

    @Override
    public void setStartFlag() {
        // hasStartFlag and hasEndFlag stay null until their setter runs, and nothing here sets
        // them back to false.
        this.hasStartFlag = CollectionUtils2.trueBoolean();
    }

    @Override
    public void setMarginStart(float f) {
        this.setMask |= 0x80;
        this.marginStart = f;
    }

    @Override
    public void setJustifyContent(int i) {
        this.setMask |= 0x40;
        this.justifyContent = i;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // isEnabled uses the highest mask bit, 0x10000000; a new property needs a bit that none of
        // the setters here already use.
        this.setMask |= 0x10000000;
        this.isEnabled = enabled;
    }

    @Override
    public void setTransitionSpec(int property) {
        this.setMask |= 0x1000;
        // A fresh TransitionSpec3 is built on every call from the property value, so
        // isEquivalentTo compares it through Preconditions2.areEqual rather than with ==.
        this.transitionSpec = new TransitionSpec3(property);
    }

    @Override
    public void addChild(BorderPosition edge) {
        Preconditions2.checkNotNullAt(edge, 0);
        this.setMask |= 0x8000000;
        // The list is created with room for two on the first call and reused afterwards, so
        // repeated calls append in order, duplicates included.
        List<BorderPosition> list = this.childrenList;
        if (list == null) {
            list = new ArrayList<>(2);
        }
        list.add(edge);
        this.childrenList = list;
    }

    @Override
    public void putInsetStart(BorderPosition edge, float f) {
        Preconditions2.checkNotNull(edge);
        this.setMask |= 0x4000000;
        // Every map-valued property follows the same lazy pattern: the map exists only after the
        // first put, so a builder that never made such a call keeps the field null and its mask
        // bit clear.
        ValueMap<BorderPosition> valueMap = this.insetStartMap;
        if (valueMap == null) {
            valueMap = new ValueMap<>();
        }
        valueMap.put(edge, f);
        this.insetStartMap = valueMap;
    }

    @Override
    public void putInsetEnd(BorderPosition edge, int i) {
        this.setMask |= 0x2000000;
        ValueMap<BorderPosition> valueMap = this.insetEndMap;
        if (valueMap == null) {
            valueMap = new ValueMap<>();
        }
        valueMap.put(edge, i);
        this.insetEndMap = valueMap;
    }

    @Override
    public void setMarginEnd(float f) {
        this.setMask |= 0x800;
        this.marginEnd = f;
    }

    @Override
    public void setPositionType(int position) {
        this.setMask |= 0x400;
        this.positionType = position;
    }

    @Override
    public void setMarginTop(float f) {
        this.setMask |= 0x20;
        this.marginTop = f;
    }

    @Override
    public void setAlignItems(int padding) {
        this.setMask |= 0x10;
        this.alignItems = padding;
    }

    @Override
    public void setBorderWidth(float f) {
        this.setMask |= 0x200;
        this.borderWidth = f;
    }

    @Override
    public void setFlexWrap(int i) {
        this.setMask |= 0x100;
        this.flexWrap = i;
    }

    @Override
    public void setMarginBottom(float f) {
        this.setMask |= 8;
        this.marginBottom = f;
    }

    @Override
    public void setOverflow(int i) {
        this.setMask |= 4;
        this.overflow = i;
    }

    @Override
    public void putBorder(BorderPosition edge, float f) {
        Preconditions2.checkNotNull(edge);
        this.setMask |= 0x1000000;
        ValueMap<BorderPosition> valueMap = this.borderMap;
        if (valueMap == null) {
            valueMap = new ValueMap<>();
        }
        valueMap.put(edge, f);
        this.borderMap = valueMap;
    }

    @Override
    public void putPadding(BorderPosition edge, int i) {
        this.setMask |= 0x800000;
        ValueMap<BorderPosition> valueMap = this.paddingMap;
        if (valueMap == null) {
            valueMap = new ValueMap<>();
        }
        valueMap.put(edge, i);
        this.paddingMap = valueMap;
    }

    @Override
    public void putMargin(BorderPosition edge, float f) {
        this.setMask |= 0x400000;
        ValueMap<BorderPosition> valueMap = this.marginMap;
        if (valueMap == null) {
            valueMap = new ValueMap<>();
        }
        valueMap.put(edge, f);
        this.marginMap = valueMap;
    }

    @Override
    public void putSize(BorderPosition edge, int i) {
        this.setMask |= 0x200000;
        ValueMap<BorderPosition> valueMap = this.sizeMap;
        if (valueMap == null) {
            valueMap = new ValueMap<>();
        }
        valueMap.put(edge, i);
        this.sizeMap = valueMap;
    }

    @Override
    public void setGridSpec(PositionType positionType) {
        this.setMask |= 0x100000;
        this.gridSpec = positionType;
    }

    @Override
    public void freeze(boolean freeze) {
        this.isFrozen = true;
    }

    @Override
    public void setEndFlag() {
        this.hasEndFlag = CollectionUtils2.trueBoolean();
    }

    @Override
    public void setAspectRatio(float f) {
        this.setMask |= 2;
        this.aspectRatio = f;
    }

    @Override
    public void setDisplay(int i) {
        this.setMask |= 1;
        this.display = i;
    }

    @Override
    public boolean isEquivalentTo(StyleBuilder other) {
        // Identity is checked first, since equals is not overridden here. Otherwise the masks must
        // match and then every scalar; floats use Float.compare, so NaN matches NaN but 0.0f and
        // -0.0f differ. transitionKey and gridSpec are compared by reference, the maps and the
        // list through the helper comparisons, and the three indices come last.
        return equals(other) || (other != null && this.setMask == other.setMask && this.display == other.display && Float.compare(other.aspectRatio, this.aspectRatio) == 0 && this.overflow == other.overflow && Float.compare(other.marginBottom, this.marginBottom) == 0 && this.alignItems == other.alignItems && Float.compare(other.marginTop, this.marginTop) == 0 && this.justifyContent == other.justifyContent && Float.compare(other.marginStart, this.marginStart) == 0 && this.flexWrap == other.flexWrap && Float.compare(other.borderWidth, this.borderWidth) == 0 && this.positionType == other.positionType && Float.compare(other.marginEnd, this.marginEnd) == 0 && Float.compare(other.flexBasis, this.flexBasis) == 0 && Float.compare(other.paddingEnd, this.paddingEnd) == 0 && Float.compare(other.paddingStart, this.paddingStart) == 0 && this.alignSelf == other.alignSelf && Float.compare(other.flexGrow, this.flexGrow) == 0 && Float.compare(other.flexShrink, this.flexShrink) == 0 && this.isEnabled == other.isEnabled && this.isFrozen == other.isFrozen && Preconditions2.areEqual(this.transitionSpec, other.transitionSpec) && this.transitionKey == other.transitionKey && this.gridSpec == other.gridSpec && ObjectComparer.equalsNullSafe(this.sizeMap, other.sizeMap) && ObjectComparer.equalsNullSafe(this.insetEndMap, other.insetEndMap) && ObjectComparer.equalsNullSafe(this.insetStartMap, other.insetStartMap) && ObjectComparer.equalsNullSafe(this.paddingMap, other.paddingMap) && ObjectComparer.equalsNullSafe(this.borderMap, other.borderMap) && ObjectComparer.equalsNullSafe(this.marginMap, other.marginMap) && Preconditions2.areEqual(this.childrenList, other.childrenList) && this.startIndex == other.startIndex && this.endIndex == other.endIndex && this.spanIndex == other.spanIndex);
    }
}
