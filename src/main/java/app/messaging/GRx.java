/*
 * Holds two shared values built with Gel.A00, and a lookup that builds an FwN from the given _3j5
 * on first use and stores it in that object's A0b field.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class GRx {
    public static final cWp A00 = Gel.A00(24.0F, 8.0F);
    public static final cWp A01;

    static {
        new Gel(16.0F, 8.0F, 24.0F, 8.0F);
        A01 = Gel.A00(12.0F, 8.0F);
        new Gel(12.0F, 8.0F, 16.0F, 8.0F);
    }

    // Built once and cached on the color scheme.
    public static final FwN A00(_3j5 _3j) {
        FwN n = _3j.A0b;
        if (n == null) {
            // The first and third fields share cgB.A05; the fourth takes the value for G7a.A01
            // through cgB.A04 with 0.38F.
            long l = cgB.A05;
            long l1 = _3mK.A00(_3j, G7a.A02);
            long l2 = cgB.A04(0.38F, _3mK.A00(_3j, G7a.A01));
            FwN n1 = new FwN();
            n1.A00 = l;
            n1.A01 = l1;
            n1.A02 = l;
            n1.A03 = l2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            _3j.A0b = n1;
            return n1;
        }
        return n;
    }
}
