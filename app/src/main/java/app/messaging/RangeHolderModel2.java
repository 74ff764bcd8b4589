/*
 * A view that RangeHolder3 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface RangeHolderModel2 {
    RangeModel4 getRange();
}
