/*
 * EnabledChecker singleton whose isEnabled always returns false, for callers that need a check
 * that is permanently off.
 */
package app.messaging;

public final class NeverEnabledSuppressor implements EnabledChecker {
    public static final NeverEnabledSuppressor INSTANCE = new NeverEnabledSuppressor();

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
