/*
 * OptionValue implementation that ThumbRef, ThumbNode4, EntryLeaf and ThumbLeaf all reach through
 * one shared reinterpret key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ThumbInfo extends GraphQlTree implements OptionValue {
    public ThumbInfo(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.OptionValue
    public String getFileName() {
        return getCachedNullableString(1023900298);
    }

    @Override // X.OptionValue
    public ImmutableList getThumbParts() {
        // Each element is built as a ThumbPart, which reads its file size under the same key as
        // getFileSize here, so one size key is used at both levels.
        return getCachedTreeList(-1379637006, ThumbPart.class, 468041411);
    }

    @Override // X.OptionValue
    public ThumbKind getThumbKind() {
        // Both enum getters pass their enum type's UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant to
        // the lookup, which keeps the return value typed as ThumbKind or LinkKind after the cast.
        return (ThumbKind) getCachedEnum(-921188818, ThumbKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override // X.OptionValue
    public LinkKind getLinkKind() {
        return (LinkKind) getCachedEnum(-1212095370, LinkKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override // X.OptionValue
    public String getHash() {
        // The hash is a nullable string under its own key, separate from the id that getId reads
        // through the inherited accessor.
        return getCachedNullableString(-1375934236);
    }

    @Override // X.OptionValue
    public int getFileSize() {
        return getIntValue(115180);
    }

    @Override // X.OptionValue
    public String getId() {
        return getIdValue();
    }
}
