package app.messaging;

/**
 * Ignores every value; stands in where a BooleanListener is required.
 */
public final class NoOpBooleanListener implements BooleanListener {
    @Override
    public void onChanged(boolean value) {}
}
