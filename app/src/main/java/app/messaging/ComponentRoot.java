/*
 * The root component of a component tree (ComponentTreeHolder keeps it beside its tree).
 */
package app.messaging;

public interface ComponentRoot {
}
