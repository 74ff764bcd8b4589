/*
 * Abstract class with no members; it holds no state and adds no behaviour.
 */
package app.messaging;

public abstract class AbstractMarkerOne {
}
