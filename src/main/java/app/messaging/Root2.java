package app.messaging;

public final class Root2 extends GraphQlTree implements Root {

    public Root2(int i, int[] iArr) {
        super(i, iArr);
    }

    /**
     * Bottom sheet, composer block and banner use the concrete-reinterpret lookup with a second key
     * each; the component list is a nullable child.
     */
    @Override
    public GroupHolder getBottomSheet() {
        return (GroupHolder) getCachedNullableConcreteReinterpret(583685726, -530002825, GroupHolder2.class, -143101035);
    }

    @Override
    public String getButtonLabel() {
        return getCachedNullableString(-1221270899);
    }

    @Override
    public BoundsProvider getComposerBlock() {
        return (BoundsProvider) getCachedNullableConcreteReinterpret(-15331355, -823172162, ItemGroup2.class, -363956772);
    }

    @Override
    public Thing getAboveComposerBanner() {
        return (Thing) getCachedNullableConcreteReinterpret(1424616841, -1704904030, Thing2.class, -2101671667);
    }

    @Override
    public SectionList getComponentList() {
        return (SectionList) getCachedNullableTree(3029410, SectionList2.class, 1815468953);
    }

    @Override
    public Status2 getSeverity() {
        // Severity falls back to Status2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
        return (Status2) getCachedEnum(1370341692, Status2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
