/*
 * A node that holds a list of scopes: that list.
 */
package app.messaging;

public interface ScopeListHolder {
    ScopeList getScopeList();
}
