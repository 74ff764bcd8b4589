/*
 * Callback that ignores every list; NO_OP is a shared instance, so callers need not create new
 * ones.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class NoOpListener6 implements ImmutableListCallback {
    public static final NoOpListener6 NO_OP = new NoOpListener6(0);

    public NoOpListener6() {
    }

    @Override
    public void accept(ImmutableList immutableList) {
    }

    public NoOpListener6(int i) {
    }
}
