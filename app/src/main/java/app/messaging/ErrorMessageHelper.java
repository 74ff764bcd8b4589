package app.messaging;

import kotlin.jvm.functions.Function0;

/**
 * Function0 shared by several callers: kind, the number each caller passes with its captured value,
 * selects what invoke does with that value. Kinds whose work has no case here yet fail.
 */
public final class ErrorMessageHelper implements Function0 {
    public final Object captured;
    public final int kind;

    public ErrorMessageHelper(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 130:
                // An uncaught coroutine failure is thrown again on the thread that runs this, so the
                // thread's uncaught-exception handler reports it as it would any crash.
                ErrorMessageHelper.<RuntimeException>rethrow((Throwable) captured);
                return null;
            default:
                throw new IllegalStateException("No work for kind " + kind);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
