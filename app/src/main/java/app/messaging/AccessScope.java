/*
 * Who may receive an intent that a URI resolves to: any app (PUBLIC) or only this app (SAME_APP).
 * AccessScopeConfig carries one.
 */
package app.messaging;

public enum AccessScope {
    PUBLIC,
    SAME_APP
}
