/*
 * View of an external card credential. It mirrors CardCredentialNode and reads the same keys for
 * card, holder, contact, payment-type and boolean fields, but it adds a category and has no expiry
 * or security views. Scalars are read by key on each call, child views are new wrappers that are
 * null when absent, and node lists become immutable snapshots.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ExternalCardCredentialNode extends BaseModel2 implements ExternalCardCredentialApi {
    public ExternalCardCredentialNode(ElementNode element) {
        super(element);
    }

    @Override
    public ImmutableList getFlows() {
        // Uses the same list key as CardCredentialNode.getBillingTypes but wraps each node in a
        // CardSourceNode. Order is kept, and an empty source gives an empty list.
        AbstractCollection nodes = ModelRuntime.getNodeList(1622409943);
        AbstractCollection result = ListCopier2.createList(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            result.add(new CardSourceNode(node));
        }
        return ImmutableList.copyOf(result);
    }

    @Override
    public ExternalAddressFieldsApi getAddress() {
        // The address child is optional, and null is returned when the keyed lookup finds nothing.
        ElementNode node = ModelRuntime.getChildNode(-516244944);
        if (node != null) {
            return new ExternalAddressFieldsNode(node);
        }
        return null;
    }

    @Override
    public CategoryEnum2 getCategory() {
        // The runtime is given CategoryEnum2.DEFAULT_VALUE as the default here, not an
        // UNSET_OR_UNRECOGNIZED constant like the other enums.
        return (CategoryEnum2) ModelRuntime.getEnumField(-1397062562, CategoryEnum2.DEFAULT_VALUE);
    }

    @Override
    public ImmutableList getFlags() {
        // Flags come back as the runtime's string list with no wrapping.
        return ModelRuntime.getStringList(-1675198874);
    }

    @Override
    public String getCardAssociation() {
        // Resolved against the GraphQLCreditCardAssociation string definition, the same as in
        // CardCredentialNode.
        return ModelRuntime.getStringEnum(GraphQLStringDefUtil.A00(), "GraphQLCreditCardAssociation", -583819822);
    }

    @Override
    public String getCardNumber() {
        return ModelRuntime.getStringField(295465566);
    }

    @Override
    public CardTypeEnum getCardType() {
        return (CardTypeEnum) ModelRuntime.getEnumField(-93606157, CardTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getCardLast4() {
        return ModelRuntime.getStringField(315347599);
    }

    @Override
    public ExternalLabelApi getBillingAddress() {
        // Here the billing address is wrapped as an ExternalLabelNode, the external counterpart of
        // NamedLabelNode.
        ElementNode node = ModelRuntime.getChildNode(-870997122);
        if (node != null) {
            return new ExternalLabelNode(node);
        }
        return null;
    }

    @Override
    public String getFirstName() {
        return ModelRuntime.getStringField(-1754505961);
    }

    @Override
    public String getLastName() {
        return ModelRuntime.getStringField(1238223289);
    }

    @Override
    public String getEmail() {
        return ModelRuntime.getStringField(-1485040125);
    }

    @Override
    public String getPhone() {
        return ModelRuntime.getStringField(1877315700);
    }

    @Override
    public String getNickname() {
        return ModelRuntime.getStringField(476548041);
    }

    @Override
    public String getCvvHint() {
        return ModelRuntime.getStringField(824862198);
    }

    @Override
    public String getBankName() {
        return ModelRuntime.getStringField(-984586769);
    }

    @Override
    public String getPaymentTypeA() {
        // Both payment types use the GraphQLAllPaymentTypeFields definition with different keys,
        // so they are read independently.
        return ModelRuntime.getStringEnum(GraphQLStringDefUtil.A00(), "GraphQLAllPaymentTypeFields", -197658424);
    }

    @Override
    public String getPaymentTypeB() {
        return ModelRuntime.getStringEnum(GraphQLStringDefUtil.A00(), "GraphQLAllPaymentTypeFields", 1871633068);
    }

    @Override
    public boolean isSaved() {
        // These three booleans share their keys with CardCredentialNode.
        return ModelRuntime.getBooleanField(-1833133564);
    }

    @Override
    public boolean isPrimary() {
        return ModelRuntime.getBooleanField(191074576);
    }

    @Override
    public boolean isRequired() {
        return ModelRuntime.getBooleanField(1216812188);
    }
}
