package X;

import app.messaging.ActionSource;

/**
 * List item model of the "group created" row: the row it shows and the data source it came from.
 */
public final class GroupCreatedListItemModel {
    public GroupCreatedRow row;
    public ActionSource dataSource;
}
