/*
 * Supplies a fixed render state id as a decimal string; for example, 42 becomes "42".
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class RenderStateIdSupplier extends LambdaBase implements Function0 {
    public final int renderStateId;

    public RenderStateIdSupplier(int i) {
        super(0);
        this.renderStateId = i;
    }

    @Override
    public Object invoke() {
        return String.valueOf(this.renderStateId);
    }
}
