/*
 * PIN status node whose value is a String from MessengerUtils.getEnumString, resolved against the
 * GraphQLFbpayPinStatus type name and a field key.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class Pin extends GraphQlTree implements Pin2 {
    public Pin(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final String getPinStatus() {
        return MessengerUtils.getEnumString(GraphQLStringDefUtil.getInstance(), this, "GraphQLFbpayPinStatus", 433215887);
    }
}
