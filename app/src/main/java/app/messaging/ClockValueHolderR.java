/*
 * Creates one shared composition local at class initialization through MutableStateFactory with
 * selector 135.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ClockValueHolderR {

    public static final ProvidableCompositionLocal value;


    static {
        value = MutableStateFactory.create(135);
    }

}
