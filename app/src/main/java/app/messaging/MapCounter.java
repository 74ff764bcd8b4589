/*
 * Holds two raw Maps and an int count that nothing ties to their sizes.
 */
package app.messaging;

import java.util.Map;

public final class MapCounter {
    public Map first;

    public Map second;

    public int count;
}
