/*
 * Builds a product reply target from a shopping result and its source, or returns null. An
 * entity-chip reference is used when the source has both an entity type and an entity id.
 * Otherwise a widget-element reference is built from the widget id, the product id and the element
 * index. The resolver must accept the reference, and the trimmed title must be non-empty.
 */
package app.messaging;

import com.meta.hatch.model.ReplyElementReference;
import com.meta.hatch.model.ReplyElementReference$Companion;
import com.meta.hatch.shopping.model.ShoppingProductSource;
import com.meta.hatch.shopping.model.ShoppingResultProduct;

import redex.$StoreFenceHelper;

public abstract class ProductReferenceBuilder {
    public static final TargetText buildProductReference(ReferenceResolver referenceResolver, ShoppingProductSource shoppingProductSource, ShoppingResultProduct shoppingResultProduct) {
        Preconditions2.checkNotNull(shoppingResultProduct);
        Preconditions2.checkReceiver(referenceResolver);
        String str = shoppingProductSource.entityType;
        String str2 = shoppingProductSource.entityId;
        ReplyElementReference replyElementReference;
        if (str != null && str2 != null) {
            replyElementReference = ReplyElementReference$Companion.createEntityChip(str, str2);
        } else {
            String str3 = shoppingProductSource.widgetId;
            if (str3 == null) {
                return null;
            }
            Number number = shoppingProductSource.elementIndex;
            if (number == null) {
                return null;
            }
            replyElementReference = ReplyElementReference$Companion.createWidgetElement(str3, shoppingResultProduct.productId, number.intValue());
        }
        if (replyElementReference == null) {
            return null;
        }
        String str4 = replyElementReference.referenceType;
        // Entity chips are checked under the name "product", while other references use the
        // source's element name.
        String str5 = !"entity_chip".equals(str4) ? shoppingProductSource.elementName : "product";
        if (!referenceResolver.canReference(replyElementReference, str5)) {
            return null;
        }
        String title = MessagingHelpers2.trimToString(shoppingResultProduct.name);
        if (title.length() <= 0) {
            return null;
        }
        String str6 = shoppingResultProduct.imageUrl;
        // The image URL is kept only for direct, non-hidden results, and the same value becomes
        // the target's text.
        if (!shoppingResultProduct.isDirectUrl || shoppingResultProduct.isHidden) {
            str6 = null;
        }
        String elementName = shoppingProductSource.elementName;
        // The element name reaches the attribution only for widget-element references.
        String str7 = !"widget_element".equals(str4) ? null : elementName;
        boolean z = shoppingResultProduct.isHidden;
        String sourceTitle = shoppingProductSource.title;
        // A presentation is attached only when the source has a non-blank title, and it pairs that
        // title with the trimmed product title.
        PresentationReplyAttribution presentationReplyAttribution = sourceTitle != null && !StringUtils.isBlank(sourceTitle) ? new PresentationReplyAttribution(sourceTitle, title, null, title) : null;
        ElementReplyAttribution attribution = HatchBridgeKt.createReplyElement(replyElementReference, "product", str7, title, str6);
        attribution.hidden = z;
        attribution.presentation = presentationReplyAttribution;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        TargetText targetText = new TargetText();
        targetText.target = attribution;
        targetText.text = str6;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return targetText;
    }
}
