/*
 * A function object of the app (a database step, an action, a thunk) that wrappers such as
 * FunctionWrapper hand on as their function delegate.
 */
package app.messaging;

@SuppressWarnings("rawtypes")
public interface DatabaseOperation extends kotlin.Function {
}
