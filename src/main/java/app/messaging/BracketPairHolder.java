/*
 * Builds three ValueHolder8 pairs of open and close character strings: brackets, markers, and a
 * combination of both.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class BracketPairHolder {
    public static final ValueHolder8 markers;
    public static final ValueHolder8 allDelimiters;
    public static final ValueHolder8 brackets;

    static {
        ValueHolder8 bracketPair = new ValueHolder8();
        // Open and close strings line up by index, so ( pairs with ), { with } and [ with ].
        bracketPair.openChars = "({[";
        bracketPair.closeChars = ")}]";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        brackets = bracketPair;
        ValueHolder8 markerPair = new ValueHolder8();
        markerPair.openChars = "*~_";
        markerPair.closeChars = "*~_";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        markers = markerPair;
        // Combines the opening and closing characters of both sets.
        ValueHolder8[] pairs = {brackets, markers};
        ValueHolder8 combinedPair = new ValueHolder8();
        combinedPair.openChars = SetFactory2.joinToString("", "", "", DispatchFunction7.create(0), pairs);
        combinedPair.closeChars = SetFactory2.joinToString("", "", "", DispatchFunction7.create(1), pairs);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        allDelimiters = combinedPair;
    }
}
