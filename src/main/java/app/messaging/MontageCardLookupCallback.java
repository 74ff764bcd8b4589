/*
 * Chooses one card to show for one user from a collection of bucket previews and hands it to a
 * state holder on the handler's thread. Previews are filtered by owner id and their cards are
 * collected in order. The first featured card is chosen, falling back to the first card, or to
 * null when there is none. The choice is posted together with the user id and the found flag.
 */
package app.messaging;

import android.os.Handler;

import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.montage.model.MontageCard;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Ref.BooleanRef;

/** {@link ObjectCallback} that posts the featured (or else the first) card of a user's previews. */
public final class MontageCardLookupCallback implements ObjectCallback {
    public final String userId;
    public final Handler handler;
    public final BooleanRef found;
    public final MutableStateHolder2 stateHolder;

    public MontageCardLookupCallback(Handler handler, MutableStateHolder2 stateHolder, String userId, BooleanRef found){
        this.userId = userId;
        this.handler = handler;
        this.found = found;
        this.stateHolder = stateHolder;
    }

    @Override
    public void onObjectResult(Object object) {
        AbstractCollection previews = (AbstractCollection)object;
        Preconditions2.checkNotNull(previews);
        Handler handler = this.handler;
        BooleanRef found = this.found;
        String userId = this.userId;
        MutableStateHolder2 stateHolder = this.stateHolder;
        ArrayList userPreviews = CollectionFactory.newArrayList();
        for (Object o : previews) {
            // Only previews whose owner id equals userId are kept, and their order is preserved.
            if(Preconditions2.areEqual(((MontageBucketPreview) o).owner.id, userId)){
                userPreviews.add(o);
            }
        }
        ArrayList cards = ListCopier.newSizedList(userPreviews);
        Iterator userPreviewIterator = userPreviews.iterator();
        while(userPreviewIterator.hasNext()) {
            MontageBucketPreview preview = RectFactory.next(userPreviewIterator);
            cards.add(preview.card);
        }

        Iterator cardIterator = cards.iterator();
        MontageCard featuredCard;
        // Stops at the first featured card; e.g. cards [A, B featured, C featured] give B, and
        // running off the end sets featuredCard to null.
        do {
            if(!cardIterator.hasNext()) {
                featuredCard = null;
                break;
            }
            featuredCard = (MontageCard) cardIterator.next();
        } while(!featuredCard.featured);

        // With no featured card the first card is used, or null when the user has no previews;
        // null is still posted.
        if(featuredCard == null){
            MontageCard firstCard = (MontageCard) ListUtils.firstOrNull(cards);
            featuredCard = firstCard;
        }

        // Posting moves the state update onto the handler's thread rather than the thread that
        // delivered this result.
        handler.post(new PreviewUpdate(stateHolder, featuredCard, userId, found));
    }
}
