/*
 * A view that SwitchableCallback, SwitchableTaskPair implement. It holds only the methods that the
 * implementers mark @Override.
 */
package app.messaging;

public interface Evaluator {
    boolean evaluate();
}
