/*
 * A unit of the inbox list: its fixed config and its position in the list (null until placed).
 * Each kind of unit gives its item type and unit id, and tells whether an item of the list is
 * the same unit.
 */
package app.messaging;

import com.facebook.messaging.inbox.units.StaticUnitConfig;

public abstract class RowResult implements BadgeSource {
    public final StaticUnitConfig unitConfig;
    public final Integer position;

    public RowResult(StaticUnitConfig unitConfig, Integer position) {
        this.unitConfig = unitConfig;
        this.position = position;
    }

    public abstract InboxItemType getItemType();

    public abstract String getUnitId();

    public abstract boolean matchesItem(BadgeSource item);
}
