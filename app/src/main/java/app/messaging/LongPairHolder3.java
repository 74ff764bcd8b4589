/*
 * Holds a settable LongPair; the static block writes the volatile field once, when the class
 * loads.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class LongPairHolder3 {
    public LongPair pair;

    static {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
