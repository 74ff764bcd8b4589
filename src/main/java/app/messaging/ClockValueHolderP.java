/*
 * Creates one shared composition local through HatchProviderLambda.wrap with selector 101, once
 * per class load.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ClockValueHolderP {

    public static final ProvidableCompositionLocal value;


    static {
        value = HatchProviderLambda.wrap(101);
    }

}
