/*
 * Abstract base that gives each subclass one untyped Object field, initially null.
 */
package app.messaging;

public abstract class ObjectHolderBase {
    public Object value;
}
