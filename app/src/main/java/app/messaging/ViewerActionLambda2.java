/*
 * Adapts a one-argument call on a BooleanSource: kind 0 returns its evaluate result for the
 * captured Target, value and flag, and any other kind calls apply with ActionData and
 * SurfaceState2 and returns Unit.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewerActionLambda2 extends LambdaBase implements Function1 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public ViewerActionLambda2(int kind, Object first, Object second, boolean flag) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object argument) {
        // Any nonzero kind takes the apply path, so first and second must then hold ActionData and
        // SurfaceState2.
        if (this.kind != 0) {
            BooleanSource booleanSource = (BooleanSource) argument;
            booleanSource.apply((ActionData) this.first, (SurfaceState2) this.second, this.flag);
            return Unit.INSTANCE;
        }
        BooleanSource booleanSource = (BooleanSource) argument;
        return booleanSource.evaluate((Target) this.first, this.second, this.flag);
    }
}
