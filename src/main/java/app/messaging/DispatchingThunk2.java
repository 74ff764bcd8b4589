/*
 * Holds a kind number and a payload, and when invoked as a zero-argument function it switches on
 * the kind to run one small action on the payload. The actions include reading config values,
 * building presenters and view models, showing or dismissing popups, stopping cameras, players and
 * animators, and deriving files and bundles. Each branch casts the payload to its own type, so a
 * thunk built with a mismatched pair fails with ClassCastException only when invoked. Some
 * branches build more thunks of this class over the payload or part of it, so work can be deferred
 * until another object calls back: kind 15 wraps kind 14, kind 20 wraps kind 19, and kind 47
 * passes kind 54 to a runner. The two static popup helpers are shared by the three popup branches,
 * which configure a window before showing it. Branches that only act return Unit.INSTANCE, and
 * kinds with no branch return null.
 */
package app.messaging;

import kotlin.jvm.internal.Ref;
import androidx.fragment.app.FragmentManager;

import android.animation.Animator;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.Html;
import android.util.LruCache;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStoreOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.messaging.browser.util.MessengerBrowserLauncher;
import com.facebook.messaging.montage.composer.MontageComposerFragment;
import com.facebook.messaging.montage.composer.magicmod.fragment.MontageMagicModBackdropFragment;
import com.facebook.messaging.montage.composer.magicmod.viewmodel.MagicModBackdropFragmentViewModel;
import com.facebook.messaging.quicksnap.usecase.creation.media.MsgrQuicksnapVideoPreparation;
import com.facebook.messaging.rtc.incall.impl.expression.sidebar.SidebarView;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceType;
import com.facebook.messaging.wearable.warp.plugins.host.impl.WarpMessengerPluginImplementation;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.onecamera.outputcontrollers.camera.basic.BasicCameraOutputController;
import com.facebook.orca.sheul.R;
import com.facebook.wearable.mediastream.model.SUPToggleState;
import com.facebook.widget.tiles.BlurThreadTileView;
import com.meta.wearable.warp.core.api.transport.acdc.Transport;
import com.meta.wearable.warp.core.utils.logging.WarpLog;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.lang.ref.Reference;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.webrtc.legacy.videoengine.OneShotDrawListener;
import androidx.activity.Cancellable;

/**
 * Function0 that runs one of many small actions on {@link #payload}, picked by {@link #kind}.
 */
