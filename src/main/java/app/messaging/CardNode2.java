/*
 * Card details view with nullable strings for number, issuer, expiry and last four digits, plus a
 * nested CategoryNode3 child and one enum value. The enum is resolved by
 * MessengerUtils.getEnumString with the GraphQLCreditCardCoBadgingType type name rather than by an
 * inherited accessor.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class CardNode2 extends GraphQlTree implements CardFields2 {

    public CardNode2(int i, int[] values) {
        super(i, values);
    }

    @Override
    public ServiceInfoData getCategory() {
        // ContactEntryNode uses key -1147692044 too but builds a ContactNode2 from it, so the
        // class argument decides the node type.
        return (ServiceInfoData) getCachedNullableTree(-1147692044, CategoryNode3.class, -966725975);
    }

    @Override
    public String getCardNumber() {
        return getCachedNullableString(-87499647);
    }

    @Override
    public String getBadgingType() {
        return MessengerUtils.getEnumString(GraphQLStringDefUtil.A00(), this, "GraphQLCreditCardCoBadgingType", 1116774213);
    }

    @Override
    public String getIssuer() {
        return getCachedNullableString(1307111264);
    }

    @Override
    public String getExpiry() {
        return getCachedNullableString(-96034979);
    }

    @Override
    public String getLast4() {
        return getCachedNullableString(-1034364087);
    }
}
