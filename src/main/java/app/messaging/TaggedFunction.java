/*
 * Packs many small callbacks into one Function1 class: each instance holds an integer type and a
 * target object, and invoke switches on the type to decide how the incoming argument and the
 * target are combined. The actions range from forwarding touch events and firing stored lambdas to
 * building UI components, merging bot state, planning settings overrides and launching activities.
 * The static helpers create instances and hand them to click handlers, component contexts or state
 * holders, so the type chosen at creation fixes the behaviour for every later call. Inside invoke,
 * nested labeled blocks collect shared tails: registering an effect, dispatching to an event
 * handler, calling a stored Function1 with an argument, or the chain that finishes an activity.
 * Unless a case returns its own value, the result is Unit.INSTANCE.
 */
package app.messaging;

import kotlinx.coroutines.channels.Channel;

import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.icu.text.BreakIterator;
import android.net.Uri;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.common.util.TriState;
import com.facebook.fds.FDSListCell;
import com.facebook.fds.bottomsheet.FDSBottomSheet;
import com.facebook.fds.text.FDSText;
import com.facebook.games.dmaconsent.optoutbottomsheet.FBGamingDMAOptoutSheetActivity;
import com.facebook.games.nativetos.GamingLoginNativeToSFragment;
import com.facebook.messaging.aiagent.approval.ui.HatchHitlApprovalController;
import com.facebook.messaging.aiagent.approval.ui.HatchHitlApprovalScopeBottomSheet;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewDisableProfileImgParamsMetadata;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewDisableTitleParamsMetadata;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.orca.sheul.R;
import com.facebook.widget.tiles.ThreadTileView;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;
import com.facebook.xapp.messaging.threadview.surface.key.SurfaceKey;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.ui.semantics.CustomAccessibilityAction;
import kotlin.text.Typography;

/**
 * Single-argument callback whose behaviour is selected by {@code type}.
 */
public final class TaggedFunction extends LambdaBase implements Function1 {
    /**
     * Selects the branch of invoke and is final, so one instance always runs the same case. Values
     * without a case, such as 15 or 19, fall to the default branch, which runs target as a
     * Function0.
     */
    public final int type;
    /**
     * Receiver whose expected class depends on type: a ViewGroup for type 0, a PulseController for
     * 29 to 31, a List for 28, and so on. invoke casts it without checking, so a mismatched type
     * and target fail with ClassCastException on the first call, not at construction.
     */
    public final Object target;

    public TaggedFunction(Object target, int type) {
        super(1);
        this.type = type;
        this.target = target;
    }

    /**
     * Wraps box with a click handler that runs this type against target. The box returned comes
     * from ButtonHelper.withClickHandler, so callers must use the returned box in place of the one
     * passed in.
     */
    public static ComponentBox createBound(ComponentBox box, Object target, int type) {
        return ButtonHelper.withClickHandler(box, new TaggedFunction(target, type));
    }

    /**
     * Used by the cases that reach target through the argument. It first asserts that the argument
     * is non-null and only then returns target, so a null event reaching those cases fails here,
     * before any cast or side effect.
     */
    public static Object getTarget(Object o, TaggedFunction taggedFunction) {
        NullChecks.checkNotNull(o);
        return taggedFunction.target;
    }

    /**
     * Binds a new instance to the component context through FunctionBinder and returns the bound
     * function, which need not be the raw TaggedFunction. The context is left open, unlike
     * attachAndRelease.
     */
    public static Function1 attach(ComponentContext3 ca, Object target, int type) {
        return FunctionBinder.bind(ca, new TaggedFunction(target, type));
    }

    /**
     * Binds first and releases afterwards, because the bind call still needs ca to be live;
     * swapping the two steps would bind to a released context. The function returned was produced
     * before the release.
     */
    public static Function1 attachAndRelease(ComponentContext3 ca, Object target, int type) {
        Function1 function = FunctionBinder.bind(ca, new TaggedFunction(target, type));
        ca.release();
        return function;
    }

    /**
     * Plain factory with no binding. Type 104 uses it to make the per-row click callbacks that
     * later run types 101 to 103 on the same settings section.
     */
    public static TaggedFunction newInstance(Object target, int type) {
        return new TaggedFunction(target, type);
    }

    /**
     * Queues a new instance on the state holder instead of running it now; when it runs and on
     * which thread is left to MutableStateHolder2.enqueue.
     */
    @NeverInline
    public static void post(MutableStateHolder2 pk, Object target, int type) {
        pk.enqueue(new TaggedFunction(target, type));
    }

    /**
     * Shared by types 124 to 126, 129 and 134 to 136. o must be a ComposerHolder and target a
     * MutableStateHolder2. Dispatch happens only when KeyEventFilters.accepts approves the holder's value;
     * otherwise nothing runs.
     */
    public static void invokeIfReady(Object o, TaggedFunction taggedFunction) {
        ComposerHolder holder = (ComposerHolder) o;
        NullChecks.checkParameter(holder, 0);
        if (KeyEventFilters.accepts(holder.value)) {
            ((MutableStateHolder2) taggedFunction.target).dispatch();
        }
    }

