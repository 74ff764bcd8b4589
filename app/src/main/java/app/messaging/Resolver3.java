/*
 * Resolves a CellPresenter from the given ComponentContextRef through one method.
 */
package app.messaging;

public interface Resolver3 {
    CellPresenter resolve(ComponentContextRef componentContextRef);
}
