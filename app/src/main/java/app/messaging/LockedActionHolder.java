/*
 * Keeps a one-argument action beside a ReentrantLock, a pair, a count and a flag, all assigned by
 * callers.
 */
package app.messaging;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function1;

public final class LockedActionHolder {

    public Function1 action;
    public ReentrantLock lock;
    public Pair2 pair;
    public int count;
    public boolean flag;
}
