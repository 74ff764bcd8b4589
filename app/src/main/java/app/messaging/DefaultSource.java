/*
 * The contact results a list shows, in order; filterNewContacts returns a new one with the new
 * contacts appended.
 */
package app.messaging;

import java.util.List;

public class DefaultSource {
    public final List items;

    public DefaultSource(List items) {
        this.items = items;
    }
}
