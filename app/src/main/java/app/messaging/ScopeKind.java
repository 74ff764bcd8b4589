/*
 * The scope that an entry or an action is looked up in (a session scope, ...).
 */
package app.messaging;

public interface ScopeKind {
}
