/*
 * A mapping of one value to another (a load result's data, a response); the mappers implement it.
 */
package app.messaging;

public interface FunctionApply {
	Object apply(Object o);
}
