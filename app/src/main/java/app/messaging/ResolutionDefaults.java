/*
 * Returns a PairTripleB whose three slots each hold a separate Pair of (640, 737280), so no two
 * slots share one Pair object.
 */
package app.messaging;

import android.util.Pair;

import redex.$StoreFenceHelper;

public final class ResolutionDefaults {
    public ResolutionDefaults() {}

    public static final PairTripleB getDefaultSizes() {
        PairTripleB triple = new PairTripleB();
        Pair first = ResultWrapper.newPair(640, 737280);
        Pair second = ResultWrapper.newPair(640, 737280);
        Pair third = ResultWrapper.newPair(640, 737280);
        // The slots are filled out of order, but the values are identical, so the order has no
        // effect.
        triple.third = first;
        triple.first = second;
        triple.second = third;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return triple;
    }

    public ResolutionDefaults(int i) {}
}
