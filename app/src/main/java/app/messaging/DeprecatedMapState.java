/*
 * Holder of a count, three strings and a raw Map.
 */
package app.messaging;

import java.util.Map;

/**
 * The annotation makes the compiler warn wherever this class is used.
 */
@Deprecated
public final class DeprecatedMapState {
    public int count;
    public String first;
    public String second;
    public String third;
    public Map values;
}
