package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Fields:
 *   model: ModelPairHolder
 *   onStart: Function0
 *   onEnd: Function1
 */
public final class FunctionHolder2 {
    /**
     * The model and both callbacks start null until assigned.
     */
    public ModelPairHolder model;
    public Function0 onStart;
    public Function1 onEnd;
}
