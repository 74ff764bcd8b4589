package app.messaging;

public final class Root2 extends GraphQlTree implements Root {

    public Root2(int i, int[] iArr) {
        super(i, iArr);
    }

    /**
     * Group holder, item group and thing use the concrete-reinterpret lookup with a second key
     * each; section list is a nullable child.
     */
    @Override
    public GroupHolder getGroupHolder() {
        return (GroupHolder) getCachedNullableConcreteReinterpret(583685726, -530002825, GroupHolder2.class, -143101035);
    }

    @Override
    public String getGroupTitle() {
        return getCachedNullableString(-1221270899);
    }

    @Override
    public BoundsProvider getItemGroup() {
        return (BoundsProvider) getCachedNullableConcreteReinterpret(-15331355, -823172162, ItemGroup2.class, -363956772);
    }

    @Override
    public Thing getThing() {
        return (Thing) getCachedNullableConcreteReinterpret(1424616841, -1704904030, Thing2.class, -2101671667);
    }

    @Override
    public SectionList getSectionList() {
        return (SectionList) getCachedNullableTree(3029410, SectionList2.class, 1815468953);
    }

    @Override
    public Status2 getStatus() {
        // Status falls back to Status2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
        return (Status2) getCachedEnum(1370341692, Status2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
