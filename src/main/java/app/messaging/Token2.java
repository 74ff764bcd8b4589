/*
 * Exposes an optional Counter5 node, an id from ContinuationHelper, and a boolean with a presence
 * check.
 */
package app.messaging;

public final class Token2 extends BaseModel2 implements ActorHolder3 {
    public Token2(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final CountSource2 getCounter() {
        ElementNode propTree = this.tree.getTreeField(-1337936983);
        if (propTree != null) {
            return new Counter5(propTree);
        }
        return null;
    }

    @Override
    public final boolean hasExpiry() {
        // hasExpiry and isExpired use the same field id: the first checks whether a value is set
        // and the second reads it, so a caller can tell an unset field from a stored value.
        return this.tree.hasFieldValue(-422931498);
    }

    @Override
    public final boolean isExpired() {
        return this.tree.getBooleanField(-422931498);
    }

    @Override
    public final String getId() {
        return ContinuationHelper.getId(this);
    }
}
