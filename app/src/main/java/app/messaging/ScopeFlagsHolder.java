/*
 * Holds two volatile flags, whose writes are visible across threads, and a completable deferred in
 * a field named scope.
 */
package app.messaging;

import kotlinx.coroutines.CompletableDeferred;

public final class ScopeFlagsHolder {
    public volatile boolean flagA;
    public volatile boolean flagB;
    public CompletableDeferred scope;
}
