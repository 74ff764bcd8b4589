/*
 * A view that ParamProvider, DelegatingProvider implement. It holds only the methods that the
 * implementers mark @Override.
 */
package app.messaging;

public interface Provider5 {
    Object get();
}
