/*
 * Named item that binds a TraceReport and can be cleared.
 */
package app.messaging;

public interface NamedClearable {
    void bind(TraceReport traceReport);

    void clear();

    String getName();
}
