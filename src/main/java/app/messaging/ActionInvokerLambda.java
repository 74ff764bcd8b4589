/*
 * Wraps many unrelated single-argument actions in one Kotlin Function1, chosen by an integer kind
 * fixed at construction. Each instance holds two untyped references, primary and secondary, plus a
 * boolean flag. invoke casts those references to whatever the chosen case expects, so whoever
 * builds an instance must pair the kind with matching objects, or the cast in invoke throws
 * ClassCastException. Cases 6, 9, 14 and 16 return a computed value; every other path returns
 * Unit.INSTANCE.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.components.enhancedcreation.UgcEnhancedCreationPersonalityBottomSheetFragment;
import com.facebook.messaging.closefriendsfeed.immersiveviewer.surface.CloseFriendsFeedImmersiveViewerFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.stickers.model.Sticker;
import com.facebook.xapp.messaging.aibot.psi.event.OnPSIQueryResultShared;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback whose behaviour is selected by {@link #kind}.
 */
public final class ActionInvokerLambda extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke; any value without its own case, such as 1 or 2, runs the
     * default branch.
     */
    public final int kind;
    /**
     * Meaning differs per kind: it gates an action in some cases, picks between two variants in
     * others, and is passed through as data in cases 9 and 14.
     */
    public final boolean flag;
    /**
     * Untyped payload whose runtime type must match what the chosen case casts it to.
     */
    public final Object primary;
    /**
     * Second untyped payload; some cases ignore it and some accept it being null.
     */
    public final Object secondary;

    /**
     * Both branches store the wrapper as primary and the handle as secondary, so kind only affects
     * dispatch; this layout matches what case 0 and the default branch read.
     */
    public ActionInvokerLambda(ComponentHandle handle, BubbleWrapper wrapper, int kind, boolean flag) {
        super(1);
        this.kind = kind;
        this.flag = flag;
        if (kind != 0) {
            this.primary = wrapper;
            this.secondary = handle;
        } else {
            this.secondary = handle;
            this.primary = wrapper;
        }
    }

    /**
     * Fixes kind 14 with flag true, so the sticker branch always computes hasSecondaryUri and
     * passes true as overlaySource.
     */
    public ActionInvokerLambda(StickerSendHost host, StickerSendRequest request) {
        super(1);
        this.kind = 14;
        this.primary = host;
        this.secondary = request;
        this.flag = true;
    }

    /**
     * The argument order is secondary before primary, the reverse of the fields, so callers must
     * pass them in that order.
     */
    public ActionInvokerLambda(int kind, Object secondary, Object primary, boolean flag) {
        super(1);
        this.kind = kind;
        this.flag = flag;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Attaches the handle to the target taken from primary only when flag is set; a null
            // handle is skipped.
            case 0: {
                if (!this.flag) {
                    break;
                }
                ComponentHandle formSubmitHandler = (ComponentHandle) this.secondary;
                if (formSubmitHandler != null) {
                    ButtonProps.attachHandle(DrawableFactory.getTargetFrom(this.primary), formSubmitHandler);
                }
                break;
            }
            // Opens the personality bottom sheet only when flag is false and the dialog helper
            // still holds a fragment reference.
            case 3:
                if (!this.flag) {
                    ContentViewManager contentViewManager = ((ActionHolderE) this.primary).contentViewManager;
                    PillType pill = (PillType) this.secondary;
                    DialogHelper dialogHelper = (DialogHelper) contentViewManager;
                    Preconditions2.checkNotNullAt(pill, 0);
                    if (dialogHelper.fragmentRef != null) {
                        FragmentManager child = dialogHelper.fragmentManager;
                        ContentViewManager2 label = dialogHelper.menuConfig;
                        String pillName = pill.name();
                        Preconditions2.checkNotNullAt(child, 0);
                        Preconditions2.checkNotNullAt(label, 1);
                        try {
                            // Rebuilding the enum from its name throws IllegalArgumentException
                            // for an unknown name; that is caught and logged, and no sheet is
                            // shown.
                            PillType pillType = PillType.valueOf(pillName);
                            UgcEnhancedCreationPersonalityBottomSheetFragment fragment = new UgcEnhancedCreationPersonalityBottomSheetFragment();
                            Bundle bundle = CollectionFactory.newBundle();
                            bundle.putSerializable("UgcEnhancedCreationPersonalityBottomSheetFragment.input_pill_type",
                                    pillType);
                            fragment.setArguments(bundle);
                            fragment.menuConfig = label;
                            fragment.showSheet(child, "UgcEnhancedCreationPersonalityBottomSheetFragment");
                        } catch (IllegalArgumentException e) {
                            Logger4.errorFormat("PersonalityBottomSheet", e,
                                    "Failed to launch bottom sheet because of invalid pillType: %s", pillName);
                        }
                    }
                }
                break;
            // The event is dispatched unless flag is false and the argument is also invalid, so a
            // true flag dispatches even for an invalid argument.
            case 4: {
                boolean valid = CollectionFactory.isValidArg(obj);
                if (!this.flag && !valid) {
                    break;
                }
                PsiEventDispatcher.dispatch((PsiEventDispatcher) this.primary, (OnPSIQueryResultShared) this.secondary);
                break;
            }
            // Only when flag is false and the controller is not active: the indicator list is
            // cleared first, then the controller finishes.
            case 5:
                if (!this.flag) {
                    AnimatorController bc = (AnimatorController) this.primary;
                    if (!ListUtils.isActive(bc)) {
                        IndicatorAnimations.clearAll((List) this.secondary);
                        bc.finish();
                    }
                }
                break;
            // Returns Boolean.TRUE only when flag is set and the checker yields params with a
            // non-null overlay drawable; with flag false the checker never runs and the result is
            // false.
            case 6: {
                CloseFriendsCheck check = (CloseFriendsCheck) obj;
                Preconditions2.checkNotNull(check);
                boolean hasOverlay = false;
                if (this.flag) {
                    FbUserSession session = DrawableFactory.getSessionFrom(((CloseFriendsFeedImmersiveViewerFragment) this.primary).sessionHolder);
                    Context context = (Context) this.secondary;
                    Preconditions2.checkNotNull(session);
                    Preconditions2.checkNotNullOther(context);
                    OverlayParams aus = new CloseFriendsChecker(session).check(context, check);
                    if (!(aus == null || aus.overlayDrawable == null)) {
                        hasOverlay = true;
                    }
                }
                return Boolean.valueOf(hasOverlay);
            }
            // The reducer is reset only when flag is false; a true flag makes this a no-op.
            case 7: {
                SplashComponent splash = (SplashComponent) this.primary;
                boolean flag = this.flag;
                SplashProps props = splash.props;
                if (!flag) {
                    props.reducer.reset();
                }
                break;
            }
            // A true flag runs the host's primary handler. A false flag runs the fallback handler
            // unless the state needs confirmation, in which case a dialog is shown instead. Either
            // handler may be null, and the host is dismissed after the handler step.
            case 8: {
                Preconditions2.checkNotNullAt(obj, 0);
                DatePickerHost host = (DatePickerHost) this.primary;
                Function1 function1;
                if (this.flag) {
                    function1 = host.primaryHandler;
                } else {
                    if (((DatePickerState) this.secondary).needsConfirmation) {
                        FragmentManager fragmentManager = ProviderFactory.getFragmentManager(host);
                        MigColorScheme scheme = ColorSchemes.fromHolder(host.colorSchemeHolder);
                        String title = ViewHelpers.getString(host, 2132025776);
                        String message = host.getString(2132025746);
                        // The two options feed the confirmation dialog; the follow-up decision is
                        // left to the ConfirmLambda built from the argument and the host.
                        DialogOption[] options = new DialogOption[2];
                        String firstOption = ViewHelpers.getString(host, 2132025778);
                        options[0] = new DialogOption(firstOption, false);
                        String secondOption = ViewHelpers.getString(host, 2132025777);
                        options[1] = new DialogOption(secondOption, false);
                        ConfirmationDialogs.show(fragmentManager, scheme, title, message, Arrays.asList(options), ConfirmLambda.newInstance(obj, host, 115));
                        // Leaving here skips both the fallback handler and DatePickerHost.dismiss,
                        // so the picker stays open while the dialog is shown.
                        break;
                    }
                    function1 = host.fallbackHandler;
                }
                if (function1 != null) {
                    function1.invoke(obj);
                }
                DatePickerHost.dismiss(host);
                break;
            }
            // The argument is converted to a long, and a MailboxHost is built around a service
            // looked up through primary. Two futures are created on the same API handle and linked
            // by a fetch callback that receives the value and the flag. The result of adding a
            // dispatcher callback for secondary to the second future is returned.
            case 9: {
                long value = CollectionFactory.asLong(obj);
                HeaderFieldsSource headerFieldsSource = MailboxHost.headerFields;
                FeatureHost service = (FeatureHost) ServiceLocator4.getService((TitleProvider) this.primary, 131518);
                MailboxHost mailboxHost = new MailboxHost(service);
                boolean flag = this.flag;
                MailboxApiHandle handle = mailboxHost.mMailboxApiHandleMetaProvider.getApiHandle(0);
                MailboxFutureImpl createFuture = CancellableTask.createFuture(handle);
                MailboxFutureImpl createFuture2 = CancellableTask.createFuture(handle);
                BundleReader.linkFutures(createFuture, createFuture2, handle, new MailboxFetchCallback(mailboxHost, createFuture2, createFuture, value, flag));
                Object target = this.secondary;
                return createFuture2.addResultCallback(new MailboxCallbackDispatcher2(target, 15));
            }
            // Only a valid argument triggers the persona lookup, while the provider fetch below
            // runs either way.
            case 10: {
                if (CollectionFactory.isValidArg(obj)) {
                    PersonaHost personaHost = (PersonaHost) this.primary;
                    FbUserSession session = personaHost.session;
                    String personaIdText = ConfigReader.readString(ProviderFactory.getConfig(session), 72906790678692485L);
                    AtomicBoolean shouldWarn = MaisaFlags.shouldWarn;
                    // An unparsable string gives null, and a parsed value of zero or less is then
                    // treated the same way. For example, "0" or "abc" leave no id, while "42"
                    // registers 42.
                    Number personaId = NumberUtils.asNumber(LongParser.toLongOrNull(personaIdText));
                    if (personaId == null || personaId.longValue() <= 0L) {
                        personaId = null;
                    }
                    if (personaId == null) {
                        // The warning is logged only while the shared flag is still true. The
                        // first valid id clears it, so later invalid reads stay silent.
                        if (shouldWarn.get()) {
                            Logger4.warn("MaisaEligibility",
                                    "MAISA persona omitted because maisa_embodiment_persona_id is invalid");
                        }
                    } else {
                        shouldWarn.set(false);
                    }
                    if (personaId != null) {
                        long longValue = personaId.longValue();
                        ((PersonaStore) personaHost.personaStore.getValue()).register(session, longValue);
                    }
                }
                PersonaHost personaHost = (PersonaHost) this.primary;
                Provider4 provider = personaHost.providerHolder.provider;
                provider.get();
                provider.get();
                break;
            }
            // Logs a profile event, using a table-looked-up event name, only when flag is set.
            case 11:
                if (this.flag) {
                    ProfileHost profileHost = (ProfileHost) this.primary;
                    String eventName = StringTable13.getStringByIndex(54);
                    profileHost.logger.logEvent(null, profileHost.profileId, eventName);
                }
                break;
            // Same as kind 11 but with a literal event name.
            case 12:
                if (this.flag) {
                    ProfileHost profileHost = (ProfileHost) this.primary;
                    String eventName = "profile_picture";
                    profileHost.logger.logEvent(null, profileHost.profileId, eventName);
                }
                break;
            // A true flag removes this thread's entry from the cache map and then evicts all
            // entries. A false flag evicts only this thread key.
            case 13: {
                ThreadHost threadHost = (ThreadHost) this.primary;
                ThreadData listItem = (ThreadData) this.secondary;
                boolean flag2 = this.flag;
                ThreadCache2 cache = threadHost.cache;
                ThreadKey threadKey = listItem.summary.threadKey;
                if (flag2) {
                    Preconditions2.checkNotNullKey(threadKey);
                    cache.entries.remove(threadKey);
                    ThreadCache2.evictAll(cache);
                    break;
                }
                Preconditions2.checkNotNullKey(threadKey);
                cache.evict(threadKey);
                break;
            }
            // Builds sticker send parameters; the argument is checked for null but not otherwise
            // used.
            case 14: {
                Preconditions2.checkNotNullAt(obj, 0);
                StickerSendHost host = (StickerSendHost) this.primary;
                StickerItemRequest request = (StickerItemRequest) (StickerSendRequest) this.secondary;
                StickerSendPayload payload = request.attachment;
                int item = request.index;
                EventBus3 controller = host.controller;
                boolean overlaySource = this.flag;
                ChatContext chatContext = host.dataSource;
                Sticker sticker = payload.sticker;
                Uri uri = payload.primaryUri;
                // The URI falls back from primary to secondary to tertiary, and may still be null
                // if all three are missing.
                if (uri == null) {
                    uri = payload.secondaryUri;
                    if (uri == null) {
                        uri = payload.tertiaryUri;
                    }
                }
                // Stays false unless flag is set; with the kind-14 constructor flag is true, so it
                // reflects whether a secondary URI exists.
                boolean hasSecondaryUri = false;
                if (this.flag) {
                    hasSecondaryUri = payload.secondaryUri != null;
                }
                FbUserSession route = host.userSession;
                ComposerEventLambda mentionSelectHandler = new ComposerEventLambda(payload, host, controller, item, 1, hasSecondaryUri);
                ButtonActionSpec clickHandler = new ButtonActionSpec(null, null, mentionSelectHandler);
                AvatarKind stickerKind = AvatarKind.AVATAR;
                View anchorView = host.anchorView;
                Fragment fragment = host.fragment;
                StickerPresenter actionHandler = host.actionHandler;
                Integer integer = IntConstants.DEFAULT;
                ColorResolver colorResolver = host.colorResolver;
                // The component box carries a callback built from the same item, payload, host and
                // hasSecondaryUri as the click handler, plus a binding to the chat context.
                ComponentBox componentBox = ColumnFactory.applyBinding(ColumnFactory.applyCallback(ComponentBox.EMPTY, new CallbackInvoker(item, 1, payload, host, hasSecondaryUri)), new ActionBinding(chatContext, 62));
                return new StickerSendParams(uri, anchorView, fragment, route, null, clickHandler, componentBox, sticker, colorResolver, stickerKind, null, actionHandler, integer, null, null, 2132410373, 2132410372, item, overlaySource, false, false);
            }
            // The argument must be a non-null Context. When flag is set, a flow point is marked if
            // a flow id exists, and the click is logged.
            case 15: {
                Context context = (Context) obj;
                Preconditions2.checkNotNull(context);
                if (this.flag) {
                    BigCardHost bigCardHost = (BigCardHost) this.secondary;
                    FbUserSession session = ((BigCardState) this.primary).session;
                    Preconditions2.checkNotNull(session);
                    Number flowId = BigCardHost.getFlowId(bigCardHost);
                    if (flowId != null) {
                        AppointmentEventHelper.getFlowLogger(bigCardHost.ownerId).flowMarkPoint(flowId.longValue(), "BIG_CARD_CLICK");
                    }
                    BigCardHost.logClick(BigCardEvent.BIG_CARD_CLICK, session, bigCardHost);
                }
                ((BigCardState) this.primary).listener.handleClick(context);
                break;
            }
            // Builds a settings section from the source's sections. A true flag selects an
            // alternate presentation: a plain header, no dividers, ordinal-specific icons, titles
            // and badges, and PeopleIChoose highlighted. A false flag styles the header with a
            // background and a time-based value, and keeps each section's own icon and title.
            case 16: {
                BubbleWrapper bubbleWrapper = (BubbleWrapper) obj;
                Preconditions2.checkNotNullAt(bubbleWrapper, 0);
                boolean flag3 = this.flag;
                ListSource presentationSource = (ListSource) this.primary;
                ComponentBox header = BoxUtils.withBackground(presentationSource.items);
                if (!flag3) {
                    ComponentBox styled = ColorResolver3.background(bubbleWrapper, header, ColorToken.HEADER_BACKGROUND, null);
                    int resolved = bubbleWrapper.resolve(Clock4.now());
                    header = AnimationFinisher.appendComponent(new IntSpec(resolved), styled);
                }
                MutableStateHolder2 selectionState = (MutableStateHolder2) this.secondary;
                ArrayList newList = CollectionFactory.newList();
                int i = 0;
                for (Object next : presentationSource.sections) {
                    int i2 = i + 1;
                    // The index goes negative only after int overflow, and the guard then throws
                    // instead of continuing.
                    if (i < 0) {
                        IterationGuard.checkNoOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    SectionKind section = (SectionKind) next;
                    // In the default presentation, a one-unit divider column is added before every
                    // section except the first.
                    if (i > 0 && !flag3) {
                        ComponentBox divider = ColorResolver3.background(bubbleWrapper, UiFactory.applyIntBitsA(DrawableFactory.getDefaultModifier(), 1), ColorToken.DIVIDER, null);
                        ArrayList children = CollectionFactory.newList();
                        newList.add(new ColumnComponent(divider, null, null, null, null, null, null, null, null, children, false));
                    }
                    ComponentBox componentBox2 = SpacingFactory.withSpacing(ComponentBox.EMPTY, SpacingFactory.getDefaultSpacing());
                    IconType2 iconType2;
                    if (flag3) {
                        int iconOrdinal = section.ordinal();
                        // Ordinal 0 and ordinal 1 get alternate icons; every other ordinal keeps
                        // the section's own icon.
                        iconType2 = iconOrdinal != 0 ? iconOrdinal != 1 ? section.icon : IconType2.ALTERNATE_FOR_SECOND : IconType2.ALTERNATE_FOR_FIRST;
                    } else {
                        iconType2 = section.icon;
                    }
                    int titleRes;
                    if (flag3) {
                        int ordinal = section.ordinal();
                        titleRes = ordinal != 1 ? ordinal != 2 ? section.titleRes : 2132026082 : 2132026084;
                    } else {
                        titleRes = section.titleRes;
                    }
                    // A row is marked selected when its section matches the current value of the
                    // shared selection state.
                    boolean selected = CollectionFactory.matchesValue(section, selectionState.getValue());
                    Integer badge;
                    boolean highlighted;
                    if (flag3) {
                        int ordinal2 = section.ordinal();
                        if (ordinal2 == 1) {
                            badge = 2132026086;
                        } else if (ordinal2 == 2) {
                            badge = 2132026088;
                        } else if (ordinal2 == 3) {
                            badge = 2132026087;
                        } else {
                            badge = null;
                        }
                        highlighted = section == SectionKind.PeopleIChoose;
                    } else {
                        badge = null;
                        highlighted = false;
                    }
                    // Each row's action captures its section, the selection state and the source,
                    // so tapping it can update the shared selection.
                    SwitchedLambda action = SwitchedLambda.newInstance(section, selectionState, presentationSource, 134);
                    Preconditions2.checkNotNullAt(iconType2, 0);
                    ActionHolder2 holder = new ActionHolder2();
                    holder.icon = iconType2;
                    holder.titleRes = titleRes;
                    holder.selected = selected;
                    holder.action = action;
                    holder.badge = badge;
                    holder.highlighted = highlighted;
                    holder.anchor = componentBox2;
                    i = ViewHelpers.addAndReturnInt(holder, newList, i2);
                }
                return new Section(header, null, null, null, null, null, null, null, newList, false);
            }
            // Shows a toast whose string is chosen by flag.
            case 17: {
                BubbleWrapper bubbleWrapper = (BubbleWrapper) this.secondary;
                ToastHelper.show(bubbleWrapper.getAndroidContext(), StringResolver.resolve(bubbleWrapper, this.flag ? 2132029644 : 2132029643));
                break;
            }
            // When flag is false and a listener and state exist, code 100 is registered on the
            // state. Then, if a listener exists, the panel's current selection is dispatched and
            // the listener is told the value changed to false.
            case 18: {
                BooleanListener listener = (BooleanListener) this.primary;
                if (listener != null && !this.flag) {
                    MutableStateHolder2 state = (MutableStateHolder2) this.secondary;
                    if (state != null) {
                        MultiFunction2.register(state, 100);
                    }
                }
                if (listener != null) {
                    PanelListener panelListener = (PanelListener) listener;
                    PanelController panel = panelListener.panel;
                    panel.dispatcher.dispatch(((PanelModel) panelListener.state.model).selection);
                    panelListener.onValueChanged(false);
                }
                break;
            }
            // Identical to kind 18 except that code 103 is registered.
            case 19: {
                BooleanListener listener = (BooleanListener) this.primary;
                if (listener != null && !this.flag) {
                    MutableStateHolder2 state = (MutableStateHolder2) this.secondary;
                    if (state != null) {
                        MultiFunction2.register(state, 103);
                    }
                }
                if (listener != null) {
                    PanelListener panelListener = (PanelListener) listener;
                    PanelController panel = panelListener.panel;
                    panel.dispatcher.dispatch(((PanelModel) panelListener.state.model).selection);
                    panelListener.onValueChanged(false);
                }
                break;
            }
            // Unlike case 0, the handle is not null-checked before it is attached.
            default:
                if (this.flag) {
                    ButtonProps.attachHandle(DrawableFactory.getTargetFrom(this.primary), (ComponentHandle) this.secondary);
                }
                break;
        }
        // The return value for every case that does not return its own result.
        return Unit.INSTANCE;
    }
}
