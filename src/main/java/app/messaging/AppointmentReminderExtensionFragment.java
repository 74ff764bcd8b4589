/*
 * Runs an appointment-reminder flow inside a messaging extension. onFragmentCreate reads the
 * parcelled params from the arguments, derives the default date and time, the lead time and the
 * alert text, and logs an open event. onViewCreated then shows either the NUX screen or the
 * reminder screen as a child fragment. showScreen builds each child, pushes it onto the child back
 * stack and updates the host header through headerController, which only takes effect once
 * onAction has supplied it. Orientation is held at portrait when the view is created and on
 * resume, and released through unlockOrientation.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.professionalservices.appointmentreminder.shared.AppointmentReminderExtensionParams;
import com.facebook.orca.sheul.R;

import java.util.Calendar;
import java.util.Iterator;

public final class AppointmentReminderExtensionFragment extends BaseFragment4 implements InteractiveFragment, ExtensionAttachListener {
    public static final String __redex_internal_original_name = "AppointmentReminderExtensionFragment";
    public String alertText;
    public AppointmentReminderLogger appointmentReminderAnalyticsLogger;
    /**
     * Read only when the params carry no appointment time, to seed the default date and time with
     * the current instant.
     */
    public final ServiceLocator7 clock = ProviderFactory.createClock();
    public Context context;
    public Calendar defaultDate;
    public Calendar defaultTime;
    public ExtensionCallbacks headerController;
    public boolean isEditMode;
    public String loggingSource;
    public String otherUserName;
    public AppointmentReminderExtensionParams params;
    public String pageId;
    public ProgressBar progressBar;
    /**
     * Lead time in seconds, matched against ReminderOption.timeInSecond; it defaults to 3600 (one
     * hour) unless edit mode supplies a value.
     */
    public long reminderLeadTime;
    public ReminderStore reminderStore;
    /**
     * Chooses both the first screen shown and the event name logged on open.
     */
    public boolean showNux;
    public ThreadKey threadKey;
    public String title;
    public FbUserSession userSession;

    /**
     * Requests orientation 1 (Android's portrait constant) only when A1c() holds and the current
     * request differs, so repeated calls make no further change; a null A1V() at that point
     * throws.
     */
    private final void lockPortrait() {
        if (A1c()) {
            Activity activity = A1V();
            if (activity == null) {
                throw CollectionFactory.createRequiredError("Required value was null.");
            }
            if (1 != activity.getRequestedOrientation()) {
                Activity activity1 = A1V();
                if (activity1 == null) {
                    throw CollectionFactory.createRequiredError("Required value was null.");
                }
                activity1.setRequestedOrientation(1);
            }
        }
    }

    /**
     * Adds the screen instead of replacing it, so earlier screens stay in the container; the
     * back-stack entry is what popChildFragment later pops.
     */
    private final void showFragment(Fragment fragment, String str) {
        ChildFragmentTransaction beginTransaction = RuntimeHelpers.beginTransaction(this);
        beginTransaction.addFragment(fragment, str, R.id.id_0x7f0b012b);
        beginTransaction.addToBackStack(null);
        beginTransaction.commit();
    }

    /**
     * The key selects the screen and also becomes the child fragment's tag; an unknown key does
     * nothing, leaving the header untouched.
     */
    public static final void showScreen(AppointmentReminderExtensionFragment appointmentReminderExtensionFragment, String str) {
        if ("appointment_reminder_view".equals(str)) {
            // The reminder screen needs params, alertText, title, defaultDate and defaultTime, all
            // set by onFragmentCreate; any of them null throws, while otherUserName may be null.
            AppointmentReminderExtensionParams appointmentReminderExtensionParams = appointmentReminderExtensionFragment.params;
            if (appointmentReminderExtensionParams == null) {
                throw CollectionFactory.createRequiredError("Required value was null.");
            }
            String str2 = appointmentReminderExtensionFragment.alertText;
            if (str2 == null) {
                throw CollectionFactory.createRequiredError("Required value was null.");
            }
            String str3 = appointmentReminderExtensionFragment.title;
            if (str3 == null) {
                throw CollectionFactory.createRequiredError("Required value was null.");
            }
            Calendar calendar = appointmentReminderExtensionFragment.defaultDate;
            if (calendar == null) {
                throw CollectionFactory.createRequiredError("Required value was null.");
            }
            Calendar calendar2 = appointmentReminderExtensionFragment.defaultTime;
            if (calendar2 == null) {
                throw CollectionFactory.createRequiredError("Required value was null.");
            }
            String str4 = appointmentReminderExtensionFragment.otherUserName;
            AppointmentReminderFragment reminderFragment = new AppointmentReminderFragment();
            Bundle newBundle = CollectionFactory.newBundle();
            newBundle.putParcelable("arg_appointment_reminder_params", appointmentReminderExtensionParams);
            newBundle.putString("arg_reminder_alert_text", str2);
            newBundle.putString("arg_appointment_reminder_title", str3);
            newBundle.putSerializable("arg_default_date", calendar);
            newBundle.putSerializable("arg_default_time", calendar2);
            newBundle.putString("arg_other_user_name", str4);
            reminderFragment.setArguments(newBundle);
            appointmentReminderExtensionFragment.showFragment(reminderFragment, str);
            // The header title depends on edit mode, and the header stays disabled on this screen,
            // unlike the alert screen.
            String string = appointmentReminderExtensionFragment.getString(appointmentReminderExtensionFragment.isEditMode ? 2132018992 : 2132019016);
            Preconditions2.checkNotNull(string);
            appointmentReminderExtensionFragment.setHeaderTitle(string, false);
        } else if ("alert_view".equals(str)) {
            AlertViewFragment alertFragment = new AlertViewFragment(0);
            // Only the alert screen enables the header; the title is set before the child is added
            // here, while the reminder branch adds the child first.
            appointmentReminderExtensionFragment.setHeaderTitle(ViewHelpers.getFragmentString(appointmentReminderExtensionFragment, 2132019013), true);
            appointmentReminderExtensionFragment.showFragment(alertFragment, str);
        } else if ("nux_view".equals(str)) {
            NuxViewFragment nuxFragment = new NuxViewFragment(0);
            appointmentReminderExtensionFragment.setHeaderTitle(ViewHelpers.getFragmentString(appointmentReminderExtensionFragment, 2132019016), false);
            appointmentReminderExtensionFragment.showFragment(nuxFragment, str);
        }
    }

    /**
     * A no-op until onAction has stored the callbacks, so header changes made before that are lost
     * rather than queued.
     */
    private final void setHeaderTitle(String str, boolean z) {
        ExtensionCallbacks callbacks = this.headerController;
        if (callbacks != null) {
            callbacks.setHeaderText(str);
            ExtensionCallbacks callbacks2 = this.headerController;
            Preconditions2.checkNotNull(callbacks2);
            callbacks2.setHeaderEnabled(z);
        }
    }

    @Override
    public void onFragmentCreate(Bundle bundle) {
        // Services and context are resolved before the arguments are read; missing arguments or
        // missing params both throw.
        this.userSession = ViewHelpers2.getUserSession(this);
        this.context = requireContext();
        this.appointmentReminderAnalyticsLogger = (AppointmentReminderLogger) ServiceLocator5.getService(180906);
        this.reminderStore = (ReminderStore) ServiceLocator5.getService(180907);
        Bundle bundle2 = this.getArguments();
        if (bundle2 == null) {
            throw CollectionFactory.createRequiredError("Required value was null.");
        }
        Object readParcelableInto = BundleExtras.readParcelableInto(bundle2, AppointmentReminderExtensionParams.class, "arg_appointment_reminder_params");
        if (readParcelableInto != null) {
            AppointmentReminderExtensionParams appointmentReminderExtensionParams = (AppointmentReminderExtensionParams) readParcelableInto;
            this.params = appointmentReminderExtensionParams;
            this.threadKey = appointmentReminderExtensionParams.threadKey;
            // Date and time are separate Calendar instances set to the same instant, so a change
            // to one leaves the other alone.
            this.defaultDate = Calendar.getInstance();
            this.defaultTime = Calendar.getInstance();
            // The appointment time comes in seconds; without one, the current time is used.
            long j = appointmentReminderExtensionParams.appointmentTimeSeconds;
            // Zero marks an absent appointment time; for example 90 seconds becomes 90000
            // milliseconds, while 0 falls back to the clock.
            long currentTimeMillis = j != 0 ? 1000 * j : ServiceLocator7.currentTimeMillis(this.clock);
            Calendar calendar = this.defaultDate;
            Preconditions2.checkNotNull(calendar);
            calendar.setTimeInMillis(currentTimeMillis);
            Calendar calendar2 = this.defaultTime;
            Preconditions2.checkNotNull(calendar2);
            calendar2.setTimeInMillis(currentTimeMillis);
            this.isEditMode = appointmentReminderExtensionParams.isEditMode;
            this.showNux = appointmentReminderExtensionParams.showNux;
            ThreadKey threadKey2 = this.threadKey;
            Preconditions2.checkNotNull(threadKey2);
            // The thread key string serves as the page id, which is only used for analytics
            // logging here.
            this.pageId = ThreadViewHelper.threadKeyToString(threadKey2);
            this.otherUserName = appointmentReminderExtensionParams.otherUserName;
            this.title = appointmentReminderExtensionParams.title;
            this.loggingSource = appointmentReminderExtensionParams.loggingSource;
            this.reminderLeadTime = 3600L;
            if (this.isEditMode) {
                this.reminderLeadTime = appointmentReminderExtensionParams.reminderLeadTime;
            }
            // In edit mode this default text is replaced by the first ReminderOption whose
            // timeInSecond equals the lead time; for example, a lead time of 3600 selects the
            // option whose timeInSecond is 3600.
            this.alertText = getString(2132018997);
            if (this.isEditMode) {
                long j2 = this.reminderLeadTime;
                int optionStringId = -1;
                Iterator<ReminderOption> it = ReminderOption.options.iterator();
                while (it.hasNext()) {
                    ReminderOption next = it.next();
                    if (next.timeInSecond == j2) {
                        optionStringId = next.optionStringId;
                        break;
                    }
                }
                this.alertText = getString(optionStringId);
            }
            // The logger, user session and page id are all required; each missing one throws
            // instead of skipping the open event.
            String str = this.showNux ? "services_request_appointment_open_popup_init" : "services_request_appointment_open_popup";
            AppointmentReminderLogger appointmentReminderLogger = this.appointmentReminderAnalyticsLogger;
            if (appointmentReminderLogger != null) {
                FbUserSession fbUserSession = this.userSession;
                if (fbUserSession != null) {
                    String str2 = this.pageId;
                    if (str2 != null) {
                        AppointmentReminderLogger.logOpen(fbUserSession, str2, str, this.loggingSource);
                    } else {
                        Preconditions2.checkNotNullNamed("pageId");
                        throw ExceptionFactory.createAndThrow();
                    }
                } else {
                    CoroutineUtils.throwNullState();
                    throw ExceptionFactory.createAndThrow();
                }
            } else {
                Preconditions2.checkNotNullNamed("appointmentReminderAnalyticsLogger");
                throw ExceptionFactory.createAndThrow();
            }
        } else {
            throw CollectionFactory.createRequiredError("Required value was null.");
        }
    }

    @Override
    public void lockPortraitOnResume() {
        // Re-applies the portrait request on resume, because unlockOrientation may have cleared it
        // while the fragment was in the background.
        lockPortrait();
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves the back press unconsumed, so the host handles it.
        return false;
    }

    @Override
    public void onFragmentPause() {
    }

    @Override
    public void popChildFragment() {
        // Pops only when getBackStackEntryCount() on the child manager exceeds 1, then resets the header to the same
        // text used for the NUX and new-reminder screens, with the header disabled, whichever
        // screen is revealed.
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            getChildFragmentManager().popBackStack();
            setHeaderTitle(ViewHelpers.getFragmentString(this, 2132019016), false);
        }
    }

    @Override
    public void onAction(ExtensionCallbacks callbacks) {
        // Stores the host callbacks that setHeaderTitle depends on.
        Preconditions2.checkNotNullParameter(callbacks);
        this.headerController = callbacks;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttachFragment(Fragment fragment) {
        Preconditions2.checkNotNullParameter(fragment);
        super.onAttachFragment(fragment);
        // Runs on every child attach, so each reminder, alert or NUX child gets a fresh listener
        // wrapping this fragment; other fragment types are left alone.
        if (fragment instanceof AppointmentReminderFragment) {
            ((AppointmentReminderFragment) fragment).listener = new ReminderViewCallback(this);
        } else if (fragment instanceof AlertViewFragment) {
            ((AlertViewFragment) fragment).listener = new AlertViewCallback(this);
        } else if (fragment instanceof NuxViewFragment) {
            ((NuxViewFragment) fragment).listener = new NuxViewCallback(this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The trace is begun and ended around inflation; the layout is inflated without attaching
        // it to the parent, as onCreateView requires.
        int traceId = TraceLogger2.beginTrace(-1986191540);
        Preconditions2.checkNotNullAt(layoutInflater, 0);
        View view = layoutInflater.inflate(2132803688, viewGroup, false);
        TraceLogger2.endTrace(-584109766, traceId);
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Preconditions2.checkNotNullParameter(view);
        super.onViewCreated(view, bundle);
        this.progressBar = (ProgressBar) CoroutineUtils.findViewById(this, R.id.id_0x7f0b012e);
        // Only a fresh view shows the first screen; when state is being restored, the child
        // manager brings back its children itself, and adding another would stack a duplicate.
        if (bundle == null) {
            showScreen(this, this.showNux ? "nux_view" : "appointment_reminder_view");
        }
        lockPortrait();
    }

    @Override
    public void unlockOrientation() {
        // Mirrors lockPortrait but requests -1 (Android's unspecified orientation), again writing
        // only when the value differs.
        if (A1c()) {
            Activity activity = A1V();
            if (activity == null) {
                throw CollectionFactory.createRequiredError("Required value was null.");
            } else if (-1 != activity.getRequestedOrientation()) {
                Activity activity2 = A1V();
                if (activity2 == null) {
                    throw CollectionFactory.createRequiredError("Required value was null.");
                }
                activity2.setRequestedOrientation(-1);
            }
        }
    }
}
