/*
 * Packs many small callbacks into one Function1. Each instance holds a kind code and a target
 * object, and invoke switches on the kind to decide how to cast the target and what to do with the
 * single argument. Most kinds forward a click, touch, dismiss or value change to a callback or
 * presenter stored on the target, then return Unit. Some return a value instead: a touch result, a
 * boolean test, a built component tree or a transformed set. The static helpers build instances
 * and hand them to component wrappers, binders or state holders, and some kinds create further
 * instances of this class, so each kind code must be paired with the target type its branch
 * expects.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import android.app.Application;
import android.text.Layout;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.editmessage.plugins.editmessage.composertopsheet.OrcaEditMessageComposerTopSheetContainerImplementation;
import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EncryptedBackupsResetYourRecoveryCodeFragment;
import com.facebook.messaging.highlightstab.model.HighlightsFeedContent;
import com.facebook.messaging.homebase.HomebaseAssignDialogFragment;
import com.facebook.messaging.homebase.HomebaseListModeDialogFragment;
import com.facebook.messaging.homebase.data.HomebaseMember;
import com.facebook.messaging.homebase.threadsettings.HomebaseGCalDisconnectFragment;
import com.facebook.messaging.homebase.threadsettings.HomebaseMemberRoleDialogFragment;
import com.facebook.messaging.inbox2.activenow.upsell.shared.ActiveNowUpsellBottomSheet;
import com.facebook.messaging.marketplace.plugins.folder.sectionsplit.sectionheaderviewbinder.MarketplaceInboxSectionHeaderViewBinderImplementation;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.orca.sheul.R;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.composer.edit.event.CancelMessageEditEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.text.event.FocusTextEvent;
import com.facebook.xapp.messaging.composer.text.event.InsertTextEvent;
import com.google.common.util.concurrent.SettableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * The kind chosen at construction fixes, for the object's whole life, which branch of invoke runs.
 * The object holds no other state, so two instances with the same kind and target behave alike.
 */
public final class SwitchLambda3 extends LambdaBase implements Function1 {
    /**
     * Branch selector, read only by invoke. A value with no case of its own, such as 10 or 74,
     * reaches the default branch, which then requires the target to be a Function0.
     */
    public final int kind;
    /**
     * Object that each branch casts to the type it expects. A target of the wrong type for its
     * kind fails with ClassCastException when invoke runs, not when the instance is built.
     */
    public final Object target;

    @NeverInline
    public SwitchLambda3(Object obj, int i) {
        // Passes 1 to LambdaBase and then stores the kind and target; both fields are final, so
        // neither changes afterward.
        super(1);
        this.kind = i;
        this.target = obj;
    }

    /**
     * Creates an instance for the given target and kind, hands it to
     * BackgroundBuilder.addWrappedHandler with the box, and returns whatever box that call
     * produces.
     */
    public static ComponentBox wrapTarget(ComponentBox box, Object obj, int i) {
        return BackgroundBuilder.addWrappedHandler(box, new SwitchLambda3(obj, i));
    }

    public static Function1 attachLambda(ComponentContext4 context, Object obj, int i) {
        // Binds a new instance to the component context and only then calls finishCapture, so the
        // capture is closed after the bound function exists. The bound function, not the raw
        // instance, is returned.
        Function1 bindFunction = FunctionBinder.bindFunction(context, new SwitchLambda3(obj, i));
        context.finishCapture();
        return bindFunction;
    }

    /**
     * Plain factory, also used inside invoke (kinds 27 and 70) to build nested callbacks of other
     * kinds.
     */
    public static SwitchLambda3 create(Object obj, int i) {
        return new SwitchLambda3(obj, i);
    }

    public static void forward(Object obj, SwitchLambda3 lambda) {
        // Shared body of kinds 79, 80, 86, 90, 115, 116 and 152. The argument is checked for null
        // and then stored into the target, which for those kinds must be a MutableStateHolder2.
        Preconditions2.checkNotNull(obj);
        ((MutableStateHolder2) lambda.target).set(obj);
    }

