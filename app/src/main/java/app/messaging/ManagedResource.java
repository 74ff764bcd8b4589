/*
 * A section or other resource that is given back by close(), as try-with-resources and use do.
 */
package app.messaging;

public interface ManagedResource extends AutoCloseable {

    @Override
    void close();
}
