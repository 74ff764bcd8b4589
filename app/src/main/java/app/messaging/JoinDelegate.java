package app.messaging;

/**
 * The delegate that handles joining, carried by JoinDelegateHolderI and JoinDelegateHolderJ; no caller reads more of it.
 */
public interface JoinDelegate {
}
