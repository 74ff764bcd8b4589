package app.messaging;

/**
 * Ignores every value; stands in where a BooleanListener5 is required.
 */
public final class NoOpBooleanListener implements BooleanListener5 {
    @Override
    public void onChanged(boolean value) {}
}
