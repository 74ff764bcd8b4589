/*
 * A reference that a composition remembers across calls, pointing at the holder it created last
 * (see SwitchingComposeLambda); it is replaced only when a new holder differs.
 */
package app.messaging;

public final class HolderRef {
    public Object holder;
}
