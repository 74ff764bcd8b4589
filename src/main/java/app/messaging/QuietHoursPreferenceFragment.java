/*
 * Edits a quiet-hours draft that survives fragment recreation through four Bundle keys.
 * onSaveInstanceState writes the draft, restoreDraft reads it back, and onResume refreshes the
 * view each time the screen returns. The static check compares a candidate schedule with the
 * stored notification settings and a length limit in hours.
 */
package app.messaging;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;

public final class QuietHoursPreferenceFragment extends FragmentHolder {
    public static final String __redex_internal_original_name = "QuietHoursPreferenceFragment";
    public QuietHours draft;
    public final LazyProvider4 prefsRef = AlphaMath.createLazyProvider();
    public final LifecycleCallbacks lifecycleCallbacks = new LifecycleCallbacks();

    /**
     * Returns false when the candidate equals the stored quiet hours or is invalid, and true when
     * it is disabled. Otherwise it compares the span with limitHours*60: start 1320 and end 360
     * wrap to 1800, giving 480, so limit 8 passes; an equal start and end count as 0.
     */
    public static final boolean isWithinQuietLimit(FbUserSession userSession, QuietHours quietHours, int limitHours) {
        int duration;
        if (quietHours.equals(((NotificationSettingsStore) ServiceLocator.getService(userSession, 116017)).getQuietHours())) {
            return false;
        }
        int limitMinutes = limitHours * 60;
        if (!quietHours.isValid()) {
            return false;
        }
        if (!quietHours.enabled) {
            return true;
        }
        int start = quietHours.startMinute;
        int end = quietHours.endMinute;
        // Minutes from start to end, wrapping past midnight
        if (start == end) {
            duration = 0;
        } else if (end < start) {
            end += 1440;
            duration = end - start;
        } else {
            duration = end - start;
        }
        return duration <= limitMinutes;
    }

    @Override
    public void restoreDraft(Bundle bundle) {
        super.restoreDraft(bundle);
        QuietHours quietHours = null;
        // The days key marks that a draft was saved; without it the draft is reset to null.
        if (bundle != null && bundle.containsKey("quiet_hours_draft_days")) {
            boolean enabled = bundle.getBoolean("quiet_hours_draft_enabled");
            int startMinute = bundle.getInt("quiet_hours_draft_start_minute");
            int endMinute = bundle.getInt("quiet_hours_draft_end_minute");
            quietHours = new QuietHours(DayBitmask.fromBitmask(bundle.getInt("quiet_hours_draft_days")), startMinute, endMinute, enabled);
        }
        this.draft = quietHours;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        int startForFbFragment = BundleReader.startInflateTrace(inflater, 1351257576);
        LithoView createView = FragmentHolder.createView(inflater, viewGroup, this);
        TraceLogger2.end(-1831301260, startForFbFragment);
        return createView;
    }

    @Override
    public void onResume() {
        int startForFbFragment = TraceLogger2.start(1959972299);
        super.onResume();
        // Refreshed on every resume so the view matches the current draft and settings.
        refreshView();
        TraceLogger2.end(-224949810, startForFbFragment);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Preconditions2.checkNotNull(bundle);
        super.onSaveInstanceState(bundle);
        QuietHours quietHours = this.draft;
        // A null draft writes no keys, so the next restore also yields null.
        if (quietHours != null) {
            bundle.putBoolean("quiet_hours_draft_enabled", quietHours.enabled);
            bundle.putInt("quiet_hours_draft_start_minute", quietHours.startMinute);
            bundle.putInt("quiet_hours_draft_end_minute", quietHours.endMinute);
            bundle.putInt("quiet_hours_draft_days", DayBitmask.toBitmask(quietHours.days));
        }
    }
}
