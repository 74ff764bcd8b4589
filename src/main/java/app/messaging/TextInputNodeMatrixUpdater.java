/*
 * Receives a MatrixHolder and, depending on the captured text input node's matrix state, may
 * rewrite the holder's float array in place. It always returns Unit.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TextInputNodeMatrixUpdater extends FunctionReferenceImpl implements Function1 {
    public final TextInputNode $node;

    public TextInputNodeMatrixUpdater(TextInputNode node) {
        super(1, PageMapHelper.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.$node = node;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        float[] fArr = ((MatrixHolder) obj).matrix;
        VectorMath vectorMath = (VectorMath) ((TextInputNodeImpl) this.$node).matrixState.getValue();
        // The array is left alone when the state is null or isZero() is false. normalizeArray runs
        // only when both checks pass.
        if (vectorMath != null && vectorMath.isZero()) {
            vectorMath.normalizeArray(fArr);
        }
        return Unit.INSTANCE;
    }
}
