/*
 * Handles taps on message entities for one thread. Only a SearchEntry does anything: its citation
 * source's title and URL become an AISearchSource, which is handed to the host's search handler
 * with the thread key and touch position. All other listed entity types are ignored, and an
 * unrecognised type throws.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.threadview.model.xma.citations.AISearchSource;

public final class SearchClickListener implements TouchGestureHandler {
    public final SheetController host;
    public final ThreadKey threadKey;

    public SearchClickListener(ThreadKey threadKey, SheetController host) {
        this.host = host;
        this.threadKey = threadKey;
    }

    @Override
    public boolean consumesTouch() {
        return false;
    }

    @Override
    public void onItemClick(View view, TitleProvider spec, NamedValueBase entity, float touchX, float touchY) {
        if (entity instanceof SearchEntry) {
            CitationSource source = ((SearchEntry) entity).source;
            String sourceTitle = source.title;
            String sourceUrl = source.url;
            // Only the title and URL carry over; the other three AISearchSource arguments are
            // null.
            AISearchSource aiSearchSource = new AISearchSource(sourceTitle, null, sourceUrl, null, null);
            SheetController sheetController = this.host;
            SizeEnum completionKey = SheetController.defaultSheetKey;
            ThreadKey threadKey = this.threadKey;
            SearchHandler searchHandler = sheetController.searchHandler;
            // The search is dispatched with null for the third argument and an empty string for
            // the fourth; touchX and touchY pass through unchanged.
            searchHandler.dispatchSearch(threadKey, aiSearchSource, null, "", touchX, touchY);
        } else if (entity instanceof CardEntry) {
        } else if (entity instanceof BoldEntity) {
        } else if (entity instanceof RichEntry) {
        } else if (entity instanceof ImageEntry) {
        } else if (entity instanceof TextEntity) {
        } else if (entity instanceof TableEntry) {
        } else if (entity instanceof ListEntry) {
        } else if (entity instanceof ReplaceTextEntity) {
        } else if (entity instanceof LinkEntity) {
        } else if (entity instanceof HeaderEntry) {
        } else if (entity instanceof FooterEntry) {
        } else if (entity instanceof DividerEntry) {
        } else {
            // ButtonEntry is the last accepted type; any entity outside the listed types reaches
            // unreachable() and that error is thrown.
            if (!(entity instanceof ButtonEntry)) {
                throw CoroutineUtils.unreachable();
            }
        }
    }
}
