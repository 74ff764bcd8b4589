/*
 * Creates one shared composition local through HatchProviderLambda.wrap with selector 76, once per
 * class load.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ClockValueHolderM {

    public static final ProvidableCompositionLocal value;


    static {
        value = HatchProviderLambda.wrap(76);
    }

}
