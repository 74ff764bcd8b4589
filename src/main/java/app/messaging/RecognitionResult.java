/*
 * Serializable recognition result with an enabled flag and a list of items, created empty and
 * filled through public fields. Equality checks the flag before the list.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcIsRecognizedSuccessResponse$IsRecognizedResult$Companion;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class RecognitionResult extends DataClassSuper {
    /**
     * Static companion built with argument 0, typed from the is-recognized response classes.
     */
    public static final SrcIsRecognizedSuccessResponse$IsRecognizedResult$Companion Companion = new SrcIsRecognizedSuccessResponse$IsRecognizedResult$Companion(0);
    /**
     * Two-slot array: the first slot is null and the second is built by ServiceFactory2.ofKeyed
     * from LazyMode.KEY_ID.
     */
    public static final LazyValue4[] serializers = {null, ServiceFactory2.ofKeyed(LazyMode.KEY_ID, 90)};
    public List items;
    public boolean enabled;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecognitionResult)) {
            return false;
        }
        RecognitionResult recognitionResult = (RecognitionResult) obj;
        return this.enabled == recognitionResult.enabled && Preconditions2.areEqual(this.items, recognitionResult.items);
    }

    public int hashCode() {
        // Adds hashBoolean of enabled to nullableHash of items.
        return BooleanHashHelper.hashBoolean(this.enabled) + StringFormatter3.nullableHash(this.items);
    }

    /**
     * Sets no field, so items starts null and enabled false.
     */
    public RecognitionResult() {
        super(0);
    }
}
