/*
 * Creates one shared composition local at class initialization through MutableStateFactory with
 * selector 9.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class QueueClockHolder {

    public static final ProvidableCompositionLocal value;


    static {
        value = MutableStateFactory.create(9);
    }

}
