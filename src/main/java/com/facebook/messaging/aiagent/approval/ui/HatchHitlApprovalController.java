/*
 * Holds static UI helpers for approval requests, plus two suspend routines. The show methods turn
 * approval data into flat argument bundles or fragment fields and show one bottom sheet or dialog
 * per tag. Most of them return early when a fragment with the same tag already exists or the
 * FragmentManager has saved its state. submitApprovalDecision launches a background coroutine with
 * session-scoped providers and reports the outcome through a callback. recordDecision and
 * recordDecisions are hand-built coroutine state machines: they send decisions to
 * HatchApprovalDecisionsApi and, on a true result, add the approval ids to a shared synchronized
 * set.
 */
package com.facebook.messaging.aiagent.approval.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.AppointmentEventHelper;
import X.ApprovalCheckoutLine;
import X.ApprovalDecisionCoroutine;
import X.ApprovalDecisionInput;
import X.ApprovalDecisionOption;
import X.ApprovalIdentity;
import X.ApprovalRequest;
import X.ApprovalScopeState;
import X.ApprovalTarget;
import X.ApprovalTextFormatter;
import X.ArgChecker;
import X.BaseDialogFragment;
import X.BottomSheetConfig;
import X.BundleFactory;
import app.messaging.CollectionFactory;
import app.messaging.ComponentLocator2;
import X.CoroutineDispatchers;
import app.messaging.CoroutineLauncher2;
import app.messaging.CoroutineUtils;
import X.DecisionScope;
import app.messaging.DeepLinkRouter;
import androidx.fragment.app.FragmentManager;
import X.Function1HolderB;
import X.HitlApprovalContinuation;
import app.messaging.InternalHelpers;
import app.messaging.LaunchContext;
import app.messaging.ListCopier2;
import app.messaging.MessagingHelpers2;
import app.messaging.MessengerUtils;
import app.messaging.EntryPoint7;
import app.messaging.Pair2;
import X.PaymentSelectionState;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ResultUnwrapper2;
import X.RuntimeHelpers;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import X.SessionServiceLocator;
import X.ShopifyCheckoutSummary;
import app.messaging.StringFlagHolder2;
import app.messaging.StringTable10;
import app.messaging.StringTable13;
import app.messaging.StringTable2;
import app.messaging.StringTable3;
import app.messaging.StringUtils;
import app.messaging.SuspendContinuation;
import app.messaging.SuspendFunction2;
import X.SynchronizedSetHolder;
import app.messaging.ToastProvider;
import app.messaging.UiFactory;
import app.messaging.ViewHelpers;
import app.messaging.ViewHelpers4;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aiagent.approval.HatchApprovalDecisionsApi;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class HatchHitlApprovalController {

    /**
     * The shared instance through which the coroutine code reaches the non-static recordDecision,
     * recordDecisions and openCheckoutUrl.
     */
    public static final HatchHitlApprovalController INSTANCE = new HatchHitlApprovalController(0);

    /**
     * Resolved once when the class loads; openCheckoutUrl fetches the managed object from it and
     * casts it to DeepLinkRouter for every link it opens.
     */
    public static final ServiceLocator7 approvalDecisionsLauncher = ServiceLocator8.provideService(148335);

    public HatchHitlApprovalController() {
    }

    /**
     * Resolves a toast provider from the context's component graph and dispatches a fixed string
     * resource to it; a null context fails at the first check.
     */
    public static final void showErrorToast(Context context) {
        Preconditions2.checkNotNull(context);

        ToastProvider toastProvider = (ToastProvider) ComponentLocator2.resolveComponent(context, 49262);
        UiFactory.dispatchIntAction(toastProvider, 2132025114);
    }

    /**
     * Reports {@code false} right away when there is no approval id, else submits the decision
     * in a coroutine.
     */
    public static final void submitApprovalDecision(Context context, FbUserSession fbUserSession, ApprovalIdentity identity,
            ApprovalTarget target, String approvalId, Function1 onResult) {
        MessagingHelpers2.checkArgsNotNull(0, context, fbUserSession, approvalId);
        // An empty id never reaches the network: the callback is told false at once and no
        // coroutine starts.
        if (StringUtils.isNullOrEmpty(approvalId)) {
            ProviderFactory.invokeWithBoolean(false, onResult);
            return;
        }
        // Both providers are session scoped and go to the coroutine unresolved, so nothing is
        // looked up on the caller's thread.
        ServiceLocator7 decisionsApiProvider = SessionServiceLocator.provide(fbUserSession, 164395);
        ServiceLocator7 decisionCacheProvider = SessionServiceLocator.provide(fbUserSession, 164396);
        LaunchContext launchContext = CoroutineDispatchers.launchContext();
        CoroutineLauncher2.launch(CoroutineDispatchers.backgroundScope(),
                new ApprovalDecisionCoroutine(context, decisionsApiProvider, decisionCacheProvider, identity, target,
                        approvalId, null, onResult),
                launchContext);
    }

    /**
     * Builds title and value rows from the summary's lines and shows them in a bottom sheet under
     * a fixed tag; it shows nothing if no row survives the filtering below.
     */
    public static final void showShopifyCheckoutSummary(Resources resources, FragmentManager fragmentManager,
            ShopifyCheckoutSummary checkoutSummary) {
        Preconditions2.checkNotNull(fragmentManager);
        Preconditions2.checkNotNullAt(checkoutSummary, 2);
        BottomSheetConfig bottomSheetConfig = MigBottomSheetDialogFragment.Companion;
        // show() commits a transaction, so it is skipped after state is saved; an existing
        // fragment with the tag also blocks a second copy.
        if (!fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag("HatchShopifyCheckoutSummaryBottomSheet") == null) {
            List list = checkoutSummary.lines;
            AbstractCollection rows = CollectionFactory.newList();
            for (ApprovalCheckoutLine approvalCheckoutLine : (List<ApprovalCheckoutLine>) list) {
                ApprovalTextFormatter approvalTextFormatter = ApprovalTextFormatter.INSTANCE;
                Preconditions2.checkNotNullAt(approvalCheckoutLine, 1);
                // The line type is lowercased and matched to a string resource title; an unknown
                // or null type leaves titleRes at 0, so the title falls back to the line's
                // fallbackLabel. For example, type "Shipping" becomes "shipping" and picks
                // 2132024932.
                String typeLabel = ApprovalTextFormatter.resolveLabelText(approvalCheckoutLine.type);
                // 0 means the type has no built-in title and the fallback label is used
                int titleRes = 0;
                if (typeLabel != null) {
                    String lower = InternalHelpers.toLowerRoot(typeLabel);
                    // The hash picks a case and equals confirms it, so two strings with the same
                    // hash cannot be confused; "tax" and "estimated_tax" share one title.
                    switch (lower.hashCode()) {
                        case -2103078422:
                            if (lower.equals(StringTable3.lookupString(129))) {
                                titleRes = 2132024910;
                            }
                            break;
                        case -2060319484:
                            if (lower.equals("subtotal")) {
                                titleRes = 2132024933;
                            }
                            break;
                        case -516235858:
                            if (lower.equals("shipping")) {
                                titleRes = 2132024932;
                            }
                            break;
                        case 114603:
                            if (lower.equals("tax")) {
                                titleRes = 2132024911;
                            }
                            break;
                        case 110549828:
                            if (lower.equals("total")) {
                                titleRes = 2132024935;
                            }
                            break;
                        case 273184065:
                            if (lower.equals("discount")) {
                                titleRes = 2132024910;
                            }
                            break;
                        case 1611591976:
                            if (lower.equals("estimated_tax")) {
                                titleRes = 2132024911;
                            }
                            break;
                        default:
                            break;
                    }
                }
                String title;
                if (titleRes != 0) {
                    title = resources.getString(titleRes);
                } else {
                    title = ApprovalTextFormatter.resolveLabelText(approvalCheckoutLine.fallbackLabel);
                }
                // A line whose title cannot be resolved is dropped entirely.
                if (title != null) {
                    String lineName = approvalCheckoutLine.name;
                    String currency = approvalCheckoutLine.amount;
                    // When the line has no amount, the summary's currency string goes to
                    // formatLine in its place.
                    if (currency == null) {
                        currency = checkoutSummary.currency;
                    }
                    String type = approvalCheckoutLine.type;
                    // The shipping flag is matched case-insensitively on the raw type, while the
                    // total flag below is matched on the resolved label text.
                    boolean isShipping = type != null ? type.equalsIgnoreCase("shipping") : false;
                    String formattedLine = approvalTextFormatter.formatLine(resources, lineName, currency, isShipping);
                    // If formatLine returns null, the line is dropped even though it has a title.
                    if (formattedLine != null) {
                        String resolvedType = ApprovalTextFormatter.resolveLabelText(approvalCheckoutLine.type);
                        boolean isTotal = resolvedType != null ? resolvedType.equalsIgnoreCase("total") : false;
                        StringFlagHolder2 row = new StringFlagHolder2();
                        row.second = title;
                        row.first = formattedLine;
                        // The flag marks a total row; it drives the footer fallback and the
                        // highlighted index passed to the sheet.
                        row.flag = isTotal;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        rows.add(row);
                    }
                }
            }
            ArrayList arrayListToArrayList = CollectionFactory.toArrayList(rows);
            // Finds out whether any kept row is flagged as a total; an empty list leaves
            // hasTotalRow false.
            boolean hasTotalRow = false;
            if (!(arrayListToArrayList instanceof Collection) || !arrayListToArrayList.isEmpty()) {
                Iterator it = arrayListToArrayList.iterator();
                while (it.hasNext()) {
                    if (((StringFlagHolder2) it.next()).flag) {
                        hasTotalRow = true;
                        break;
                    }
                }
            }
            // If no total row exists, a footer note that is non-empty after trimming becomes a
            // flagged row with the total title. For example, a footer of "  12.00 " adds the row
            // (total title, "12.00", flagged) at the end.
            if (!hasTotalRow) {
                String footerNote = checkoutSummary.footerNote;
                if (footerNote != null) {
                    String trimmedFooter = MessagingHelpers2.trimToString(footerNote);
                    if (trimmedFooter != null && trimmedFooter.length() > 0) {
                        String totalTitle = resources.getString(2132024935);
                        StringFlagHolder2 totalRow = new StringFlagHolder2();
                        totalRow.second = totalTitle;
                        totalRow.first = trimmedFooter;
                        totalRow.flag = true;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        arrayListToArrayList.add(totalRow);
                    }
                }
            }
            // With no rows at all, no sheet is shown.
            if (!arrayListToArrayList.isEmpty()) {
                BaseDialogFragment hatchShopifyCheckoutSummaryBottomSheet = new HatchShopifyCheckoutSummaryBottomSheet();
                // Titles and values are built as parallel lists in row order, so index i in both
                // describes row i.
                AbstractCollection titles = ListCopier2.newSizedList(arrayListToArrayList);
                Iterator it3 = arrayListToArrayList.iterator();
                while (it3.hasNext()) {
                    titles.add(((StringFlagHolder2) it3.next()).second);
                }
                Pair2 titlesPair = Pair2.of("titles", CollectionFactory.toArrayList(titles));
                int flaggedIndex = 0;
                AbstractCollection values = ListCopier2.newSizedList(arrayListToArrayList);
                Iterator it4 = arrayListToArrayList.iterator();
                while (it4.hasNext()) {
                    values.add(((StringFlagHolder2) it4.next()).first);
                }
                ArrayList valuesList = CollectionFactory.toArrayList(values);
                Pair2 valuesPair = Pair2.of(StringTable2.lookupString(130), valuesList);
                // Gives flaggedIndex the position of the first flagged row, or -1 if none. For
                // rows [subtotal, tax, total], only total is flagged, so the index is 2.
                Iterator it5 = arrayListToArrayList.iterator();
                while (true) {
                    if (!it5.hasNext()) {
                        flaggedIndex = -1;
                        break;
                    }
                    if (((StringFlagHolder2) it5.next()).flag) {
                        break;
                    }
                    flaggedIndex++;
                }
                Integer num = flaggedIndex;
                // The highlighted index and the two lists are the sheet's only input; each is
                // passed under its own key.
                ViewHelpers.setFragmentArguments(
                        hatchShopifyCheckoutSummaryBottomSheet,
                        AppointmentEventHelper.buildArgPairs(StringTable2.lookupString(350), num, titlesPair, valuesPair)
                );
                hatchShopifyCheckoutSummaryBottomSheet.show(fragmentManager, "HatchShopifyCheckoutSummaryBottomSheet");
                return;
            }
        }
    }

    /**
     * Flattens the request and its decision options into one Bundle and shows the scope sheet; the
     * callbacks go on as fragment fields, not into the bundle. Unlike the other show methods, this
     * one does not check for an existing fragment or saved state.
     */
    public static final void showScopeBottomSheet(FragmentManager fragmentManager, ApprovalScopeState scopeState,
            ApprovalRequest request, String threadName, Function1 resultCallback, SuspendFunction2 dismissCallback,
            boolean submitOnConfirm) {
        Preconditions2.checkNotNull(fragmentManager);
        BottomSheetConfig bottomSheetConfig = MigBottomSheetDialogFragment.Companion;
        // The result callback is wrapped in a holder before it is handed to the fragment.
        Function1HolderB callback = new Function1HolderB(resultCallback);
        HatchHitlApprovalScopeBottomSheet fragment = new HatchHitlApprovalScopeBottomSheet();
        Bundle bundle = BundleFactory.createBundle(
                Pair2.of("approval_id", request.approvalId),
                Pair2.of("approval_type", request.approvalType.name()),
                Pair2.of(StringTable13.getStringByIndex(166), request.title),
                Pair2.of(StringTable10.lookupString(66), request.subtitle),
                Pair2.of("host", request.host),
                Pair2.of("icon_url", request.iconUrl),
                Pair2.of("short_explanation", request.shortExplanation),
                Pair2.of("permission_question", request.permissionQuestion),
                Pair2.of("thread_name", threadName),
                Pair2.of("payload_preview", request.payloadPreview),
                Pair2.of("rich_explanation", request.richExplanation),
                ArgChecker.createBooleanPair("submit_on_confirm", submitOnConfirm)
        );
        List<ApprovalDecisionOption> decisionOptions = request.decisionOptions;
        // A null option list fails here before any list is built.
        Preconditions2.checkNotNullAt(decisionOptions, 0);
        // Options are split into four parallel string lists (kind, label, label kind, scope), all
        // in option order, so index i in each describes option i.
        AbstractCollection newArrayList = ListCopier2.newSizedList(decisionOptions);
        for (ApprovalDecisionOption decision : decisionOptions) {
            newArrayList.add(decision.kind.name());
        }
        Pair2 kinds = Pair2.of("decision_option_kinds", CollectionFactory.toArrayList(newArrayList));
        AbstractCollection labels = ListCopier2.newSizedList(decisionOptions);
        for (ApprovalDecisionOption decision : decisionOptions) {
            labels.add(decision.label);
        }
        Pair2 labelsPair = Pair2.of("decision_option_labels", CollectionFactory.toArrayList(labels));
        AbstractCollection labelKinds = ListCopier2.newSizedList(decisionOptions);
        for (ApprovalDecisionOption decision : decisionOptions) {
            String labelKind = decision.labelKind;
            // A missing label kind is stored as "" so the lists keep the same length.
            labelKinds.add(labelKind != null ? labelKind : "");
        }
        Pair2 labelKindsPair = Pair2.of("decision_option_label_kinds", CollectionFactory.toArrayList(labelKinds));
        AbstractCollection scopes = ListCopier2.newSizedList(decisionOptions);
        for (ApprovalDecisionOption decision : decisionOptions) {
            DecisionScope scope = decision.scope;
            // A missing scope is stored as "". For example, options with scopes [S, null] give
            // ["S", ""].
            scopes.add(scope != null ? scope.name() : "");
        }
        Pair2 scopesPair = Pair2.of("decision_option_scopes", CollectionFactory.toArrayList(scopes));
        bundle.putAll(BundleFactory.createBundle(kinds, labelsPair, labelKindsPair, scopesPair));

        // Writes the current scope state into the bundle under "initial_option" before the bundle
        // becomes the fragment's arguments.
        HatchHitlApprovalScopeBottomSheet.setInitialOption(bundle, scopeState, "initial_option");
        fragment.setArguments(bundle);
        fragment.resultCallback = callback;

        // The dismiss callback is assigned only when one is given, so the fragment keeps its own
        // default otherwise.
        if (dismissCallback != null) {
            fragment.dismissCallback = dismissCallback;
        }
        fragment.show(fragmentManager, "HatchHitlApprovalScopeBottomSheet");
    }

    /**
     * Passes only the id, type, payload preview and rich explanation to the task-details sheet;
     * there is no duplicate or saved-state check here.
     */
    public static final void showTaskDetailsBottomSheet(FragmentManager fragmentManager, ApprovalRequest request) {
        ViewHelpers4.checkNotNullAndIndexOne(fragmentManager, request);
        BaseDialogFragment fragment = new HatchHitlApprovalTaskDetailsBottomSheet(0);
        Pair2 approvalId = Pair2.of("approval_id", request.approvalId);
        Pair2 approvalType = Pair2.of("approval_type", request.approvalType.name());
        Pair2 payloadPreview = Pair2.of("payload_preview", request.payloadPreview);
        Pair2 richExplanation = Pair2.of("rich_explanation", request.richExplanation);
        ViewHelpers.setFragmentArguments(fragment, new Pair2[]{approvalId, approvalType, payloadPreview, richExplanation});
        fragment.show(fragmentManager, "HatchHitlApprovalTaskDetailsBottomSheet");
    }

    @NeverInline
    public static final void showPaymentSelectionBottomSheet(FragmentManager fragmentManager,
            PaymentSelectionState initialSelectionState, List options, Function1 onSelectionChanged) {
        Preconditions2.checkNotNull(fragmentManager);
        BottomSheetConfig bottomSheetConfig = MigBottomSheetDialogFragment.Companion;
        // The only guard is the tag check, so this can still be called after state is saved. The
        // options, initial state and callback go on as fields, not as arguments.
        if (fragmentManager.findFragmentByTag("HatchPaymentSelectionBottomSheet") == null) {
            HatchPaymentSelectionBottomSheet fragment = new HatchPaymentSelectionBottomSheet();
            fragment.paymentOptions = options;
            fragment.initialSelectionState = initialSelectionState;
            fragment.onSelectionChanged = onSelectionChanged;
            fragment.show(fragmentManager, "HatchPaymentSelectionBottomSheet");
        }
    }

    public static final void showBrowserCheckoutScreenshot(FragmentManager fragmentManager, String screenshotUrl) {
        boolean stateSaved;
        Preconditions2.checkNotNullAt(fragmentManager, 0);
        ApprovalTextFormatter approvalTextFormatter = ApprovalTextFormatter.INSTANCE;
        // A URL that toUri cannot turn into a Uri shows nothing.
        Uri uri = approvalTextFormatter.toUri(screenshotUrl);
        if (uri == null) {
            return;
        }
        stateSaved = fragmentManager.isStateSaved();

        // Skipped after state is saved, or while a screenshot dialog with this tag is already
        // present.
        if (stateSaved || fragmentManager.findFragmentByTag("HatchBrowserCheckoutScreenshotDialogFragment") != null) {
            return;
        }
        BaseDialogFragment fragment = new HatchBrowserCheckoutScreenshotDialogFragment(0);
        // The dialog receives the parsed Uri's string form, not the raw input string.
        MessengerUtils.setFragmentArgs(
                fragment,
                StringTable2.lookupString(448),
                uri.toString()
        );
        fragment.show(fragmentManager, "HatchBrowserCheckoutScreenshotDialogFragment");
    }

    /**
     * Submits the selected approval decision and adds the approval id to the cache on success.
     */
    public final Object recordDecision(ApprovalIdentity identity, HatchApprovalDecisionsApi hatchApprovalDecisionsApi,
            SynchronizedSetHolder synchronizedSetHolder, ApprovalTarget target, String s,
            SuspendContinuation callerContinuation) {
        HitlApprovalContinuation continuation;
        int label;
        // The continuation is reused only when it is this method's own (variant 1) and its label
        // has the sign bit set, which marks a resume. Clearing the bit leaves the real state
        // label; otherwise a new continuation wraps the caller's.
        if (callerContinuation instanceof HitlApprovalContinuation
                && (continuation = (HitlApprovalContinuation) callerContinuation).variant == 1
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new HitlApprovalContinuation(this, callerContinuation, 1);
        }
        Object result = continuation.result;
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = continuation.label;
        // Label 0 is the first entry and label 1 a resume after submitDecisions suspended. Any
        // other label throws; on resume, the id and cache are restored from the saved slots
        // because the parameters no longer hold them.
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.createIllegalStateException();
            }
            s = (String) continuation.savedObject3;
            synchronizedSetHolder = (SynchronizedSetHolder) continuation.savedObject2;
            // A failed result stored in the continuation is rethrown here, so the cache is not
            // touched.
            ResultUnwrapper2.throwIfFailure(result);
        } else {
            ResultUnwrapper2.throwIfFailure(result);
            // The cache and id are saved before the call so they survive a suspension; the unused
            // slots are cleared.
            continuation.savedObject1 = null;
            continuation.savedObject2 = synchronizedSetHolder;
            continuation.savedObject3 = s;
            continuation.savedObject4 = null;
            continuation.savedObject5 = null;
            continuation.label = 1;
            result = hatchApprovalDecisionsApi.submitDecisions(
                    Collections.singletonList(new ApprovalDecisionInput(identity, target, s)), continuation);
            // When the API suspends, the marker goes back to the caller; the API later resumes the
            // continuation, which re-enters this method with label 1.
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        Boolean succeeded = (Boolean) result;
        // Only a true result caches the id, and an empty id is never added to the set.
        if (succeeded) {
            Preconditions2.checkNotNull(s);
            if (!StringUtils.isNullOrEmpty(s)) {
                synchronizedSetHolder.synchronizedSet.add(s);
            }
        }
        return succeeded;
    }

    /**
     * Submits a batch of approval decisions and adds the approval ids to the cache on success.
     */
    public final Object recordDecisions(ApprovalIdentity identity, HatchApprovalDecisionsApi hatchApprovalDecisionsApi,
            SynchronizedSetHolder cache, List approvalIds, SuspendContinuation callerContinuation) {
        HitlApprovalContinuation continuation;
        int label;
        // Same resume scheme as recordDecision, but this method owns variant 0 continuations, so
        // the two methods never take over each other's state object.
        if (callerContinuation instanceof HitlApprovalContinuation
                && (continuation = (HitlApprovalContinuation) callerContinuation).variant == 0
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new HitlApprovalContinuation(this, callerContinuation, 0);
        }
        Object result = continuation.result;
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = continuation.label;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.createIllegalStateException();
            }
            approvalIds = (List) continuation.savedObject3;
            cache = (SynchronizedSetHolder) continuation.savedObject2;
            // On resume, the id list and cache come from the saved slots, and a failed result is
            // rethrown.
            ResultUnwrapper2.throwIfFailure(result);
        } else {
            ResultUnwrapper2.throwIfFailure(result);
            // Builds one decision per id with a null target, so every id in the batch gets the
            // same identity and no target; an empty list sends an empty batch.
            ArrayList decisions = ListCopier2.newSizedList(approvalIds);
            for (String approvalId : (List<String>) approvalIds) {
                decisions.add(new ApprovalDecisionInput(identity, null, approvalId));
            }
            continuation.savedObject1 = null;
            continuation.savedObject2 = cache;
            continuation.savedObject3 = approvalIds;
            continuation.savedObject4 = null;
            continuation.savedObject5 = null;
            continuation.label = 1;
            // The whole batch goes in one submitDecisions call, so a single Boolean covers all of
            // its ids.
            result = hatchApprovalDecisionsApi.submitDecisions(decisions, continuation);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        Boolean succeeded = (Boolean) result;
        // On success, each non-empty id is added to the cache; on false, none are.
        if (succeeded) {
            Iterator it = approvalIds.iterator();
            while (it.hasNext()) {
                String next = CollectionFactory.nextElement(it);
                Preconditions2.checkNotNull(next);
                if (!StringUtils.isNullOrEmpty(next)) {
                    cache.synchronizedSet.add(next);
                }
            }
        }
        return succeeded;
    }

    public final void openCheckoutUrl(Context context, FbUserSession fbUserSession, ThreadKey threadKey,
            String checkoutUrl) {
        RuntimeHelpers.requireValid(context, fbUserSession, threadKey);
        // An unparseable checkout URL opens nothing.
        Uri uri = ApprovalTextFormatter.INSTANCE.toUri(checkoutUrl);
        if (uri != null) {
            DeepLinkRouter.openLink(
                    context,
                    uri,
                    fbUserSession,
                    threadKey,
                    (DeepLinkRouter) ServiceLocator7.getManaged(approvalDecisionsLauncher),
                    threadKey.isEncryptedLike() ? EntryPoint7.MESSENGER_E2EE_THREAD : EntryPoint7.MESSENGER_THREAD,
                    null
            );
        }
    }

    /**
     * Used by INSTANCE; the int argument is ignored.
     */
    public HatchHitlApprovalController(int i) {
    }
}
