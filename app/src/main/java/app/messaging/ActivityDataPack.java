/*
 * Groups a ConnectorStateHolder, a Message3 state and an activity data source.
 */
package app.messaging;

import com.meta.hatch.ui.status.activity.data.ActivityDataSource;

public final class ActivityDataPack {
    public ConnectorStateHolder model;

    public Message3 state;

    public ActivityDataSource dataSource;
}
