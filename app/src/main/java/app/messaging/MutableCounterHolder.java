/*
 * Mutable int that starts at -1, not 0, until a caller assigns it.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class MutableCounterHolder {
    public int value = -1;

    @NeverInline
    public MutableCounterHolder() {}
}
