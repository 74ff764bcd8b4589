/*
 * Routes preference clicks to one of many settings and debug actions, chosen by the integer kind
 * fixed when the handler is built. Each instance holds that kind and one target object; the click
 * method switches on kind, casts target to the holder type that case expects, and reads that
 * holder's providers, session and context. Most branches launch an activity, send an intent, edit
 * shared preferences or log an event, then return true to mark the click handled; only the
 * two-state branch can return false. A target of the wrong type fails at the cast, and any kind
 * outside 0 to 21 takes the default branch.
 */
package app.messaging;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.SwitchPreference;
import android.preference.TwoStatePreference;

import com.facebook.abtest.gkprefs.GkSettingsListActivityLike;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.bloks.messenger.hosting.screens.MSGAppScreenConfig;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.util.TriState;
import com.facebook.debug.saddataoverlay.SadDataOverlaySettingsActivity;
import com.facebook.fury.context.ReqContext;
import com.facebook.gk.store.GatekeeperWriter;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.fxcal.cds.settings.FxCdsSettingsActivity;
import com.facebook.messaging.neue.nux.NeueNuxActivity;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quickpromotion.debug.QuickPromotionFiltersActivity;
import com.facebook.quickpromotion.debug.QuickPromotionSettingsActivity;
import com.facebook.video.exoserviceclient.FbVpsController;
import com.facebook.zero.internal.ZeroDogfoodingAppActivity;
import com.facebook.zero.internal.ZeroE2ETestActivity;
import com.facebook.zero.internal.ZeroInternStatusActivity;
import com.facebook.zero.internal.ZeroUrlDebugActivity;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Shared click listener for debug and settings preferences; {@code kind} selects the action
 * and {@code target} is the object the action works on.
 */
public final class PreferenceClickHandler implements Preference.OnPreferenceClickListener {
    /**
     * Selects the switch branch in onPreferenceClick; fixed for the handler's lifetime.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and works on; its required type depends on kind.
     */
    public final Object target;

