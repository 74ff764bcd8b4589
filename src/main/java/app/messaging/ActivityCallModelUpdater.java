/*
 * Runnable that installs a new participant map on an activity coordinator and then tells every
 * initiated activity, followed by every remote activity, about the change. Both groups receive the
 * same immutable map instance that was stored.
 */
package app.messaging;

import com.facebook.rtcactivity.RtcActivity;
import com.facebook.rtcactivity.RtcActivityCoordinatorImpl;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;

public final class ActivityCallModelUpdater implements Runnable {
    public static final String __redex_internal_original_name = "RtcActivityCoordinatorImpl$updateActivityCallModel$1";
    public final RtcActivityCoordinatorImpl coordinator;
    public final ImmutableMap participantMap;

    public ActivityCallModelUpdater(RtcActivityCoordinatorImpl rtcActivityCoordinatorImpl, ImmutableMap immutableMap) {
        this.coordinator = rtcActivityCoordinatorImpl;
        this.participantMap = immutableMap;
    }

    @Override
    public final void run() {
        RtcActivityCoordinatorImpl rtcActivityCoordinatorImpl = this.coordinator;
        ImmutableMap immutableMap = this.participantMap;
        _5fU[] delegatedProperties = RtcActivityCoordinatorImpl.$$delegatedProperties;
        // Stored before notifying, so an activity that reads the coordinator during its callback
        // already sees the new participants.
        rtcActivityCoordinatorImpl.participants = immutableMap;
        // Initiated activities are notified before remote ones, and each group is walked as it
        // stands when run executes.
        Iterator initiatedIterator = CollectionFactory.iteratorOf(rtcActivityCoordinatorImpl._initiatedActivities);
        while (initiatedIterator.hasNext()) {
            ((RtcActivity) initiatedIterator.next()).onParticipantsChanged(immutableMap);
        }
        Iterator remoteIterator = CollectionFactory.iteratorOf(rtcActivityCoordinatorImpl._remoteActivities);
        while (remoteIterator.hasNext()) {
            ((RtcActivity) remoteIterator.next()).onParticipantsChanged(immutableMap);
        }
    }
}
