/*
 * Handles the result of a card-binding request along one of two paths picked by mode. A nonzero
 * mode logs a binding event, shows a status message and passes a CardBindingParams built from the
 * result tree to a Function1 callback. Mode zero logs the event, turns every child node into a
 * BindingStatusItem and posts a BindingRunnable with a BindingResultPayload to the main handler.
 * Both paths first need the node tree to exist, have no EmptyMessage43 subtree and hold both
 * cached strings. Otherwise they log an "initiate_binding_failed" failure: nonzero mode then
 * closes the W3C card, and mode zero reports to the BindingContext.
 */
package app.messaging;

import android.content.Context;

import com.facebook.orca.sheul.R;
import com.fbpay.w3c.CardDetails;
import com.fbpay.w3c.W3CCardDetail;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class CardBindingResultHandler implements ResponseHandler4 {
    /**
     * Selects the path in onResult: zero runs the status-list path, and any other value runs the
     * callback path.
     */
    public final int mode;
    /**
     * Cast to AutofillService2 on every path, and both success paths pass it through checkNotNull
     * before use.
     */
    public final Object host;
    /**
     * Cast to Function1 when mode is nonzero and to BindingContext when mode is zero, so its type
     * must match the mode chosen.
     */
    public final Object callback;
    /**
     * Read as CardDetails and may be null, in which case both flags handed to the logger are null.
     */
    public final Object cardDetails;
    /**
     * Closed through ResultWrapper on the nonzero-mode failure path, and passed as a W3CCardDetail
     * into the payload on the mode-zero success path.
     */
    public final Object w3cCard;
    public final String sessionId;
    public final String pageId;
    public final String targetName;
    /**
     * Passed to event logging in nonzero mode, while mode zero logs null but still forwards it in
     * the payload.
     */
    public final String source;

    /**
     * Argument order differs from field order: obj is the callback, obj2 the host, obj3 the card
     * details and obj4 the W3C card, and the strings are session id, page id, target name and
     * source.
     */
    public CardBindingResultHandler(Object obj, Object obj2, Object obj3, Object obj4, String str, String str2, String str3, String str4, int i) {
        this.mode = i;
        this.host = obj2;
        this.sessionId = str;
        this.cardDetails = obj3;
        this.callback = obj;
        this.pageId = str2;
        this.targetName = str3;
        this.w3cCard = obj4;
        this.source = str4;
    }

    @Override
    public final void onResult(ArchiveGridResult archiveGridResult) {
        int i = this.mode;
        // The cached tree is read once, and each branch below repeats the same validity test on it
        // before doing its mode-specific work.
        GraphQlTree resultTree = MessagingUtils.getCachedValue(archiveGridResult);
        if (i != 0) {
            String str = null;
            Boolean bool = null;
            if (resultTree != null) {
                NodeTree nodeTree = (NodeTree) resultTree.getCachedNullableTree(-838202843, NodeTree.class, -741586693);
                if (nodeTree != null) {
                    String cachedNullableString = nodeTree.getCachedNullableString(-468049277);
                    // Continues only when the EmptyMessage43 subtree is absent and the strings at
                    // -854595271 and -468049277 are both present; any other case falls through to
                    // the failure logging after these nested ifs.
                    if (nodeTree.getCachedNullableTree(96784904, EmptyMessage43.class, -1490991317) == null
                            && nodeTree.getCachedNullableString(-854595271) != null
                            && cachedNullableString != null) {
                        // Nonzero mode logs with the _ALT start and failure constants, while mode
                        // zero uses the plain EVENT_START and EVENT_FAILED.
                        Integer obj3 = LazyMode.EVENT_START_ALT;
                        Integer obj4 = LazyMode.EVENT_FAILED_ALT;
                        CardDetails cardDetails3 = (CardDetails) this.cardDetails;
                        Boolean bool3;
                        Boolean bool4;
                        if (cardDetails3 != null) {
                            bool3 = cardDetails3.A06;
                            bool4 = cardDetails3.A03;
                        } else {
                            bool3 = null;
                            bool4 = null;
                        }
                        AutofillService2 autofillService2 = (AutofillService2) this.host;
                        String str3 = this.sessionId;
                        String str4 = this.source;
                        Preconditions2.checkNotNull(autofillService2);
                        AutofillService2.submitEvent(autofillService2, BindingLogger.createEvent(autofillService2, bool3, bool4, obj3, LazyMode.EVENT_TYPE, obj4, str3, str4));
                        AbstractCollection children = nodeTree.getChildren();
                        String target = this.targetName;
                        Iterator it = children.iterator();
                        Object match;
                        // Linear search for the first child whose string at -1252902388 equals
                        // targetName; if the iterator runs out, match is set to null.
                        do {
                            if (!it.hasNext()) {
                                match = null;
                                break;
                            }
                            match = it.next();
                        } while (!Preconditions2.areEqual(((GraphQlTree) match).getCachedNullableString(-1252902388), target));
                        GraphQlTree graphQlTree = (GraphQlTree) match;
                        // With no matching child, falls back to ListUtils.firstElement of the
                        // children; if that is also null, nodeValue below stays null.
                        if (graphQlTree == null) {
                            graphQlTree = (GraphQlTree) ListUtils.firstElement(nodeTree.getChildren());
                        }
                        Context context = autofillService2.context;
                        // The status text is shown only when the service has a context, and the
                        // callback below still runs without one.
                        if (context != null) {
                            autofillService2.presenter.showStatus(autofillService2, context.getString(R.string.string_0x7f140247));
                        }
                        Function1 function1 = (Function1) this.callback;
                        String cachedNullableString1 = nodeTree.getCachedNullableString(-854595271);
                        String page = this.pageId;
                        // str is null at this point, so nodeValue is null whenever no child was
                        // selected.
                        String nodeValue = graphQlTree != null ? graphQlTree.getCachedNullableString(-1937214752) : str;
                        CardBindingParams cardBindingParams = new CardBindingParams();
                        cardBindingParams.treeId = cachedNullableString1;
                        cardBindingParams.treeToken = cachedNullableString;
                        cardBindingParams.targetName = target;
                        cardBindingParams.pageId = page;
                        cardBindingParams.nodeValue = nodeValue;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // After the callback receives the params the method returns, so no failure
                        // is logged on this path.
                        function1.invoke(cardBindingParams);
                        return;
                    }
                }
            }
            // Reached when the result tree, the node tree or either required string is missing, or
            // when the EmptyMessage43 subtree is present.
            Integer obj5 = LazyMode.EVENT_START_ALT;
            Integer obj6 = LazyMode.EVENT_FAILED_ALT;
            CardDetails cardDetails5 = (CardDetails) this.cardDetails;
            Boolean bool5;
            if (cardDetails5 != null) {
                bool5 = cardDetails5.A06;
                // bool keeps its null value when no card details were given.
                bool = cardDetails5.A03;
            } else {
                bool5 = null;
            }
            BindingLogger.logFailure((AutofillService2) this.host, bool5, bool, obj5, obj6, this.sessionId, "initiate_binding_failed", this.source);
            // On failure in this mode the W3C card is closed, and the callback is never invoked.
            ResultWrapper.close(this.w3cCard);
            return;
        }
        String str = null;
        Boolean bool = null;
        if (resultTree != null) {
            NodeTree nodeTree2 = (NodeTree) resultTree.getCachedNullableTree(-838202843, NodeTree.class, -741586693);
            if (nodeTree2 != null) {
                String cachedNullableString2 = nodeTree2.getCachedNullableString(-468049277);
                if (nodeTree2.getCachedNullableTree(96784904, EmptyMessage43.class, -1490991317) == null
                        && nodeTree2.getCachedNullableString(-854595271) != null
                        && cachedNullableString2 != null) {
                    AutofillService2 autofillService22 = (AutofillService2) this.host;
                    Integer obj9 = LazyMode.EVENT_START;
                    Integer obj10 = LazyMode.EVENT_FAILED;
                    String str6 = this.sessionId;
                    CardDetails cardDetails9 = (CardDetails) this.cardDetails;
                    Boolean bool7;
                    Boolean bool8;
                    if (cardDetails9 != null) {
                        bool7 = cardDetails9.A06;
                        bool8 = cardDetails9.A03;
                    } else {
                        bool7 = null;
                        bool8 = null;
                    }
                    Preconditions2.checkNotNull(autofillService22);
                    // Unlike nonzero mode, the start event here is logged with a null source.
                    AutofillService2.submitEvent(autofillService22, BindingLogger.createEvent(autofillService22, bool7, bool8, obj9, LazyMode.EVENT_TYPE, obj10, str6, null));
                    Iterator it2 = nodeTree2.getChildren().iterator();
                    Object match;
                    // Looks for the first child whose BindingErrorCode is OTP_SMS; a missing or
                    // unrecognized value reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE and so never
                    // matches.
                    do {
                        if (!it2.hasNext()) {
                            match = null;
                            break;
                        }
                        match = it2.next();
                    } while (((GraphQlTree) match).getCachedEnum(-1448000533, BindingErrorCode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) != BindingErrorCode.OTP_SMS);
                    GraphQlTree graphQlTree2 = (GraphQlTree) match;
                    String selectedValue;
                    // Falls back to the first child, and selectedValue becomes "" when there is no
                    // child or the chosen child has no string at -1937214752, so the payload never
                    // gets null for it.
                    if (graphQlTree2 == null && (graphQlTree2 = (GraphQlTree) ListUtils.firstElement(nodeTree2.getChildren())) == null
                            || (selectedValue = graphQlTree2.getCachedNullableString(-1937214752)) == null) {
                        selectedValue = "";
                    }
                    String cachedNullableString3 = nodeTree2.getCachedNullableString(-854595271);
                    String cachedNullableString4;
                    // The chosen child's id and enum name go into the payload, and both stay null
                    // when no child was found.
                    if (graphQlTree2 != null) {
                        cachedNullableString4 = graphQlTree2.getCachedNullableString(-1252902388);
                        str = ((BindingErrorCode) graphQlTree2.getCachedEnum(-1448000533, BindingErrorCode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).name();
                    } else {
                        cachedNullableString4 = null;
                    }
                    AbstractCollection children = nodeTree2.getChildren();
                    // The list starts as ListCopier2.copyOf(children), and each loop pass appends
                    // one BindingStatusItem, so three children add three items after whatever that
                    // copy holds.
                    ArrayList copyOf = ListCopier2.copyOf(children);
                    Iterator childIterator = children.iterator();
                    while (childIterator.hasNext()) {
                        GraphQlTree graphQlTree3 = ResultWrapper.nextTree(childIterator);
                        String cachedNullableString5 = graphQlTree3.getCachedNullableString(-1252902388);
                        String str7 = "";
                        // A missing id or value is stored as "" so that each status item carries
                        // non-null strings.
                        if (cachedNullableString5 == null) {
                            cachedNullableString5 = "";
                        }
                        BindingErrorCode unset = BindingErrorCode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                        String name = ((BindingErrorCode) graphQlTree3.getCachedEnum(-1448000533, unset)).name();
                        String cachedNullableString6 = graphQlTree3.getCachedNullableString(-1937214752);
                        if (cachedNullableString6 != null) {
                            str7 = cachedNullableString6;
                        }
                        BindingErrorCode bindingErrorCode = (BindingErrorCode) graphQlTree3.getCachedEnum(-1448000533, unset);
                        Context context2 = autofillService22.context;
                        // With a context, ordinals 3, 5 and 6 get a localized label from string
                        // resources; any other ordinal, or no context, uses the enum constant
                        // name, so ordinal 4 yields its name.
                        String name2 = context2 != null ? bindingErrorCode.ordinal() != 3 ? bindingErrorCode.ordinal() != 5 ? bindingErrorCode.ordinal() != 6 ? bindingErrorCode.name() : context2.getString(R.string.string_0x7f140253) : context2.getString(R.string.string_0x7f140255) : context2.getString(R.string.string_0x7f140252) : bindingErrorCode.name();
                        BindingStatusItem bindingStatusItem = new BindingStatusItem();
                        bindingStatusItem.nodeId = cachedNullableString5;
                        bindingStatusItem.nodeName = name;
                        bindingStatusItem.nodeValue = str7;
                        bindingStatusItem.label = name2;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        copyOf.add(bindingStatusItem);
                    }
                    String page = this.pageId;
                    String target = this.targetName;
                    BindingContext bindingContext = (BindingContext) this.callback;
                    W3CCardDetail w3CCardDetail = (W3CCardDetail) this.w3cCard;
                    String src = this.source;
                    BindingResultPayload bindingResultPayload = new BindingResultPayload(bindingContext, autofillService22, w3CCardDetail, selectedValue, cachedNullableString3, page,
                            cachedNullableString2, cachedNullableString4, str, str6, target, src, copyOf);
                    // The payload is handled later on the main thread through BindingRunnable, so
                    // this method returns before that work runs.
                    CollectionFactory.getMainHandler().post(new BindingRunnable(autofillService22, bindingResultPayload));
                    return;
                }
            }
        }
        Integer obj11 = LazyMode.EVENT_START;
        Integer obj12 = LazyMode.EVENT_FAILED;
        CardDetails cardDetails11 = (CardDetails) this.cardDetails;
        Boolean bool9;
        if (cardDetails11 != null) {
            bool9 = cardDetails11.A06;
            bool = cardDetails11.A03;
        } else {
            bool9 = null;
        }
        AutofillService2 autofillService23 = (AutofillService2) this.host;
        String str9 = this.sessionId;
        BindingLogger.logFailure(autofillService23, bool9, bool, obj11, obj12, str9, "initiate_binding_failed", null);
        // Besides logging, mode zero reports the failure to the BindingContext, using an error
        // built from the session id, the card details and two string resources.
        BindingFailureReporter.report((BindingContext) this.callback, BindingFailureReporter.errorFor(str9), autofillService23, cardDetails11, R.string.string_0x7f140246, R.string.string_0x7f1401db, true);
    }
}
