/*
 * Something a scope releases when it ends.
 */
package app.messaging;

public interface ScopeDisposable {
    void dispose();
}
