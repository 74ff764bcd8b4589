/*
 * Pairs a Throwable with an Integer index; both final fields are set once in the constructor.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class IndexedFailure {
    public final Throwable cause;
    public final Integer index;

    @NeverInline
    public IndexedFailure(Integer index, Throwable cause) {
        this.index = index;
        this.cause = cause;
    }
}
