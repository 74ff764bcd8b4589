/*
 * The source of a status screen's activity data, as the status view model and the activity data
 * pack hold it.
 */
package com.meta.hatch.ui.status.activity.data;

public final class ActivityDataSource {
}
