/*
 * A view that LifeEventStyleHolder implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface StyleHolder8 {
    ImageStyleParent getStyleHolder();
}
