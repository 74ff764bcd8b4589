/*
 * Runs one of two coroutine bodies, picked by kind. Kind 0 fetches a semantic rectangle for a text
 * key and reports a selection update when its mapped distance has changed; any other kind waits
 * out a cooldown and then starts a resnapshot. The untyped slots callback, owner, previousValue
 * and provider are cast differently per branch. cooldownMs is the delay in one branch and an
 * argument to fetchRect in the other. create copies every slot into a fresh instance with kind
 * normalised to 0 or 1, and resumeLabel tracks the single suspension point.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.MutableState;

import com.meta.mdcore.resnapshot.MDCoreResnapshotHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResnapshotJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * A Function1 handed to startResnapshot in the resnapshot branch, or the RectFetcher in kind
     * 0.
     */
    public final Object callback;
    /**
     * The MDCoreResnapshotHandler in the resnapshot branch, or the TextFieldSelectionManager in
     * kind 0.
     */
    public final Object owner;
    /**
     * A byte array passed to startResnapshot, or the previous SemanticRect whose packedBounds the
     * new distance is compared against.
     */
    public final Object previousValue;
    /**
     * An Integer passed to startResnapshot, or the IndexMapper used to map the rectangle's
     * indices.
     */
    public final Object provider;
    public final String key;
    public final long cooldownMs;
    public int resumeLabel;

    public ResnapshotJob(Object callback, Object owner, Object previousValue, Object provider, String key, Continuation completion, int kind, long cooldownMs) {
        super(2, completion);
        this.kind = kind;
        this.callback = callback;
        this.key = key;
        this.cooldownMs = cooldownMs;
        this.previousValue = previousValue;
        this.owner = owner;
        this.provider = provider;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Object callbackValue;
        Object ownerValue;
        Object previousValueLocal;
        Object providerValue;
        String keyValue;
        int nextKind;
        long cooldownMsLocal;
        // Both branches copy the same slots, and any nonzero kind becomes 1.
        if (this.kind != 0) {
            callbackValue = this.callback;
            ownerValue = this.owner;
            previousValueLocal = this.previousValue;
            providerValue = this.provider;
            keyValue = this.key;
            nextKind = 1;
            cooldownMsLocal = this.cooldownMs;
        } else {
            callbackValue = this.callback;
            keyValue = this.key;
            cooldownMsLocal = this.cooldownMs;
            previousValueLocal = this.previousValue;
            ownerValue = this.owner;
            providerValue = this.provider;
            nextKind = 0;
        }
        return new ResnapshotJob(callbackValue, ownerValue, previousValueLocal, providerValue, keyValue, completion, nextKind, cooldownMsLocal);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ResnapshotJob) CoroutineUtils.createCoroutine(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any nonzero kind runs the cooldown-then-resnapshot body.
        if (this.kind != 0) {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.resumeLabel != 0) {
                ResultUnwrapper.throwOnFailure(result);
            } else {
                ResultUnwrapper.throwOnFailure(result);
                long cooldown = this.cooldownMs;
                // A cooldown of zero or less skips both the log and the delay, so the resnapshot
                // starts at once without suspending; e.g. 500 waits 500 ms first.
                if (cooldown > 0L) {
                    MDCoreResnapshotHandler handler = (MDCoreResnapshotHandler) this.owner;
                    handler.syncTracker.logger()
                            .i(StringTable.lookupString(964),
                            LogUtils.formatMessage("Cooldown active: scheduling resnapshot in ", "ms for syncGroupId=", handler.syncGroupId,
                            cooldown));
                    this.resumeLabel = 1;
                    if (DelayHelper.delay(this, cooldown) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
            }
            MDCoreResnapshotHandler handler = (MDCoreResnapshotHandler) this.owner;
            // The pending flag is reset to false before startResnapshot on both the delayed path
            // and the immediate path.
            handler.pending.set(false);
            Function1 callbackFunction = (Function1) this.callback;
            String keyValue = this.key;
            MDCoreResnapshotHandler.startResnapshot(handler, (Integer) this.provider, keyValue, callbackFunction, (byte[]) this.previousValue);
            return Unit.INSTANCE;
        }
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object fetched = result;
        if (this.resumeLabel != 0) {
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            RectFetcher rectFetcher = (RectFetcher) this.callback;
            String keyValue = this.key;
            long cooldown = this.cooldownMs;
            this.resumeLabel = 1;
            // In this branch cooldownMs is passed as the third argument to fetchRect.
            fetched = rectFetcher.fetchRect(keyValue, this, cooldown);
            if (fetched == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        SemanticRect rect = (SemanticRect) fetched;
        // A null rectangle ends the branch with no update.
        if (rect != null) {
            IndexMapper indexMapper = (IndexMapper) this.provider;
            long packedBounds = rect.packedBounds;
            // The high and low 32-bit halves of packedBounds are each mapped through the
            // IndexMapper, and IndexDistance.distance then combines the two mapped values.
            long distance = IndexDistance.distance(indexMapper.mapIndexSecond(LayoutHelpers.highInt(packedBounds)), indexMapper.mapIndexSecond(ProviderFactory.lowInt(packedBounds)));
            SemanticRect cachedResult = (SemanticRect) this.previousValue;
            // An update is sent only when there is no previous rectangle, or when the new distance
            // differs from the previous rectangle's packedBounds.
            if (cachedResult == null || distance != cachedResult.packedBounds) {
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.owner;
                MutableState state = textFieldSelectionManager.A0S;
                // Only report when the text and mapper still match the current selection state
                if (Checks.areEqual(MutableState.A0H(state).A01.text, this.key) && indexMapper == textFieldSelectionManager.A0C) {
                    Function1 function1 = textFieldSelectionManager.A0G;
                    SelectionAnchor selectionAnchor = MutableState.A0H(state).A01;
                    function1.invoke(new SelectionUpdate(selectionAnchor, null, distance));
                    textFieldSelectionManager.A0B = LayoutHelpers.boxLong(distance);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
