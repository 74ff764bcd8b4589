/*
 * getError always returns a VersionedPayloadNode, since its child comes from
 * MessagingHelpers2.getNonNullChild and there is no null branch.
 */
package app.messaging;

public final class DetailHolder4 extends BaseModel2 implements ErrorProvider {
    @Override
    public final VersionedPayload getError() {
        ElementNode nonNullChild = MessagingHelpers2.getNonNullChild(ModelRuntime, -1086870474);
        return new VersionedPayloadNode(nonNullChild);
    }

    public DetailHolder4(ElementNode elementNode) {
        super(elementNode);
    }
}
