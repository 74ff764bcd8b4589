/*
 * Parses the server's navigation config JSON into tab data and reports tab loading problems.
 * parseNavConfig turns the string into NavigationConfigData or null. handleNavConfig checks that
 * result and reports through logTabLoadError, which hands the report to a scheduled
 * LogTabLoadErrorTask so the analytics work runs off the calling path. Warnings go through the
 * lazily looked-up crash reporter.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NavConfigUtils {
    public final ServiceLocator7 loggerProvider;
    public final Optional tabIdFilter;

    @NeverInline
    public NavConfigUtils() {
        this.loggerProvider = ProviderFactory2.getLazy(131134);
        this.tabIdFilter = ServiceLocator8.getOptional(16719);
    }

    public static final void logTabLoadError(FbUserSession session, String configurationSource, String errorName, String errorDescription, String trackingId) {
        // The trace section is closed on both paths: with its own marker before rethrowing, and
        // with another after a normal schedule.
        TraceSection.startSection("NavConfigUtils.logTabLoadError", 1453987508);
        try {
            ((TaskScheduler) ServiceLocator6.getService(180235)).schedule("logTabLoadError", new LogTabLoadErrorTask(session, configurationSource, errorName, errorDescription, trackingId));
        } catch (Throwable e) {
            TraceSection.endSection(912222705);
            throw e;
        }
        TraceSection.endSection(-107335413);
    }

    public final NavigationConfigData parseNavConfig(FbUserSession session, String jsonString, String configurationSource, String errorCategory) {
        NavigationConfigData result;
        Preconditions2.checkParam(session, 0);
        Preconditions2.checkParam(configurationSource, 2);
        // Null or empty input returns null without logging anything.
        if (jsonString == null || jsonString.length() == 0) {
            result = null;
        } else {
            try {
                JSONObject json = new JSONObject(jsonString);
                // getJSONArray throws JSONException when tabs is missing or not an array, which
                // lands in the catch below.
                JSONArray tabListJson = json.getJSONArray("tabs");
                Preconditions2.checkNotNull(tabListJson);
                // The array length matches the JSON array. Each tab keeps only its id, and
                // getJSONObject throws when an element is not an object.
                NavigationTab[] tabs = new NavigationTab[tabListJson.length()];
                int tabCount = tabListJson.length();
                for (int i = 0; i < tabCount; i++) {
                    JSONObject obj = tabListJson.getJSONObject(i);
                    String tabId = MessagingHelpers2.optStringChecked("id", obj);
                    String unclicked = obj.optString("unclicked");
                    Preconditions2.checkNotNull(unclicked);
                    NavigationTab tab = new NavigationTab();
                    tab.id = tabId;
                    tabs[i] = tab;
                }
                Preconditions2.checkNotNull(json.optString("tracking_id"));
                // optInt yields 0 when v is absent or not a number.
                int version = json.optInt("v");
                NavigationConfigData parsed = new NavigationConfigData();
                parsed.tabs = tabs;
                parsed.version = version;
                result = parsed;
            } catch (JSONException e) {
                // A parse failure schedules a json_parse report carrying the raw JSON and also
                // logs a warning. It then returns null, like the empty case.
                logTabLoadError(session, configurationSource, "json_parse", jsonString, null);
                ServiceLocator.unwrap(this.loggerProvider).reportWarning(errorCategory, "Unable to decode navigation_config, defaulting to tabs");
                result = null;
            }
        }
        return result;
    }

    public static final ImmutableList handleNavConfig(FbUserSession session, NavigationConfigData navConfig, NavConfigUtils utils, String jsonString, String configurationSource, String errorCategory) {
        // A null config logs nothing and just returns the empty list.
        if (navConfig != null) {
            NavigationTab[] tabs = navConfig.tabs;
            int tabCount = tabs.length;
            String errorName;
            // An empty tab array is reported as no_tabs; otherwise every tab is checked and the
            // report is no_newsfeed.
            if (tabCount == 0) {
                errorName = "no_tabs";
            } else {
                ImmutableList.builder();
                for (int i = 0; i < tabCount; i++) {
                    NavigationTab tab = tabs[i];
                    // A null slot in the array ends the call with an exception instead of being
                    // skipped.
                    if (tab == null) {
                        Preconditions2.checkNotNullValue(tab);
                        throw ExceptionFactory.createAndThrow();
                    }
                    String tabId = tab.id;
                    Preconditions2.checkParam(tabId, 1);
                    boolean numericId;
                    try {
                        // parseLong decides whether the id is numeric: 123 parses, while a
                        // non-numeric id throws NumberFormatException and is marked false.
                        Long.parseLong(tabId);
                        numericId = true;
                    } catch (NumberFormatException e) {
                        numericId = false;
                    }
                    if (numericId) {
                        utils.tabIdFilter.orNull();
                    }
                    ((ErrorReporter9) utils.loggerProvider.provider.get()).reportWarning(errorCategory, Strings2.concatFourStrings("Invalid tab id from server: ", tabId, ". tracking_id: ", null));
                }
                errorName = "no_newsfeed";
            }
            logTabLoadError(session, configurationSource, errorName, jsonString, null);
        }
        return ImmutableList.of();
    }
}
