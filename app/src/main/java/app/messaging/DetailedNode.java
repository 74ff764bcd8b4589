/*
 * AudienceCandidate view with an info node read as UriHolderNode3, an expanded flag, a count with
 * a presence check, a description, a name, a kind enum, a cached list of SubtitledItemNode
 * entries, and a summary string.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class DetailedNode extends GraphQlTree implements AudienceCandidate {
    public DetailedNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final InfoHolder3 getInfo() {
        return (InfoHolder3) getCachedNullableTree(-1908953459, UriHolderNode3.class, 680377873);
    }
    @Override
    public final boolean isExpanded() {
        return getBooleanValue(969496855);
    }
    @Override
    public final boolean hasCount() {
        // getCount reads this same key, so the two methods must stay paired; the key is not the
        // one CountedListNode3 uses for its count.
        return hasFieldValue(-59350230);
    }
    @Override
    public final int getCount() {
        return getIntValue(-59350230);
    }
    @Override
    public final String getDescription() {
        return getCachedNullableString(749514962);
    }
    @Override
    public final String getName() {
        return getNameValue();
    }
    @Override
    public final AudienceType3 getKind() {
        // Uses the same enum argument as ExtendedNode.getKind.
        return (AudienceType3) getEnumValue(AudienceType3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
    @Override
    public final ImmutableList getSubItems() {
        return getCachedTreeList(-1375007838, SubtitledItemNode.class, 881140551);
    }
    @Override
    public final String getSummary() {
        return getCachedNullableString(914102582);
    }
}
