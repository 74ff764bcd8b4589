/*
 * A view that PresenceSummary implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface RankTypeModelType {
    ImmutableList getActionItems();

    PresenceDetailsType getPresenceDetails();

    boolean isEnabled();
}
