/*
 * A bounded count: its minimum, maximum and current values, and whether it is complete.
 */
package app.messaging;

public interface CountApi extends GraphQlNodeMarker {
    int getMinCount();

    int getMaxCount();

    int getCurrentCount();

    boolean isComplete();
}
