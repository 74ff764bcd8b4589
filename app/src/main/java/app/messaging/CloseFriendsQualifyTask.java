/*
 * Calls the supplied function with the captured story when run, deferring that callback to
 * whatever executor or handler the task is posted on.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class CloseFriendsQualifyTask implements Runnable {
    public static final String __redex_internal_original_name = "CloseFriendsStoriesCardComponent$render$4$qualify$1";
    public final Function1 function;
    public final VideoStory item;

    public CloseFriendsQualifyTask(VideoStory story, Function1 function1) {
        this.function = function1;
        this.item = story;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.function.invoke(this.item);
    }
}
