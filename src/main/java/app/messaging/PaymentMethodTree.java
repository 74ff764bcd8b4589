/*
 * Implements CardCredentialApi as a flat set of card fields over GraphQlTree. Plain strings come
 * from getCachedNullableString and booleans from getBooleanValue. Enum values come either from
 * getCachedEnum or, for the association and payment types, as strings from
 * MessengerUtils.getEnumString. Nested children come from getCachedNullableTree and
 * getCachedTreeList, each given a concrete tree class in this package. PaymentMethodTreeB passes
 * the same integers for the getters the two classes share.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.google.common.collect.ImmutableList;

public final class PaymentMethodTree extends GraphQlTree implements CardCredentialApi {
    public PaymentMethodTree(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public ImmutableList getOptions() {
        // Returns a raw ImmutableList, so callers get elements as Object and must cast them; the
        // class argument names PaymentOptionTree as the entry type.
        return getCachedTreeList(1622409943, PaymentOptionTree.class, 982699239);
    }

    @Override
    public String getCodeA() {
        return getCachedNullableString(-848540154);
    }

    @Override
    public String getCodeB() {
        return getCachedNullableString(-2011945930);
    }

    @Override
    public AddressFieldsApi getFieldSet() {
        return (AddressFieldsApi) getCachedNullableTree(-516244944, FieldSetTree.class, -1570530778);
    }

    @Override
    public ImmutableList getStringList() {
        // This is also a raw ImmutableList, but it comes from getCachedStringList, so it carries
        // strings rather than child trees.
        return getCachedStringList(-1675198874);
    }

    @Override
    public String getAssociation() {
        // Unlike the getCachedEnum getters, this returns the value as a String.
        // MessengerUtils.getEnumString receives the result of GraphQLStringDefUtil.A00(), this
        // tree, the GraphQL type name and the integer.
        return MessengerUtils.getEnumString(GraphQLStringDefUtil.A00(), this, "GraphQLCreditCardAssociation", -583819822);
    }

    @Override
    public String getDisplayA() {
        return getCachedNullableString(295465566);
    }

    @Override
    public CardTypeEnum getCardType() {
        return (CardTypeEnum) getCachedEnum(-93606157, CardTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getDisplayB() {
        return getCachedNullableString(315347599);
    }

    @Override
    public NamedLabelApi getNamedNode() {
        return (NamedLabelApi) getCachedNullableTree(-870997122, NamedNodeTree.class, -292485692);
    }

    @Override
    public String getCardFieldB() {
        return getCachedNullableString(-1754505961);
    }

    @Override
    public String getCardFieldC() {
        return getCachedNullableString(1238223289);
    }

    @Override
    public String getCardFieldD() {
        return getCachedNullableString(-1485040125);
    }

    @Override
    public String getCardFieldE() {
        return getCachedNullableString(1877315700);
    }

    @Override
    public String getCardFieldF() {
        return getCachedNullableString(476548041);
    }

    @Override
    public String getCardFieldG() {
        return getCachedNullableString(824862198);
    }

    @Override
    public String getCardFieldH() {
        return getCachedNullableString(-984586769);
    }

    @Override
    public String getPaymentTypeA() {
        // getPaymentTypeA and getPaymentTypeB pass the same type name and differ only in the
        // integer argument.
        return MessengerUtils.getEnumString(GraphQLStringDefUtil.A00(), this, "GraphQLAllPaymentTypeFields", -197658424);
    }

    @Override
    public String getPaymentTypeB() {
        return MessengerUtils.getEnumString(GraphQLStringDefUtil.A00(), this, "GraphQLAllPaymentTypeFields", 1871633068);
    }

    @Override
    public SecurityFlagsApi getFlags() {
        return (SecurityFlagsApi) getCachedNullableTree(-1969661142, FlagTree.class, 923716183);
    }

    @Override
    public boolean isFlagA() {
        return getBooleanValue(-1833133564);
    }

    @Override
    public boolean isFlagB() {
        return getBooleanValue(191074576);
    }

    @Override
    public boolean isFlagC() {
        return getBooleanValue(1216812188);
    }
}
