/*
 * Media2 gathers a media entry's aspect ratio, nested thumb, size, label and target nodes, a mode
 * list, an enabled flag, a creation time, an id and a name. Nested nodes are read as nullable
 * trees of Thumb2, Size3, Label6 and Target.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Media2 extends GraphQlTree implements MediaInfo7 {
    public Media2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public double getAspectRatio() {
        return getDoubleValue(-77102307);
    }

    @Override
    public ThumbInfo getThumb() {
        return (ThumbInfo) getCachedNullableTree(1995313680, Thumb2.class, -1120496267);
    }

    @Override
    public SizeInfo2 getSizeInfo() {
        return (SizeInfo2) getCachedNullableTree(297668752, Size3.class, -1811487574);
    }

    @Override
    public LabelInfo getLabelInfo() {
        return (LabelInfo) getCachedNullableTree(757376421, Label6.class, 491537473);
    }

    @Override
    public ImmutableList getModes() {
        // Modes default to EnumDefaults.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, not to a type-specific
        // constant as the single enums elsewhere do.
        return getCachedEnumList(1585575718, EnumDefaults.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public TargetInfo getTarget() {
        return (TargetInfo) getCachedNullableTree(1330532588, Target.class, -1716408703);
    }

    @Override
    public boolean isEnabled() {
        return getBooleanValue(1107783685);
    }

    @Override
    public long getCreationTime() {
        // The creation time reads the key that Format3 uses for bitrate, through getTimeValue,
        // which returns a long.
        return getTimeValue(1932333101);
    }

    @Override
    public String getId() {
        return getIdValue();
    }

    @Override
    public String getName() {
        return getNameValue();
    }
}
