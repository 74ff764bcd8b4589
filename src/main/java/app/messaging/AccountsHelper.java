/*
 * Gathers candidate login accounts for one session from many sources into one shared synchronized
 * list, then hands that list to a callback. Most sources follow the same path: choose a fetch (the
 * gated fetcher or a token-based provider fetch), bound it with a timeout, and attach a callback
 * that gets the shared list and a per-source settable future. That settable future is then added
 * to pendingFutures. Previously stored local accounts are read synchronously from shared
 * preferences on the calling thread instead. A listener on the combined pending futures delivers
 * the list to onComplete; when the disabling config flag is set, the empty list is delivered at
 * once.
 */
package app.messaging;

import android.accounts.Account;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import com.lanvedor.accountlinking.ipc.api.models.GetEncryptedProfileInfoOperation;
import com.lanvedor.accountlinking.ipc.api.models.UseCase;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class AccountsHelper {
   /**
    * The Android permission strings for listing device accounts and reading contacts.
    */
   public static final String[] REQUIRED_PERMISSIONS = new String[]{"android.permission.GET_ACCOUNTS", "android.permission.READ_CONTACTS"};
   /**
    * Bound applied to each source fetch except the WhatsApp one, which uses 1000 ms or a
    * configured value.
    */
   private static final long SUB_FETCH_TIMEOUT_MS = 500L;
   /**
    * Written at the start of each fetchAccounts call, so a later call with null clears it; when
    * non-null, every non-gated provider fetch uses it as the client token instead of its
    * per-source default string.
    */
   public String accessTokenOverride;
   public final LazyProvider4 contextProvider = ProviderFactory.create(131965);
   public final LazyProvider4 executorFactory = ContextUtil.forContext();
   public final LazyProvider4 resultReporterProvider = ServiceLocator4.get(132262);
   public final LazyProvider4 mobileConfigProvider = ProviderHelpers.getServiceRef131171();
   public final LazyProvider4 markerLogger = MessagingUtils.getFeature16390();
   public final LazyProvider4 prefsProvider = ServiceLocator4.get(32883);
   public final LazyProvider4 googleAccountsProvider = ServiceLocator4.get(131717);
   public final LazyProvider4 blockStoreProvider = ServiceLocator4.get(131193);
   public final LazyProvider4 backgroundExecutorProvider = ProviderFactory.create(16416);
   /**
    * Shared by every fetchAccounts call on this instance; the shown code only adds to it.
    */
   public final ArrayList pendingFutures = CollectionUtils2.newArrayList();
   public final LazyProvider4 localAccountStoreProvider = ServiceLocator4.get(131249);
   public final LazyProvider4 preCheckProvider = ServiceLocator4.get(115335);
   /**
    * Scope in which the WhatsApp profile request coroutine is launched.
    */
   public final AccountFetchScope coroutineScope = DispatcherProvider.getCoroutineScope();

   /**
    * Resolves the result reporter through its lazy provider on each call; the local-accounts step
    * reports empty, success or error through it.
    */
   public static final ViewModelWrapper getResultReporter(AccountsHelper helper) {
      return (ViewModelWrapper) LazyProvider4.get(helper.resultReporterProvider);
   }

   // Starts every account source fetch; onComplete receives the collected accounts once all of them have settled.
   public final void fetchAccounts(Context context, FbUserSession sessionInfo, String accessToken, Function1 onComplete, boolean fetchWa) {
      // Kept on the instance rather than passed down: each non-gated fetch branch below reads this
      // field.
      this.accessTokenOverride = accessToken;
      // Synchronized because callbacks on background executors and the synchronous local step all
      // append to it.
      List accounts = Collections.synchronizedList(CollectionUtils2.newArrayList());
      GoogleAccountsProvider googleAccounts = (GoogleAccountsProvider) LazyProvider4.get(this.googleAccountsProvider);
      int whatsAppEnabled = 1;
      // The Google account count is only recorded as a marker annotation; these accounts are not
      // added to the list.
      Account[] googleAccountList = googleAccounts.getAccounts(true);
      ((QuickPerformanceLogger) LazyProvider4.unwrap(this.markerLogger)).markerAnnotate(896612552, "count_of_google_accounts_for_token_fetch", googleAccountList.length);
      Provider4 mobileConfig = this.mobileConfigProvider.provider;
      // With this flag set, onComplete runs synchronously on the caller's thread with the
      // still-empty list and no source is started.
      if (((ConfigReader) mobileConfig.get()).getBool(ConfigKeys.CAA_DISABLED)) {
         onComplete.invoke(accounts);
         return;
      }

      // Alias for pendingFutures; every source below appends its result future here for the final
      // join.
      AbstractCollection futures = this.pendingFutures;
      Provider4 backgroundExecutor = this.backgroundExecutorProvider.provider;
      // This first task goes straight into the pending futures, with no timeout wrapper and no
      // settable result.
      futures.add(((Executor2) backgroundExecutor.get()).submitTask(new AccountFetchListener(4, accounts, context, sessionInfo, this)));

      // Active Facebook account
      Executor activeFbExecutor = (Executor) backgroundExecutor.get();
      ((QuickPerformanceLogger) LazyProvider4.unwrap(this.markerLogger)).markerPoint(896612552, "fetch_active_fb_accounts_start");
      // Per-source counter handed to this source's callback.
      IntBox activeFbCount = new IntBox(0);
      ListenableFuture activeFbFetch;
      // Each source picks one of two fetch paths: the gated fetcher takes a caller tag, the
      // session config and a single credential source, while the fallback builds a source set and
      // authenticates with the token override or a per-source default.
      if (FeatureGate.isEnabled()) {
         AtomicInteger lockCounter = LockedOperations.LOCK_COUNTER;
         activeFbFetch = CaaAccountFetcher.fetchAccounts(context, "CaaAccountsHelper_messaging_addCurrentlyLoggedInAccountFromFacebook",
               Collections.singleton(SessionConfig.FACEBOOK), FxAccountQuery.forSingleSource(CredentialSource.ACTIVE_ACCOUNT));
      } else {
         context.getPackageName();
         Set actualAccountSources = AccountSourceFactory.buildSourceSet("account_manager", Collections.singleton(FXAccessDeviceType.FACEBOOK),
               Collections.singleton(AccountSourceType.ACTIVE_ACCOUNT));
         String clientTokenOverride = this.accessTokenOverride;
         // The default string is used only when the override is null; an empty override is passed
         // through as is.
         activeFbFetch = ProviderHelpers.fetchFuture(context,
               clientTokenOverride == null ? "msgr_android_access_library_caa_aymh_fetch_fb_active_access_token" : clientTokenOverride,
               "CaaAccountsHelper", actualAccountSources);
      }

      // The callback is given this settable future; the final join waits on it, not on the timed
      // fetch.
      SettableFuture activeFbResult = CoroutineUtils.createSettableFuture();
      ClickHandlerFactory3 onActiveFbFound = ClickHandlerFactory3.create(this, 33);
      // The fetch is bounded by SUB_FETCH_TIMEOUT_MS using the scheduled executor from the service
      // locator, and the callback is attached to this bounded future.
      ListenableFuture activeFbWithTimeout = FutureCallbacks.withTimeout(activeFbFetch, (ScheduledExecutorService) ServiceLocator3.getService(16444), SUB_FETCH_TIMEOUT_MS);
      // The sources sharing AccountFetchCallback differ only by its leading integer: 0 for active
      // Facebook, 2 saved Facebook, 1 inactive Instagram, 3 saved Instagram.
      FutureCallbacks.addCallback(new AccountFetchCallback(0, sessionInfo, this, activeFbResult, accounts, onActiveFbFound, activeFbCount), activeFbWithTimeout, activeFbExecutor);

      // Saved Facebook accounts
      Executor savedFbExecutor = (Executor) backgroundExecutor.get();
      ((QuickPerformanceLogger) LazyProvider4.unwrap(this.markerLogger)).markerPoint(896612552, "fetch_saved_fb_accounts_start");
      IntBox savedFbCount = new IntBox(0);
      ListenableFuture savedFbFetch;
      if (FeatureGate.isEnabled()) {
         AtomicInteger lockCounter = LockedOperations.LOCK_COUNTER;
         savedFbFetch = CaaAccountFetcher.fetchAccounts(context, "CaaAccountsHelper_messaging_addSavedFbAccounts",
               Collections.singleton(SessionConfig.FACEBOOK), FxAccountQuery.forSingleSource(CredentialSource.SAVED_ACCOUNTS));
      } else {
         context.getPackageName();
         Set actualAccountSources = AccountSourceFactory.buildSourceSet("account_manager", Collections.singleton(FXAccessDeviceType.FACEBOOK),
               Collections.singleton(AccountSourceType.SAVED_ACCOUNTS));
         String clientTokenOverride = this.accessTokenOverride;
         savedFbFetch = ProviderHelpers.fetchFuture(context,
               clientTokenOverride == null ? "msgr_android_access_library_caa_aymh_fetch_fb_local_auth" : clientTokenOverride,
               "CaaAccountsHelper", actualAccountSources);
      }

      // Each source gets its own handler from this helper with a distinct code: 33 active
      // Facebook, 36 saved Facebook, 35 active Instagram, 34 inactive Instagram, 37 saved
      // Instagram.
      ClickHandlerFactory3 onSavedFbFound = ClickHandlerFactory3.create(this, 36);
      SettableFuture savedFbResult = CoroutineUtils.createSettableFuture();
      ListenableFuture savedFbWithTimeout = FutureCallbacks.withTimeout(savedFbFetch, (ScheduledExecutorService) ServiceLocator3.getService(16444), SUB_FETCH_TIMEOUT_MS);
      FutureCallbacks.addCallback(new AccountFetchCallback(2, sessionInfo, this, savedFbResult, accounts, onSavedFbFound, savedFbCount), savedFbWithTimeout, savedFbExecutor);

      // Active Instagram account
      Executor activeIgExecutor = (Executor) backgroundExecutor.get();
      ((QuickPerformanceLogger) LazyProvider4.unwrap(this.markerLogger)).markerPoint(896612552, "fetch_active_ig_accounts_start");
      ListenableFuture activeIgFetch;
      if (FeatureGate.isEnabled()) {
         AtomicInteger lockCounter = LockedOperations.LOCK_COUNTER;
         activeIgFetch = CaaAccountFetcher.fetchAccounts(context, "CaaAccountsHelper_messaging_addActiveIgAccount",
               Collections.singleton(SessionConfig.INSTAGRAM), FxAccountQuery.forSingleSource(CredentialSource.ACTIVE_ACCOUNT));
      } else {
         // The Instagram fallback builds its source set from the context's Instagram providers
         // merged with the requested source type.
         Set instagramProviders = AppUtils.getInstagramProviderSet(context);
         Set actualAccountSources = AppUtils.mergeLiteContentProviders(AccountSourceType.ACTIVE_ACCOUNT, instagramProviders);
         String clientTokenOverride = this.accessTokenOverride;
         activeIgFetch = ProviderHelpers.fetchFuture(context,
               clientTokenOverride == null ? "msgr_android_access_library_caa_aymh_fetch_ig_android_active_access_token" : clientTokenOverride,
               "CaaAccountsHelper", actualAccountSources);
      }

      ClickHandlerFactory3 onActiveIgFound = ClickHandlerFactory3.create(this, 35);
      SettableFuture activeIgResult = CoroutineUtils.createSettableFuture();
      ListenableFuture activeIgWithTimeout = FutureCallbacks.withTimeout(activeIgFetch, (ScheduledExecutorService) ServiceLocator3.getService(16444), SUB_FETCH_TIMEOUT_MS);
      // Active Instagram uses its own callback type and, unlike the other fetched sources, passes
      // no counter.
      FutureCallbacks.addCallback(new InstagramAccountCallback(1, onActiveIgFound, this, accounts, sessionInfo, activeIgResult), activeIgWithTimeout, activeIgExecutor);
      // These three results are queued only after all three callbacks are registered.
      futures.add(activeFbResult);
      futures.add(savedFbResult);
      futures.add(activeIgResult);

      // Previously authenticated cloud accounts
      ExecutorService cloudExecutor = (ExecutorService) backgroundExecutor.get();
      IntBox cloudCount = new IntBox(0);
      ((QuickPerformanceLogger) LazyProvider4.unwrap(this.markerLogger)).markerPoint(896612552, "fetch_previously_authenticated_cloud_accounts_start");
      // A null pre-check result means the cloud source cannot run; its settable future then fails
      // at once with a reason string, so the join is not left waiting on it.
      PreCheckResult cloudPreCheck = ((PreCheckFactory) LazyProvider4.get(this.preCheckProvider)).create(context);
      SettableFuture cloudResult = CoroutineUtils.createSettableFuture();
      if (cloudPreCheck == null) {
         AppUtils.failFutureWithMessage(cloudResult, "pre_checks_failed");
         ((QuickPerformanceLogger) LazyProvider4.unwrap(this.markerLogger)).markerPoint(896612552, "fetch_previously_authenticated_cloud_accounts_end");
      } else {
         ScheduledExecutorService timeoutScheduler = (ScheduledExecutorService) ServiceLocator3.getService(16444);
         Executor listeningExecutor = MoreExecutors.listeningDecorator(cloudExecutor);
         // The task runs on the listening-decorated background executor and is given cloudResult
         // to complete; the timeout wraps cloudResult itself because there is no separate fetch
         // future.
         listeningExecutor.execute(new PreviousAccountsTask(sessionInfo, cloudPreCheck, this, cloudResult, accounts, cloudCount));
         ListenableFuture cloudWithTimeout = FutureCallbacks.withTimeout(cloudResult, timeoutScheduler, SUB_FETCH_TIMEOUT_MS);
         FutureCallbacks.addCallback(new AccountCallbackHandler(3, cloudResult, this, sessionInfo), cloudWithTimeout, cloudExecutor);
      }

      // Added in both branches, so a failed pre-check still gives the join a completed future.
      futures.add(cloudResult);

      // Previously authenticated local accounts, read from shared preferences
      Provider4 localAccountStore = this.localAccountStoreProvider.provider;
      // This source runs synchronously on the calling thread and is skipped entirely when the
      // local-accounts config flag is set.
      if (!((ConfigReader) LazyProvider4.get(((LocalAccountStore) localAccountStore.get()).storeProvider)).getBool(LocalAccountsConfigKeys.FETCH_DISABLED)) {
         ((QuickPerformanceLogger) LazyProvider4.unwrap(this.markerLogger)).markerPoint(896612552, "fetch_previously_authenticated_local_accounts_start");

         try {
            LocalAccountStore accountStore = (LocalAccountStore) localAccountStore.get();
            FbSharedPreferences prefs = LocalAccountStore.getPreferences(accountStore);
            PrefKey accountsRoot = AccountPrefKeys.PREVIOUS_ACCOUNTS_PREFS;
            // Both maps are built the same way: each key under the root becomes an id by stripping
            // the root's prefix from its key string, and entries whose stored string is empty are
            // dropped.
            Set accountKeys = prefs.getMap(accountsRoot).keySet();
            AbstractMap previousAccountsMap = CollectionUtils2.newLinkedHashMap();
            for (PrefKey key : (Set<PrefKey>) accountKeys) {
               String keyString = CoroutineUtils.getKeyString(key);
               String id = StringHelpers.stripPrefix(CoroutineUtils.getKeyPrefix(accountsRoot), keyString);
               String value = AtomicFlags.getStringPref(LocalAccountStore.getPreferences(accountStore), key);
               if (value.length() > 0) {
                  previousAccountsMap.put(id, value);
               }
            }

            LocalAccountStore nonceStore = (LocalAccountStore) localAccountStore.get();
            FbSharedPreferences noncePrefs = LocalAccountStore.getPreferences(nonceStore);
            PrefKey noncesRoot = AccountPrefKeys.PREVIOUS_NONCE_PREFS;
            Set nonceKeys = noncePrefs.getMap(noncesRoot).keySet();
            AbstractMap previousNoncesMap = CollectionUtils2.newLinkedHashMap();
            for (PrefKey key : (Set<PrefKey>) nonceKeys) {
               String keyString = CoroutineUtils.getKeyString(key);
               String id = StringHelpers.stripPrefix(CoroutineUtils.getKeyPrefix(noncesRoot), keyString);
               String value = AtomicFlags.getStringPref(LocalAccountStore.getPreferences(nonceStore), key);
               if (value.length() > 0) {
                  previousNoncesMap.put(id, value);
               }
            }

            // Ids come from the accounts map only, so an id present only in the nonce map is
            // ignored.
            Iterator idIterator = AtomicFlags.keyIterator(previousAccountsMap);
            int credentialCount = 0;
            while (idIterator.hasNext()) {
               String id = CollectionUtils2.nextString(idIterator);
               // As named, nonce comes from the accounts map and sourceDeviceId from the nonce
               // map; they go into the previously_authenticated_nonce and source_device_id
               // metadata entries respectively.
               String nonce = CollectionUtils2.getString(id, previousAccountsMap);
               String sourceDeviceId = CollectionUtils2.getString(id, previousNoncesMap);
               // Example: accounts {a:n1, b:n2} and nonces {a:d1} give one credential, for uid a;
               // b is skipped because it has no nonce-map entry.
               if (nonce != null && nonce.length() != 0 && sourceDeviceId != null && sourceDeviceId.length() != 0) {
                  KeyValuePair[] fields = new KeyValuePair[4];
                  KeyValuePair uidField = KeyValuePair.of("uid", id);
                  KeyValuePair credentialTypeField = KeyValuePair.of("credential_type", "previously_authenticated_nonce");
                  // The token is always empty for this credential type; the values travel in the
                  // metadata.
                  KeyValuePair tokenField = KeyValuePair.of("token", "");
                  KeyValuePair metadataField = KeyValuePair.of("metadata",
                        MapHelpers.linkedMapOf(PairUtils.pairsOf("source_device_id", sourceDeviceId,
                              KeyValuePair.of("previously_authenticated_nonce", nonce))));
                  fields[0] = uidField;
                  fields[1] = credentialTypeField;
                  fields[2] = tokenField;
                  fields[3] = metadataField;
                  // Each credential is an insertion-ordered map holding uid, credential_type,
                  // token and a nested metadata map.
                  Map credential = MapHelpers.linkedMapOf(fields);
                  credentialCount++;
                  accounts.add(credential);
               }
            }

            // A zero count, including when both preference maps are empty, is reported as empty
            // rather than as an error.
            if (credentialCount == 0) {
               getResultReporter(this).reportEmpty(sessionInfo, "previously_authenticated_nonce");
            } else {
               getResultReporter(this).reportSuccess(sessionInfo, "previously_authenticated_nonce");
            }
         } catch (Exception e) {
            ViewModelWrapper resultReporter = getResultReporter(this);
            String message = e.getMessage();
            // A null exception message is reported as other_exception.
            resultReporter.reportError(sessionInfo, "previously_authenticated_nonce", message == null ? "other_exception" : message);
         }

         ((QuickPerformanceLogger) LazyProvider4.unwrap(this.markerLogger)).markerPoint(896612552, "fetch_previously_authenticated_local_accounts_end");
      }

      // Inactive Instagram accounts
      Executor inactiveIgExecutor = (Executor) backgroundExecutor.get();
      ((QuickPerformanceLogger) LazyProvider4.unwrap(this.markerLogger)).markerPoint(896612552, "fetch_inactive_ig_accounts_start");
      ClickHandlerFactory3 onInactiveIgFound = ClickHandlerFactory3.create(this, 34);
      IntBox inactiveIgCount = new IntBox(0);
      ListenableFuture inactiveIgFetch;
      if (FeatureGate.isEnabled()) {
         AtomicInteger lockCounter = LockedOperations.LOCK_COUNTER;
         inactiveIgFetch = CaaAccountFetcher.fetchAccounts(context, "CaaAccountsHelper_messaging_addInactiveIgAccounts",
               Collections.singleton(SessionConfig.INSTAGRAM), FxAccountQuery.forSingleSource(CredentialSource.INACTIVE_LOGGED_IN_ACCOUNTS));
      } else {
         Set instagramProviders = AppUtils.getInstagramProviderSet(context);
         Set actualAccountSources = AppUtils.mergeLiteContentProviders(AccountSourceType.INACTIVE_LOGGED_IN_ACCOUNTS, instagramProviders);
         String clientTokenOverride = this.accessTokenOverride;
         // The inactive Instagram fallback uses the same default token string as the active
         // Instagram fetch.
         inactiveIgFetch = ProviderHelpers.fetchFuture(context,
               clientTokenOverride == null ? "msgr_android_access_library_caa_aymh_fetch_ig_android_active_access_token" : clientTokenOverride,
               "CaaAccountsHelper", actualAccountSources);
      }

      SettableFuture inactiveIgResult = CoroutineUtils.createSettableFuture();
      ListenableFuture inactiveIgWithTimeout = FutureCallbacks.withTimeout(inactiveIgFetch, (ScheduledExecutorService) ServiceLocator3.getService(16444), SUB_FETCH_TIMEOUT_MS);
      FutureCallbacks.addCallback(new AccountFetchCallback(1, sessionInfo, this, inactiveIgResult, accounts, onInactiveIgFound, inactiveIgCount), inactiveIgWithTimeout, inactiveIgExecutor);
      futures.add(inactiveIgResult);

      // Saved Instagram accounts
      Executor savedIgExecutor = (Executor) backgroundExecutor.get();
      ((QuickPerformanceLogger) LazyProvider4.unwrap(this.markerLogger)).markerPoint(896612552, "fetch_saved_ig_accounts_start");
      IntBox savedIgCount = new IntBox(0);
      ListenableFuture savedIgFetch;
      if (FeatureGate.isEnabled()) {
         AtomicInteger lockCounter = LockedOperations.LOCK_COUNTER;
         savedIgFetch = CaaAccountFetcher.fetchAccounts(context, "CaaAccountsHelper_messaging_addSavedIgAccounts",
               Collections.singleton(SessionConfig.INSTAGRAM), FxAccountQuery.forSingleSource(CredentialSource.SAVED_ACCOUNTS));
      } else {
         Set instagramProviders = AppUtils.getInstagramProviderSet(context);
         Set actualAccountSources = AppUtils.mergeLiteContentProviders(AccountSourceType.SAVED_ACCOUNTS, instagramProviders);
         String clientTokenOverride = this.accessTokenOverride;
         savedIgFetch = ProviderHelpers.fetchFuture(context,
               clientTokenOverride == null ? "msgr_android_access_library_caa_aymh_fetch_ig_local_auth" : clientTokenOverride,
               "CaaAccountsHelper", actualAccountSources);
      }

      ClickHandlerFactory3 onSavedIgFound = ClickHandlerFactory3.create(this, 37);
      SettableFuture savedIgResult = CoroutineUtils.createSettableFuture();
      ListenableFuture savedIgWithTimeout = FutureCallbacks.withTimeout(savedIgFetch, (ScheduledExecutorService) ServiceLocator3.getService(16444), SUB_FETCH_TIMEOUT_MS);
      FutureCallbacks.addCallback(new AccountFetchCallback(3, sessionInfo, this, savedIgResult, accounts, onSavedIgFound, savedIgCount), savedIgWithTimeout, savedIgExecutor);
      futures.add(savedIgResult);

      // Block store nonce
      ExecutorService blockStoreExecutor = (ExecutorService) backgroundExecutor.get();
      // The block store pre-check comes from the block store helper; a null result fails
      // blockStoreResult at once with its own reason string.
      PreCheckResult blockStorePreCheck = ((BlockStoreHelper) LazyProvider4.get(this.blockStoreProvider)).runPreChecks(context);
      SettableFuture blockStoreResult = CoroutineUtils.createSettableFuture();
      ((QuickPerformanceLogger) LazyProvider4.unwrap(this.markerLogger)).markerPoint(896612552, "fetch_block_store_nonce_start");
      if (blockStorePreCheck == null) {
         AppUtils.failFutureWithMessage(blockStoreResult, "pre-checks-failed");
         ((QuickPerformanceLogger) LazyProvider4.unwrap(this.markerLogger)).markerPoint(896612552, "fetch_block_store_nonce_end");
      } else {
         // The counter is created only when the task actually runs.
         IntBox blockStoreCount = new IntBox(0);
         ScheduledExecutorService timeoutScheduler = (ScheduledExecutorService) ServiceLocator3.getService(16444);
         Executor listeningExecutor = MoreExecutors.listeningDecorator(blockStoreExecutor);
         listeningExecutor.execute(new BlockStoreNonceTask(sessionInfo, blockStorePreCheck, this, blockStoreResult, accounts, blockStoreCount));
         ListenableFuture blockStoreWithTimeout = FutureCallbacks.withTimeout(blockStoreResult, timeoutScheduler, SUB_FETCH_TIMEOUT_MS);
         // As with the cloud source, the timeout wraps the settable result that the task
         // completes.
         FutureCallbacks.addCallback(new AccountCallbackHandler(5, blockStoreResult, this, sessionInfo), blockStoreWithTimeout, blockStoreExecutor);
      }

      futures.add(blockStoreResult);

      // WhatsApp accounts are only fetched when requested, enabled by config and, if configured, the installed WhatsApp is recent enough
      ((QuickPerformanceLogger) LazyProvider4.unwrap(this.markerLogger)).markerPoint(896612552, "are_whatsapp_accounts_enabled_start");
      // whatsAppEnabled starts at 1 and each failed gate clears it, using the label to skip the
      // remaining checks. Example: fetchWa true, version check off and the accounts flag on leave
      // it at 1.
      checkWhatsApp: {
         if (fetchWa) {
            if (((ConfigReader) mobileConfig.get()).getBool(WhatsAppConfigKeys.VERSION_CHECK_ENABLED)) {
               String minVersion = ((ConfigReader) mobileConfig.get()).getString(WhatsAppConfigKeys.MIN_VERSION);
               // With the version check on, an empty minimum version disables the source rather
               // than skipping the check.
               if (minVersion.length() == 0) {
                  whatsAppEnabled = 0;
                  break checkWhatsApp;
               }

               ((QuickPerformanceLogger) LazyProvider4.unwrap(this.markerLogger)).markerPoint(896612552, "is_whatsapp_at_least_version_start");
               boolean versionCheckFlag = VersionComparator.enabled;
               int atLeastVersion;
               try {
                  // A missing package manager, missing package info, empty version name or any
                  // exception, including getPackageInfo's NameNotFoundException when the package
                  // is absent, all count as failing the check.
                  PackageManager packageManager = context.getPackageManager();
                  if (packageManager == null) {
                     atLeastVersion = 0;
                  } else {
                     PackageInfo packageInfo = packageManager.getPackageInfo("com.lanvedor", 0);
                     if (packageInfo != null) {
                        String versionName = packageInfo.versionName;
                        if (versionName != null && versionName.length() != 0) {
                           // Only a negative comparison result fails; a zero or positive result
                           // passes.
                           int comparison = VersionComparator.compare(versionName, minVersion);
                           atLeastVersion = 1;
                           if (comparison < 0) {
                              atLeastVersion = 0;
                           }
                        } else {
                           atLeastVersion = 0;
                        }
                     } else {
                        atLeastVersion = 0;
                     }
                  }
               } catch (Exception e) {
                  atLeastVersion = 0;
               }

               ((QuickPerformanceLogger) LazyProvider4.unwrap(this.markerLogger)).markerPoint(896612552, "is_whatsapp_at_least_version_end");
               if (atLeastVersion == 0) {
                  whatsAppEnabled = 0;
                  break checkWhatsApp;
               }
            }

            // The accounts flag is checked last, and only after any version check has passed.
            if (!((ConfigReader) mobileConfig.get()).getBool(WhatsAppConfigKeys.WHATSAPP_ACCOUNTS)) {
               whatsAppEnabled = 0;
            }
         } else {
            whatsAppEnabled = 0;
         }
      }

      ((QuickPerformanceLogger) LazyProvider4.unwrap(this.markerLogger)).markerPoint(896612552, "are_whatsapp_accounts_enabled_end");
      if (whatsAppEnabled != 0) {
         Executor whatsAppExecutor = (Executor) backgroundExecutor.get();
         ((QuickPerformanceLogger) LazyProvider4.unwrap(this.markerLogger)).markerPoint(896612552, "add_whatsapp_accounts_start");
         SettableFuture whatsAppResult = CoroutineUtils.createSettableFuture();
         // Builds the encrypted profile info request for the FOA_NTA use case and wraps it in a
         // suspend block launched in coroutineScope on the holder's dispatcher.
         UseCase useCase = UseCase.FOA_NTA;
         GetEncryptedProfileInfoOperation operation = new GetEncryptedProfileInfoOperation(useCase, 1, false);
         WhatsAppProfileRequest request = new WhatsAppProfileRequest(operation, 2);
         AccountFetchScope scope = this.coroutineScope;
         SuspendBlock block = SuspendBlock.of(request, null, 3);
         // The coroutine result is adapted to a ListenableFuture and bounded by TIMEOUT_MS when
         // the override flag is on, otherwise by 1000 ms, twice the other sources' limit.
         ListenableFuture whatsAppWithTimeout = FutureCallbacks.withTimeout(
               FutureAdapters.asListenableFuture(CoroutineLauncher.launchAsync(DispatcherHolder2.DISPATCHER, block, scope)),
               (ScheduledExecutorService) ServiceLocator3.getService(16444),
               ((ConfigReader) mobileConfig.get()).getBool(WhatsAppConfigKeys.TIMEOUT_OVERRIDE_ENABLED)
                     ? ((ConfigReader) mobileConfig.get()).getLong(WhatsAppConfigKeys.TIMEOUT_MS)
                     : 1000L);
         // Unlike the other AccountCallbackHandler uses, this one is given the shared list instead
         // of the session.
         FutureCallbacks.addCallback(new AccountCallbackHandler(4, whatsAppResult, this, accounts), whatsAppWithTimeout, whatsAppExecutor);
         futures.add(whatsAppResult);
      }

      // The listener is registered on the combined future of pendingFutures and runs on a
      // background executor, so here onComplete runs off the caller's thread, unlike the early
      // disabled return.
      FutureCallbacks.allAsList(futures).addListener(new ResultCallback(accounts, onComplete, 3), (Executor) backgroundExecutor.get());
   }
}
