/*
 * A raw list and title with a flag defaulting to false.
 */
package app.messaging;

import java.util.List;

/** List with flag */
public final class ListFlagHolder {
    public boolean enabled;
    public List items;
    public String title;
}
