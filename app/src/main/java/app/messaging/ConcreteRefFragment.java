/*
 * The fragment type that ConcreteRefModel2.getConcreteRef returns; callers read no field of it.
 */
package app.messaging;

public interface ConcreteRefFragment {
}
