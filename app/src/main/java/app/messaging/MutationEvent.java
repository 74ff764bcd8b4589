/*
 * A request that the data layer runs (load threads, load messages, ...): its name is what the
 * request is logged and keyed under. Subclasses give equality by their parameters.
 */
package app.messaging;

public abstract class MutationEvent {
    /** Some requests name themselves as getName, others as getActionName: each answers the other. */
    public String getName() {
        return getActionName();
    }

    public String getActionName() {
        return getName();
    }

    /** What the request is keyed under: its name, unless its parameters tell requests apart. */
    public String getKey() {
        return getName();
    }
}
