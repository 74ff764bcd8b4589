/*
 * Account-level view that ties an id, a type enum, a tag list and three booleans to nested
 * CardNode2 and PaymentOptionsNode children. Each string, list and boolean comes from a single
 * inherited read by a fixed key.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.google.common.collect.ImmutableList;

public final class PaymentAccountNode extends GraphQlTree implements PaymentAccountFields {

    public PaymentAccountNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public String getAccountId() {
        return getCachedNullableString(-1485040125);
    }

    @Override
    public CardFields2 getCard() {
        return (CardFields2) getCachedNullableTree(-303793002, CardNode2.class, 638239504);
    }

    @Override
    public PaymentOptionsFields getOptions() {
        return (PaymentOptionsFields) getCachedNullableTree(-2047481977, PaymentOptionsNode.class, 606311188);
    }

    @Override
    public String getAccountType() {
        // Uses the same GraphQLPeerToPeerPaymentMethodCategory type name as the category list in
        // PaymentMethodNode, but resolves one value through MessengerUtils instead of a list.
        return MessengerUtils.getEnumString(GraphQLStringDefUtil.A00(), this, "GraphQLPeerToPeerPaymentMethodCategory", -1766290788);
    }

    @Override
    public ImmutableList getTags() {
        return getCachedStringList(-73782977);
    }

    @Override
    public boolean isDefault() {
        return getBooleanValue(723316262);
    }

    @Override
    public boolean isActive() {
        return getBooleanValue(-1009658227);
    }

    @Override
    public boolean isAccountVerified() {
        return getBooleanValue(1216812188);
    }
}
