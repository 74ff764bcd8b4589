/*
 * Builds the share payload for a product: a reference target plus, when z is true, the normalized
 * share URL. It first tries a reference built from the shopping result and its source. If that
 * gives nothing and the input has no product variants, it falls back to an entity reference made
 * from the product type and the entity id. Either part of the returned NestedLabel may be null.
 */
package app.messaging;

import com.meta.hatch.model.ReplyElementReference;
import com.meta.hatch.model.ReplyElementReference$Companion;
import com.meta.hatch.shopping.model.ShoppingProductSource;
import com.meta.hatch.shopping.model.ShoppingProductType;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.ui.chat.productactions.ShoppingProductShareKt;

import redex.$StoreFenceHelper;

public abstract class ProductShareInfoBuilder {
    public static final NestedLabel buildShareInfo(ReferenceResolver referenceResolver, ShoppingResultProduct shoppingResultProduct, ProductShareInput productShareInput, boolean z) {
        ShoppingProductSource shoppingProductSource = productShareInput.productSource;
        TargetText targetText = null;
        // The first attempt needs a result, a source and a non-blank title.
        if (shoppingResultProduct != null && shoppingProductSource != null && !StringUtils.isBlank(shoppingResultProduct.name)) {
            targetText = ProductReferenceBuilder.buildProductReference(referenceResolver, shoppingProductSource, shoppingResultProduct);
        }
        // The URL is normalized even when z is false and then discarded.
        String shareUrl = ShoppingProductShareKt.normalizeHttpUrl(productShareInput.url);
        if (!z) {
            shareUrl = null;
        }
        if (targetText == null) {
            Preconditions2.checkNotNullAt(referenceResolver, 1);
            // The fallback runs only when product or its variants are null, so an input with
            // variants and no first-attempt reference gets a null target.
            if (productShareInput.product == null || productShareInput.product.variants == null) {
                ShoppingProductType shoppingProductType = productShareInput.productType;
                // Reading the guard makes sure the product type enum is initialized
                ShoppingProductTypeInit shoppingProductTypeInit = ShoppingProductTypeInit.initGuard;
                String str;
                // Ordinal 0 maps to catalog_product and ordinal 1 to marketplace_listing; any
                // other type gets no entity type and therefore no fallback target.
                switch (shoppingProductType.ordinal()) {
                    case 0:
                        str = "catalog_product";
                        break;
                    case 1:
                        str = "marketplace_listing";
                        break;
                    default:
                        str = null;
                        break;
                }
                String str2 = productShareInput.entityId;
                if (str != null && str2 != null) {
                    ReplyElementReference createEntity = ReplyElementReference$Companion.createEntity(str, str2);
                    // The resolver must allow the reference, and text must be present and
                    // non-empty after trimming. The label becomes both the attribution's last
                    // argument and the target text.
                    if (!(createEntity == null || !referenceResolver.canReference(createEntity, str) || productShareInput.text == null)) {
                        String trimToString = MessagingHelpers2.trimToString(productShareInput.text);
                        if (trimToString != null && trimToString.length() > 0) {
                            String str3 = productShareInput.label;
                            ElementReplyAttribution attribution = HatchBridgeKt.createReplyElement(createEntity, "product", null, trimToString, str3);
                            attribution.hidden = false;
                            attribution.presentation = null;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            targetText = new TargetText();
                            targetText.target = attribution;
                            targetText.text = str3;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                    }
                }
            }
        }
        NestedLabel nestedLabel = new NestedLabel();
        nestedLabel.inner = targetText;
        nestedLabel.label = shareUrl;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return nestedLabel;
    }
}
