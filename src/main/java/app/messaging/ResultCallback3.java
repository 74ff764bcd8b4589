/*
 * Converts query results passed to onResult into callback calls, with the index given at
 * construction choosing one of six handlers. The first and second fields hold that handler's
 * callbacks or state. Index 0 builds a BatchDescriptor, the type that CallbackReference index 0
 * accepts. Index 1 assembles a ProductResult from a product subtree, index 2 signals completion
 * unless a flag is set, and index 3 forwards a sent smart-reply draft with its item ids. Index 4
 * and any other index check a mutation result and call either a success path or an error path.
 */
package app.messaging;

import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ResultCallback3 implements ResponseHandler4 {
    // Selects which of the merged handlers this instance stands for.
    public final int $arity;
    /**
     * The meaning depends on the index: a failure target for index 0, a result callback for index
     * 1, an AtomicBoolean for index 2, a two-argument suspend function for index 3, and an error
     * callback for index 4 and the default case.
     */
    public final Object second;
    /**
     * The meaning depends on the index: a result callback for indexes 0, 2 and the default case,
     * and the target passed to ResultWrapper.markDone for indexes 3 and 4.
     */
    public final Object first;

    /**
     * The first argument goes to first and the second to second, which is the reverse of the field
     * declaration order.
     */
    public ResultCallback3(Object obj, Object obj2, int i) {
        this.$arity = i;
        this.second = obj2;
        this.first = obj;
    }

    // Completes the handler when the returned tree carries a true flag, else reports an error.
    public static void handleFlagResult(ArchiveGridResult archiveGridResult, Object handler) {
        // A missing tree, child or field leaves flag null. The flag is then judged by
        // BooleanChecks.isTrue, and only a value it accepts marks first as done. Every other
        // outcome invokes second with an error built from a string-table entry.
        ResultCallback3 callback = (ResultCallback3) handler;
        GraphQlTree tree = GraphQlResults.getResultTree(archiveGridResult);
        Boolean flag = null;
        if (tree != null) {
            TreeJNI cachedNullableTree = tree.getCachedNullableTree(1193743891, MutationStatusNode.class, 705438176);
            if (cachedNullableTree != null && cachedNullableTree.hasFieldValue(-1867169789)) {
                flag = cachedNullableTree.getBooleanValue(-1867169789);
            }
        }
        if (BooleanChecks.isTrue(flag)) {
            ResultWrapper.markDone(callback.first);
            return;
        }
        ((Function1) callback.second).invoke(CollectionFactory.createError(StringTable2.getStringByIndex(341)));
    }

    // Reads the next tree from the iterator and adds its label, if any, to the collection.
    @NeverInline
    public static void addLabel(AbstractCollection collection, Iterator iterator) {
        // Each call advances the iterator exactly once, so the caller's hasNext loop visits every
        // node once. Null labels are skipped, so the collection only gains non-null labels.
        GraphQlTree tree = (GraphQlTree) iterator.next();
        String label = ServiceHolder.buildLabel(tree.getCachedNullableString(296113293), tree.getCachedNullableString(-438815077),
                tree.getDisplayValue());
        if (label != null) {
            collection.add(label);
        }
    }

    @Override
    public final void onResult(ArchiveGridResult archiveGridResult) {
        Object obj;
        switch (this.$arity) {
            case 0:
                Preconditions2.checkIndex(archiveGridResult, 0);
                // The try also covers callback.invoke, so exceptions thrown by the cast, the tree
                // reads or the callback itself all go to markFailed on second.
                try {
                    Function1 callback = (Function1) this.first;
                    GraphQlTreeModelA graphQlTreeModelA = (GraphQlTreeModelA) archiveGridResult.getTree();
                    String versionStamp = null;
                    BatchDescriptor batchDescriptor = null;
                    // When the top tree or its first child is missing, the callback is invoked
                    // with null instead of a descriptor.
                    if (graphQlTreeModelA != null) {
                        GraphQlTreeModelB graphQlTreeModelB = (GraphQlTreeModelB) graphQlTreeModelA.getCachedNullableTree(1852441839, GraphQlTreeModelB.class, 1018381236);
                        if (graphQlTreeModelB != null) {
                            GraphQlTreeModelC graphQlTreeModelC = (GraphQlTreeModelC) graphQlTreeModelB.getCachedNullableTree(1111636898, GraphQlTreeModelC.class, 1292137042);
                            if (graphQlTreeModelC != null) {
                                versionStamp = graphQlTreeModelC.getCachedNullableString(3024134);
                            }
                            ImmutableList list = graphQlTreeModelB.getCachedStringList(-1964734591);
                            ImmutableList list2 = graphQlTreeModelB.getCachedStringList(-1787518756);
                            ImmutableList list3 = graphQlTreeModelB.getCachedStringList(-19590313);
                            // The key is (0, 0, "") when the version stamp or its node is missing.
                            // Otherwise it takes two int fields of that node plus the stamp.
                            VersionedKey versionedKey = (versionStamp == null || graphQlTreeModelC == null) ? new VersionedKey(0, 0, "") : new VersionedKey(graphQlTreeModelC.getIntValue(1311387925), graphQlTreeModelC.getIntValue(-1889307105), versionStamp);
                            ImmutableList fields = graphQlTreeModelB.getCachedStringList(-1005710648);
                            batchDescriptor = new BatchDescriptor(versionedKey, list, list2, list3, fields);
                        }
                    }
                    obj = batchDescriptor;
                    callback.invoke(obj);
                    return;
                } catch (Throwable th) {
                    ResultWrapper.markFailed(this.second, th);
                    return;
                }
            case 1:
                ProductDetails details;
                // A missing node at any level degrades only the parts built from it. Without the
                // product node, details is null, labels and extraList are EMPTY_LIST, fields is
                // built from an empty builder, inStock is false, and lazyMode is null.
                GraphQlTree resultTree = GraphQlResults.getResultTree(archiveGridResult);
                GraphQlTree treeChild = resultTree != null ? CoroutineUtils.getTreeChild(resultTree, ProductQueryNode.class, -2035738493, 1927599181) : null;
                Function1 callback = (Function1) this.second;
                GraphQlTree treeChild2 = treeChild != null ? CoroutineUtils.getTreeChild(treeChild, ProductDetailsNode.class, -1631957797, -1984896190) : null;
                ProductRef linkRef = null;
                if (treeChild2 != null) {
                    String str = treeChild2.getCachedNullableString(-1326197564);
                    String str2 = treeChild2.getCachedNullableString(2120347133);
                    GraphQlTree treeChild3 = CoroutineUtils.getTreeChild(treeChild2, ProductInfoNode.class, 977053633, 517166347);
                    ProductInfo info = null;
                    if (treeChild3 != null) {
                        ImmutableList list4 = treeChild3.getCachedStringList(-1715959692);
                        GraphQlTree treeChild4 = CoroutineUtils.getTreeChild(treeChild3, ProductMediaNode.class, -1180488999, -549505095);
                        ProductMedia media = null;
                        if (treeChild4 != null) {
                            String str3 = treeChild4.getCachedNullableString(-1077554975);
                            ImmutableList list5 = treeChild4.getCachedStringList(-1219800213);
                            ImmutableList list6 = treeChild4.getCachedStringList(-373821168);
                            String str4 = treeChild4.getCachedNullableString(1280932341);
                            ImmutableList list7 = treeChild4.getCachedStringList(-334634640);
                            media = new ProductMedia();
                            media.mainImage = str3;
                            media.videos = list5;
                            media.images = list6;
                            media.caption = str4;
                            media.extras = list7;
                            // The volatile write after the fields are set acts as a store barrier
                            // under the Java memory model; the same pattern follows every object
                            // filled field by field below.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                        info = new ProductInfo();
                        info.items = list4;
                        info.media = media;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    AbstractCollection variantNodes = treeChild2.getCachedTreeList(-1827270990, ProductVariantNode.class, 1105498334);
                    ArrayList copyToList = ListCopier2.copyToList(variantNodes);
                    for (GraphQlTree graphQlTree : (AbstractCollection<GraphQlTree>) variantNodes) {
                        // The index stays null when the field is absent, so an absent index is
                        // kept distinct from an index of 0.
                        Integer valueOf = graphQlTree.hasFieldValue(106006350) ? Integer.valueOf(graphQlTree.getIntValue(106006350)) : null;
                        String str5 = graphQlTree.getCachedNullableString(3575610);
                        String str6 = graphQlTree.getCachedNullableString(-861311717);
                        String str7 = graphQlTree.getCachedNullableString(1191572447);
                        String str8 = graphQlTree.getCachedNullableString(1787798387);
                        String str9 = graphQlTree.getCachedNullableString(111972721);
                        ProductVariant variant = new ProductVariant();
                        variant.index = valueOf;
                        variant.name = str5;
                        variant.color = str6;
                        variant.size = str7;
                        variant.price = str8;
                        variant.sku = str9;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The list returned by copyToList receives one ProductVariant per variant
                        // node, in iteration order.
                        copyToList.add(variant);
                    }
                    GraphQlTree treeChild5 = CoroutineUtils.getTreeChild(treeChild2, ProductAttributesNode.class, -1561184333, 1699717218);
                    ProductAttributes attributes = null;
                    if (treeChild5 != null) {
                        AbstractCollection attributeNodes = treeChild5.getCachedTreeList(2088265419, ProductAttributeNode.class, -149549995);
                        ArrayList copyToList2 = ListCopier2.copyToList(attributeNodes);
                        for (GraphQlTree graphQlTree3 : (AbstractCollection<GraphQlTree>) attributeNodes) {
                            String str10 = graphQlTree3.getCachedNullableString(3575610);
                            String str11 = graphQlTree3.getCachedNullableString(1191572447);
                            String str12 = graphQlTree3.getCachedNullableString(22468374);
                            String str13 = graphQlTree3.getCachedNullableString(-844436471);
                            // As with the variant index, this count is null when absent rather
                            // than defaulting to 0.
                            Integer valueOf2 = graphQlTree3.hasFieldValue(1595874628) ? Integer.valueOf(graphQlTree3.getIntValue(1595874628)) : null;
                            copyToList2.add(new ProductAttribute(str10, str11, str12, valueOf2, str13));
                        }
                        String str14 = treeChild5.getCachedNullableString(1787798387);
                        attributes = new ProductAttributes(copyToList2, str14);
                    }
                    details = new ProductDetails();
                    details.title = str;
                    details.subtitle = str2;
                    details.info = info;
                    details.variants = copyToList;
                    details.attributes = attributes;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    details = null;
                }
                List labels;
                if (treeChild != null) {
                    AbstractCollection labelNodes = treeChild.getCachedTreeList(445486776, ProductLabelNode.class, 333641697);
                    ArrayList labelList = ListCopier2.copyToList(labelNodes);
                    labels = labelList;
                    for (GraphQlTree graphQlTree8 : (AbstractCollection<GraphQlTree>) labelNodes) {
                        String str15 = graphQlTree8.getCachedNullableString(-1422950858);
                        String str16 = graphQlTree8.getCachedNullableString(-1354792126);
                        String str17 = graphQlTree8.getCachedNullableString(3575610);
                        ProductLabel label = new ProductLabel();
                        label.text = str16;
                        label.id = str17;
                        label.label = str15;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        labelList.add(label);
                    }
                } else {
                    labels = EmptyLists.EMPTY_LIST;
                }
                GraphQlTree treeChild6 = treeChild != null ? CoroutineUtils.getTreeChild(treeChild, ProductFieldsNode.class, 487841543, -991810743) : null;
                QueryParams fieldsBuilder = LayoutHelpers.newMap();
                if (treeChild6 != null) {
                    List<String> title = treeChild6.getCachedStringList(110371416);
                    // Each list is put into the map only when it is non-empty, so the built map
                    // has no key for an empty field. For example, price = [] adds no PRICE entry,
                    // while price = ["9.99"] adds one.
                    if (!title.isEmpty()) {
                        fieldsBuilder.put(ProductField.TITLE, title);
                    }
                    List<String> description = treeChild6.getCachedStringList(-1724546052);
                    if (!description.isEmpty()) {
                        fieldsBuilder.put(ProductField.DESCRIPTION, description);
                    }
                    List<String> price = treeChild6.getCachedStringList(106934601);
                    if (!price.isEmpty()) {
                        fieldsBuilder.put(ProductField.PRICE, price);
                    }
                    List<String> strikethroughPrice = treeChild6.getCachedStringList(-1284445987);
                    if (!strikethroughPrice.isEmpty()) {
                        fieldsBuilder.put(ProductField.STRIKETHROUGH_PRICE, strikethroughPrice);
                    }
                    List<String> image_link = treeChild6.getCachedStringList(-1443012514);
                    if (!image_link.isEmpty()) {
                        fieldsBuilder.put(ProductField.IMAGE_LINK, image_link);
                    }
                    List<String> additional_image_link = treeChild6.getCachedStringList(-659319176);
                    if (!additional_image_link.isEmpty()) {
                        fieldsBuilder.put(ProductField.ADDITIONAL_IMAGE_LINKS, additional_image_link);
                    }
                    List<String> availability = treeChild6.getCachedStringList(1997542747);
                    if (!availability.isEmpty()) {
                        fieldsBuilder.put(ProductField.AVAILABILITY, availability);
                    }
                    List<String> color = treeChild6.getCachedStringList(94842723);
                    if (!color.isEmpty()) {
                        fieldsBuilder.put(ProductField.COLOR, color);
                    }
                    List<String> variant_presence = treeChild6.getCachedStringList(-1123449995);
                    if (!variant_presence.isEmpty()) {
                        fieldsBuilder.put(ProductField.VARIANT_PRESENCE, variant_presence);
                    }
                    // The free-shipping and free-returns lists are filled one node per addLabel
                    // call and, like the plain lists, are added only when at least one label was
                    // produced.
                    AbstractCollection cachedTreeList = treeChild6.getCachedTreeList(2065986081, FreeShippingNode.class, 1639240635);
                    ArrayList freeShipping = CollectionFactory.newArrayList();
                    Iterator it2 = cachedTreeList.iterator();
                    while (it2.hasNext()) {
                        addLabel(freeShipping, it2);
                    }
                    if (!freeShipping.isEmpty()) {
                        fieldsBuilder.put(ProductField.FREE_SHIPPING, freeShipping);
                    }
                    AbstractCollection cachedTreeList2 = treeChild6.getCachedTreeList(211942000, FreeReturnsNode.class, -13822798);
                    ArrayList freeReturns = CollectionFactory.newArrayList();
                    Iterator it7 = cachedTreeList2.iterator();
                    while (it7.hasNext()) {
                        addLabel(freeReturns, it7);
                    }
                    if (!freeReturns.isEmpty()) {
                        fieldsBuilder.put(ProductField.FREE_RETURNS, freeReturns);
                    }
                    List<String> code_based_entries = treeChild6.getCachedStringList(-594739487);
                    if (!code_based_entries.isEmpty()) {
                        fieldsBuilder.put(ProductField.CODE_BASED_ENTRIES, code_based_entries);
                    }
                    List<String> automatic_promotion_entries = treeChild6.getCachedStringList(-2008923452);
                    if (!automatic_promotion_entries.isEmpty()) {
                        fieldsBuilder.put(ProductField.AUTOMATIC_PROMOTIONS_ENTRIES, automatic_promotion_entries);
                    }
                }
                // build is called even when the fields node is missing, which yields the result of
                // an empty builder.
                QueryParams build = fieldsBuilder.build();
                GraphQlTree treeChild7;
                List extraList;
                if (treeChild != null && (treeChild7 = CoroutineUtils.getTreeChild(treeChild, ProductExtraNode.class, 1841254151, -960799986)) != null) {
                    extraList = treeChild7.getCachedStringList(-1881675347);
                } else {
                    extraList = EmptyLists.EMPTY_LIST;
                }
                boolean inStock;
                Integer lazyMode;
                if (treeChild != null) {
                    inStock = treeChild.getBooleanValue(1252336884);
                    // Maps the availability enum ordinal to its integer mode constant.
                    int ordinal = ((ProductAvailability) treeChild.getCachedEnum(-1313055558, ProductAvailability.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).ordinal();
                    // Ordinal 1 gives FIRST, 2 gives SECOND, 3 gives THIRD and 4 gives FOURTH.
                    // Ordinal 0 or any ordinal above 4, including whatever the unset default maps
                    // to, gives null.
                    if (ordinal == 1) {
                        lazyMode = LazyMode.FIRST;
                    } else if (ordinal == 2) {
                        lazyMode = LazyMode.SECOND;
                    } else if (ordinal == 3) {
                        lazyMode = LazyMode.THIRD;
                    } else if (ordinal == 4) {
                        lazyMode = LazyMode.FOURTH;
                    } else {
                        lazyMode = null;
                    }
                } else {
                    inStock = false;
                    lazyMode = null;
                }
                GraphQlTree treeChild8;
                ProductRef priceRef;
                if (treeChild != null && (treeChild8 = CoroutineUtils.getTreeChild(treeChild, ProductPriceNode.class, -268310637, 1445719856)) != null) {
                    priceRef = (ProductRef) treeChild8.getCachedReinterpret(-82538346, ProductRef.class, 920451956);
                } else {
                    priceRef = null;
                }
                // primary is derived from the price node's reference and secondary from the link
                // node's reference. Each reference is null when its node is missing.
                ProductDetails primary = ServiceHolder.unwrap(priceRef);
                if (treeChild != null) {
                    GraphQlTree treeChild9 = CoroutineUtils.getTreeChild(treeChild, ProductLinkNode.class, 949280261, -1666303231);
                    if (treeChild9 != null) {
                        linkRef = (ProductRef) treeChild9.getCachedReinterpret(-82538346, ProductRef.class, 920451956);
                    }
                }
                ProductDetails secondary = ServiceHolder.unwrap(linkRef);
                ProductResult result = new ProductResult();
                obj = result;
                result.details = details;
                result.labels = labels;
                result.fields = build;
                result.inStock = inStock;
                result.lazyMode = lazyMode;
                result.primary = primary;
                result.secondary = secondary;
                result.extraList = extraList;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Unlike index 0, this branch has no try, so an exception from a cast, a tree read
                // or the callback propagates to the caller of onResult.
                callback.invoke(obj);
                return;
            case 2:
                // The flag is only read here, never set, so each result that arrives while it is
                // false triggers another wrapped-Unit callback.
                if (!((AtomicBoolean) this.second).get()) {
                    ((Function1) this.first).invoke(ResultWrapper.wrapResult(Unit.INSTANCE));
                    return;
                }
                return;
            case 3:
                Preconditions2.checkIndex(archiveGridResult, 0);
                // first is marked done before the reply is inspected, so it is completed even when
                // nothing is forwarded to second.
                ResultWrapper.markDone(this.first);
                GraphQlTree replyTree = (GraphQlTree) archiveGridResult.getTree();
                Enum cachedEnum = null;
                GraphQlTree smartReply;
                if (replyTree != null) {
                    smartReply = CoroutineUtils.getTreeChild(replyTree, SmartReplyNode.class, -1454642308, -1943536226);
                    if (smartReply != null) {
                        cachedEnum = smartReply.getCachedEnum(-934426595, DraftStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                } else {
                    smartReply = null;
                }
                // Any status other than SENT stops here with a debug log, including null from a
                // missing tree or reply node.
                if (cachedEnum != DraftStatus.SENT) {
                    Logger4.logDebug("MarketplaceSmartReplyDraftSender", "Smart Replies draft not sent: %s", cachedEnum);
                    return;
                }
                // Reaching this point means cachedEnum equals SENT, which is set only when
                // smartReply was found, so smartReply is non-null here.
                GraphQlTree treeChild10 = CoroutineUtils.getTreeChild(smartReply, SmartReplyDraftNode.class, 181975684, -2146190021);
                if (treeChild10 != null) {
                    String stringValue = treeChild10.getStringValue();
                    if (stringValue != null) {
                        AbstractCollection itemNodes = smartReply.getCachedTreeList(1128269493, SmartReplyItemNode.class, -2043488370);
                        AbstractCollection newArrayList = CollectionFactory.newArrayList();
                        // Each item string is parsed into a Long, and null or unparsable entries
                        // are dropped; for example, ["12", "x"] yields [12].
                        for (GraphQlTree graphQlTree9 : (AbstractCollection<GraphQlTree>) itemNodes) {
                            String stringValue2 = graphQlTree9.getStringValue();
                            if (stringValue2 != null) {
                                Long itemId = ZipUtilities8.parseLong(stringValue2);
                                if (itemId != null) {
                                    newArrayList.add(itemId);
                                }
                            }
                        }
                        // second receives the draft text and ids only when at least one id parsed;
                        // otherwise the method returns without any callback.
                        if (!newArrayList.isEmpty()) {
                            ((SuspendFunction2) this.second).invoke(stringValue, newArrayList);
                            return;
                        }
                    }
                }
                return;
            case 4:
                // Index 4 shares the flag-checking logic in the static helper, which reads its
                // callbacks back from this instance.
                handleFlagResult(archiveGridResult, this);
                return;
            default:
                // The success callback runs only when the mutation node, its take node and a
                // non-empty string value are all present. A null or "" value, or any missing node,
                // goes to the error callback with a fixed message.
                GraphQlTree takeTree = GraphQlResults.getResultTree(archiveGridResult);
                Function1 takeCallback = (Function1) this.first;
                Function1 errorCallback = (Function1) this.second;
                if (takeTree != null) {
                    GraphQlTree mutation = CoroutineUtils.getTreeChild(takeTree, TakeMutationNode.class, 43775458, -1255971347);
                    if (mutation != null) {
                        GraphQlTree take = CoroutineUtils.getTreeChild(mutation, TakeValueNode.class, -133663041, 981700752);
                        if (take != null) {
                            String takeValue = take.getStringValue();
                            obj = takeValue;
                            if (obj != null && takeValue.length() != 0) {
                                takeCallback.invoke(obj);
                                return;
                            }
                        }
                    }
                }
                errorCallback.invoke(CollectionFactory.createError("Take mutation returned no take"));
                return;
        }
    }
}
