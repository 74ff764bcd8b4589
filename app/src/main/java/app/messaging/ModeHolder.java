/*
 * Implements BindingHolder4 by returning the Mode built by the inherited getCachedNullableTree
 * under key 1811691358, cast to Binding3.
 */
package app.messaging;

public final class ModeHolder extends GraphQlTree implements BindingHolder4 {
    public ModeHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.BindingHolder4
    public Binding3 getBindingHolder() {
        return (Binding3) super.getCachedNullableTree(1811691358, Mode.class, -252420316);
    }
}
