/*
 * Supplies ViewerContent through getState, so a lambda can implement it.
 */
package app.messaging;

public interface ViewerState2
{
    ViewerContent getState();
}
