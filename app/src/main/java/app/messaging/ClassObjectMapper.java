/*
 * Combines two untyped objects and reports the Class it works with.
 */
package app.messaging;

public interface ClassObjectMapper {
    Object combine(Object obj, Object obj2);

    Class getType();
}
