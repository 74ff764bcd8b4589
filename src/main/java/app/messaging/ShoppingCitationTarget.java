/*
 * Serializable ShoppingAddToCartTarget holding a label and a url in mutable public fields, with
 * value-based equality over both fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.shopping.model.ShoppingAddToCartTarget;
import com.meta.hatch.shopping.model.ShoppingAddToCartTarget$Citation$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class ShoppingCitationTarget extends DataClassSuper implements ShoppingAddToCartTarget {
    /**
     * A single static companion is built once at class load and shared by every instance.
     */
    public static final ShoppingAddToCartTarget$Citation$Companion Companion = new ShoppingAddToCartTarget$Citation$Companion(0);
    public String label;
    public String url;

    public ShoppingCitationTarget() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShoppingCitationTarget) {
                ShoppingCitationTarget shoppingCitationTarget = (ShoppingCitationTarget) obj;
                // Both url and label must match. Any other class, including ShoppingWidgetTarget
                // with the same fields, is unequal.
                if (Preconditions2.areEqual((Object) this.url, (Object) shoppingCitationTarget.url) && Preconditions2.areEqual((Object) this.label, (Object) shoppingCitationTarget.label)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // url is hashed first and fed as the seed when label is hashed, so the hash covers the
        // same pair that equals compares.
        return MessagingHelpers2.hashWithSeed(this.label, CoroutineUtils.hashCodeOf(this.url));
    }
}