    /**
     * Returns Object because cases differ in what they produce: a boxed Boolean for touch and
     * long-click handlers, an Integer for colours and indices, components, nullable results, or
     * Unit. Each case must return, throw, break to one of the labels, or use a plain break; the
     * plain break is reserved for cases that set both function1 and argument.
     */
    @Override
    public Object invoke(Object o) {
        // Starts as the argument itself. Type 119 returns it unchanged when the computed status
        // equals it, and type 137 reuses it to hold the first active draft or null.
        Object passThrough = o;
        // Breaking to done skips every shared tail and reaches the Unit return. The inner labels
        // are nested so that breaking out of an inner block lands on the code right after it:
        // missingSession, launch and noUrl each lead to a different step of the activity-finishing
        // chain, failed and launched both end at finishing target, forwardToHandler dispatches
        // eventHandler, and registerEffect registers an effect.
        done:
        {
            // effectScope, spec, effectIndex and deps are set only by the cases that break to
            // registerEffect (13, 43, 81, 98, 99 and 100) and are read by the single
            // EffectRegistrar.register call after that block.
            ComposerEvent2 effectScope;
            BaseComponent2 spec;
            int effectIndex;
            Object[] deps;
            registerEffect:
            {
                // Set by types 42 and 55 just before they break to forwardToHandler; a null value
                // means nothing is dispatched.
                ArcadeArgs eventHandler;
                forwardToHandler:
                {
                    launched:
                    {
                        failed:
                        {
                            // activity is set by types 66 and 68 and finished on the noUrl path;
                            // error holds the exception caught on the way to the failed path.
                            FBGamingDMAOptoutSheetActivity activity;
                            Exception error;
                            noUrl:
                            {
                                // Both are filled in by types 66 and 68 immediately before break
                                // launch, so the launch tail always sees a built intent and a
                                // chosen launcher.
                                Intent intent;
                                ActivityLauncher launcher;
                                launch:
                                {
                                    missingSession:
                                    {
                                        // dispatchTouchEvent serves as the boolean result of every
                                        // case that returns a boolean, not only the touch cases.
                                        boolean dispatchTouchEvent;
                                        Function0 function;
                                        // function1 and argument are set together by the cases
                                        // that leave the switch with a plain break (78, 92 to 95,
                                        // 143, 144 and 164); the call right after the switch then
                                        // runs function1.invoke(argument).
                                        Function1 function1;
                                        Object argument;
                                        SelectionState selection;
                                        Object resultValue;
                                        ComposerDraft draft;
                                        // Several types share code (2 to 4, 5 to 7, 9 and 10, 16
                                        // with 72 and 73, 127 with 153, 157 and 158), and any
                                        // value not listed runs target as a Function0 in the
                                        // default branch.
                                        switch (type) {
                                            // Forwards a MotionEvent to the target ViewGroup and
                                            // returns the ViewGroup's boolean answer, boxed.
                                            case 0: {
                                                MotionEvent event = (MotionEvent) o;
                                                int actionMasked = event.getActionMasked();
                                                ViewGroup group = (ViewGroup) target;
                                                // Masked actions 0 to 6 are the MotionEvent pointer
                                                // actions from ACTION_DOWN to ACTION_POINTER_UP and
                                                // go through dispatchTouchEvent. Every other action,
                                                // for example ACTION_HOVER_MOVE (7) or ACTION_SCROLL
                                                // (8), goes through dispatchGenericMotionEvent
                                                // instead.
                                                switch (actionMasked) {
                                                    case 0:
                                                    case 1:
                                                    case 2:
                                                    case 3:
                                                    case 4:
                                                    case 5:
                                                    case 6:
                                                        dispatchTouchEvent = group.dispatchTouchEvent(event);
                                                        return dispatchTouchEvent;
                                                    default:
                                                        dispatchTouchEvent = group.dispatchGenericMotionEvent(event);
                                                        return dispatchTouchEvent;
                                                }
                                            }
                                            case 1: {
                                                // Applies the new density to the host; nothing is
                                                // returned but Unit.
                                                DensityInfo density = (DensityInfo) o;
                                                ((ComposeHost2) target).applyDensity(density);
                                                break done;
                                            }
                                            // Types 2 to 4 copy the target view's current rotation
                                            // into the holder, and types 5 to 7 copy its scaleX.
                                            // The holder itself is returned so the caller can keep
                                            // using it, and getTarget fails first if the holder is
                                            // null.
                                            case 2: {
                                                ValueHolder3 holder = (ValueHolder3) o;
                                                AudienceStoreAccessor.setValue(holder, ((View) getTarget(holder, this)).getRotation());
                                                return holder;
                                            }
                                            case 3: {
                                                ValueHolder3 holder = (ValueHolder3) o;
                                                AudienceStoreAccessor.setValue(holder, ((View) getTarget(holder, this)).getRotation());
                                                return holder;
                                            }
                                            case 4: {
                                                ValueHolder3 holder = (ValueHolder3) o;
                                                AudienceStoreAccessor.setValue(holder, ((View) getTarget(holder, this)).getRotation());
                                                return holder;
                                            }
                                            case 5: {
                                                ValueHolder3 holder = (ValueHolder3) o;
                                                AudienceStoreAccessor.setValue(holder, ((View) getTarget(holder, this)).getScaleX());
                                                return holder;
                                            }
                                            case 6: {
                                                ValueHolder3 holder = (ValueHolder3) o;
                                                AudienceStoreAccessor.setValue(holder, ((View) getTarget(holder, this)).getScaleX());
                                                return holder;
                                            }
                                            case 7: {
                                                ValueHolder3 holder = (ValueHolder3) o;
                                                AudienceStoreAccessor.setValue(holder, ((View) getTarget(holder, this)).getScaleX());
                                                return holder;
                                            }
                                            // Nothing happens until pageFinishedCallback is set.
                                            // Building the payload from the argument and running
                                            // the callback both sit inside the try, so a bad
                                            // argument or a failing callback is logged under the
                                            // RecaptchaComponentController tag and never escapes
                                            // invoke.
                                            case 8: {
                                                RecaptchaController controller = (RecaptchaController) target;
                                                PageFinishedCallback callback = controller.pageFinishedCallback;
                                                if (callback != null) {
                                                    try {
                                                        PagePayload payload = StringResolver.createValueHolder(o).toPayload();
                                                        RecaptchaCallbacks.onPageFinished(controller.componentContext, controller.surface, payload, callback);
                                                    } catch (Exception callbackError) {
                                                        Logger4.error("RecaptchaComponentController", "Error executing onPageFinished callback", callbackError);
                                                    }
                                                }
                                                break done;
                                            }
                                            // Resolves the props through the resolver; only a List
                                            // result is applied, together with the container and
                                            // the boolean stored under key 73 (false when absent).
                                            // Any other result, including null, is ignored.
                                            case 9:
                                            case 10: {
                                                PropResolver resolver = (PropResolver) o;
                                                NullChecks.checkParameter(resolver, 0);
                                                ListProps props = (ListProps) target;
                                                Object resolved = resolver.resolve(props);
                                                if (resolved instanceof List) {
                                                    List list = (List) resolved;
                                                    if (list != null) {
                                                        ListPropApplier.apply(list, props.container, props.getBoolean(73, false));
                                                    }
                                                }
                                                break done;
                                            }
                                            // Draws the base layer first, then an overlay only
                                            // when drawOverlay is set and the device runs API
                                            // level 33 or newer; on older devices the flag has no
                                            // effect. Type 12 always draws only the base.
                                            case 11: {
                                                Canvas canvas = (Canvas) o;
                                                CanvasDrawer drawer = (CanvasDrawer) getTarget(canvas, this);
                                                CanvasDrawer.drawBase(canvas, drawer);
                                                if (drawer.drawOverlay && Build.VERSION.SDK_INT >= 33) {
                                                    CanvasDrawer.drawExtra(canvas, drawer);
                                                }
                                                break done;
                                            }
                                            case 12: {
                                                Canvas canvas = (Canvas) o;
                                                CanvasDrawer.drawBase(canvas, (CanvasDrawer) getTarget(canvas, this));
                                                break done;
                                            }
                                            // Marks the scope to track everything and registers
                                            // title, subtitle, icon, style and content (plus a
                                            // trailing null) at effect index 2 right away. It then
                                            // prepares a second array (onClick, accessory,
                                            // selected, enabled, false, null) that the shared call
                                            // after registerEffect registers at index 3, so the
                                            // two registrations always run in the order 2, then 3.
                                            case 13: {
                                                effectScope = (ComposerEvent2) o;
                                                NullChecks.checkParameter(effectScope, 0);
                                                effectScope.trackAll = true;
                                                deps = new Object[6];
                                                Object[] firstDeps = new Object[6];
                                                ListItemSpec itemSpec = (ListItemSpec) target;
                                                spec = itemSpec;
                                                firstDeps[0] = itemSpec.title;
                                                firstDeps[1] = itemSpec.subtitle;
                                                firstDeps[2] = itemSpec.icon;
                                                firstDeps[3] = itemSpec.style;
                                                firstDeps[4] = itemSpec.content;
                                                firstDeps[5] = null;
                                                effectIndex = 3;
                                                EffectRegistrar.register(effectScope, spec, firstDeps, 2);
                                                deps[0] = itemSpec.onClick;
                                                deps[1] = itemSpec.accessory;
                                                deps[2] = itemSpec.selected;
                                                deps[3] = itemSpec.enabled;
                                                deps[4] = false;
                                                deps[5] = null;
                                                break registerEffect;
                                            }
                                            // Returns the text up to the first boundary the target
                                            // BreakIterator finds after the start; with a
                                            // character iterator, "ab" gives "a". The string must
                                            // not be empty: next() then returns BreakIterator.DONE
                                            // (-1) and substring throws.
                                            case 14: {
                                                String s = (String) o;
                                                NullChecks.checkParameter(s, 0);
                                                BreakIterator iterator = (BreakIterator) target;
                                                iterator.setText(s);
                                                return s.substring(0, iterator.next());
                                            }
                                            // Types 16, 72 and 73 pass the target and argument
                                            // unchanged to DrawableFactory.dispatchEvent; types
                                            // 52, 70 and 71 do the same but first null-check the
                                            // argument through getTarget.
                                            case 16:
                                            case 72:
                                            case 73:
                                                DrawableFactory.dispatchEvent(target, o);
                                                break done;
                                            // Builds a ContactRow for the given contact from the
                                            // row spec's listener and accent colour; the last flag
                                            // is always false here.
                                            case 17: {
                                                ContactEntryModel model = (ContactEntryModel) o;
                                                NullChecks.checkParameter(model, 0);
                                                ContactRowSpec rowSpec = (ContactRowSpec) target;
                                                ContactRowListener listener = rowSpec.listener;
                                                Integer accentColor = rowSpec.accentColor;
                                                return new ContactRow(model, listener, accentColor, false);
                                            }
                                            // Converts the number with MessagingUtils2.toInteger
                                            // and hands it to the spec's valueState through
                                            // StringResolver.invokeFunction.
                                            case 18: {
                                                Number number = (Number) o;
                                                StringResolver.invokeFunction(((ValueSpec) target).valueState, MessagingUtils2.toInteger(number));
                                                break done;
                                            }
                                            // Types 20 to 23 run the same forwarding step for four
                                            // relay classes: the host event goes to
                                            // EventForwarder.forward with the relay's owner and
                                            // bus. They differ only in the cast, so the target's
                                            // class must match the type exactly.
                                            case 20: {
                                                HostEvent event = (HostEvent) o;
                                                BannerEventRelay relay = (BannerEventRelay) getTarget(event, this);
                                                ActionRunner6 runner = relay.bus;
                                                EventForwarder.forward(relay.owner, runner, event);
                                                break done;
                                            }
                                            case 21: {
                                                HostEvent event = (HostEvent) o;
                                                DialogEventRelay relay = (DialogEventRelay) getTarget(event, this);
                                                ActionRunner6 runner = relay.bus;
                                                EventForwarder.forward(relay.owner, runner, event);
                                                break done;
                                            }
                                            case 22: {
                                                HostEvent event = (HostEvent) o;
                                                SheetEventRelay relay = (SheetEventRelay) getTarget(event, this);
                                                ActionRunner6 runner = relay.bus;
                                                EventForwarder.forward(relay.owner, runner, event);
                                                break done;
                                            }
                                            case 23: {
                                                HostEvent event = (HostEvent) o;
                                                ToastEventRelay relay = (ToastEventRelay) getTarget(event, this);
                                                ActionRunner6 runner = relay.bus;
                                                EventForwarder.forward(relay.owner, runner, event);
                                                break done;
                                            }
                                            // Type 24 runs the prompt's confirm lambda and type 25
                                            // its dismiss lambda. Both are invoked without a null
                                            // check, so they must be set before the prompt can
                                            // fire.
                                            case 24: {
                                                PromptController prompt = (PromptController) target;
                                                long interval = PromptController.INTERVAL;
                                                function = prompt.onConfirm;
                                                function.invoke();
                                                break done;
                                            }
                                            case 25: {
                                                PromptController prompt = (PromptController) target;
                                                long interval = PromptController.INTERVAL;
                                                function = prompt.onDismiss;
                                                function.invoke();
                                                break done;
                                            }
                                            // Logs a DISMISSED action only when a logger is
                                            // present, then closes the overlay either way. The log
                                            // comes first, so it is recorded even if closing
                                            // throws.
                                            case 26: {
                                                OverlayController overlayController = (OverlayController) target;
                                                ActionLogger logger = overlayController.logger;
                                                if (logger != null) {
                                                    logger.logAction(LoggedAction.DISMISSED, IntConstants.DEFAULT);
                                                }
                                                OverlayWindow.close((OverlayWindow) overlayController.overlay);
                                                break done;
                                            }
                                            // Sends the fixed code 22 to the target state holder
                                            // through DispatchHelpers.dispatchCode; the argument
                                            // is ignored.
                                            case 27:
                                                DispatchHelpers.dispatchCode((MutableStateHolder2) target, 22);
                                                break done;
                                            // Turns the target list into KeyValueRow entries added
                                            // to the sink. Only even indices start a row, and each
                                            // value is read at the next index through
                                            // CoroutineErrors.getOrNull, so ["a","1","b"] yields
                                            // (a, 1) and then b paired with whatever getOrNull
                                            // gives for index 3. Every element, values included,
                                            // is cast to String.
                                            case 28: {
                                                NoteEventSink sink = (NoteEventSink) o;
                                                List values = (List) getTarget(sink, this);
                                                int index = 0;
                                                for (Object value : values) {
                                                    int nextIndex = index + 1;
                                                    // index goes negative only if it wraps past
                                                    // Integer.MAX_VALUE; that case throws rather than
                                                    // continuing with a bad index.
                                                    if (index < 0) {
                                                        Assertions2.throwIndexOverflow();
                                                        throw ExceptionFactory.createAndThrow();
                                                    }
                                                    String key = (String) value;
                                                    // Entries come in key, value order.
                                                    if (index % 2 == 0) {
                                                        String pairedValue = CoroutineErrors.getOrNull(values, nextIndex);
                                                        NullChecks.checkNotNull(key);
                                                        KeyValueRow row = new KeyValueRow();
                                                        row.key = key;
                                                        row.value = pairedValue;
                                                        // The write to a volatile field acts as a release
                                                        // barrier: the key and value stores above cannot be
                                                        // reordered after it, and so not after the row is
                                                        // handed to the sink.
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        sink.add(row);
                                                    }
                                                    index = nextIndex;
                                                }
                                                break done;
                                            }
                                            // onClick is optional and skipped when null, while
                                            // type 30 calls onDismiss without a check.
                                            case 29:
                                                function = ((PulseController) target).onClick;
                                                if (function != null) {
                                                    function.invoke();
                                                }
                                                break done;
                                            case 30:
                                                function = ((PulseController) target).onDismiss;
                                                function.invoke();
                                                break done;
                                            // Maps an animation play time to a colour. When the
                                            // pulse config is disabled the result is a fixed
                                            // colour value; otherwise the shared colorAnimator
                                            // gets a 3000 ms duration, is seeked to playTime, and
                                            // its current colour is returned, so 1500 gives the
                                            // colour halfway through the duration. Each call
                                            // changes the shared animator's duration and position.
                                            case 31: {
                                                long playTime = CollectionFactory.toLong(o);
                                                PulseController pulse = (PulseController) target;
                                                int color;
                                                if (pulse.config.disabled) {
                                                    color = -16777216;
                                                } else {
                                                    ValueAnimator animator = pulse.colorAnimator;
                                                    animator.setDuration(3000);
                                                    animator.setCurrentPlayTime(playTime);
                                                    color = AnimationUtils2.animatedColor(animator);
                                                }
                                                return color;
                                            }
                                            // Compares an imported settings snapshot with the live
                                            // config and, unless everything already matches, asks
                                            // the user in a dialog before applying the difference.
                                            case 32: {
                                                OverrideImporter importer = (OverrideImporter) target;
                                                SettingsSnapshot snapshot = importer.snapshot;
                                                List knownParams = importer.knownParams;
                                                ConfigReader configReader = (ConfigReader) LazyProvider4.get(importer.configReader);
                                                // cancelable is 1 when the snapshot has overrides
                                                // for the known parameters and 0 otherwise. It
                                                // decides whether the dialog can be dismissed, and
                                                // it is also compared with each parameter's value
                                                // type below.
                                                int cancelable = BooleanUtils2.hasOverrides(snapshot, knownParams) ? 1 : 0;
                                                ArrayList configOverrides = ListBuilders.newList(configReader, 2);
                                                Iterator configIterator = snapshot.mobileConfigs().iterator();
                                                int matchedCount = 0;
                                                int skippedCount = 0;
                                                // Each snapshot config entry is matched to a known
                                                // parameter by config name and param name. Entries
                                                // with no match only raise skippedCount; a match
                                                // whose live value already equals the wanted value
                                                // raises matchedCount; only the rest become
                                                // ConfigOverride entries.
                                                while (configIterator.hasNext()) {
                                                    ConfigEntry entry = ((ConfigEdge) configIterator.next()).node();
                                                    String configName = String.valueOf(entry.configName());
                                                    String paramName = String.valueOf(entry.paramName());
                                                    String wantedValue = String.valueOf(entry.getValue());
                                                    Iterator paramIterator = knownParams.iterator();
                                                    Object candidate;
                                                    ConfigParam param;
                                                    // The do/while stops at the first parameter whose
                                                    // config name and param name both match, leaving it
                                                    // in candidate; running out of parameters sets
                                                    // candidate to null.
                                                    do {
                                                        if (!paramIterator.hasNext()) {
                                                            candidate = null;
                                                            break;
                                                        }
                                                        candidate = paramIterator.next();
                                                        param = (ConfigParam) candidate;
                                                    } while (!configName.equals(param.configName) || !paramName.equals(param.paramName));
                                                    ConfigParam matched = (ConfigParam) candidate;
                                                    if (matched == null) {
                                                        skippedCount++;
                                                    } else {
                                                        long specifier = matched.specifier();
                                                        // The type code taken from the specifier chooses how
                                                        // the live value is read: 1 reads a boolean only
                                                        // while cancelable is 1, 2 reads a long, 4 reads a
                                                        // double, and 0, 3 and any other code read a string.
                                                        // With cancelable 0, code 1 also reads a string.
                                                        // Every result becomes a string so it can be
                                                        // compared with wantedValue as text, e.g. a long 5
                                                        // becomes "5".
                                                        int valueType = MessagingUtils2.extractBits(specifier, 48);
                                                        String currentValue;
                                                        if (valueType != 0) {
                                                            if (valueType == cancelable) {
                                                                currentValue = String.valueOf(configReader.readBoolean(specifier));
                                                            } else if (valueType == 2) {
                                                                currentValue = String.valueOf(configReader.readLong(specifier));
                                                            } else if (valueType != 3 && valueType == 4) {
                                                                currentValue = String.valueOf(configReader.readDouble(specifier));
                                                            } else {
                                                                currentValue = configReader.readString(specifier);
                                                                NullChecks.checkResult(currentValue);
                                                            }
                                                        } else {
                                                            currentValue = configReader.readString(specifier);
                                                            NullChecks.checkResult(currentValue);
                                                        }
                                                        if (currentValue.equals(wantedValue)) {
                                                            matchedCount++;
                                                            continue;
                                                        }
                                                        ConfigOverride override = new ConfigOverride();
                                                        override.param = matched;
                                                        override.value = wantedValue;
                                                        override.configName = configName;
                                                        override.paramName = paramName;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        configOverrides.add(override);
                                                    }
                                                }
                                                // Every experiment in the snapshot becomes an
                                                // override without being compared with live state,
                                                // so a snapshot that lists any experiment always
                                                // reaches the dialog.
                                                ArrayList experimentOverrides = CollectionFactory.newArrayList();
                                                Iterator experimentIterator = snapshot.experiments().iterator();
                                                while (experimentIterator.hasNext()) {
                                                    ExperimentEntry experiment = ((ExperimentEdge) experimentIterator.next()).node();
                                                    String universe = String.valueOf(experiment.universe());
                                                    String experimentName = String.valueOf(experiment.experiment());
                                                    String group = String.valueOf(experiment.group());
                                                    ExperimentOverride experimentOverride = new ExperimentOverride();
                                                    experimentOverride.universe = universe;
                                                    experimentOverride.experiment = experimentName;
                                                    experimentOverride.group = group;
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    experimentOverrides.add(experimentOverride);
                                                }
                                                OverridePlan plan = new OverridePlan();
                                                plan.matchedCount = matchedCount;
                                                plan.configOverrides = configOverrides;
                                                plan.experimentOverrides = experimentOverrides;
                                                plan.skippedCount = skippedCount;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                // With no config overrides, no experiments and no
                                                // pending items, a short "All settings already
                                                // match" toast on the application context replaces
                                                // the dialog.
                                                if (configOverrides.isEmpty() && plan.experimentOverrides.isEmpty() && importer.pendingItems.isEmpty()) {
                                                    Context context = importer.context;
                                                    NullChecks.checkParameter(context, 0);
                                                    Context applicationContext = context.getApplicationContext();
                                                    NullChecks.checkValue(applicationContext);
                                                    new NotificationManagerHelper(applicationContext).manager.areNotificationsEnabled();
                                                    LayoutHelpers.showToast(applicationContext, "All settings already match", 0);
                                                    break done;
                                                }
                                                // Builds the dialog text section by section. For one
                                                // config change cfg.p to 5, one experiment u/e/g and
                                                // two skipped entries, the message reads
                                                // "MobileConfig overrides:", "MC: cfg.p → 5", a
                                                // blank line, "Quick Experiment overrides:", "QE: u
                                                // → e/g", then the skipped line and the async note,
                                                // each block separated by a blank line.
                                                StringBuilder builder = CollectionFactory.newStringBuilder();
                                                List plannedConfigs = plan.configOverrides;
                                                if (!plannedConfigs.isEmpty()) {
                                                    builder.append("MobileConfig overrides:");
                                                    Iterator plannedConfigIterator = plannedConfigs.iterator();
                                                    while (plannedConfigIterator.hasNext()) {
                                                        ConfigOverride plannedConfig = (ConfigOverride) plannedConfigIterator.next();
                                                        builder.append("\n");
                                                        builder.append(StringFormatUtil.formatStrLocaleSafe("MC: %s.%s \u2192 %s", plannedConfig.configName, plannedConfig.paramName, plannedConfig.value));
                                                    }
                                                }
                                                List plannedExperiments = plan.experimentOverrides;
                                                if (!plannedExperiments.isEmpty()) {
                                                    // The blank line is added only when the config
                                                    // section wrote something, so a message with
                                                    // experiments alone starts directly with its
                                                    // heading.
                                                    if (builder.length() > 0) {
                                                        builder.append("\n\n");
                                                    }
                                                    builder.append("Quick Experiment overrides:");
                                                    Iterator plannedExperimentIterator = plannedExperiments.iterator();
                                                    while (plannedExperimentIterator.hasNext()) {
                                                        ExperimentOverride plannedExperiment = (ExperimentOverride) plannedExperimentIterator.next();
                                                        builder.append("\n");
                                                        builder.append(StringFormatUtil.formatStrLocaleSafe("QE: %s \u2192 %s/%s", plannedExperiment.universe, plannedExperiment.experiment, plannedExperiment.group));
                                                    }
                                                }
                                                int skipped = plan.skippedCount;
                                                if (skipped > 0) {
                                                    builder.append(StringFormatUtil.formatStrLocaleSafe("\n\nSkipped: %d unknown MC(s)", Integer.valueOf(skipped)));
                                                }
                                                if (!plannedExperiments.isEmpty()) {
                                                    builder.append("\n\nNote: QE overrides are async (server-side).");
                                                }
                                                String message = builder.toString();
                                                Context dialogContext = importer.context;
                                                DialogBuilder dialog = new DialogBuilder(dialogContext);
                                                dialog.setTitle("Override All Settings?");
                                                dialog.setMessage(message);
                                                // The positive button hands the whole plan and the
                                                // importer to ApplyOverridesListener, so nothing is
                                                // applied until the user confirms; cancel uses the
                                                // shared CancelClickListener with the platform's
                                                // cancel label.
                                                dialog.setPositiveButton(new ApplyOverridesListener(plan, importer, 0), "Override");
                                                dialog.setNegativeButton(CancelClickListener.INSTANCE, android.R.string.cancel);
                                                // The dialog is cancelable only when cancelable is
                                                // 1, that is, when the snapshot has overrides.
                                                dialog.setCancelable(cancelable != 0);
                                                dialog.show();
                                                break done;
                                            }
                                            case 33:
                                                BotStateListener.onStateChanged((BotState) o, (BotStateListener) target);
                                                break done;
                                            // Merges a batch of bot updates into the stored bot
                                            // state. The read, merge and publish all run while
                                            // holding the lock on the store object, so two batches
                                            // cannot interleave and lose each other's changes.
                                            // Nothing happens when there is no current state.
                                            case 34: {
                                                List updates = (List) o;
                                                BotStateSync sync = (BotStateSync) getTarget(updates, this);
                                                synchronized (LazyProvider4.get(sync.store)) {
                                                    BotStateStore store = (BotStateStore) LazyProvider4.get(sync.store);
                                                    BotState state = (BotState) store.current.get();
                                                    if (state != null) {
                                                        LazyProvider4.touch(store.loader);
                                                        List bots = state.bots;
                                                        NullChecks.checkNotNull(bots);
                                                        int updateCount = ListCopier2.sizeOf(updates);
                                                        int capacity = MapFactory.capacityFor(updateCount);
                                                        // Updates are indexed by botId; if two updates share
                                                        // an id, the later put replaces the earlier one, so
                                                        // only the last is applied. The map is sized from
                                                        // the update count before it is filled.
                                                        AbstractMap updatesById = CoroutineErrors.newHashMap(capacity);
                                                        for (Object update : updates) {
                                                            updatesById.put(((BotUpdate) update).botId, update);
                                                        }
                                                        ArrayList mergedBots = ListCopier2.newList(bots);
                                                        int changedCount = 0;
                                                        // Each existing bot keeps its place; a matching
                                                        // update rebuilds the entry from the update's bot
                                                        // and id, and changedCount counts such rebuilds.
                                                        // Updates for ids not in the list are dropped, so
                                                        // bots A, B, C with updates for B and X give
                                                        // changedCount 1, with only B rebuilt.
                                                        for (Object botItem : bots) {
                                                            BotEntry bot = (BotEntry) botItem;
                                                            BotUpdate botUpdate = (BotUpdate) updatesById.get(bot.botId);
                                                            if (botUpdate != null) {
                                                                changedCount++;
                                                                bot = new BotEntry(botUpdate.bot, botUpdate.botId);
                                                            }
                                                            mergedBots.add(bot);
                                                        }
                                                        // A new BotState is published only when something
                                                        // changed, keeping the old state's enabled state and
                                                        // thread key; a batch that touches no known bot
                                                        // leaves the store untouched.
                                                        if (changedCount > 0) {
                                                            TriState enabledState = state.enabledState;
                                                            ThreadKey threadKey = state.threadKey;
                                                            NullChecks.checkNotNull(enabledState);
                                                            NullChecks.checkKey(threadKey);
                                                            store.publish(new BotState(enabledState, threadKey, mergedBots));
                                                        }
                                                    }
                                                }
                                                break done;
                                            }
                                            // Returns true for nodes to keep as they are and false
                                            // for flattened host nodes, whose non-ignored children
                                            // are appended to the target list instead. A node
                                            // counts as flattened only when it is a HostViewNode
                                            // whose view carries a truthy tag under that id; any
                                            // other node, or a host node without the tag, is kept.
                                            case 35: {
                                                ViewNode node = (ViewNode) o;
                                                dispatchTouchEvent = false;
                                                NullChecks.checkParameter(node, 0);
                                                boolean flattened = false;
                                                if (node instanceof HostViewNode) {
                                                    Object tag = ((View) node.content).getTag(R.id.id_0x7f0b0763);
                                                    if (tag != null) {
                                                        flattened = CollectionFactory.toBoolean(tag);
                                                    }
                                                }
                                                if (flattened) {
                                                    List children = node.children;
                                                    List collected = (List) target;
                                                    Iterator childIterator = children.iterator();
                                                    while (childIterator.hasNext()) {
                                                        ViewNode child = (ViewNode) childIterator.next();
                                                        if (!child.isIgnored()) {
                                                            collected.add(child);
                                                        }
                                                    }
                                                } else {
                                                    dispatchTouchEvent = true;
                                                }
                                                return dispatchTouchEvent;
                                            }
                                            // Type 36 dispatches a fresh ClickEvent3 to the target
                                            // handler and ignores the argument; type 37 dispatches
                                            // the argument itself after getTarget's null check.
                                            case 36:
                                                ((ArcadeArgs) target).dispatch(new ClickEvent3(0));
                                                break done;
                                            case 37:
                                                ((ArcadeArgs) getTarget(o, this)).dispatch(o);
                                                break done;
                                            // Turns a click into a ToggleEvent carrying the
                                            // inverse of the cell's current checked flag and the
                                            // clicked view. The cell's own checked field is not
                                            // written here, and onCheckedChange is called without
                                            // a null check.
                                            case 38: {
                                                ClickEvent3 click = DrawableFactory.asClickEvent(o);
                                                FDSListCell cell = (FDSListCell) target;
                                                Function1 onCheckedChange = cell.onCheckedChange;
                                                boolean checked = !cell.checked;
                                                View clickedView = click.view();
                                                ToggleEvent toggle = new ToggleEvent();
                                                toggle.checked = checked;
                                                toggle.view = clickedView;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                onCheckedChange.invoke(toggle);
                                                break done;
                                            }
                                            case 40:
                                                function = ((ActionSection) target).props.onClick;
                                                function.invoke();
                                                break done;
                                            // Hands the link section's click handler to the
                                            // forwardToHandler tail, which dispatches the argument
                                            // only when the handler is non-null.
                                            case 42:
                                                eventHandler = ((LinkSection) getTarget(o, this)).clickHandler;
                                                break forwardToHandler;
                                            // Writes checked, enabled, label and description into
                                            // the scope, passing false,
                                            // CollectionFactory.defaultFlag(), null and null as
                                            // the second argument, then registers onChange as
                                            // effect index 4 at once. The spec's dependencies are
                                            // left for the shared call, which registers them at
                                            // index 5.
                                            case 43: {
                                                effectScope = (ComposerEvent2) o;
                                                NullChecks.checkParameter(effectScope, 0);
                                                Object[] firstDeps = new Object[1];
                                                ToggleSpec toggleSpec = (ToggleSpec) target;
                                                spec = toggleSpec;
                                                Boolean checked = toggleSpec.checked;
                                                CheckedProp checkedProp = CheckedProp.INSTANCE;
                                                effectScope.putProp(checked, false, checkedProp);
                                                Boolean enabled = toggleSpec.enabled;
                                                EnabledProp enabledProp = EnabledProp.INSTANCE;
                                                effectScope.putProp(enabled, CollectionFactory.defaultFlag(), enabledProp);
                                                effectScope.putProp(toggleSpec.label, null, LabelProp.INSTANCE);
                                                effectScope.putProp(toggleSpec.description, null, DescriptionProp.INSTANCE);
                                                firstDeps[0] = toggleSpec.onChange;
                                                EffectRegistrar.register(effectScope, spec, firstDeps, 4);
                                                deps = GraphQlUtil.arrayOf(toggleSpec.dependencies);
                                                effectIndex = 5;
                                                break registerEffect;
                                            }
                                            case 44: {
                                                // Type 44 resolves a dimension token as it is; type
                                                // 45 resolves a size token and wraps the result in a
                                                // Dimension2.
                                                ResourceResolver resolver = (ResourceResolver) o;
                                                return resolver.resolveDimension((DimensionToken) getTarget(resolver, this));
                                            }
                                            case 45: {
                                                ResourceResolver resolver = (ResourceResolver) o;
                                                return Dimension2.from(resolver.resolveSize((SizeToken) getTarget(resolver, this)));
                                            }
                                            case 46:
                                                ((ScrollController) target).reset();
                                                break done;
                                            // Returns the argument's position in the tab list, or
                                            // -1 when it is not there, as List.indexOf defines.
                                            case 47: {
                                                TabBar tabBar = (TabBar) getTarget(o, this);
                                                AtomicInteger idCounter = TabBar.ID_COUNTER;
                                                return tabBar.tabs.indexOf(o);
                                            }
                                            // Types 48 and 49 cast the callback interface down to
                                            // its adapter class, so only that implementation is
                                            // accepted; any other throws ClassCastException. Type
                                            // 50 does the same for a close callback but ignores a
                                            // null one.
                                            case 48:
                                                ((DismissCallbackAdapter) ((DismissCallback) target)).handler.fire();
                                                break done;
                                            case 49:
                                                ((CloseCallbackAdapter) ((CloseCallback) target)).handler.fire();
                                                break done;
                                            case 50: {
                                                CloseCallback closeCallback = (CloseCallback) target;
                                                if (closeCallback != null) {
                                                    ((CloseCallbackAdapter) closeCallback).handler.fire();
                                                    break done;
                                                } else {
                                                    break done;
                                                }
                                            }
                                            // Adds a UnitEffect whose only key is Unit.INSTANCE,
                                            // registers the video source at effect index 6, then
                                            // adds a SpecEffect with index 7 keyed on player,
                                            // autoplay, muted and looping. Unlike the other effect
                                            // cases it finishes here instead of going through
                                            // registerEffect.
                                            case 51: {
                                                ComposerEvent2 videoScope = EffectScopes.asScope(o);
                                                videoScope.addEffect(new UnitEffect(9), new Object[]{Unit.INSTANCE});
                                                Object[] videoDeps = new Object[4];
                                                VideoSpec videoSpec = (VideoSpec) target;
                                                EffectRegistrar.register(videoScope, videoSpec, new Object[]{videoSpec.source}, 6);
                                                videoDeps[0] = videoSpec.player;
                                                videoDeps[1] = videoSpec.autoplay;
                                                videoDeps[2] = videoSpec.muted;
                                                videoDeps[3] = videoSpec.looping;
                                                videoScope.addEffect(new SpecEffect(videoSpec, 7), videoDeps);
                                                break done;
                                            }
                                            case 52:
                                                DrawableFactory.dispatchEvent(getTarget(o, this), o);
                                                break done;
                                            // Builds a centred secondary-colour text for the
                                            // empty-state message with a line-height multiplier of
                                            // 2.0 and no absolute height; the argument is only
                                            // null-checked.
                                            case 53: {
                                                NullChecks.checkParameter(o, 0);
                                                EmptyStateSection emptyState = (EmptyStateSection) target;
                                                String message = emptyState.message;
                                                Typography typography = emptyState.typography;
                                                ColorKey textColor = ColorKey.SECONDARY_TEXT;
                                                TextAlignment alignment = TextAlignment.CENTER;
                                                TextStyle textStyle = new TextStyle(null, null, alignment, null, null, null, 0, 516095, 0, false, false);
                                                Float multiplier = Float.valueOf(2.0f);
                                                LineHeight lineHeight = new LineHeight(0);
                                                lineHeight.absolute = null;
                                                lineHeight.multiplier = multiplier;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                TextColorToken colorToken = TextColorToken.ON_SURFACE;
                                                return new FDSText(textColor, null, typography, lineHeight, colorToken, textStyle, message);
                                            }
                                            // Type 54 dispatches the typed text to onTextChange
                                            // directly, while type 55 sends the argument to
                                            // onSubmit through forwardToHandler, where a null
                                            // handler is skipped.
                                            case 54:
                                                ((SearchBarSection) getTarget(o, this)).onTextChange.dispatch(o);
                                                break done;
                                            case 55:
                                                eventHandler = ((SearchBarSection) getTarget(o, this)).onSubmit;
                                                break forwardToHandler;
                                            // Wraps the argument, converted with Casts.asString,
                                            // in a TextChangedEvent and dispatches it to the
                                            // target handler.
                                            case 56: {
                                                String text = Casts.asString(o);
                                                TextChangedEvent textChanged = new TextChangedEvent(0);
                                                textChanged.text = text;
                                                ((ArcadeArgs) target).dispatch(textChanged);
                                                break done;
                                            }
                                            // Creates a handler on each call with
                                            // EventBinding.REBIND for MultiSelectSection in the
                                            // given section context and dispatches the argument to
                                            // it.
                                            case 57: {
                                                SectionContext sectionContext = (SectionContext) getTarget(o, this);
                                                EventHandlers.create(EventBinding.REBIND, sectionContext, MultiSelectSection.class, "FDSMultiSelectPatternSection", null, 1760039696).dispatch(o);
                                                break done;
                                            }
                                            // Sends a new ChipClickEvent when the chip section has
                                            // an onChipClick handler; without one the click is
                                            // ignored.
                                            case 58: {
                                                ArcadeArgs chipHandler = ((ChipSection) target).props.onChipClick;
                                                if (chipHandler != null) {
                                                    chipHandler.dispatch(new ChipClickEvent(0));
                                                    break done;
                                                } else {
                                                    break done;
                                                }
                                            }
                                            // Adds accessibility actions for a list cell: the
                                            // click label, when present, under action id 32, and
                                            // one custom action per entry in customActions,
                                            // labelled with the pair's first element. Custom ids
                                            // start at 268435456 and count up, so three entries
                                            // get 268435456, 268435457 and 268435458.
                                            case 59: {
                                                NodeInfoRequest request = (NodeInfoRequest) o;
                                                AnimationUtils2.checkRequest(request);
                                                ListCellSection cellSection = (ListCellSection) target;
                                                CharSequence clickLabel = cellSection.clickLabel;
                                                if (clickLabel != null) {
                                                    request.nodeInfo().A0C(new CustomAccessibilityAction(32, clickLabel));
                                                }
                                                int actionIndex = 0;
                                                for (Object action : cellSection.customActions) {
                                                    int nextActionIndex = actionIndex + 1;
                                                    // Same wrap guard as in type 28: the index only
                                                    // turns negative after overflowing.
                                                    if (actionIndex < 0) {
                                                        Assertions2.throwIndexOverflow();
                                                        throw ExceptionFactory.createAndThrow();
                                                    }
                                                    CharSequence label = (CharSequence) ((Pair2) action).first;
                                                    request.nodeInfo().A0C(new CustomAccessibilityAction(actionIndex + 268435456, label));
                                                    actionIndex = nextActionIndex;
                                                }
                                                break done;
                                            }
                                            // Dispatches the long click to onLongClick when one is
                                            // set and returns true even when there is none.
                                            // Long-press haptic feedback follows only when the
                                            // config flag is enabled.
                                            case 60: {
                                                LongClickEvent longClick = (LongClickEvent) o;
                                                NullChecks.checkParameter(longClick, 0);
                                                ArcadeArgs longClickHandler = ((ListCellSection) target).onLongClick;
                                                dispatchTouchEvent = true;
                                                if (longClickHandler != null) {
                                                    longClickHandler.dispatch((new Object[]{longClick})[0]);
                                                }
                                                if (CoroutineErrors.isEnabled(UiHelpers3.mobileConfig(), 72340645267904858L)) {
                                                    FeedbackLogger.perform(longClick.view(), FeedbackType.LONG_PRESS);
                                                }
                                                return dispatchTouchEvent;
                                            }
                                            // Like type 60, but the target is the handler itself,
                                            // dispatched without a null check, and a second config
                                            // flag adds an analytics event.
                                            case 61: {
                                                Object[] eventArgs = new Object[1];
                                                LongClickEvent longClick = (LongClickEvent) o;
                                                eventArgs[0] = longClick;
                                                NullChecks.checkParameter(longClick, 0);
                                                ArcadeArgs longClickHandler = (ArcadeArgs) target;
                                                dispatchTouchEvent = true;
                                                longClickHandler.dispatch(eventArgs[0]);
                                                if (CoroutineErrors.isEnabled(MobileConfigProvider.mobileConfig(), 72340645267904858L)) {
                                                    FeedbackLogger.perform(longClick.view(), FeedbackType.LONG_PRESS);
                                                }
                                                if (CoroutineErrors.isEnabled(MobileConfigProvider.mobileConfig(), 72339829224378377L)) {
                                                    Injections.prepare(114905);
                                                    FbUserSession session = AppContext2.getSession();
                                                    // The event is filled and logged only when sampled.
                                                    // It records the navigation chain (empty string when
                                                    // there is none), a trace id, and as duration_ms the
                                                    // system long-press timeout from ViewConfiguration,
                                                    // not a measured press length.
                                                    AnalyticsEvent2 event = AnalyticsLogger4.getMessengerConfig(session).createEvent("fds_pressed_state_long_click");
                                                    if (event.isSampled()) {
                                                        String navChain = ((NavigationChainProvider) ServiceLocator.getScoped(session, 65628)).currentChain(null);
                                                        if (navChain == null) {
                                                            navChain = "";
                                                        }
                                                        String traceId = ((TraceContext) ServiceLocator3.get(16621)).traceId();
                                                        long timeout = ViewConfiguration.getLongPressTimeout();
                                                        event.addString("nav_chain", navChain);
                                                        event.addString(StringTable10.get(69), traceId);
                                                        event.addLong("duration_ms", timeout);
                                                        event.log();
                                                    }
                                                }
                                                return dispatchTouchEvent;
                                            }
                                            // Lets the delegate fill the node info first, then,
                                            // when the search section has no title, sets
                                            // labelledBy to the host's child view tagged
                                            // "search_icon". With a title, the delegate's node
                                            // info is left as it is.
                                            case 62: {
                                                NodeInfoRequest request = (NodeInfoRequest) o;
                                                request.delegate().A0a(request.host(), request.nodeInfo());
                                                View hostView = AudienceStoreAccessor.asView(request.host());
                                                if (((SearchSection) target).title == null) {
                                                    AccessibilityNodeInfoCompat nodeInfo = request.nodeInfo();
                                                    View searchIcon = hostView.findViewWithTag("search_icon");
                                                    nodeInfo.unwrap().setLabeledBy(searchIcon);
                                                    break done;
                                                } else {
                                                    break done;
                                                }
                                            }
                                            case 63:
                                                // Returns the argument's position in the target
                                                // list, or -1 when absent.
                                                return ((List) getTarget(o, this)).indexOf(o);
                                            case 64:
                                                ((SheetSection) target).sheet.dismiss();
                                                break done;
                                            // With a non-null target, dispatches a PressEvent
                                            // carrying the clicked view with handled set to true;
                                            // a null target ignores the click.
                                            case 65: {
                                                ClickEvent3 click = DrawableFactory.asClickEvent(o);
                                                ArcadeArgs pressHandler = (ArcadeArgs) target;
                                                if (pressHandler != null) {
                                                    PressEvent press = new PressEvent(0);
                                                    press.view = click.view();
                                                    press.handled = true;
                                                    pressHandler.dispatch(press);
                                                    break done;
                                                } else {
                                                    break done;
                                                }
                                            }
                                            // Opens a URL from mobile config and closes the
                                            // activity. With no session, control goes through
                                            // missingSession to failed and finishes target; with a
                                            // null or empty URL it breaks to noUrl and finishes
                                            // the activity there. Otherwise it builds a VIEW
                                            // intent, picks the internal launcher and breaks to
                                            // launch, after which launched leads to the same final
                                            // finish. Exceptions while preparing go to failed, so
                                            // every path reaches a finish call.
                                            case 66:
                                                try {
                                                    activity = (FBGamingDMAOptoutSheetActivity) target;
                                                    if (activity.session == null) {
                                                        CoroutineErrors.onUninitialized();
                                                        break missingSession;
                                                    } else {
                                                        String url = ((MobileConfigUnsafeContext) WebRequests.mobileConfig()).getString(36873780342817018L);
                                                        if (url != null && url.length() != 0) {
                                                            Uri uri = UriParser.parse(url);
                                                            intent = new Intent("android.intent.action.VIEW", uri);
                                                            launcher = BooleanUtils3.launchers().internalLauncher();
                                                            break launch;
                                                        } else {
                                                            break noUrl;
                                                        }
                                                    }
                                                } catch (Exception launchError) {
                                                    error = launchError;
                                                    break failed;
                                                }
                                            // Requests the opt-out consent through the injected
                                            // requester, passing an OptOutCallback built from the
                                            // activity and the consent manager. Any exception from
                                            // injection or the request is swallowed, and the
                                            // activity is finished either way before Unit is
                                            // returned.
                                            case 67:
                                                try {
                                                    FBGamingDMAOptoutSheetActivity optoutActivity = (FBGamingDMAOptoutSheetActivity) target;
                                                    ConsentManager consentManager = (ConsentManager) Casts.inject(optoutActivity, 1, 163909);
                                                    ConsentRequester requester = (ConsentRequester) Casts.inject(optoutActivity, 1, 197081);
                                                    String requestKey = StringTable2.get(424);
                                                    requester.request(new OptOutCallback(optoutActivity, consentManager), requestKey, true);
                                                } catch (Exception ignored) {
                                                }
                                                ((FbFragmentActivity) target).finish();
                                                return Unit.INSTANCE;
                                            // Same flow as type 66, but it reads a different
                                            // config string and launches through the secure
                                            // launcher selected by key rather than the internal
                                            // launcher.
                                            case 68:
                                                try {
                                                    activity = (FBGamingDMAOptoutSheetActivity) target;
                                                    if (activity.session == null) {
                                                        CoroutineErrors.onUninitialized();
                                                        break missingSession;
                                                    } else {
                                                        String url = ((MobileConfigUnsafeContext) WebRequests.mobileConfig()).getString(36879522666513464L);
                                                        if (url != null && url.length() != 0) {
                                                            Uri uri = UriParser.parse(url);
                                                            intent = new Intent("android.intent.action.VIEW", uri);
                                                            launcher = BooleanUtils3.launchers().secureLaunchers().forKey(StringTable10.get(306));
                                                            break launch;
                                                        } else {
                                                            break noUrl;
                                                        }
                                                    }
                                                } catch (Exception launchError) {
                                                    error = launchError;
                                                    break failed;
                                                }
                                            // Refreshes the fragment state after a login result;
                                            // only a failure shows a toast. A failure while
                                            // toaster is still unset throws through
                                            // NullChecks.throwUninitialized instead of being
                                            // ignored.
                                            case 69: {
                                                boolean succeeded = CollectionFactory.toBoolean(o);
                                                GamingLoginNativeToSFragment fragment = (GamingLoginNativeToSFragment) target;
                                                GamingLoginNativeToSFragment.refreshState(fragment);
                                                if (!succeeded) {
                                                    ToastProvider toaster = fragment.toaster;
                                                    if (toaster == null) {
                                                        NullChecks.throwUninitialized("toaster");
                                                        throw ExceptionFactory.createAndThrow();
                                                    } else {
                                                        UiFactory.dispatchIntAction(toaster, 2132024408);
                                                        break done;
                                                    }
                                                } else {
                                                    break done;
                                                }
                                            }
                                            case 70:
                                                DrawableFactory.dispatchEvent(getTarget(o, this), o);
                                                break done;
                                            case 71:
                                                DrawableFactory.dispatchEvent(getTarget(o, this), o);
                                                break done;
                                            // Dismisses any open sheet, then always clears the
                                            // reference so a later call sees null; type 75 only
                                            // clears the reference.
                                            case 74: {
                                                SheetHolder sheetHolder = (SheetHolder) target;
                                                FDSBottomSheet bottomSheet = sheetHolder.sheet;
                                                if (bottomSheet != null) {
                                                    bottomSheet.dismiss();
                                                }
                                                sheetHolder.sheet = null;
                                                break done;
                                            }
                                            case 75:
                                                ((SheetHolder) target).sheet = null;
                                                break done;
                                            case 76:
                                                StoryViewer.close((StoryViewer) target);
                                                break done;
                                            case 77:
                                                ServiceLocator2.ensure(231015);
                                                throw CoroutineErrors.unsupported(StringTable12.get(1002));
                                            // Requires the error event to carry an exception and
                                            // otherwise throws an IllegalStateException built by
                                            // CollectionFactory.illegalState. The stored Function1
                                            // is then called with that exception by the shared
                                            // call after the switch.
                                            case 78: {
                                                ErrorEvent errorEvent = (ErrorEvent) o;
                                                function1 = (Function1) getTarget(errorEvent, this);
                                                argument = errorEvent.exception;
                                                if (argument == null) {
                                                    throw CollectionFactory.illegalState("ErrorEvent must have an exception");
                                                }
                                                break;
                                            }
                                            // Chooses between the incoming selection and the
                                            // latest one held by target: the latest wins only when
                                            // it is a different object and its items or anchor
                                            // differ. A new object with the same items and anchor
                                            // therefore returns the incoming selection.
                                            case 79: {
                                                selection = (SelectionState) o;
                                                SelectionState latest = (SelectionState) getTarget(selection, this);
                                                resultValue = latest;
                                                NullChecks.checkNotNull(resultValue);
                                                if (selection != resultValue && (!NullChecks.areEqual(selection.items, latest.items) || !NullChecks.areEqual(selection.anchor, latest.anchor))) {
                                                    return resultValue;
                                                }
                                                return selection;
                                            }
                                            // Removes the target item from the selection by key.
                                            // It finds the first item with the same key and
                                            // removes it only when that item is not the last one
                                            // and has the same kind. For items a, b, c, removing b
                                            // gives a, c with the same anchor; removing c, an item
                                            // of another kind, or an unknown key returns the state
                                            // unchanged.
                                            case 80: {
                                                SelectionState current = (SelectionState) o;
                                                SelectionItem removed = (SelectionItem) getTarget(current, this);
                                                NullChecks.checkNotNull(removed);
                                                List items = current.items;
                                                int itemIndex = 0;
                                                for (Object item : items) {
                                                    if (!NullChecks.areEqual(((SelectionItem) item).key, removed.key)) {
                                                        itemIndex++;
                                                        continue;
                                                    }
                                                    // The kind check reads the item at itemIndex, which
                                                    // is the item whose key matched.
                                                    if (itemIndex >= 0 && itemIndex != CoroutineErrors.lastIndex(items) && ((SelectionItem) items.get(itemIndex)).kind == removed.kind) {
                                                        AbstractList remaining = CollectionFactory.mutableCopy(items);
                                                        remaining.remove(itemIndex);
                                                        Object anchor = current.anchor;
                                                        return new SelectionState(anchor, remaining);
                                                    }
                                                    break;
                                                }
                                                return current;
                                            }
                                            // Declares colour beside -1 and progress beside
                                            // ThreadViewHelper.zeroFloat(). The start, end, duration
                                            // and delay fields are registered at index 7 through
                                            // the shared call.
                                            case 81: {
                                                effectScope = EffectScopes.asScope(o);
                                                deps = new Object[4];
                                                ProgressSpec progressSpec = (ProgressSpec) target;
                                                spec = progressSpec;
                                                Integer color = progressSpec.color;
                                                ColorProp colorProp = ColorProp.INSTANCE;
                                                effectScope.putProp(color, -1, colorProp);
                                                Float progress = progressSpec.progress;
                                                ProgressProp progressProp = ProgressProp.INSTANCE;
                                                effectScope.putProp(progress, ThreadViewHelper.zeroFloat(), progressProp);
                                                deps[0] = progressSpec.onStart;
                                                deps[1] = progressSpec.onEnd;
                                                deps[2] = progressSpec.duration;
                                                deps[3] = progressSpec.delay;
                                                effectIndex = 7;
                                                break registerEffect;
                                            }
                                            // Opens the approval sheet for the given request with
                                            // the default scope, the stored request id and the
                                            // string at index 46, passing null and false as the
                                            // last two arguments.
                                            case 82: {
                                                ApprovalRequest request = (ApprovalRequest) o;
                                                NullChecks.checkParameter(request, 0);
                                                ApprovalActions actions = (ApprovalActions) target;
                                                FragmentManager fragmentHost = actions.fragmentManager;
                                                String requestId = actions.request.requestId;
                                                HatchHitlApprovalController.showApprovalSheet(fragmentHost, ApprovalScope.DEFAULT_SCOPE, request, requestId, DispatchHelpers.stringAt(46), null, false);
                                                break done;
                                            }
                                            // Types 84 and 85 both open the details sheet for the
                                            // link on the actions' fragment manager; type 90 does
                                            // the same through a fragment's parent manager.
                                            case 84: {
                                                String link = Casts.asString(o);
                                                HatchHitlApprovalController.showDetailsSheet(((ApprovalActions) target).fragmentManager, link);
                                                break done;
                                            }
                                            case 85: {
                                                String link = Casts.asString(o);
                                                HatchHitlApprovalController.showDetailsSheet(((ApprovalActions) target).fragmentManager, link);
                                                break done;
                                            }
                                            // Applies a scope picked in the sheet: when it differs
                                            // from the current one, stores it and rebuilds the
                                            // content with a fresh context; picking the current
                                            // scope again does nothing.
                                            case 87: {
                                                ApprovalScope scope = (ApprovalScope) o;
                                                HatchHitlApprovalScopeBottomSheet scopeSheet = (HatchHitlApprovalScopeBottomSheet) getTarget(scope, this);
                                                MigBottomSheetCompanion sheetConfig = MigBottomSheetDialogFragment.companion;
                                                if (!scope.equals(scopeSheet.scope)) {
                                                    scopeSheet.scope = scope;
                                                    scopeSheet.contentView().setComponent(scopeSheet.createContent(UiFactory.createContext(scopeSheet.requireContext())));
                                                    break done;
                                                } else {
                                                    break done;
                                                }
                                            }
                                            case 88:
                                                function = ((PromptSpec) target).onDismiss;
                                                function.invoke();
                                                break done;
                                            // Normalises either update shape to a list before
                                            // submitting: a single update becomes a one-element
                                            // list made by ThreadListSink.entryFor, a bulk update
                                            // supplies its own list, and any other subclass
                                            // throws.
                                            case 89: {
                                                ApprovalUpdate update = (ApprovalUpdate) o;
                                                ThreadListSink listSink = (ThreadListSink) getTarget(update, this);
                                                List requests;
                                                if (update instanceof SingleApprovalUpdate) {
                                                    SingleApprovalUpdate single = (SingleApprovalUpdate) update;
                                                    String updateId = single.id;
                                                    requests = Collections.singletonList(ThreadListSink.entryFor(single.request, listSink, updateId));
                                                } else {
                                                    if (!(update instanceof BulkApprovalUpdate)) {
                                                        throw CoroutineErrors.noWhenBranchMatched();
                                                    }
                                                    requests = ((BulkApprovalUpdate) update).requests;
                                                }
                                                ThreadListSink.submit(listSink, requests);
                                                break done;
                                            }
                                            case 90: {
                                                String link = Casts.asString(o);
                                                HatchHitlApprovalController.showDetailsSheet(((Fragment) target).getParentFragmentManager(), link);
                                                break done;
                                            }
                                            // Without a store, the request goes straight to
                                            // onApprove. With one, the request is looked up again
                                            // by id and, only when found, an ApprovalSelectedEvent
                                            // holding it and the thread id is emitted on the
                                            // store's channel; an unknown id is ignored.
                                            case 91: {
                                                ApprovalRequest request = (ApprovalRequest) o;
                                                ApprovalListSection listSection = (ApprovalListSection) getTarget(request, this);
                                                SectionKey sectionKey = ApprovalListSection.COMPONENT_KEY;
                                                ThreadListSink listSink = listSection.store;
                                                if (listSink != null) {
                                                    String requestId = request.id;
                                                    String threadId = listSection.threadId;
                                                    NullChecks.checkNotNull(requestId);
                                                    ApprovalRequest found = ThreadListSink.findRequest(listSink, requestId);
                                                    if (found != null) {
                                                        Channel events = listSink.events;
                                                        ApprovalSelectedEvent selected = new ApprovalSelectedEvent();
                                                        selected.request = found;
                                                        selected.threadId = threadId;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        events.emit(selected);
                                                        break done;
                                                    } else {
                                                        break done;
                                                    }
                                                } else {
                                                    listSection.onApprove.invoke(request);
                                                    break done;
                                                }
                                            }
                                            // Types 92 to 95 only pick the function and its
                                            // argument; the call itself happens after the switch.
                                            // Types 93 to 95 send the fixed Open, Close and Retry
                                            // actions to the target function.
                                            case 92: {
                                                ItemSection itemSection = (ItemSection) target;
                                                function1 = itemSection.onItemClick;
                                                argument = itemSection.item;
                                                break;
                                            }
                                            case 93:
                                                function1 = (Function1) target;
                                                argument = OpenAction.INSTANCE;
                                                break;
                                            case 94:
                                                function1 = (Function1) target;
                                                argument = CloseAction.INSTANCE;
                                                break;
                                            case 95:
                                                function1 = (Function1) target;
                                                argument = RetryAction.INSTANCE;
                                                break;
                                            // Embeds a thread view for a non-null key. The child
                                            // fragment is added only when the host is added, not
                                            // detached and its container holds no fragment yet, so
                                            // repeated calls do not stack views; the view is
                                            // created with title and profile image disabled.
                                            // onThreadLoaded runs for every non-null key, whether
                                            // or not a fragment was added.
                                            case 96: {
                                                ThreadKey threadKey = (ThreadKey) o;
                                                if (threadKey != null) {
                                                    ThreadHostFragment hostFragment = (ThreadHostFragment) target;
                                                    if (hostFragment.isAdded() && !BooleanUtils.isDetached(hostFragment) && hostFragment.getChildFragmentManager().findFragmentById(R.id.id_0x7f0b0cbc) == null) {
                                                        ChildFragmentTransaction transaction = BooleanUtils2.beginChildTransaction(hostFragment);
                                                        SurfaceKey surfaceKey = SurfaceKeyFactory.forThread(threadKey);
                                                        // threadSourceKey is updated before the commit, so
                                                        // it matches the thread shown by the fragment placed
                                                        // in this transaction.
                                                        hostFragment.threadSourceKey = new MailboxThreadSourceKey(threadKey, surfaceKey);
                                                        InboxSurface surface = InboxSurface.MUSE_TAB;
                                                        HeterogeneousMapBuilder params = HeterogeneousMap.builder();
                                                        params.put(ThreadViewDisableTitleParamsMetadata.KEY, new ThreadViewDisableTitleParamsMetadata(true));
                                                        params.put(ThreadViewDisableProfileImgParamsMetadata.KEY, new ThreadViewDisableProfileImgParamsMetadata(true));
                                                        transaction.replace(ThreadViewFragmentFactory.create(threadKey, surface, params.build(), R.id.id_0x7f0b0ad6), R.id.id_0x7f0b0cbc);
                                                        transaction.commit();
                                                    }
                                                    ThreadHostFragment.onThreadLoaded(hostFragment, threadKey);
                                                    break done;
                                                } else {
                                                    break done;
                                                }
                                            }
                                            // Opens a fixed URI, read from BundleKeys at index
                                            // 368, through the external launcher with the target
                                            // converted to a Context; the argument is ignored.
                                            case 97: {
                                                Uri uri = IteratorUtil.parseUri(BundleKeys.lookupString(368));
                                                ActivityLauncher externalLauncher = AppHost.get().externalLauncher();
                                                Intent viewIntent = ThreadViewHelper.newViewIntentForUri(uri);
                                                externalLauncher.launch(DrawableFactory.asContext(target), viewIntent);
                                                break done;
                                            }
                                            // Types 98 to 100 register two fields of a header,
                                            // footer or banner spec at effect index 13, 15 or 16
                                            // through the shared call; only the footer case leaves
                                            // trackAll unset.
                                            case 98: {
                                                effectScope = EffectScopes.asScope(o);
                                                effectScope.trackAll = true;
                                                deps = new Object[2];
                                                HeaderSpec headerSpec = (HeaderSpec) target;
                                                spec = headerSpec;
                                                deps[0] = headerSpec.title;
                                                deps[1] = headerSpec.subtitle;
                                                effectIndex = 13;
                                                break registerEffect;
                                            }
                                            case 99: {
                                                effectScope = EffectScopes.asScope(o);
                                                deps = new Object[2];
                                                FooterSpec footerSpec = (FooterSpec) target;
                                                spec = footerSpec;
                                                deps[0] = footerSpec.text;
                                                deps[1] = footerSpec.action;
                                                effectIndex = 15;
                                                break registerEffect;
                                            }
                                            case 100: {
                                                effectScope = EffectScopes.asScope(o);
                                                effectScope.trackAll = true;
                                                deps = new Object[2];
                                                BannerSpec bannerSpec = (BannerSpec) target;
                                                spec = bannerSpec;
                                                deps[0] = bannerSpec.title;
                                                deps[1] = bannerSpec.body;
                                                effectIndex = 16;
                                                break registerEffect;
                                            }
                                            // Types 101 to 103 run the section's three row
                                            // actions; type 104 creates these callbacks with
                                            // newInstance for its list cells.
                                            case 101:
                                                function = ((StatusSettingsSection) target).onPrimaryAction;
                                                function.invoke();
                                                break done;
                                            case 102:
                                                function = ((StatusSettingsSection) target).onSecondaryAction;
                                                function.invoke();
                                                break done;
                                            case 103:
                                                function = ((StatusSettingsSection) target).onTertiaryAction;
                                                function.invoke();
                                                break done;
                                            // Builds the whole status settings section: a header
                                            // block, three list cells whose clicks run types 101,
                                            // 102 and 103, a second titled block and three action
                                            // rows, with UiFactory.addColoredItem adding a
                                            // colour-scheme item between neighbouring cells and
                                            // rows. All rows end up in one SectionBlock on the
                                            // root box.
                                            case 104: {
                                                ComponentContext6 scope = (ComponentContext6) o;
                                                NullChecks.checkParameter(scope, 0);
                                                StatusSettingsSection settings = (StatusSettingsSection) target;
                                                ButtonHelper1 root = ComponentBox.ROOT;
                                                ArrayList rows = CollectionFactory.newArrayList();
                                                long sectionPadding = DimensionUtils.sectionPadding();
                                                Dimension2 horizontal = Dimension2.of(sectionPadding);
                                                Dimension2 top = SpacingFactory.startSpacing();
                                                long itemPadding = DimensionUtils.itemPadding();
                                                ComponentBox headerBox = ModifierFactory2.padding(root, horizontal, top, Dimension2.of(itemPadding));
                                                ArrayList headerTitles = CollectionFactory.newArrayList();
                                                Integer alternate = IntConstants.ALTERNATE;
                                                String headerText = StringResources2.getString(scope, 2132036826);
                                                Integer emphasis = IntConstants.EMPHASIS;
                                                TextSpec headerSpec = TextSpec.of(headerText, null, emphasis);
                                                ColorKey secondaryText = ColorKey.SECONDARY_TEXT;
                                                headerTitles.add(new SectionTitle(null, secondaryText, null, null, null, null, headerSpec, null, null, null, null, null, alternate, 8388600, false));
                                                rows.add(new SectionBlock(headerBox, null, null, null, null, null, null, null, headerTitles, false));
                                                String statusTitle = StringResources2.getString(scope, 2132036825);
                                                Integer regular = IntConstants.DEFAULT;
                                                TextSpec statusSpec = TextSpec.of(statusTitle, null, regular);
                                                // Each of the four status ordinals selects its own
                                                // string resource for the first cell's meta text;
                                                // any other ordinal throws from noWhenBranchMatched.
                                                int ordinal = settings.status.ordinal();
                                                int statusResId;
                                                if (ordinal != 0) {
                                                    if (ordinal != 2) {
                                                        if (ordinal != 1) {
                                                            if (ordinal != 3) {
                                                                throw CoroutineErrors.noWhenBranchMatched();
                                                            }
                                                            statusResId = 2132036821;
                                                        } else {
                                                            statusResId = 2132036824;
                                                        }
                                                    } else {
                                                        statusResId = 2132036822;
                                                    }
                                                } else {
                                                    statusResId = 2132036823;
                                                }
                                                String statusText = StringResources2.getString(scope, statusResId);
                                                MetaText metaText = new MetaText(statusText, alternate);
                                                MenuIcon menuIcon = MenuIcon.ROW_ICON;
                                                IconSize iconSize = IconSize.SIZE_24;
                                                ButtonVariant2 iconVariant = ButtonVariant2.FILLED;
                                                IconSpec iconSpec = new IconSpec();
                                                iconSpec.icon = menuIcon;
                                                iconSpec.size = iconSize;
                                                iconSpec.variant = iconVariant;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                TaggedFunction primaryClick = newInstance(settings, 101);
                                                VerticalAlignment alignTop = VerticalAlignment.TOP;
                                                ColorKey surfaceBackground = ColorKey.SURFACE_BACKGROUND;
                                                CallerContext callerContext = CallerContext.DEFAULT;
                                                rows.add(new FDSListCell(callerContext, null, alignTop, null, iconSpec, surfaceBackground, null, null, statusSpec, metaText, null, null, alternate, regular, regular, regular, regular, primaryClick, null, true));
                                                MigColorScheme colorScheme = settings.colorScheme;
                                                UiFactory.addColoredItem(null, colorScheme, rows, 0);
                                                TextSpec secondSpec = TextSpec.of(StringResources2.getString(scope, 2132036818), null, regular);
                                                IconSpec secondIcon = new IconSpec();
                                                secondIcon.icon = menuIcon;
                                                secondIcon.size = iconSize;
                                                secondIcon.variant = iconVariant;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                TaggedFunction secondaryClick = newInstance(settings, 102);
                                                rows.add(new FDSListCell(callerContext, null, alignTop, null, secondIcon, surfaceBackground, null, null, secondSpec, null, null, null, alternate, regular, regular, regular, regular, secondaryClick, null, true));
                                                UiFactory.addColoredItem(null, colorScheme, rows, 0);
                                                TextSpec thirdSpec = TextSpec.of(StringResources2.getString(scope, 2132036815), null, regular);
                                                IconSpec thirdIcon = new IconSpec();
                                                thirdIcon.icon = menuIcon;
                                                thirdIcon.size = iconSize;
                                                thirdIcon.variant = iconVariant;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                TaggedFunction tertiaryClick = newInstance(settings, 103);
                                                // The third cell goes through
                                                // UiFactory.addAndMeasure with the rows and the
                                                // section padding, and the box it returns is padded
                                                // to become the box of the second block.
                                                ComponentBox moreBox = PaddingFactory.padding(root, UiFactory.addAndMeasure(new FDSListCell(callerContext, null, alignTop, null, thirdIcon, surfaceBackground, null, null, thirdSpec, null, null, null, alternate, regular, regular, regular, regular, tertiaryClick, null, true), rows, sectionPadding), SpacingFactory.endSpacing(), itemPadding);
                                                ArrayList moreTitles = CollectionFactory.newArrayList();
                                                TextSpec moreSpec = TextSpec.of(StringResources2.getString(scope, 2132038605), null, emphasis);
                                                moreTitles.add(new SectionTitle(null, secondaryText, null, null, null, null, moreSpec, null, null, null, null, null, alternate, 8388600, false));
                                                rows.add(new SectionBlock(moreBox, null, null, null, null, null, null, null, moreTitles, false));
                                                // The three action rows receive
                                                // ImageSourceFunctionFactory callbacks 140, 141 and
                                                // 142; only the last is drawn with the negative
                                                // colour.
                                                rows.add(StatusSettingsSection.actionRow(null, StringResources2.getString(scope, 2132036816), ImageSourceFunctionFactory.create(settings, 140)));
                                                UiFactory.addColoredItem(null, colorScheme, rows, 0);
                                                rows.add(StatusSettingsSection.actionRow(null, StringResources2.getString(scope, 2132038610), ImageSourceFunctionFactory.create(settings, 141)));
                                                UiFactory.addColoredItem(null, colorScheme, rows, 0);
                                                String negativeText = StringResources2.getString(scope, 2132036804);
                                                rows.add(StatusSettingsSection.actionRow(ColorKey.NEGATIVE, negativeText, ImageSourceFunctionFactory.create(settings, 142)));
                                                return new SectionBlock(root, null, null, null, null, null, null, null, rows, false);
                                            }
                                            // Records whether a launch failed for lack of a lease:
                                            // a null argument and
                                            // LaunchError.LAUNCH_LEASE_UNAVAILABLE, compared by
                                            // identity, both store true; any other error stores
                                            // false.
                                            case 106: {
                                                BooleanBox unavailable = (BooleanBox) target;
                                                boolean isUnavailable = true;
                                                if (o != null) {
                                                    LaunchError leaseUnavailable = LaunchError.LAUNCH_LEASE_UNAVAILABLE;
                                                    isUnavailable = false;
                                                    if (o == leaseUnavailable) {
                                                        isUnavailable = true;
                                                    }
                                                }
                                                unavailable.element = isUnavailable;
                                                break done;
                                            }
                                            case 108:
                                                function = ((LoaderSpec) target).onRetry;
                                                function.invoke();
                                                break done;
                                            // Tries to build an EmojiTile that draws the argument
                                            // inside the thread tile; a null result means the text
                                            // cannot be shown as a tile.
                                            case 109: {
                                                String emoji = (String) o;
                                                NullChecks.checkParameter(emoji, 0);
                                                ThreadTileBinder binder = (ThreadTileBinder) target;
                                                ThreadTileView tileView = binder.tileView;
                                                MigColorScheme tileColors = binder.colorScheme;
                                                int textColor = tileColors.resolveColor(TextColor.PRIMARY);
                                                int backgroundColor = tileColors.resolveColor(ColorRole.WASH);
                                                TileDrawable tileDrawable = tileView.tileDrawable;
                                                tileDrawable.getClass();
                                                TileTextRenderer textRenderer = tileDrawable.textRenderer;
                                                int tileSize = tileDrawable.tileSize;
                                                Paint paint = textRenderer.textPaint;
                                                NullChecks.checkParameter(paint, 1);
                                                int length = emoji.length();
                                                // Only text of 1 to 16 UTF-16 units and tile sizes
                                                // from 1 to 1024 are accepted; anything outside
                                                // returns null without measuring.
                                                if (length != 0 && 1 <= length && length < 17 && 1 <= tileSize && tileSize < 1025) {
                                                    try {
                                                        TextPaint textPaint = new TextPaint(paint);
                                                        textPaint.setTextAlign(Paint.Align.LEFT);
                                                        textPaint.setColor(textColor);
                                                        // The starting text size is the paint's own size
                                                        // capped at 48 % of the tile, so a 100 px tile caps
                                                        // it at 48.
                                                        textPaint.setTextSize(Math.min(paint.getTextSize(), ((float) tileSize) * 0.48f));
                                                        BreakIterator characterInstance = BreakIterator.getCharacterInstance(Locale.ROOT);
                                                        characterInstance.setText(emoji);
                                                        int first = characterInstance.first();
                                                        int next = characterInstance.next();
                                                        int boundary = next;
                                                        int clusterCount = 0;
                                                        // At most two grapheme clusters, each of which must have a glyph.
                                                        while (true) {
                                                            if (next != -1) {
                                                                clusterCount++;
                                                                // A third cluster, or any cluster for which the
                                                                // paint has no glyph, returns null; a letter
                                                                // followed by a combining mark counts as one
                                                                // cluster.
                                                                if (clusterCount > 2 || !textPaint.hasGlyph(emoji.substring(first, next))) {
                                                                    return null;
                                                                }
                                                                next = characterInstance.next();
                                                                first = boundary;
                                                                boundary = next;
                                                            } else {
                                                                Rect bounds = Rects.newRect();
                                                                textPaint.getTextBounds(emoji, 0, length, bounds);
                                                                float measureText = textPaint.measureText(emoji);
                                                                // Text that measures to nothing, such as an
                                                                // invisible character, is rejected before any
                                                                // scaling.
                                                                if (bounds.isEmpty() || measureText <= 0.0f) {
                                                                    return null;
                                                                }
                                                                // The text must fit within 70 % of the tile both
                                                                // ways. For a 100 px tile the limit is 70; a width
                                                                // of 80 (the larger of measured width and bounds
                                                                // width) and a height of 50 give scale min(1,
                                                                // min(70/80, 70/50)) = 0.875, while text that
                                                                // already fits keeps scale 1.
                                                                float maxExtent = ((float) tileSize) * 0.7f;
                                                                float scale = Math.min(1.0f, Math.min(maxExtent / Math.max(measureText, (float) bounds.width()), maxExtent / ((float) bounds.height())));
                                                                textPaint.setTextSize(textPaint.getTextSize() * scale);
                                                                // The bounds are measured again at the new size and
                                                                // checked against the same limit, since the scaled
                                                                // text may still exceed it; if it does, null is
                                                                // returned.
                                                                textPaint.getTextBounds(emoji, 0, length, bounds);
                                                                float scaledWidth = textPaint.measureText(emoji);
                                                                if (bounds.isEmpty() || Math.max(scaledWidth, (float) bounds.width()) > maxExtent || ((float) bounds.height()) > maxExtent) {
                                                                    return null;
                                                                }
                                                                // The layout is one line wide as the tile; if that
                                                                // line does not end at the text's length, part of
                                                                // the emoji would be cut, so null is returned.
                                                                StaticLayout layout = StaticLayout.Builder.obtain(emoji, 0, length, textPaint, tileSize).setAlignment(Layout.Alignment.ALIGN_CENTER).setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR).setIncludePad(false).setMaxLines(1).build();
                                                                NullChecks.checkResult(layout);
                                                                if (layout.getLineCount() != 1 || layout.getLineEnd(0) != length) {
                                                                    return null;
                                                                }
                                                                EmojiTile tile = new EmojiTile();
                                                                tile.layout = layout;
                                                                tile.bounds = bounds;
                                                                tile.width = scaledWidth;
                                                                tile.backgroundColor = backgroundColor;
                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                return tile;
                                                            }
                                                        }
                                                    } catch (RuntimeException ignored) {
                                                        return null;
                                                    }
                                                }
                                                return null;
                                            }
                                            // Without a gesture handler the touch is reported
                                            // unhandled; otherwise the handler's answer for the
                                            // raw MotionEvent is returned.
                                            case 111: {
                                                TouchEvent touch = (TouchEvent) o;
                                                GestureHandler gestureHandler = (GestureHandler) getTarget(touch, this);
                                                if (gestureHandler != null) {
                                                    dispatchTouchEvent = gestureHandler.onTouch(touch.getMotionEvent());
                                                } else {
                                                    dispatchTouchEvent = false;
                                                }
                                                return dispatchTouchEvent;
                                            }
                                            case 112: {
                                                // Passes the argument to the list's onItemEvent
                                                // callback when one is set; otherwise the event is
                                                // dropped.
                                                Function1 onItemEvent = ((ListSpec) getTarget(o, this)).onItemEvent;
                                                if (onItemEvent != null) {
                                                    onItemEvent.invoke(o);
                                                    break done;
                                                } else {
                                                    break done;
                                                }
                                            }
                                            // Plays haptic feedback constant 6 on the clicked view
                                            // before running the target lambda.
                                            case 114:
                                                DrawableFactory.asClickEvent(o).view().performHapticFeedback(6);
                                                function = (Function0) target;
                                                function.invoke();
                                                break done;
                                            // Runs onLongPress with the message and the pressed
                                            // view, and returns true exactly when that callback
                                            // exists, so a row without one reports the long click
                                            // as unhandled.
                                            case 115: {
                                                LongClickEvent longClick = (LongClickEvent) o;
                                                MessageRowSpec rowSpec = (MessageRowSpec) getTarget(longClick, this);
                                                PairCallback onLongPress = rowSpec.onLongPress;
                                                if (onLongPress != null) {
                                                    onLongPress.invoke(rowSpec.message, longClick.view());
                                                }
                                                if (onLongPress != null) {
                                                    dispatchTouchEvent = true;
                                                } else {
                                                    dispatchTouchEvent = false;
                                                }
                                                return dispatchTouchEvent;
                                            }
                                            // Types 116 and 117 call their optional callback with
                                            // the message id or the message and the argument; a
                                            // missing callback drops the event.
                                            case 116: {
                                                MessageRowSpec rowSpec = (MessageRowSpec) getTarget(o, this);
                                                PairCallback onReactionClick = rowSpec.onReactionClick;
                                                if (onReactionClick != null) {
                                                    onReactionClick.invoke(rowSpec.message.id, o);
                                                    break done;
                                                } else {
                                                    break done;
                                                }
                                            }
                                            case 117: {
                                                MessageRowSpec rowSpec = (MessageRowSpec) getTarget(o, this);
                                                PairCallback onClick = rowSpec.onClick;
                                                if (onClick != null) {
                                                    onClick.invoke(rowSpec.message, o);
                                                    break done;
                                                } else {
                                                    break done;
                                                }
                                            }
                                            // Type 118 always returns a FAILED status for the
                                            // target item. Type 119 builds a LOADING status but
                                            // returns the argument itself when it already equals
                                            // that status, so an unchanged state keeps its
                                            // instance.
                                            case 118: {
                                                MediaItem media = (MediaItem) target;
                                                LoadState failedState = LoadState.FAILED;
                                                return new MediaLoadStatus(media, failedState);
                                            }
                                            case 119: {
                                                MediaItem media = (MediaItem) target;
                                                LoadState loading = LoadState.LOADING;
                                                resultValue = new MediaLoadStatus(media, loading);
                                                if (NullChecks.areEqual(o, resultValue)) {
                                                    return passThrough;
                                                }
                                                return resultValue;
                                            }
                                            // Keeps only the entries of the target map whose keys
                                            // belong to the thread's participants and returns them
                                            // paired with the thread id, or null when none remain.
                                            // Participants p1 and p2 with a map of p2 and p9 give
                                            // (threadId, {p2}); an empty map returns null without
                                            // scanning, and participants with a null key are
                                            // skipped.
                                            case 120: {
                                                ThreadSummary summary = (ThreadSummary) o;
                                                NullChecks.checkNotNull(summary);
                                                List participants = summary.participants;
                                                Map source = (Map) target;
                                                MutableStateFlow defaultState = KeyEventFilters.DEFAULT;
                                                NullChecks.checkNotNull(participants);
                                                NullChecks.checkArgument(source);
                                                Map filtered;
                                                if (source.isEmpty()) {
                                                    filtered = MapFactory2.emptyMap();
                                                } else {
                                                    KeyValueAccessor mapBuilder = CollectionFactory.newMapBuilder();
                                                    Iterator participantIterator = participants.iterator();
                                                    while (participantIterator.hasNext()) {
                                                        String participantKey = ViewUtils2.next(participantIterator).key;
                                                        if (participantKey != null && source.containsKey(participantKey)) {
                                                            mapBuilder.put(participantKey, source.get(participantKey));
                                                        }
                                                    }
                                                    filtered = mapBuilder.build();
                                                }
                                                boolean empty = filtered.isEmpty();
                                                resultValue = null;
                                                if (!empty) {
                                                    return Pair2.create(summary.threadId(), filtered);
                                                }
                                                return resultValue;
                                            }
                                            // Types 121, 146 and 151 pass the boolean argument to
                                            // ToggleDispatcher with codes 2, 7 and 8.
                                            case 121: {
                                                boolean checked = CollectionFactory.toBoolean(o);
                                                ToggleDispatcher.dispatchToggle((MutableStateHolder2) target, 2, checked);
                                                break done;
                                            }
                                            case 122: {
                                                // Type 122 forwards the query update to the thread
                                                // callbacks; type 123 clears the query and ignores
                                                // the argument.
                                                QueryUpdate query = (QueryUpdate) o;
                                                ((ThreadCallbacks) getTarget(query, this)).onQueryUpdate(query);
                                                break done;
                                            }
                                            case 123:
                                                ((ThreadCallbacks) target).clearQuery();
                                                break done;
                                            case 124:
                                                invokeIfReady(o, this);
                                                break done;
                                            case 125:
                                                invokeIfReady(o, this);
                                                break done;
                                            case 126:
                                                invokeIfReady(o, this);
                                                break done;
                                            // Returns target unchanged, ignoring the argument.
                                            case 127:
                                            case 153:
                                            case 157:
                                            case 158:
                                                return target;
                                            // Returns the content of the first draft in the target
                                            // list, or null when the list yields none.
                                            case 128:
                                            case 138:
                                                draft = (ComposerDraft) ListUtils.firstOrNull((List) target);
                                                if (draft == null) {
                                                    return null;
                                                }
                                                return draft.content();
                                            case 129:
                                                invokeIfReady(o, this);
                                                break done;
                                            // Drives a swipe gesture on the RecyclerView given by
                                            // the provider; with no RecyclerView the event is
                                            // declined. tracking is set on down from isEnabled and
                                            // cleared on up or cancel, and dragging turns true
                                            // once the handler accepts a move.
                                            case 130: {
                                                TouchEvent touch = (TouchEvent) o;
                                                NullChecks.checkParameter(touch, 0);
                                                SwipeTouchState swipeState = (SwipeTouchState) target;
                                                MotionEvent motionEvent = touch.getMotionEvent();
                                                RecyclerView recyclerView = (RecyclerView) swipeState.recyclerViewProvider.invoke();
                                                if (recyclerView != null) {
                                                    int touchAction = motionEvent.getActionMasked();
                                                    // Example: down while enabled returns true and calls
                                                    // onTouch; a move for which onTouch returns true
                                                    // sets dragging, so later moves call onDrag; up
                                                    // calls onDrag once more and resets both flags.
                                                    if (touchAction != 0) {
                                                        dispatchTouchEvent = true;
                                                        if (touchAction != 1) {
                                                            if (touchAction == 2) {
                                                                if (swipeState.tracking) {
                                                                    boolean dragging = swipeState.dragging;
                                                                    SwipeHandler swipeHandler = swipeState.swipeHandler;
                                                                    if (dragging) {
                                                                        swipeHandler.onDrag(motionEvent, recyclerView);
                                                                        return dispatchTouchEvent;
                                                                    }
                                                                    if (swipeHandler.onTouch(motionEvent, recyclerView)) {
                                                                        swipeState.dragging = true;
                                                                    }
                                                                    return dispatchTouchEvent;
                                                                }
                                                                dispatchTouchEvent = false;
                                                                return dispatchTouchEvent;
                                                            }
                                                            // Any other action, such as a second pointer going
                                                            // down, only reports whether a gesture is being
                                                            // tracked.
                                                            if (touchAction != 3) {
                                                                boolean tracking = swipeState.tracking;
                                                                return tracking;
                                                            }
                                                        }
                                                        // Up or cancel ends the gesture.
                                                        if (swipeState.tracking) {
                                                            boolean dragging = swipeState.dragging;
                                                            SwipeHandler swipeHandler = swipeState.swipeHandler;
                                                            if (dragging) {
                                                                swipeHandler.onDrag(motionEvent, recyclerView);
                                                            } else {
                                                                swipeHandler.onTouch(motionEvent, recyclerView);
                                                            }
                                                            swipeState.tracking = false;
                                                            swipeState.dragging = false;
                                                            return dispatchTouchEvent;
                                                        }
                                                        dispatchTouchEvent = false;
                                                        return dispatchTouchEvent;
                                                    }
                                                    // Down starts a new gesture: tracking comes from
                                                    // isEnabled and dragging is cleared, so state left
                                                    // by an earlier gesture cannot carry into this one.
                                                    boolean tracking = swipeState.tracking = BooleanUtils2.invokeBoolean(swipeState.isEnabled);
                                                    swipeState.dragging = false;
                                                    if (tracking) {
                                                        swipeState.swipeHandler.onTouch(motionEvent, recyclerView);
                                                    }
                                                    dispatchTouchEvent = swipeState.tracking;
                                                    return dispatchTouchEvent;
                                                }
                                                dispatchTouchEvent = false;
                                                return dispatchTouchEvent;
                                            }
                                            case 131:
                                                // Hands target and argument to Casts.accept
                                                // unchanged.
                                                Casts.accept(target, o);
                                                break done;
                                            // Types 132 and 140 send the text to the state holder
                                            // with codes 1 and 8.
                                            case 132: {
                                                String text = Casts.asString(o);
                                                TextDispatcher.dispatchText((MutableStateHolder2) target, text, 1);
                                                break done;
                                            }
                                            case 134:
                                                invokeIfReady(o, this);
                                                break done;
                                            case 135:
                                                invokeIfReady(o, this);
                                                break done;
                                            case 136:
                                                invokeIfReady(o, this);
                                                break done;
                                            // Returns the content of the first active draft in the
                                            // target iterable, or null when none is active;
                                            // iteration stops at the first match.
                                            case 137: {
                                                Iterator draftIterator = Casts.iteratorOf(target);
                                                while (true) {
                                                    if (draftIterator.hasNext()) {
                                                        Object candidateDraft = draftIterator.next();
                                                        if (((ComposerDraft) candidateDraft).isActive()) {
                                                            passThrough = candidateDraft;
                                                            break;
                                                        }
                                                    } else {
                                                        passThrough = null;
                                                        break;
                                                    }
                                                }
                                                draft = (ComposerDraft) passThrough;
                                                if (draft != null) {
                                                    return draft.content();
                                                }
                                                return passThrough;
                                            }
                                            case 139:
                                                // Reads the draft held in the target box and returns
                                                // its content; the box must hold a non-null
                                                // ComposerDraft.
                                                return ((ComposerDraft) ((ObjectBox) target).element).content();
                                            case 140: {
                                                String text = Casts.asString(o);
                                                TextDispatcher.dispatchText((MutableStateHolder2) target, text, 8);
                                                break done;
                                            }
                                            case 141:
                                                ((RefreshSpec) target).controller.refresh();
                                                break done;
                                            // Types 143 and 144 pass the same choice to onAccept
                                            // or onDecline through the shared call after the
                                            // switch.
                                            case 143: {
                                                ChoiceSpec choice = (ChoiceSpec) target;
                                                function1 = choice.onAccept;
                                                argument = choice.choice;
                                                break;
                                            }
                                            case 144: {
                                                ChoiceSpec choice = (ChoiceSpec) target;
                                                function1 = choice.onDecline;
                                                argument = choice.choice;
                                                break;
                                            }
                                            // A negative position clears the carousel selection
                                            // and any other position selects that index; either
                                            // way userScrolling is reset first. A null carousel
                                            // ignores the call.
                                            case 145:
                                            case 150: {
                                                int position = CollectionFactory.toInt(o);
                                                CarouselController carousel = (CarouselController) target;
                                                if (carousel != null) {
                                                    carousel.userScrolling = false;
                                                    if (position < 0) {
                                                        CarouselController.clearSelection(carousel, null);
                                                    } else {
                                                        CarouselController.select(carousel, position);
                                                    }
                                                }
                                                break done;
                                            }
                                            case 146: {
                                                boolean checked = CollectionFactory.toBoolean(o);
                                                ToggleDispatcher.dispatchToggle((MutableStateHolder2) target, 7, checked);
                                                break done;
                                            }
                                            // Builds an image component for the target source with
                                            // the section's placeholder and scale type, filling
                                            // the width at an aspect ratio of 1.7777778, that is
                                            // 16 to 9.
                                            case 147: {
                                                ComposerHolder2 imageScope = (ComposerHolder2) o;
                                                NullChecks.checkNotNull(imageScope);
                                                ComponentBuilder2 imageBuilder = ComponentFactory4.image(imageScope.componentContext());
                                                imageBuilder.source((ImageRequestSource) target);
                                                imageBuilder.placeholder(ImageSection.PLACEHOLDER);
                                                imageBuilder.scaleType(ImageSection.SCALE_TYPE);
                                                imageBuilder.fillWidth();
                                                imageBuilder.aspectRatio(1.7777778f);
                                                imageBuilder.finish();
                                                return imageBuilder.component;
                                            }
                                            // Passes the header to StringResolver.logListSize with
                                            // the sink and its children first, then builds and
                                            // passes a padded SuggestionsList only when there are
                                            // suggestions or recent items; with neither, only the
                                            // header step runs.
                                            case 148: {
                                                ListSink childrenSink = (ListSink) o;
                                                SuggestionsSection suggestions = (SuggestionsSection) getTarget(childrenSink, this);
                                                ComponentNode header = suggestions.header;
                                                List children = childrenSink.children;
                                                StringResolver.logListSize(header, childrenSink, null, children);
                                                if (!suggestions.suggestions.items().isEmpty() || !suggestions.recentItems.isEmpty()) {
                                                    SuggestionList suggestionList = suggestions.suggestions;
                                                    List recentItems = suggestions.recentItems;
                                                    MigColorScheme colorScheme = suggestions.colorScheme;
                                                    FbUserSession session = suggestions.session;
                                                    SuggestionLogger logger = suggestions.logger;
                                                    String query = suggestions.query;
                                                    ComposerStateReader composerState = suggestions.composerState;
                                                    SuggestionSource suggestionSource = suggestions.source;
                                                    String entryPoint = suggestions.entryPoint;
                                                    Function1 onItemClick = suggestions.onItemClick;
                                                    PairCallback onItemLongClick = suggestions.onItemLongClick;
                                                    Function1 onItemVisible = suggestions.onItemVisible;
                                                    PairCallback onItemDismiss = suggestions.onItemDismiss;
                                                    ComponentBox emptyBox = DrawableFactory.emptyBox();
                                                    long cardPadding = DimensionUtils.cardPadding();
                                                    ComponentBox paddedBox = BoundsReader.withPadding(emptyBox, Dimension2.of(cardPadding), Dimension2.of(cardPadding));
                                                    SuggestionsList suggestionsList = new SuggestionsList(session, paddedBox, composerState, suggestionList, logger, suggestionSource, colorScheme, query, entryPoint, recentItems, onItemClick, onItemVisible, onItemLongClick, onItemDismiss);
                                                    StringResolver.logListSize(suggestionsList, childrenSink, null, children);
                                                    break done;
                                                } else {
                                                    break done;
                                                }
                                            }
                                            case 149:
                                                ((CancelSpec) target).handler.fire();
                                                break done;
                                            case 151: {
                                                boolean checked = CollectionFactory.toBoolean(o);
                                                ToggleDispatcher.dispatchToggle((MutableStateHolder2) target, 8, checked);
                                                break done;
                                            }
                                            case 154:
                                                // Maps the boolean from the target lambda to
                                                // CONSUMED or NOT_CONSUMED.
                                                if (BooleanUtils2.invokeBoolean((Function0) target)) {
                                                    return ConsumeResult.CONSUMED;
                                                }
                                                return ConsumeResult.NOT_CONSUMED;
                                            case 156: {
                                                ListSink childrenSink = (ListSink) o;
                                                // Adds the target component as a child through the
                                                // sink.
                                                AudienceStoreAccessor.addChild((ComponentNode) getTarget(childrenSink, this), childrenSink, null);
                                                break done;
                                            }
                                            case 159: {
                                                // Sends a PageChange to the target function with
                                                // only the page number set.
                                                int page = CollectionFactory.toInt(o);
                                                ((Function1) target).invoke(new PageChange(null, null, page, 0));
                                                break done;
                                            }
                                            // Reports the click with the item and result id first,
                                            // then navigates: a ThreadSummary item opens the
                                            // thread, anything else opens a profile with the same
                                            // id.
                                            case 160: {
                                                String resultId = Casts.asString(o);
                                                SearchResultsSection results = (SearchResultsSection) target;
                                                results.onResultClick.invoke(results.item, resultId);
                                                if (results.item instanceof ThreadSummary) {
                                                    results.navigator.openThread(resultId);
                                                    break done;
                                                } else {
                                                    results.navigator.openProfile(resultId);
                                                    break done;
                                                }
                                            }
                                            case 162: {
                                                // Calls onResultLongClick with the item and argument
                                                // only when that callback is set.
                                                SearchResultsSection results = (SearchResultsSection) getTarget(o, this);
                                                PairCallback onResultLongClick = results.onResultLongClick;
                                                if (onResultLongClick != null) {
                                                    onResultLongClick.invoke(results.item, o);
                                                    break done;
                                                } else {
                                                    break done;
                                                }
                                            }
                                            // Types 163 and 165 to 167 notify the section's
                                            // callbacks with the chip id in a fixed order, while
                                            // type 164 only sets onChipClick for the shared call
                                            // after the switch.
                                            case 163: {
                                                ResultChip chip = (ResultChip) o;
                                                SearchResultsSection results = (SearchResultsSection) getTarget(chip, this);
                                                Function1 onProfileClick = results.onProfileClick;
                                                String chipId = chip.id;
                                                onProfileClick.invoke(chipId);
                                                results.navigator.openProfile(chipId);
                                                break done;
                                            }
                                            case 164: {
                                                ResultChip chip = (ResultChip) o;
                                                function1 = ((SearchResultsSection) getTarget(chip, this)).onChipClick;
                                                argument = chip.id;
                                                break;
                                            }
                                            // Show less (165) and show more (166) call their own
                                            // callback, then onInteraction, then onExpandToggle
                                            // with the matching ExpandState.
                                            case 165: {
                                                ResultChip chip = (ResultChip) o;
                                                SearchResultsSection results = (SearchResultsSection) getTarget(chip, this);
                                                PairCallback onShowLess = results.onShowLess;
                                                String chipId = chip.id;
                                                onShowLess.invoke(chipId, null);
                                                results.onInteraction.invoke(chipId);
                                                results.onExpandToggle.invoke(chipId, ExpandState.SHOW_LESS);
                                                break done;
                                            }
                                            case 166: {
                                                ResultChip chip = (ResultChip) o;
                                                SearchResultsSection results = (SearchResultsSection) getTarget(chip, this);
                                                PairCallback onShowMore = results.onShowMore;
                                                String chipId = chip.id;
                                                onShowMore.invoke(chipId, null);
                                                results.onInteraction.invoke(chipId);
                                                results.onExpandToggle.invoke(chipId, ExpandState.SHOW_MORE);
                                                break done;
                                            }
                                            case 167: {
                                                ResultChip chip = (ResultChip) o;
                                                SearchResultsSection results = (SearchResultsSection) getTarget(chip, this);
                                                Function1 onMessageClick = results.onMessageClick;
                                                String chipId = chip.id;
                                                onMessageClick.invoke(chipId);
                                                results.onInteraction.invoke(chipId);
                                                break done;
                                            }
                                            // Opens the link given as the argument through the
                                            // section's navigator.
                                            case 168: {
                                                String link = Casts.asString(o);
                                                ((SearchResultsSection) target).navigator.openLink(link);
                                                break done;
                                            }
                                            // A ProfileTarget opens a profile and a LinkTarget
                                            // opens its URL; any other ResultTarget subclass
                                            // throws.
                                            case 169: {
                                                ResultTarget resultTarget = (ResultTarget) o;
                                                NullChecks.checkNotNull(resultTarget);
                                                if (!(resultTarget instanceof ProfileTarget)) {
                                                    if (resultTarget instanceof LinkTarget) {
                                                        ((SearchResultsSection) target).navigator.openLink(((LinkTarget) resultTarget).url);
                                                        break done;
                                                    } else {
                                                        throw CoroutineErrors.noWhenBranchMatched();
                                                    }
                                                } else {
                                                    ((SearchResultsSection) target).navigator.openProfile(((ProfileTarget) resultTarget).id);
                                                    break done;
                                                }
                                            }
                                            // Every type without a case lands here and runs target
                                            // as a Function0, ignoring the argument; a target that
                                            // is not a Function0 throws ClassCastException.
                                            default:
                                                function = (Function0) target;
                                                function.invoke();
                                                break done;
                                        }
                                        // Shared call for the cases that left the switch with a
                                        // plain break after setting function1 and argument.
                                        function1.invoke(argument);
                                        break done;
                                    }
                                    // Reached only through break missingSession in types 66 and
                                    // 68: throwing and catching at once sends a missing session
                                    // down the same failed path as any other error.
                                    try {
                                        throw ExceptionFactory.createAndThrow();
                                    } catch (Exception missingError) {
                                        error = missingError;
                                        break failed;
                                    }
                                }
                                // Reached with the intent and launcher set by type 66 or 68;
                                // success breaks to launched and a failure to failed, and both
                                // continue to the final finish of target.
                                try {
                                    launcher.launch(activity, intent);
                                    break launched;
                                } catch (Exception launchError) {
                                    error = launchError;
                                    break failed;
                                }
                            }
                            // Reached through break noUrl: with no URL to open, the activity is
                            // just finished. If finish throws, the exception is kept and control
                            // falls through to the final finish of target.
                            try {
                                activity.finish();
                                break done;
                            } catch (Exception finishError) {
                                error = finishError;
                            }
                        }
                    }
                    ((FbFragmentActivity) target).finish();
                    break done;
                }
                // Shared end of types 42 and 55; a null handler drops the event.
                if (eventHandler != null) {
                    eventHandler.dispatch(o);
                    break done;
                } else {
                    break done;
                }
            }
            // Single registration point for types 13, 43, 81, 98, 99 and 100, using the scope,
            // spec, dependency array and index each of them set.
            EffectRegistrar.register(effectScope, spec, deps, effectIndex);
        }
        // Result for every case that did not return its own value.
        return Unit.INSTANCE;
    }
}
