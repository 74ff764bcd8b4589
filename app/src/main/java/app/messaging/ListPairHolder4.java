package app.messaging;

import java.util.List;

/**
 * Holds two raw List references, both null until callers assign them.
 */
public final class ListPairHolder4 {
    public List first;
    public List second;
}
