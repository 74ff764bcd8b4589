/*
 * Runs a startup shadow test of Android key-value backup by placing a marker string in a private
 * SharedPreferences file and asking the platform to back it up. Unless the application-info flag
 * checked first is set, it compares the timestamp the backup agent saved after its last successful
 * onBackup with the one last processed for this user. When they differ, it closes a shadow flow as
 * successful and stores the new value. Then, if the user's last-run timestamp is below a
 * mobile-config threshold, a present marker is reported and an absent one is written, and each
 * path ends or fails a logged flow. KvbConfig supplies the enabled check, the per-user preference
 * storage and markComplete.
 */
package com.facebook.messaging.encryptedbackups.appjob;

import app.messaging.AppContextProvider;

import app.messaging.AndroidShadowTest;
import app.messaging.AppContextHolder;
import app.messaging.AtomicFlags;
import app.messaging.BooleanStringHelper;
import app.messaging.BooleanUtils2;
import app.messaging.CoroutineUtils;
import app.messaging.PrefsEditor2;
import app.messaging.EventKeyFactory;
import app.messaging.MobileConfigOptions;
import app.messaging.FlowEntryPoint;
import app.messaging.GraphQlUtil;
import app.messaging.KvbConfig;
import app.messaging.KvbFailureHandler;
import app.messaging.KvbShadowFlow;
import app.messaging.LazyProvider2;
import app.messaging.LazyProvider4;
import app.messaging.Logger4;
import app.messaging.MobileConfigContext;
import app.messaging.NuxPrefKeys;
import app.messaging.PrefKey2;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator3;
import app.messaging.ServiceLocator4;
import app.messaging.StringTable2;
import app.messaging.SyncService;
import app.messaging.UserContext3;

import android.app.backup.BackupManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.reliability.UserFlowConfig;
import com.facebook.quicklog.reliability.UserFlowLogger;

import dalvik.annotation.optimization.NeverInline;

public final class EncryptedBackupsKvbShadowTestJob {

  /**
   * Supplies isEnabled, the per-user preference store and editor, the user context that scopes
   * keys, and markComplete.
   */
  public final LazyProvider4 kvbConfigHolder = ServiceLocator4.create(196909);
  public final LazyProvider4 androidShadowTestHolder =
      ServiceLocator4.create(83539);
  public final LazyProvider4 kvbShadowFlowHolder =
      ServiceLocator4.create(83538);
  public final LazyProvider4 kvbFailureHandlerHolder =
      ServiceLocator4.create(83537);

  @NeverInline
  public EncryptedBackupsKvbShadowTestJob() {}

