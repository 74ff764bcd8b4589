/*
 * Outer audio wrapper: wraps the node from AlertBuilderFactory.getRefNode as an AudioHolder2, or
 * returns null when it is missing.
 */
package app.messaging;

public final class AudioContainer extends BaseModel2 implements AudioContainerApi {
    @Override
    public AudioHolderApi getAudioHolder() {
        ElementNode refNode = AlertBuilderFactory.getRefNode(this);
        if (refNode != null) {
            return new AudioHolder2(refNode);
        }
        return null;
    }

    public AudioContainer(ElementNode node) {
        super(node);
    }
}
