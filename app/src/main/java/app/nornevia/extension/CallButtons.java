package app.nornevia.extension;

import java.util.ArrayList;
import java.util.List;

/** Hides call buttons from Messenger's button lists when the setting is on. */
final class CallButtons {
    static final String KEY = "hide_call_buttons";

    private CallButtons() {}

    /** Nulls the call buttons in place, so the list keeps its size. */
    public static void blank(List<Object> parts) {
        try {
            if (parts == null || !app.nornevia.extension.Settings
                    .enabled(KEY)) return;
            for (int index = 0; index < parts.size(); index++) {
                Object part = parts.get(index);
                if (part != null && MarkReadButton.isCall(part))
                    parts.set(index, null);
            }
        } catch (Throwable error) {
            // Any failure is reported and leaves the list with whatever was nulled so far.
            app.nornevia.extension.Settings.hookFailed(
                    KEY, "Can't hide the call buttons", error);
        }
    }

    /** Returns the list without call buttons, or the same list when none
     *  was dropped. */
    public static List<Object> without(List<Object> list) {
        try {
            if (list == null || !app.nornevia.extension.Settings
                    .enabled(KEY)) return list;
            ArrayList<Object> kept = new ArrayList<>(list.size());
            for (Object part : list)
                if (!app.nornevia.extension.MarkReadButton.isCall(part))
                    kept.add(part);
            // When nothing was dropped, callers get the original list rather than a copy.
            return kept.size() == list.size() ? list : kept;
        } catch (Throwable error) {
            // On failure the unfiltered list is returned.
            app.nornevia.extension.Settings.hookFailed(
                    KEY, "Can't hide the call buttons", error);
            return list;
        }
    }
}
