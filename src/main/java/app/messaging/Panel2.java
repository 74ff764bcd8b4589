/*
 * Gathers a panel's four optional sections: profile, member info, event detail and post detail.
 * Each is built by getCachedNullableConcreteReinterpret with two keys, a concrete class and a type
 * key. The event and post getters first test a boolean query variable and return null before they
 * touch the field.
 */
package app.messaging;

public final class Panel2 extends GraphQLTreeNode implements PanelModel {
    public Panel2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ProfileModel getProfile() {
        return (ProfileModel) getCachedNullableConcreteReinterpret(1017920772, 684385576, Profile7.class, 438679612);
    }

    @Override
    public MemberInfoModel getMemberInfo() {
        return (MemberInfoModel) getCachedNullableConcreteReinterpret(1511038630, 1615866370, MemberInfo.class, -1982296370);
    }

    // The field is left out when its query variable equals the shared boolean constant.
    @Override
    public EventDetailModel getEventDetail() {
        // equals is called on the constant, so a null variable value is passed as the argument and
        // is not dereferenced here.
        if (CommonHelpers.booleanConstant().equals(getBooleanVariable(StringTable.get(509)))) {
            return null;
        }
        return (EventDetailModel) getCachedNullableConcreteReinterpret(-1761272418, 1733386030, EventDetail2.class, -688846328);
    }

    // The field is left out when its query variable equals the shared boolean constant.
    @Override
    public PostWrapperModel getPostDetail() {
        if (CommonHelpers.booleanConstant().equals(getBooleanVariable(StringTable.get(510)))) {
            return null;
        }
        return (PostWrapperModel) getCachedNullableConcreteReinterpret(478091127, -2052663336, PostWrapper.class, 1714774835);
    }
}
