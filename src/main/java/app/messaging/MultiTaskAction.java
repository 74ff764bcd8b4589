/*
 * Bundles several unrelated zero-argument actions into one Function0, with the action picked by
 * the kind fixed at construction. invoke switches on kind and casts the four untyped slots to
 * whatever that case needs, so a slot of the wrong type fails with ClassCastException only when
 * invoke runs. The cases offset a view during a swipe, repost queued work on a Handler, run a
 * gated dispatch, compute and dispatch a render decision, build call client context or features
 * from an audio module, unregister preference listeners, and forward metadata. Most cases return
 * Unit.INSTANCE; case 2 returns null and cases 4 and 5 return the object they build.
 */
package app.messaging;

import android.view.View;
import android.view.ViewParent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.rp.platform.metaai.messenger.MessengerMetaAiRsysDelegate;
import com.facebook.rsys.appdrivenaudio.gen.AudioStateManagerProxy;
import com.facebook.rsys.audiomodule.gen.AudioModule;
import com.facebook.rsys.callinfo.gen.CallInfoStore;
import com.facebook.rsys.extensions.gen.CallClientContextConverter$CProxy;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiVoiceStateProxy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class MultiTaskAction extends LambdaBase implements Function0 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Arguments are not stored in parameter order: the second parameter goes to firstArg, the
     * third to thirdArg, the fourth to secondArg and the fifth to fourthArg, so callers must
     * follow this mapping to fill the slot each case reads.
     */
    public MultiTaskAction(int kind, Object fourth, Object second, Object third, Object fifth) {
        super(0);
        this.kind = kind;
        this.firstArg = fourth;
        this.thirdArg = second;
        this.secondArg = third;
        this.fourthArg = fifth;
    }

    @Override
    public final Object invoke() {
        float value;
        switch (this.kind) {
            case 0:
                View view = (View) this.fourthArg;
                value = CoroutineUtils.toFloat(this.secondArg);
                float magnitude = Math.abs(value);
                // Progress within 0.001 of zero counts as at rest, so the view snaps back to no
                // offset and the anchor lookup is skipped; for example, -0.0005 resets both
                // translations.
                if (magnitude < 0.001f) {
                    view.setTranslationX(0f);
                    view.setTranslationY(0f);
                } else {
                    SwipeAnchor targetAnchor;
                    float fallbackAxis;
                    SwipeAnchor referenceAnchor;
                    // The sign of the progress picks which anchor slot is preferred: negative
                    // progress prefers firstArg and falls back to thirdArg, and positive progress
                    // does the reverse.
                    if (value < 0f) {
                        targetAnchor = (SwipeAnchor) this.firstArg;
                        referenceAnchor = (SwipeAnchor) this.thirdArg;
                    } else {
                        targetAnchor = (SwipeAnchor) this.thirdArg;
                        referenceAnchor = (SwipeAnchor) this.firstArg;
                    }
                    ViewParent parent = view.getParent();
                    View parentView = parent instanceof View ? (View) parent : null;
                    SwipeAnchor primaryAnchor = referenceAnchor;
                    SwipeAnchor anchor = targetAnchor;
                    if (anchor == null) {
                        anchor = primaryAnchor;
                    }
                    if (referenceAnchor == null || !referenceAnchor.enabled || parentView == null) {
                        view.getWidth();
                    } else {
                        parentView.getWidth();
                    }
                    // The anchor's sizeFn gets the parent's height when the anchor is enabled and
                    // the view has a View parent, and the view's own height otherwise; when both
                    // anchor slots are null the base is 0 and the view does not move.
                    if (anchor == null || !anchor.enabled || parentView == null) {
                        int height = view.getHeight();
                        fallbackAxis = (float) (anchor != null ? RuntimeUtils.toInt(anchor.sizeFn.invoke(height)) : 0);
                    } else {
                        fallbackAxis = (float) RuntimeUtils.toInt(anchor.sizeFn.invoke(parentView.getHeight()));
                    }
                    view.setTranslationX(0f * magnitude);
                    // The vertical offset scales linearly with progress: if sizeFn yields 200 and
                    // progress is -0.5, magnitude is 0.5 and translationY becomes 100. Any
                    // direction therefore comes from the sign of sizeFn's result, not from the
                    // sign of the progress.
                    view.setTranslationY(fallbackAxis * magnitude);
                }
                return Unit.INSTANCE;
            case 1:
                android.os.Handler handler = (android.os.Handler) this.firstArg;
                // The queued runnable is removed and the pending marker cleared before the list in
                // fourthArg is passed to postAll, so the earlier post does not stay queued next to
                // the new ones.
                handler.removeCallbacks((Runnable) this.secondArg);
                ((PendingState) this.thirdArg).pendingTask = null;
                MessageQueueHelper.postAll(handler, (List) this.fourthArg);
                return Unit.INSTANCE;
            case 2:
                // The supplier in fourthArg is invoked and dispatched only when thirdArg reads as
                // true (asBoolean is given false as its default) and the holder in secondArg is
                // active.
                if (AppUtils.asBoolean(this.thirdArg, false) && DispatcherUtils.isDispatcherActive((MutableStateHolder2) this.secondArg)) {
                    MutableStateHolder2 delegate = (MutableStateHolder2) this.firstArg;
                    delegate.dispatch(((Function0) this.fourthArg).invoke());
                }
                return null;
            case 3: {
                BooleanHolder result = (BooleanHolder) this.fourthArg;
                if (result.element) {
                    ContourRenderTask task = (ContourRenderTask) this.thirdArg;
                    // Work starts only when the flag in fourthArg is set and the task is either
                    // forced or the condition supplier in secondArg currently holds.
                    if (task.forced || AppUtils.checkCondition((Function0) this.secondArg)) {
                        List items = task.items;
                        ArrayList convertedItems = ListUtils.copyOf(items);
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            ItemConverter.addNext(convertedItems, iterator);
                        }
                        ResultPair eligibility = ContourPolicy.evaluateState(task.session, convertedItems);
                        Object firstValue = eligibility.first;
                        // A non-eligible state is reported through onResult, but the method does
                        // not stop: it still computes and dispatches a render result.
                        if (firstValue != EligibilityState.ELIGIBLE) {
                            task.onResult.invoke(firstValue, eligibility.second);
                        }
                        String resolvedKey = task.resolver.resolveKey(task.session, task.key);
                        List renderItems = task.items;
                        ArrayList convertedRenderItems = ListUtils.copyOf(renderItems);
                        Iterator renderIterator = renderItems.iterator();
                        while (renderIterator.hasNext()) {
                            ItemConverter.addNext(convertedRenderItems, renderIterator);
                        }
                        RenderResult renderResult = ContourPolicy.computeResult(
                            task.session,
                            task.contentKey,
                            resolvedKey,
                            convertedRenderItems,
                            task.animated,
                            task.forced
                        );
                        // Only an unforced, animated RENDER decision is recorded, and it is
                        // recorded before the suppression check below.
                        if (!task.forced && renderResult == RenderResult.RENDER && task.animated) {
                            task.resolver.recordRender(task.session, task.key, task.contentKey);
                        }
                        // The condition is checked again here, so a forced task whose condition is
                        // false still ends suppressed: computeResult may return RENDER, nothing is
                        // recorded because forced is true, and SUPPRESS is dispatched.
                        if (renderResult == RenderResult.RENDER && !AppUtils.checkCondition((Function0) this.secondArg)) {
                            renderResult = RenderResult.SUPPRESS;
                        }
                        MutableStateHolder2 delegate2 = (MutableStateHolder2) this.firstArg;
                        delegate2.dispatch(renderResult);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                FbUserSession userSession = ((MessengerMetaAiRsysDelegate) this.thirdArg).userSession;
                AudioModule audioModule = ((RsysRtcEngine) ((RsysEngineHolder) this.secondArg)).rsysEngine.getAudioModule();
                if (audioModule != null) {
                    VoiceStateBundle bundle = (VoiceStateBundle) this.firstArg;
                    AudioStateManagerProxy audioStateProxy = bundle.audioState;
                    MetaAiVoiceStateProxy metaAiVoiceStateProxy = bundle.metaAiVoiceState;
                    CallInfoStore callInfoStore = (CallInfoStore) this.fourthArg;
                    // The session, voice state proxy and call info store are checked; the audio
                    // state proxy is passed on unchecked.
                    Preconditions2.checkNotNullSession(userSession);
                    Preconditions2.checkNotNull(metaAiVoiceStateProxy);
                    Preconditions2.checkNotNullValue(callInfoStore);
                    ClientContextBuilder builder = new ClientContextBuilder();
                    builder.session = userSession;
                    builder.module = audioModule;
                    builder.audioProxy = audioStateProxy;
                    builder.voiceStateProxy = metaAiVoiceStateProxy;
                    builder.callInfoStore = callInfoStore;
                    // This volatile write comes after every builder field is set, so under the
                    // Java memory model those plain writes are ordered before it.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return CallClientContextConverter$CProxy.convertToMcfReference(builder);
                }
                throw RuntimeUtils.throwNullIllegalState();
            }
            case 5: {
                FbUserSession userSession = ((MessengerMetaAiRsysDelegate) this.thirdArg).userSession;
                AudioModule audioModule = ((RsysRtcEngine) ((RsysEngineHolder) this.secondArg)).rsysEngine.getAudioModule();
                // Same inputs and the same throw on a missing audio module as case 4, but the
                // parts go straight to createFeatures.
                if (audioModule != null) {
                    VoiceStateBundle bundle = (VoiceStateBundle) this.firstArg;
                    return FeatureHolders.createFeatures(userSession, bundle.audioState, audioModule, (CallInfoStore) this.fourthArg, bundle.metaAiVoiceState);
                }
                throw RuntimeUtils.throwNullIllegalState();
            }
            case 9:
                ServiceLocator7 provider = (ServiceLocator7) this.secondArg;
                // The listener in thirdArg is removed for two keys, fourthArg and then firstArg.
                CoroutineUtils.getSharedPrefs(provider.provider).removeKeyListener((PrefKeyListener) this.thirdArg, (PrefKey) this.fourthArg);
                CoroutineUtils.getSharedPrefs(provider.provider).removeKeyListener((PrefKeyListener) this.thirdArg, (PrefKey) this.firstArg);
                return Unit.INSTANCE;
            default:
                ((MetadataDispatcher) this.thirdArg).dispatchMetadata((ThreadMetadata3) this.fourthArg, this.firstArg, this.secondArg);
                return Unit.INSTANCE;
        }
    }
}
