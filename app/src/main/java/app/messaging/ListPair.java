/*
 * Holds two raw List references named primary and secondary.
 */
package app.messaging;

import java.util.List;

public final class ListPair {
    public List primary;
    public List secondary;
}
