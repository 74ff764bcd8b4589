/*
 * Runs a product-details lookup as a suspendable state machine: it issues one query per product
 * type whose id filter in the request is non-empty, and folds every reply into a single
 * KeyedLists. Each step builds a ProductListHolder from one type's ids and hands it, with the
 * client, to SuspendRunner2. It then either returns the suspension marker or merges the reply at
 * once. Progress across a suspension lives in the ServiceSuspendContinuation: label 1, plus the
 * saved client, request, partial result and entry iterator, let a resumed call carry on with the
 * next type.
 */
package com.facebook.payments.dcp.xapp.billingclient.impl.v9;

import app.messaging.AnimationUtils2;
import app.messaging.ButtonGroupModel;
import app.messaging.CollectionUtils2;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineErrors;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.DcpBillingClientImpl;
import app.messaging.EmptyList2;
import app.messaging.ErrorCode4;
import app.messaging.IteratorUtil;
import app.messaging.KeyedLists;
import app.messaging.ListCopier;
import app.messaging.ListUtils2;
import app.messaging.Pair2;
import app.messaging.PaymentCallback2;
import app.messaging.PaymentCallbackDefaults;
import app.messaging.ProductDetailsQuery;
import app.messaging.ProductList;
import app.messaging.ProductListHolder;
import app.messaging.ProductType;
import app.messaging.ResultUtils;
import app.messaging.ServiceSuspendContinuation;
import app.messaging.StringTable2;
import app.messaging.SuspendRunner2;
import app.messaging.TripleStringHolderA;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class QueryDcpProductDetailsV9Kt {
    /**
     * Returns either COROUTINE_SUSPENDED or the final KeyedLists. A resumed call restarts from the
     * saved slots of the ServiceSuspendContinuation it receives.
     */
    public static final Object queryProductDetails(DcpBillingClientImpl client, ProductDetailsQuery request, Continuation vr) {
        Object savedClient = client;
        ServiceSuspendContinuation state;
        int i;
        // Reuse the caller's state machine when resuming, otherwise start a new one.
        if (vr instanceof ServiceSuspendContinuation) {
            state = (ServiceSuspendContinuation) vr;
            i = state.resultFlags;
            // Only a kind 6 continuation with its high bit set counts as a resume, and clearing
            // the bit restores the plain label. Any other continuation gets a fresh state that
            // starts at label 0.
            if ((state.kind == 6) && ((i & 0x80000000) != 0)) {
                state.resultFlags -= 0x80000000;
            } else {
                state = new ServiceSuspendContinuation(vr);
            }
        } else {
            state = new ServiceSuspendContinuation(vr);
        }
        Object result = state.receiver;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.resultFlags;
        Iterator iterator;
        KeyedLists keyed;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.illegalResume();
            }
            // Label 1 means a query suspended earlier. This restores the iterator, the partial
            // result and the arguments saved before that query, then folds in the result it
            // produced.
            iterator = (Iterator) state.savedArg5;
            KeyedLists previous = (KeyedLists) state.savedArg4;
            request = (ProductDetailsQuery) state.savedArg3;
            savedClient = state.savedArg2;
            ResultUtils.throwOnFailure(result);
            KeyedLists fetched = (KeyedLists) result;
            // The newest reply's callback replaces the earlier one, so its response code decides
            // whether the remaining types are queried. Its lists are combined with those gathered
            // so far.
            PaymentCallback2 callback = fetched.key;
            List previousPrimary = previous.primaryItems;
            ArrayList mergedPrimary = ListUtils2.concat(fetched.primaryItems, previousPrimary);
            List previousSecondary = previous.secondaryItems;
            ArrayList mergedSecondary = ListUtils2.concat(fetched.secondaryItems, previousSecondary);
            keyed = new KeyedLists(callback, mergedPrimary, mergedSecondary);
        } else {
            ResultUtils.throwOnFailure(result);
            // A fresh call starts from the INITIAL callback and two empty lists; if no type ends
            // up queried, this is exactly what is returned.
            PaymentCallback2 callback = PaymentCallbackDefaults.INITIAL;
            EmptyList2 empty = EmptyList2.INSTANCE;
            keyed = new KeyedLists(callback, empty, empty);
            Pair2 inappPair = Pair2.of(ProductType.INAPP, request.inappFilter);
            // Pairs each product type with its id filter from the request. This same iterator
            // object survives a suspension through savedArg5.
            iterator = CollectionUtils2.entryIterator(AnimationUtils2.mapOf(ProductType.SUBS, request.subsFilter, inappPair));
        }
        while (iterator.hasNext()) {
            Map.Entry entry = CollectionUtils2.nextEntry(iterator);
            ProductType key = (ProductType) entry.getKey();
            List<String> value = (List<String>) entry.getValue();
            // A type is skipped when its filter list is empty. Once a reply carries a non-OK
            // response code, every later type is skipped too, so the error callback and the lists
            // gathered before it are returned.
            if (keyed.key.getResponseCode() == ErrorCode4.OK && !value.isEmpty()) {
                String docId = request.docId;
                // State is stored and the label set to 1 before the query is issued. If the query
                // suspends, this call returns at once, and the resumed call can rebuild its place
                // only from these slots. savedArg6 and savedArg7 are cleared so they hold no
                // earlier references.
                state.savedArg2 = savedClient;
                state.savedArg3 = request;
                state.savedArg4 = keyed;
                state.savedArg5 = iterator;
                state.savedArg6 = null;
                state.savedArg7 = null;
                state.resultFlags = 1;
                ArrayList list = ListCopier.newListWithCapacity(value);
                Iterator productIds = value.iterator();
                while (productIds.hasNext()) {
                    String productId = CollectionUtils2.nextString(productIds);
                    // The type's ordinal picks its name: 0 gives "subs", 1 gives "inapp", and any
                    // other ordinal throws.
                    int typeIndex = IteratorUtil.ordinalChecked(key, 0);
                    String productType;
                    if (typeIndex != 0) {
                        if (typeIndex != 1) {
                            throw CoroutineErrors.noWhenBranchMatched();
                        }
                        productType = "inapp";
                    } else {
                        productType = "subs";
                    }
                    // A type name equal to string-table entry 424 aborts the whole query with an
                    // exception, and so does a null product id. Each other id becomes a holder
                    // carrying the id, the type name and the request's docId.
                    if (!StringTable2.get(424).equals(productType)) {
                        if (productId == null) {
                            throw CollectionUtils2.newException("Product id must be provided.");
                        }
                        TripleStringHolderA triple = new TripleStringHolderA();
                        triple.first = productId;
                        triple.second = productType;
                        triple.third = docId;
                        Object wrapped = triple;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        list.add(wrapped);
                    } else {
                        throw CollectionUtils2.newException("Serialized doc id must be provided for first party products.");
                    }
                }
                if (list.isEmpty()) {
                    throw CollectionUtils2.newException("Product list cannot be empty.");
                }
                // Type names other than string-table entry 232 are gathered, and more than one
                // collected name aborts the query. Within one pass, every holder carries the same
                // type name.
                AbstractCollection collection = CollectionUtils2.newCollection();
                Iterator iterator2 = list.iterator();
                while (iterator2.hasNext()) {
                    TripleStringHolderA product = (TripleStringHolderA) iterator2.next();
                    String typeName = product.second;
                    if (!StringTable2.get(232).equals(typeName)) {
                        collection.add(typeName);
                    }
                }
                if (collection.size() > 1) {
                    throw CollectionUtils2.newException("All products should be of the same product type.");
                }
                ProductList productList = ProductList.of(list);
                if (productList == null) {
                    throw CollectionUtils2.newException("Product list must be set to a non empty list.");
                }
                ProductListHolder holder = new ProductListHolder();
                holder.productList = productList;
                Object wrapped = holder;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // ButtonGroupModel.create bundles the holder with the client under tag 47, and
                // SuspendRunner2 runs it with this continuation. A suspended result passes the
                // marker up, and the reply later arrives through the label 1 branch above.
                Object awaited = SuspendRunner2.run(ButtonGroupModel.create(wrapped, savedClient, 47), state);
                if (awaited == suspended) {
                    return suspended;
                }
                // The reply came back without suspending, so it is merged here just as on resume,
                // and the loop moves on to the next type.
                KeyedLists fetchedLists = (KeyedLists) awaited;
                PaymentCallback2 callback = fetchedLists.key;
                List currentPrimary = keyed.primaryItems;
                ArrayList combinedPrimary = ListUtils2.concat(fetchedLists.primaryItems, currentPrimary);
                List currentSecondary = keyed.secondaryItems;
                ArrayList combinedSecondary = ListUtils2.concat(fetchedLists.secondaryItems, currentSecondary);
                keyed = new KeyedLists(callback, combinedPrimary, combinedSecondary);
            }
        }
        // Holds the callback of the last reply received (or INITIAL if none) together with the
        // lists from every queried type.
        return keyed;
    }
}
