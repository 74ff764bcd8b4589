/*
 * Places a tag at x and y with an attribute map and visibility and active flags.
 */
package app.messaging;

import java.util.Map;

public final class TagState {
    public int x;
    public int y;
    public String tag;
    public Map attributes;
    public boolean visible;
    public boolean active;
}
