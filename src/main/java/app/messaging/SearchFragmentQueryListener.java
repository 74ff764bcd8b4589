/*
 * Forwards a submitted query to a generated-sticker search fragment. The text is checked, posted
 * through the fragment's lazily resolved delayed value poster and, when the fragment has a query
 * view, shown in that view.
 */
package app.messaging;

import android.widget.TextView;

import com.facebook.stickers.generatedstickers.search.GeneratedStickerSearchFragment;

public final class SearchFragmentQueryListener implements QueryListener {
    public final GeneratedStickerSearchFragment fragment;

    public SearchFragmentQueryListener(GeneratedStickerSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextSubmitted(String str) {
        Preconditions2.checkNotEmpty(str);
        GeneratedStickerSearchFragment generatedStickerSearchFragment = this.fragment;
        ((DelayedValuePoster) generatedStickerSearchFragment.delayedPosterLazy.getValue()).post(str);
        TextView textView = generatedStickerSearchFragment.queryView;
        // The query view may be null; the post above still happens, so only the visible text
        // update is skipped.
        if (textView != null) {
            textView.setText(str);
        }
    }
}
