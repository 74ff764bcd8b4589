/*
 * Runs one of many unrelated composer actions through a single Function1, choosing the action by
 * the integer type given at construction. Each instance carries two captured objects, field and
 * value, and their meaning depends on type. Branches 8 to 30 mostly copy a user session, thread
 * key, fragment and similar values from a configuration or session state onto the argument, then
 * return the argument's bind result for the Class held in value. The other branches dispatch
 * composer events, toggle a button's busy state, build sticker lists, start an activity or read a
 * reflected field, and they return Unit. getConfigState and getSessionState are the shared cast
 * helpers for the binder branches, and create builds the same object as the constructor.
 */
package app.messaging;

import com.google.common.util.concurrent.SettableFuture;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.composer.configuration.xapp.BaseXappComposerConfigurationFactory;
import com.facebook.messaging.nativepagereply.adcreation.interstitial.MessagingAdsInterstitialActivity;
import com.facebook.stickers.model.Sticker;
import com.facebook.ui.emoji.model.Emoji;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.hotlike.event.HotLikeStartComposerEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.MemoryBannerStateEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyPopulateComposerEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplySendEvent;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import dalvik.annotation.optimization.NeverInline;

import java.lang.reflect.Field;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Several merged lambdas in one class; type selects the body that invoke runs.
public final class ComposerDispatcher extends LambdaBase implements Function1 {
    /**
     * Picks the switch branch in invoke. Values 5 and 7, and any value outside 0 to 41, have no
     * case of their own, so they fall to the default branch, which clears the busy state of a
     * ComposerModel button.
     */
    public final int type;
    /**
     * First captured object, whose type depends on type: a ComposerHost2 for 0, a ComposerView for
     * 2 and 3, a configuration state for 8 to 19, a factory for 26, a session state for 20 to 25
     * and 27 to 30, and a reflected Field for 41. It is cast only inside invoke, so a mismatched
     * type and object pair fails with ClassCastException when invoked, not when constructed.
     */
    public final Object field;
    /**
     * Second captured object. In the binder branches it is the Class passed to bind; elsewhere it
     * may be an AtomicBoolean (1), a Function1 callback (31), a SettableFuture (40) or a Class
     * used only for logging (41).
     */
    public final Object value;

    /**
     * Takes its arguments in the order value, field, type, which is the reverse of the field
     * declarations. The 1 passed to LambdaBase matches the single argument of invoke.
     */
    @NeverInline
    public ComposerDispatcher(Object value, Object field, int i) { super(1); this.type = i; this.field = field; this.value = value; }

    /**
     * Checks the invoke argument with NullChecks, then casts this dispatcher's field to
     * ComposerConfigState. Branches 8 to 19 call it so each can read its session, fragment,
     * fragment helper and thread key from one shared state object.
     */
    public static ComposerConfigState getConfigState(Object obj, ComposerDispatcher dispatcher) {
        NullChecks.checkNotNull(obj);
        ComposerConfigState configState = (ComposerConfigState) dispatcher.field;
        ImmutableSet defaultSet = BaseXappComposerConfigurationFactory.DEFAULT_SET;
        return configState;
    }

    /**
     * Works like getConfigState but casts field to ComposerSessionState2; branches 20 to 25 and 27
     * to 30 read their values through it.
     */
    public static ComposerSessionState2 getSessionState(Object obj, ComposerDispatcher dispatcher) {
        NullChecks.checkNotNull(obj);
        ComposerSessionState2 sessionState = (ComposerSessionState2) dispatcher.field;
        ImmutableSet defaultSet = BaseXappComposerConfigurationFactory.DEFAULT_SET;
        return sessionState;
    }

    /**
     * Static factory with the same argument order as the constructor. For example, create(cls,
     * state, 8) builds a dispatcher that fills a ThreadBinding from state and returns that
     * binding's bind(cls).
     */
    public static ComposerDispatcher create(Object value, Object field, int i) {
        return new ComposerDispatcher(value, field, i);
    }

