/*
 * getSinkA wraps the keyed child as MediaNode28, returning null when the child is absent rather
 * than an empty view.
 */
package app.messaging;

public final class MediaNodeHolder extends BaseModel2 implements SinkHolderA {
    @Override // app.messaging.SinkHolderA
    public MediaNodeApi getSinkA() {
        ElementNode node = ModelRuntime.getNodeField(-410482780);
        if (node != null) {
            return new MediaNode28(node);
        }
        return null;
    }

    public MediaNodeHolder(ElementNode rawData) {
        super(rawData);
    }
}
