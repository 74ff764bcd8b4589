/*
 * Immutable holder for two load states, an integer and a throwable, stored exactly as given with
 * no null checks and no derived values.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ResultHolder {
    public final Integer integer;
    public final LoadState firstState;
    public final LoadState secondState;
    public final Throwable e;

    @NeverInline
    public ResultHolder(LoadState firstState, LoadState secondState, Integer num, Throwable th) {
        this.integer = num;
        this.firstState = firstState;
        this.secondState = secondState;
        this.e = th;
    }
}
