package app.messaging;

/**
 * The read receipt that a ReadReceiptDelta carries: a model over the receipt's tree, read through
 * its fields.
 */
public final class ReadReceiptInfo extends BaseModel2 {

    public ReadReceiptInfo(ElementNode tree) {
        super(tree);
    }
}
