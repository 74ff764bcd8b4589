/*
 * Routes clicks from several unrelated screens through one View.OnClickListener, picking the
 * behaviour by caseIndex and casting target and holder to the types that branch expects. The
 * branches open a URI, toggle an issue chip in a multi-select survey, choose an issue category and
 * rebuild its option list, choose one issue within that list, or report a popped gift box lid. The
 * fields are fixed at construction, so a listener built with a given caseIndex must get a target,
 * holder and tag of matching types, or the casts in onClick throw ClassCastException. The two
 * report-issue branches share state on ReportIssueFragment: the category branch builds option
 * views with addOption and addOptionFromResource and caches them in per-category lists, and the
 * issue branch then tracks which of those option rows is chosen. Each branch opens a trace and
 * ends it before every normal return.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.resources.ui.FbEditText;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 opens a URI, 1 toggles a survey chip, 2 picks a category, 3
     * picks an issue, and any other value reaches the gift box branch.
     */
    public final int caseIndex;
    /**
     * Object the branch acts on. Its expected type depends on caseIndex: IntentDispatcher for 0,
     * IssueSelectionFragment for 1, ReportIssueFragment for 2 and 3, GiftBoxCallback otherwise.
     */
    public final Object target;
    /**
     * Per-branch companion: a ComponentScope for 0 and the default branch, the TextView chip for
     * 1, and the clicked row View for 2 and 3.
     */
    public final Object holder;
    /**
     * Branch-specific string: the URI text for 0, the selection key for 1 to 3, and the value
     * passed to onLidPopped otherwise.
     */
    public final String tag;

    public DispatchingClickListener(Object obj, Object obj2, String str, int i) {
        this.caseIndex = i;
        this.tag = str;
        this.target = obj2;
        this.holder = obj;
    }

    /**
     * Both branches store the view as holder and the string as tag, so every i gives the same
     * fields; only the later dispatch on caseIndex differs.
     */
    public DispatchingClickListener(View view, ReportIssueFragment reportIssueFragment, String str, int i) {
        this.caseIndex = i;
        this.target = reportIssueFragment;
        if (2 - i != 0) {
            this.holder = view;
            this.tag = str;
            return;
        }
        this.tag = str;
        this.holder = view;
    }

    /**
     * Appends one option view with a label that is already resolved; createOption's result is what
     * the category branch later attaches to the options container.
     */
    public static void addOption(ReportIssueFragment reportIssueFragment, String label, String key, List list) {
        list.add(ReportIssueFragment.createOption(reportIssueFragment, label, key, false));
    }

    /**
     * Resolves the label from a string resource first, and checkNotNull fails before anything is
     * added to the list if getString yields null.
     */
    public static void addOptionFromResource(ReportIssueFragment reportIssueFragment, String key, List list, int labelRes) {
        String label = reportIssueFragment.getString(labelRes);
        NullChecks.checkNotNull(label);
        list.add(ReportIssueFragment.createOption(reportIssueFragment, label, key, false));
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0: {
                int startTrace = TraceLogger2.startTrace(-1208362170);
                String str = this.tag;
                // The tag is parsed as a URI and wrapped in a view intent, which the target's
                // router then opens using the context of the holder scope.
                Intent newViewIntentForUri = ThreadViewHelper.newViewIntentForUri(UrlUtils.DEFAULT_URI.parse(str));
                ((IntentDispatcher) this.target).getRouter().routeIntent(((ComponentScope) this.holder).context, newViewIntentForUri);
                TraceLogger2.endTrace(-1023600943, startTrace);
                return;
            }
            case 1: {
                int startTrace2 = TraceLogger2.startTrace(345678589);
                // Toggles the chip's key in the fragment's shared selectedKeys set. A key already
                // present is removed, and the chip gets the first background with ALWAYS_WHITE
                // text; otherwise the key is added, and the chip gets the second background with
                // ALWAYS_BLACK text.
                IssueSelectionFragment issueSelectionFragment = (IssueSelectionFragment) this.target;
                Set<String> set = issueSelectionFragment.selectedKeys;
                String str2 = this.tag;
                boolean contains = set.contains(str2);
                TextView view2 = (TextView) this.holder;
                Context context;
                BackgroundType backgroundType;
                if (contains) {
                    set.remove(str2);
                    // darkThemeContext is read twice, once for its resources and once for its
                    // theme, and each read throws if it is null. The set has already changed by
                    // then, so a missing context leaves the key toggled but the chip not restyled.
                    Context themeContext = issueSelectionFragment.darkThemeContext;
                    if (themeContext == null) {
                        NullChecks.reportMissing("darkTheme");
                        throw ThrowHelper.createAndThrow();
                    }
                    Resources resources = themeContext.getResources();
                    Context themeContext2 = issueSelectionFragment.darkThemeContext;
                    if (themeContext2 == null) {
                        NullChecks.reportMissing("darkTheme");
                        throw ThrowHelper.createAndThrow();
                    }
                    view2.setBackground(resources.getDrawable(2132542598, themeContext2.getTheme()));
                    context = issueSelectionFragment.requireContext();
                    backgroundType = BackgroundType.ALWAYS_WHITE;
                } else {
                    set.add(str2);
                    Context themeContext = issueSelectionFragment.darkThemeContext;
                    if (themeContext == null) {
                        NullChecks.reportMissing("darkTheme");
                        throw ThrowHelper.createAndThrow();
                    }
                    Resources resources = themeContext.getResources();
                    Context themeContext2 = issueSelectionFragment.darkThemeContext;
                    if (themeContext2 == null) {
                        NullChecks.reportMissing("darkTheme");
                        throw ThrowHelper.createAndThrow();
                    }
                    view2.setBackground(resources.getDrawable(2132542852, themeContext2.getTheme()));
                    context = issueSelectionFragment.requireContext();
                    backgroundType = BackgroundType.ALWAYS_BLACK;
                }
                // The text colour comes from requireContext(), not from the dark theme context, so
                // this throws if the fragment is not attached.
                view2.setTextColor(HyperlinkPreviewBrandedGenericModel.resolveColor(context, backgroundType));
                View view3 = issueSelectionFragment.rootView;
                // The divider shows whether any key is still selected after the toggle. For
                // example, deselecting the only chosen key empties the set and picks the first
                // divider drawable. A null rootView leaves the divider as it was, but the toggle
                // still stands.
                if (view3 != null) {
                    View findViewById = view3.findViewById(R.id.issue_selection_divider);
                    boolean empty = set.isEmpty();
                    Context themeContext = issueSelectionFragment.darkThemeContext;
                    Resources dividerResources;
                    int dividerDrawable;
                    Context themeContext2;
                    if (empty) {
                        if (themeContext == null) {
                            NullChecks.reportMissing("darkTheme");
                            throw ThrowHelper.createAndThrow();
                        }
                        dividerResources = themeContext.getResources();
                        dividerDrawable = 2132542818;
                        themeContext2 = issueSelectionFragment.darkThemeContext;
                        if (themeContext2 == null) {
                            NullChecks.reportMissing("darkTheme");
                            throw ThrowHelper.createAndThrow();
                        }
                    } else {
                        if (themeContext == null) {
                            NullChecks.reportMissing("darkTheme");
                            throw ThrowHelper.createAndThrow();
                        }
                        dividerResources = themeContext.getResources();
                        dividerDrawable = 2132542819;
                        themeContext2 = issueSelectionFragment.darkThemeContext;
                        if (themeContext2 == null) {
                            NullChecks.reportMissing("darkTheme");
                            throw ThrowHelper.createAndThrow();
                        }
                    }
                    findViewById.setBackground(dividerResources.getDrawable(dividerDrawable, themeContext2.getTheme()));
                }
                SurveyConfig surveyConfig = issueSelectionFragment.surveyConfig;
                // Each toggle logs a survey timeout through the config's logger when a config is
                // present; without one, nothing is logged.
                if (surveyConfig != null) {
                    SurveyLogger.logTimeout(surveyConfig.logger, "survey_timeout", 300000L);
                }
                TraceLogger2.endTrace(-732755451, startTrace2);
                return;
            }
            case 2: {
                int startTrace4 = TraceLogger2.startTrace(2031634013);
                // Without detailsRoot, this ends the trace and returns before touching any
                // selection state, so selectedCategory and selectedView keep their old values.
                ReportIssueFragment reportIssueFragment2 = (ReportIssueFragment) this.target;
                View view8 = reportIssueFragment2.detailsRoot;
                if (view8 == null) {
                    TraceLogger2.endTrace(-1574884743, startTrace4);
                    return;
                }
                RectFactory.getContainer(view8, R.id.swipe_scroll_container).requireViewById(R.id.swipe_scroll_container).setVisibility(0);
                View view9 = reportIssueFragment2.selectedView;
                // Puts the previously chosen category row back to the plain background and primary
                // text colour before the new row is highlighted. A missing colour scheme throws
                // here.
                if (view9 != null) {
                    view9.setBackgroundResource(2132542598);
                    View view10 = reportIssueFragment2.selectedView;
                    if (view10 != null) {
                        TextView findTextView3 = ProviderHelpers.findTextView(view10, R.id.issue_name);
                        if (findTextView3 != null) {
                            MigColorScheme migColorScheme3 = reportIssueFragment2.colorScheme;
                            if (migColorScheme3 != null) {
                                MessengerUtils.applyPrimaryTextColor(findTextView3, migColorScheme3);
                            } else {
                                NullChecks.reportMissing("migColorScheme");
                                throw ThrowHelper.createAndThrow();
                            }
                        }
                    }
                }
                // selectedCategory is updated before the options are rebuilt, but selectedView is
                // replaced only at the end of the branch, after the old row has been reset.
                String str4 = this.tag;
                reportIssueFragment2.selectedCategory = str4;
                View view7 = (View) this.holder;
                TextView findTextView4 = ProviderHelpers.findTextView(view7, R.id.issue_name);
                if (findTextView4 != null) {
                    MigColorScheme migColorScheme4 = reportIssueFragment2.colorScheme;
                    if (migColorScheme4 != null) {
                        RectFactory.applyTextColorScheme(findTextView4, migColorScheme4);
                    } else {
                        NullChecks.reportMissing("migColorScheme");
                        throw ThrowHelper.createAndThrow();
                    }
                }
                view7.setBackgroundResource(2132542599);
                View view11 = reportIssueFragment2.detailsRoot;
                if (view11 != null) {
                    // The options container is emptied on every category click and refilled from
                    // the chosen category's list, so only one category's options are attached at a
                    // time.
                    ViewGroup asViewGroup = RectFactory.asViewGroup(view11.findViewById(R.id.issue_options));
                    asViewGroup.removeAllViews();
                    optionsAdded:
                    {
                        List list;
                        String lastLabel;
                        String lastKey;
                        lastOptionChosen:
                        {
                            // Options are built once per category; later selections reuse the cached list.
                            switch (str4) {
                                case "connection_issues": {
                                    list = reportIssueFragment2.connectionIssues;
                                    // On the first visit this fills the cached list. The final
                                    // option is held back in lastLabel and lastKey and is added
                                    // after the labelled block, just before the shuffle.
                                    if (list.isEmpty()) {
                                        addOption(reportIssueFragment2, FragmentStrings.resolveFragmentString(reportIssueFragment2, 2132036276), "connection_call_dropped", list);
                                        addOption(reportIssueFragment2, FragmentStrings.resolveFragmentString(reportIssueFragment2, 2132036277), "connection_poor_connection", list);
                                        lastLabel = FragmentStrings.resolveFragmentString(reportIssueFragment2, 2132036275);
                                        lastKey = "connection_could_not_connect";
                                        break lastOptionChosen;
                                    }
                                    // Later visits reattach the cached option views in their
                                    // stored order without shuffling again. The loop relies on
                                    // addNext advancing the iterator.
                                    Iterator iterator = list.iterator();
                                    while (iterator.hasNext()) {
                                        ViewGroupHelpers.addNext(asViewGroup, iterator);
                                    }
                                    break optionsAdded;
                                }
                                case "other_issue": {
                                    list = reportIssueFragment2.otherIssues;
                                    // On the first visit this adds one option and then breaks out
                                    // of the switch into the shared extra options below. The
                                    // connection, audio and video cases jump past those extras.
                                    if (list.isEmpty()) {
                                        addOptionFromResource(reportIssueFragment2, "other_device_temp_hot", list, 2132036280);
                                        break;
                                    }
                                    Iterator iterator = list.iterator();
                                    while (iterator.hasNext()) {
                                        ViewGroupHelpers.addNext(asViewGroup, iterator);
                                    }
                                    break optionsAdded;
                                }
                                case "device_issue": {
                                    list = reportIssueFragment2.deviceIssues;
                                    // The device list gets four options of its own, then falls
                                    // into the same shared extras as other_issue before its final
                                    // other_accessibility option.
                                    if (list.isEmpty()) {
                                        addOption(reportIssueFragment2, FragmentStrings.resolveFragmentString(reportIssueFragment2, 2132036279), "device_slowed", list);
                                        addOption(reportIssueFragment2, FragmentStrings.resolveFragmentString(reportIssueFragment2, 2132036280), "device_temp_hot", list);
                                        addOption(reportIssueFragment2, FragmentStrings.resolveFragmentString(reportIssueFragment2, 2132036278), "device_battery_drained", list);
                                        addOptionFromResource(reportIssueFragment2, "other_device_temp_hot", list, 2132036280);
                                        break;
                                    }
                                    Iterator iterator = list.iterator();
                                    while (iterator.hasNext()) {
                                        ViewGroupHelpers.addNext(asViewGroup, iterator);
                                    }
                                    break optionsAdded;
                                }
                                case "audio_issue": {
                                    list = reportIssueFragment2.audioIssues;
                                    if (list.isEmpty()) {
                                        addOption(reportIssueFragment2, FragmentStrings.resolveFragmentString(reportIssueFragment2, 2132036271), "audio_no_audio_to_others", list);
                                        addOption(reportIssueFragment2, FragmentStrings.resolveFragmentString(reportIssueFragment2, 2132036272), "audio_no_audio_from_others", list);
                                        addOption(reportIssueFragment2, FragmentStrings.resolveFragmentString(reportIssueFragment2, 2132036273), "audio_volume_low", list);
                                        addOption(reportIssueFragment2, FragmentStrings.resolveFragmentString(reportIssueFragment2, 2132036268), "audio_robotic", list);
                                        addOption(reportIssueFragment2, FragmentStrings.resolveFragmentString(reportIssueFragment2, 2132036270), "audio_lagged", list);
                                        addOption(reportIssueFragment2, FragmentStrings.resolveFragmentString(reportIssueFragment2, 2132036269), "audio_echo", list);
                                        lastLabel = FragmentStrings.resolveFragmentString(reportIssueFragment2, 2132036267);
                                        lastKey = "audio_background_noise";
                                        break lastOptionChosen;
                                    }
                                    Iterator iterator = list.iterator();
                                    while (iterator.hasNext()) {
                                        ViewGroupHelpers.addNext(asViewGroup, iterator);
                                    }
                                    break optionsAdded;
                                }
                                case "video_issue": {
                                    list = reportIssueFragment2.videoIssues;
                                    if (list.isEmpty()) {
                                        addOption(reportIssueFragment2, FragmentStrings.resolveFragmentString(reportIssueFragment2, 2132036285), "video_filters", list);
                                        addOption(reportIssueFragment2, FragmentStrings.resolveFragmentString(reportIssueFragment2, 2132036296), "video_not_start", list);
                                        addOption(reportIssueFragment2, FragmentStrings.resolveFragmentString(reportIssueFragment2, 2132036298), "video_no_video", list);
                                        addOption(reportIssueFragment2, FragmentStrings.resolveFragmentString(reportIssueFragment2, 2132036290), "screen_sharing_blurry", list);
                                        addOption(reportIssueFragment2, FragmentStrings.resolveFragmentString(reportIssueFragment2, 2132036291), "screen_sharing_lagged", list);
                                        addOption(reportIssueFragment2, FragmentStrings.resolveFragmentString(reportIssueFragment2, 2132036295), "video_blurry", list);
                                        addOption(reportIssueFragment2, FragmentStrings.resolveFragmentString(reportIssueFragment2, 2132036297), "video_froze", list);
                                        lastLabel = FragmentStrings.resolveFragmentString(reportIssueFragment2, 2132036294);
                                        lastKey = "video_av_sync";
                                        break lastOptionChosen;
                                    }
                                    Iterator iterator = list.iterator();
                                    while (iterator.hasNext()) {
                                        ViewGroupHelpers.addNext(asViewGroup, iterator);
                                    }
                                    break optionsAdded;
                                }
                                // An unknown category adds no category options; only the
                                // something_else option below is appended.
                                default:
                                    break optionsAdded;
                            }
                            // Extra options shared by the device and other categories.
                            addOptionFromResource(reportIssueFragment2, "other_device_battery_drained", list, 2132036278);
                            addOptionFromResource(reportIssueFragment2, "other_dropped", list, 2132036284);
                            addOptionFromResource(reportIssueFragment2, "other_app_slow", list, 2132036288);
                            addOptionFromResource(reportIssueFragment2, "other_co_watch_not_playing", list, 2132036283);
                            addOptionFromResource(reportIssueFragment2, "other_unwanted_call", list, 2132036289);
                            addOptionFromResource(reportIssueFragment2, "other_messaging", list, 2132036287);
                            lastLabel = FragmentStrings.resolveFragmentString(reportIssueFragment2, 2132036282);
                            lastKey = "other_accessibility";
                        }
                        // Reached only on a first build. The held-back option joins the list, and
                        // the list is shuffled in place. Every later visit to this category reuses
                        // the random order chosen here; for example, the seven audio options keep
                        // one order for the fragment's lifetime.
                        list.add(ReportIssueFragment.createOption(reportIssueFragment2, lastLabel, lastKey, false));
                        Collections.shuffle(list);
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            ViewGroupHelpers.addNext(asViewGroup, iterator);
                        }
                    }
                    // something_else is created fresh and added after the category options on
                    // every path, including cached and unknown categories. It is never cached or
                    // shuffled, so it always ends the list.
                    asViewGroup.addView(ReportIssueFragment.createOption(reportIssueFragment2, FragmentStrings.resolveFragmentString(reportIssueFragment2, 2132036292), "something_else", false));
                }
                // Recording the clicked row here lets the next category click reset its look.
                reportIssueFragment2.selectedView = view7;
                TraceLogger2.endTrace(-1833008640, startTrace4);
                return;
            }
            case 3: {
                int startTrace3 = TraceLogger2.startTrace(1095546475);
                // Same pattern as the category branch, applied to option rows through
                // otherSelectedView and selectedIssue. Nothing changes when detailsRoot is null.
                ReportIssueFragment reportIssueFragment = (ReportIssueFragment) this.target;
                if (reportIssueFragment.detailsRoot == null) {
                    TraceLogger2.endTrace(-765613132, startTrace3);
                    return;
                }
                View view5 = reportIssueFragment.otherSelectedView;
                if (view5 != null) {
                    view5.setBackgroundResource(2132542598);
                    View view6 = reportIssueFragment.otherSelectedView;
                    if (view6 != null) {
                        TextView findTextView = ProviderHelpers.findTextView(view6, R.id.issue_name);
                        if (findTextView != null) {
                            MigColorScheme migColorScheme = reportIssueFragment.colorScheme;
                            if (migColorScheme != null) {
                                MessengerUtils.applyPrimaryTextColor(findTextView, migColorScheme);
                            } else {
                                NullChecks.reportMissing("migColorScheme");
                                throw ThrowHelper.createAndThrow();
                            }
                        }
                    }
                }
                View view4 = (View) this.holder;
                reportIssueFragment.otherSelectedView = view4;
                // selectedIssue is set before the free-text check below, which reads it back from
                // the fragment.
                reportIssueFragment.selectedIssue = this.tag;
                TextView findTextView2 = ProviderHelpers.findTextView(view4, R.id.issue_name);
                if (findTextView2 != null) {
                    MigColorScheme migColorScheme2 = reportIssueFragment.colorScheme;
                    if (migColorScheme2 != null) {
                        RectFactory.applyTextColorScheme(findTextView2, migColorScheme2);
                    } else {
                        NullChecks.reportMissing("migColorScheme");
                        throw ThrowHelper.createAndThrow();
                    }
                }
                view4.setBackgroundResource(2132542599);
                String str3 = reportIssueFragment.selectedIssue;
                // Any issue other than these four keys counts as complete and goes straight to
                // onOptionSelected.
                if (!"something_else".equals(str3) && !"other_accessibility".equals(str3) && !"other_messaging".equals(str3)
                        && !"other_unwanted_call".equals(str3)) {
                    ReportIssueFragment.onOptionSelected(reportIssueFragment);
                } else {
                    // These options ask the user for a free-text description.
                    Activity activity = reportIssueFragment.getActivity();
                    // The soft input mode is changed only when an activity and its window exist;
                    // the rest of the free-text setup runs either way.
                    if (activity != null && activity.getWindow() != null) {
                        Activity activity2 = reportIssueFragment.getActivity();
                        if (activity2 != null) {
                            Window window = activity2.getWindow();
                            if (window != null) {
                                window.setSoftInputMode(16);
                            }
                        }
                    }
                    // The details field is shown, coloured with the scheme, focused and given a
                    // text watcher. Then the keyboard is requested for it through the lazily
                    // provided InputMethodManager.
                    ReportIssueFragment.showDetailsInput(reportIssueFragment);
                    VisibilityHelpers.makeVisible(reportIssueFragment.detailsInput);
                    FbEditText detailsInput = reportIssueFragment.detailsInput;
                    if (detailsInput != null) {
                        MigColorScheme migColorScheme3 = reportIssueFragment.colorScheme;
                        if (migColorScheme3 != null) {
                            MessengerUtils.applyPrimaryTextColor(detailsInput, migColorScheme3);
                        } else {
                            NullChecks.reportMissing("migColorScheme");
                            throw ThrowHelper.createAndThrow();
                        }
                    }
                    View inputView = reportIssueFragment.detailsInput;
                    if (inputView != null) {
                        inputView.requestFocus();
                    }
                    TextView inputTextView = reportIssueFragment.detailsInput;
                    if (inputTextView != null) {
                        inputTextView.addTextChangedListener(new DetailsTextWatcher(reportIssueFragment, 1));
                    }
                    ((InputMethodManager) LazyProviders.get(reportIssueFragment.inputMethodManager)).showSoftInput(reportIssueFragment.detailsInput, 1);
                }
                TraceLogger2.endTrace(-1429589477, startTrace3);
                return;
            }
            default: {
                // Notifies the gift box callback with the tag first. The state update for
                // GiftBoxOverlayComponent is pushed only while the scope has a current component,
                // so a scope without one simply skips it.
                int startTrace5 = TraceLogger2.startTrace(2009916519);
                ((GiftBoxCallback) this.target).onLidPopped(this.tag);
                ComponentScope componentScope = (ComponentScope) this.holder;
                if (componentScope.currentComponent != null) {
                    componentScope.updateState(HyperlinkPreviewBrandedGenericModel.createStateUpdate(new Object[0], 0), GiftBoxOverlayComponent.class, "updateState:GiftBoxOverlayComponent.onLidPopped");
                }
                TraceLogger2.endTrace(-835943479, startTrace5);
                return;
            }
        }
    }
}
