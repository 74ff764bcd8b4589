/*
 * A one-argument callback with two behaviors chosen by kind. Kind 0 takes a MontageCard and writes
 * its text entries into the viewer sheet's text overlay model. An empty message clears the edited
 * texts and marks the card in value as unedited. Otherwise the card is marked edited, and the
 * entry list at index is replaced in an edited-texts list that is built from the overlay's texts
 * on first use. Any other kind fills an Intent with extras from the owning MessagingNotification,
 * index, message and an optional attribution time. Both return Unit.INSTANCE.
 */
package app.messaging;

import android.content.Intent;

import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.messaging.notify.type.MessagingNotification;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

public final class MontageCardTextLambda extends LambdaBase implements Function1 {
    /**
     * In kind 0 this is the position of the entry list to replace; in the intent branch it is
     * written as an extra.
     */
    public final int index;
    public final Object owner;
    public final String message;
    public final Object value;
    public final int kind;

    public MontageCardTextLambda(Object owner, Object value, String message, int index, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.message = message;
        this.value = value;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0:
                MontageCard card = (MontageCard) arg;
                // The cast runs before the null check, so an argument that is not a MontageCard
                // fails at the cast, not at the check.
                Preconditions2.checkNotNullArgument(card, 0);
                ImmutableList mediaList = card.textEntries;
                List result;
                // Falls back to EmptyList.INSTANCE when the card has no text entries.
                if (mediaList == null || (result = ListUtils.toMutableList(mediaList)) == null) {
                    result = EmptyList.INSTANCE;
                }
                String amountOfText = message;
                MontageCard card_ = (MontageCard) value;
                // This branch checks only the length of message; its content is not used.
                if (amountOfText.length() == 0) {
                    card_.hasEditedText = false;
                    MontageViewerSheet viewerSheet = StoryViewerState.getViewerSheet((StoryViewerState) owner);
                    TextOverlayModel viewer = viewerSheet.textOverlayModel;
                    // Without an overlay model only the card flag changes, and no change
                    // notification is sent.
                    if (viewer != null) {
                        viewer.editedTexts = null;
                        ModelNotifier.notifyChanged(viewer, 2021493700);
                    }
                } else {
                    card_.hasEditedText = true;
                    MontageViewerSheet viewerSheet = StoryViewerState.getViewerSheet((StoryViewerState) owner);
                    TextOverlayModel viewer = viewerSheet.textOverlayModel;
                    if (viewer != null) {
                        List cards = viewer.editedTexts;
                        // The edited-texts list is built lazily from texts the first time an edit
                        // arrives, with each inner entry passed through ListUtils.toMutableList.
                        // When texts is null, editedTexts stays null and the replacement below is
                        // skipped.
                        if (cards == null) {
                            List frames = viewer.texts;
                            if (frames == null) {
                                cards = null;
                            } else {
                                AbstractCollection toAdd = ListCopier2.newCollectionFor(frames);
                                Iterator it = frames.iterator();
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    toAdd.add(ListUtils.toMutableList((Iterable) next));
                                }
                                cards = CollectionFactory.toList(toAdd);
                            }
                            viewer.editedTexts = cards;
                        }
                        // The replacement and its notification are skipped when the list is not
                        // mutable or index is out of range. For example, index 3 with two entries
                        // changes nothing.
                        if (EntryUtils.isMutableList(cards) && cards != null && index >= 0 && index < cards.size()) {
                            cards.set(index, result);
                            ModelNotifier.notifyChanged(viewer, -1017297836);
                        }
                    }
                }
                break;
            default:
                Intent intent = (Intent) arg;
                // The intent must be non-null; the extras below are written to it in place.
                Preconditions2.checkNotNull(intent);
                String keyStringIntern = StringTable3.lookupString(377);
                intent.putExtra(keyStringIntern, true);
                intent.putExtra("event_params", ((MessagingNotification) owner).getEventParams());
                String keyStringIntern2 = StringTable13.getStringByIndex(117);
                intent.putExtra(keyStringIntern2, index);
                String keyStringIntern3 = StringTable13.getStringByIndex(567);
                intent.putExtra(keyStringIntern3, message);
                Number attribution = (Number) value;
                // The attribution time is optional: when value is null, that extra is left out.
                if (attribution != null) {
                    long attributionTime = attribution.longValue();
                    keyStringIntern = StringTable3.lookupString(378);
                    intent.putExtra(keyStringIntern, attributionTime);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
