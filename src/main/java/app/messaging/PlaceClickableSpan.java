/*
 * Handles a tap on a place mention. It logs a PLACE_TAPPED event with the place id and the span's
 * surface, then opens the place preview. The preview gets a PlaceUiData holding only the place id,
 * name, address and image url; all other fields are null, 0 or false.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Iterator;

public final class PlaceClickableSpan extends BaseClickableSpan {
    public final PlaceSpan span;
    public final PlaceData placeData;

    public PlaceClickableSpan(PlaceSpan span, PlaceData placeData) {
        super();
        this.enabled = span.enabled;
        this.span = span;
        this.placeData = placeData;
    }

    @Override
    public void onClick(View view) {
        // The context comes from the view through ProviderFactory and is used both for the
        // activity check and for the launcher.
        Context context = view.getContext();
        AnalyticsEvent event = ThreadStateFactory.createInitial(LazyMode.PLACE_TAPPED);
        event.addString("place_id", this.placeData.placeId);
        EntryView surface = this.span.surface;
        event.addEntry(surface);
        event.log();
        ActionHandlers spanTags = this.span.spanTags;
        if (spanTags != null) {
            Iterator it = ActionHandlers.iteratorFor(TimedEventListener.class, spanTags);
            while (it.hasNext() && !ViewHelpers2.nextKeyIs(TimedEventListener.class, it)) {
            }
        }
        FragmentActivity fragmentActivity = null;
        // A context that is not a FragmentActivity still opens the preview, with a null activity
        // passed.
        if (context instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) context;
        }
        PlacePreviewLauncher.open(context, fragmentActivity, this.span.session, surface, new PlaceUiData(null, null, null, null, null, null, null, this.placeData.placeId, this.placeData.name, null, this.placeData.address, null, null, null, this.placeData.imageUrl, null, null, null, 0, false), null, spanTags);
    }
}
