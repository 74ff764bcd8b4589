/*
 * Reads an experiment group from a treatment table and sends one analytics event about it. A
 * preferences entry keyed by experiment and group holds the last send time.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.base.Optional;

/**
 * Logs experiment exposure events, at most once per experiment group every four hours.
 *
 * Event: fb_qt_exposure_log
 */
public final class ExperimentExposureLogger {
    public PrefsStore prefs;

    public String userId;

    public ServiceLocator7 sessionProvider;

    public Clock3 experimentStore;

    public Supplier2 sessionSource;

    /**
     * Group, experiment name and group name must exist before the dedup check. The dedup check
     * comes before the resource value and session are read, so a recent send returns without
     * touching them.
     */
    public static final void logExposure(
        ExperimentExposureLogger self,
        TreatmentTable treatment,
        Optional pluralCategory,
        String fbtResourceId,
        int resourceId,
        int viewerGender,
        long now
    ) {
        // Nested experiment group table
        ExperimentGroupTable group = new ExperimentGroupTableImpl(0);
        // A field offset of 0 means the field is absent, so group becomes null and requireNotNull
        // rejects it.
        int offset = treatment.fieldOffset(6);
        if (offset != 0) {
            TableReader.readNestedTable(treatment, group, offset);
        } else {
            group = null;
        }
        Preconditions2.requireNotNull(group);

        // Experiment name
        String exptName = null;
        int nameOff = group.firstFieldOffset();
        if (nameOff != 0) {
            exptName = group.readString(nameOff + group.position);
        }
        Preconditions2.requireNotNull(exptName);

        // Group name
        String groupName = null;
        int introOff = group.fieldOffset(6);
        if (introOff != 0) {
            groupName = group.readString(introOff + group.position);
        }
        Preconditions2.requireNotNull(groupName);

        // "exptName::groupName"
        String dedupItem = Strings2.concat(exptName, "::", groupName);

        // Dedup check by expiry
        long lastLog = self.prefs.getLong(dedupItem, -1L);

        // Skip if logged within the last four hours
        if (lastLog != -1L && (now - lastLog) <= 14400000L) {
            return;
        }

        // Resource value from treatment
        String resValue = null;
        int resOffset = treatment.firstFieldOffset();
        if (resOffset != 0) {
            resValue = treatment.readString(resOffset + treatment.position);
        }
        Preconditions2.requireNotNull(resValue);

        // Build analytics event
        Object sessionObj = self.sessionSource.get();
        Preconditions2.requireNotNull(sessionObj);
        FbUserSession ctx = (FbUserSession) sessionObj;
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getMessengerConfig(ctx).createEvent("fb_qt_exposure_log");

        // The timestamp is written only after a sampled event is logged, so an unsampled call
        // leaves the key unchanged and the next call tries again.
        if (event.isSampled()) {
            event.putString("experiment_name", exptName);
            event.putString("group_name", groupName);
            event.putString("resource_value", resValue);
            event.putString("user_id", self.userId);
            event.putString("viewer_gender", GenderFormatter.toLabel(viewerGender));

            // FBT or numeric resource
            if (fbtResourceId == null) {
                String lid = String.valueOf(resourceId);
                event.putString("resource_id", lid);
                if (pluralCategory.isPresent()) {
                    String plural = pluralCategory.get().toString();
                    event.putString("plural_category", plural);
                }
            } else {
                event.putString("fbt_resource_id", fbtResourceId);
            }

            event.log();
            PrefsEditor editor = self.prefs.edit();
            editor.putLong(dedupItem, now);
            editor.commit();
        }
    }
}
