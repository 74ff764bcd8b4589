/*
 * Value describing a list entry by its items, title, subtitle, footer and action, all null by
 * default. It is compared and hashed over every field, so two states with the same content are
 * interchangeable as keys.
 */
package app.messaging;

import java.util.List;

public final class ListItemState2 {
    public List items = null;
    public String title = null;
    public String subtitle = null;
    public String footer = null;
    public ConnectionStatus2 action = null;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ListItemState2)) {
                return false;
            }
            ListItemState2 listItemState2 = (ListItemState2) obj;
            // Each field goes through Preconditions2.areEqual, so the list is compared by its own
            // equals.
            if (!Preconditions2.areEqual(this.items, listItemState2.items) || !Preconditions2.areEqual(this.title, listItemState2.title) || !Preconditions2.areEqual(this.subtitle, listItemState2.subtitle) || !Preconditions2.areEqual(this.footer, listItemState2.footer) || !Preconditions2.areEqual(this.action, listItemState2.action)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash nests the fields from items outward to action, which is the reverse of the
        // order the call reads in.
        return ArgChecks.combineHash(this.action, ArgChecks.combineHash(this.footer, ArgChecks.combineHash(this.subtitle, ArgChecks.combineHash(this.title, ArgChecks.hashOf(this.items)))));
    }
}
