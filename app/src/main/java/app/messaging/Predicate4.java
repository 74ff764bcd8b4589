/*
 * A view that GuardedPredicate implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface Predicate4 {
    boolean matches(ParamBundle params);
}
