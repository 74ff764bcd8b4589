package app.messaging;

import java.util.List;

/**
 * The list stays null until assigned; volatile makes a write visible to other threads.
 */
public final class ListHolder13 {
    public volatile List list;

    public ListHolder13() {
    }

    public ListHolder13(int i) {
    }
}