public final class DispatchingThunk2 extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke. It is final, so one instance performs the same action on every
     * call. A value with no matching case falls to the default branch, which returns null and does
     * not throw.
     */
    public final int kind;
    /**
     * The object the chosen branch works on. Its runtime type must match the cast in that branch.
     * Kind 13 accepts null, while most other branches dereference the payload straight away and
     * throw NullPointerException on null.
     */
    public final Object payload;

    /**
     * Stores the pair as given. The 0 passed to LambdaBase matches the zero-argument invoke that
     * this class implements for Function0.
     */
    @NeverInline
    public DispatchingThunk2(Object obj, int i) {
        super(0);
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Forces the payload's cachedLazy and casts the result to CachedResult. It throws
     * ClassCastException when the payload is not a LazyHolder, so only the config-reading kinds 0
     * to 3 and 5 may call it.
     */
    public static CachedResult resolveValue(DispatchingThunk2 dispatchingThunk2) {
        return (CachedResult) ((LazyHolder) dispatchingThunk2.payload).cachedLazy.getValue();
    }

    /**
     * Used inside invoke to chain thunks. Kinds 15, 20 and 47 wrap their payload, or part of it,
     * in a second instance, so another object can read a value or signal completion later through
     * invoke.
     */
    public static DispatchingThunk2 of(Object obj, int i) {
        return new DispatchingThunk2(obj, i);
    }

    /**
     * Prepares a window sized to the anchor. Height -2 is WRAP_CONTENT, and the width copies the
     * anchor's current width, so an anchor not yet laid out (width 0) gives a zero-width popup.
     * Outside touches and focus are enabled, and a fully transparent ColorDrawable is set as the
     * background. Call this before showPopupAtView, which measures the content with the same
     * anchor width.
     */
    public static void configurePopup(View contentView, View anchor, PopupWindow popupWindow) {
        popupWindow.setContentView(contentView);
        popupWindow.setHeight(-2);
        popupWindow.setWidth(anchor.getWidth());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    public static void showPopupAtView(View anchor, PopupWindow popupWindow) {
        // Measures the content with an exact width equal to the anchor's (1073741824 is
        // MeasureSpec.EXACTLY) and an unspecified height (0). getMeasuredHeight is needed below
        // before the window has ever been laid out.
        popupWindow.getContentView().measure(
                View.MeasureSpec.makeMeasureSpec(anchor.getWidth(), 1073741824),
                View.MeasureSpec.makeMeasureSpec(0, 0));

        // Fills in the screen coordinates of the anchor's top-left corner. x is used as it is, so
        // the popup's left edge lines up with the anchor's left edge.
        int[] iArr = new int[2];
        anchor.getLocationOnScreen(iArr);
        // Gravity 0 places the window at absolute screen coordinates. The y value aligns the
        // popup's bottom with the anchor's bottom. Anchor top 400, anchor height 100 and content
        // height 250 give y = 400 + 100 - 250 = 250, so the popup spans 250 to 500 and grows
        // upward over the anchor. Content taller than top plus height gives a negative y.
        popupWindow.showAtLocation(anchor, 0, iArr[0],

                (iArr[1] + anchor.getHeight()) - popupWindow.getContentView().getMeasuredHeight());
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // A new kind needs an unused number and its own cast. An unhandled number does not fail
        // loudly here, because default returns null.
        switch (this.kind) {
            // Kinds 0 to 3 each read one boolean config value from the CachedResult resolved from
            // the LazyHolder payload. They differ only in the key passed.
            case 0:
                return BooleanUtils2.getMobileConfigBool(resolveValue(this), 72340499240130692L);
            case 1:
                return BooleanUtils2.getMobileConfigBool(resolveValue(this), 72340499240392839L);
            case 2:
                return BooleanUtils2.getMobileConfigBool(resolveValue(this), 72340499240065155L);
            case 3:
                return BooleanUtils2.getMobileConfigBool(resolveValue(this), 72340499240589448L);
            case 4:
                // Returns the config object itself rather than a value from it. The payload is not
                // read.
                return MobileConfigProvider.getMobileConfig();
            case 5:
                // Integer counterpart of kinds 0 to 3, using the same LazyHolder payload and
                // resolveValue path.
                return TraceUtils.getMobileConfigInt(resolveValue(this), 72621974217229326L);
            case 6: {
                // Kinds 6, 7 and 8 share one shape: a service lookup whose result is not kept runs
                // first, then the session from the SessionHolder payload is bound into a new
                // object. The lookup stays ahead of construction in all three.
                ServiceLocator2.getService(180500);
                FbUserSession fbUserSession = ((SessionHolder) this.payload).session;
                return new SessionBinding(fbUserSession);
            }
            case 7: {
                ServiceLocator2.getService(180501);
                FbUserSession fbUserSession = ((SessionHolder) this.payload).session;
                // SessionRecord receives the session by field assignment after construction, while
                // kinds 6 and 8 pass it to the constructor.
                SessionRecord sessionRecord = new SessionRecord();
                sessionRecord.session = fbUserSession;
                return sessionRecord;
            }
            case 8: {
                ServiceLocator2.getService(180499);
                FbUserSession fbUserSession = ((SessionHolder) this.payload).session;
                return new SessionWrapper(fbUserSession);
            }
            case 9: {
                // Dismisses the held window if there is one and always clears the field. A second
                // call therefore finds null and does nothing to a window that is already gone.
                WindowHolder windowHolder = (WindowHolder) this.payload;
                PopupWindow popupWindow = windowHolder.window;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                windowHolder.window = null;
                return Unit.INSTANCE;
            }
            case 10: {
                // Kinds 10, 11 and 12 run the shared preAction first and then one of three
                // follow-up actions. Changing the order would let the follow-up run before the
                // common step.
                CallbackHolder callbackHolder = (CallbackHolder) this.payload;
                callbackHolder.preAction.invoke();
                callbackHolder.actionA.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                CallbackHolder callbackHolder = (CallbackHolder) this.payload;
                callbackHolder.preAction.invoke();
                callbackHolder.actionB.invoke();
                return Unit.INSTANCE;
            }
            case 12: {
                CallbackHolder callbackHolder = (CallbackHolder) this.payload;
                callbackHolder.preAction.invoke();
                callbackHolder.actionC.invoke();
                return Unit.INSTANCE;
            }
            case 13: {
                // A null payload is allowed here. In that case nothing is disposed and Unit is
                // still returned.
                Releasable releasable = (Releasable) this.payload;
                if (releasable != null) {
                    releasable.dispose();
                }
                return Unit.INSTANCE;
            }
            case 14:
                // Reads progressValue when invoked. A thunk made by kind 15 therefore reports the
                // state's current value each time it is called, not a value fixed when the binding
                // was built.
                return ((SeekBarState) this.payload).progressValue;
            case 15: {
                SeekBarState seekBarState = (SeekBarState) this.payload;
                FbUserSession fbUserSession = seekBarState.session;
                // The binding gets a kind-14 thunk over the same state object instead of the
                // number itself. Later reads go through invoke and see any updates to
                // progressValue.
                DispatchingThunk2 of = of(seekBarState, 14);
                SeekBar seekBar = seekBarState.seekBar;
                // The tracker comes from the service locator, not from the state. It is fetched
                // once and the same instance goes both to IteratorUtil.release and to the binding.
                PlaybackPerfTracker playbackPerfTracker = (PlaybackPerfTracker)
                        ServiceLocator3.lookupService(148934);
                IteratorUtil.release(fbUserSession, seekBar, playbackPerfTracker);
                // Fields are set one by one after construction: the session, the owning state, the
                // value thunk, the seek bar and the tracker.
                SeekBarBinding seekBarBinding = new SeekBarBinding();
                seekBarBinding.session = fbUserSession;
                seekBarBinding.holder = seekBarState;
                seekBarBinding.value = of;
                seekBarBinding.seekBar = seekBar;
                seekBarBinding.performanceTracker = playbackPerfTracker;
                return seekBarBinding;
            }
            case 16: {
                // Kinds 16, 17 and 18 show a Litho popup the same way. First, any window the state
                // already holds is dismissed and the state's fields are cleared. Next, the new
                // inputs are stored, a ComponentTree is built from the state and hosted in a
                // LithoView, and a fresh PopupWindow anchored to the PopupHost is configured and
                // shown. The window is stored only after it has been shown. Dismissing first keeps
                // at most one popup per state object.
                PopupHost popupHost = (PopupHost) this.payload;
                PrefKey2 prefKey2 = PopupHost.prefKey;
                // Forces the host's stateLazy. All the steps below mutate this one shared state
                // object, which the dismiss listener also receives.
                PopupState popupState = (PopupState) popupHost.stateLazy.getValue();
                PopupItems popupItems = popupHost.items;
                PopupWindow popupWindow2 = popupState.window;
                if (popupWindow2 != null) {
                    popupWindow2.dismiss();
                }
                popupState.window = null;
                popupState.tree = null;
                // The items are stored before the component is built, because buildComponent is
                // given the whole state and the new tree must reflect this call's items.
                popupState.items = popupItems;
                PopupWindow popupWindow3 = new PopupWindow();
                ComponentContext2 componentContext2 = new ComponentContext2(popupState.context, null,
                        null);
                LithoView lithoView = new LithoView(componentContext2, null);
                // The tree built from the state's component is attached to the LithoView and also
                // kept on the state, so it can be reached from the state after the popup is up.
                ComponentTree componentTree =
                        ComponentTree.A02(PopupState.buildComponent(popupState), componentContext2).A00();
                lithoView.A16(componentTree);
                popupState.tree = componentTree;
                configurePopup(lithoView, popupHost, popupWindow3);
                // The dismiss listener is tied to this state with 5. Kinds 17 and 18 pass their
                // own states with 3 and 2.
                popupWindow3.setOnDismissListener(new DismissListener(popupState, 5));
                // The popup is shown before the window is stored on the state. If showing throws,
                // the state keeps the null set above.
                showPopupAtView(popupHost, popupWindow3);
                popupState.window = popupWindow3;
                return Unit.INSTANCE;
            }
            case 17: {
                PopupHost popupHost2 = (PopupHost) this.payload;
                PrefKey2 prefKey22 = PopupHost.prefKey;
                // With no player the item list is empty, so the popup holds only the DefaultAction
                // entry added below.
                GrootPlayer player = popupHost2.getPlayer();
                List items = player != null ? (List) AlphaMath.unwrapList(player.items) :
                        EmptyList2.EMPTY;
                ActionHandler7 defaultHandler = ActionHandler7.DEFAULT;
                AbstractCollection actionItems = ListCopier.copyOf(items);
                Iterator it = items.iterator();
                // Each item string becomes an ActionItem labelled with that string. The items are
                // added in the player's order to the collection returned by ListCopier.copyOf.
                while (it.hasNext()) {
                    String str = CollectionUtils2.nextItem(it);
                    ActionItem actionItem = new ActionItem();
                    ((ActionHandler7) actionItem).label = str;
                    actionItem.label = str;
                    actionItems.add(actionItem);
                }
                // DefaultAction is passed as a second, single-element list after the ActionItems,
                // so it is combined after every player item.
                ArrayList combineLists = ListUtils2.combineLists(actionItems,
                        Collections.singletonList(DefaultAction.INSTANCE));
                ActionPopupState actionPopupState =
                        (ActionPopupState) popupHost2.actionState.getValue();
                // The host's current selection is stored on the state next to the list before the
                // tree is built, so buildComponent sees both.
                ActionHandler7 selectedAction = popupHost2.selectedAction;
                PopupWindow popupWindow4 = actionPopupState.window;
                if (popupWindow4 != null) {
                    popupWindow4.dismiss();
                }
                actionPopupState.window = null;
                actionPopupState.tree = null;
                actionPopupState.selected = selectedAction;
                actionPopupState.list = combineLists;
                PopupWindow popupWindow5 = new PopupWindow();
                ComponentContext2 componentContext22 = new ComponentContext2(actionPopupState.context, null,
                        null);
                LithoView lithoView2 = new LithoView(componentContext22, null);
                ComponentTree componentTree2 =
                        ComponentTree.A02(ActionPopupState.buildComponent(actionPopupState), componentContext22).A00();
                lithoView2.A16(componentTree2);
                actionPopupState.tree = componentTree2;
                configurePopup(lithoView2, popupHost2, popupWindow5);
                popupWindow5.setOnDismissListener(new DismissListener(actionPopupState, 3));
                showPopupAtView(popupHost2, popupWindow5);
                actionPopupState.window = popupWindow5;
                return Unit.INSTANCE;
            }
            case 18: {
                List options = AutoplayOptions.OPTIONS;
                PopupHost popupHost = (PopupHost) this.payload;
                ArrayList visibleOptions = CollectionUtils2.newArrayList();
                // Every option is kept except AUTOPLAY, which stays only when the session's config
                // gate passes. With the gate off, the result is OPTIONS without that one entry, in
                // the same order.
                for (Object option : options) {
                    if (option == AutoplayOptions.AUTOPLAY) {
                        PrefKey2 loopPrefKey = PopupHost.prefKey;
                        // Autoplay is only offered when its config gate is on
                        if (!CoroutineErrors.isEnabled(CoroutineErrors.toSession(popupHost.session),
                                36319952852696407L)) {
                            continue;
                        }
                    }
                    visibleOptions.add(option);
                }
                PrefKey2 prefKey2 = PopupHost.prefKey;
                OptionsPopupState optionsPopupState = (OptionsPopupState) popupHost.optionsState.getValue();
                java.util.Set selectedOptions = popupHost.selectedOptions;
                PopupWindow popupWindow = optionsPopupState.window;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                optionsPopupState.window = null;
                optionsPopupState.tree = null;
                // The host's selectedOptions pass through ListUtils2.toSet before being stored on
                // the popup state, together with the filtered option list.
                optionsPopupState.selected = ListUtils2.toSet(selectedOptions);
                optionsPopupState.options = visibleOptions;
                PopupWindow newWindow = new PopupWindow();
                ComponentContext2 componentContext = new ComponentContext2(optionsPopupState.context, null,
                        null);
                LithoView lithoView = new LithoView(componentContext, null);
                ComponentTree componentTree =
                        ComponentTree.A02(OptionsPopupState.buildComponent(optionsPopupState), componentContext).A00();
                lithoView.A16(componentTree);
                optionsPopupState.tree = componentTree;
                configurePopup(lithoView, popupHost, newWindow);
                // The options state is tied to its dismiss listener with 2, so a dismissal reaches
                // this state and not the other popup states.
                newWindow.setOnDismissListener(new DismissListener(optionsPopupState, 2));
                showPopupAtView(popupHost, newWindow);
                optionsPopupState.window = newWindow;
                return Unit.INSTANCE;
            }
            case 19: {
                // Returns the host's extras. Kind 20 wraps this branch so its binding reads extras
                // each time it asks for its value.
                PopupHost popupHost3 = (PopupHost) this.payload;
                PrefKey2 prefKey23 = PopupHost.prefKey;
                return popupHost3.extras;
            }
            case 20: {
                // Same binding as kind 15, but sourced from a PopupHost: the session and seek bar
                // come from the host, and the value thunk is kind 19 over that host.
                PopupHost popupHost4 = (PopupHost) this.payload;
                PrefKey2 prefKey24 = PopupHost.prefKey;
                FbUserSession fbUserSession5 = popupHost4.session;
                DispatchingThunk2 of2 = of(popupHost4, 19);
                SeekBar seekBar2 = popupHost4.seekBar;
                PlaybackPerfTracker playbackPerfTracker2 = (PlaybackPerfTracker)
                        ServiceLocator3.lookupService(148934);
                IteratorUtil.release(fbUserSession5, seekBar2, playbackPerfTracker2);
                SeekBarBinding seekBarBinding2 = new SeekBarBinding();
                seekBarBinding2.session = fbUserSession5;
                seekBarBinding2.holder = popupHost4;
                seekBarBinding2.value = of2;
                seekBarBinding2.seekBar = seekBar2;
                seekBarBinding2.performanceTracker = playbackPerfTracker2;
                return seekBarBinding2;
            }
            case 21:
            case 52:
            case 61:
            case 66:
            case 68:
            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 89:
            case 161:
                // These kinds treat the payload as a lazy value whose result is a
                // ViewModelStoreOwner, and return that owner's store. Forcing the lazy here means
                // the owner is resolved only when a store is first requested, not when the thunk
                // is built.
                return ((ViewModelStoreOwner) ((LazyValue) this.payload).getValue()).getViewModelStore();
            case 22: {
                // Cancels each queued sync job with a null cause and removes it. Iterating a
                // CopyOnWriteArrayList walks a snapshot, so removing inside the loop does not
                // throw ConcurrentModificationException, and every job present at the start is
                // visited. Jobs added while the loop runs are not in the snapshot and stay in the
                // list.
                MDCoreManager mDCoreManager = (MDCoreManager) this.payload;
                MutationSyncHolder mutationSyncHolder = mDCoreManager.syncHolder;
                if (mutationSyncHolder != null) {
                    CopyOnWriteArrayList list = mutationSyncHolder.jobs.items;
                    for (SyncJob job : (CopyOnWriteArrayList<SyncJob>) list) {
                        job.cancelWith(null);
                        list.remove(job);
                    }
                }
                // Cleared even when it was already null, so the next call finds no holder and
                // skips the loop.
                mDCoreManager.syncHolder = null;
                return Unit.INSTANCE;
            }
            // Stops the controller reached through three nested fields. A null anywhere in the
            // chain throws NullPointerException instead of skipping.
            case 23:
                ((ServiceHolder) this.payload).wrapper.holder.controller.stop();
                return Unit.INSTANCE;
            case 24:
                // Clears the animations of the view payload and returns Unit.
                ViewUtils.clearAnimations((View) this.payload);
                return Unit.INSTANCE;
            case 25: {
                // Returns the model's snapshot, or null when no model is attached. This is one of
                // the branches whose null result is not a fall-through from default.
                ModelSource modelSource = ((ModelHolder) this.payload).model;
                if (modelSource != null) {
                    return modelSource.snapshot();
                }
                return null;
            }
            case 26:
                // Hands the payload to MontageUtils.runRunnable and returns Unit, whatever that
                // call does with it.
                MontageUtils.runRunnable(this.payload);
                return Unit.INSTANCE;
            case 27: {
                // Opens the share-with-audience flow from the composer settings. Nothing happens
                // when the composer has no fragment. Otherwise the tap is logged first, and then a
                // null user session on the fragment throws before any audience work starts.
                ComposerRef composerRef = (ComposerRef) this.payload;
                ComposerSettledHandler composer = composerRef.wrapper.holder.container.composer;
                CallerContext callerContext = ComposerSettledHandler.callerContext;
                MontageComposerFragment montageComposerFragment = composer.fragment;
                if (montageComposerFragment != null) {
                    LazyProvider4.ensureOpen(composer.resourceHolder);
                    FbUserSession fbUserSession6 = composer.session;
                    ThreadSource3 threadSource3 = montageComposerFragment.threadSource;
                    ComposerButtonLogger.logTap(LyricsLoader.SETTINGS_BUTTON, fbUserSession6, threadSource3);
                    FbUserSession fbUserSession7 = montageComposerFragment.userSession;
                    if (fbUserSession7 == null) {
                        throw CollectionUtils2.throwNullIllegalState();
                    }
                    ComposerEventSink eventSink =
                            (ComposerEventSink) LazyProvider4.resolve(montageComposerFragment.composerRef);
                    FragmentManager fragmentHost = ContextUtil.hostOf(montageComposerFragment);
                    // An optional AudienceProvider takes precedence. When it is present, its
                    // resolveFor picks the selected type. When it is absent, the resolver from the
                    // fragment's audienceHolder decides for the STORIES surface. That resolver is
                    // fetched either way.
                    AudienceProvider audienceProvider = (AudienceProvider)
                            ServiceLocator2.getOptional(16898).orNull();
                    LazyProvider2 lazyProvider2 = montageComposerFragment.audienceHolder.provider;
                    AudienceTypeResolver audienceTypeResolver =
                            (AudienceTypeResolver) lazyProvider2.get();
                    AudienceType resolvedType;
                    if (audienceProvider != null) {
                        resolvedType = audienceProvider.resolveFor(fbUserSession7);
                    } else {
                        resolvedType = audienceTypeResolver.resolveType(fbUserSession7, AudienceSurface.STORIES);
                    }
                    // A null resolved type falls back to AudienceTypeHolderA.audienceType. The
                    // privacy-based type below uses the same fallback.
                    AudienceType selectedType = resolvedType == null ? AudienceTypeHolderA.audienceType : resolvedType;
                    AudienceTypeResolver audienceTypeResolver2 =
                            (AudienceTypeResolver) lazyProvider2.get();
                    AudienceSurface audienceSurface = AudienceSurface.STORIES;
                    String label =
                            audienceTypeResolver2.resolveLabel(fbUserSession7, audienceSurface);
                    // The second type comes from the fragment's privacy setting, mapped through
                    // AudienceOptions.fromPrivacyType, and is passed separately from the selected
                    // type.
                    AudienceType audienceTypeFromPrivacyType = AudienceOptions.fromPrivacyType(
                            ((PrivacyHolder) LazyProvider4.resolve(montageComposerFragment.privacyRef)).getPrivacyType());
                    AudienceType privacyType = audienceTypeFromPrivacyType == null
                            ? AudienceTypeHolderA.audienceType : audienceTypeFromPrivacyType;
                    // Both types, the STORIES surface and the resolved label go into one
                    // ShareWithAudienceArgs, which is submitted with the fragment's host
                    // FragmentManager.
                    eventSink.submit(fragmentHost,
                            new ShareWithAudienceArgs(selectedType, privacyType,
                                    audienceSurface, label, true, true, true, false, false));
                }
                return Unit.INSTANCE;
            }
            case 28: {
                // Shows the cross-post dialog after logging the pill tap. The enabled flag from
                // the resolved xpost config picks one of two resource sets for title, message,
                // confirm and dismiss. Each ternary pairs one enabled resource with one disabled
                // resource, so a change to one state's text must be made in all four.
                ComposerRef2 composerRef2 = (ComposerRef2) this.payload;
                ComposerSettledHandler composer = composerRef2.wrapper.holder.container.composer;
                CallerContext callerContext2 = ComposerSettledHandler.callerContext;
                LazyProvider4.ensureOpen(composer.resourceHolder);
                FbUserSession fbUserSession8 = composer.session;
                ImpressionSurface triggerType = ImpressionSurface.STORY_COMPOSER_EDITOR;
                ActionSurface userSource = ActionSurface.STORY_CREATION_COMPOSER_SETTINGS;
                ThreadSource3 composerSource = MontageUtils.getComposerSource(composer);
                ActionSource2 actionSource2 = ActionSource2.BUTTON;
                ComposerButtonLogger.logAction(LyricsLoader.XPOST_PILL_BUTTON, triggerType, userSource,
                        actionSource2, fbUserSession8, composerSource, null);
                XpostState xpostState = ((ConfigHolder2) LazyProvider4.resolve(composer.xpostConfig)).config;
                boolean z = xpostState.enabled;
                AlertDialogFactory dialogFactory = (AlertDialogFactory) LazyProvider4.resolve(composer.dialogFactory);
                Context context = composer.context;
                DialogBuilder2 dialog = dialogFactory.create(context);
                dialog.setTitle(z ? 2132030227 : 2132030231);
                // When enabled, the message is a plain string resource. When disabled,
                // xpostState.text is formatted into another resource and rendered with
                // Html.fromHtml using flags 0, which is FROM_HTML_MODE_LEGACY.
                dialog.setMessage((CharSequence) (z ?
                        context.getResources().getString(2132030226) :
                        Html.fromHtml(IteratorUtil.getFormattedString(context.getResources(),
                                xpostState.text, 2132030230), 0)));
                // The confirm button is attached through ButtonClickListener2 with the composer
                // and 17. The dismiss button uses the shared DialogDismissListener.
                ButtonClickListener2.attach(dialog, composer, 17,
                        z ? 2132030225 : 2132030229);
                dialog.setDismissButton(DialogDismissListener.INSTANCE,
                        z ? 2132030224 : 2132030228);
                dialog.showDialog();
                // notifyDone is called right after showDialog, without waiting for either button.
                composerRef2.notifyDone();
                return Unit.INSTANCE;
            }
            case 29: {
                // Logs the tap_learn_more disclosure action with the composer's learn-more name
                // and the current gate value, then opens a fixed help page through the browser
                // launcher, passing NullCallback.INSTANCE.
                ComposerSettledHandler composer = (ComposerSettledHandler) this.payload;
                CallerContext callerContext3 = ComposerSettledHandler.callerContext;
                FbUserSession fbUserSession9 = composer.session;
                String str3 = composer.learnMoreName;
                boolean z2 = composer.learnMoreGate.get();
                GenAiDisclosureLogger.logDisclosureAction(fbUserSession9, "tap_learn_more",
                        str3, z2);
                Context context2 = composer.context;
                FbUserSession fbUserSession10 = composer.session;
                MessengerBrowserLauncher messengerBrowserLauncher = (MessengerBrowserLauncher)
                        ServiceLocator2.getService(131779);
                LruCache lruCache = UriParser2.CACHE;
                Uri parse = Uri.parse("https://www.facebook.com/help/7434563519957988/");
                messengerBrowserLauncher.openBrowserSimple(context2, parse, fbUserSession10,
                        EntryPoint7.MESSENGER_STORY_AI_READY_MADE_LEARN_MORE,
                        NullCallback.INSTANCE);
                return Unit.INSTANCE;
            }
            case 30: {
                // A one-button information dialog: a title, a hint resource and a button whose
                // listener is DialogNoOpListener.
                ComposerSettledHandler composer = ((ComposerHolder) this.payload).composer;
                CallerContext callerContext4 = ComposerSettledHandler.callerContext;
                DialogBuilder2 dialog = ((AlertDialogFactory) LazyProvider4.resolve(composer.dialogFactory))
                        .create(composer.context);
                dialog.setTitle(2132030249);
                dialog.setHintRes(2132030123);
                dialog.setButton(DialogNoOpListener.INSTANCE, 2132030122);
                dialog.showDialog();
                return Unit.INSTANCE;
            }
            case 31: {
                // Stops playback first, then releases the player holder only when the controller
                // still has a player. A controller without one is just stopped.
                ComposerSettledHandler composer = (ComposerSettledHandler) this.payload;
                CallerContext callerContext5 = ComposerSettledHandler.callerContext;
                composer.musicPlayer.stopPlayback();
                MusicPlayerController musicPlayer = composer.musicPlayer;
                if (MusicPlayerController.getPlayer(musicPlayer) != null) {
                    musicPlayer.releaseHolder.holder.release();
                }
                return Unit.INSTANCE;
            }
            case 32: {
                // Drops the reference to the pending task. This branch does not cancel the task
                // itself.
                ComposerSettledHandler composer = (ComposerSettledHandler) this.payload;
                CallerContext callerContext6 = ComposerSettledHandler.callerContext;
                composer.pendingTask = null;
                return Unit.INSTANCE;
            }
            case 33: {
                // Runs the payload's onSuccess and returns Unit.
                SuccessCallback successCallback =
                        (SuccessCallback) this.payload;
                successCallback.onSuccess();
                return Unit.INSTANCE;
            }
            case 34: {
                // Settles a dual camera start. The late callback and the pending handle are read
                // and cleared before anything is called, so a later invocation finds both empty.
                // flag is reset to false in every path.
                CameraStartHolder cameraStartHolder = (CameraStartHolder) this.payload;
                SuccessCallback successCallback2 = cameraStartHolder.pending.lateCallback;
                cameraStartHolder.pending.lateCallback = null;
                CameraStartState cameraStartState = cameraStartHolder.startState;
                cameraStartState.flag = false;
                CameraHandle cameraHandle = cameraStartState.pending;
                cameraStartState.pending = null;
                // A pending handle takes priority. The late callback's session is closed, with any
                // exception logged rather than thrown, and the start completes with the handle.
                // The success callback is neither read nor cleared in this path.
                if (cameraHandle != null) {
                    if (successCallback2 != null) {
                        try {
                            successCallback2.closeSession();
                        } catch (Exception e) {
                            Logger4.logError("OneCameraController", e,
                                    "Late dual camera start callback threw");
                        }
                    }
                    CameraStartHolder.completeWith(cameraStartHolder, cameraHandle);
                    return Unit.INSTANCE;
                }
                SuccessCallback successCallback3 = cameraStartHolder.pending.successCallback;
                cameraStartHolder.pending.successCallback = null;
                // With no handle and no success callback, the situation is logged as a late
                // success after the timeout. The late session is closed if present, and the start
                // fails with CameraError(0).
                if (successCallback3 == null) {
                    if (successCallback2 != null) {
                        try {
                            successCallback2.closeSession();
                        } catch (Exception e2) {
                            Logger4.logError("OneCameraController", e2,
                                    "Late dual camera start callback threw");
                        }
                    }
                    Logger4.logInfo("OneCameraController",
                            "late_success_after_timeout: closing the concurrent session");
                    cameraStartHolder.fail(new CameraError(0));
                    return Unit.INSTANCE;
                }
                // Normal success: the timeout runnable is removed from the handler so it cannot
                // fire afterwards, the field is cleared and started is set, and only then does
                // onSuccess run.
                Runnable runnable = cameraStartHolder.timeout;
                if (runnable != null) {
                    cameraStartHolder.handler.removeCallbacks(runnable);
                }
                cameraStartHolder.timeout = null;
                cameraStartHolder.started = true;
                successCallback3.onSuccess();
                return Unit.INSTANCE;
            }
            case 35:
                // Returns the camera component registered under CameraKey.KEY from the handler's
                // provider.
                return ((DestroyRequestHandler) this.payload).cameraProvider.getComponent(CameraKey.KEY);
            case 36:
                ((DestroyRequestHandler) this.payload).cameraController.close();
                return Unit.INSTANCE;
            case 37:
                try {
                    // Asks the output controller's capability registry whether the device supports
                    // concurrent cameras. Any exception, including a failed cast or a missing
                    // capability, is logged as a soft error and answered with false.
                    CameraOutputBase outputController = (BasicCameraOutputController) (CameraKey)
                            ((DestroyRequestHandler) this.payload).cameraProvider.getComponent(CameraKey.KEY);
                    CapabilityKey capabilityKey = ConcurrentCameraCapability.KEY;
                    CapabilityRegistry registry = outputController.capabilities;
                    return ((ConcurrentCameraSupport) (ConcurrentCameraCapability) registry.lookup(capabilityKey))
                            .device.supportsConcurrentCameras();
                } catch (Exception e3) {
                    Logger4.logSoftError("OneCameraController", e3,
                            "Unable to query concurrent front/back camera support");
                    return Boolean.FALSE;
                }
            case 38: {
                DestroyRequestHandler destroyRequestHandler2 =
                        (DestroyRequestHandler) this.payload;
                // Dispatches only when a request is pending. Otherwise the call is a no-op.
                if (destroyRequestHandler2.pendingRequest != null) {
                    DestroyRequestHandler.dispatch(destroyRequestHandler2);
                }
                return Unit.INSTANCE;
            }
            case 39: {
                // The check runs under the state's lock. If recording was already stopped, or the
                // pending work is not ready, nothing is reported. The listener is called outside
                // the lock, and release sits in finally, so it runs even when the listener throws.
                // A null listener still reaches release.
                RecordingErrorListener recordingListener = (RecordingErrorListener) (VideoRecorder) this.payload;
                RecordingState recordingState = recordingListener.state;
                synchronized (recordingState) {
                    if (recordingState.stopped.get() || !ContextUtil.isReady(recordingState.pending)) {
                        return Unit.INSTANCE;
                    }
                }
                try {
                    QuicksnapCameraListener quicksnapCameraListener =
                            recordingListener.listener;
                    if (quicksnapCameraListener != null) {
                        quicksnapCameraListener.onRecordingStopped(
                                recordingListener.outputFile);
                    }
                } finally {
                    recordingState.release();
                }
                return Unit.INSTANCE;
            }
            case 40:
                ((VideoRecorder) this.payload).onError(new CancellationException("Video recording cancelled"));
                return Unit.INSTANCE;
            case 41: {
                // Reads five pixel sizes from the view's resources into a ViewDimens. The
                // resources are stored on it too, and the later sizes are read through dimens.res,
                // which is the same object.
                Resources viewResources = ViewHelpers3.getViewResources(((ResourcesHolder) this.payload).view);
                ViewDimens dimens = new ViewDimens();
                dimens.res = viewResources;
                dimens.sizeA = viewResources.getDimensionPixelSize(2132410370);
                dimens.sizeB = dimens.res.getDimensionPixelSize(2132410373);
                dimens.sizeC = dimens.res.getDimensionPixelSize(2132410382);
                dimens.sizeD = dimens.res.getDimensionPixelSize(2132410507);
                dimens.sizeE = dimens.res.getDimensionPixelSize(2132410407);
                return dimens;
            }
            case 42: {
                // Disposes only when a disposer is attached. The field is not cleared here.
                Disposer disposer = ((SubtitleHost) this.payload).disposer;
                if (disposer != null) {
                    disposer.dispose();
                }
                return Unit.INSTANCE;
            }
            case 43:
                // Looks up a call extension on the view under the given id and returns whatever
                // the finder returns.
                return CallExtension.findCallExtension((View) this.payload, R.id.id_0x7f0b14de);
            case 44: {
                ListHolder listHolder = (ListHolder) this.payload;
                // Builds a new list from the holder and its items through ListUtils.newListFrom.
                return ListUtils.newListFrom(listHolder, listHolder.items);
            }
            case 45: {
                MusicPlayerController musicPlayer = (MusicPlayerController) this.payload;
                // prepare runs before stopPlayback, so the player ends up prepared but stopped.
                musicPlayer.prepare();
                musicPlayer.stopPlayback();
                return Unit.INSTANCE;
            }
            case 46: {
                // Logs the action only when the task has marker state and that state's thread type
                // is set. The task callback runs in every case, after any logging.
                ActionDispatch actionDispatch = (ActionDispatch) this.payload;
                TaskContext taskContext = actionDispatch.taskContext;
                FbUserSession fbUserSession11 = actionDispatch.session;
                MarkerState markerState = taskContext.state;
                if (markerState != null) {
                    StringRefsB stringRefsB = markerState.refs;
                    ThreadType threadType = stringRefsB.helper;
                    if (threadType != null) {
                        ActionLogger actionLogger = (ActionLogger) LazyProvider4.resolve(stringRefsB.service);
                        String label = stringRefsB.label;
                        actionLogger.logAction(fbUserSession11, threadType,
                                IntConstants.MODE_A, IntConstants.ENABLED,
                                ActionLogger.toKey(stringRefsB.holder), label);
                    }
                }
                taskContext.callback.invoke();
                return Unit.INSTANCE;
            }
            case 47: {
                // Starts performance marker 457256751, then gives the runner a kind-54 thunk over
                // the same TaskContext. That thunk ends the same marker, so start and end are
                // paired through this class.
                TaskContext taskContext2 = ((ActionDispatch) this.payload).taskContext;
                LazyProvider4.bindLogger(
                                ((LoggerHolder6) LazyProvider4.resolve(
                                        taskContext2.providerKey)).logger)
                        .markerStart(457256751);
                taskContext2.runner.run(of(taskContext2, 54));
                return Unit.INSTANCE;
            }
            case 48: {
                // A center-crop drawable whose decoration depends on the theme. The dark flag
                // gives a border built from 20, 2.0f and a color, and otherwise a DARKEN
                // PorterDuff color filter is set. Because of the if/else, a drawable never gets
                // both.
                DrawableBuilder drawableBuilder = AlphaMath.newDrawableBuilder();
                drawableBuilder.setScaleType(ScaleType.CENTER_CROP);
                TintConfig tintConfig = (TintConfig) this.payload;
                if (tintConfig.isDark) {
                    drawableBuilder.border = new BorderConfig(20, 2.0f, 1291845632);
                } else {
                    drawableBuilder.colorFilter = new PorterDuffColorFilter(-872415232,
                            PorterDuff.Mode.DARKEN);
                }
                return DrawableFactory.build(drawableBuilder);
            }
            case 49:
                // Opens a preferences edit for the fragment payload. Kind 86 does the same.
                return BooleanUtils2.getPrefs().edit((Fragment) this.payload);
            case 50:
            // Identity kinds: the payload itself is the result.
            case 64:
            case 87:
                return this.payload;
            case 51:
            // Delegating kinds: the payload must be a Function0, and its result is returned
            // unchanged.
            case 65:
            case 88:
                return ((Function0) this.payload).invoke();
            case 53: {
                // Builds the backdrop holder for the fragment. The application context is cast to
                // Application, which throws ClassCastException for any other context type. The
                // session comes from the fragment's provider, and the callback keeps a reference
                // to the fragment for kind 56.
                MontageMagicModBackdropFragment montageMagicModBackdropFragment = (MontageMagicModBackdropFragment) this.payload;
                BackdropCallback backdropCallback =
                        new BackdropCallback(montageMagicModBackdropFragment);
                ServiceLocator2.getService(231434);
                Context applicationContext =
                        montageMagicModBackdropFragment.requireContext().getApplicationContext();
                Application application = (Application) applicationContext;
                FbUserSession fbUserSession12 =
                        DrawableFactory.sessionOf(montageMagicModBackdropFragment.userSessionProvider);
                MarkerState markerState2 = montageMagicModBackdropFragment.controller;

                // The application is passed to the constructor and also assigned to the field,
                // before the session, controller and callback.
                BackdropHolder backdropHolder = new BackdropHolder(application);
                backdropHolder.application = application;
                backdropHolder.session = fbUserSession12;
                backdropHolder.controller = markerState2;
                backdropHolder.callback = backdropCallback;

                return backdropHolder;
            }
            case 54: {
                // Completion side of kind 47: ends marker 457256751 with (short) 2, lets the
                // marker state react to arg when there is one, then runs the callback.
                TaskContext taskContext3 = (TaskContext) this.payload;
                LazyProvider4.bindLogger(
                                ((LoggerHolder6) LazyProvider4.resolve(
                                        taskContext3.providerKey)).logger)
                        .markerEnd(457256751, (short) 2);
                MarkerState markerState3 = taskContext3.state;
                if (markerState3 != null) {
                    markerState3.onEnd(taskContext3.arg);
                }
                taskContext3.callback.invoke();
                return Unit.INSTANCE;
            }
            case 55: {
                // Same completion steps as kind 54, but taken from the view model's logger key,
                // controller, arg and callback.
                MagicModBackdropFragmentViewModel magicModBackdropFragmentViewModel =
                        (MagicModBackdropFragmentViewModel) this.payload;
                LazyProvider4.bindLogger(
                                ((LoggerHolder6) LazyProvider4.resolve(
                                        magicModBackdropFragmentViewModel.loggerKey))
                                        .logger).markerEnd(457256751, (short) 2);
                MarkerState markerState4 = magicModBackdropFragmentViewModel.controller;
                if (markerState4 != null) {
                    markerState4.onEnd(magicModBackdropFragmentViewModel.arg);
                }
                magicModBackdropFragmentViewModel.callback.invoke();
                return Unit.INSTANCE;
            }
            case 56: {
                // Dismisses the fragment's dialog if one exists, then runs the fragment's callback
                // in both cases.
                MontageMagicModBackdropFragment montageMagicModBackdropFragment2 =
                        ((BackdropHolder) this.payload).callback.fragment;
                Dialog dialogOrNull = montageMagicModBackdropFragment2.getDialogOrNull();
                if (dialogOrNull != null) {
                    dialogOrNull.dismiss();
                }
                montageMagicModBackdropFragment2.callback.invoke();
                return Unit.INSTANCE;
            }
            case 57:
                ((ControllerHolder) this.payload).controller.setEnabled(false);
                return Unit.INSTANCE;
            case 58:
                // Wraps the holder's context with the default dispatcher through
                // ContextProviderWrapper.
                return ContextProviderWrapper.wrap(((DispatcherHolder) this.payload).context,
                        DispatcherProvider.defaultDispatcher());
            case 59: {
                ValueCallback valueCallback =
                        (ValueCallback) this.payload;
                // Passes the stored value to the stored one-argument callback and returns Unit,
                // not the callback's result.
                Function1 function = valueCallback.callback;
                Object obj3 = valueCallback.value;
                function.invoke(obj3);
                return Unit.INSTANCE;
            }
            case 60: {
                KeepChattingHandler keepChattingHandler =
                        (KeepChattingHandler) this.payload;
                float f = NestedScrollView.A0T;
                // Sets keepChatting to true and changes nothing else in the handler.
                keepChattingHandler.keepChatting = true;
                return Unit.INSTANCE;
            }
            case 62:
            case 63: {
                // The payload is a java.lang.ref.Reference. If the fragment has been collected,
                // get returns null and nothing happens, so holding this thunk does not keep the
                // fragment reachable.
                MultiThreadSwipeNavigationFragment navigationFragment =
                        (MultiThreadSwipeNavigationFragment) ((Reference) this.payload).get();
                if (navigationFragment != null) {
                    navigationFragment.goToPreviousThread(IntConstants.NONE, null);
                }
                return Unit.INSTANCE;
            }
            case 67: {
                ItemWrapper itemWrapper = (ItemWrapper) this.payload;
                // Creates a new wrapper from the existing one and its holder's current value.
                return ItemWrapper.create(itemWrapper, itemWrapper.holder.value);
            }
            case 69:
                ((AnimatorHolder) this.payload).listener = null;
                return Unit.INSTANCE;
            case 70: {
                // Cancels and drops the animator, then clears the resources. Kind 71 does the same
                // after marking the holder inactive, and kind 72 only pauses and keeps the
                // animator.
                AnimatorHolder animatorHolder = (AnimatorHolder) this.payload;
                Animator animator = animatorHolder.animator;
                if (animator != null) {
                    animator.cancel();
                }
                animatorHolder.animator = null;
                ContactsHelper.clear(animatorHolder.resources);
                return Unit.INSTANCE;
            }
            case 71: {
                AnimatorHolder animatorHolder2 = (AnimatorHolder) this.payload;
                animatorHolder2.active = false;
                Animator animator2 = animatorHolder2.animator;
                if (animator2 != null) {
                    animator2.cancel();
                }
                animatorHolder2.animator = null;
                ContactsHelper.clear(animatorHolder2.resources);
                return Unit.INSTANCE;
            }
            case 72: {
                AnimatorHolder holder2 = (AnimatorHolder) this.payload;
                // The paused flag is set before pause is called, so it already reads true while
                // the animator processes the pause.
                holder2.paused = true;
                Animator animator3 = holder2.animator;
                if (animator3 != null) {
                    animator3.pause();
                }
                return Unit.INSTANCE;
            }
            case 73: {
                // Releases the inner object at the end of the layer chain. Any null link along the
                // way ends the branch quietly.
                LayerState layerState = ((PhotoLayerComponent) this.payload).layerState;
                if (layerState != null) {
                    LayerA layerA = layerState.inner.layerA;
                    if (layerA != null) {
                        LayerB layerB = layerA.owner.layerB;
                        if (layerB != null) {
                            layerB.inner.release();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 86:
                // Same as kind 49: a preferences edit for the fragment payload.
                return BooleanUtils2.getPrefs().edit((Fragment) this.payload);
            case 90: {
                // A missing file counts as a pass and gives true. An existing file is judged by
                // FileUtils.checkFile.
                File file = (File) this.payload;
                return Boolean.valueOf(file.exists() ? FileUtils.checkFile(file) : true);
            }
            case 91: {
                // Cancels whatever Cancellable the ObjectRef currently holds. An empty ref is a
                // no-op, and the ref is not cleared afterwards.
                Cancellable cancellable =
                        (Cancellable) ((Ref.ObjectRef) this.payload).element;
                if (cancellable != null) {
                    cancellable.cancel();
                }
                return Unit.INSTANCE;
            }
            case 92:
                // Creates a temp file with the quicksnap_video_sq_ prefix and .mp4 suffix through
                // the session's TempFileFactory.
                return ((TempFileFactory) LazyProvider4.resolve(
                        ((MsgrQuicksnapVideoPreparation) this.payload).sessionServiceProvider))
                        .createTempFile("quicksnap_video_sq_", ".mp4");
            case 93: {
                File file2 = (File) this.payload;
                // Gives true when the file is absent or when delete succeeds. It gives false only
                // when an existing file could not be deleted.
                return Boolean.valueOf(file2.exists() ? file2.delete() : true);
            }
            case 94:
                // Like kind 92, but the file has the quicksnap_video_work_ prefix and .tmp suffix.
                return ((TempFileFactory) LazyProvider4.resolve(
                        ((MsgrQuicksnapVideoPreparation) this.payload).sessionServiceProvider))
                        .createTempFile("quicksnap_video_work_", ".tmp");
            case 95:
                ((Disposable2) this.payload).dispose();
                return Unit.INSTANCE;
            case 96:
                // Reads one boolean directly from the global config instead of through a
                // LazyHolder payload.
                return BooleanUtils2.getMobileConfigBool(MobileConfigProvider.getMobileConfig(),
                        72344867220701930L);
            case 97: {
                // Builds the per-user path lazyDir/media_bank/AdvancedCrypto/userId/name, where
                // the last name comes from string resource 361. Each of the first two levels is
                // built with CacheFileBuilder, and any Throwable falls back to
                // CollectionUtils2.resolveChild with the same name. The cast of the session to
                // FbUserSessionImpl throws for any other session type.
                FileHolder fileHolder = (FileHolder) this.payload;
                File file3 = (File) fileHolder.lazyDir.getValue();
                File file4;
                try {
                    file4 = MontageUtils.buildFromFile(new CacheFileBuilder(), file3, "media_bank");
                } catch (Throwable unused) {
                    file4 = CollectionUtils2.resolveChild(file3, "media_bank");
                }
                File file5;
                try {
                    file5 = MontageUtils.buildFromFile(new CacheFileBuilder(), file4, "AdvancedCrypto");
                } catch (Throwable unused2) {
                    file5 = CollectionUtils2.resolveChild(file4, "AdvancedCrypto");
                }
                File file7 = CollectionUtils2.resolveChild(
                        CollectionUtils2.resolveChild(file5, ((FbUserSessionImpl) fileHolder.session).userId),
                        StringResources.getString(361));
                // The directory is created only when the flag is enabled and the directory is
                // missing. Both branches return the same File, so when the flag is off the caller
                // gets a path that may not exist.
                if (BooleanUtils2.isEnabled(fileHolder.flag) && !file7.exists()) {
                    file7.mkdirs();
                    return file7;
                }
                return file7;
            }
            case 98: {
                // Uses the provider's path when it has one, and falls back to its default file
                // when getPath returns null.
                CacheDirProvider cacheDirProvider = (CacheDirProvider) LazyProvider4.resolve(((FileHolder) this.payload).provider);
                String path = cacheDirProvider.getPath();
                return path != null ? CollectionUtils2.toFile(path) : cacheDirProvider.getDefault();
            }
            case 99:
                // Returns the current config snapshot. The payload is ignored.
                return MobileConfigProvider.getConfigSnapshot();
            case 100:
                // Finds the screen-sharing pip view extension for the context by its name.
                return ViewFinder.findExtension((Context) this.payload, "AudioParticipantScreenSharingPipViewExtension");
            case 101:
                // Forces the RTC context lazy and looks up one service in that scope.
                return ServiceLocator.lookupContext(
                        (SessionScope) ((RtcContextHolder) this.payload).contextLazy.getValue(), 82445);
            case 102: {
                // Fetches a service first without keeping it, then builds a menu presenter from
                // the presenter's context, session and call end request.
                ServiceLocator2.getService(231630);
                CallControlsPresenter presenter = (CallControlsPresenter) this.payload;
                FbUserSession fbUserSession15 = presenter.userSession;
                Context context5 = presenter.context;
                CallEndRequest callEndRequest = ((CallControlsBase) presenter).callEndRequest;
                return new CallMenuPresenter(context5, fbUserSession15, callEndRequest);
            }
            case 103: {
                // Builds a call state machine from the session and the call end request, after a
                // lookup whose result is not kept.
                ServiceLocator2.getService(230163);
                CallControlsPresenter presenter = (CallControlsPresenter) this.payload;
                FbUserSession fbUserSession16 = presenter.userSession;
                CallEndRequest callEndRequest = ((CallControlsBase) presenter).callEndRequest;
                return new CallStateMachine(fbUserSession16, callEndRequest);
            }
            case 104: {
                // Combines the session, the menu presenter and the forced state lazy into one
                // CallBundle. The LazyProvider3 get at the top runs first and its result is not
                // kept.
                new LazyProvider3(229763).get();
                CallControlsPresenter presenter = (CallControlsPresenter) this.payload;
                FbUserSession fbUserSession17 = presenter.userSession;
                Context context6 = presenter.context;
                CallMenuPresenter callMenuPresenter = CallControlsPresenter.getMenuPresenter(presenter);
                Object value = presenter.stateLazy.getValue();
                CallStateMachine callStateMachine = (CallStateMachine) value;
                return new CallBundle(fbUserSession17, callMenuPresenter, callStateMachine);
            }
            case 105:
                // Reads one boolean for the presenter's session through CoroutineErrors.toSession.
                return BooleanUtils2.getMobileConfigBool(
                        CoroutineErrors.toSession(((CallControlsPresenter) this.payload).userSession),
                        36316881956121699L);
            case 106:
                // Rebuilds the presenter and returns Unit.
                CallControlsPresenter.rebuild((CallControlsPresenter) this.payload);
                return Unit.INSTANCE;
            case 107: {
                CallControlsPresenter presenter = (CallControlsPresenter) this.payload;
                // Wraps the presenter in a new adapter each time it is invoked.
                return new CallControlsAdapter(presenter);
            }
            case 108: {
                // Kinds 108 to 113 all read from the same CallBundle. Kinds 109 and 110 build the
                // same view and differ only in the final boolean, and kind 111 uses only the
                // session.
                CallBundle callBundle = (CallBundle) this.payload;
                MetricSource callMenuPresenter = callBundle.metric;
                CountPair businessCallMenuState = callBundle.counts;
                SourceRow privateMenuConfig = new SourceRow();
                privateMenuConfig.metric = callMenuPresenter;
                privateMenuConfig.counts = businessCallMenuState;
                return privateMenuConfig;
            }
            case 109: {
                CallBundle callBundle = (CallBundle) this.payload;
                MetricSource callMenuPresenter2 = callBundle.metric;
                CountPair businessCallMenuState2 = callBundle.counts;
                return new DualSourceView(callMenuPresenter2, businessCallMenuState2, false);
            }
            case 110: {
                CallBundle callBundle = (CallBundle) this.payload;
                MetricSource callMenuPresenter3 = callBundle.metric;
                CountPair businessCallMenuState3 = callBundle.counts;
                return new DualSourceView(callMenuPresenter3, businessCallMenuState3, true);
            }
            case 111: {
                ServiceLocator2.getService(231631);
                // Builds a session holder from the bundle's session after a service lookup.
                FbUserSession fbUserSession18 = ((CallBundle) this.payload).session;
                return new CallSessionHolder(fbUserSession18);
            }
            case 112: {
                CallBundle callBundle = (CallBundle) this.payload;
                MetricSource callMenuPresenter4 = callBundle.metric;
                CountPair businessCallMenuState4 = callBundle.counts;
                return new CombinedSource(callMenuPresenter4, businessCallMenuState4);
            }
            case 113: {
                CallBundle callBundle = (CallBundle) this.payload;
                MetricSource callMenuPresenter5 = callBundle.metric;
                CountPair businessCallMenuState5 = callBundle.counts;
                SourceRowB participantsListConfig = new SourceRowB();
                participantsListConfig.metric = callMenuPresenter5;
                participantsListConfig.counts = businessCallMenuState5;
                return participantsListConfig;
            }
            case 114: {
                Fragment fragment = (Fragment) this.payload;
                // requireContext is called only for its check: it throws IllegalStateException
                // when the fragment is not attached, so the presenter is not built for a detached
                // fragment.
                FbUserSession session = ViewFinder.findSessionFragment(fragment, "CountdownFragment");
                fragment.requireContext();
                return new CountdownPresenter(session);
            }
            case 115: {
                Object obj6 = this.payload;
                // Returns a new IndexedThunk with index 1 over the payload. A fresh instance is
                // made on each invoke.
                return new IndexedThunk(obj6, 1);
            }
            case 116: {
                CountdownPresenter countdownPresenter = (CountdownPresenter) this.payload;
                // Wraps the countdown presenter in a new view model.
                return new CountdownViewModel(countdownPresenter);
            }
            case 117: {
                // Combines the integer and its effects tab name through IteratorUtil.combinedHash.
                // The integer is read once, so both inputs see the same value.
                Integer num = ((IntegerSource) this.payload).get();
                return IteratorUtil.combinedHash(num, EffectsTabNames.effectsTabName(num));
            }
            case 118:
                // Wraps the source in an ArrayWrapper.
                return ArrayWrapper.wrap(((WrapperSource) this.payload).source);
            case 119: {
                SidebarView sidebarView = (SidebarView) this.payload;
                // Builds a cross icon tinted with the current color scheme's white color.
                IconType iconType = IconType.CROSS;
                int color = ((MigColorScheme) sidebarView.colorScheme.get()).getWhiteColor();
                return IteratorUtil.resolveLazy(sidebarView.iconBuilder).withColor(iconType, color);
            }
            case 120: {
                // Builds the sidebar presenter. It takes the view's tag, session and context, a
                // fixed set of callbacks that point back at the presenter, and services resolved
                // per session with lookupSession. The provider fields come from factories that do
                // not take the session.
                ServiceLocator2.getService(231671);
                SidebarView sidebarView = (SidebarView) this.payload;
                FbUserSession fbUserSession19 = sidebarView.session;
                Context context8 = sidebarView.context;
                String tagFor = ViewTags.tagFor(sidebarView);
                SidebarPresenter presenter = new SidebarPresenter(tagFor);
                presenter.session = fbUserSession19;
                presenter.context = context8;
                presenter.clickHandler = new ClickAction(presenter, 4);
                presenter.onSelected = new DeferredTask4(presenter, 1);
                presenter.onBound = new IndexedCallback(presenter, 5);
                presenter.onDismissed = new IndexedAction(presenter, 1);
                presenter.onShown = new IndexedListener(presenter, 4);
                presenter.onRefresh = new IndexedHandler(presenter, 1);
                presenter.onHidden = new IndexedConsumer(presenter, 2);
                presenter.onStart = new IndexedFunction(presenter, 2);
                presenter.deferredRunnable = new DeferredRunnable(presenter, 1);
                presenter.onResume = new IndexedObserver(presenter, 1);
                presenter.onPause = new SidebarStateListener(presenter);
                presenter.lookupA = ServiceLocator.lookupSession(fbUserSession19, 148997);
                presenter.lookupB = ServiceLocator.lookupSession(fbUserSession19, 180365);
                presenter.scopeA = AlphaMath.scopeFor(fbUserSession19);
                presenter.lookupC = ServiceLocator.lookupSession(fbUserSession19, 147536);
                presenter.lookupD = ServiceLocator.lookupSession(fbUserSession19, 147534);
                presenter.lookupE = ServiceLocator.lookupSession(fbUserSession19, 148508);
                presenter.lookupF = ServiceLocator.lookupSession(fbUserSession19, 147523);
                presenter.sessionHelper = AlphaMath.helperFor(fbUserSession19);
                presenter.lookupG = ServiceLocator.lookupSession(fbUserSession19, 180364);
                presenter.lookupH = ServiceLocator.lookupSession(fbUserSession19, 180741);
                presenter.lookupI = ServiceLocator.lookupSession(fbUserSession19, 147493);
                presenter.lookupJ = ServiceLocator.lookupSession(fbUserSession19, 66193);
                presenter.lookupK = ServiceLocator.lookupSession(fbUserSession19, 163954);
                presenter.lookupL = ServiceLocator.lookupSession(fbUserSession19, 180746);
                presenter.lookupM = ServiceLocator.lookupSession(fbUserSession19, 180247);
                presenter.lookupN = ServiceLocator.lookupSession(fbUserSession19, 66220);
                presenter.providerA = ProviderFactory.getProvider(83306);
                presenter.providerB = ServiceLocator4.getProvider(148491);
                presenter.providerC = ServiceLocator4.getProvider(65729);
                presenter.providerD = ServiceLocator4.getProvider(180368);
                presenter.lookupO = ServiceLocator.lookupSession(fbUserSession19, 147986);
                presenter.factory = CachedFieldReader.create();
                presenter.callbackB = new SidebarEventCallback(presenter);
                presenter.fallback = ResultWrapper.createProvider();
                return presenter;
            }
            case 121: {
                SidebarView sidebarView2 = (SidebarView) this.payload;
                // Hides the avatar progress bar (8 is View.GONE) and resets its progress to 0. A
                // missing bar counts as a broken precondition: Preconditions2.fail runs with the
                // field's name and an exception is thrown, so this branch has no quiet null path.
                ProgressBar progressBar = sidebarView2.avatarThumbnail;
                if (progressBar != null) {
                    progressBar.setVisibility(8);
                    ProgressBar progressBar2 = sidebarView2.avatarThumbnail;
                    if (progressBar2 != null) {
                        progressBar2.setProgress(0);
                        return Unit.INSTANCE;
                    }
                }
                Preconditions2.fail("avatarThumbnailLoader");
                throw ExceptionFactory.createAndThrow();
            }
            case 122:
                // Kinds 122, 123, 125 and 127 each resolve one service for the call's context
                // under a different key.
                return ServiceLocator.lookupContext(((CallHolder) this.payload).context, 66156);
            case 123:
                return ServiceLocator.lookupContext(((CallHolder) this.payload).context, 180367);
            case 124: {
                CallHolder callHolder3 = (CallHolder) this.payload;
                // Builds a list from the holder and its context holder, then looks up a service in
                // that scope.
                return ServiceLocator.lookupContext(
                        ListUtils.newListFrom(callHolder3, callHolder3.contextHolder), 230594);
            }
            case 125:
                return ServiceLocator.lookupContext(((CallHolder) this.payload).context, 180775);
            case 126: {
                Fragment fragment2 = (Fragment) this.payload;
                // Arguments come from getArguments, with requireArguments as the fallback, which
                // throws when the fragment has none. A missing local_call_id throws as well, so a
                // returned value is never null.
                BaseBundle arguments = fragment2.getArguments();
                String string = (arguments == null ? fragment2.requireArguments() : arguments)
                        .getString("local_call_id");
                if (string == null) {
                    throw CollectionUtils2.throwNullIllegalState();
                }
                return string;
            }
            case 127: {
                CallHolder callHolder5 = (CallHolder) this.payload;
                // Resolves the call for this holder through the context resolver before looking up
                // the service, so the lookup is scoped to that call.
                return ServiceLocator.lookupContext(
                        ((CallContextResolver) callHolder5.contextHolder.provider.get()).getCallFor(callHolder5),
                        66157);
            }
            case 128: {
                // Builds the incoming-call presenter from the fragment's tag, session and context
                // after a service lookup.
                ServiceLocator2.getService(231672);
                Fragment fragment3 = (Fragment) this.payload;
                String tagFor2 = ViewTags.tagForFragment(fragment3);
                FbUserSession session2 = ViewFinder.findSessionFragment(fragment3, "IncomingCallFragment");
                Context context9 = fragment3.requireContext();
                return new IncomingCallPresenter(context9, session2, tagFor2);
            }
            case 129:
                // Reads the background color resource from the presenter's context.
                return ((CallBackgroundPresenter) this.payload).context.getColor(2132344993);
            case 130: {
                // Builds the call background presenter. Its wrapper is created with 129, the same
                // number as the branch above that reads a color from this presenter's context.
                ServiceLocator2.getService(231686);
                View view2 = (View) this.payload;
                FbUserSession fbUserSession20 = ViewFinder.findSessionView(view2, "CallBackgroundView");
                Context context10 = view2.getContext();
                CallBackgroundPresenter presenter = new CallBackgroundPresenter("CallBackgroundPresenter");
                presenter.session = fbUserSession20;
                presenter.context = context10;
                presenter.providerA = ServiceLocator4.getProvider(66364);
                presenter.lookupA = ServiceLocator.lookupSession(fbUserSession20, 65788);
                presenter.wrapper = InternalHelpers.createThunk(presenter, 129);
                presenter.backgroundClick = new BackgroundClick(presenter, 0);
                return presenter;
            }
            case 131: {
                // Builds the stats overlay presenter with its own new coroutine scope and a
                // callback that points back at it.
                ServiceLocator2.getService(231691);
                View view3 = (View) this.payload;
                FbUserSession fbUserSession21 = ViewFinder.findSessionView(view3, "StatsOverlayView");
                Context context11 = view3.getContext();
                StatsOverlayPresenter presenter = new StatsOverlayPresenter("StatsOverlayRsysPresenter");
                presenter.session = fbUserSession21;
                presenter.context = context11;
                presenter.scope = CoroutineUtils.createScope();
                presenter.lookupA = ServiceLocator.lookupSession(fbUserSession21, 147986);
                presenter.callback = new StatsCallback(presenter);
                return presenter;
            }
            case 132:
                // Returns the session found for the pip view.
                return ViewFinder.findSessionView((View) this.payload, "AudioParticipantScreenSharingPipView");
            case 133: {
                // Kinds 133 and 134 build the same presenter. Kind 133 takes the session from the
                // participant view's sessionRef, while kind 134 finds it from a plain view.
                ServiceLocator2.getService(231692);
                AudioParticipantView participantView = (AudioParticipantView) this.payload;
                String tagFor3 = ViewTags.tagFor(participantView);
                FbUserSession fbUserSession22 = DrawableFactory.sessionOf(participantView.sessionRef);
                Context context12 = participantView.getContext();
                return new AudioParticipantPresenter(context12, fbUserSession22, tagFor3);
            }
            case 134: {
                ServiceLocator2.getService(231692);
                View view4 = (View) this.payload;
                String tagFor4 = ViewTags.tagFor(view4);
                FbUserSession fbUserSession23 = ViewFinder.findSessionView(view4, "AudioParticipantView");
                Context context13 = view4.getContext();
                return new AudioParticipantPresenter(context13, fbUserSession23, tagFor4);
            }
            case 135:
                ((GradientBackground) this.payload).colors = AnalyticsUtils.createIntArray();
                return Unit.INSTANCE;
            case 136: {
                GradientHolder gradientHolder = (GradientHolder) this.payload;
                // The new array is stored on the holder, and the same array reference is passed to
                // the callback.
                int[] colors = gradientHolder.colors = AnalyticsUtils.createIntArray();
                gradientHolder.applyColors(new GradientCallback(colors));
                return Unit.INSTANCE;
            }
            case 137: {
                View view5 = (View) this.payload;
                // Builds a gradient background for the session found on the view, after a service
                // lookup.
                ServiceLocator2.getService(230097);
                FbUserSession fbUserSession24 =
                        ViewFinder.findSessionView(view5, "GradientCallBackgroundView");
                return new GradientBackground(fbUserSession24);
            }
            case 138:
                ((Function1) this.payload).invoke(AnalyticsUtils.createIntArray());
                return Unit.INSTANCE;
            case 139:
                // Reads one raw config value through the MobileConfigUnsafeContext cast.
                return ((MobileConfigUnsafeContext) MobileConfigProvider.getMobileConfig()).readValue(72342955960447482L);
            case 140:
                // Reads one dimension from the presenter's resources, rounded to whole pixels by
                // getDimensionPixelSize.
                return ((AudioParticipantPresenter) this.payload).context.getResources().getDimensionPixelSize(2132410466);
            case 141: {
                AudioParticipantPresenter audioParticipantPresenter =
                        (AudioParticipantPresenter) this.payload;
                // Replaces participantCount with a new array before refresh runs, so refresh sees
                // the reset value.
                audioParticipantPresenter.participantCount = AnalyticsUtils.createIntArray();
                AudioParticipantPresenter.refresh(audioParticipantPresenter);
                return Unit.INSTANCE;
            }
            case 142: {
                // Builds an observer for a remote video tile. It gets per-session lookups,
                // callbacks that point back at it, and a retry scheduler. The scheduler uses the
                // shared ScheduledExecutorService, a RetryAction over the observer, and a
                // TimeRange with startTime 1000 and endTime 500 as set here.
                ServiceLocator2.getService(180737);
                RemoteVideoParticipantView participantView = (RemoteVideoParticipantView) this.payload;
                String tagFor5 = ViewTags.tagFor(participantView);
                FbUserSession fbUserSession25 = participantView.userSession;
                Context context14 = participantView.getContext();
                EglReuseObserver observer = new EglReuseObserver(tagFor5);
                observer.session = fbUserSession25;
                observer.context = context14;
                observer.providerB = ServiceLocator4.getProvider(230152);
                observer.lookupA = ServiceLocator.lookupSession(fbUserSession25, 147986);
                observer.lookupB = ServiceLocator.lookupSession(fbUserSession25, 147534);
                observer.lookupC = ServiceLocator.lookupSession(fbUserSession25, 65828);
                observer.lookupD = ServiceLocator.lookupSession(fbUserSession25, 148508);
                observer.lookupE = ServiceLocator.lookupSession(fbUserSession25, 82445);
                observer.helper = AlphaMath.helperFor(fbUserSession25);
                observer.scope = AlphaMath.scopeFor(fbUserSession25);
                observer.lookupF = ServiceLocator.lookupSession(fbUserSession25, 180358);
                observer.onStart = new IndexedCallback(observer, 7);
                observer.onStop = new IndexedAction(observer, 4);
                observer.onResume = new IndexedSupplier(observer, 4);
                observer.onPause = new IndexedThunk(observer, 2);
                observer.onDetach = new VideoDetachCallback(observer);
                // providerB is opened before the retry parts are built and before the observer is
                // returned.
                LazyProvider4.ensureOpen(observer.providerB);
                RetryAction retryAction = new RetryAction(observer);
                TimeRange timeRange = new TimeRange();
                timeRange.startTime = 1000L;
                timeRange.endTime = 500L;
                RetryScheduler retryScheduler = new RetryScheduler();
                retryScheduler.executor = (ScheduledExecutorService) ServiceLocator3.lookupService(16433);
                retryScheduler.callback = retryAction;
                retryScheduler.range = timeRange;
                observer.retry = retryScheduler;
                return observer;
            }
            case 143:
                ((OneShotDrawListener) this.payload).onDraw();
                return Unit.INSTANCE;
            case 144: {
                // Updates only while the presenter is active. Otherwise the call is a no-op.
                VideoTilePresenter presenter = (VideoTilePresenter) this.payload;
                if (presenter.active) {
                    VideoTilePresenter.update(presenter);
                }
                return Unit.INSTANCE;
            }
            case 145:
                // Wraps the presenter's session in an ArrayWrapper. Kind 146 creates a wrapper for
                // its presenter with this same number.
                return ArrayWrapper.wrap(((VideoTilePresenter) this.payload).session);
            case 146: {
                // Builds the video tile presenter. lookupD and lookupE use the same key, 147534,
                // so both fields are resolved for the same service in this session.
                ServiceLocator2.getService(180739);
                ParticipantViewHolder viewHolder = (ParticipantViewHolder) this.payload;
                String tagFor6 = ViewTags.tagFor(viewHolder);
                FbUserSession fbUserSession26 = viewHolder.session;
                Context context15 = viewHolder.getContext();
                VideoTilePresenter presenter = new VideoTilePresenter(tagFor6);
                presenter.session = fbUserSession26;
                presenter.context = context15;
                presenter.lookupA = ServiceLocator.lookupSession(fbUserSession26, 65789);
                presenter.helper = AlphaMath.helperFor(fbUserSession26);
                presenter.lookupB = ServiceLocator.lookupSession(fbUserSession26, 148508);
                presenter.lookupC = ServiceLocator.lookupSession(fbUserSession26, 147536);
                presenter.lookupD = ServiceLocator.lookupSession(fbUserSession26, 147534);
                presenter.lookupE = ServiceLocator.lookupSession(fbUserSession26, 147534);
                presenter.lookupF = ServiceLocator.lookupSession(fbUserSession26, 82445);
                presenter.lookupG = ServiceLocator.lookupSession(fbUserSession26, 147493);
                presenter.lookupH = ServiceLocator.lookupSession(fbUserSession26, 66308);
                presenter.providerA = ServiceLocator4.getProvider(147492);
                presenter.lookupI = ServiceLocator.lookupSession(fbUserSession26, 148997);
                presenter.resources = ContextUtil.getDefaults();
                presenter.wrapper = InternalHelpers.createThunk(presenter, 145);
                presenter.factory = CachedFieldReader.create();
                presenter.callbackB = new VideoTileCallback(presenter);
                presenter.lookupJ = ServiceLocator.lookupSession(fbUserSession26, 147523);
                presenter.providerB = ServiceLocator4.getProvider(65711);
                presenter.callbackC = new IndexedHandler(presenter, 2);
                presenter.callbackD = new IndexedCallback(presenter, 8);
                presenter.callbackE = new DeferredTask4(presenter, 2);
                presenter.callbackF = new IndexedFunction(presenter, 3);
                presenter.callbackG = new IndexedAction(presenter, 5);
                presenter.callbackH = new VideoTileStateListener(presenter);
                presenter.callbackI = new IndexedWatcher(presenter, 1);
                presenter.fallback = FallbackFactory.create();
                return presenter;
            }
            case 147: {
                View view6 = (View) this.payload;
                // requireViewById throws when the id is missing, so a returned tile is always
                // present. It is tinted with the background color before being returned.
                BlurThreadTileView blurThreadTileView = (BlurThreadTileView) view6.requireViewById(R.id.id_0x7f0b0259);
                blurThreadTileView.setTint(blurThreadTileView.getContext().getColor(2132344993));
                return blurThreadTileView;
            }
            case 148:
                // Returns the required child view and throws if the id is missing.
                return ((View) this.payload).requireViewById(R.id.id_0x7f0b0879);
            case 149:
                // Finds the screen-sharing view's session and looks up one service in it.
                return ServiceLocator.lookupContext(
                        ViewFinder.findSessionView((View) this.payload, "ScreenSharingParticipantView"), 65710);
            case 150: {
                ScreenSharingView sharingView = (ScreenSharingView) this.payload;
                // Opens the view's provider before the presenter is built, then wires it with a
                // new scope, providers and session lookups.
                LazyProvider4.ensureOpen(sharingView.provider);
                FbUserSession fbUserSession27 = ViewFinder.findSessionView(sharingView, "ScreenSharingParticipantView");
                Context context16 = sharingView.getContext();
                String tagFor7 = ViewTags.tagFor(sharingView);
                ScreenSharingPresenter presenter = new ScreenSharingPresenter(tagFor7);
                presenter.session = fbUserSession27;
                presenter.context = context16;
                presenter.scope = CoroutineUtils.createScope();
                presenter.providerA = ProviderFactory.getProvider(180362);
                presenter.providerB = ServiceLocator4.getProvider(231625);
                presenter.lookupA = ServiceLocator.lookupSession(fbUserSession27, 82445);
                presenter.lookupB = ServiceLocator.lookupSession(fbUserSession27, 148508);
                presenter.helper = AlphaMath.helperFor(fbUserSession27);
                presenter.lookupC = ServiceLocator.lookupSession(fbUserSession27, 65785);
                presenter.lookupD = ServiceLocator.lookupSession(fbUserSession27, 147524);
                presenter.lookupE = ServiceLocator.lookupSession(fbUserSession27, 65710);
                presenter.callbackB = new IndexedConsumer(presenter, 4);
                return presenter;
            }
            case 151: {
                UriFactory uriFactory = (UriFactory) ServiceLocator3.lookupService(229963);
                FileUriHolder fileUriHolder = (FileUriHolder) this.payload;
                fileUriHolder.pathLazy.inner.get();
                String strConcatStrings = StringUtils2.concatStrings("file://",
                        FileResolver.resolve(fileUriHolder.file).getPath());
                return new FileUriSource(uriFactory, strConcatStrings);
            }
            case 152:
                // Kinds 152, 153 and 154 resolve the fragment's session under the
                // MultiCallFragment name and look up one service each.
                return ServiceLocator.lookupContext(ViewFinder.findSessionFragment(
                        (Fragment) this.payload, "MultiCallFragment"), 180367);
            case 153:
                return ServiceLocator.lookupContext(ViewFinder.findSessionFragment(
                        (Fragment) this.payload, "MultiCallFragment"), 230594);
            case 154:
                return ServiceLocator.lookupContext(ViewFinder.findSessionFragment(
                        (Fragment) this.payload, "MultiCallFragment"), 180775);
            case 155:
                // Kinds 155 and 156 are complements: true when the payload equals
                // NoValue.INSTANCE, and its negation.
                return Preconditions2.areEqual(
                        this.payload, NoValue.INSTANCE);
            case 156:
                return !Preconditions2.areEqual(
                        this.payload, NoValue.INSTANCE);
            case 157:
                // Tests whether the payload is a MarkerType. A null payload gives false.
                return this.payload instanceof MarkerType;
            case 158: {
                // Parses the required arguments. A bundle that does not parse into MultiCallArgs
                // throws instead of returning null.
                MultiCallArgs multiCallArgs = MultiCallArgs.fromBundle(((Fragment) this.payload).requireArguments());
                if (multiCallArgs == null) {
                    throw CollectionUtils2.throwNullIllegalState();
                }
                return multiCallArgs;
            }
            case 159: {
                // Builds the multi-call view model. state and mutableState point to one
                // MutableLiveData that starts at NoValue.INSTANCE, the sentinel kinds 155 and 156
                // compare against. When autoAnswer is set, answer runs before the view model is
                // returned to the caller.
                MultiCallFragment fragment = (MultiCallFragment) this.payload;
                MultiCallArgs multiCallArgs = (MultiCallArgs) fragment.viewModelLazy.getValue();
                FbUserSession session = ViewFinder.findSessionFragment(fragment, "MultiCallFragment");
                Context context = fragment.requireContext();
                MultiCallViewModel viewModel = new MultiCallViewModel();
                viewModel.args = multiCallArgs;
                viewModel.session = session;
                viewModel.context = context;
                viewModel.lookupA = ServiceLocator.lookupSession(session, 65626);
                viewModel.lookupB = ServiceLocator.lookupSession(session, 65728);
                viewModel.lookupC = ServiceLocator.lookupSession(session, 147652);
                NoValue noValue = NoValue.INSTANCE;
                viewModel.state = viewModel.mutableState = new MutableLiveData(noValue);
                viewModel.primaryHandler = ThunkFactory.create(viewModel, 117);
                viewModel.secondaryHandler = ThunkFactory.create(viewModel, 116);
                if (multiCallArgs.autoAnswer) {
                    viewModel.answer();
                }
                return viewModel;
            }
            case 160: {
                // Writes the five MultiCallArgs fields into a new bundle under the multi_call_
                // keys. A null string field is stored as null.
                BaseBundle newBundle = CollectionUtils2.newBundle();
                MultiCallArgs multiCallArgs2 = (MultiCallArgs) this.payload;
                newBundle.putString("multi_call_local_call_id", multiCallArgs2.localCallId);
                newBundle.putString("multi_call_ongoing_call_local_call_id", multiCallArgs2.ongoingCallLocalCallId);
                newBundle.putBoolean("multi_call_is_video", multiCallArgs2.isVideo);
                newBundle.putBoolean("multi_call_auto_answer", multiCallArgs2.autoAnswer);
                newBundle.putString("multi_call_answer_source", multiCallArgs2.answerSource);
                return newBundle;
            }
            case 162: {
                // Reacts to a newly granted Bluetooth permission. Only a running transport is
                // checked. The granted flag is swapped under the transport lock, and a restart
                // happens only on a false-to-true change. Before false and now granted restarts;
                // before true, or now denied, stores the flag without restarting, so a repeated
                // grant does not restart twice.
                WarpLog.Companion.w("WarpMessengerPluginImpl", "BT permissions newly granted",
                        (Throwable) null);
                WarpMessengerPluginImplementation warpMessengerPluginImplementation =
                        (WarpMessengerPluginImplementation) this.payload;
                java.util.Set set = WarpMessengerPluginImplementation.permissions;
                WarpTransport warpTransport = warpMessengerPluginImplementation.transport;
                if (warpTransport != null) {
                    Transport transport2 = (Transport) warpTransport;
                    if (transport2.running.get()) {
                        boolean zIsGranted =
                                BtPermissions.isGranted(transport2.config.context);
                        boolean restart;
                        synchronized (transport2.lock) {
                            boolean z3 = transport2.btPermissionGranted;
                            transport2.btPermissionGranted = zIsGranted;
                            restart = !z3 && zIsGranted;
                        }
                        if (restart) {
                            Transport.log(transport2,
                                    "BT Permission granted, restarting ACDC transport");
                            // The restart is launched on the transport's scope after the lock has
                            // been released, so the lock is not held while the restart starts.
                            CoroutineLauncher.launch(new TransportRestart(transport2, null, 36),
                                    transport2.scope);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 163: {
                WarpLog.Companion.d("Warp.WarpToggleButton", "NUX bottom sheet dismissed");
                // After the bottom sheet is dismissed, an idle or busy connection state is
                // replayed into onDeviceConnected. Any other state is left alone.
                WarpToggleController warpToggleController = (WarpToggleController) this.payload;
                WarpToggleState warpToggleStateA01 = warpToggleController.connectionState;
                if ((warpToggleStateA01 instanceof WarpStateIdle) || (warpToggleStateA01 instanceof WarpStateBusy)) {
                    warpToggleController.onDeviceConnected(warpToggleStateA01.state);
                }
                return Unit.INSTANCE;
            }
            case 164: {
                // Returns the settings from an On or Off toggle state, and null for any other
                // state, including null.
                SUPToggleState sUPToggleState =
                        ((WarpToggleController) this.payload).supToggleState;
                ToggleDetails toggleDetails;
                if (sUPToggleState instanceof ToggleStateOn) {
                    toggleDetails = ((ToggleStateOn) sUPToggleState).details;
                } else {
                    if (!(sUPToggleState instanceof ToggleStateOff)) {
                        return null;
                    }
                    toggleDetails = ((ToggleStateOff) sUPToggleState).details;
                }
                return toggleDetails.settings;
            }
            case 165: {
                // True only for an On state that is active. Every other state gives false.
                SUPToggleState sUPToggleState2 =
                        ((WarpToggleController) this.payload).supToggleState;
                ToggleStateOn toggleStateOn = sUPToggleState2 instanceof ToggleStateOn ? (ToggleStateOn) sUPToggleState2 : null;
                return Boolean.valueOf(toggleStateOn != null ? toggleStateOn.active : false);
            }
            case 166: {
                // Refreshes the state, then acts only on an On state. An active state whose mode
                // is ENABLED and that is not pinned gets enabled true. A pinned state returns
                // without calling setToggleEnabled, whether or not it is active. An inactive or
                // non-ENABLED unpinned state gets enabled false.
                WarpToggleController warpToggleController2 = (WarpToggleController) this.payload;
                boolean enabled = true;
                WarpToggleController.refreshToggleState(warpToggleController2);
                SUPToggleState sUPToggleState3 = warpToggleController2.supToggleState;
                if (sUPToggleState3 instanceof ToggleStateOn) {
                    ToggleStateOn toggleStateOn2 = (ToggleStateOn) sUPToggleState3;
                    ToggleDetails details;
                    if (!toggleStateOn2.active || (details = toggleStateOn2.details).settings.mode != IntConstants.ENABLED
                            || details.pinned) {
                        if (toggleStateOn2.details.pinned) {
                            return Unit.INSTANCE;
                        }
                        enabled = false;
                    }
                    WarpToggleController.setToggleEnabled(warpToggleController2, enabled);
                }
                return Unit.INSTANCE;
            }
            case 167: {
                // Builds a device info holder from the context with two config lookups, 26 and 25,
                // that point back at the holder.
                ServiceLocator2.getService(231905);
                Context context17 = ((ContextHolderB) this.payload).context;
                DeviceInfoHolder deviceInfoHolder = new DeviceInfoHolder();
                deviceInfoHolder.context = context17;
                deviceInfoHolder.primaryValue = ConfigLookup.createLookup(deviceInfoHolder, 26);
                deviceInfoHolder.secondaryValue = ConfigLookup.createLookup(deviceInfoHolder, 25);
                return deviceInfoHolder;
            }
            case 168: {
                // Total device memory in MiB: totalMem divided by 1048576, so 4294967296 bytes
                // gives 4096. When the activity service is missing or not an ActivityManager, the
                // result is Long.MAX_VALUE, so a caller comparing against a minimum does not treat
                // an unknown device as low on memory.
                Object systemService = ((ContextHolder2) this.payload).context.getSystemService("activity");
                long totalMemMb;
                ActivityManager activityManager;
                if ((systemService instanceof ActivityManager)
                        && (activityManager = (ActivityManager) systemService) != null) {
                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    activityManager.getMemoryInfo(memoryInfo);
                    totalMemMb = memoryInfo.totalMem / 1048576L;
                } else {
                    totalMemMb = Long.MAX_VALUE;
                }
                return totalMemMb;
            }
            case 169:
                // Returns the memory limit that MemoryUtils computes for the holder's context.
                return MemoryUtils.getLimit(((ContextHolder2) this.payload).context);
            default:
                // Unhandled kinds return null rather than throwing, so a caller cannot tell a
                // wrong kind from a branch that yields null.
                return null;
        }
    }
}