  public final void runKvbShadowTest() {
    Context context = AppContextProvider.get();

    // Skipped when the app only allows full backups
    if ((context.getApplicationInfo().flags & 0x4000000) == 0) {
      SyncService syncService = (SyncService) ServiceLocator3.get(82410);
      // One file name serves every read and the write of the marker below, so they all act on the
      // same file.
      String prefsName = StringTable2.get(411);

      // Mode 0 opens the file private to the app.
      SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);
      Preconditions2.checkNotNull(prefs);

      // The value is null when the marker was never written; calling equals on the literal handles
      // that.
      String value = prefs.getString("kvb_test_key_v1", null);
      if ("kvb_test_value_v1".equals(value)
          && ((KvbConfig) kvbConfigHolder.provider.get()).isEnabled()) {

        SharedPreferences metaPrefs = context.getSharedPreferences(
            "AUTO_BACKUP_AGENT_METADATA", 0);
        Preconditions2.checkNotNull(metaPrefs);

        // A default of 0 means the agent never recorded a successful onBackup, and the check below
        // then skips the whole step.
        long onBackupTimestamp = metaPrefs.getLong(
            "auto_backup_agent_last_onbackup_success_timestamp", 0L);

        KvbConfig kvbConfig = (KvbConfig) kvbConfigHolder.provider.get();
        FbSharedPreferences fbPrefs =
            LazyProvider4.getPrefs(kvbConfig.prefsHolder);
        PrefKey2 prefKey = NuxPrefKeys.shadowBackupTimestampKey;
        // Scoping the key to the current user makes each user track their own processed timestamp.
        PrefKey2 prefKeyForUser =
            BooleanStringHelper.prefKeyFor(kvbConfig.userContextHolder, prefKey);
        long lastProcessedTimestamp = fbPrefs.getLong(prefKeyForUser, 0L);

        // A backup ran since the last check: record it as a successful shadow flow
        if (onBackupTimestamp != 0L && lastProcessedTimestamp != onBackupTimestamp) {
          // Example: agent timestamp 5000 and stored 4000 differ, so the flow is closed and 5000
          // is stored; on the next run both read 5000 and this block is skipped.
          LazyProvider2 shadowFlowProvider = kvbShadowFlowHolder.provider;
          KvbShadowFlow shadowFlow = (KvbShadowFlow) shadowFlowProvider.get();
          FlowEntryPoint entryPoint = FlowEntryPoint.STARTUP_JOB_KVB_SHADOW_TEST;

          // A flow is started only if none is open: a new id is generated and stored on the flow
          // object, the flow starts if not ongoing, and it is annotated with the entry-point name.
          if (shadowFlow.flowId == null) {
            LazyProvider2 loggerProvider = shadowFlow.loggerHolder.provider;
            long flowId = GraphQlUtil.getLazyUserFlowLogger(loggerProvider)
                .generateNewFlowId(231351555);
            shadowFlow.flowId = flowId;

            UserFlowLogger logger =
                GraphQlUtil.getLazyUserFlowLogger(loggerProvider);
            String entryPointStr = entryPoint.toString();
            UserFlowConfig userFlowConfig =
                new UserFlowConfig(entryPointStr, false);
            logger.flowStartIfNotOngoing(flowId, userFlowConfig);

            GraphQlUtil.getLazyUserFlowLogger(loggerProvider)
                .flowAnnotateWithCrucialData(flowId, "ENTRY_POINT",
                    entryPointStr);
          }

          KvbShadowFlow shadowFlow2 = (KvbShadowFlow) shadowFlowProvider.get();
          Number flowIdNum = shadowFlow2.flowId;
          if (flowIdNum != null) {
            long flowId = flowIdNum.longValue();
            AtomicFlags.getLogger(shadowFlow2.loggerHolder).flowEndSuccess(flowId);
            // Clearing the id after ending it means a later run starts a new flow rather than
            // ending this one twice.
            shadowFlow2.flowId = null;
          }

          KvbConfig config2 = (KvbConfig) kvbConfigHolder.provider.get();
          PrefsEditor2 editor = LazyProvider4.getEditor(config2.prefsHolder);
          PrefKey2 prefKeyForUser2 = BooleanStringHelper.prefKeyFor(
              config2.userContextHolder, prefKey);
          editor.putLong(prefKeyForUser2, onBackupTimestamp);
          // The new timestamp is written at once, so the next comparison sees this value.
          editor.commitImmediately();
        }
      }

      KvbConfig config = (KvbConfig) kvbConfigHolder.provider.get();
      FbSharedPreferences fbPrefs =
          LazyProvider4.getPrefs(config.prefsHolder);
      PrefKey2 prefKey = NuxPrefKeys.lastShadowTestTimestampKey;
      PrefKey2 prefKeyForUser =
          BooleanStringHelper.prefKeyFor(config.userContextHolder, prefKey);
      long lastRunTimestamp = BooleanUtils2.readLong(fbPrefs, prefKeyForUser);

      MobileConfigContext mobileConfig = syncService.getMobileConfig();
      MobileConfigOptions group = MobileConfigOptions.KVB_SHADOW_TEST;
      Preconditions2.requireNonNull(group);
      // The threshold comes from the KVB_SHADOW_TEST mobile-config group.
      long shadowTestTimeThreshold =
          CoroutineUtils.getLong(group, mobileConfig, 36595316114197119L);

      // The test runs only while the stored last-run value is below the threshold. With a
      // threshold of 2, a stored 1 runs the test and a stored 2 skips it.
      if (lastRunTimestamp < shadowTestTimeThreshold) {
        SharedPreferences prefs2 = context.getSharedPreferences(prefsName, 0);
        Preconditions2.checkNotNull(prefs2);

        String value2 = prefs2.getString("kvb_test_key_v1", null);
        // The marker decides the branch: present means report on it, absent means write it and
        // request a backup.
        boolean valuePresent = "kvb_test_value_v1".equals(value2);

        if (valuePresent) {
          // When the marker is present but the config is disabled, no backup is requested; a
          // failure-handler flow is started and finished at once instead.
          if (!((KvbConfig) kvbConfigHolder.provider.get()).isEnabled()) {
            LazyProvider2 failureHandlerProvider =
                kvbFailureHandlerHolder.provider;
            ((KvbFailureHandler) failureHandlerProvider.get())
                .startFlow(FlowEntryPoint.STARTUP_JOB_KVB_SHADOW_TEST);
            ((KvbFailureHandler) failureHandlerProvider.get()).finish();
          } else {
            try {
              LazyProvider2 shadowTestProvider =
                  androidShadowTestHolder.provider;
              ((AndroidShadowTest) shadowTestProvider.get())
                  .startFlow(FlowEntryPoint.STARTUP_JOB_KVB_SHADOW_TEST);
              // dataChanged tells the platform backup manager that this app's data changed, so a
              // backup gets scheduled.
              new BackupManager(context).dataChanged();

              AndroidShadowTest shadowTest =
                  (AndroidShadowTest) shadowTestProvider.get();
              Number flowIdNum = shadowTest.flowId;
              if (flowIdNum != null) {
                long flowId = flowIdNum.longValue();
                AtomicFlags.getLogger(shadowTest.loggerProvider).flowEndSuccess(flowId);
                shadowTest.flowId = null;
              }
            } catch (Exception e) {
              // Any exception fails the shadow-test flow with its message, or with fixed text when
              // the message is null, and is logged. markComplete below runs after either outcome
              // because it sits outside the try.
              AndroidShadowTest shadowTest2 =
                  (AndroidShadowTest) LazyProvider4.resolve(androidShadowTestHolder);
              String msg = e.getMessage();
              if (msg == null) msg = "Encountered exception";
              AndroidShadowTest.failFlow(shadowTest2, msg);
              Logger4.logError("EncryptedBackupsKvbShadowTestJob",
                  "Failure while running Android KVB shadow test backup trigger",
                  e);
            }
          }
          ((KvbConfig) kvbConfigHolder.provider.get()).markComplete();
        } else {
          try {
            LazyProvider2 shadowTestProvider =
                androidShadowTestHolder.provider;
            ((AndroidShadowTest) shadowTestProvider.get())
                .startFlow(FlowEntryPoint.STARTUP_JOB_KVB_SHADOW_TEST);
            SharedPreferences sharedPrefs =
                context.getSharedPreferences(prefsName, 0);
            Preconditions2.checkNotNull(sharedPrefs);

            // commit writes synchronously and reports failure with false, which is checked next.
            boolean committed = sharedPrefs
                .edit()
                .putString("kvb_test_key_v1", "kvb_test_value_v1")
                .commit();

            if (!committed) {
              Logger4.logWarn("EncryptedBackupsKvbShadowTestJob",
                  "Failed to commit shared prefs changes");
              AndroidShadowTest.failFlow(
                  (AndroidShadowTest) shadowTestProvider.get(),
                  "Failed to commit shared prefs");
              // Returning here skips dataChanged and markComplete, so a failed write is neither
              // backed up nor marked done.
              return;
            }

            // The backup is requested only after the marker is committed, so the scheduled backup
            // sees it.
            new BackupManager(context).dataChanged();

            KvbConfig configForTest = (KvbConfig) kvbConfigHolder.provider.get();
            PrefsEditor2 editor =
                LazyProvider4.getEditor(configForTest.prefsHolder);
            PrefKey2 prefKey2 = NuxPrefKeys.kvbTestValueKey;
            // The user's preferences also record that the test value was written.
            EventKeyFactory.setBoolean(
                (UserContext3) LazyProvider4.resolve(
                    configForTest.userContextHolder),
                editor, prefKey2, true);
            ((KvbConfig) kvbConfigHolder.provider.get()).markComplete();

            AndroidShadowTest shadowTest =
                (AndroidShadowTest) shadowTestProvider.get();
            Number flowIdNum = shadowTest.flowId;
            if (flowIdNum != null) {
              long flowId = flowIdNum.longValue();
              AtomicFlags.getLogger(shadowTest.loggerProvider).flowEndSuccess(flowId);
              shadowTest.flowId = null;
              return;
            }
          } catch (Exception e) {
            // Same failure handling as the present-marker path. Here markComplete is skipped when
            // the exception is thrown before it.
            AndroidShadowTest shadowTest2 =
                (AndroidShadowTest) LazyProvider4.resolve(androidShadowTestHolder);
            String msg = e.getMessage();
            if (msg == null) msg = "Encountered exception";
            AndroidShadowTest.failFlow(shadowTest2, msg);
            Logger4.logError("EncryptedBackupsKvbShadowTestJob",
                "Failure while running Android KVB shadow test backup trigger",
                e);
          }
        }
      }
    }
  }
}
