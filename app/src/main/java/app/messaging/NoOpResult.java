/*
 * A shared provider whose peek and get both return Unit, so it stands for no result.
 */
package app.messaging;

import kotlin.Unit;

public final class NoOpResult implements Provider4 {
    public static final NoOpResult INSTANCE = new NoOpResult();

    @Override
    public final Object peek() {
        return Unit.INSTANCE;
    }

    @Override
    public final Object get() {
        return Unit.INSTANCE;
    }
}
