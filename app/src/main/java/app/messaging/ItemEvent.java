/*
 * Gives primary and secondary text strings; both methods need implementing.
 */
package app.messaging;

public interface ItemEvent
{
    String getSecondaryText();
    String getPrimaryText();
}
