package app.messaging;

import java.util.List;

/** A mode paired with its items. */
public final class ModeConfig {
    public final Integer mode;
    public final List items;

    public ModeConfig(Integer mode, List items) {
        this.mode = mode;
        this.items = items;
    }
}
