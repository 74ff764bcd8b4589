/*
 * Wraps the JoinDelegate given to the constructor in an unchangeable field.
 */
package app.messaging;

public final class JoinDelegateHolderI {

    public final JoinDelegate value;

    public JoinDelegateHolderI(JoinDelegate joinDelegate) {
        this.value = joinDelegate;
    }
}
