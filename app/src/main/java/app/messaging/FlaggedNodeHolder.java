/*
 * getFlagRefC obtains its child through ModelAccessors.getSecondaryTree rather than a keyed lookup,
 * wraps it as FlaggedNode4, and returns null when none exists.
 */
package app.messaging;

public final class FlaggedNodeHolder extends BaseModel2 implements FlagHolderJ {
    @Override // app.messaging.FlagHolderJ
    public FlagHolderI getFlagRefC() {
        ElementNode node = ModelAccessors.getSecondaryTree(this);
        if (node != null) {
            return new FlaggedNode4(node);
        }
        return null;
    }

    public FlaggedNodeHolder(ElementNode rawData) {
        super(rawData);
    }
}