    /**
     * Reads the three captured fields into locals once and runs the branch for type. It returns
     * Unit unless the branch returns its own value: the binder branches return the bind result, 40
     * returns the result of SettableFuture.set, and 41 returns the reflected field value or null.
     */
    @Override
    public Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object field = this.field;
        Object obj2 = this.value;
        int i = this.type;
        switch (i) {
            case 0:
                Preconditions_placeholder:
                NullChecks.checkNotNull(obj);
                // Forwards the argument, cast to ComposerEvent2, to the host's target component
                // with a null extra argument and the default callback.
                ComponentContext5.dispatch(((ComposerHost2) field).target, (ComposerEvent2) obj, null, EventCallback2.DEFAULT_CALLBACK);
                break;
            case 1:
                // The flag in value guards a one-shot post. compareAndSet changes it from true to
                // false in one atomic step, so even when several threads invoke this branch, only
                // one of them posts per time the flag was set to true. If the flag is already
                // false, the call does nothing.
                AtomicBoolean atomicBoolean = (AtomicBoolean) obj2;
                if (atomicBoolean.compareAndSet(true, false)) {
                    // Work for the main row goes through MainThreadHandler.handler instead of
                    // running inline, so it runs from that handler's queue after this invoke
                    // returns.
                    MainThreadHandler.handler.post(new PostRunnable((ComposerMainRow) field));
                    break;
                }
                break;
            case 2:
                ComposerButton composerButton = ((ComposerView) field).button;
                AvatarSection avatarSection = ((ComposerView) field).avatarSection;
                // Marks the view's button busy and shows the avatar section's count. Branch 3
                // undoes this exactly, clearing busy and resetting the count to 0.
                composerButton.setBusy(true);
                composerButton.setBusyWithCount(true, avatarSection.count);
                break;
            case 3:
                ComposerButton composerButton2 = ((ComposerView) field).button;
                composerButton2.setBusy(false);
                composerButton2.setBusyWithCount(false, 0);
                break;
            case 4:
            case 6:
                // Same as branch 2 but takes the button and section from a ComposerModel; 4 and 6
                // share this body, and the matching clear is the default branch.
                ComposerButton composerButton3 = ((ComposerModel) field).button;
                AvatarSection section = ((ComposerModel) field).section;
                composerButton3.setBusy(true);
                composerButton3.setBusyWithCount(true, section.count);
                break;
            case 8:
                // Binder pattern shared by most branches up to 30: each value is copied from the
                // configuration state onto the argument, every value but a few passes
                // NullChecks.checkNotNull first, and bind runs only after all assignments. The
                // result of bind with the Class in value becomes the return value of invoke.
                ThreadBinding edit = (ThreadBinding) obj;
                ComposerConfigState configState = getConfigState(edit, this);
                FbUserSession fbUserSession = configState.userSession2;
                NullChecks.checkNotNull(fbUserSession);
                edit.session = fbUserSession;
                Fragment fragment = configState.fragment2;
                NullChecks.checkNotNull(fragment);
                edit.fragment = fragment;
                FragmentHelper fragmentManager = configState.fragmentHelper;
                NullChecks.checkNotNull(fragmentManager);
                edit.fragmentManager = fragmentManager;
                ThreadKey threadKey = configState.threadKey;
                NullChecks.checkNotNull(threadKey);
                edit.threadKey = threadKey;
                return edit.bind((Class) obj2);
            case 9:
                // Same copies as branch 8 (session, fragment, fragment helper, thread key), but
                // onto a ThreadBinder.
                ThreadBinder bind = (ThreadBinder) obj;
                ComposerConfigState configState2 = getConfigState(bind, this);
                FbUserSession fbUserSession2 = configState2.userSession2;
                NullChecks.checkNotNull(fbUserSession2);
                bind.session = fbUserSession2;
                Fragment fragment2 = configState2.fragment2;
                NullChecks.checkNotNull(fragment2);
                bind.fragment = fragment2;
                FragmentHelper fragmentManager2 = configState2.fragmentHelper;
                NullChecks.checkNotNull(fragmentManager2);
                bind.fragmentManager = fragmentManager2;
                ThreadKey threadKey2 = configState2.threadKey;
                NullChecks.checkNotNull(threadKey2);
                bind.threadKey = threadKey2;
                return bind.bind((Class) obj2);
            case 10:
                // Like branch 8 without the fragment: only the session, fragment helper and thread
                // key are copied before bind.
                ViewModelHolder6 viewModelHolder = (ViewModelHolder6) obj;
                ComposerConfigState configState3 = getConfigState(viewModelHolder, this);
                FbUserSession fbUserSession3 = configState3.userSession2;
                NullChecks.checkNotNull(fbUserSession3);
                viewModelHolder.session = fbUserSession3;
                FragmentHelper fragmentManager3 = configState3.fragmentHelper;
                NullChecks.checkNotNull(fragmentManager3);
                viewModelHolder.fragmentManager = fragmentManager3;
                ThreadKey threadKey3 = configState3.threadKey;
                NullChecks.checkNotNull(threadKey3);
                viewModelHolder.threadKey = threadKey3;
                return viewModelHolder.bind((Class) obj2);
            case 11:
                // Same three values as branch 10, copied onto a ThreadLoader.
                ThreadLoader threadLoader = (ThreadLoader) obj;
                ComposerConfigState configState4 = getConfigState(threadLoader, this);
                FbUserSession fbUserSession4 = configState4.userSession2;
                NullChecks.checkNotNull(fbUserSession4);
                threadLoader.session = fbUserSession4;
                FragmentHelper fragmentManager4 = configState4.fragmentHelper;
                NullChecks.checkNotNull(fragmentManager4);
                threadLoader.fragmentManager = fragmentManager4;
                ThreadKey threadKey4 = configState4.threadKey;
                NullChecks.checkNotNull(threadKey4);
                threadLoader.threadKey = threadKey4;
                return threadLoader.bind((Class) obj2);
            case 12:
                // Same three values as branch 10, copied onto a ThreadObserver.
                ThreadObserver threadObserver = (ThreadObserver) obj;
                ComposerConfigState configState5 = getConfigState(threadObserver, this);
                FbUserSession fbUserSession5 = configState5.userSession2;
                NullChecks.checkNotNull(fbUserSession5);
                threadObserver.session = fbUserSession5;
                FragmentHelper fragmentManager5 = configState5.fragmentHelper;
                NullChecks.checkNotNull(fragmentManager5);
                threadObserver.fragmentManager = fragmentManager5;
                ThreadKey threadKey5 = configState5.threadKey;
                NullChecks.checkNotNull(threadKey5);
                threadObserver.threadKey = threadKey5;
                return threadObserver.bind((Class) obj2);
            case 13:
                // Besides the usual copies, this branch fetches a ComposerService from
                // ServiceRegistry and reads baseUserSession by casting the configuration state to
                // BaseXappComposerConfigurationFactory. field must therefore be an instance of
                // both types, or the cast throws.
                ComposerAttachmentHolder attachmentHolder = (ComposerAttachmentHolder) obj;
                ComposerConfigState configState6 = getConfigState(attachmentHolder, this);
                ComposerService composerService = (ComposerService) ServiceRegistry.get(83074);
                FbUserSession fbUserSession6 = ((BaseXappComposerConfigurationFactory) configState6).baseUserSession;
                // ensureOpen runs on the service instance before the SessionWrapper is built, so
                // the wrapper around the base session is created only if that call returns
                // normally.
                LazyProvider4.ensureOpen(composerService.instance);
                attachmentHolder.sessionWrapper = new SessionWrapper(fbUserSession6);
                FbUserSession fbUserSession7 = configState6.userSession2;
                NullChecks.checkNotNull(fbUserSession7);
                attachmentHolder.session = fbUserSession7;
                ComponentController componentController = configState6.componentController;
                NullChecks.checkNotNull(componentController);
                attachmentHolder.componentController = componentController;
                // Takes the feature from the lazy context2 provider; branch 30 takes it from
                // featureProvider instead.
                ComposerFeature composerFeature = (ComposerFeature) LazyProvider4.get(configState6.context2);
                NullChecks.checkNotNull(composerFeature);
                attachmentHolder.feature = composerFeature;
                ComposerSettings composerSettings = configState6.toolbarConfig;
                NullChecks.checkNotNull(composerSettings);
                attachmentHolder.settings = composerSettings;
                // lithoView is copied without a null check, unlike the other values in this
                // branch, so it may reach bind as null.
                attachmentHolder.lithoView = configState6.lithoView;
                ThreadKey threadKey6 = configState6.threadKey;
                NullChecks.checkNotNull(threadKey6);
                attachmentHolder.threadKey = threadKey6;
                return attachmentHolder.bind((Class) obj2);
            case 14:
                // Copies the session and the composer state. threadId comes from
                // threadKey.type.toString() with no null check, so a null thread key or key type
                // throws NullPointerException here, before bind.
                ThreadStateBinder threadStateBinder = (ThreadStateBinder) obj;
                ComposerConfigState configState7 = getConfigState(threadStateBinder, this);
                FbUserSession fbUserSession8 = configState7.userSession2;
                NullChecks.checkNotNull(fbUserSession8);
                threadStateBinder.session = fbUserSession8;
                threadStateBinder.state = configState7.getComposerState();
                threadStateBinder.threadId = configState7.threadKey.type.toString();
                return threadStateBinder.bind((Class) obj2);
            case 15:
                ContextBinder contextBinder = (ContextBinder) obj;
                ComposerConfigState configState8 = getConfigState(contextBinder, this);
                android.content.Context context = configState8.context;
                NullChecks.checkNotNull(context);
                contextBinder.context = context;
                FbUserSession fbUserSession9 = configState8.userSession2;
                NullChecks.checkNotNull(fbUserSession9);
                contextBinder.session = fbUserSession9;
                FragmentHelper fragmentManager6 = configState8.fragmentHelper;
                NullChecks.checkNotNull(fragmentManager6);
                contextBinder.fragmentManager = fragmentManager6;
                ThreadKey threadKey7 = configState8.threadKey;
                NullChecks.checkNotNull(threadKey7);
                contextBinder.threadKey = threadKey7;
                return contextBinder.bind((Class) obj2);
            case 16:
                // Takes the delegate from the lazy commonProvider and copies the composer state;
                // no session or thread key is set.
                ComposerCallbackBinder composerCallbackBinder = (ComposerCallbackBinder) obj;
                ComposerConfigState configState9 = getConfigState(composerCallbackBinder, this);
                ComposerDelegate composerDelegate = (ComposerDelegate) LazyProvider4.get(configState9.commonProvider);
                NullChecks.checkNotNull(composerDelegate);
                composerCallbackBinder.delegate = composerDelegate;
                composerCallbackBinder.state = configState9.getComposerState();
                return composerCallbackBinder.bind((Class) obj2);
            case 17:
                // The smallest configuration binder: only the user session is copied before bind.
                SessionBinder sessionBinder = (SessionBinder) obj;
                FbUserSession fbUserSession10 = getConfigState(sessionBinder, this).userSession2;
                NullChecks.checkNotNull(fbUserSession10);
                sessionBinder.session = fbUserSession10;
                return sessionBinder.bind((Class) obj2);
            case 18:
                // The variant is the same fixed string on every call, while threadSource, session
                // and thread key come from the configuration state.
                DirectThreadBinder directThreadBinder = (DirectThreadBinder) obj;
                ComposerConfigState configState10 = getConfigState(directThreadBinder, this);
                String source = configState10.threadSource;
                NullChecks.checkNotNull(source);
                directThreadBinder.threadSource = source;
                FbUserSession session = configState10.userSession2;
                NullChecks.checkNotNull(session);
                directThreadBinder.session = session;
                directThreadBinder.variant = "messenger_encrypted_direct_thread";
                ThreadKey key = configState10.threadKey;
                NullChecks.checkNotNull(key);
                directThreadBinder.threadKey = key;
                return directThreadBinder.bind((Class) obj2);
            case 19:
                // Copies only the session and thread key.
                ThreadKeyBinder threadKeyBinder = (ThreadKeyBinder) obj;
                ComposerConfigState configState11 = getConfigState(threadKeyBinder, this);
                FbUserSession session2 = configState11.userSession2;
                NullChecks.checkNotNull(session2);
                threadKeyBinder.session = session2;
                ThreadKey key2 = configState11.threadKey;
                NullChecks.checkNotNull(key2);
                threadKeyBinder.threadKey = key2;
                return threadKeyBinder.bind((Class) obj2);
            case 20:
                // First branch that reads from ComposerSessionState2 instead of the configuration
                // state; it copies its userSession and threadKey.
                SessionThreadBinder sessionThreadBinder = (SessionThreadBinder) obj;
                ComposerSessionState2 sessionState = getSessionState(sessionThreadBinder, this);
                FbUserSession session3 = sessionState.userSession;
                NullChecks.checkNotNull(session3);
                sessionThreadBinder.session = session3;
                ThreadKey key3 = sessionState.threadKey;
                NullChecks.checkNotNull(key3);
                sessionThreadBinder.threadKey = key3;
                return sessionThreadBinder.bind((Class) obj2);
            case 21:
                // Copies the context, session and thread key. The forward-message adapters are
                // wrapped in a new ImmutableListWrapper instead of being assigned directly.
                ListBinder listBinder = (ListBinder) obj;
                ComposerSessionState2 sessionState2 = getSessionState(listBinder, this);
                android.content.Context context2 = sessionState2.context;
                NullChecks.checkNotNull(context2);
                listBinder.context = context2;
                FbUserSession session4 = sessionState2.userSession;
                NullChecks.checkNotNull(session4);
                listBinder.session = session4;
                List list = ImmutableListWrapper.EMPTY_LIST;
                ImmutableList forwardMessageAdapters = sessionState2.getForwardMessageAdapters();
                NullChecks.checkNotNull(forwardMessageAdapters);
                listBinder.items = new ImmutableListWrapper(forwardMessageAdapters);
                ThreadKey key4 = sessionState2.threadKey;
                NullChecks.checkNotNull(key4);
                listBinder.threadKey = key4;
                return listBinder.bind((Class) obj2);
            case 22:
                // Extends branch 14's copies. It also loads media through the lazy mediaProvider,
                // looks up an EventCounter for this session from ServiceLocator, and sets enabled
                // from a gate check against the state's experiment flags.
                ThreadStateBinder threadStateBinder2 = (ThreadStateBinder) obj;
                ComposerSessionState2 sessionState3 = getSessionState(threadStateBinder2, this);
                FbUserSession session5 = sessionState3.userSession;
                NullChecks.checkNotNull(session5);
                threadStateBinder2.session = session5;
                threadStateBinder2.state = sessionState3.getComposerState();
                threadStateBinder2.threadId = sessionState3.threadKey.type.toString();
                threadStateBinder2.media = (ComposerMedia2) LazyProvider4.get(sessionState3.mediaProvider);
                threadStateBinder2.eventCounter = (EventCounter) ServiceLocator.get(session5, 82160);
                threadStateBinder2.enabled = BooleanUtils2.isGateEnabled(sessionState3.getExperimentFlags(), 36315309992780998L);
                return threadStateBinder2.bind((Class) obj2);
            case 23:
                // Session-state counterpart of branch 8: same four values, read from
                // ComposerSessionState2.
                ThreadBinding threadBinding = (ThreadBinding) obj;
                ComposerSessionState2 sessionState4 = getSessionState(threadBinding, this);
                FbUserSession session6 = sessionState4.userSession;
                NullChecks.checkNotNull(session6);
                threadBinding.session = session6;
                Fragment fragment3 = sessionState4.fragment;
                NullChecks.checkNotNull(fragment3);
                threadBinding.fragment = fragment3;
                FragmentHelper fragmentManager7 = sessionState4.fragmentManager;
                NullChecks.checkNotNull(fragmentManager7);
                threadBinding.fragmentManager = fragmentManager7;
                ThreadKey key5 = sessionState4.threadKey;
                NullChecks.checkNotNull(key5);
                threadBinding.threadKey = key5;
                return threadBinding.bind((Class) obj2);
            case 24:
                // Session-state counterpart of branch 10.
                ViewModelHolder6 viewModelHolder2 = (ViewModelHolder6) obj;
                ComposerSessionState2 sessionState5 = getSessionState(viewModelHolder2, this);
                FbUserSession session7 = sessionState5.userSession;
                NullChecks.checkNotNull(session7);
                viewModelHolder2.session = session7;
                FragmentHelper fragmentManager8 = sessionState5.fragmentManager;
                NullChecks.checkNotNull(fragmentManager8);
                viewModelHolder2.fragmentManager = fragmentManager8;
                ThreadKey key6 = sessionState5.threadKey;
                NullChecks.checkNotNull(key6);
                viewModelHolder2.threadKey = key6;
                return viewModelHolder2.bind((Class) obj2);
            case 25:
                // Session-state counterpart of branch 12.
                ThreadObserver threadObserver2 = (ThreadObserver) obj;
                ComposerSessionState2 sessionState6 = getSessionState(threadObserver2, this);
                FbUserSession session8 = sessionState6.userSession;
                NullChecks.checkNotNull(session8);
                threadObserver2.session = session8;
                FragmentHelper fragmentManager9 = sessionState6.fragmentManager;
                NullChecks.checkNotNull(fragmentManager9);
                threadObserver2.fragmentManager = fragmentManager9;
                ThreadKey key7 = sessionState6.threadKey;
                NullChecks.checkNotNull(key7);
                threadObserver2.threadKey = key7;
                return threadObserver2.bind((Class) obj2);
            case 26:
                // The only binder that casts field straight to
                // BaseXappComposerConfigurationFactory instead of going through a state helper.
                // The support object comes from its lazy supportProvider, and the thread key from
                // the factory itself.
                FactoryBinder factoryBinder = (FactoryBinder) obj;
                NullChecks.checkNotNull(factoryBinder);
                BaseXappComposerConfigurationFactory baseComposerFactory = (BaseXappComposerConfigurationFactory) field;
                ComposerSupport composerSupport = (ComposerSupport) LazyProvider4.get(baseComposerFactory.supportProvider);
                NullChecks.checkNotNull(composerSupport);
                factoryBinder.composerSupport = composerSupport;
                ThreadKey factoryThreadKey = baseComposerFactory.threadKey;
                NullChecks.checkNotNull(factoryThreadKey);
                factoryBinder.threadKey = factoryThreadKey;
                return factoryBinder.bind((Class) obj2);
            case 27:
                // The thread key is copied without a null check, so a null key reaches bind
                // unchanged; only the session is checked.
                StateBinder stateBinder = (StateBinder) obj;
                ComposerSessionState2 sessionState7 = getSessionState(stateBinder, this);
                FbUserSession session9 = sessionState7.userSession;
                NullChecks.checkNotNull(session9);
                stateBinder.session = session9;
                stateBinder.threadKey = sessionState7.threadKey;
                return stateBinder.bind((Class) obj2);
            case 28:
                // Copies only the session from the session state.
                SessionHolder sessionHolder = (SessionHolder) obj;
                FbUserSession fbUserSession12 = getSessionState(sessionHolder, this).userSession;
                NullChecks.checkNotNull(fbUserSession12);
                sessionHolder.session = fbUserSession12;
                return sessionHolder.bind((Class) obj2);
            case 29:
                // stateValue is copied unchecked, while the store must pass NullChecks first.
                ComposerStateBinder composerStateBinder = (ComposerStateBinder) obj;
                ComposerSessionState2 sessionState8 = getSessionState(composerStateBinder, this);
                composerStateBinder.composerState = sessionState8.stateValue;
                ComposerStore store = sessionState8.store;
                NullChecks.checkNotNull(store);
                composerStateBinder.store = store;
                return composerStateBinder.bind((Class) obj2);
            case 30:
                // Session-state counterpart of branch 13. The same double cast applies, so field
                // must also be a BaseXappComposerConfigurationFactory, and the feature comes from
                // featureProvider.
                ComposerAttachmentHolder attachmentHolder2 = (ComposerAttachmentHolder) obj;
                ComposerSessionState2 sessionState9 = getSessionState(attachmentHolder2, this);
                ComposerService composerService2 = (ComposerService) ServiceRegistry.get(83074);
                FbUserSession fbUserSession13 = ((BaseXappComposerConfigurationFactory) sessionState9).baseUserSession;
                LazyProvider4.ensureOpen(composerService2.instance);
                attachmentHolder2.sessionWrapper = new SessionWrapper(fbUserSession13);
                FbUserSession fbUserSession13_1 = sessionState9.userSession;
                NullChecks.checkNotNull(fbUserSession13_1);
                attachmentHolder2.session = fbUserSession13_1;
                ComponentController componentController2 = sessionState9.componentController;
                NullChecks.checkNotNull(componentController2);
                attachmentHolder2.componentController = componentController2;
                ComposerFeature composerFeature2 = (ComposerFeature) LazyProvider4.get(sessionState9.featureProvider);
                NullChecks.checkNotNull(composerFeature2);
                attachmentHolder2.feature = composerFeature2;
                ComposerSettings composerSettings2 = sessionState9.settings;
                NullChecks.checkNotNull(composerSettings2);
                attachmentHolder2.settings = composerSettings2;
                attachmentHolder2.lithoView = sessionState9.lithoView;
                ThreadKey key8 = sessionState9.threadKey;
                NullChecks.checkNotNull(key8);
                attachmentHolder2.threadKey = key8;
                return attachmentHolder2.bind((Class) obj2);
            case 31:
                // Runs the callback in value with the holder's event first, then dispatches
                // ADD_EMOJI_TO_TEXT to the target in field, so the callback always sees the event
                // before the emoji dispatch.
                ComposerEventHolder2 eventHolder = (ComposerEventHolder2) obj;
                NullChecks.checkNotNull(eventHolder);
                Function1 function1 = (Function1) obj2;
                ComposerEvent event = eventHolder.getEvent();
                function1.invoke(event);
                ComposerEventDispatcher.dispatch(ComposerEventType.ADD_EMOJI_TO_TEXT, (EmojiTarget) field);
                break;
            case 32:
                NullChecks.checkNotNull(obj);
                // Binds through ViewBinder2.bind, passing a new RowBinder that holds the argument,
                // the helper from value and the binder from field.
                ViewBinder2 viewBinder = (ViewBinder2) field;
                ComposerHelper composerHelper = (ComposerHelper) obj2;
                ViewBinder2.bind(composerHelper, viewBinder, new RowBinder(49, obj, composerHelper, viewBinder));
                break;
            case 33:
                AnimationHandle animationHandle = (AnimationHandle) obj2;
                // ResourceLoader.load runs on every call, before the check. The animation is
                // cancelled and the callback in field runs only when the handle's animator
                // collection is not empty; an empty one skips both.
                ResourceLoader.load();
                if (!CollectionUtils2.isEmpty(animationHandle.animator)) {
                    animationHandle.cancel();
                    ((Function0) field).invoke();
                    break;
                }
                break;
            case 34:
                // Dispatches each event in the list to the subscriber's context in list order. A
                // QuickReplySendEvent or QuickReplyPopulateComposerEvent may be followed at once
                // by a memory banner event, before the next list item.
                List list2 = (List) obj;
                NullChecks.checkNotNull(list2);
                for (ComposerEvent event3 : (List<ComposerEvent>) list2) {
                    ComposerSubscriber subscriber = (ComposerSubscriber) field;
                    ComposerContext2 composerContext = subscriber.composerContext;
                    ComposerEvents.dispatch(composerContext, event3);
                    if ((event3 instanceof QuickReplySendEvent) || (event3 instanceof QuickReplyPopulateComposerEvent)) {
                        MutableStateHolder2 responsiveness = (MutableStateHolder2) obj2;
                        // The banner follow-up needs both an active responsiveness holder and a
                        // subscriber state that is not available. For example, a list of two
                        // quick-reply sends under these conditions adds two runnables and
                        // dispatches send, banner, send, banner.
                        if (StateUtils.isActive(responsiveness) && !subscriber.state.isAvailable) {
                            responsiveness.add(new MemoryRunnable(105));
                            Integer DEFAULT_STATE = IntConstants.DEFAULT_STATE;
                            MemoryBannerStateEvent memoryBannerStateEvent = new MemoryBannerStateEvent();
                            memoryBannerStateEvent.state = DEFAULT_STATE;
                            // The volatile write after setting the banner's state orders that
                            // assignment before the dispatch under the Java memory model, so a
                            // thread that reads the event after the fence sees the state.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            ComposerEvents.dispatch(composerContext, memoryBannerStateEvent);
                        }
                    }
                }
                break;
            case 35:
                // Takes the context from the scope in value and builds an intent for
                // MessagingAdsInterstitialActivity. The entry_point extra is set to the
                // INBOX_NULL_STATE server value before ContextUtil starts the activity.
                Context context3 = ((ComponentScope) obj2).getScope().context;
                Intent intent = CoroutineErrors.createIntent(context3, MessagingAdsInterstitialActivity.class);
                intent.putExtra("entry_point", InterstitialEntryPoint.INBOX_NULL_STATE.serverValue);
                ContextUtil.getInstance().startActivity(context3, intent);
                break;
            case 36:
                Emoji emoji = (Emoji) obj;
                NullChecks.checkNotNull(emoji);
                Object field2 = obj2;
                EmojiTarget target = (EmojiTarget) field2;
                // Resolves the emoji registry lazily through the provider's registryRef and looks
                // up the drawable for this emoji. Then it emits a HotLikeStartComposerEvent
                // carrying both to the target in value.
                Object registryRef = ((EmojiProvider) field).registryRef;
                Drawable drawable = ((EmojiRegistry2) LazyProvider4.get(registryRef)).getDrawable(emoji);
                target.emit(new HotLikeStartComposerEvent(drawable, emoji));
                break;
            case 37:
                NullChecks.checkNotNull(obj);
                // Passes the argument to the holder's action together with a StickerRunnable that
                // holds value and the holder; whether and when that runnable runs is up to the
                // action.
                ActionHolder actionHolder = (ActionHolder) field;
                ActionInvoker action = actionHolder.action;
                action.invoke(obj, new StickerRunnable(obj2, actionHolder, 31));
                break;
            case 38:
                PresenceTarget presenceChannel = (PresenceTarget) obj;
                // Builds a four-entry presence list in a fixed order: the provider's presence, the
                // current presenceRef value, the StickerArg from value, and then
                // FALLBACK_PRESENCE. The session source's state is read twice, once for each of
                // the first two entries.
                NullChecks.checkIndex(presenceChannel, 0);
                PresenceType presenceType = PresenceType.PRESENCE_MESSAGE;
                StickerPresence[] kindArr = new StickerPresence[4];
                Object arg11 = obj2;
                ComposerStickerState state14 = (ComposerStickerState) ((SessionSource) field).getState();
                kindArr[0] = state14.presenceProvider.get();
                kindArr[1] = (StickerPresence) ((ComposerStickerState) ((SessionSource) field).getState()).presenceRef.getValue();
                kindArr[2] = (StickerArg) arg11;
                kindArr[3] = StickerConstants.FALLBACK_PRESENCE;
                presenceChannel.setPresence(presenceType, kotlin.collections.CollectionsKt.listOf(kindArr));
                break;
            case 39:
                StickerDispatch dispatch = (StickerDispatch) obj;
                NullChecks.checkNotNull(dispatch);
                // Keeps, in order, the session source's stickers whose request params are among
                // INTERACTION_SURFACES, then narrows them with filterInto against the arguments
                // from value. The same filtered list goes out under both STICKER_ASSET_MESSAGE and
                // STICKER_MESSAGE, each wrapped in a different PopupAction.
                List stickerArgs = Assertions2.toList(obj2);
                SessionSource sessionSource = (SessionSource) field;
                List stickerList = LambdaBase.unwrapSource(sessionSource).getStickerList();
                AbstractCollection newArrayList = CollectionUtils2.newArrayList();
                Iterator iterator = stickerList.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    Object next2 = next;
                    StickerPresence stickerPresence = (StickerPresence) next2;
                    List<String> INTERACTION_SURFACES = StickerAssetType.INTERACTION_SURFACES;
                    Object requestParams = stickerPresence.getRequestParams();
                    if (ListUtils2.contains(INTERACTION_SURFACES, requestParams)) {
                        newArrayList.add(next2);
                    }
                }
                ArrayList filterInto = ListUtils2.filterInto(newArrayList, stickerArgs);
                dispatch.dispatch(StickerMessageType.STICKER_ASSET_MESSAGE, new PopupAction(filterInto, sessionSource, 104));
                dispatch.dispatch(StickerMessageType.STICKER_MESSAGE, new PopupAction(filterInto, sessionSource, 105));
                break;
            case 40:
                ImmutableList m;
                // A null or empty list completes the future with an empty ImmutableList. Otherwise
                // element 0 and element 1 must both be non-null lists, or illegalState is thrown;
                // a one-element list fails at get(1).
                List list4 = (List) obj;
                SettableFuture nonNullObject = (SettableFuture) obj2;
                if (list4 != null && !list4.isEmpty()) {
                    Object nonNullObject2 = CoroutineErrors.firstOrNull(list4);
                    if (nonNullObject2 == null) {
                        throw CollectionUtils2.illegalState("Required value was null.");
                    }
                    List list5 = (List) nonNullObject2;
                    Object nonNullObject3 = list4.get(1);
                    if (nonNullObject3 == null) {
                        throw CollectionUtils2.illegalState("Required value was null.");
                    }
                    List list6 = (List) nonNullObject3;
                    AbstractCollection newArrayList2 = CollectionUtils2.newArrayList();
                    AbstractCollection newHashSet = CollectionUtils2.newHashSet();

                    // Up to 40 stickers: matching ones from the first list, then unseen ones from the second.
                    boolean loopBroken = false;
                    // remaining is the shared budget of 40 across both passes. Every sticker added
                    // from either list uses one unit of it.
                    int remaining = 40;
                    Iterator listIterator = list5.iterator();
                    while (true) {
                        if (listIterator.hasNext()) {
                            Object nonNullObject4 = listIterator.next();
                            Sticker sticker = (Sticker) nonNullObject4;
                            if (StickerFilter.matches(sticker)) {
                                newArrayList2.add(nonNullObject4);
                                newHashSet.add(sticker.id);
                                // After the 40th match, loopBroken is set and the second list is
                                // skipped entirely. With 30 matches, remaining is 10, so at most
                                // 10 second-list stickers are appended, for 40 in all.
                                if (--remaining <= 0) {
                                    loopBroken = true;
                                    break;
                                }
                            }
                        } else {
                            loopBroken = false;
                            break;
                        }
                    }
                    if (!loopBroken) {
                        Iterator iterator2 = list6.iterator();
                        while (iterator2.hasNext()) {
                            Object next3 = iterator2.next();
                            Sticker sticker2 = (Sticker) next3;
                            // The set holds only the ids of the matched first-list stickers, so
                            // second-list entries are skipped only when they repeat one of those
                            // ids.
                            if (!newHashSet.contains(sticker2.id)) {
                                newArrayList2.add(next3);
                                // Testing == 0 is enough here because remaining is at least 1
                                // whenever this loop starts: the first pass ends without breaking
                                // only before the budget is spent.
                                if (--remaining == 0) {
                                    break;
                                }
                            }
                        }
                    }
                    // The first-pass matches come before the second-pass additions in the copied
                    // list.
                    m = ImmutableList.copyOf(newArrayList2);
                } else {
                    m = ImmutableList.of();
                }
                // Completes the future with a StickerResult holding the list and null, and returns
                // the result of set.
                return nonNullObject.set(new StickerResult(m, null));
            case 41:
                Class clazz = (Class) obj2;
                NullChecks.checkIndex(obj, 0);
                // Reads the reflected field from the argument. Any Throwable from the read, such
                // as IllegalAccessException or an argument of the wrong type, is logged with the
                // class name from value, the argument's string form and the error, and then null
                // is returned. A null result can therefore mean either a failed read or a field
                // whose value is null.
                Field field3 = (Field) field;
                try {
                    return field3.get(obj);
                } catch (Throwable th) {
                    Logger4.logError("ThreadPREEventsPublisher", "Accessor invoke failed for %s on %s: %s", clazz.getName(), CollectionUtils2.safeToString(obj), th);
                    return null;
                }
            default:
                // Handles 5, 7 and every other type with no case of its own. It clears the
                // ComposerModel button's busy state and resets the count to 0, the reverse of
                // branches 4 and 6.
                ComposerButton composerButton4 = ((ComposerModel) field).button;
                composerButton4.setBusy(false);
                composerButton4.setBusyWithCount(false, 0);
                break;
        }
        // Branches that break instead of returning end here and yield Unit.
        return unit;
    }
}
