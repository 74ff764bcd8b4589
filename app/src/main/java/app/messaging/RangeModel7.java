/*
 * The interface that RangeWrapper implements under the name RangeModel, which the first commit
 * also gives to a class (RangeModel.java); it stands here under its own name.
 */
package app.messaging;

public interface RangeModel7 {
    RangeTextModel getRangeTarget();
    int getLength();
    int getRangeStart();
}
