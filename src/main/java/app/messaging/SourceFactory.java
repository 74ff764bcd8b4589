/*
 * A view that DataSourceFactory implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface SourceFactory {
    SourceSession create();
}
