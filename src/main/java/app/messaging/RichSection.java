/*
 * Pairs an optional RichBlock with an enum list for RichSectionBase; SectionHolder9.getSection
 * returns it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class RichSection extends TreeWithGraphQL implements RichSectionBase {
    public RichSection(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.RichSectionBase
    public final RichBase getBlock() {
        return (RichBase) super.getCachedNullableTree(-1571615911, RichBlock.class, 274960337);
    }

    @Override // app.messaging.RichSectionBase
    public final ImmutableList getFlags() {
        // Passes FlagSet5's UNSET_OR_UNRECOGNIZED_ENUM_VALUE along with the key; the returned list
        // is raw.
        return super.getCachedEnumList(-290659267, FlagSet5.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
