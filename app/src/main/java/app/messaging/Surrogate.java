/*
 * The wire form of a product page's action intent: its type and the value the type applies to,
 * both required. PdpActionIntentSurrogateSerializer reads and writes it.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class Surrogate extends DataClassSuper {
    public String type;
    public String value;

    public Surrogate() {
        super(0);
    }
}
