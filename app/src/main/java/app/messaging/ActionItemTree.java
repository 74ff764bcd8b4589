/*
 * Reads one action item from the backing tree data: strings, enums, booleans, a double, a tag list
 * and a nested link pair. Each getter passes a fixed integer key to an inherited GraphQlTree
 * accessor. The enum getters and the tag list also pass their type's
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant. All getters read the state given to the constructor,
 * so they can be called in any order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ActionItemTree extends GraphQlTree implements ActionItem10 {
    public ActionItemTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public String getTitle() {
        return getCachedNullableString(1852205030);
    }

    @Override
    public String getSubtitle() {
        return getCachedNullableString(-1650554971);
    }

    @Override
    public String getDescription() {
        return getCachedNullableString(1923206571);
    }

    @Override
    public String getSummary() {
        return getCachedNullableString(1116694660);
    }

    @Override
    public String getLabel() {
        return getCachedNullableString(1617198734);
    }

    @Override
    public ActionKind getKind() {
        return (ActionKind) getCachedEnum(-815886327, ActionKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public ActionStatus getStatus() {
        return (ActionStatus) getCachedEnum(186133958, ActionStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getCaption() {
        return getCachedNullableString(526729220);
    }

    @Override
    public String getFooter() {
        return getCachedNullableString(-1255839857);
    }

    @Override
    public boolean isVisible() {
        // Key 340916090 is shared with hasVisible, so change both together or the presence check
        // and the value stop referring to the same field.
        return getBooleanValue(340916090);
    }

    @Override
    public ActionPriority getPriority() {
        return (ActionPriority) getCachedEnum(-808278830, ActionPriority.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public LinkPair4 getLinkPair() {
        // Unlike the other accessors here, this calls the static getNestedTree, passing this node
        // explicitly and no leading key.
        return (LinkPair4) GraphQlTree.getNestedTree(this, LinkPairTree.class, 597908231);
    }

    @Override
    public String getBadge() {
        return getCachedNullableString(1782139044);
    }

    @Override
    public double getScore() {
        // Key -1716261559 is shared with hasScore, which queries hasFieldValue for the same field.
        return getDoubleValue(-1716261559);
    }

    @Override
    public String getRank() {
        return getRankField();
    }

    @Override
    public String getUrl() {
        return getCachedNullableString(-1562235024);
    }

    @Override
    public String getLocale() {
        return getCachedNullableString(1825632156);
    }

    @Override
    public String getRegion() {
        return getRegionField();
    }

    @Override
    public ImmutableList getTags() {
        // Returns a raw ImmutableList built by getCachedEnumList with ActionTag's unset constant,
        // so its elements are not typed at compile time.
        return getCachedEnumList(-201289077, ActionTag.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public boolean hasVisible() {
        return hasFieldValue(340916090);
    }

    @Override
    public boolean hasScore() {
        return hasFieldValue(-1716261559);
    }

    @Override
    public boolean isEnabled() {
        return getBooleanValue(-995619244);
    }

    @Override
    public String getId() {
        return getIdField();
    }
}
