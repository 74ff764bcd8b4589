/*
 * Leaf node pairing an id and a name, both read through the inherited keyless getters;
 * SmartRepliesNode returns it as its messaging target.
 */
package app.messaging;

public final class NamedIdNode4 extends TreeWithGraphQL implements NamedIdFields {
    public NamedIdNode4(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.NamedIdFields
    public final String getId() {
        return getCachedId();
    }

    @Override // app.messaging.NamedIdFields
    public final String getName() {
        return getCachedName();
    }
}
