/*
 * The interface that MediaPair2 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface MediaPairModel {
    TextValue2Model getFirst();
    TextValue3Model getSecond();
}
