/*
 * Pairs a String label with an active flag; both need implementing.
 */
package app.messaging;

public interface StateLabel
{
    String getLabel();

    boolean isActive();
}
