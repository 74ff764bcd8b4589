/*
 * Wraps an ObjectFactory built with selector 114 in a SchemaStateImpl, shared as one composition
 * local.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ClockValueHolderA {

    public static final ProvidableCompositionLocal value;


    static {
        ObjectFactory objectFactory = new ObjectFactory(114);

        value = new SchemaStateImpl(objectFactory);
    }

}
