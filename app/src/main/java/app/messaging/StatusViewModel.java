/*
 * Holds an activity data source, a context, two state flows, two id sets and an active flag; the
 * class itself defines no methods.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.meta.hatch.ui.status.activity.data.ActivityDataSource;

import java.util.Set;

public final class StatusViewModel extends ViewModel {

    public MutableStateFlow stateFlow;
    public ActivityDataSource activityDataSource;
    public Context context;
    public MutableStateFlow scope;
    public Set seenIds;
    public Set pendingIds;
    public boolean active;
}
