/*
 * A session that the crash reporter keeps open for one scope; closed when that scope ends.
 */
package app.messaging;

public interface ScopeSession {
    void close();
}
