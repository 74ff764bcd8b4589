package app.messaging;

import java.util.Collections;
import java.util.List;

/**
 * A named writer state; EMPTY_STATES is the empty list of states.
 */
public final class WriterState {
    public static final List EMPTY_STATES = Collections.emptyList();

    public final String name;

    public WriterState(String name) {
        this.name = name;
    }
}
