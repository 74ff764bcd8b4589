/*
 * Serializable ShoppingAddToCartTarget with mutable label and url fields. It is shaped like
 * ShoppingCitationTarget but is a separate type, so the two never compare equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.shopping.model.ShoppingAddToCartTarget;
import com.meta.hatch.shopping.model.ShoppingAddToCartTarget$Widget$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class ShoppingWidgetTarget extends DataClassSuper implements ShoppingAddToCartTarget {
    /**
     * Static companion created once when the class loads; every instance shares it.
     */
    public static final ShoppingAddToCartTarget$Widget$Companion Companion = new ShoppingAddToCartTarget$Widget$Companion(0);
    public String label;
    public String url;

    public ShoppingWidgetTarget() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShoppingWidgetTarget) {
                ShoppingWidgetTarget shoppingWidgetTarget = (ShoppingWidgetTarget) obj;
                // url is compared before label, and both must match for equality.
                if (Preconditions2.areEqual((Object) this.url, (Object) shoppingWidgetTarget.url) && Preconditions2.areEqual((Object) this.label, (Object) shoppingWidgetTarget.label)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The url hash becomes the seed for hashing label, so the hash covers exactly the fields
        // equals compares.
        return MessagingHelpers2.hashWithSeed(this.label, CoroutineUtils.hashCodeOf(this.url));
    }
}
