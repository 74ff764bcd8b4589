/*
 * A view that ComponentQueryBinder, ContainerBinder implement. It holds only the methods that the
 * implementers mark @Override.
 */
package app.messaging;

public interface Binder {
    void bind(GarvoriaContext environment);
}
