/*
 * Implements ColorHolder3 by returning the ActionBundle4 built by the inherited
 * getCachedNullableTree under key 3433103, cast to ActionBundle.
 */
package app.messaging;

public final class ActionHolder13 extends GraphQlTree implements ColorHolder3 {
    public ActionHolder13(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.ColorHolder3
    public ActionBundle getColorInfo() {
        return (ActionBundle) super.getCachedNullableTree(3433103, ActionBundle4.class, 1662461553);
    }
}
