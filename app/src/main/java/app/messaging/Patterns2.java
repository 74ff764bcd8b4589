/*
 * Shares two static link filters, one for whitespace runs and one for the listed punctuation
 * characters, plus set, map and flag state for each instance.
 */
package app.messaging;

import java.util.Map;

public final class Patterns2 {
    public static final LinkFilter whitespace = new LinkFilter("\\s+");
    public static final LinkFilter punctuation = new LinkFilter("[?!\'\\-.,]");
    public java.util.Set set;
    public Map map;
    public boolean flag;
}
