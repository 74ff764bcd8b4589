/*
 * Implements ExternalCardCredentialApi with the same field reads as PaymentMethodTree, using
 * identical integers for every getter the two share. Its options, field set and named node use the
 * B variant classes. It adds a category enum and has no getCodeA, getCodeB or getFlags getters.
 * Strings, booleans and enum strings come from the same GraphQlTree and MessengerUtils helpers.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.google.common.collect.ImmutableList;

public final class PaymentMethodTreeB extends GraphQlTree implements ExternalCardCredentialApi {
    public PaymentMethodTreeB(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public ImmutableList getOptions() {
        // The first integer matches getOptions in PaymentMethodTree, but the class and the
        // trailing integer differ, so the class argument names PaymentOptionTreeB instead.
        return getCachedTreeList(1622409943, PaymentOptionTreeB.class, 1930448249);
    }

    @Override
    public ExternalAddressFieldsApi getFieldSetB() {
        // Shares its first integer with PaymentMethodTree.getFieldSet but names FieldSetTreeB,
        // which implements the cast target ExternalAddressFieldsApi.
        return (ExternalAddressFieldsApi) getCachedNullableTree(-516244944, FieldSetTreeB.class, 2106900009);
    }

    @Override
    public CategoryEnum2 getCategory() {
        // Unlike the other enum getters, this passes CategoryEnum2.DEFAULT rather than an
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant.
        return (CategoryEnum2) getCachedEnum(-1397062562, CategoryEnum2.DEFAULT);
    }

    @Override
    public ImmutableList getStringList() {
        return getCachedStringList(-1675198874);
    }

    @Override
    public String getAssociation() {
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
    public ExternalLabelApi getNamedNodeB() {
        // Uses the same first integer as getNamedNode in PaymentMethodTree, paired with
        // NamedNodeTreeB, which implements ExternalLabelApi.
        return (ExternalLabelApi) getCachedNullableTree(-870997122, NamedNodeTreeB.class, -1585527921);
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
        return MessengerUtils.getEnumString(GraphQLStringDefUtil.A00(), this, "GraphQLAllPaymentTypeFields", -197658424);
    }

    @Override
    public String getPaymentTypeB() {
        return MessengerUtils.getEnumString(GraphQLStringDefUtil.A00(), this, "GraphQLAllPaymentTypeFields", 1871633068);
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
