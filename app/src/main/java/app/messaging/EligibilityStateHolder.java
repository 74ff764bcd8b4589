/*
 * Holder with no state: both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EligibilityStateHolder {
    public EligibilityStateHolder() {
    }

    public EligibilityStateHolder(int i) {
    }
}
