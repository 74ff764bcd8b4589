/*
 * Creates one shared composition local at class initialization through MutableStateFactory with
 * selector 55.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ClockValueHolderD {

    public static final ProvidableCompositionLocal value;


    static {
        value = MutableStateFactory.create(55);
    }

}
