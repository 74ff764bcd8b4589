package app.messaging;

import kotlin.jvm.functions.Function1;

/** Function1 that computes the L2 norm of the double array in the given slot,
 *  or falls back to the default function when the slot is empty. */
public final class EmbeddingNormFunction extends LambdaBase implements Function1 {

    public final int slot;
    public final Function1 defaultFn;
    public final int embLen;

    public EmbeddingNormFunction(Function1 defaultFn, int slot, int embLen) {
        super(1);
        this.slot = slot;
        this.defaultFn = defaultFn;
        this.embLen = embLen;
    }

    @Override
    public final Object invoke(Object obj) {
        FeatureState state = (FeatureState) obj;
        Preconditions2.requireNonNull(state);

        // The slot may be empty, giving null, which selects the fallback.
        double[] emb = (double[]) CollectionFactory.getElement(state.values, slot);

        // Null embedding -> fall back to default function.
        if (emb == null) {
            return defaultFn.invoke(state);
        }

        // Compute L2 norm: sqrt(sum(v*v)).
        double sum = 0.0;
        // Only the first embLen elements are summed. A shorter array throws, extra elements are
        // ignored, and embLen 0 gives 0.0. For example, [3, 4] gives 5.0.
        int n = embLen;
        for (int i = 0; i < n; i++) {
            double v = emb[i];
            sum += v * v;
        }

        return Math.sqrt(sum);
    }
}
