/*
 * Keeps one JoinDelegate from its constructor; value is never reassigned.
 */
package app.messaging;

public final class JoinDelegateHolderJ {

    public final JoinDelegate value;

    public JoinDelegateHolderJ(JoinDelegate joinDelegate) {
        this.value = joinDelegate;
    }
}
