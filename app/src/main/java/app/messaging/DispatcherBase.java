/*
 * The base of the dispatch holders and callbacks; subclasses pass 0.
 */
package app.messaging;

public abstract class DispatcherBase {
    public DispatcherBase(int unused) {
    }
}
