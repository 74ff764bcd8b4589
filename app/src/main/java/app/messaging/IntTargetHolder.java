package app.messaging;

/**
 * Pairs a Target reference with an int, zero until assigned.
 */
public final class IntTargetHolder {
    public Target target;
    public int intValue;
}
