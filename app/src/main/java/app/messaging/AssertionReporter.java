/*
 * Reports log events by throwing only for the level whose ordinal is 4; every other level returns
 * without effect.
 */
package app.messaging;

public final class AssertionReporter implements ErrorReporter15 {
    public AssertionReporter() {}

    @Override
    public void report(final LogLevel logLevel, final String category, final String message, final Throwable error, final int procMask) {
        // message must be non-null even for levels that are dropped; category, error and procMask
        // are never read.
        Preconditions2.checkArgument(message);
        switch (logLevel.ordinal()) {
            case 1:
            case 3:
                return;
            case 4:
                throw CollectionFactory.newException(message);
            default:
                return;
        }
    }

    public AssertionReporter(final int i) {}
}
