/*
 * Packs five unrelated story and call callbacks into one Kotlin Function1. The constructor records
 * a branch selector in type plus five untyped slots, and invoke casts those slots differently in
 * each branch before running it. Branch 0 notifies a search source for each user, 1 routes a story
 * reaction undo, 2 forwards to an event logger, and 3 subscribes to a state property inside a
 * trace section. Any other type shows the first page while a controller is not active. invoke
 * returns Unit.INSTANCE on every path that completes.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxCallback;
import com.facebook.rsys.state.gen.State;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StoryCallback extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0 to 3 falls to the default branch.
     */
    public final int type;
    public final Object bucket;
    public final Object owner;
    public final String label;
    public final Object items;
    public final Object extra;

    public StoryCallback(Object owner, Object extra, Object bucket, Object items, String label, int type) {
        super(1);
        this.type = type;
        this.items = items;
        this.bucket = bucket;
        this.owner = owner;
        this.label = label;
        this.extra = extra;
    }

    /**
     * Builds a default-branch callback: no case matches type 4, so invoke reads bucket as the
     * controller, owner as the pager helper and items as the page list, and extra stays null.
     */
    public StoryCallback(AnimatorController animatorController, PagerHelper pagerHelper, ImmutableList list, String label) {
        super(1);
        this.type = 4;
        this.bucket = animatorController;
        this.owner = pagerHelper;
        this.label = label;
        this.items = list;
        this.extra = null;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                Iterator iterator = ResultWrapper.iteratorOf(this.items);
                while (iterator.hasNext()) {
                    User user = MessagingUtils.nextUser(iterator);
                    SearchSource source = (SearchSource) this.bucket;
                    if (source != null) {
                        // The message type is NEW_VIDEO when the owner's enabled flag is set and
                        // NEW_AUDIO otherwise, and the user's display name is converted to a long
                        // for the last argument. A null source skips the notification, but the
                        // loop still walks every user.
                        source.notifyUpdate((CallSectionType) this.extra, ((TextStateHolder2) this.owner).enabled ? MessageType2.NEW_VIDEO : MessageType2.NEW_AUDIO, null, this.label, CallModelFactory.toLong(MessagingUtils.getDisplayName(user)));
                    }
                }
                break;
            }
            case 1: {
                // obj is the undo flag. Not undo but undoable completes owner with a null Boolean,
                // and undo plus undoable starts the undo. Both cases that are not undoable fall
                // through to register a ReactionCallback on the viewer's event bus.
                boolean undo = CollectionFactory.toBoolean(obj);
                Boolean result = CollectionFactory.nullBoolean();
                StoryViewerState viewerState = (StoryViewerState) this.items;
                boolean undoable = StoryViewerState.isUndoable(viewerState);
                if (!undo) {
                    if (undoable) {
                        ResultWrapper.complete(this.owner, result);
                        break;
                    }
                } else if (undoable) {
                    try {
                        ((ReactionUndoManager) ServiceLocator4.get(StoryViewerState.getContext(viewerState), 115462)).undo((UndoRequest) this.extra, (Function1) this.owner);
                        break;
                    } catch (Exception e) {
                        Logger4.logError("MontageViewerPageFragment", "Failed to start Story reaction undo", e);
                        // When the undo fails to start, owner still receives the null Boolean
                        // result.
                        ResultWrapper.complete(this.owner, result);
                        break;
                    }
                }
                ReactionOwner reactionOwner = (ReactionOwner) this.bucket;
                String label = this.label;
                ServiceLocator7.get(viewerState.eventBus).addListener(new ReactionCallback(reactionOwner, viewerState, label));
                break;
            }
            case 2: {
                long num = CollectionFactory.toLong(obj);
                EventLogger12 logger = (EventLogger12) this.items;
                String label = this.label;
                // A null label is passed to the logger as an empty string.
                if (label == null) {
                    label = "";
                }
                Number first = (Number) this.bucket;
                Number second = (Number) this.extra;
                logger.logWithCallback((MailboxCallback) this.owner, first, second, label, num);
                break;
            }
            case 3: {
                SubscriptionEvent event = (SubscriptionEvent) obj;
                Preconditions2.checkNotNull(event);
                SelectPropertyAction action = SelectPropertyAction.INSTANCE;
                Object items = this.items;
                Object bucket = this.bucket;
                String label = this.label;
                Object extra = this.extra;
                Object owner = this.owner;
                ResultHandler2 handler = new ResultHandler2(extra, items, bucket, owner, label, 1);
                // The section is ended both on the normal path and before rethrowing, so every
                // begin has a matching end.
                TraceSection.beginSection("SubscriptionInitializerV3.selectProperty", 1507164601);
                try {
                    CallbackWrapper2 wrapper = new CallbackWrapper2(handler, 17);
                    CallModelFactory.subscribe(event, AnimationUtils2.cast(event.state, State.class), action, wrapper);
                } catch (Throwable e) {
                    TraceSection.endSection(1613805709);
                    throw e;
                }
                TraceSection.endSection(-2026555475);
                break;
            }
            default: {
                AnimatorController controller = (AnimatorController) this.bucket;
                // Element 0 of items is shown only while the controller is not active, and setTrue
                // is called before show.
                if (!ListUtils.isActive(controller)) {
                    controller.setTrue();
                    ((PagerHelper) this.owner).show((PageInfo) ProviderFactory.get((ImmutableList) this.items, 0), this.label, 0);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
