/*
 * Holds a list of identifiers as a serializable request whose equality and hash come from that
 * list alone. A static one-entry array sits alongside it for use by serialization code.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser;

import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.Preconditions2;
import app.messaging.ServiceFactory2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class SrcIsRecognizedRequestModel extends DataClassSuper {
    public static final SrcIsRecognizedRequestModel$Companion Companion = new SrcIsRecognizedRequestModel$Companion(0);
    /**
     * It has exactly one entry, obtained from ServiceFactory2.ofKeyed with LazyMode.DEFAULT, and
     * the class has exactly one instance field.
     */
    public static final LazyValue4[] $childSerializers = new LazyValue4[]{ServiceFactory2.ofKeyed(LazyMode.DEFAULT, 89)};
    public List identifiers;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SrcIsRecognizedRequestModel)) {
            return false;
        }
        return Preconditions2.areEqual(this.identifiers, ((SrcIsRecognizedRequestModel) obj).identifiers);
    }

    public int hashCode() {
        // identifiers must be non-null before hashing, since hashCode is called on it directly and
        // a null list throws NullPointerException.
        return this.identifiers.hashCode();
    }

    public SrcIsRecognizedRequestModel() {
        super(0);
    }
}
