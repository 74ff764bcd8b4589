/*
 * Handles clicks on search result actions and suggested-message chips. Modes 0 to 2 forward a
 * primary tap, a see-more tap or a secondary tap, with the label and position, to the section's
 * listener. Mode 1 also logs a see-more CTA journey event. Any other mode sends the tapped
 * suggestion as a new message. Every branch runs between a TraceLogger2 begin and end.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchCtaTap;
import com.facebook.xapp.messaging.composer.send.event.SendMessageEvent;
import com.facebook.xapp.messaging.composer.suggested.event.SuggestedMessageClickEvent;

import java.util.List;

import redex.$StoreFenceHelper;

public final class SearchCtaClickListener implements View.OnClickListener {

    /**
     * A PeopleSearchSection in modes 0 to 2, and a SuggestedMessagesBar otherwise.
     */
    public final Object source;
    /**
     * The item id forwarded to the search listener, or the suggestion text sent as the message
     * body.
     */
    public final String label;
    /**
     * The item position forwarded to the listener, or the suggestion index in the default mode.
     */
    public final int position;
    public final int mode;

    public SearchCtaClickListener(Object source, String label, int position, int mode) {
        this.mode = mode;
        this.source = source;
        this.label = label;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                int i = TraceLogger2.begin(2097364237);

                PeopleSearchSection section = (PeopleSearchSection) this.source;
                java.util.Set set = PeopleSearchSection.ITEM_TYPES;

                SearchItemListener listener = (SearchItemListener) section.listenerRef.get();
                // If the listener is gone, the tap is dropped without any other effect.
                if (listener != null) {
                    listener.onItemAction(SearchItemAction.PRIMARY_TAP, "", this.label, this.position);
                }

                TraceLogger2.end(34807692, i);
                break;
            }
            case 1: {
                int i = TraceLogger2.begin(-1001854882);

                PeopleSearchSection section = (PeopleSearchSection) this.source;
                java.util.Set set = PeopleSearchSection.ITEM_TYPES;
                LazyProvider4.ensureOpen(section.loggerLazy);

                // The journey event is logged before the listener null check, so it is recorded
                // even when the tap is dropped.
                SearchJourneyLogger.log(section.journeyTracker, new SearchCtaTap("see_more_pymk"));

                SearchItemListener listener = (SearchItemListener) section.listenerRef.get();
                if (listener != null) {
                    listener.onItemAction(SearchItemAction.SEE_MORE, "", this.label, this.position);
                }

                TraceLogger2.end(1798190116, i);
                break;
            }
            case 2: {
                int i = TraceLogger2.begin(252187739);

                PeopleSearchSection section = (PeopleSearchSection) this.source;
                java.util.Set set = PeopleSearchSection.ITEM_TYPES;

                SearchItemListener listener = (SearchItemListener) section.listenerRef.get();
                if (listener != null) {
                    // Same forwarding as mode 0 but with the secondary action, and no journey
                    // event is logged.
                    listener.onItemAction(SearchItemAction.SECONDARY_TAP, "", this.label, this.position);
                }

                TraceLogger2.end(-1116252458, i);
                break;
            }
            default: {
                int i = TraceLogger2.begin(-1450170994);

                Object source = this.source;
                String label = this.label;
                int position = this.position;

                SuggestedMessagesBar bar = (SuggestedMessagesBar) source;
                List list = SuggestedMessagesBar.SUGGESTIONS;
                EmojiTarget target = bar.target;

                Preconditions2.checkParameter(label, 0);

                SuggestedMessageClickEvent suggestedMessageClickEvent = new SuggestedMessageClickEvent();
                suggestedMessageClickEvent.index = position;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The click event carrying the suggestion index is dispatched before the send
                // event.
                target.dispatch(suggestedMessageClickEvent);

                MessageDraft draft = new MessageDraft();
                draft.text = label;
                // Each send gets a new client id from the generator, so tapping the same
                // suggestion twice produces two distinct drafts.
                String str = String.valueOf(IdGenerator.nextId());
                draft.clientId = str;

                // The draft is wrapped in a send event and dispatched through the same target as
                // the click event.
                target.dispatch(SendMessageEvent.create(draft, StringTable6.get(226)));
                TraceLogger2.end(-382106678, i);
                break;
            }
        }
    }
}
