/*
 * Serializable HatchContentSource describing an item by name, brand and imageUrl, with value
 * equality over all three fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.chat.content.HatchContentSource;
import com.meta.hatch.ui.chat.content.HatchContentSource$Product$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class ProductContentSource extends DataClassSuper implements HatchContentSource {
    /**
     * Single static companion created at class load and shared by all instances.
     */
    public static final HatchContentSource$Product$Companion Companion = new HatchContentSource$Product$Companion(0);
    public String brand;
    public String imageUrl;
    public String name;

    public ProductContentSource() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProductContentSource) {
                ProductContentSource productContentSource = (ProductContentSource) obj;
                // Fields are compared in the order name, brand, imageUrl, stopping at the first
                // mismatch.
                if (Preconditions2.areEqual((Object) this.name, (Object) productContentSource.name) && Preconditions2.areEqual((Object) this.brand, (Object) productContentSource.brand) && Preconditions2.areEqual((Object) this.imageUrl, (Object) productContentSource.imageUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // name's hash seeds the brand combination, and imageUrl's hash is added last with no
        // multiplier, so the hash covers exactly the three fields equals checks.
        return MiscUtils.hashCodeOrZero(this.imageUrl) + StringFormatter3.combineStringHash(this.brand, CoroutineUtils.hashCodeOf(this.name));
    }
}
