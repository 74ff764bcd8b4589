/*
 * Creates two composition locals once through ServiceFactory2.providerOf, using selectors 6 and 7.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ClockPairHolderC {

    public static final ProvidableCompositionLocal first;
    public static final ProvidableCompositionLocal second;


    static {
        first = ServiceFactory2.providerOf(6);
        second = ServiceFactory2.providerOf(7);
    }
}
