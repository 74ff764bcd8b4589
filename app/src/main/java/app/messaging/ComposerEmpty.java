package app.messaging;

import androidx.compose.runtime.Composer;

/**
 * The composer's empty-slot marker: a remembered value that reads back as this was never stored,
 * so the caller computes and stores it. The names are the ones the screens compare with.
 */
public final class ComposerEmpty {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object INSTANCE = EMPTY;
    public static final Object VALUE = EMPTY;
    public static final Object empty = EMPTY;
    public static final Object Empty = EMPTY;
    public static final Object SENTINEL = EMPTY;
    public static final Object value = EMPTY;
    public static final Object instance = EMPTY;

    private ComposerEmpty() {
    }
}
