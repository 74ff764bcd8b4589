/*
 * Typed view over GraphQlTree data with one action field, read as a MediaNode17 and returned
 * through the MediaFields interface.
 */
package app.messaging;

public final class ActionNode8 extends GraphQlTree implements HasActionNode {
    public ActionNode8(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasActionNode
    public MediaFields3 getAction() {
        return (MediaFields3) getCachedReinterpret(89602242, MediaNode17.class, 480262938);
    }
}
