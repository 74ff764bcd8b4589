package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TreeNode115 extends GraphQLTreeNode implements ProfileCard {
    public TreeNode115(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public String getSubject() {
        return getCachedNullableString(-160985414);
    }

    @Override
    public String getSummary() {
        return getCachedNullableString(-765250568);
    }

    @Override
    public String getBody() {
        return getCachedNullableString(2013122196);
    }

    @Override
    public KindEnum4 getKind() {
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE goes in as getCachedEnum's second argument, just as
        // getStatus passes StatusEnum's value of that name.
        return (KindEnum4) getCachedEnum(3530071, KindEnum4.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public StatusEnum getStatus() {
        return (StatusEnum) getCachedEnum(-1490656496, StatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public ImmutableList<? extends HeadlineNode> getLabels() {
        return getCachedTreeList(-823812830, TreeNode114.class, -1462559568);
    }

    @Override
    public boolean hasPriority() {
        return hasFieldValue(-396875142);
    }

    @Override
    public boolean isPriority() {
        return getBooleanValue(-396875142);
    }

    @Override
    public String getName() {
        return getNameString();
    }

}
