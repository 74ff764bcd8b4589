/*
 * Gives a title and secondary text; both methods need implementing.
 */
package app.messaging;

public interface ItemUpdate2
{
    String getSecondaryText();

    String getTitle();
}
