/*
 * A status that a list model hands out: its text, and whether it is on.
 */
package app.messaging;

public interface VideoStatusData {
    String getStatusText();

    boolean isEnabled();
}
