/*
 * Holds seven untyped fields whose meaning depends on kind, and invoke casts them to match. For a
 * non-zero kind, the fields supply the config, resolver, thread key, tray opener, attachment store
 * and drawable providers for a returned ClickHelper of type UNREACTED_ADD_PILL. For kind 0, the
 * lock, done flag and counter make the presence update and pending-entry removal happen on the
 * first invoke only. Later calls just return Unit.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * Shared lambda body. Kind 0 runs a one-shot presence update guarded by {@code lock};
 * any other kind builds the unreacted add-pill click handler.
 */
public final class ReactionPillCommitAction extends LambdaBase implements Function0 {
    /**
     * For kind 0 this is the monitor for the once-only check; for other kinds it is a LazyValue4
     * that yields the ChannelTrayOpener.
     */
    public final Object lock;
    public final Object model;
    public final Object target;
    public final Object valueDelegate;
    public final int kind;
    /**
     * For kind 0 this is an AtomicLong incremented on the first run; for other kinds it is a
     * DataPair whose first element is the DrawableProvider.
     */
    public final Object sessionHolder;
    /**
     * For kind 0 this is the BooleanRef done flag; for other kinds it is the
     * AiBotTextMessageFeature that supplies the thread view data.
     */
    public final Object threadHolder;

    public ReactionPillCommitAction(final int kind, final Object model, final Object target, final Object lock, final Object sessionHolder, final Object valueDelegate, final Object threadHolder) {
        super(0);
        this.kind = kind;
        this.lock = lock;
        this.model = model;
        this.target = target;
        this.valueDelegate = valueDelegate;
        this.threadHolder = threadHolder;
        this.sessionHolder = sessionHolder;
    }

    @Override
    public Object invoke() {
        if (this.kind != 0) {
            final UnreactedAddPillConfig unreactedAddPillConfig = (UnreactedAddPillConfig)this.model;
            final ReactionTypeResolver reactionTypeResolver = (ReactionTypeResolver)((LazyValue4)this.valueDelegate).getValue();
            final ThreadViewData2 threadViewData2 = ((AiBotTextMessageFeature)this.threadHolder).threadViewData;
            final ThreadKey threadKey = threadViewData2.getThreadKey();
            final ChannelTrayOpener channelTrayOpener = (ChannelTrayOpener)((LazyValue4)this.lock).getValue();
            final ReactionDrawableProvider reactionDrawableProvider = (ReactionDrawableProvider)this.target;
            final DrawableProvider drawableProvider = ((DataPair)this.sessionHolder).first;
            final CompositeCallbacks attachmentStore = threadViewData2.getAttachmentStore();
            // All seven inputs are checked before the helper is populated, split across a
            // four-value check and a three-value check.
            TraceUtils.checkFourNotNull(unreactedAddPillConfig, reactionTypeResolver, threadKey, channelTrayOpener);
            MessagingHelpers2.requireAllTypes(reactionDrawableProvider, drawableProvider, attachmentStore);
            final ClickHelper cth = new ClickHelper();
            cth.config = unreactedAddPillConfig;
            cth.reactionTypeResolver = reactionTypeResolver;
            cth.threadKey = threadKey;
            cth.channelTrayOpener = channelTrayOpener;
            cth.reactionDrawableProvider = reactionDrawableProvider;
            cth.drawableProvider = drawableProvider;
            cth.attachmentStore = attachmentStore;
            cth.handlerType = ClickHandlerTypes.UNREACTED_ADD_PILL;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return cth;
        }
        final Object lock = this.lock;
        final BooleanRef doneRef = (BooleanRef)this.threadHolder;
        final AtomicLong atomicLong = (AtomicLong)this.sessionHolder;
        int firstRun;
        // Testing and setting the flag inside one synchronized block means two concurrent invokes
        // on the same lock cannot both see false. As a result, this code increments the counter at
        // most once per flag.
        synchronized (lock) {
            if (doneRef.element) {
                firstRun = 0;
            } else {
                firstRun = 1;
                doneRef.element = true;
                atomicLong.incrementAndGet();
            }
        }
        // The presence update and the removal run after the lock is released, so the lock is not
        // held during those service calls.
        if (firstRun != 0) {
            final ModelHolder modelHolder = (ModelHolder)this.model;
            final ActiveStatusUtils activeStatusUtils = (ActiveStatusUtils)ServiceLocator7.getService(modelHolder.presenceLazy);
            final PresenceKey presenceKey = modelHolder.presenceKey;
            activeStatusUtils.update((PresenceTarget)this.target, presenceKey);
            final SessionStore2 sessionStore2 = (SessionStore2)ServiceLocator7.getService(modelHolder.sessionLazy);
            final Object valueDelegate = this.valueDelegate;
            Preconditions2.checkNotNull(valueDelegate);
            // valueDelegate is the key removed from the session store's pending collection once
            // presence has been updated.
            sessionStore2.pending.remove(valueDelegate);
        }
        return Unit.INSTANCE;
    }
}
