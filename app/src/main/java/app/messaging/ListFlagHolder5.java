/*
 * Immutable pair of an enabled flag and a list; the list reference is stored as given, so changes
 * made through it by others remain visible here.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class ListFlagHolder5 {
    @NeverInline
    public ListFlagHolder5(boolean enabled, List list) {
        this.enabled = enabled;
        this.items = list;
    }
    public final boolean enabled;
    public final List items;
}
