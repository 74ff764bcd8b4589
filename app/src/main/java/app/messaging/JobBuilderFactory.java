/*
 * Starts the builder of a subscription job; the caller sets its mode and builds it with a name.
 */
package app.messaging;

public final class JobBuilderFactory {
    private JobBuilderFactory() {
    }

    public static JobBuilder newJobBuilder() {
        return new JobBuilder();
    }
}