    @Override
    public Object invoke(Object obj) {
        // Each case either breaks, which falls through to the final Unit return, or returns its
        // own result. Grouped labels, such as 12 and 13, share one body.
        switch (this.kind) {
            case 0:
                // Kind 0 and kind 148 make the same call on the target.
                DrawableFactory.invokeTarget(this.target);
                break;
            case 1: {
                ComposerTopSheetHost host = ((OrcaEditMessageComposerTopSheetContainerImplementation) this.target).topSheetHost;
                // Cancels an in-progress message edit. The singleton CancelMessageEditEvent goes
                // through the composer event dispatcher of the presenter behind the container's
                // top sheet host.
                CancelMessageEditEvent event = CancelMessageEditEvent.INSTANCE;
                ((ComposerTopSheetHostImpl) host).presenter.getComposerEventDispatcher().dispatch(event);
                break;
            }
            case 2: {
                TouchEvent touchEvent = (TouchEvent) obj;
                // The touch event is null-checked before dispatch. The result of
                // EventHelpers.dispatchTouch is returned instead of Unit, so the caller sees that
                // touch result.
                Preconditions2.checkNotNull(touchEvent);
                return EventHelpers.dispatchTouch(touchEvent, this.target);
            }
            case 3: {
                DismissibleSpec dismissibleSpec = (DismissibleSpec) this.target;
                // The guard makes repeated calls harmless: the presenter is asked to dismiss only
                // while the dismissed flag is false. This branch does not set the flag itself.
                if (!dismissibleSpec.dismissed) {
                    dismissibleSpec.presenter.dismiss();
                }
                break;
            }
            case 4: {
                // Builds a fresh ListComponent on every call from the spec's session, color
                // scheme, items and enabled flag, leaving the other constructor slots null.
                ListSpec listSpec = (ListSpec) this.target;
                FbUserSession fbUserSession = listSpec.session;
                MigColorScheme migColorScheme = listSpec.colorScheme;
                List items = listSpec.items;
                boolean enabled = listSpec.enabled;
                return new ListComponent(fbUserSession, null, migColorScheme, null, null, null, items, enabled);
            }
            case 5:
                ((DismissRowSpec) this.target).host.fragment.dismissDialog();
                break;
            case 6: {
                // Kinds 6 and 7 share a guard: while the fragment's view data is still null,
                // throwUninitialized and createAndThrow raise an error, so neither the log entry
                // nor the navigation happens.
                EncryptedBackupsResetYourRecoveryCodeFragment fragment = ((RecoveryCodeActions) this.target).host.fragment;
                ResetYourRecoveryCodeViewData viewData = fragment.resetYourRecoveryCodeViewData;
                if (viewData == null) {
                    Preconditions2.throwUninitialized("resetYourRecoveryCodeViewData");
                    throw ThrowHelper.createAndThrow();
                }
                // The click is logged against the view data's logging session first, then the
                // fragment moves on to entering a new code.
                SpacingFactory.getBackupLogger(viewData.logger)
                        .logEvent(viewData.loggingSession, "RESTORE_BACKUP_ENTER_NEW_RECOVERY_CODE_BUTTON_CLICK");
                fragment.goToEnterNewCode();
                break;
            }
            case 7: {
                EncryptedBackupsResetYourRecoveryCodeFragment fragment = ((RecoveryCodeActions) this.target).host.fragment;
                ResetYourRecoveryCodeViewData viewData = fragment.resetYourRecoveryCodeViewData;
                if (viewData == null) {
                    Preconditions2.throwUninitialized("resetYourRecoveryCodeViewData");
                    throw ThrowHelper.createAndThrow();
                }
                SpacingFactory.getBackupLogger(viewData.logger)
                        .logEvent(viewData.loggingSession, "RESTORE_BACKUP_CANT_RESET_RECOVERY_CODE_BUTTON_CLICK");
                // Same log-then-navigate order as kind 6, but the destination is CANT_RESET,
                // reached through the fragment's navigation host.
                RestoreFlowDestination destination = RestoreFlowDestination.CANT_RESET;
                fragment.navigateTo(fragment.getNavigationHost(), destination);
                break;
            }
            case 8: {
                ScopedContext scopedContext = ((RestoreBannerSpec) this.target).host.context;
                // Injection is ensured before the session is read from the holder. The session is
                // only checked for null and is not passed on. The deep link is opened from the
                // application context with a fixed restore source.
                LazyProvider4.ensureInjected(scopedContext.injector);
                FbUserSession fbUserSession = LazyProvider4.getSession(scopedContext.sessionHolder);
                Application application = AppContextProvider.getApplication();
                Preconditions2.checkNotNull(fbUserSession);
                DeepLinkLauncher.launch(application,
                        "fb-messenger-secure://encrypted_backup/restore?source=INBOX_BANNER");
                break;
            }
            case 9:
                ((CloseRowSpec) this.target).host.fragment.dismissDialog();
                break;
            // Calls the spec's click callback with no null check, as most of the Function0 fields
            // in this switch are called.
            case 11:
                ((PrimaryActionSpec) this.target).onClick.invoke();
                break;
            // Kinds 12 and 13 are two entry points onto the same confirm callback.
            case 12:
            case 13:
                ((ConfirmActionSpec) this.target).onConfirm.invoke();
                break;
            case 14: {
                // Keeps the stored flag opposite to the incoming value. With input true and state
                // true, the state becomes false. With input true and state false, nothing is
                // written because the state already differs.
                boolean asBoolean = CollectionFactory.asBoolean(obj);
                MutableStateHolder2 mutableStateHolder2 = (MutableStateHolder2) this.target;
                if (StateUtils.readBoolean(mutableStateHolder2) == asBoolean) {
                    ViewHelpers.setStateBoolean(mutableStateHolder2, !asBoolean);
                }
                break;
            }
            case 15: {
                // Kinds 15 and 16 treat their callbacks as optional and do nothing when the field
                // is null.
                Function0 onPrimaryClick = ((OptionalActionsSpec) this.target).onPrimaryClick;
                if (onPrimaryClick != null) {
                    onPrimaryClick.invoke();
                }
                break;
            }
            case 16: {
                Function0 onSecondaryClick = ((OptionalActionsSpec) this.target).onSecondaryClick;
                if (onSecondaryClick != null) {
                    onSecondaryClick.invoke();
                }
                break;
            }
            case 17:
                // Only a nonzero integer argument adds the indexed callback; zero is ignored.
                if (CollectionFactory.asInt(obj) != 0) {
                    IndexedDispatchFunction.addCallbackWithIndex((MutableStateHolder2) this.target, 72);
                }
                break;
            case 18: {
                ActionCardSpec actionCardSpec = (ActionCardSpec) this.target;
                long size = ActionCardSpec.SIZE;
                actionCardSpec.onClick.invoke();
                break;
            }
            case 19: {
                // Converts the argument to a ClickEvent and passes its view. When the state was
                // built by kind 27, the primary callback is an instance of kind 25, so the view
                // ends up triggering the presenter's swipe handler.
                ClickEvent asClickEvent = DrawableFactory.asClickEvent(obj);
                ((ListSectionState) this.target).onPrimaryClick.invoke(asClickEvent.getView());
                break;
            }
            case 20: {
                // Secondary counterpart of kind 19. For state built by kind 27, this reaches kind
                // 26 and so the presenter's long-press handler.
                ClickEvent asClickEvent = DrawableFactory.asClickEvent(obj);
                ((ListSectionState) this.target).onSecondaryClick.invoke(asClickEvent.getView());
                break;
            }
            case 21: {
                TouchEvent touchEvent = (TouchEvent) obj;
                // Forwards only the MotionEvent, never the view, and always returns false whatever
                // the callback does.
                Preconditions2.checkNotNullAt(touchEvent, 0);
                ((TouchableRowSpec) this.target).onTouch.invoke(touchEvent.getMotionEvent());
                return false;
            }
            case 22:
                ((TouchableRowSpec) this.target).onClick.invoke();
                break;
            case 23:
            case 24: {
                // Kinds 23 and 24 both report the spec's stored event to the presenter's click
                // handler; the argument is ignored.
                FeedSectionSpec clickable = (FeedSectionSpec) this.target;
                clickable.presenter.onClick(clickable.event);
                break;
            }
            case 25: {
                // Requires a non-null argument, but the presenter receives the spec's own event,
                // not the argument.
                Preconditions2.checkNotNull(obj);
                FeedSectionSpec clickable = (FeedSectionSpec) this.target;
                clickable.presenter.onSwipe(clickable.event);
                break;
            }
            case 26: {
                // Long-press twin of kind 25, with the same null requirement on an argument it
                // does not use.
                Preconditions2.checkNotNull(obj);
                FeedSectionSpec clickable = (FeedSectionSpec) this.target;
                clickable.presenter.onLongPress(clickable.event);
                break;
            }
            case 27: {
                // Builds a whole feed section: an outer box whose children are a header followed
                // by a list section. The outer alignment is CENTER for centered specs and STRETCH
                // otherwise.
                Preconditions2.checkNotNullAt(obj, 0);
                FeedSectionSpec clickable = (FeedSectionSpec) this.target;
                Alignment3 alignment3 = clickable.centered ? Alignment3.CENTER : Alignment3.STRETCH;
                BaseStyle emptyBox = ComponentBox.EMPTY;
                long nowMs = Clock4.nowMs();
                ComponentBox sized = BoxUtils.sized(emptyBox, Dimension2.ofPixels(nowMs), Dimension2.ofPixels(nowMs));
                ArrayList newArrayList = CollectionFactory.newArrayList();
                ComponentSpec header;
                // Centered header: the icon image, center-aligned text, and a divider only when
                // createOptionalDivider returns one, all inside a ComponentResult aligned CENTER.
                if (clickable.centered) {
                    Alignment3 alignment32 = Alignment3.CENTER;
                    ArrayList newArrayList2 = CollectionFactory.newArrayList();
                    newArrayList2.add(FeedSectionSpec.createImage(clickable, ImageDefaults.ICON));
                    newArrayList2.add(FeedSectionSpec.createText(Layout.Alignment.ALIGN_CENTER,
                            SpacingFactory.createSpacing(emptyBox, nowMs), clickable));
                    ColumnComponent createOptionalDivider = FeedSectionSpec.createOptionalDivider(clickable);
                    if (createOptionalDivider != null) {
                        newArrayList2.add(createOptionalDivider);
                    }
                    header = new ComponentResult(emptyBox, null, null, null, alignment32, null, null, null,
                            newArrayList2, false);
                } else {
                    // Uncentered header: a ColumnComponent holding the avatar image followed by a
                    // ComponentResult with normally aligned text and the optional divider.
                    // addAndReturnOne adds the avatar to the list, and the Float it returns fills
                    // two BoxBuilder slots.
                    Alignment3 alignment33 = Alignment3.CENTER;
                    ArrayList newArrayList3 = CollectionFactory.newArrayList();
                    Float addAndReturnOne = ListUtils2.addAndReturnOne(
                            FeedSectionSpec.createImage(clickable, ImageDefaults.AVATAR), newArrayList3);
                    ComponentBox withSpacing = SpacingFactory.withSpacing(
                            BoxBuilder.create(emptyBox, null, addAndReturnOne, addAndReturnOne, null), nowMs);
                    ArrayList newArrayList4 = CollectionFactory.newArrayList();
                    newArrayList4.add(FeedSectionSpec.createText(Layout.Alignment.ALIGN_NORMAL, emptyBox, clickable));
                    ColumnComponent createOptionalDivider2 = FeedSectionSpec.createOptionalDivider(clickable);
                    if (createOptionalDivider2 != null) {
                        newArrayList4.add(createOptionalDivider2);
                    }
                    newArrayList3.add(new ComponentResult(withSpacing, null, null, null, null, null, null, null,
                            newArrayList4, false));
                    header = new ColumnComponent(emptyBox, null, null, null, null, alignment33, null, null, null,
                            newArrayList3, false);
                }
                // The header is added first, so it sits before the list section in the child
                // order.
                newArrayList.add(header);
                FbUserSession fbUserSession = clickable.session;
                MigColorScheme migColorScheme = clickable.scheme;
                ItemSummary summary = ((FeedItem) clickable.event).summary;
                // The nested callbacks of kinds 25 and 26 target the same spec. They link the
                // section's primary and secondary clicks back to the presenter's swipe and
                // long-press handlers.
                SwitchLambda3 onPrimaryClick = create(clickable, 25);
                SwitchLambda3 onSecondaryClick = create(clickable, 26);
                ComponentBox modifier = BoxBuilder.build(BoxBuilder.create(
                        SpacingFactory.createSpacing(emptyBox, nowMs), null, ThreadViewHelper.zeroFloat(), null, null));
                // Session, color scheme and summary are all checked before any field of the new
                // state is written. The summary comes from casting the spec's event to FeedItem,
                // which fails for any other event type.
                MessagingHelpers2.checkAllNotNull(0, fbUserSession, migColorScheme, summary);
                ListSectionState listSectionState = new ListSectionState();
                listSectionState.session = fbUserSession;
                listSectionState.colorScheme = migColorScheme;
                listSectionState.summary = summary;
                listSectionState.onPrimaryClick = onPrimaryClick;
                listSectionState.onSecondaryClick = onSecondaryClick;
                listSectionState.modifier = modifier;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                newArrayList.add(listSectionState);
                // Returns the sized outer box with the chosen alignment and two children in order:
                // the header, then the list section state.
                return new ComponentResult(sized, null, null, null, alignment3, null, null, null, newArrayList, false);
            }
            case 28: {
                // Passes the clicked view to the click callback held by the holder's presenter.
                ClickEvent asClickEvent = DrawableFactory.asClickEvent(obj);
                ((ClickableRowHolder) this.target).presenter.onClick.invoke(asClickEvent.getView());
                break;
            }
            case 29: {
                // Kinds 29 to 33 share ConfigHolder. Start, open and close receive the clicked
                // view, while check and uncheck take no argument.
                ClickEvent asClickEvent = DrawableFactory.asClickEvent(obj);
                ((ConfigHolder) this.target).onStart.invoke(asClickEvent.getView());
                break;
            }
            case 30:
                ((ConfigHolder) this.target).onCheck.invoke();
                break;
            case 31:
                ((ConfigHolder) this.target).onUncheck.invoke();
                break;
            case 32: {
                ClickEvent asClickEvent = DrawableFactory.asClickEvent(obj);
                ((ConfigHolder) this.target).onOpen.invoke(asClickEvent.getView());
                break;
            }
            case 33: {
                ClickEvent asClickEvent = DrawableFactory.asClickEvent(obj);
                ((ConfigHolder) this.target).onClose.invoke(asClickEvent.getView());
                break;
            }
            case 34:
            // Kinds 34 and 55 ignore the argument and return the target itself, acting as a
            // constant function.
            case 55:
                return this.target;
            case 35: {
                // Kinds 35, 36 and 37 call the press, long-press and hold callbacks of a
                // LabelHolder with no argument.
                LabelHolder labelHolder = (LabelHolder) this.target;
                LabelHolderCompanion companion = LabelHolder.COMPANION;
                labelHolder.onPress.invoke();
                break;
            }
            case 36: {
                LabelHolder labelHolder = (LabelHolder) this.target;
                LabelHolderCompanion companion = LabelHolder.COMPANION;
                labelHolder.onLongPress.invoke();
                break;
            }
            case 37: {
                LabelHolder labelHolder = (LabelHolder) this.target;
                LabelHolderCompanion companion = LabelHolder.COMPANION;
                labelHolder.onHold.invoke();
                break;
            }
            case 38:
                ((DismissActionSpec) this.target).onDismiss.invoke();
                break;
            case 39:
                ((ActionSheetSpec) this.target).onConfirm.invoke();
                break;
            case 40:
                ((ActionSheetSpec) this.target).onCancel.invoke();
                break;
            case 41:
                ((ActionSheetSpec) this.target).onMore.invoke();
                break;
            case 42: {
                ContextSessionHolder contextSessionHolder = ((EventHolder) this.target).holder;
                // The loaded flag makes the impression request run at most once per holder. The
                // flag is set before the request is built, so a second call does nothing even if
                // building the request throws.
                if (!contextSessionHolder.loaded) {
                    contextSessionHolder.loaded = true;
                    UpsellState upsellState = (UpsellState) contextSessionHolder.upsellState.getValue();
                    String str = contextSessionHolder.upsellName.mValue;
                    // The upsell name must be non-null; it becomes the only parameter of the
                    // GraphQL query.
                    Preconditions2.checkNotNullString(str);
                    GraphQlQueryParamSet newQueryParamSet = ThreadViewHelper.newQueryParamSet();
                    newQueryParamSet.putString("upsell_name", str);
                    GraphQlRequest request = GraphQlRequestFactory.create(newQueryParamSet,
                            new GraphQlRequestDescriptor(ImpressionQuery.class, "FXGrowthLogImpressionForACUpsell", null,
                                    null, "fbandroid", -586376498, 0, 2032537597L, 2032537597L, false, true));
                    LoggingCallback loggingCallback = new LoggingCallback(1);
                    // A settable future is created from the request and the upsell state's
                    // request, then tied to the state's future together with a logging callback.
                    // Nothing here waits for the result.
                    SettableFuture createSettableFuture = UiHelpers.createSettableFuture(request, upsellState.request);
                    FutureCallbacks.addCallback(upsellState.future, loggingCallback, createSettableFuture);
                }
                break;
            }
            case 43:
                ((CardActionSpec) this.target).onClick.invoke();
                break;
            case 44: {
                ListSink listSink = (ListSink) obj;
                // The argument is the sink. The text row is passed to ViewHelpers.logListSize
                // together with the sink and its item list.
                Preconditions2.checkNotNullAt(listSink, 0);
                TextHolder textHolder = (TextHolder) this.target;
                String text = textHolder.text;
                MigColorScheme migColorScheme = textHolder.scheme;
                CharSequence charSequence = textHolder.sequence;
                BaseStyle emptyBox = ComponentBox.EMPTY;
                String label = textHolder.label;
                ComponentBox wrap = BoundsWrapper.contentDescription(emptyBox,
                        label.length() == 0 ? null : StringResources2.resolveString(listSink, label, 2132024152));
                TextRowSpec textRowSpec = new TextRowSpec(wrap, migColorScheme, charSequence, text);
                List items = listSink.items;
                ViewHelpers.logListSize(textRowSpec, listSink, null, items);
                // Only enabled holders get a second component: a fixed-size centered box holding a
                // single always-white avatar row, passed after the text row.
                if (textHolder.enabled) {
                    Alignment3 alignment3 = Alignment3.CENTER;
                    Alignment2 alignment2 = Alignment2.CENTER;
                    ComponentBox sizedBox = BoxUtils.sizedBox(
                            UiFactory.applyIntBitsB(ViewHelpers.withWidth(emptyBox, 248), 264), Dimension2.ofDp(88));
                    ArrayList newArrayList = CollectionFactory.newArrayList();
                    MigColorScheme scheme = textHolder.scheme;
                    AlignmentDefaults alwaysWhite = AlignmentDefaults.ALWAYS_WHITE;
                    newArrayList.add(new AvatarRow(null, alwaysWhite, scheme, null));
                    ViewHelpers.logListSize(new ComponentResult(sizedBox, null, null, null, alignment3, alignment2, null,
                            null, newArrayList, false), listSink, null, items);
                }
                break;
            }
            case 45: {
                // Kinds 45 and 48 skip a null click callback.
                Function0 onClick = ((ArrowHeader) this.target).onClick;
                if (onClick != null) {
                    onClick.invoke();
                }
                break;
            }
            // Kinds 46 and 47 invoke their callback directly, with no null check.
            case 46:
                ((BannerSpec) this.target).onClose.invoke();
                break;
            case 47:
                ((FooterSpec) this.target).onClick.invoke();
                break;
            case 48: {
                Function0 onClick = ((ChipSpec) this.target).onClick;
                if (onClick != null) {
                    onClick.invoke();
                }
                break;
            }
            case 49:
                ((MobileConfigUnsafeContext) ProviderFactory.resolve(((SettingsRowSpec) this.target).context))
                        .getBoolean(72342139917445056L);
                break;
            case 50: {
                SettingsRowSpec settingsRowSpec = (SettingsRowSpec) this.target;
                // Passes both the spec's context and its setting key to the listener, leaving the
                // listener to decide what the click means.
                settingsRowSpec.listener.onSettingClicked(settingsRowSpec.context, settingsRowSpec.settingKey);
                break;
            }
            case 51: {
                ProfileLinkSpec profileLinkSpec = (ProfileLinkSpec) this.target;
                ((SettingsNavigator) ServiceLocator.getInstance(116187))
                        .open(profileLinkSpec.context, IntConstants.ALTERNATE, IntConstants.DEFAULT);
                break;
            }
            case 52: {
                ClickEvent asClickEvent = DrawableFactory.asClickEvent(obj);
                // Kinds 52 and 53 serve the secondary and primary buttons. A null listener turns
                // the click into a no-op; a present one receives the whole ClickEvent through
                // ViewHelpers.dispatchClick.
                View.OnClickListener listener = ((ButtonPairSpec) this.target).secondaryClickListener;
                if (listener != null) {
                    ViewHelpers.dispatchClick(listener, asClickEvent);
                }
                break;
            }
            case 53: {
                ClickEvent asClickEvent = DrawableFactory.asClickEvent(obj);
                View.OnClickListener listener = ((ButtonPairSpec) this.target).primaryClickListener;
                if (listener != null) {
                    ViewHelpers.dispatchClick(listener, asClickEvent);
                }
                break;
            }
            case 54: {
                ComposerEvent event = (ComposerEvent) obj;
                // The argument itself is the event; it is checked for null and dispatched
                // unchanged.
                Preconditions2.checkNotNull(event);
                ((ComposerEventDispatcher) this.target).dispatch(event);
                break;
            }
            case 56:
                ((ActionBarSpec) this.target).callbacks.onEdit.invoke();
                break;
            case 57:
                ((ActionBarSpec) this.target).callbacks.onDelete.invoke();
                break;
            case 58:
                Preconditions2.checkNotNull(obj);
                ((ActionBarSpec) this.target).callbacks.onSelect.invoke(obj);
                break;
            case 59: {
                ClickEvent asClickEvent = DrawableFactory.asClickEvent(obj);
                MemberContent memberContent = (MemberContent) this.target;
                // Assign passes the member's compatId, while kind 60 passes the whole member
                // object; each also passes the clicked view.
                memberContent.onAssignClick.invoke(memberContent.member.compatId, asClickEvent.getView());
                break;
            }
            case 60: {
                ClickEvent asClickEvent = DrawableFactory.asClickEvent(obj);
                MemberContent memberContent = (MemberContent) this.target;
                memberContent.onMemberClick.invoke(memberContent.member, asClickEvent.getView());
                break;
            }
            case 61:
                Preconditions2.checkNotNull(obj);
                // Returns the filter callback's result directly instead of Unit.
                return ((FilterSpec) this.target).onFilter.invoke(obj);
            case 62: {
                HighlightsHolder highlightsHolder = (HighlightsHolder) this.target;
                HighlightsFeedContent content = highlightsHolder.content;
                HighlightsNavigator.openContent(highlightsHolder.presenter, content);
                break;
            }
            case 63:
            case 65: {
                // Kinds 63 and 65 start the picker. Kind 64 ends it with the argument and returns
                // the end callback's result.
                PickerCallbacks pickerCallbacks = (PickerCallbacks) this.target;
                int id = PickerCallbacks.ID;
                pickerCallbacks.onStart.invoke();
                break;
            }
            case 64: {
                Preconditions2.checkNotNull(obj);
                PickerCallbacks pickerCallbacks = (PickerCallbacks) this.target;
                int id = PickerCallbacks.ID;
                return pickerCallbacks.onEnd.invoke(obj);
            }
            case 66: {
                Preconditions2.checkNotNull(obj);
                // The callback is optional, but the argument must still be non-null.
                Function1 callback = ((OptionalCallbackHolder) this.target).callback;
                if (callback != null) {
                    callback.invoke(obj);
                }
                break;
            }
            case 67: {
                // The argument is converted to a ComposerEvent and posted on the controller's
                // event bus. Kind 68 instead posts the fixed FocusTextEvent on its spec's bus.
                ComposerEvent event = SpacingFactory.asComposerEvent(obj);
                ComposerEvents.post(((ComposerController) this.target).eventBus, event);
                break;
            }
            case 68:
                ComposerEvents.post(((ComposerFocusSpec) this.target).eventBus, FocusTextEvent.INSTANCE);
                break;
            case 69: {
                java.util.Set set = (java.util.Set) obj;
                Preconditions2.checkNotNull(set);
                HomebaseMember member = (HomebaseMember) this.target;
                // Toggles the member's id in the given set. If the set holds the id, the result
                // lacks it; otherwise the id is added. For example, with set {a, b}, id b gives
                // {a} and id c gives {a, b, c}.
                boolean contains = set.contains(member.memberId);
                String memberId = member.memberId;
                if (contains) {
                    return SetHelpers.minus(memberId, set);
                }
                return SetHelpers.plus(memberId, set);
            }
            case 70:
                Preconditions2.checkNotNull(obj);
                ((MutableStateHolder2) this.target).post(create(obj, 69));
                break;
            case 71: {
                Preconditions2.checkNotNull(obj);
                // Kinds 71, 114 and 134 follow one pattern: call the optional result callback with
                // the non-null argument, then dismiss the dialog whether or not a callback was
                // set.
                HomebaseAssignDialogFragment fragment = (HomebaseAssignDialogFragment) this.target;
                Function1 onAssigned = fragment.onAssigned;
                if (onAssigned != null) {
                    onAssigned.invoke(obj);
                }
                fragment.dismissDialog();
                break;
            }
            case 72: {
                SelectableItemSpec selectableItemSpec = (SelectableItemSpec) this.target;
                // The stored item, not the argument, is passed to the select callback.
                selectableItemSpec.onSelect.invoke(selectableItemSpec.item);
                break;
            }
            case 73:
                DrawableFactory.requireArgument(obj);
                // The argument must pass requireArgument even though only the clock's current time
                // is returned.
                return ((MonotonicClock) this.target).now();
            case 79:
            case 80:
            case 86:
            case 90:
            case 115:
            case 116:
            case 152:
                forward(obj, this);
                break;
            case 81:
            case 82:
            case 84:
            case 85:
            case 96:
            case 97: {
                // All six kinds convert the argument to a long and store it into the target state
                // holder.
                long asLong = CollectionFactory.asLong(obj);
                ((MutableStateHolder2) this.target).set(asLong);
                break;
            }
            case 83: {
                String str = TypeCasts.asString(obj);
                ((MutableStateHolder2) this.target).set(MessagingHelpers2.trimToString(str));
                break;
            }
            case 87:
                DrawableFactory.setValue(this.target, obj);
                break;
            case 89: {
                ValueChange valueChange = (ValueChange) obj;
                Preconditions2.checkNotNull(valueChange);
                // The null-checked change is attached to the target through
                // SpacingFactory.attachTo.
                SpacingFactory.attachTo(valueChange, this.target);
                break;
            }
            case 91:
                ((EmptyStateSpec) this.target).onRetry.invoke();
                break;
            case 93: {
                int asInt = CollectionFactory.asInt(obj);
                PickerDialogFragment dialog = (PickerDialogFragment) this.target;
                Function1 onItemSelected = dialog.onItemSelected;
                if (onItemSelected != null) {
                    // The selected index goes to the optional callback, and the dialog is
                    // dismissed afterwards in every case.
                    ViewHelpers.invokeFunction(onItemSelected, asInt);
                }
                dialog.dismissDialog();
                break;
            }
            case 98:
                // Dismisses the sheet only when the integer argument is 0; any other value leaves
                // it open.
                if (CollectionFactory.asInt(obj) == 0) {
                    PickerBottomSheet.dismiss((PickerBottomSheet) this.target);
                }
                break;
            case 99: {
                int asInt = CollectionFactory.asInt(obj);
                PickerBottomSheet pickerBottomSheet = (PickerBottomSheet) this.target;
                Function1 showHeader = pickerBottomSheet.showHeader;
                if (showHeader != null) {
                    // showHeader receives true only for the value 1; for example, 0 and 2 both
                    // give false. The sheet is dismissed afterwards either way.
                    ProviderFactory.invokeWithBoolean(asInt == 1, showHeader);
                }
                PickerBottomSheet.dismiss(pickerBottomSheet);
                break;
            }
            case 100:
                // The value 0 reports false to the optional showHeader and dismisses. Any other
                // value does nothing, unlike kind 99, which always dismisses.
                if (CollectionFactory.asInt(obj) == 0) {
                    PickerBottomSheet pickerBottomSheet = (PickerBottomSheet) this.target;
                    Function1 showHeader = pickerBottomSheet.showHeader;
                    if (showHeader != null) {
                        ProviderFactory.invokeWithBoolean(false, showHeader);
                    }
                    PickerBottomSheet.dismiss(pickerBottomSheet);
                }
                break;
            case 101: {
                boolean asBoolean = CollectionFactory.asBoolean(obj);
                ((PickerBottomSheet) this.target).enableHighlight = asBoolean;
                break;
            }
            case 102: {
                PickerSettings pickerSettings = (PickerSettings) obj;
                Preconditions2.checkNotNull(pickerSettings);
                ((PickerBottomSheet) this.target).settings = pickerSettings;
                break;
            }
            case 103: {
                String note = (String) obj;
                // Replaces only the note. The current settings are copied with the argument as the
                // new note; if there are none, settings built from the preset are used instead.
                // When both settings and preset are null, nothing changes.
                Preconditions2.checkNotNullAt(note, 0);
                PickerBottomSheet pickerBottomSheet = (PickerBottomSheet) this.target;
                PickerSettings settings = pickerBottomSheet.settings;
                if (settings == null) {
                    PresetSettings preset = pickerBottomSheet.presetSettings;
                    if (preset == null) {
                        break;
                    }
                    String trimmedName = MessagingHelpers2.trimToString(preset.name);
                    long presetStart = preset.startTimeMs;
                    long presetEnd = preset.endTimeMs;
                    boolean presetEnabled = preset.enabled;
                    String presetPrimary = preset.primaryText;
                    // A null primary text, secondary text or note becomes an empty string, so
                    // fallback settings never carry null for them. The fallback is also marked as
                    // unmodified.
                    String trimmedPrimary = MessagingHelpers2.trimToString(presetPrimary == null ? "" : presetPrimary);
                    String presetSecondary = preset.secondaryText;
                    String trimmedSecondary = MessagingHelpers2.trimToString(presetSecondary == null ? "" : presetSecondary);
                    String presetNote = preset.note;
                    if (presetNote == null) {
                        presetNote = "";
                    }
                    List options = preset.options;
                    // Each option key is added to the collection made from the options list, and
                    // the set built from that collection becomes the selected keys.
                    AbstractCollection keys = ListFactory.listCopy(options);
                    for (OptionItem optionItem : (List<OptionItem>) options) {
                        keys.add(optionItem.key);
                    }
                    java.util.Set keySet = ListUtils2.listOfSet(keys);
                    settings = new PickerSettings(trimmedName, trimmedPrimary, trimmedSecondary, presetNote, keySet,
                            presetStart, presetEnd, presetEnabled, false);
                }
                String name = settings.name;
                long startTimeMs = settings.startTimeMs;
                long endTimeMs = settings.endTimeMs;
                boolean enabled = settings.enabled;
                String primaryText = settings.primaryText;
                String secondaryText = settings.secondaryText;
                java.util.Set selectedKeys = settings.selectedKeys;
                boolean modified = settings.modified;
                // These checks run on whichever settings were chosen. The rebuilt object keeps
                // every field except the note, including the modified flag.
                Preconditions2.checkNotNullAt(name, 0);
                Preconditions2.checkNonNullStringA(primaryText);
                Preconditions2.checkNonNullStringB(secondaryText);
                Preconditions2.checkNonNullSet(selectedKeys);
                pickerBottomSheet.settings = new PickerSettings(name, primaryText, secondaryText, note, selectedKeys,
                        startTimeMs, endTimeMs, enabled, modified);
                break;
            }
            case 104:
                // Ignores the argument and calls the target function with the integer 0 through
                // ViewHelpers.invokeFunction.
                ViewHelpers.invokeFunction((Function1) this.target, 0);
                break;
            case 106:
                ((InfoCardSpec) this.target).onClick.invoke();
                break;
            case 107: {
                ListSink listSink = (ListSink) obj;
                Preconditions2.checkNotNull(listSink);
                ColorLegendSpec colorLegendSpec = (ColorLegendSpec) this.target;
                // Adds three swatches in the order decorative, primary, secondary. Each takes its
                // color from the scheme at call time and has a fixed icon resource.
                int decorativeColor = colorLegendSpec.colorScheme.getColor(AlignmentDefaults.DECORATIVE);
                ColorSwatch decorativeSwatch = new ColorSwatch();
                decorativeSwatch.iconRes = 2132607084;
                decorativeSwatch.color = decorativeColor;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                List items = listSink.items;
                ViewHelpers.logListSize(decorativeSwatch, listSink, null, items);
                int primaryColor = colorLegendSpec.colorScheme.getColor(AlignmentDefaults.PRIMARY);
                ColorSwatch primarySwatch = new ColorSwatch();
                primarySwatch.iconRes = 2132607086;
                primarySwatch.color = primaryColor;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ViewHelpers.logListSize(primarySwatch, listSink, null, items);
                int secondaryColor = colorLegendSpec.colorScheme.getColor(AlignmentDefaults.SECONDARY);
                ColorSwatch secondarySwatch = new ColorSwatch();
                secondarySwatch.iconRes = 2132607085;
                secondarySwatch.color = secondaryColor;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ViewHelpers.logListSize(secondarySwatch, listSink, null, items);
                break;
            }
            case 108:
                ((ColorLegendSpec) this.target).onPrimaryClick.invoke();
                break;
            case 109:
                ((ColorLegendSpec) this.target).onSecondaryClick.invoke();
                break;
            // Kinds 111 to 113 serve one switch row: click, accessibility info and toggle.
            case 111:
                ((SwitchRowSpec) this.target).onClick.invoke();
                break;
            case 112: {
                ViewBinder3 viewBinder3 = (ViewBinder3) obj;
                AnimationUtils2.validate(viewBinder3);
                // Exposes the row to accessibility as an android.widget.Switch whose checked state
                // mirrors the spec.
                viewBinder3.getInfo().setClassName("android.widget.Switch");
                SemanticsHelpers.semanticsOf(viewBinder3).setChecked(((SwitchRowSpec) this.target).checked);
                break;
            }
            case 113: {
                SwitchRowSpec switchRowSpec = (SwitchRowSpec) this.target;
                Function1 onToggle = switchRowSpec.onToggle;
                // Reports the flipped value: a row with checked false sends true to onToggle. The
                // spec's own flag is not changed here.
                ProviderFactory.invokeWithBoolean(!switchRowSpec.checked, onToggle);
                break;
            }
            case 114: {
                Preconditions2.checkNotNull(obj);
                HomebaseListModeDialogFragment fragment = (HomebaseListModeDialogFragment) this.target;
                Function1 onModeSelected = fragment.onModeSelected;
                if (onModeSelected != null) {
                    onModeSelected.invoke(obj);
                }
                fragment.dismissDialog();
                break;
            }
            case 117:
                // Returns a boxed boolean telling whether the string argument equals the session's
                // user id. The session must be an FbUserSessionImpl, or the cast fails.
                return DrawableFactory.boxBoolean(TypeCasts.asString(obj)
                        .equals(((FbUserSessionImpl) ((SessionHolder) this.target).session).userId));
            case 118: {
                OptionItem optionItem = (OptionItem) obj;
                Preconditions2.checkNotNull(optionItem);
                // True only when the option's state is not DEFAULT and the target map has its key.
                // An option in the default state gives false even if its key is present.
                if (optionItem.state != IntConstants.DEFAULT) {
                    return ((Map) this.target).containsKey(optionItem.key);
                }
                return false;
            }
            case 119: {
                ListSink listSink = (ListSink) obj;
                Preconditions2.checkNotNullAt(listSink, 0);
                Component component = (Component) this.target;
                List items = listSink.items;
                // Passes the target component first, then an empty full-width box styled through
                // applyStyle, both with the same sink and items.
                ViewHelpers.logListSize(component, listSink, null, items);
                ComponentBox styledBox = IndexedDispatchFunction.applyStyle(SemanticsHelpers.fillWidth(ComponentBox.EMPTY), 85);
                ArrayList newArrayList = CollectionFactory.newArrayList();
                ViewHelpers.logListSize(new ComponentResult(styledBox, null, null, null, null, null, null, null,
                        newArrayList, false), listSink, null, items);
                break;
            }
            case 120:
                ((ArrowHeaderComponent) this.target).onClick.invoke();
                break;
            case 121: {
                ItemClickSpec itemClickSpec = (ItemClickSpec) this.target;
                // Passes the item's id rather than the item itself.
                itemClickSpec.onClick.invoke(itemClickSpec.item.id);
                break;
            }
            case 122: {
                ConfirmRowSpec confirmRowSpec = (ConfirmRowSpec) this.target;
                ConfirmState state = confirmRowSpec.state;
                // A confirmed state sends its value to onConfirmed; otherwise onCancel runs.
                // Exactly one of the two callbacks fires per call.
                if (state.confirmed) {
                    confirmRowSpec.onConfirmed.invoke(state.value);
                    break;
                }
                confirmRowSpec.onCancel.invoke();
                break;
            }
            // Kinds 123 to 128 each invoke one toolbar or dialog-button callback.
            case 123:
                ((ToolbarSpec) this.target).onBack.invoke();
                break;
            case 124:
                ((ToolbarSpec) this.target).onMenu.invoke();
                break;
            case 125:
                ((ToolbarSpec) this.target).onSearch.invoke();
                break;
            case 126:
                ((ToolbarSpec) this.target).onShare.invoke();
                break;
            case 127:
                ((DialogButtonsSpec) this.target).onPositive.invoke();
                break;
            case 128:
                ((DialogButtonsSpec) this.target).onNegative.invoke();
                break;
            case 129: {
                HomebaseGCalDisconnectFragment fragment = (HomebaseGCalDisconnectFragment) this.target;
                BottomSheetCompanion companion = MigBottomSheetDialogFragment.COMPANION;
                // Starts a calendar disconnect only when no job is stored yet and both the group
                // and calendar ids are set; otherwise the tap is ignored.
                if (fragment.disconnectJob == null) {
                    String groupId = fragment.groupId;
                    if (groupId != null) {
                        String calendarId = fragment.calendarId;
                        if (calendarId != null) {
                            // The sheet is made non-dismissible, through both the field and
                            // setDismissible, before the task starts, so it cannot be closed while
                            // the disconnect runs.
                            fragment.dismissible = false;
                            fragment.setDismissible(false);
                            DisconnectCalendarTask task = new DisconnectCalendarTask(fragment, calendarId, groupId, null, 3);
                            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
                            Job job = CoroutineLauncher.launch(IntConstants.DEFAULT, CoroutineContexts.EMPTY,
                                    task, lifecycleScope);
                            // The job is stored before it is started, so a second tap during the
                            // run sees a non-null job and does nothing.
                            fragment.disconnectJob = job;
                            job.start();
                            // Re-render the sheet so it reflects the running disconnect.
                            if (fragment.mView != null) {
                                fragment.getLithoView().setComponent(
                                        fragment.buildContent(fragment.getLithoView().componentContext));
                            }
                        }
                    }
                }
                break;
            }
            case 130:
                ((PromptSpec) this.target).onAccept.invoke();
                break;
            case 131:
                ((PromptSpec) this.target).onDecline.invoke();
                break;
            case 132: {
                ValueChange valueChange = (ValueChange) obj;
                Preconditions2.checkNotNull(valueChange);
                ((Function1) this.target).invoke(valueChange.getValue());
                break;
            }
            case 134: {
                Preconditions2.checkNotNull(obj);
                HomebaseMemberRoleDialogFragment fragment = (HomebaseMemberRoleDialogFragment) this.target;
                Function1 onRoleSelected = fragment.onRoleSelected;
                if (onRoleSelected != null) {
                    onRoleSelected.invoke(obj);
                }
                fragment.dismissDialog();
                break;
            }
            case 135:
                ((NoticeSpec) this.target).onClick.invoke();
                break;
            case 137: {
                ViewBinder3 viewBinder3 = (ViewBinder3) obj;
                AnimationUtils2.validate(viewBinder3);
                // Sets only the checked state, unlike kind 112, which also sets the class name.
                SemanticsHelpers.semanticsOf(viewBinder3).setChecked(((CheckRowSpec) this.target).checked);
                break;
            }
            case 138:
                ((CheckRowSpec) this.target).onClick.invoke();
                break;
            case 139: {
                String str = TypeCasts.asString(obj);
                ((SuggestionSpec) this.target).composerDispatcher.dispatch(new InsertTextEvent(str));
                break;
            }
            case 140:
                ((EntryPointSpec) this.target).onClick.invoke();
                break;
            case 141:
                ((GestureRowSpec) this.target).onClick.invoke();
                break;
            case 142: {
                TouchEvent touchEvent = (TouchEvent) obj;
                Preconditions2.checkNotNull(touchEvent);
                ViewTouchCallback onTouch = ((GestureRowSpec) this.target).onTouch;
                if (onTouch != null) {
                    // The touch callback is optional. When present, it receives the view and the
                    // MotionEvent, and its result is converted to a boolean and returned.
                    return CollectionFactory.asBoolean(onTouch.invoke(touchEvent.getView(), touchEvent.getMotionEvent()));
                }
                return false;
            }
            case 143:
            case 145:
                // Kinds 143 and 145 share DrawableFactory.releaseTarget.
                DrawableFactory.releaseTarget(this.target);
                break;
            case 144: {
                ClickEvent asClickEvent = DrawableFactory.asClickEvent(obj);
                ((ReactionRowSpec) this.target).onClick.invoke(asClickEvent.getView());
                break;
            }
            case 146: {
                ClickEvent asClickEvent = DrawableFactory.asClickEvent(obj);
                TileSpec tileSpec = (TileSpec) this.target;
                long size = TileSpec.SIZE;
                tileSpec.onClick.invoke(asClickEvent.getView());
                break;
            }
            case 147: {
                ActiveNowUpsellBottomSheet sheet = (ActiveNowUpsellBottomSheet) this.target;
                BottomSheetCompanion companion = MigBottomSheetDialogFragment.COMPANION;
                // The optional confirm callback runs before the sheet dismisses itself. Dismissal
                // happens even if the callback is null.
                Function0 onConfirm = sheet.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                sheet.dismissDialog();
                break;
            }
            case 148:
                DrawableFactory.invokeTarget(this.target);
                break;
            case 149:
                ((ListItemSpec) this.target).onClick.invoke();
                break;
            case 150: {
                // The close callback is optional and skipped when null.
                Function0 onClose = ((HeaderActionsSpec) this.target).onClose;
                if (onClose != null) {
                    onClose.invoke();
                }
                break;
            }
            case 151:
                ((HeaderActionsSpec) this.target).onClick.invoke();
                break;
            case 153:
                ((ResultActionsSpec) this.target).onDone.invoke();
                break;
            case 154:
                ((ResultActionsSpec) this.target).onUndo.invoke();
                break;
            case 155: {
                ComponentScope scope = (ComponentScope) obj;
                // Lays out the reported-user screen from top to bottom: back button, optional user
                // tile, header text, body text, then the buttons.
                Alignment3 alignment3 = DrawableFactory.centerAlignmentFor(scope, 0);
                BaseStyle emptyBox = ComponentBox.EMPTY;
                ReportedUserSpec reportedUserSpec = (ReportedUserSpec) this.target;
                ComponentBox box = BoxUtils.withBackground(BoundsWrapper.contentDescription(emptyBox, reportedUserSpec.accessibilityLabel),
                        EventHelpers.defaultBackground());
                ArrayList list = CollectionFactory.newArrayList();
                MigColorScheme migColorScheme = reportedUserSpec.colorScheme;
                View.OnClickListener onBackClick = reportedUserSpec.onBackClick;
                BackButtonBuilder backButton = BackButton.create(scope.getContext());
                backButton.alignStart();
                backButton.colorScheme(migColorScheme);
                backButton.contentDescription(2132039537);
                // The back-click listener is wrapped in ClickHandlers together with the scope and
                // the spec before being added with the button.
                ClickHandlers clickHandler = ClickHandlers.wrap(onBackClick, scope, reportedUserSpec, 58);
                BackButtonBuilder.addWithHandler(new ClickHandlerSpec(null, null, clickHandler), backButton, list);
                FbUserSession fbUserSession = reportedUserSpec.session;
                MigColorScheme migColorScheme2 = reportedUserSpec.colorScheme;
                UserKey userKey = reportedUserSpec.userKey;
                // The tile with the reported badge appears only when a user key is set. Without
                // one, the header follows the back button directly.
                if (userKey != null) {
                    TileBadge reportedBadge = TileBadge.REPORTED_USER;
                    ImageSize avatarSize = ImageDefaults.AVATAR;
                    TileRing noRing = TileRing.NONE;
                    TileBadge noBadge = TileBadge.NONE;
                    list.add(new UserTile(fbUserSession, null, null, null, avatarSize, null, reportedBadge, noBadge, noRing,
                            migColorScheme2, userKey, null, null, null, null, null, null, 0, false, false));
                }
                CharSequence headerText = reportedUserSpec.headerText;
                // The header is multi-line, medium-sized, vertically centered and uses the
                // secondary color, with SMALL bottom padding.
                TextBuilder headerBuilder = UiFactory.textBuilder(scope);
                headerBuilder.singleLine(false);
                headerBuilder.colorScheme(migColorScheme2);
                TextStyles.setSize(headerBuilder, TextSize.MEDIUM);
                TextSize small = TextSize.SMALL;
                UiFactory.setBottomPadding(headerBuilder, small);
                headerBuilder.text(headerText);
                headerBuilder.centerVertically();
                headerBuilder.secondaryColor();
                SemanticsHelpers.addBuilt(headerBuilder, list);
                CharSequence bodyText = reportedUserSpec.bodyText;
                // The body is multi-line, bold, centered and uses the primary color, with a size
                // from a dimension resource and XLARGE bottom padding.
                TextBuilder bodyBuilder = UiFactory.textBuilder(scope);
                bodyBuilder.singleLine(false);
                bodyBuilder.bold();
                bodyBuilder.colorScheme(migColorScheme2);
                UiFactory.setBottomPadding(bodyBuilder, TextSize.XLARGE);
                bodyBuilder.textSizeRes(R.dimen.dimen_0x7f070080);
                bodyBuilder.text(bodyText);
                bodyBuilder.centerText();
                bodyBuilder.primaryColor();
                SemanticsHelpers.addBuilt(bodyBuilder, list);
                ButtonSpec primarySpec = reportedUserSpec.primaryButton;
                ButtonSpec secondarySpec = reportedUserSpec.secondaryButton;
                ComponentContext context = scope.getContext();
                PrimaryButtonBuilder primaryButton = PrimaryButton.create(context);
                primaryButton.session(fbUserSession);
                primaryButton.colorScheme(migColorScheme2);
                CharSequence primaryText = primarySpec.text;
                PrimaryButton primaryComponent = primaryButton.component;
                primaryComponent.text = primaryText;
                primaryButton.onClick(primarySpec.onClick);
                // The primary button is always built with the SECONDARY_BUTTON_ENABLED type and
                // the red color. Its text and enabled flag are written directly on the component.
                primaryButton.type(ButtonType.SECONDARY_BUTTON_ENABLED);
                primaryButton.color(ButtonColor.RED);
                primaryComponent.enabled = primarySpec.enabled;
                Component buttons;
                // With a secondary button, both buttons grow and shrink within a full-width
                // ButtonRow, separated by spacing resolved from the SMALL size. Alone, the primary
                // button takes 100 percent width.
                if (secondarySpec != null) {
                    primaryButton.flexGrow();
                    primaryButton.flexShrink();
                    BuiltComponent[] components = new BuiltComponent[2];
                    components[0] = primaryButton.build();
                    SecondaryButtonBuilder secondaryButton = SecondaryButton.create(context);
                    secondaryButton.colorScheme(migColorScheme2);
                    secondaryButton.flexGrow();
                    secondaryButton.flexShrink();
                    secondaryButton.text(secondarySpec.text);
                    secondaryButton.onClick(secondarySpec.onClick);
                    secondaryButton.enabled(secondarySpec.enabled);
                    components[1] = secondaryButton.build();
                    List buttonList = Arrays.asList(components);
                    int spacing = context.resources.resolveDimen(TypeCasts.sizeOf(small));
                    ComponentBox fullWidth = BoxUtils.widthPercent(emptyBox, 100.0F);
                    buttons = new ButtonRow(fullWidth, buttonList, spacing);
                } else {
                    primaryButton.widthPercent(100.0F);
                    buttons = primaryButton.build();
                }
                list.add(buttons);
                return new ComponentResult(box, null, null, null, alignment3, null, null, null, list, false);
            }
            case 156: {
                MailboxResult mailboxResult = (MailboxResult) obj;
                Preconditions2.checkNotNull(mailboxResult);
                RequestController requestController = (RequestController) this.target;
                // The result is recorded on the controller before the callback is registered on
                // the executor taken from the provider.
                requestController.pendingResult = mailboxResult;
                mailboxResult.addResultCallback(LazyProvider4.getExecutor(requestController.executorProvider),
                        new MailboxCallbackDispatcher2(requestController, 11));
                break;
            }
            case 157: {
                TouchEvent touchEvent = (TouchEvent) obj;
                Preconditions2.checkNotNullAt(touchEvent, 0);
                // Masked action 0 is MotionEvent.ACTION_DOWN, so onTouchDown fires at the start of
                // a press and not for moves or release. False is returned in every case.
                if (touchEvent.getMotionEvent().getActionMasked() == 0) {
                    PressableSpec pressableSpec = (PressableSpec) this.target;
                    int id = PressableDefaults.DEFAULT_ID;
                    pressableSpec.onTouchDown.invoke();
                }
                return false;
            }
            case 158: {
                ClickEvent clickEvent = (ClickEvent) obj;
                PressableSpec pressableSpec = (PressableSpec) this.target;
                int id = PressableDefaults.DEFAULT_ID;
                // Casts the argument straight to ClickEvent instead of converting it through
                // DrawableFactory.asClickEvent as other click kinds do.
                pressableSpec.onClick.invoke(clickEvent.getView());
                break;
            }
            case 159: {
                PressableSpec pressableSpec = (PressableSpec) this.target;
                int id = PressableDefaults.DEFAULT_ID;
                pressableSpec.onLongClick.invoke();
                break;
            }
            case 160:
                ((ShareSheetSpec) this.target).onClose.invoke();
                break;
            case 161:
                ((LinkSpec) this.target).onClick.invoke();
                break;
            case 162: {
                ThreadActionSpec threadActionSpec = (ThreadActionSpec) this.target;
                // Sends both the stored thread and the stored action to the callback.
                threadActionSpec.onAction.invoke(threadActionSpec.thread, threadActionSpec.action);
                break;
            }
            case 163:
                ((SummaryRowSpec) this.target).onClick.invoke();
                break;
            case 164: {
                SectionHeaderEvent event = (SectionHeaderEvent) obj;
                Preconditions2.checkNotNull(event);
                ((MarketplaceInboxSectionHeaderViewBinderImplementation) this.target).eventHandler.handle(event);
                break;
            }
            case 165:
                ((TwoActionCardSpec) this.target).onPrimaryClick.invoke();
                break;
            case 166:
                ((TwoActionCardSpec) this.target).onSecondaryClick.invoke();
                break;
            case 167:
                ((CtaCardSpec) this.target).onClick.invoke();
                break;
            case 168:
                ((DetailCardSpec) this.target).onClick.invoke();
                break;
            case 169:
                ((ImageLinkSpec) this.target).onClick.invoke();
                break;
            default:
                ((Function0) this.target).invoke();
                break;
        }
        // Result of every branch that breaks instead of returning.
        return Unit.INSTANCE;
    }
}
