/*
 * Boolean title and subtitle checks plus a String subtitle getter.
 */
package app.messaging;

public interface LoggingConfig {
    boolean checkHasSubtitle();

    boolean checkHasTitle();

    String getSubtitle();
}
