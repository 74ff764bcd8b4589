/*
 * A view that TextPage implements. It holds only the methods that the implementer marks @Override.
 */
package app.messaging;

public interface VideoNode11 {
    GraphFieldHolderP getGraphFieldHolder();
}
