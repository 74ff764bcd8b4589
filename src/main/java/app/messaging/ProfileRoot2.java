/*
 * Profile root that gathers two lists of key and value nodes, a string alias list, five optional
 * child nodes, several nullable strings, two enums and four flags. Each getter uses the inherited
 * GraphQlTree helper matching the field's shape: getCachedTreeList for node lists,
 * getCachedNullableTree for single children, and getCachedStringList, getCachedEnum or
 * getBooleanValue for scalars.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ProfileRoot2 extends GraphQlTree implements ProfileRootLike {
    public ProfileRoot2(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public ImmutableList getEntries() {
        // Entries and badges use different element classes, KeyValueNodeB and KeyValueNodeC, even
        // though both classes read the same keys for key and value.
        return getCachedTreeList(-503707392, KeyValueNodeB.class, 1030261603);
    }
    @Override
    public ProfileLikeB getCover() {
        return (ProfileLikeB) getCachedNullableTree(1554253136, ProfileNodeB2.class, -1066845683);
    }
    @Override
    public String getTitle() {
        return getCachedNullableString(-1800036138);
    }
    @Override
    public String getBlurb() {
        return getCachedNullableString(1145934484);
    }
    @Override
    public String getFooter() {
        return getCachedNullableString(526820757);
    }
    @Override
    public SettingsLike getStatus() {
        return (SettingsLike) getCachedNullableTree(-367446370, SettingsNode4.class, 938801348);
    }
    @Override
    public OwnerLike getOwnerNode() {
        return (OwnerLike) getCachedNullableTree(-307294120, OwnerNode8.class, -1795246973);
    }
    @Override
    public String getSlug() {
        return getCachedNullableString(76736969);
    }
    @Override
    public ImmutableList getBadges() {
        return getCachedTreeList(264021329, KeyValueNodeC.class, -902094517);
    }
    @Override
    public ActionLikeB getAction() {
        return (ActionLikeB) getCachedNullableTree(-1068583940, ActionNodeB.class, -731509078);
    }
    @Override
    public LabelLike getLabelNode() {
        return (LabelLike) getCachedNullableTree(751218805, LabelNode17.class, -776824975);
    }
    @Override
    public ImmutableList getAliases() {
        return getCachedStringList(109264468);
    }
    @Override
    public LevelEnum2 getLevel() {
        // As in SettingsNode4, the enum's UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant goes along
        // with the key, and the result is cast back to LevelEnum2.
        return (LevelEnum2) getCachedEnum(1799476391, LevelEnum2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
    @Override
    public boolean isAllowed() {
        return getBooleanValue(-61139396);
    }
    @Override
    public boolean isFeatured() {
        return getBooleanValue(619055559);
    }
    @Override
    public boolean isArchived() {
        return getBooleanValue(-1452525826);
    }
    @Override
    public String getNote() {
        return getCachedNullableString(-665663753);
    }
    @Override
    public ProfileContainerLike getDetailsNode() {
        return (ProfileContainerLike) getCachedNullableTree(3599307, ProfileContainer.class, -527876610);
    }
    @Override
    public CategoryEnum getCategory() {
        return (CategoryEnum) getCachedEnum(1355779168, CategoryEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
    @Override
    public boolean hasExtra() {
        // Passes the same key as isArchived, so both methods look at one field: this one asks
        // hasFieldValue, the other getBooleanValue.
        return hasFieldValue(-1452525826);
    }
}
