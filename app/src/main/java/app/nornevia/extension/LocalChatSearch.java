package app.nornevia.extension;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Local search of the currently open chat.
 *
 * Shows a bottom bar with a button that opens {@link LocalSearchActivity} for the chat
 * and words of the last search. Failures are reported through
 * {@link Settings#hookFailedPrivately} and never thrown.
 */
public final class LocalChatSearch {
    static final String KEY = "local_chat_search";

    /** Chat and query of the last search, set by {@link #query(Object, String)}. */
    private static volatile Object chat;
    private static volatile String words;

    private LocalChatSearch() {}

    /** Attach the local-search bar to the window of the given search view. */
    public static void attach(View searchView) {
        try {
            if (searchView == null || !Settings.enabled(KEY) || !Settings.available(KEY)) {
                return;
            }
            final SavedBar bar = new SavedBar(searchView);
            // Follow the window, then reposition with the keyboard so the bar stays
            // reachable after the keyboard opens.
            searchView.addOnAttachStateChangeListener(bar);
            // The listener only fires on later attaches, so a view that is already attached is
            // handled directly.
            if (searchView.isAttachedToWindow()) {
                bar.onViewAttachedToWindow(searchView);
            }
        } catch (RuntimeException ex) {
            Settings.hookFailedPrivately(KEY, "Couldn't add the saved messages button", ex);
        }
    }

    /** Remembers the chat and words of the search that is about to run. */
    public static void query(Object searchChat, String query) {
        LocalChatSearch.chat = searchChat;
        LocalChatSearch.words = query;
    }

    /** The intent that opens the local search screen for the currently open chat. */
    public static Intent screen(Context context) {
        // Read the volatile field once so the type check and the extra use the same value.
        final Object openChat = chat;
        // With no chat yet, or a chat that isn't Parcelable, there is no intent, and the click
        // starts nothing.
        if (!(openChat instanceof Parcelable)) {
            return null;
        }
        return new Intent(context, LocalSearchActivity.class)
                .putExtra("hush_chat", (Parcelable) openChat)
                .putExtra("hush_chat_key", openChat.toString())
                .putExtra("hush_words", words);
    }

    public static final class SavedBar implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
        private final View list;
        private ViewGroup content;
        private LinearLayout bar;
        private ViewTreeObserver observer;
        private final Rect visible = new Rect();
        private final int[] where = new int[2];

        public SavedBar(View list) {
            this.list = list;
        }

        private static LinearLayout bar(Context context) {
            final SettingsUi ui = new SettingsUi(context, MaterialYouTheme.chatIsLight());
            LinearLayout bar = ui.column();
            bar.setBackgroundColor(ui.background);
            bar.setPadding(ui.dp(16), ui.dp(8), ui.dp(16), ui.dp(8));

            View open = ui.button(new SettingsText(context).get("local_search_open"));
            open.setOnClickListener(search -> startSearch(context, search));
            bar.addView(open);
            return bar;
        }

        private static void startSearch(Context context, View search) {
            // Failures are reported, never thrown into the click handler.
            try {
                Intent screen = screen(context);
                if (screen != null) {
                    context.startActivity(screen);
                }
            } catch (RuntimeException ex) {
                Settings.hookFailedPrivately(KEY, "Couldn't open the saved messages search", ex);
            }
        }

        @Override
        public void onGlobalLayout() {
            if (bar == null || content == null) {
                return;
            }
            // Hide the bar whenever the search view itself isn't shown.
            bar.setVisibility(list.isShown() ? View.VISIBLE : View.GONE);
            content.getWindowVisibleDisplayFrame(visible);
            content.getLocationOnScreen(where);

            // Lift the bar above whatever covers the bottom of the window, e.g. the keyboard.
            int content_height = content.getHeight() + where[1];
            // Margin is how far the content's bottom on screen sits below the visible frame's
            // bottom: content height 2000 at screen y 100 gives 2100, and a visible bottom of 1300
            // gives 800. It is never negative.
            int bottom = Math.max(0, content_height - visible.bottom);
            // The cast holds because the bar is only added to a FrameLayout content view.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bar.getLayoutParams();
            // Only set the params when the margin changes. setLayoutParams requests a new layout,
            // which would call this listener again and loop.
            if (params.bottomMargin != bottom) {
                params.bottomMargin = bottom;
                bar.setLayoutParams(params);
            }
        }

        @Override
        public void onViewAttachedToWindow(View root) {
            try {
                // A bar already exists, so skip this to avoid adding a second bar and listener on
                // a repeated attach.
                if (bar != null) {
                    return;
                }

                View windowContent = root.getRootView().findViewById(android.R.id.content);
                if (!(windowContent instanceof FrameLayout)) {
                    return;
                }

                content = (ViewGroup) windowContent;
                bar = bar(root.getContext());
                // Only create the bottom bar when the window content is a FrameLayout.
                content.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
                observer = content.getViewTreeObserver();
                observer.addOnGlobalLayoutListener(this);
            } catch (RuntimeException ex) {
                Settings.hookFailedPrivately(KEY, "Couldn't show the saved messages button", ex);
            }
        }

        @Override
        public void onViewDetachedFromWindow(View root) {
            // The observer saved at attach can be dead by now, so fall back to the content's
            // current observer.
            if (observer != null && observer.isAlive()) {
                observer.removeOnGlobalLayoutListener(this);
            } else if (content != null) {
                content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
            if (content != null && bar != null) {
                content.removeView(bar);
            }
            // Clearing the fields lets a later attach build a fresh bar.
            observer = null;
            content = null;
            bar = null;
        }
    }
}
