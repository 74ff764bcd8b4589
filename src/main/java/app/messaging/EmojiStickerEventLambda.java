/*
 * Five-argument callback whose kind, fixed at construction, picks one of six actions on the
 * captured target: notify a drawable target, update a footer, log an emoji tab render event,
 * report sticker tag impressions, apply four integers to a range applier, or send a short value to
 * a sink. Kinds 1 and 3 act only when the first argument unboxes to true. Every kind except 4 runs
 * its trailing arguments through the check helpers before acting.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import com.facebook.xapp.messaging.composer.emoji.event.EmojiTabDataRenderedEvent;
import com.facebook.xapp.messaging.composer.sticker.event.StickerTagsImpressionEvent;
import com.google.common.collect.ImmutableList;

import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class EmojiStickerEventLambda extends LambdaBase implements Function5 {
    /**
     * Selects the branch in invoke, and any value above 4 falls to the default branch. The target
     * must be of the type that branch casts it to, or invoke fails with a cast error.
     */
    public final int kind;
    public final Object target;

    public EmojiStickerEventLambda(Object obj, int i) {
        super(5);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (this.kind) {
            case 0:
                DrawableFactory.checkArgument(obj3);
                ParameterChecks.checkArguments(obj4, obj5);
                DrawableFactory.notifyTarget(this.target);
                break;
            case 1:
                boolean z = CollectionFactory.unboxBoolean(obj);
                DrawableFactory.checkArgument(obj3);
                ParameterChecks.checkArguments(obj4, obj5);
                if (z) {
                    Footer.update((Footer) this.target);
                }
                break;
            case 2:
                DrawableFactory.checkArgument(obj3);
                ParameterChecks.checkArguments(obj4, obj5);
                ((EmojiPickerComponent) this.target).eventLogger.logEvent(new EmojiTabDataRenderedEvent(0));
                break;
            case 3:
                boolean z2 = CollectionFactory.unboxBoolean(obj);
                DrawableFactory.checkArgument(obj3);
                ParameterChecks.checkArguments(obj4, obj5);
                if (z2) {
                    // The impression is sent only when the panel has a non-empty tag list and an
                    // event handler. If either is missing, the call does nothing. A null surface
                    // or source throws the exception built with "Required value was null.".
                    StickerPanelState stickerPanelState = (StickerPanelState) this.target;
                    List list = stickerPanelState.stickerTags;
                    if (list != null && !list.isEmpty()) {
                        EventHandler6 eventHandler6 = stickerPanelState.eventHandler;
                        if (eventHandler6 != null) {
                            ComposerEventHolder composerEventHolder = new ComposerEventHolder(0);
                            List tags = stickerPanelState.stickerTags;
                            if (stickerPanelState.surface == null) {
                                throw CollectionFactory.newStateException("Required value was null.");
                            }
                            if (stickerPanelState.source == null) {
                                throw CollectionFactory.newStateException("Required value was null.");
                            }
                            Preconditions2.checkNotNull(tags);
                            StickerTagsImpressionEvent stickerTagsImpressionEvent = new StickerTagsImpressionEvent();
                            // The tags are held in an ImmutableList, so the event cannot be
                            // changed through it after it is handed to the handler.
                            stickerTagsImpressionEvent.tags = ImmutableList.copyOf((Iterable) tags);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            composerEventHolder.event = stickerTagsImpressionEvent;
                            eventHandler6.handle(composerEventHolder);
                        }
                    }
                }
                break;
            case 4:
                int unboxInt = CollectionFactory.unboxInt(obj);
                int unboxInt2 = ParameterChecks.unboxIntAndCheck(obj2, obj3);
                int unboxInt3 = CollectionFactory.unboxInt(obj4);
                int unboxInt4 = CollectionFactory.unboxInt(obj5);
                // Five arguments become four integers here: the second and third are combined by
                // unboxIntAndCheck into one value. The first, that value, the fourth and the fifth
                // go to the applier in that order.
                ValueRangeApplier.apply((ValueRangeApplier) this.target, unboxInt, unboxInt2, unboxInt3, unboxInt4);
                break;
            default:
                DrawableFactory.checkArgument(obj3);
                ParameterChecks.checkArguments(obj4, obj5);
                ((ShortValueSink) this.target).accept((short) 2);
                break;
        }
        return Unit.INSTANCE;
    }
}
