/*
 * Implements a zero-argument function whose invoke switches on kind to run one of many deferred
 * actions over two captured objects, each cast to what its branch expects. Branches build scroll
 * positions, pixel dimensions, animation setups, session state objects and thread action handlers.
 * Others write a backup preference, log an impression, cancel listeners and handler callbacks,
 * decide whether a stored timestamp is recent, measure font line height and sync integer states.
 * Kinds 1 and 2 break out of the switch to share the pixel conversion at the end; every other kind
 * returns inside it.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.animation.DecelerateInterpolator;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.widget.HorizontalScroll;
import com.facebook.messaging.encryptedbackups.appjob.EncryptedBackupOmnistoreRegisterJob;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.presence.note.animatedemoji.NotesAnimatedEmoji;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class DispatchingFunction extends LambdaBase implements Function0 {
    /**
     * Values without a case of their own, including 13 and 14, run the default refresh branch.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    @NeverInline
    public DispatchingFunction(Object firstArg, Object secondArg, int kind) {
        super(0);
        this.kind = kind;
        this.secondArg = firstArg;
        this.firstArg = secondArg;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        Dimension2 dimensionValue;
        switch (this.kind) {
            case 0:
                long j = ((HorizontalScroll) this.firstArg).A02;
                // A stored value equal to Clock4.toLong(-1) means unset and yields -1 without
                // conversion; any other value is converted to pixels by the context.
                int iPx = j != Clock4.toLong(-1) ? ((ComponentContext3) this.secondArg).toPx(j) : -1;
                ScrollPosition2 scrollPosition2 = new ScrollPosition2();
                scrollPosition2.position = iPx;
                return scrollPosition2;
            case 1:
                DimensionPair dimensionPair = (DimensionPair) this.firstArg;
                // Kinds 1 and 2 pick the start or end dimension and break to the shared conversion
                // after the switch.
                dimensionValue = dimensionPair.start;
                break;
            case 2:
                DimensionPair dimensionPair2 = (DimensionPair) this.firstArg;
                dimensionValue = dimensionPair2.end;
                break;
            case 3:
                ((LayoutDelegate) this.firstArg).commitLayout();
                return Unit.INSTANCE;
            case 4:
                return ((Function1) this.secondArg).invoke(new ActionContext2(((ComponentCollector) this.firstArg).context));
            case 5:
                EncryptedBackupOmnistoreRegisterJob encryptedBackupOmnistoreRegisterJob = (EncryptedBackupOmnistoreRegisterJob) this.firstArg;
                // The job's backup state holder is resolved, and its value is written under the
                // backup key scoped to the resolved user, then committed immediately.
                BackupHolder backupHolder = (BackupHolder) ServiceLocator7.resolve(encryptedBackupOmnistoreRegisterJob.encryptedBackupStateHolder);
                PrefsEditor2 editor = ServiceLocator7.getEditor(backupHolder.editorHolder);
                PrefKey2 prefKey = PrefKeys.BACKUP_KEY;
                editor.putValue(PrefKeyResolver.keyFor((UserContext3) ServiceLocator7.resolve(backupHolder.userHolder), prefKey), ServiceLocator7.toValue(backupHolder.valueHolder));
                editor.commitImmediately();
                return Unit.INSTANCE;
            case 6:
                ImpressionLogger impressionLogger = (ImpressionLogger) MaybeEntityContext.getService((TitleProvider) this.secondArg, 116127);
                ImpressionType impressionType = ImpressionType.ONE_PX_IMPRESSION;
                ImpressionLocation location = ImpressionLocation.THREAD_VIEW;
                ImpressionSurface surface = ImpressionSurface.QR_CODE_IN_THREAD_VIEW;
                EmptyList emptyItems = EmptyList.INSTANCE;
                ExtraMap extras = MapFactory2.createEmpty();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ImpressionLogger.logImpression(null, impressionType, surface, location, location, impressionLogger, null, emptyItems, extras);
                return Unit.INSTANCE;
            case 7:
                CancellableRunnable cancellable = (CancellableRunnable) this.secondArg;
                // The cancelled flag is set first, the runnable is removed while the listeners
                // lock is held, and cleanup is then scheduled on the dispatcher's executor outside
                // the lock.
                cancellable.cancelled.set(true);
                ThreadEventDispatcher2 threadEventDispatcher2 = (ThreadEventDispatcher2) this.firstArg;
                synchronized (threadEventDispatcher2.listeners) {
                    threadEventDispatcher2.listeners.remove(cancellable);
                }
                threadEventDispatcher2.executor.execute(new ListenerCleanupTask(threadEventDispatcher2));
                return Unit.INSTANCE;
            case 8:
                ((HandlerScope) this.firstArg).handler.removeCallbacks((Runnable) this.secondArg);
                return Unit.INSTANCE;
            case 9:
                return ((ItemEventListener) this.firstArg).handleItem((FriendsActiveNowItem) this.secondArg, null);
            case 10:
                MsysThreadViewFragment msysThreadViewFragment = (MsysThreadViewFragment) this.firstArg;
                TimestampHolder4 timestampHolder = (TimestampHolder4) this.secondArg;
                long jNow = msysThreadViewFragment.monotonicClock.now();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                MetaAiTabGating metaAiTabGating = (MetaAiTabGating) ServiceLocator7.resolve(msysThreadViewFragment.metaAiTabGating$delegate);
                FbUserSession fbUserSession = msysThreadViewFragment.fbUserSession;
                if (fbUserSession == null) {
                    CommonHelpers.reportMissingSession();
                    throw ExceptionFactory.createAndThrow();
                }
                // The window is a configured number of seconds converted to milliseconds, forced
                // to 0 when isAiUserEligible returns false. A missing session throws before any
                // gating.
                long toMillis = timeUnit.toMillis(!((MetaAiGating) ServiceLocator7.resolve(metaAiTabGating.provider)).isAiUserEligible(fbUserSession) ? 0L : CommonHelpers.getLongConfig(MobileConfigProvider.getConfigSource(), 36598404198371569L));
                // True while the stored timestamp is still within the configured window
                boolean recent;
                // Long.MIN_VALUE marks no stored timestamp. Example: a 30 s window gives 30000 ms;
                // a timestamp 12000 ms before now is recent, while one 30000 ms or more before now
                // is not. A zero window is never recent.
                if (toMillis > 0L && timestampHolder.timestamp != Long.MIN_VALUE) {
                    long elapsed = jNow - timestampHolder.timestamp;
                    recent = true;
                    if (elapsed >= toMillis) {
                        recent = false;
                    }
                } else {
                    recent = false;
                }
                return recent;
            case 11:
                ComponentContext3 componentContext33 = (ComponentContext3) this.secondArg;
                RenderContext renderContext = componentContext33.componentContext;
                DecelerateInterpolator decelerateInterpolator = AnimationSpec.INTERPOLATOR;
                CachedResult cachedResult = MobileConfigProvider.getCachedResult();
                ViewActionDispatchLambda viewActionDispatchLambda = new ViewActionDispatchLambda(this.firstArg, 1);
                AnimationSetup animationSetup = new AnimationSetup(renderContext, cachedResult, viewActionDispatchLambda);
                return animationSetup;
            case 12:
                ThreadViewInitState threadViewInitState = (ThreadViewInitState) this.firstArg;
                BaseFragmentHost baseFragment = threadViewInitState.getBaseFragment();
                ThreadKey threadKey = threadViewInitState.getThreadKey();
                ThreadEventBus eventBus = threadViewInitState.getEventBus();
                FbUserSession session = threadViewInitState.getSession();
                ThreadActionListener4 actionListener = (ThreadActionListener4) this.secondArg;
                // Every constructor input except the listener comes from the init state's getters.
                return new ThreadActionHandler(session, baseFragment, threadKey, threadViewInitState, eventBus, actionListener);
            case 13:
            case 14:
            // The fragment layout is refreshed before the holder's callback is invoked.
            default:
                ((BaseFragment3) this.firstArg).refreshLayout();
                ((CallbackHolder) this.secondArg).callback.invoke();
                return Unit.INSTANCE;
            case 15:
                FbUserSession fbUserSession2 = (FbUserSession) this.firstArg;
                MigColorScheme migColorScheme = (MigColorScheme) this.secondArg;
                NullChecks.checkNotNull(fbUserSession2);
                NullChecks.checkNotNullScheme(migColorScheme);
                ColorSchemeSessionState sessionState = new ColorSchemeSessionState();
                sessionState.session = fbUserSession2;
                sessionState.scheme = migColorScheme;
                // Writing a volatile field after both stores orders those stores before the object
                // is returned.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sessionState;
            case 16:
                FbUserSession fbUserSession3 = (FbUserSession) this.firstArg;
                MigColorScheme migColorScheme2 = (MigColorScheme) this.secondArg;
                NullChecks.checkNotNull(fbUserSession3);
                NullChecks.checkNotNullScheme(migColorScheme2);
                ColorSchemeSessionProps sessionProps = new ColorSchemeSessionProps();
                sessionProps.session = fbUserSession3;
                sessionProps.scheme = migColorScheme2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sessionProps;
            case 17:
                EmojiAnimationState emojiState = (EmojiAnimationState) this.firstArg;
                // Non-animated states return null; animated ones fetch the emoji by name with a
                // null callback, unlike the state-holder path in DeferredAnimationAction.
                return emojiState.animated ? ((NotesAnimatedEmoji) ServiceLocator7.resolveLazy(this.secondArg)).getAnimatedEmoji(emojiState.emojiName, null) : null;
            case 18:
                HandlerRunnableHolder handlerRunnableHolder = (HandlerRunnableHolder) this.firstArg;
                // A null holder skips callback removal. The controller is cancelled only if it
                // still unwraps to this same holder, so a controller now bound to a different
                // holder is left alone.
                if (handlerRunnableHolder != null) {
                    handlerRunnableHolder.handler.removeCallbacks(handlerRunnableHolder.runnable);
                }
                AnimatorController animatorController = (AnimatorController) this.secondArg;
                if (DrawableFactory.unwrap(animatorController) == handlerRunnableHolder) {
                    animatorController.cancel();
                }
                return Unit.INSTANCE;
            case 19:
                TextStyle textStyle = (TextStyle) this.firstArg;
                ComponentContext3 componentContext34 = (ComponentContext3) this.secondArg;
                float f = textStyle.size;
                Typeface typeface = textStyle.typeface;
                Paint paint = new TextPaint(1);
                paint.setTypeface(typeface);
                paint.setTextSize(componentContext34.toPx(Clock4.floatToLong(f)));
                android.graphics.Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
                // Line height in pixels is descent minus ascent, because ascent is negative; for
                // ascent -28 and descent 7 the result is 35.
                return fontMetricsInt.descent - fontMetricsInt.ascent;
            case 20:
                MediaSource mediaSource = (MediaSource) this.secondArg;
                // Without a media source there is no subscription and the value defaults to 0; the
                // state is written only when the value differs from its current integer.
                Function0 subscription = mediaSource != null ? mediaSource.subscribeWith(BindUtils.bindWith(mediaSource, this.firstArg, 90)) : null;
                int intValue = mediaSource != null ? mediaSource.getIntValue() : 0;
                MutableStateHolder2 state = (MutableStateHolder2) this.firstArg;
                if (intValue != UiHelpers.unboxInt(state)) {
                    ViewHelpers.setStateInt(state, intValue);
                }
                // The subscription, which may be null, is wrapped with id 11 and returned.
                return DeferredTask.wrap(subscription, 11);
            case 21:
                MutableStateHolder2 countState = (MutableStateHolder2) this.firstArg;
                int count = ((Number) countState.getValue()).intValue();
                MutableStateHolder2 targetState = (MutableStateHolder2) this.secondArg;
                // The target state is updated from the current count, with 12 as GridSpec's second
                // argument.
                targetState.update(new GridSpec(count, 12));
                return Unit.INSTANCE;
        }
        ComponentContext3 componentContext3 = (ComponentContext3) this.secondArg;
        // A null dimension falls back to 2 density-scaled pixels plus 0.5; at density 3.0 that is
        // 6.5, which is returned as a float without rounding.
        return dimensionValue != null ? (float) componentContext3.toPx(dimensionValue.value) : 2.0f * componentContext3.componentContext.getResources().getDisplayMetrics().density + 0.5f;
    }
}
