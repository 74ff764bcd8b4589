/*
 * A view that AltRangeHolder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface AltRangeHolderModel {
    AltRangeModel getAlternateRange();
}
