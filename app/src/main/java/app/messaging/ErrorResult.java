/*
 * An error as a screen shows it: its title, subtitle, details and message, whether it shows,
 * whether the user may dismiss it, and whether the failed work may be tried again.
 */
package app.messaging;

public interface ErrorResult {
    String title();

    String subtitle();

    boolean isVisible();

    boolean isDismissible();

    String details();

    boolean isRetryable();

    String getMessage();
}
