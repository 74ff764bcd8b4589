/*
 * Wraps the child fetched through MessagingHelpers2.getNonNullChild as a MetricHolder, with no
 * null check before wrapping.
 */
package app.messaging;

public final class DetailHolder extends BaseModel2 implements DetailHolderModel {
    @Override
    public countTimestampProvider getDetail() {
        return new MetricHolder(MessagingHelpers2.getNonNullChild(tree, 957539413));
    }

    public DetailHolder(ElementNode tree) {
        super(tree);
    }
}
