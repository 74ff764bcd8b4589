/*
 * A component's key (ComponentContext's cache, scope or component key): the owner of a
 * component state and part of the keys that cache values for it, compared by equals.
 */
package app.messaging;

public interface ComponentKeyValue {
}
