/*
 * Wraps an ObjectFactory built with selector 140 in a SchemaStateImpl, shared as one composition
 * local.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ClockValueHolderB {

    public static final ProvidableCompositionLocal value;


    static {
        ObjectFactory objectFactory = new ObjectFactory(140);

        value = new SchemaStateImpl(objectFactory);
    }

}
