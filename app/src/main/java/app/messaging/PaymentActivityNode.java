/*
 * Activity record that exposes one action identifier enum and an optional image. The identifier
 * goes through getCachedNullableStringDef with the GraphQLPaymentActivityActionIdentifier type
 * name, and the image is built as the base GraphQlTreeType class itself, not a subclass.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class PaymentActivityNode extends GraphQlTree implements PaymentActivityFields {

    public PaymentActivityNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public String getActionIdentifier() {
        return getCachedNullableStringDef(-1061837230, "GraphQLPaymentActivityActionIdentifier", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.A00());
    }

    @Override
    public GraphQlTreeType getActionTarget() {
        return (GraphQlTreeType) getCachedNullableTree(1638153202, GraphQlTreeType.class, 769160620);
    }
}
