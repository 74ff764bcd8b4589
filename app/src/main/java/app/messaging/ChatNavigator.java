package app.messaging;

import java.util.Collection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The navigation back stack of the chat screens (NavBackStackStore keeps it; VoiceRefreshGuard
 * wraps one). Keys are MediaViewerResult navigation keys; the bottom entry is the root, which the
 * pop methods keep. The default and static methods are the other names that the screens call the
 * same operations by; a static one takes the navigator as an Object or as its last argument.
 */
public interface ChatNavigator {
    void addListener(Function0 listener);

    void removeListener(Function0 listener);

    /** Pops the top entry unless it is the root; false when nothing was popped. */
    boolean pop();

    /** The top entry, or with includeOverlays false the top entry that is no overlay or sheet. */
    MediaViewerResult peek(boolean includeOverlays);

    /** Pops up to count bottom sheets from the top. */
    void popBottomSheets(int count);

    boolean contains(MediaViewerResult key);

    void push(MediaViewerResult key, boolean alternate);

    /** Mode 0 pushes, 1 replaces the top, 2 resets to the key as root, 3 moves the key to the top. */
    void navigate(MediaViewerResult key, Integer mode);

    void removeAll(Collection keys);

    void removeIf(Function1 predicate);

    /** Pops up to count entries, never the root. */
    void popCount(int count);

    /** Pops every entry above the root. */
    void popToRoot();

    /** A key that is no longer on the stack was dismissed. */
    default boolean isDismissed(MediaViewerResult key) { return !contains(key); }

    default void unregisterDismissListener(Function0 listener) { removeListener(listener); }

    default void navigate(MediaViewerResult key, boolean alternate) { push(key, alternate); }

    default void showSheet(MediaViewerResult key, boolean alternate) { push(key, alternate); }

    default boolean goBack() { return pop(); }

    default boolean dismiss() { return pop(); }

    default boolean popBackStack() { return pop(); }

    default void pop(int count) { popCount(count); }

    default void popBackStack(int count) { popCount(count); }

    default MediaViewerResult currentEntry(boolean includeOverlays) { return peek(includeOverlays); }

    default MediaViewerResult getVoiceSnapshot(boolean includeOverlays) { return peek(includeOverlays); }

    static void navigate(MediaViewerResult key, ChatNavigator navigator) { navigator.push(key, false); }

    static void navigateTo(MediaViewerResult key, ChatNavigator navigator) { navigator.push(key, false); }

    static void push(MediaViewerResult key, ChatNavigator navigator) { navigator.push(key, false); }

    static void openSheet(MediaViewerResult key, ChatNavigator navigator) { navigator.push(key, false); }

    /** The top entry that is no overlay or sheet. */
    static MediaViewerResult currentKey(ChatNavigator navigator) { return navigator.peek(false); }

    static MediaViewerResult currentOf(ChatNavigator navigator) { return navigator.peek(false); }

    static MediaViewerResult currentEntry(ChatNavigator navigator) { return navigator.peek(false); }

    /** Pops the top entry of the navigator given as an Object. */
    static void dismiss(Object navigator) { ((ChatNavigator) navigator).pop(); }

    static void popBack(Object navigator) { ((ChatNavigator) navigator).pop(); }

    static void refresh(Object navigator) { ((ChatNavigator) navigator).pop(); }

    static void navigate(Object navigator) { ((ChatNavigator) navigator).pop(); }

    /** Pops every entry above the root of the navigator given as an Object. */
    static void resetTo(Object navigator) { ((ChatNavigator) navigator).popToRoot(); }

    static void dismissAll(Object navigator) { ((ChatNavigator) navigator).popToRoot(); }
}
