/*
 * Exposes one contact record stored in a shared int[] buffer at a given index, implementing
 * ItemContact by passing each getter's integer field key to the GraphQlTree base accessors.
 * Strings, enums, nested trees and lists are all read on demand from that buffer, and the class
 * keeps no state beyond what its constructor hands to the base.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.google.common.collect.ImmutableList;

public final class AccountInfo2 extends GraphQlTree implements ItemContact {
    public AccountInfo2(int index, int[] data) {
        super(index, data);
    }

    @Override
    public String getPhone() {
        // Resolves the stored value as a GraphQLMAEntAccountType enum string through the
        // GraphQLStringDefUtil table, rather than reading a plain string field.
        return MessengerUtils.getEnumString(GraphQLStringDefUtil.A00(), this, "GraphQLMAEntAccountType", 1091441164);
    }

    @Override
    public String getEmail() {
        return getCachedNullableString(1475600463);
    }

    @Override
    public String getFax() {
        return getCachedNullableString(712986815);
    }

    @Override
    public String getAddress() {
        return getCachedNullableString(-2113023900);
    }

    @Override
    public ImmutableList getPhones() {
        return getCachedTreeList(-368040927, SizedIcon.class, 1095830997);
    }

    @Override
    public String getCompany() {
        return getCachedNullableString(264552097);
    }

    @Override
    public ContentType getContactType() {
        return (ContentType) getCachedEnum(831846208, ContentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getTitleRole() {
        return getCachedNullableString(-388807511);
    }

    @Override
    public String getSpacingPreset() {
        return getCachedNullableString(2140787348);
    }

    @Override
    public IconSetModel getSocialLinks() {
        return (IconSetModel) getCachedNullableTree(2002962796, IconSet.class, 1374924661);
    }

    @Override
    public int getPriority() {
        return getIntValue(1537317253);
    }

    @Override
    public String getCaptionText() {
        return getCachedNullableString(1825632156);
    }

    @Override
    public String getFormat() {
        return getFormatValue();
    }

    @Override
    public boolean isPreferred() {
        // Tests presence of key 1537317253, the same key getPriority reads, so the two must change
        // together.
        return hasFieldValue(1537317253);
    }
}
