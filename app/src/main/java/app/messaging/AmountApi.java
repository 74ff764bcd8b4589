package app.messaging;

/**
 * An amount node as AmountNode and ElementNode2 read it: an id and the payment preferences child.
 */
public interface AmountApi extends GraphQlNodeMarker {
    RangeHolderF getAmountInfo();

    String getId();
}