    /**
     * Stores the pair as given; nothing checks that obj matches what kind's branch will cast it
     * to.
     */
    public PreferenceClickHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Uses the preference itself as target, so it suits kinds whose branch accepts that type;
     * kinds 20 and 21 never read target at all.
     */
    public static void bind(Preference preference, int kind) {
        preference.setOnPreferenceClickListener(new PreferenceClickHandler(preference, kind));
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Every branch except 7 and some failure paths returns true, telling the framework the
        // click was handled.
        switch (kind) {
            case 0: {
                // Reads gatekeeper states twice, first from the provided store and then from the
                // fallback store, each into a fresh pair of arrays sized by its source count, and
                // only then refreshes the list.
                GkSettingsListActivityLike gkSettingsListActivityLike = (GkSettingsListActivityLike) target;
                PrefKey prefKey = GkSettingsListActivityLike.PREF_KEY;
                GatekeeperStore gatekeeperStore = (GatekeeperStore) (GatekeeperWriter) ServiceLocator7.get(gkSettingsListActivityLike.storeProvider);
                int count = gatekeeperStore.source.count();
                TriState[] triStateArr = new TriState[count];
                TriState[] triStateArr2 = new TriState[count];
                // Pre-filling with UNSET means any slot fillStates does not write reads as UNSET
                // instead of null.
                Arrays.fill(triStateArr2, TriState.UNSET);
                GatekeeperStore.fillStates(gatekeeperStore, triStateArr, triStateArr2, true);
                GatekeeperStore gatekeeperStore2 = (GatekeeperStore) gkSettingsListActivityLike.fallbackStore;
                int count2 = gatekeeperStore2.source.count();
                TriState[] triStateArr3 = new TriState[count2];
                TriState[] triStateArr4 = new TriState[count2];
                Arrays.fill(triStateArr4, TriState.UNSET);
                GatekeeperStore.fillStates(gatekeeperStore2, triStateArr3, triStateArr4, true);
                // Runs after both stores are read so the list reflects the state of both.
                GkSettingsListActivityLike.refresh(gkSettingsListActivityLike);
                return true;
            }
            case 1: {
                SadDataOverlaySettingsActivity sadDataOverlaySettingsActivity = (SadDataOverlaySettingsActivity) target;
                Provider4 handleProvider = sadDataOverlaySettingsActivity.sadDataOverlayUtils;
                // A null provider counts as unset: the code after this block reports the missing
                // field and throws, so the copy runs only when the provider exists.
                if (handleProvider != null) {
                    SadDataUtils sadDataUtils = (SadDataUtils) handleProvider.get();
                    StringBuilder newStringBuilder = CollectionFactory.newStringBuilder();
                    for (EntryGroup entryGroup : sadDataUtils.entries) {
                        for (SadEntry sadEntry : entryGroup.getEntries()) {
                            // Each entry becomes "name: value; ", so entries a and b give "a: x;
                            // b: y; " with a trailing separator; with no entries the clipboard
                            // gets an empty string.
                            newStringBuilder.append(sadEntry.name).append(": ").append(CoroutineUtils.format(ServiceLocator7.resolve(sadDataUtils.target), ValueFormatter.format(sadEntry))).append("; ");
                        }
                    }
                    ClipData newPlainText = ClipData.newPlainText("", newStringBuilder.toString());
                    Object systemService = sadDataOverlaySettingsActivity.getSystemService("clipboard");
                    // getSystemService can return null, so it is checked before the cast to
                    // ClipboardManager.
                    Preconditions2.checkNotNullWithMessage(systemService, StringTable10.getString(1));
                    ((ClipboardManager) systemService).setPrimaryClip(newPlainText);
                    return true;
                }
                Preconditions2.requireSet("sadDataOverlayUtils");
                throw UnreachableCode.createAndThrow();
            }
            case 2: {
                DialtoneHolder dialtoneHolder = (DialtoneHolder) target;
                Bundle newBundle = CollectionFactory.newBundle();
                // This extra is added to whichever intent is finally launched, the factory's or
                // the fallback.
                newBundle.putString("ref", "dialtone_internal_settings");
                IntentFactory intentFactory = (IntentFactory) dialtoneHolder.intentFactoryProvider.get();
                FbUserSession fbUserSession = dialtoneHolder.fbUserSession;
                Context context = dialtoneHolder.getContext();
                String string = StringResources.getString(145);
                Intent createShareIntent = intentFactory.createShareIntent(context, fbUserSession, string);
                // When the factory cannot build an intent, a plain intent whose data is the same
                // string parsed as a URI is used instead, so the click still opens something.
                if (createShareIntent == null) {
                    createShareIntent = IteratorUtil.newIntent();
                    createShareIntent.setData(Uri.parse(string));
                }
                createShareIntent.putExtras(newBundle);
                ProviderHelpers.getLauncherHolder(dialtoneHolder.launcherProvider).getLauncher().launch(dialtoneHolder.launchContext, createShareIntent);
                return true;
            }
            case 3: {
                ContactsHolder contactsHolder = (ContactsHolder) target;
                AiBotNuxGate aiBotNuxGate = (AiBotNuxGate) ServiceLocator7.get(contactsHolder.gateProvider);
                FbUserSession fbUserSession = contactsHolder.fbUserSession;
                // The gate picks the screen: the Garvoria contact-management screen when enabled,
                // otherwise the NUX launcher. Both read the holder's context, which must be
                // non-null.
                if (aiBotNuxGate.isEnabled(fbUserSession)) {
                    Context context2 = contactsHolder.getContext();
                    Preconditions2.checkNotNull(context2);
                    // Initialization happens on the checked context before the screen is launched.
                    Initializer.init(context2);
                    Context context3 = contactsHolder.getContext();
                    HashMap newHashMap = CollectionFactory.newHashMap();
                    HashMap newHashMap2 = CollectionFactory.newHashMap();
                    HashMap newHashMap3 = CollectionFactory.newHashMap();
                    new BitSet(0);
                    // Only this one boolean reaches the screen as params; the other maps passed to
                    // the launcher stay empty.
                    ProviderFactory.putBoolean("hide_navbar", newHashMap, false);
                    ScreenConfigBuilder screenConfigBuilder = new ScreenConfigBuilder();
                    MSGAppScreenConfig mSGAppScreenConfig = new MSGAppScreenConfig(screenConfigBuilder);
                    HashMap params = BundleConverter.toBundle(newHashMap);
                    ArrayList newArrayList = CollectionFactory.newArrayList();
                    Map newHashMap4 = CollectionFactory.newHashMap();
                    newHashMap4.putAll(newHashMap3);
                    GarvoriaScreenLauncher.launchGarvoriaSimple(context3, mSGAppScreenConfig, "com.garvoria.www.messenger.garvoria.contact_management", newArrayList, newHashMap4, newHashMap2, params);
                } else {
                    NuxLauncher nuxLauncher = (NuxLauncher) contactsHolder.nuxLauncherProvider.get();
                    Context context4 = contactsHolder.getContext();
                    Preconditions2.checkNotNull(context4);
                    nuxLauncher.launch(context4);
                }
                // Logging runs after either screen choice, so both paths record the same click
                // event.
                AppContextHolder appContextHolder = (AppContextHolder) contactsHolder.appContextProvider.get();
                // Double-checked locking: the second test inside the class lock keeps two
                // concurrent first clicks from creating two logger instances.
                if (MessagingLogger.instance == null) {
                    synchronized (MessagingLogger.class) {
                        if (MessagingLogger.instance == null) {
                            MessagingLogger.instance = new MessagingLogger(appContextHolder);
                        }
                    }
                }
                EventLogger eventLogger = MessagingLogger.instance;
                AnalyticsEvent2 event = new AnalyticsEvent2("click");
                event.addParam("pigeon_reserved_keyword_module", "orca_neue_pref");
                // Parameter keys come from the string table while the values are literals or the
                // label read below.
                event.addParam(StringResources.getString(14), "button");
                LabelSource labelSource = (LabelSource) contactsHolder.labelSourceProvider.get();
                Context context5 = contactsHolder.getContext();
                // The context is checked a third time here because getContext is called again
                // rather than reused.
                Preconditions2.checkNotNull(context5);
                String label = labelSource.getLabel(context5);
                event.addParam(StringResources.getString(39), label);
                event.addParam(StringResources.getString(13), "orca_preferences_manage_contacts_clicked");
                // After logging, the next line sets the session's sync limiter to 100; the
                // contacts-syncing branch sets the same service to 1.
                eventLogger.log(event);
                ((SyncLimiter) ServiceLocator4.getService(fbUserSession, 132634)).setLimit(100);
                return true;
            }
            case 4: {
                // The request context starts before the try so both the failure path and the
                // success path can close it.
                ReqContext begin = ReqContextHelper.start("ContactsSyncingPreference", 0);
                NuxHolder nuxHolder = (NuxHolder) target;
                try {
                    Intent createIntent = CoroutineUtils.createIntent(nuxHolder.getContext(), NeueNuxActivity.class);
                    createIntent.setFlags(131072);
                    // The flow extra tells the NUX activity which flow to run; the activity is
                    // resolved by class.
                    createIntent.putExtra("flow_param", "contact_import_setting_flow");
                    ActivityLauncher.launch(nuxHolder.getContext(), createIntent);
                    ((SyncLimiter) ServiceLocator4.getService(nuxHolder.fbUserSession, 132634)).setLimit(1);
                } catch (Throwable e) {
                    // Closes the request context with the failure attached, then rethrows it.
                    CloseableHelper.closeWithCause(begin, e);
                    throw e;
                }
                // Reached only on success, since the catch rethrows; together the two paths close
                // the context once either way.
                if (begin != null) {
                    begin.close();
                }
                return true;
            }
            case 5: {
                ProductHolder productHolder = (ProductHolder) target;
                // The product handler always runs first, even when no context is available for the
                // launch.
                productHolder.handler.handle(preference);
                Context context5 = productHolder.getContext();
                // Without a context nothing is launched, yet the click still counts as handled.
                if (context5 != null) {
                    EventTags eventTags = EventTags.defaultTag;
                    Envelope newEnvelope = ThreadViewHelper.newEnvelope(eventTags);
                    // Lowercasing with Locale.US keeps the value the same whatever the device
                    // locale is.
                    newEnvelope.put("product_type", StringTable13.getStringByIndex(346).toLowerCase(Locale.US));
                    newEnvelope.put("session_id", productHolder.sessionId);
                    Envelope newEnvelope2 = ThreadViewHelper.newEnvelope(eventTags);
                    // The inner envelope is serialized to a string and stored as one value of the
                    // outer envelope, so the activity receives a nested, doubly encoded parameter
                    // string.
                    newEnvelope2.put("fbpay_params", newEnvelope.toString());
                    Intent newIntent = FxCdsSettingsActivity.newIntent(context5, "fb_pay_hub", "fb_pay", newEnvelope2.toString());
                    ActivityLauncher.launch(context5, newIntent);
                    return true;
                }
                return true;
            }
            // Forwards the click to the target's delegate and reports it handled whatever the
            // delegate does.
            case 6:
                ((ClickDelegate) target).delegate.handle(preference);
                return true;
            case 7:
                // Only switch preferences are acted on; any other preference falls through to
                // return false, leaving the click unhandled.
                if (preference instanceof SwitchPreference) {
                    TwoStatePreference twoStatePreference = (TwoStatePreference) preference;
                    // If the switch reads unchecked, it is checked again and the branch stops, so
                    // tapping the current selection never leaves it off.
                    if (!twoStatePreference.isChecked()) {
                        twoStatePreference.setChecked(true);
                        return true;
                    }
                    // Make the tapped product the primary one and uncheck all others.
                    String string2 = preference.getExtras().getString("product");
                    // Builds the mutation input: actor, client mutation id and product override
                    // start as null, then the product string from the preference extras is set as
                    // the override and nested under "input".
                    EventData3 createInitializedRecord = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, null, "actor_id");
                    EventData3.put(createInitializedRecord, null, "client_mutation_id");
                    EventData3.put(createInitializedRecord, null, "product_override");
                    GraphQlQueryParamSet newQueryParamSetFor = ThreadViewHelper.newQueryParamSetFor(createInitializedRecord, string2, "product_override");
                    GraphQlQueryParamSet.addNested(createInitializedRecord, newQueryParamSetFor, "input");
                    GraphQlRequest create2 = GraphQlRequestFactory.create(newQueryParamSetFor, new GraphQlRequestDescriptor(SetPrimaryProductMutation.class, "SetPrimaryProductMutation", null, "input", "fbandroid", -194950406, 384, 3563631575L, 3563631575L, false, true));
                    ProductListHolder productListHolder = (ProductListHolder) target;
                    ImmutableMap defaults = ProductListHolder.DEFAULTS;
                    FbUserSession fbUserSession = productListHolder.fbUserSession;
                    // The mutation runs asynchronously; its result goes to the callback registered
                    // on the holder's executor.
                    SettableFuture future = GraphQlMutations.execute(fbUserSession, create2);
                    CallbackFactory callback = CallbackFactory.of(this, 22);
                    FutureCallbacks.addCallback(productListHolder.executor, callback, future);
                    // Unchecking the others happens at once, without waiting for the mutation;
                    // every child of the screen must be a TwoStatePreference or the cast throws.
                    for (int i = 0; i < productListHolder.screen.getPreferenceCount(); i++) {
                        TwoStatePreference twoStatePreference2 = (TwoStatePreference) productListHolder.screen.getPreference(i);
                        if (twoStatePreference2 != preference) {
                            twoStatePreference2.setChecked(false);
                        }
                    }
                    return true;
                }
                return false;
            case 8: {
                QuickPromotionFiltersActivity quickPromotionFiltersActivity = (QuickPromotionFiltersActivity) target;
                // A missing session fails before any preference is touched.
                if (quickPromotionFiltersActivity.userSession == null) {
                    CoroutineUtils.fail();
                    throw UnreachableCode.createAndThrow();
                }
                FbSharedPreferences fbSharedPreferences = ServiceLocator7.resolve(quickPromotionFiltersActivity.filters);
                PrefKey prefKey = PromotionPrefs.rootKey;
                Preconditions2.checkParamNotNull(fbSharedPreferences, 1);
                PrefsEditor2 edit = fbSharedPreferences.edit();
                // Only the reset key is removed; commit applies the edit before the toast and
                // reload.
                edit.remove(PromotionPrefs.resetTarget);
                edit.commit();
                LayoutHelpers.showToast(quickPromotionFiltersActivity, "Filters Reset", 1);
                // Reloading after the commit lets the screen show the cleared filters.
                QuickPromotionFiltersActivity.reload(quickPromotionFiltersActivity);
                return true;
            }
            case 9: {
                QuickPromotionSettingsActivity quickPromotionSettingsActivity = (QuickPromotionSettingsActivity) target;
                PromotionLogger promotionLogger = quickPromotionSettingsActivity.promotionLogger;
                // Logs the start, then the batch of promotion ids, before fetching, all under the
                // same session key.
                PromotionLogger.logStart(promotionLogger, "QuickPromotionSettingsActivity", promotionLogger.sessionKey);
                if (quickPromotionSettingsActivity.quickPromotionNuxIds != null) {
                    // Copies the id map's values into an immutable list for the batch log.
                    PromotionLogger.logBatch(promotionLogger, ImmutableList.copyOf(quickPromotionSettingsActivity.quickPromotionNuxIds.values()), "QuickPromotionSettingsActivity", promotionLogger.sessionKey);
                    PromotionFetcher promotionFetcher = (PromotionFetcher) ServiceLocator7.get(quickPromotionSettingsActivity.promotionFetcherProvider);
                    FbUserSession fbUserSession = quickPromotionSettingsActivity.fbUserSession;
                    // A null session fails here, after both log calls have already run.
                    if (fbUserSession == null) {
                        CoroutineUtils.fail();
                        throw UnreachableCode.createAndThrow();
                    } else if (quickPromotionSettingsActivity.quickPromotionNuxIds != null) {
                        FutureConverter fetch = promotionFetcher.fetch(fbUserSession, CallerContext.fromClass(quickPromotionSettingsActivity.getClass()), quickPromotionSettingsActivity.quickPromotionNuxIds.values());
                        // The listener receives a progress message while the fetch runs.
                        fetch.setListener(new OnboardingCallback(quickPromotionSettingsActivity, "Fetching Promotions..."));
                        ResultFuture3 result = FutureConverter.toResult(fetch, true);
                        CallbackFactory of = CallbackFactory.of(quickPromotionSettingsActivity, 23);
                        // The result callback runs on the UI thread executor; without one the
                        // branch reports it unset and throws.
                        if (quickPromotionSettingsActivity.uiThreadExecutor != null) {
                            FutureCallbacks.addCallbackOn(of, result, quickPromotionSettingsActivity.uiThreadExecutor);
                            return true;
                        }
                        Preconditions2.requireSet("uiThreadExecutor");
                        throw UnreachableCode.createAndThrow();
                    } else {
                        Preconditions2.requireSet("quickPromotionNuxIds");
                        throw UnreachableCode.createAndThrow();
                    }
                } else {
                    Preconditions2.requireSet("quickPromotionNuxIds");
                    throw UnreachableCode.createAndThrow();
                }
            }
            case 10: {
                ChannelFactory channelFactory = ((FbVpsController) ServiceLocator7.get(((VideoHolder) target).provider)).channelFactory;
                // A missing channel factory means there is nothing to release, and the click still
                // counts as handled.
                if (channelFactory == null) {
                    return true;
                }
                channelFactory.release();
                return true;
            }
            case 11: {
                DogfoodHolder dogfoodHolder = (DogfoodHolder) target;
                Context context6 = dogfoodHolder.context;
                Intent createIntent2 = CoroutineUtils.createIntent(context6, ZeroDogfoodingAppActivity.class);
                // Launches through the holder's launcher using the holder's stored context, not
                // the preference's.
                dogfoodHolder.launcherProvider.getLauncher().launch(context6, createIntent2);
                return true;
            }
            case 12:
                ZeroSettingsHolder zeroSettingsHolder = (ZeroSettingsHolder) target;
                // Broadcasts the clear action first, then removes the stored status key.
                zeroSettingsHolder.zeroSettings.sendAction("com.facebook.zero.ZERO_RATING_CLEAR_SETTINGS");
                ServiceLocator7.ensureOpen(((ZeroConfigHolder) zeroSettingsHolder.configProvider.get()).config);
                StatusDependencies statusDependencies = new StatusDependencies(null);
                PrefsEditor2 edit2 = ServiceLocator7.editPrefs(statusDependencies.prefs);
                edit2.remove(statusDependencies.key);
                // commitImmediately writes the removal at once instead of deferring it.
                edit2.commitImmediately();
                return true;
            case 13: {
                DebugHolder debugHolder = (DebugHolder) target;
                FbUserSession fbUserSession2 = debugHolder.session;
                DebugListener debugListener = debugHolder.listener;
                // The listener is created once and cached on the holder, so every later click adds
                // that same instance to the diagnostics listeners before enabling debug.
                if (debugListener == null) {
                    debugListener = new DebugListenerImpl(debugHolder);
                    debugHolder.listener = debugListener;
                }
                DiagnosticsHolder diagnosticsHolder = debugHolder.diagnostics;
                Preconditions2.checkNotNullValue(debugListener);
                diagnosticsHolder.listeners.add(debugListener);
                diagnosticsHolder.enable(fbUserSession2, "debug");
                return true;
            }
            case 14:
                // Switches the list's mode controller to debug and does nothing else.
                ProviderHelpers.resolveModeController(((ListHolder) target).modeHandle).setMode("debug");
                return true;
            case 15:
                ((RefreshHolder) target).sender.sendIntent(CollectionFactory.newIntent("com.facebook.zero.ACTION_ZERO_REFRESH_TOKEN").putExtra("zero_token_request_reason", StringResources.getString(1620)));
                return true;
            case 16:
                ((VerifyHolder) target).sender.sendIntent(CollectionFactory.newIntent("com.facebook.zero.ACTION_ZERO_REFRESH_TOKEN").putExtra("zero_token_request_reason", "debug_graphql_verification"));
                return true;
            case 17: {
                RefreshListenerHolder refreshListenerHolder = (RefreshListenerHolder) target;
                refreshListenerHolder.sender.sendIntent(CollectionFactory.newIntent("com.facebook.zero.ACTION_ZERO_REFRESH_TOKEN").putExtra("zero_token_request_reason", "debug"));
                // Creates the refresh callback lazily and stores it, so each click registers the
                // same callback object again.
                if (refreshListenerHolder.callback == null) {
                    refreshListenerHolder.callback = new RefreshCallback4(refreshListenerHolder, 1);
                }
                refreshListenerHolder.registry.register(refreshListenerHolder.callback);
                return true;
            }
            case 18: {
                RetentionHolder retentionHolder = (RetentionHolder) target;
                // Writes false under the retention key and then resets the holder, so the reset
                // sees the cleared flag.
                ProviderFactory.putValue(retentionHolder.prefs.edit(), RuntimeHelpers.wrap(new RetentionKeys().key), false);
                RetentionHolder.reset(retentionHolder);
                return true;
            }
            case 19: {
                UpdateHolder updateHolder = (UpdateHolder) target;
                // Marks the update pending before notifying the listener, so the listener observes
                // the pending state.
                updateHolder.state.pending = true;
                updateHolder.listener.onUpdateUnknownState(updateHolder.target, true, "debug");
                return true;
            }
            case 20:
                // Kinds 20 and 21 take the context from the clicked preference, so target may be
                // anything.
                ActivityLauncher.launch(preference.getContext(), CoroutineUtils.createIntent(preference.getContext(), ZeroUrlDebugActivity.class));
                return true;
            case 21:
                ActivityLauncher.launch(preference.getContext(), CoroutineUtils.createIntent(preference.getContext(), ZeroE2ETestActivity.class));
                return true;
            default: {
                // Handles every kind not listed above, including negatives and values above 21;
                // the target must be an intern-status holder.
                InternStatusHolder internStatusHolder = (InternStatusHolder) target;
                // Resolves the launcher from the holder's handle and opens the intern status
                // activity in the holder's context.
                SecureContextHelper secureContextHelper = ProviderHelpers.resolveLauncher(ProviderHelpers.getLauncherHolder(internStatusHolder.launcherProvider).handle);
                Intent createIntent3 = CoroutineUtils.createIntent(internStatusHolder.getContext(), ZeroInternStatusActivity.class);
                secureContextHelper.launch(internStatusHolder.getContext(), createIntent3);
                return true;
            }
        }
    }
}
