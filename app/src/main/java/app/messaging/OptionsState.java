package app.messaging;

import java.util.Collections;
import java.util.List;

/**
 * The options a library or connector screen offers: its items; none in the empty state.
 */
public final class OptionsState {
    public final List items;

    public OptionsState() {
        this(Collections.emptyList());
    }

    public OptionsState(List items) {
        this.items = items;
    }
}
