/*
 * Pairs an AnimatorController with a MutableStateHolder2; both fields start null.
 */
package app.messaging;

public final class AnimatorHolder {
    public AnimatorController animator;
    public MutableStateHolder2 dispatcher;
}
