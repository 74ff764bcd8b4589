package app.messaging;

import java.util.List;

/**
 * Holds two raw List references that callers read and replace directly.
 */
public final class ListPairHolderTwo {
    public List first;
    public List second;
}
