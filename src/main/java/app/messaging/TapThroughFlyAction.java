/*
 * Sends a viewer card flying in response to a tap, passing all of its captured state to
 * CardStack.flyCard with a final flag of true. This includes the item, the active top item, the
 * shown top card, the in-flight and flying id holders, the positions after the tap, the item id
 * set and the addFlying callback. The invocation argument is ignored and the result is always
 * Unit.
 */
package app.messaging;

import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TapThroughFlyAction extends LambdaBase implements Function1 {
    public final /* synthetic */ ViewerItem item;
    public final /* synthetic */ SheetDelegate tapThroughPress;
    public final /* synthetic */ AnimationHandle inFlightIds;
    public final /* synthetic */ ViewerItem activeTopItem;
    public final /* synthetic */ List positionsAfterTap;
    public final /* synthetic */ java.util.Set flying;
    public final /* synthetic */ AnimationHandle shownTopCard;
    public final /* synthetic */ CardStack cardStack;
    public final /* synthetic */ MutableStateHolder2 flyingCardIds;
    public final /* synthetic */ Function1 addFlying;
    public final /* synthetic */ HashSet itemIds;

    /**
     * The parameter order differs from the field order. The first two handles become inFlightIds
     * and shownTopCard, and the two ViewerItems become item and activeTopItem.
     */
    public TapThroughFlyAction(AnimationHandle animationHandle, AnimationHandle animationHandle2, MutableStateHolder2 mutableStateHolder2, ViewerItem viewerItem, ViewerItem viewerItem2, CardStack cardStack, SheetDelegate sheetDelegate, HashSet hashSet, List list, java.util.Set set, Function1 function1) {
        super(1);
        this.item = viewerItem;
        this.tapThroughPress = sheetDelegate;
        this.inFlightIds = animationHandle;
        this.activeTopItem = viewerItem2;
        this.positionsAfterTap = list;
        this.flying = set;
        this.shownTopCard = animationHandle2;
        this.cardStack = cardStack;
        this.flyingCardIds = mutableStateHolder2;
        this.addFlying = function1;
        this.itemIds = hashSet;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument order here differs from the constructor's, so any change to flyCard's
        // signature must be matched against these field names.
        CardStack.flyCard(this.inFlightIds, this.shownTopCard, this.flyingCardIds, this.activeTopItem, this.item, this.cardStack, this.tapThroughPress, this.itemIds, this.positionsAfterTap, this.flying, this.addFlying, true);
        return Unit.INSTANCE;
    }
}
