/*
 * Wraps a node whose optional privacy child becomes a PrivacyInfo, and returns null when that
 * child is absent.
 */
package app.messaging;

public final class PrivacyHolder2 extends BaseModel2 implements stringLengthOf {
    @Override
    public PrivacyInfoSpec getPrivacyInfo() {
        ElementNode element = node.getTreeField(1034957566);
        if (element != null) {
            return new PrivacyInfo(element);
        }
        return null;
    }

    public PrivacyHolder2(ElementNode element) {
        super(element);
    }
}
