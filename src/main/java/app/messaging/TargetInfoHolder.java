/*
 * Holds shorts style info. getTargetInfo wraps a nested object as a TargetLinkHolder, or returns
 * null when the field is absent.
 */
package app.messaging;

public final class TargetInfoHolder extends BaseModel2 implements TargetInfoSource {
    @Override
    public TargetLinkSource getTargetInfo() {
        ElementNode node = tree.getObjectField(689348816);
        if (node != null) {
            return new TargetLinkHolder(node);
        }
        return null;
    }

    public TargetInfoHolder(ElementNode node) {
        super(node);
    }
}
