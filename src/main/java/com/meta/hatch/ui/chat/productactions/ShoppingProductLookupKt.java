/*
 * Resolves a ShoppingProductSource to a concrete ShoppingResultProduct held in chat conversation
 * state. A source with an itemId is looked up by product id among the text segments of the
 * conversation item with that id. A source without one is looked up by shop name and position in a
 * shopping-results widget of the conversation matching conversationId. fetchShoppingProduct first
 * runs that lookup against the client's current shopping state. If nothing is found and the state
 * is still in progress, it suspends until a refreshed state arrives, then looks up once more.
 */
package com.meta.hatch.ui.chat.productactions;

import app.messaging.CollectionFactory;
import app.messaging.ComposeHelpers;
import kotlin.coroutines.Continuation;
import X.ContinuationSpills;
import X.ConversationItem;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DelayHelper2;
import app.messaging.HatchCoroutineBlock;
import app.messaging.ResultUnwrapper2;
import X.ShoppingState;
import app.messaging.StringUtils;
import X.SuspendDispatchContinuation;

import com.meta.hatch.model.HatchPresentationData;
import com.meta.hatch.model.HatchTextEntitySegment;
import com.meta.hatch.model.HatchWidgetPresentation;
import com.meta.hatch.model.ShoppingResultsPresentationData;
import com.meta.hatch.shopping.model.ShoppingProductSource;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.shopping.model.ShoppingResultsPresentation;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class ShoppingProductLookupKt {
    /**
     * Pure lookup that returns null whenever any link in the chain is missing; it never throws for
     * absent data. itemId selects the mode: present means segment lookup by productId, null means
     * widget lookup by shopName and position.
     */
    public static final ShoppingResultProduct findShoppingProduct(ShoppingProductSource source, String conversationId, List<ConversationItem> conversations) {
        String itemId = source.itemId;
        String productId = source.productId;
        if (itemId == null) {
            String shopName = source.shopName;
            // Position mode accepts only sources with no productId and a shopName. For example, a
            // source with productId "p1" but no itemId returns null instead of being treated as
            // either mode.
            if (productId != null || shopName == null) {
                return null;
            }
            Number position = source.position;
            if (position == null) {
                return null;
            }
            // Number.intValue truncates, so a position of 2.7 matches products at position 2.
            int pos = position.intValue();
            ConversationItem resolvedConversation = null;
            // The first conversation that matchesId against conversationId is used; later
            // duplicates are ignored.
            Iterator<ConversationItem> it = conversations.iterator();
            while (true) {
                if (it.hasNext()) {
                    ConversationItem next = it.next();
                    if (ConversationItem.matchesId(next, conversationId)) {
                        resolvedConversation = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            ConversationItem conversation = resolvedConversation;
            // A missing conversation or null presentation list becomes an empty list, so the loop
            // below finds nothing and the method returns null.
            List<HatchWidgetPresentation> presentations = conversation == null ? null : conversation.presentations;
            if (presentations == null) {
                presentations = EmptyList.INSTANCE;
            }
            HatchWidgetPresentation resolvedPresentation = null;
            Iterator<HatchWidgetPresentation> it2 = presentations.iterator();
            while (true) {
                if (it2.hasNext()) {
                    HatchWidgetPresentation next2 = it2.next();
                    String nextId = source.widgetId;
                    // With no widgetId on the source, the first presentation of any kind is taken.
                    // If that one is not shopping data, the lookup fails and later widgets are not
                    // tried.
                    if (nextId != null && !nextId.equals(next2.widgetId)) {
                        continue;
                    } else {
                        resolvedPresentation = next2;
                        break;
                    }
                } else {
                    break;
                }
            }
            HatchPresentationData hatchPresentationData = resolvedPresentation != null ? resolvedPresentation.data : null;
            // Only shopping-results data can hold products; any other presentation data ends the
            // lookup as null.
            ShoppingResultsPresentationData shoppingData = hatchPresentationData instanceof ShoppingResultsPresentationData ? (ShoppingResultsPresentationData) hatchPresentationData : null;
            ShoppingResultsPresentation presentation = shoppingData == null ? null : shoppingData.presentation;
            // The shop name must equal the presentation's shop name exactly (case-sensitive) for
            // its products to be searched.
            if (presentation == null || !shopName.equals(presentation.shopName)) {
                return null;
            }
            List<ShoppingResultProduct> products = presentation.products;
            if (products == null) {
                return null;
            }
            Iterator<ShoppingResultProduct> it3 = products.iterator();
            // Returns the first product whose position equals pos; products without a position are
            // skipped.
            while (it3.hasNext()) {
                ShoppingResultProduct next3 = it3.next();
                Number nextPos = next3.wireIndex;
                if (nextPos != null && nextPos.intValue() == pos) {
                    return next3;
                }
            }
            return null;
        } else if (StringUtils.isBlank(itemId) || productId == null || StringUtils.isBlank(productId)) {
            return null;
        } else {
            ConversationItem resolvedConversation2 = null;
            // Matches by getItemId() alone; conversationId plays no part in this mode.
            Iterator<ConversationItem> it4 = conversations.iterator();
            while (true) {
                if (it4.hasNext()) {
                    ConversationItem next4 = it4.next();
                    if (itemId.equals(next4.getItemId())) {
                        resolvedConversation2 = next4;
                        break;
                    }
                } else {
                    break;
                }
            }
            ConversationItem conversation2 = resolvedConversation2;
            if (conversation2 == null) {
                return null;
            }
            List<HatchTextEntitySegment> segments = conversation2.segments;
            if (segments == null) {
                return null;
            }
            // Collects the products attached to segments in segment order, skipping segments that
            // carry none.
            ArrayList<ShoppingResultProduct> products2 = CollectionFactory.newArrayList();
            for (HatchTextEntitySegment segment : segments) {
                ShoppingResultProduct product = segment.product;
                if (product != null) {
                    products2.add(product);
                }
            }
            Iterator<ShoppingResultProduct> it5 = products2.iterator();
            while (true) {
                if (it5.hasNext()) {
                    ShoppingResultProduct next5 = it5.next();
                    // The first product with an equal productId wins when the same id appears in
                    // several segments.
                    if (productId.equals(next5.productId)) {
                        return next5;
                    }
                } else {
                    return null;
                }
            }
        }
    }

    /**
     * Suspend function driven by frame.stateFlags. It returns the found product or null, or
     * COROUTINE_SUSPENDED while waiting for a refresh. Label 0 is the first run and label 1 is
     * resumption after the refresh wait.
     */
    public static final Object fetchShoppingProduct(ShoppingProductSource shoppingProductSource, HatchChatClient hatchChatClient, String str, Continuation continuation) {
        String str2 = str;
        ShoppingProductSource shoppingProductSource2 = shoppingProductSource;
        SuspendDispatchContinuation frame;
        int i;
        // A frame of this function (tag 19) with the sign bit set is being resumed, so the bit is
        // cleared to recover the label. Otherwise a fresh frame wraps the caller's continuation.
        if (continuation instanceof SuspendDispatchContinuation && (frame = (SuspendDispatchContinuation) continuation).stateIndex == 19 && ((i = frame.stateFlags) & Integer.MIN_VALUE) != 0) {
            frame.stateFlags = i - Integer.MIN_VALUE;
        } else {
            frame = new SuspendDispatchContinuation(19, continuation);
        }
        Object obj = frame.savedResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.stateFlags) {
            case 0:
                ResultUnwrapper2.throwOnFailure(obj);
                ShoppingState shoppingState = ComposeHelpers.getShoppingState(hatchChatClient);
                // Fast path: a product already present in the current state is returned without
                // suspending.
                ShoppingResultProduct foundProduct = findShoppingProduct(shoppingProductSource, str, shoppingState.conversations);
                if (foundProduct != null) {
                    return foundProduct;
                }
                // A finished or failed state will not gain new conversations, so waiting would be
                // pointless.
                if (shoppingState.done || shoppingState.failure != null) {
                    return null;
                }
                // Block whose result is a refreshed ShoppingState, or null, in which case the
                // method returns null.
                HatchCoroutineBlock refreshBlock = new HatchCoroutineBlock(shoppingProductSource, hatchChatClient, str, null, 14);
                frame.L$0 = null;
                // The conversation id and source are saved in the frame so that label 1 can
                // restore them after resuming.
                frame.L$1 = str;
                frame.L$2 = shoppingProductSource;
                frame.L$3 = null;
                frame.stateFlags = 1;
                // Wait up to 30 seconds for the shopping state to refresh.
                obj = DelayHelper2.withTimeout(frame, refreshBlock, 30000L);
                // Suspended: hand control back to the caller; resumption re-enters this method
                // with label 1.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                shoppingProductSource2 = (ShoppingProductSource) frame.L$2;
                // Restores the saved arguments, since the parameters are not valid on a resumed
                // call.
                str2 = ContinuationSpills.restoreString(frame.L$1, obj);
                break;
            default:
                // Labels other than 0 and 1 cannot occur for this frame.
                throw CoroutineUtils.createIllegalState();
        }
        // obj holds the refresh result, from either the immediate return at label 0 or the resumed
        // value at label 1.
        ShoppingState shoppingState2 = (ShoppingState) obj;
        if (shoppingState2 == null) {
            return null;
        }
        // Second and final lookup, this time against the refreshed conversations; there is no
        // further retry.
        return findShoppingProduct(shoppingProductSource2, str2, shoppingState2.conversations);
    }
}
