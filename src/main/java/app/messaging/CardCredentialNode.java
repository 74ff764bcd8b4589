/*
 * Full view of a stored card credential. It combines scalar card and holder fields, nested
 * address, label and security views, and lists of billing-type entries and flags. Scalars are read
 * by key directly from ModelRuntime, child objects are new wrappers on each call and are null when
 * absent, and node lists are rebuilt into immutable snapshots. ExternalCardCredentialNode reads
 * most of the same keys, so a key change usually applies to both.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CardCredentialNode extends BaseModel2 implements CardCredentialApi {

    public CardCredentialNode(ElementNode element) {
        super(element);
    }

    @Override
    public ImmutableList getBillingTypes() {
        // Each element of the keyed node list becomes a CardSourceEnumNode. The loop keeps source
        // order, and the final copy makes the result immutable and empty when the source list is
        // empty.
        AbstractCollection nodes = ModelRuntime.getNodeList(1622409943);
        AbstractCollection result = ListCopier2.createList(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            result.add(new CardSourceEnumNode(node));
        }
        return ImmutableList.copyOf(result);
    }

    @Override
    public String getExpiryMonth() {
        return ModelRuntime.getStringField(-848540154);
    }

    @Override
    public String getExpiryYear() {
        return ModelRuntime.getStringField(-2011945930);
    }

    @Override
    public AddressFieldsApi getAddress() {
        // The address is the structured AddressFieldsNode and may be null, unlike the label-style
        // view from getBillingAddress.
        ElementNode node = ModelRuntime.getChildNode(-516244944);
        if (node != null) {
            return new AddressFieldsNode(node);
        }
        return null;
    }

    @Override
    public ImmutableList getFlags() {
        // Unlike getBillingTypes, flags are a plain string list returned directly by the runtime,
        // with no wrapping.
        return ModelRuntime.getStringList(-1675198874);
    }

    @Override
    public String getCardAssociation() {
        // The association is a string enum resolved against the GraphQLCreditCardAssociation
        // definition from GraphQLStringDefUtil, not a Java enum like getCardType.
        return ModelRuntime.getStringEnum(GraphQLStringDefUtil.A00(), "GraphQLCreditCardAssociation", -583819822);
    }

    @Override
    public String getCardNumber() {
        return ModelRuntime.getStringField(295465566);
    }

    @Override
    public CardTypeEnum getCardType() {
        // The runtime is given UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default for this enum
        // field.
        return (CardTypeEnum) ModelRuntime.getEnumField(-93606157, CardTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getCardLast4() {
        return ModelRuntime.getStringField(315347599);
    }

    @Override
    public NamedLabelApi getBillingAddress() {
        // The billing address here is a NamedLabelNode, a label plus a formatted name, not
        // structured address fields.
        ElementNode node = ModelRuntime.getChildNode(-870997122);
        if (node != null) {
            return new NamedLabelNode(node);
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
        // Both payment-type getters resolve against the same GraphQLAllPaymentTypeFields
        // definition but read different keys, so they can return different values.
        return ModelRuntime.getStringEnum(GraphQLStringDefUtil.A00(), "GraphQLAllPaymentTypeFields", -197658424);
    }

    @Override
    public String getPaymentTypeB() {
        return ModelRuntime.getStringEnum(GraphQLStringDefUtil.A00(), "GraphQLAllPaymentTypeFields", 1871633068);
    }

    @Override
    public SecurityFlagsApi getSecurity() {
        // Security flags are optional, and a null lookup gives null, so check the result before
        // calling isDefault or isExpired on it.
        ElementNode node = ModelRuntime.getChildNode(-1969661142);
        if (node != null) {
            return new SecurityFlagsNode(node);
        }
        return null;
    }

    @Override
    public boolean isSaved() {
        // The three booleans read separate keys, and ExternalCardCredentialNode reads the same
        // three keys.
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
