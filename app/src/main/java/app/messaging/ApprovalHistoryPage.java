/*
 * Groups a name with a raw List, so nothing checks the element types.
 */
package app.messaging;

import java.util.List;

public final class ApprovalHistoryPage {
    public String name;

    public List items;
}
