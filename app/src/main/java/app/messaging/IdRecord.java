/*
 * Exposes the superclass id through IdBase; IdHolder13 and TriggerMessage both look it up.
 */
package app.messaging;

public final class IdRecord extends TreeWithGraphQL implements IdBase {
    public IdRecord(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.IdBase
    public final String getId() {
        return super.getId();
    }
}
