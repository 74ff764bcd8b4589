/*
 * Handles the results of several unrelated asynchronous loads in one callback class, where the
 * constant `kind` picks which branch of `onSuccessResult`, `onFailure` and `onCancellation` runs.
 * The four untyped slots carry each branch's collaborators: a row that opens a note's thread, a
 * feedback submission whose server response is mapped into a `FeedbackSubmissionResult`, a report
 * detail load that updates a state holder, a tracked future that notifies a listener, and a
 * payment string loader. Successful feedback parsing that finds the response incomplete falls back
 * into `onFailure`. Two success branches exit through a shared warning log at the end.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.groups.plugins.core.threadsettingsrow.memberpreviewhscroll.ThreadSettingsMemberPreviewHScrollRow;
import com.facebook.messaging.integrity.frx.model.AdditionalAction;
import com.facebook.messaging.integrity.frx.model.CustomButton;
import com.facebook.messaging.integrity.frx.model.FRXEvidencePrompt;
import com.facebook.messaging.integrity.frx.model.FRXReportConfirmationPrompt;
import com.facebook.messaging.integrity.frx.model.FeedbackSubmissionResult;
import com.facebook.messaging.integrity.frx.model.InfoItem;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.presence.api.model.NoteWithUserInfo;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.lang.ref.Reference;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

// Several future callbacks merged into one class; kind selects which one this instance is.
public final class TaggedFutureCallback extends DisposableFutureCallback {
    /**
     * Selects the branch in every callback method: 0 resolves a note's thread, 1 handles a
     * feedback submission, 2 loads a report detail, 3 ends a tracked future, and any other value
     * loads payment strings.
     */
    public final int kind;

    /**
     * Kind 0 reads a `NoteWithUserInfo`, kind 1 a `ResultCallback11`, kind 2 a `StateHolder`, kind
     * 3 the tracked `Future`, and the default branch the collection whose size the result list
     * must match.
     */
    public final Object second;

    /**
     * Kind 0 reads a `UriSource`, kind 2 a `ReportLogger`, kind 3 a `Reference` to a
     * `ReportListener`, and the default branch the `ThreadKey` that decides whether the secondary
     * payment text is personalised.
     */
    public final Object third;
    /**
     * Kind 0 reads the tapped `View`, kind 1 a nullable `CancelableHandle`, kind 3 the `Set` the
     * future is tracked in, and the default branch a nullable `User`.
     */
    public final Object first;
    /**
     * Kind 0 reads the member preview row, kind 2 a `ReportDetailState`, kind 3 a `FutureTracker`,
     * and the default branch a `PaymentLoaderState`; kind 1 does not read it.
     */
    public final Object owner;

    /**
     * The parameter order (kind, first, owner, second, third) differs from the field declaration
     * order, so callers must pass the slots in this order, not the order the fields are listed in.
     */
    public TaggedFutureCallback(int kind, Object first, Object owner, Object second, Object third) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Reads the entity reference enum cached on an action tree, falling back to the enum's default
     * value when it is absent, and maps it to a `ReportTarget`; the feedback parser drops actions
     * whose target maps to `UNKNOWN`.
     */
    public static ReportTarget toTarget(GraphQlTree graphQlTree) {
        return ReportMappers.toTarget((EntityReference) graphQlTree.getCachedEnum(-501377101, EntityReference.DEFAULT_VALUE));
    }

    @Override
    public void onFailure(Throwable throwable) {
        // Each branch casts the slots to the types its kind expects, so a callback built with a
        // kind that does not match its slot contents fails here with a `ClassCastException`.
        switch (this.kind) {
            case 0:
                ThreadSettingsMemberPreviewHScrollRow threadSettingsMemberPreviewHScrollRow = (ThreadSettingsMemberPreviewHScrollRow) this.owner;
                // The holder is fetched from the row's registry under the same key that
                // `onSuccessResult` uses, and is cleared only if it still points at this callback,
                // so a newer pending callback stored there is left in place.
                ActiveCallbackHolder activeCallbackHolder = (ActiveCallbackHolder) ScopedLookups.get(threadSettingsMemberPreviewHScrollRow.componentRegistry, 115395);
                if (activeCallbackHolder.current == this) {
                    activeCallbackHolder.current = null;
                }
                Logger4.logException("ThreadSettingsMemberPreviewHScrollRow", throwable, "Failed to resolve the thread for a member preview Note");
                return;
            case 1:
                // The handle may be null; on failure it is cancelled, whereas the success path
                // disposes it instead, and then the error is forwarded to the result callback in
                // `second`.
                CancelableHandle cancelableHandle = (CancelableHandle) this.first;
                if (cancelableHandle != null) {
                    cancelableHandle.cancel();
                }
                ((ResultCallback11) this.second).onFailure(throwable);
                return;
            case 2:
                ReportDetailState reportDetailState = (ReportDetailState) this.owner;
                FbUserSession fbUserSession = reportDetailState.session;
                String itemId = reportDetailState.itemId;
                // The failure is logged with the throwable's message when there is one and with a
                // null message otherwise, tagged 1L, while the success path tags its
                // item-detail-null load with 0L.
                ItemLogger.logLoad(fbUserSession, itemId, throwable != null ? throwable.getMessage() : null, 1L);
                ((ReportLogger) this.third).logFailure("report_detail_load_failed", throwable != null ? throwable.getMessage() : null);
                ((StateHolder) this.second).set(ErrorStates.create(throwable, 80));
                return;
            case 3:
                ((FutureTracker) this.owner).untrack((Set) this.first, (Future) this.second);
                // The listener is held through a `Reference` whose `get` can return null once it
                // is cleared; in that case the error is dropped without notice.
                ReportListener reportListener = (ReportListener) ((Reference) this.third).get();
                if (reportListener != null) {
                    reportListener.onError(throwable);
                    return;
                }
                return;
            default:
                // On failure both payment texts are marked set with a null value, so a later read
                // reports "known and empty" rather than "not loaded yet".
                PaymentLoaderState paymentLoaderState = (PaymentLoaderState) this.owner;
                SettableValue primaryValue = paymentLoaderState.primaryText;
                primaryValue.isSet = true;
                primaryValue.value = null;
                SettableValue secondaryValue = paymentLoaderState.secondaryText;
                secondaryValue.isSet = true;
                secondaryValue.value = null;
                Logger4.logErrorWithCause("payment_info_loader_tag", "Failed to load payment config.", throwable);
                PaymentStringsListener paymentStringsListener = paymentLoaderState.listener;
                if (paymentStringsListener != null) {
                    // Both values were just marked set, so the listener always receives two nulls
                    // here.
                    paymentStringsListener.onPaymentStringsLoaded((String) (!primaryValue.isSet ? null : primaryValue.value), (String) (!secondaryValue.isSet ? null : secondaryValue.value));
                    return;
                }
                return;
        }
    }

    @Override
    public void onCancellation(CancellationException cancellationException) {
        // Only tracked futures react to cancellation, by dropping the future from its set; the
        // listener is not told, and every other kind ignores cancellation.
        if (this.kind == 3) {
            ((FutureTracker) this.owner).untrack((Set) this.first, (Future) this.second);
        }
    }

    @Override
    public void onSuccessResult(Object result) {
        String tag;
        String message;
        switch (this.kind) {
            case 0:
                ThreadKey threadKey = (ThreadKey) result;
                ThreadSettingsMemberPreviewHScrollRow threadSettingsMemberPreviewHScrollRow = (ThreadSettingsMemberPreviewHScrollRow) this.owner;
                ComponentRegistry componentRegistry = threadSettingsMemberPreviewHScrollRow.componentRegistry;
                ActiveCallbackHolder activeCallbackHolder = (ActiveCallbackHolder) componentRegistry.get(115395);
                if (activeCallbackHolder.current == this) {
                    activeCallbackHolder.current = null;
                }
                // A null thread key leaves the switch and is reported through the shared warning
                // log at the end of the method.
                if (threadKey == null) {
                    tag = "ThreadSettingsMemberPreviewHScrollRow";
                    message = "Note tap resolved no thread key";
                    break;
                } else {
                    View view = (View) this.first;
                    // The note is opened only if the row says the view can open it; otherwise the
                    // resolved key is discarded without logging.
                    if (ThreadSettingsMemberPreviewHScrollRow.canOpenFrom(view)) {
                        ((ThreadNoteOpener) LazyProvider4.get(threadSettingsMemberPreviewHScrollRow.noteOpener)).open(view.getContext(), view, threadSettingsMemberPreviewHScrollRow.noteContext, threadKey, null, (NoteWithUserInfo) this.second, (UriSource) this.third, true);
                        return;
                    }
                    return;
                }
            case 1:
                ArchiveGridResult archiveGridResult = (ArchiveGridResult) result;
                // The handle is disposed, not cancelled, because the submission has finished; it
                // may be null when no handle was supplied.
                CancelableHandle cancelableHandle = (CancelableHandle) this.first;
                if (cancelableHandle != null) {
                    cancelableHandle.dispose();
                }
                String footerText = null;
                GraphQlTree resultTree;
                GraphQlTree feedbackResponse;
                // Parsing walks the response tree from the outside in, and each missing layer
                // records its own failure reason: no response, no prompt, no token id, or no
                // confirmation.
                if (archiveGridResult != null && (resultTree = MessagingUtils.getCachedValue(archiveGridResult)) != null) {
                    feedbackResponse = GraphQlTrees.getNullableTree(resultTree, FeedbackResponse.class, -809613479, -1614642750);
                } else {
                    feedbackResponse = null;
                }
                String failureReason;
                if (feedbackResponse == null) {
                    failureReason = "no response from server upon feedback submission";
                } else {
                    GraphQlTree rapidReportingPrompt = GraphQlTrees.getNullableTree(feedbackResponse, RapidReportingPrompt.class, 947624312, 468605465);
                    if (rapidReportingPrompt != null) {
                        String tokenId = rapidReportingPrompt.getTokenId();
                        if (tokenId != null) {
                            // The confirmation container is the last required layer; title,
                            // subtitle, footer and token trees inside it are optional and turn
                            // into null strings later.
                            GraphQlTree confirmation = GraphQlTrees.getNullableTree(feedbackResponse, ConfirmationContainer.class, 844338350, 1242564500);
                            if (confirmation != null) {
                                GraphQlTree titleTree = (GraphQlTree) confirmation.getConcreteTree(ConfirmationTitleTree.class, 1432808253);
                                GraphQlTree subtitleTree = GraphQlTrees.getNullableTree(confirmation, ConfirmationSubtitleTree.class, -2060497896, -1306683740);
                                GraphQlTree footerTree = GraphQlTrees.getNullableTree(confirmation, ConfirmationFooterTree.class, -627848285, -105848159);
                                GraphQlTree tokenTree = GraphQlTrees.getNullableTree(confirmation, ConfirmationTokenTree.class, 1006491572, 120929867);
                                ImmutableList.Builder actionsBuilder = ThreadViewHelper.newListBuilder();
                                // Each entry in the action list is read as up to four mutually
                                // exclusive variants; the first present one wins, in the order
                                // primary, completed, secondary, then no-op, and an entry with
                                // none is skipped.
                                Iterator actionIterator = ProviderFactory.iteratorOf(confirmation.getCachedTreeList(373310922, ActionListTree.class, -915374671));
                                while (actionIterator.hasNext()) {
                                    GraphQlTree actionTree = ResultWrapper.next(actionIterator);
                                    GraphQlTree primaryAction = (GraphQlTree) actionTree.getCachedNullableConcreteReinterpret(20262857, 654926288, PrimaryActionTree.class, -517741238);
                                    GraphQlTree completedAction = (GraphQlTree) actionTree.getCachedNullableConcreteReinterpret(1581300815, 1607501974, CompletedActionTree.class, 380872708);
                                    GraphQlTree secondaryAction = (GraphQlTree) actionTree.getCachedNullableConcreteReinterpret(-1754825787, 348698316, SecondaryActionTree.class, 1611699373);
                                    GraphQlTree noopAction = (GraphQlTree) actionTree.getCachedNullableConcreteReinterpret(-802902276, -1916590827, NoopActionTree.class, -270749563);
                                    ReportTarget target;
                                    String completedTitle;
                                    String completedSubtitle;
                                    boolean isDisabled;
                                    String iconUrl;
                                    if (primaryAction != null) {
                                        target = toTarget(primaryAction);
                                        completedTitle = Messengers.getNullableNestedString(primaryAction, ActionTitleTree.class, 1232361316, -1966292345);
                                        completedSubtitle = Messengers.getNullableNestedString(primaryAction, ActionSubtitleTree.class, -294884468, -443243853);
                                        isDisabled = primaryAction.getBooleanValue(-287239388);
                                        iconUrl = primaryAction.getIconUrl();
                                    } else {
                                        isDisabled = false;
                                        // A completed action sets no completed title, so it always
                                        // fails the title check below and logs an error unless its
                                        // target is `UNKNOWN`, in which case it is silently
                                        // dropped.
                                        if (completedAction != null) {
                                            target = toTarget(completedAction);
                                            iconUrl = null;
                                            completedTitle = null;
                                            completedSubtitle = null;
                                        } else if (secondaryAction != null) {
                                            target = toTarget(secondaryAction);
                                            completedTitle = Messengers.getNullableNestedString(secondaryAction, SecondaryTitleTree.class, 1232361316, -615211903);
                                            completedSubtitle = Messengers.getNullableNestedString(secondaryAction, SecondarySubtitleTree.class, -294884468, 2132062416);
                                            isDisabled = secondaryAction.getBooleanValue(-287239388);
                                            iconUrl = secondaryAction.getIconUrl();
                                        } else {
                                            // An entry that matches no variant is skipped without
                                            // any log.
                                            if (noopAction == null) {
                                                continue;
                                            }
                                            target = toTarget(noopAction);
                                            isDisabled = noopAction.getBooleanValue(-287239388);
                                            iconUrl = null;
                                            completedTitle = null;
                                            completedSubtitle = null;
                                        }
                                    }
                                    // Actions with an `UNKNOWN` target are dropped without
                                    // logging; a known target still needs both an action title and
                                    // a completed title to be kept.
                                    if (target != ReportTarget.UNKNOWN) {
                                        String actionTitle = Messengers.getNestedString(actionTree, ActionNameTree.class, -1668268576);
                                        String actionDescription = Messengers.getNullableNestedString(actionTree, ActionDescriptionTree.class, -2060497896, 639689685);
                                        if (actionTitle != null && completedTitle != null) {
                                            AdditionalActionBuilder actionBuilder = new AdditionalActionBuilder();
                                            actionBuilder.title = actionTitle;
                                            actionBuilder.description = actionDescription;
                                            actionBuilder.completedTitle = completedTitle;
                                            actionBuilder.completedSubtitle = completedSubtitle;
                                            // The server sends a disabled flag, and it is inverted
                                            // here because the builder stores whether the action
                                            // is enabled.
                                            actionBuilder.isEnabled = !isDisabled;
                                            actionBuilder.setTarget(target);
                                            // The style is derived from the same target, so both
                                            // always agree for a given action.
                                            actionBuilder.setStyle(ReportMappers.toStyle(target));
                                            actionBuilder.iconUrl = iconUrl;
                                            actionsBuilder.add(new AdditionalAction(actionBuilder));
                                            continue;
                                        }
                                        // The action is left out of the list and parsing goes on,
                                        // so one bad action does not fail the whole submission.
                                        Logger4.logError("FRXModelTransformer", "title and completedTitle from submit feedback response cannot be null");
                                    }
                                }
                                ImmutableList.Builder infoItemsBuilder = ThreadViewHelper.newListBuilder();
                                // Items come from the rapid reporting prompt, not the
                                // confirmation; a report prompt item becomes the confirmation
                                // prompt, and any other item with a title and text becomes an info
                                // item.
                                Iterator itemIterator = ProviderFactory.iteratorOf(rapidReportingPrompt.getCachedTreeList(1538702279, ConfirmationItemTree.class, -1382702709));
                                // Stays null when no item carries a report prompt; when several
                                // do, each overwrites the previous one, so the last such item is
                                // kept.
                                FRXReportConfirmationPrompt confirmationPrompt = null;
                                while (itemIterator.hasNext()) {
                                    GraphQlTree itemTree = ResultWrapper.next(itemIterator);
                                    TreeJNI reportPrompt = itemTree.getCachedNullableConcreteReinterpret(-2042319944, 1550459007, ReportPromptTree.class, 2046493530);
                                    GraphQlTree altPrompt = (GraphQlTree) itemTree.getCachedNullableConcreteReinterpret(238182625, -754267206, ReportPromptAltTree.class, -1862020380);
                                    GraphQlTree detailPrompt = (GraphQlTree) itemTree.getCachedNullableConcreteReinterpret(-2042319944, 1550459007, ReportPromptTree.class, 2046493530);
                                    if (reportPrompt != null) {
                                        String promptTitle = "";
                                        String bodyText;
                                        String primaryText;
                                        String secondaryText;
                                        // When the alternate prompt is present its title and
                                        // subtitle take priority, and the primary and secondary
                                        // button texts stay empty strings.
                                        if (altPrompt != null) {
                                            GraphQlTree altTitleTree = (GraphQlTree) altPrompt.getConcreteTree(PromptTitleTree.class, -16011273);
                                            String headerText;
                                            // Every missing tree or null text becomes an empty
                                            // string, so the confirmation prompt never holds null
                                            // strings.
                                            if (altTitleTree == null || (headerText = altTitleTree.getText()) == null) {
                                                headerText = "";
                                            }
                                            GraphQlTree altSubtitleTree = GraphQlTrees.getNullableTree(altPrompt, PromptSubtitleTree.class, -2060497896, -698895373);
                                            if (altSubtitleTree == null || (bodyText = altSubtitleTree.getText()) == null) {
                                                bodyText = "";
                                            }
                                            primaryText = "";
                                            secondaryText = "";
                                            promptTitle = headerText;
                                        } else if (detailPrompt == null) {
                                            bodyText = "";
                                            primaryText = "";
                                            secondaryText = "";
                                        } else {
                                            GraphQlTree detailTitleTree = (GraphQlTree) detailPrompt.getConcreteTree(PromptDetailTree.class, -2071390154);
                                            String headerText;
                                            if (detailTitleTree == null || (headerText = detailTitleTree.getText()) == null) {
                                                headerText = "";
                                            }
                                            GraphQlTree detailSubtitleTree = GraphQlTrees.getNullableTree(detailPrompt, PromptDetailSubtitleTree.class, -2060497896, 908379236);
                                            if (detailSubtitleTree == null || (bodyText = detailSubtitleTree.getText()) == null) {
                                                bodyText = "";
                                            }
                                            // Options are scanned in order, and a later `PRIMARY`
                                            // or `SECONDARY` option overwrites the text an earlier
                                            // one set.
                                            Iterator optionIterator = ProviderFactory.iteratorOf(detailPrompt.getCachedTreeList(241352577, PromptOptionListTree.class, -641025816));
                                            primaryText = "";
                                            secondaryText = "";
                                            while (optionIterator.hasNext()) {
                                                GraphQlTree optionTree = ResultWrapper.next(optionIterator);
                                                if (optionTree != null) {
                                                    GraphQLStringDefUtil stringDefUtil = GraphQLStringDefUtil.A00();
                                                    String optionTypeName = TypeNameStrings.get(11);
                                                    // An option counts only when it has both a type
                                                    // value and a text tree; options without either
                                                    // leave the current texts unchanged.
                                                    if (optionTree.getCachedNullableStringDef(-1759391705, optionTypeName, "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", stringDefUtil) != null
                                                            && optionTree.getCachedNullableTree(102727412, PromptOptionTree.class, 978735333) != null) {
                                                        // String defs are interned, so reference comparison is used here
                                                        if (optionTree.getCachedNullableStringDef(-1759391705, optionTypeName, "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.A00()) == "PRIMARY") {
                                                            GraphQlTree optionTextTree = GraphQlTrees.getNullableTree(optionTree, PromptOptionTree.class, 102727412, 978735333);
                                                            if (optionTextTree != null) {
                                                                primaryText = optionTextTree.getText();
                                                                if (primaryText != null) {
                                                                    continue;
                                                                }
                                                            }
                                                            // A `PRIMARY` option whose text tree or text is
                                                            // missing resets the primary text to an empty string
                                                            // rather than keeping an earlier value.
                                                            primaryText = "";
                                                            continue;
                                                        }
                                                        if (optionTree.getCachedNullableStringDef(-1759391705, optionTypeName, "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.A00()) == "SECONDARY") {
                                                            GraphQlTree optionTextTree = GraphQlTrees.getNullableTree(optionTree, PromptOptionTree.class, 102727412, 978735333);
                                                            if (optionTextTree != null) {
                                                                secondaryText = optionTextTree.getText();
                                                                if (secondaryText != null) {
                                                                    continue;
                                                                }
                                                            }
                                                            // The same reset applies to the secondary text, so
                                                            // an option of that type always replaces what was
                                                            // there before.
                                                            secondaryText = "";
                                                        }
                                                    }
                                                }
                                            }
                                            promptTitle = headerText;
                                        }
                                        confirmationPrompt = new FRXReportConfirmationPrompt(bodyText, primaryText, secondaryText, promptTitle);
                                        continue;
                                    }
                                    // Items without a report prompt become info items taken from
                                    // the alternate prompt, or else from the detail prompt; an
                                    // item with neither is skipped.
                                    String infoTitle;
                                    String infoText;
                                    if (altPrompt != null) {
                                        infoTitle = Messengers.getNestedString(altPrompt, PromptTitleTree.class, -16011273);
                                        infoText = Messengers.getNullableNestedString(altPrompt, PromptSubtitleTree.class, -2060497896, -698895373);
                                    } else {
                                        if (detailPrompt == null) {
                                            continue;
                                        }
                                        GraphQlTree detailTitleTree = (GraphQlTree) detailPrompt.getConcreteTree(PromptDetailTree.class, -2071390154);
                                        infoTitle = detailTitleTree != null ? detailTitleTree.getText() : null;
                                        GraphQlTree detailSubtitleTree = GraphQlTrees.getNullableTree(detailPrompt, PromptDetailSubtitleTree.class, -2060497896, 908379236);
                                        infoText = detailSubtitleTree != null ? detailSubtitleTree.getText() : null;
                                    }
                                    // Both strings are required; an item with only one of them is
                                    // dropped without a log.
                                    if (infoTitle != null && infoText != null) {
                                        infoItemsBuilder.add(new InfoItem(infoText, infoTitle));
                                    }
                                }
                                AbstractCollection customButtons = CommonFactories.newArrayList();
                                // Custom buttons are read from the confirmation container and kept
                                // only when both the label and the nested text are present.
                                Iterator buttonIterator = ProviderFactory.iteratorOf(confirmation.getCachedTreeList(241352577, CustomButtonListTree.class, 528127051));
                                while (buttonIterator.hasNext()) {
                                    GraphQlTree buttonTree = ResultWrapper.next(buttonIterator);
                                    String buttonText = Messengers.getNullableNestedString(buttonTree, CustomButtonTree.class, 102727412, 2095727369);
                                    String label = buttonTree.getLabel();
                                    if (label != null && buttonText != null) {
                                        customButtons.add(new CustomButton(buttonText, label));
                                    }
                                }
                                ImmutableList.of();
                                ImmutableList.of();
                                // The token id was already checked non-null before entering this
                                // block, so this required-field check passes here.
                                RequiredFields.check(tokenId, "promptTokenId");
                                String titleText = titleTree != null ? titleTree.getText() : null;
                                String subtitleText = subtitleTree != null ? subtitleTree.getText() : null;
                                String tokenText = tokenTree != null ? tokenTree.getText() : null;
                                // `footerText` was declared null at the top of the branch and
                                // keeps that value when the confirmation has no footer.
                                if (footerTree != null) {
                                    footerText = footerTree.getText();
                                }
                                // The evidence prompt is optional: it is null when the response
                                // has none, and otherwise it takes one of three alternative kinds,
                                // checked in a fixed order.
                                GraphQlTree evidenceTree = GraphQlTrees.getNullableTree(feedbackResponse, EvidencePromptTree.class, -737265588, -1585712266);
                                FRXEvidencePrompt evidencePrompt;
                                if (evidenceTree == null) {
                                    evidencePrompt = null;
                                } else {
                                    // The source types default to an empty list and the evidence
                                    // type to null when none of the three kinds is present; only
                                    // the title and subtitle are then passed on.
                                    List sourceTypes = DefaultLists.EMPTY;
                                    GraphQlTree evidenceKind;
                                    String evidenceType;
                                    // Each kind is fetched once to test for it and again to read
                                    // it; the second fetch is null-checked and throws "Required
                                    // value was null." if it comes back null.
                                    if (evidenceTree.getCachedNullableConcreteReinterpret(-991802390, -376394895, EvidenceKindTree.class, -514903836) != null) {
                                        evidenceKind = (GraphQlTree) evidenceTree.getCachedNullableConcreteReinterpret(-991802390, -376394895, EvidenceKindTree.class, -514903836);
                                        if (evidenceKind == null) {
                                            throw CommonFactories.newException("Required value was null.");
                                        }
                                        evidenceType = evidenceKind.getCachedNullableStringDef(1822820386, "GraphQLFRXEvidenceType", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.A00());
                                        sourceTypes = evidenceKind.getCachedStringDefList(1330992883, "GraphQLFRXPersonSelectrEvidenceSourceType", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.A00());
                                    } else if (evidenceTree.getCachedNullableConcreteReinterpret(-374395940, 524743669, EvidenceAlternateKindTree.class, 67607533) != null) {
                                        evidenceKind = (GraphQlTree) evidenceTree.getCachedNullableConcreteReinterpret(-374395940, 524743669, EvidenceAlternateKindTree.class, 67607533);
                                        if (evidenceKind == null) {
                                            throw CommonFactories.newException("Required value was null.");
                                        }
                                        evidenceType = evidenceKind.getCachedNullableStringDef(1822820386, "GraphQLFRXEvidenceType", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.A00());
                                        sourceTypes = evidenceKind.getCachedStringDefList(1330992883, "GraphQLFRXPersonSelectrEvidenceSourceType", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.A00());
                                    } else if (evidenceTree.getCachedNullableConcreteReinterpret(-727862430, 56875323, EvidenceFallbackKindTree.class, 278808698) == null) {
                                        evidenceType = null;
                                    } else {
                                        evidenceKind = (GraphQlTree) evidenceTree.getCachedNullableConcreteReinterpret(-727862430, 56875323, EvidenceFallbackKindTree.class, 278808698);
                                        if (evidenceKind == null) {
                                            throw CommonFactories.newException("Required value was null.");
                                        }
                                        evidenceType = evidenceKind.getCachedNullableStringDef(1822820386, "GraphQLFRXEvidenceType", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.A00());
                                        sourceTypes = evidenceKind.getCachedStringDefList(1330992883, "GraphQLFRXPersonSelectrEvidenceSourceType", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.A00());
                                    }
                                    String evidenceTitle = Messengers.getNestedString(evidenceTree, EvidenceTitleTree.class, 1473862465);
                                    GraphQlTree evidenceSubtitleTree = GraphQlTrees.getNullableTree(evidenceTree, EvidenceSubtitleTree.class, -42298471, 993905624);
                                    evidencePrompt = ReportMappers.toEvidencePrompt(evidenceTitle, evidenceSubtitleTree != null ? evidenceSubtitleTree.getText() : null, evidenceType, sourceTypes);
                                }
                                ImmutableList actions = actionsBuilder.build();
                                // The action list is checked as a required field after it is
                                // built; an empty list is still a valid value here.
                                RequiredFields.check(actions, FieldNameStrings.get(76));
                                ImmutableList infoItems = infoItemsBuilder.build();
                                ImmutableList buttons = ImmutableList.copyOf(customButtons);
                                // The result bundles the evidence prompt, confirmation prompt,
                                // actions, buttons, info items, footer, token id, a null slot,
                                // subtitle, token text and title in the constructor's argument
                                // order, so keep that order when adding fields.
                                FeedbackSubmissionResult submissionResult = new FeedbackSubmissionResult(evidencePrompt, confirmationPrompt, actions, buttons, infoItems, footerText, tokenId, null, subtitleText, tokenText, titleText);
                                ((ResultCallback11) this.second).onSuccess(submissionResult);
                                return;
                            }
                            // Reached when the prompt and token id exist but the confirmation
                            // container does not.
                            failureReason = "no confirmation, title or subtitle from server upon feedback submission";
                        } else {
                            failureReason = "no rapid reporting prompt from server upon feedback submission";
                        }
                    } else {
                        // A missing prompt and a prompt without a token id share the same failure
                        // reason.
                        failureReason = "no rapid reporting prompt from server upon feedback submission";
                    }
                }
                Logger4.logError("FeedbackReportMutator", failureReason);
                // Each parse failure goes through this class's own failure branch for kind 1, so
                // the handle is cancelled and the result callback's `onFailure` receives a generic
                // error, while the specific reason only reaches the log.
                onFailure(new Throwable("Invalid feedback tags response from server"));
                return;
            case 2:
                QueryResult queryResult = (QueryResult) result;
                // A null query result ends the branch without logging or updating state, so the
                // holder keeps whatever it showed before.
                if (queryResult != null) {
                    ItemDetailQueryData queryData = (ItemDetailQueryData) queryResult.data;
                    ItemDetail detail;
                    ItemPayload payload;
                    // The payload is read from the query data's detail, and a missing data object
                    // or detail both leave it null.
                    if (queryData != null && (detail = queryData.getDetail()) != null) {
                        payload = detail.getPayload();
                    } else {
                        payload = null;
                    }
                    ((ReportLogger) this.third).logSuccess("report_detail_load_succeeded");
                    ReportDetailState reportDetailState = (ReportDetailState) this.owner;
                    if (payload == null) {
                        ItemLogger.logLoad(reportDetailState.session, reportDetailState.itemId, "Item detail is null", 0L);
                    } else {
                        FbUserSession fbUserSession = reportDetailState.session;
                        String itemId = reportDetailState.itemId;
                        AnalyticsEvent2 newEvent = AnalyticsLoggerProvider.forSession(fbUserSession).newEvent(EventNameStrings.get(2424));
                        // The analytics event for a found payload is sent only when the logger
                        // samples it, so not every successful load is counted.
                        if (newEvent.isSampled()) {
                            newEvent.addParam("item_id", itemId);
                            newEvent.log();
                        }
                    }
                    ((StateHolder) this.second).set(ActionRouter.create(payload, queryData, 96));
                    return;
                }
                return;
            case 3:
                ((FutureTracker) this.owner).untrack((Set) this.first, (Future) this.second);
                ReportListener reportListener = (ReportListener) ((Reference) this.third).get();
                if (reportListener != null) {
                    // Success notifies the listener with a null result after the future is
                    // untracked; a cleared listener reference skips the call.
                    reportListener.onComplete(null);
                    return;
                }
                return;
            default:
                List list = (List) result;
                // The result must have exactly one entry per requested string in `second`; for
                // example, two requests and a one-item list are logged as ignored and no text is
                // updated.
                if (list.size() != ((AbstractCollection) this.second).size()) {
                    tag = "payment_info_loader_tag";
                    message = "fetchPaymentStrings result ignored or invalid.";
                    break;
                } else {
                    PaymentLoaderState paymentLoaderState = (PaymentLoaderState) this.owner;
                    // Expects at least one string: an empty result that matches an empty request
                    // collection fails with an `IndexOutOfBoundsException` on this read.
                    Object firstString = list.get(0);
                    SettableValue primaryValue = paymentLoaderState.primaryText;
                    primaryValue.isSet = true;
                    primaryValue.value = firstString;
                    // In a one-to-one thread the secondary text is built by formatting a resource
                    // with the other user's first name, ignoring any second string in the result;
                    // a null user or first name uses a fallback resource string instead.
                    if (ThreadKey.isOneToOne((ThreadKey) this.third)) {
                        User user = (User) this.first;
                        String firstName;
                        if (user == null || (firstName = user.name.firstName) == null) {
                            firstName = paymentLoaderState.context.getResources().getString(2132028699);
                        }
                        Object formattedString = ResourceStrings.getFormattedString(paymentLoaderState.context.getResources(), firstName, 2132033516);
                        SettableValue secondaryValue = paymentLoaderState.secondaryText;
                        secondaryValue.isSet = true;
                        secondaryValue.value = formattedString;
                    } else if (list.size() > 1) {
                        Object secondString = list.get(1);
                        SettableValue secondaryValue = paymentLoaderState.secondaryText;
                        secondaryValue.isSet = true;
                        secondaryValue.value = secondString;
                    }
                    PaymentStringsListener paymentStringsListener = paymentLoaderState.listener;
                    if (paymentStringsListener != null) {
                        // An unset value is passed to the listener as null, so a listener cannot
                        // tell "unset" from "loaded as null".
                        String primaryString = (String) (!primaryValue.isSet ? null : primaryValue.value);
                        SettableValue secondaryResult = paymentLoaderState.secondaryText;
                        paymentStringsListener.onPaymentStringsLoaded(primaryString, (String) (!secondaryResult.isSet ? null : secondaryResult.value));
                        return;
                    }
                    return;
                }
        }
        // Shared exit for the note branch with no thread key and the payment branch with a
        // mismatched list; both log a warning and change no state.
        Logger4.logWarning(tag, message);
    }
}
