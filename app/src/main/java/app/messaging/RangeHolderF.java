/*
 * A node as AmountNode.getAmountInfo returns it. Its members are the ones that
 * PaymentPreferencesNode and ProfileWrapper4 implement.
 */
package app.messaging;

public interface RangeHolderF extends GraphQlNodeMarker {
    CardDetailsApi getRangeF();
}
