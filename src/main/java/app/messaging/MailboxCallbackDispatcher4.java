/*
 * Receives a mailbox completion and routes it to one of many handlers, chosen by the integer kind
 * fixed at construction, with the stored target object cast to whatever type that handler expects.
 * Some handlers take a Mailbox and register, remove or forward listeners and callbacks; others
 * take a nullable query result and copy its rows into caches, preference maps or listeners. Two
 * static helpers decide whether a banner or a prompt is shown, using config values, stored
 * preference timestamps and the current clock. The kind and target never change after
 * construction, so each instance always takes the same branch.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.msys.mca.SlimMailbox;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.base.Optional;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

// Handles a mailbox completion in the way selected by the kind passed at construction.
public final class MailboxCallbackDispatcher4 implements MailboxCallback {
  /**
   * Selects the branch in onCompletion; a target of the wrong type for the chosen kind fails with
   * a ClassCastException at the cast.
   */
  public final int switching_field;
  /**
   * The object the selected branch acts on, such as a listener, cache, repository, loader or
   * delegate callback.
   */
  public final Object target;

  /**
   * Pairs any target with any kind; nothing checks that the target's type suits the kind.
   */
  public MailboxCallbackDispatcher4(Object obj, int i) {
    this.switching_field = i;
    this.target = obj;
  }

  /**
   * Stores the wrapped callback as the target; kind 3 uses this constructor with kind 2, whose
   * branch later registers the wrapped object as a changed listener on a mailbox.
   */
  public MailboxCallbackDispatcher4(MailboxCallback mailboxCallback, int i) {
    this.switching_field = i;
    switch (14 - i) {
      case 0:
      default:
        this.target = mailboxCallback;
        return;
    }
  }

  // Decides whether the session banner is shown once a matching row was found.
  public static void evaluateSyncWindow(SessionBannerState bannerState, MailboxValue mailboxValue) {
    // When the boolean config parameter is on, a one-time per-user pending flag decides alone: it
    // defaults to true, is cleared on first use and the listener is told to show, and applyResult
    // is not called on this path.
    Provider4 configProvider = bannerState.configHolder.provider;
    ConfigContext configContext = ((SyncService) configProvider.get()).getConfigContext();
    MobileConfigOptions experimentGroup = MobileConfigOptions.syncGroup;
    Preconditions2.checkExpressionNotNull(experimentGroup);
    if (CoroutineErrors.getBooleanParam(experimentGroup, configContext, 36313841138867333L)) {
      Provider4 prefsProvider = bannerState.prefsHolder.provider;
      FbSharedPreferences preferences = CoroutineErrors.getPreferences(prefsProvider);
      PrefKey2 pendingKey = NuxPrefKeys.BANNER_PENDING;
      Provider4 userProvider = bannerState.userHolder.provider;
      if (preferences.getBoolean(EventKeyFactory.buildKey((UserContext3) userProvider.get(), pendingKey), true)) {
        PrefsEditor2 editor = TraceUtils.editPreferences(prefsProvider);
        EventKeyFactory.setBooleanPref((UserContext3) userProvider.get(), editor, pendingKey, false);
        bannerState.listener.setShouldShow(true);
      }
      return;
    }
    // Otherwise a first-seen time of zero or more starts a time window; once more milliseconds
    // than the configured number of seconds have passed, the banner is hidden without scanning
    // rows. For example, a window of 600 seconds is 600000 ms, so 700000 ms after first sight
    // gives false.
    long firstSeenTime = bannerState.getFirstSeenTime();
    boolean show;
    if (firstSeenTime >= 0L) {
      long windowMillis = TimeUnit.SECONDS.toMillis(CoroutineUtils.getLongParam(experimentGroup, ((SyncService) configProvider.get()).getConfigContext(), 36595316110461562L));
      if (LazyProvider4.currentTime(bannerState.clockHolder) - firstSeenTime > windowMillis) {
        show = false;
        SessionBannerState.applyResult(bannerState, show);
        return;
      }
    }
    // Scans every row for one whose column 1 holds 24, stopping at the first hit.
    IntRange rows = MathUtils.rangeOf(0, CoroutineErrors.getRowCount(mailboxValue));
    boolean found = false;
    if (!(rows instanceof Collection) || !CoroutineErrors.isEmptyRange(rows)) {
      Iterator<Integer> it = rows.iterator();
      while (it.hasNext()) {
        if (mailboxValue.resultSet.getInteger(CoroutineErrors.nextIndex(it), 1) == 24) {
          found = true;
          break;
        }
      }
    }
    boolean empty = CollectionUtils2.isZero(CoroutineErrors.getRowCount(mailboxValue));
    // The first time a matching row is seen with the window unset, the current time is saved,
    // which starts the window checked above on later calls.
    if (found && !empty) {
      if (bannerState.getFirstSeenTime() < 0L) {
        bannerState.setFirstSeenTime(LazyProvider4.currentTime(bannerState.clockHolder));
      }
      show = true;
    } else {
      show = false;
    }
    SessionBannerState.applyResult(bannerState, show);
  }

  // Shows the prompt in the first and third interval after it was first shown, and marks it expired after that.
  public static void evaluateRetryWindow(RetrySnapshot snapshot, CompletionCallback callback) {
    // The prompt is never shown again once the per-user expired flag is set.
    LazyProvider4 prefsHolder = snapshot.prefsHolder;
    Provider4 prefsProvider = prefsHolder.provider;
    FbSharedPreferences preferences = CoroutineErrors.getPreferences(prefsProvider);
    PrefKey2 expiredKey = NuxPrefKeys.PROMPT_EXPIRED;
    LazyProvider4 userHolder = snapshot.userHolder;
    Provider4 userProvider = userHolder.provider;
    PrefKey2 expiredPrefKey = EventKeyFactory.buildKey((UserContext3) userProvider.get(), expiredKey);
    boolean show = false;
    if (!preferences.getBoolean(expiredPrefKey, false)) {
      FbSharedPreferences preferences1 = CoroutineErrors.getPreferences(prefsProvider);
      PrefKey2 firstShownKey = NuxPrefKeys.PROMPT_FIRST_SHOWN_TIME;
      long firstShownTime = preferences1.getLong(EventKeyFactory.buildKey((UserContext3) userProvider.get(), firstShownKey), -1L);
      // A negative stored time, the -1 default included, means the prompt has not been shown; the
      // current time is written and committed at once, and the prompt is shown.
      if (firstShownTime < 0L) {
        long now = LazyProvider4.currentTime(snapshot.clockHolder);
        PrefsEditor2 editor = LazyProvider4.getEditor(prefsHolder);
        editor.putLong(EventKeyFactory.buildKey((UserContext3) LazyProvider4.getUserContext(userHolder), firstShownKey), now);
        editor.commitImmediately();
        show = true;
      } else {
        ConfigContext configContext = SyncService.configContextOf(snapshot.configHolder);
        MobileConfigOptions experimentGroup = MobileConfigOptions.syncGroup;
        Preconditions2.checkExpressionNotNull(experimentGroup);
        // The config value is in minutes, turned into milliseconds by multiplying by 60000; a
        // value of zero or less hides the prompt without touching any preference.
        long intervalMillis = CoroutineUtils.getLongParam(experimentGroup, configContext, 36595316098075222L) * 60000L;
        if (intervalMillis > 0L) {
          // Whole intervals elapsed since first shown: 0 shows, 1 hides, 2 shows, and 3 or more
          // sets the expired flag and hides. For example, a 30-minute interval is 1800000 ms, and
          // 4000000 ms elapsed gives 2, so the prompt is shown; a clock earlier than the stored
          // time gives 0 or less and also shows.
          long intervals = (LazyProvider4.currentTime(snapshot.clockHolder) - firstShownTime) / intervalMillis;
          if (intervals >= 1L) {
            if (intervals >= 2L) {
              if (intervals >= 3L) {
                PrefsEditor2 editor = TraceUtils.editPreferences(prefsProvider);
                EventKeyFactory.setBooleanPref((UserContext3) userProvider.get(), editor, expiredKey, true);
              } else {
                show = true;
              }
            }
          } else {
            show = true;
          }
        }
      }
    }
    CompletionCallback.complete(callback, show);
  }

  /**
   * Reads columns 7, 8, 10 and 26 of row 0 only; any of them being null throws an
   * IllegalStateException before the sink is updated, and an empty result sets four empty strings
   * with the flag false.
   */
  public static void bindContactInfo(ContactInfoSink sink, MailboxValue mailboxValue, boolean empty) {
    if (!empty) {
      String string = mailboxValue.resultSet.getString(0, 7);
      if (string == null) {
        throw CollectionUtils2.throwNullIllegalState();
      }
      String string1 = mailboxValue.resultSet.getString(0, 8);
      if (string1 == null) {
        throw CollectionUtils2.throwNullIllegalState();
      }
      String string2 = mailboxValue.resultSet.getString(0, 10);
      if (string2 == null) {
        throw CollectionUtils2.throwNullIllegalState();
      }
      String string3 = mailboxValue.resultSet.getString(0, 26);
      if (string3 == null) {
        throw CollectionUtils2.throwNullIllegalState();
      }
      ContactInfoSink.setContactInfo(sink, string, string1, string2, string3, true);
      return;
    }
    ContactInfoSink.setContactInfo(sink, "", "", "", "", false);
  }

  @Override
  public void onCompletion(Object obj) {
    Mailbox mailbox;
    ChangedListener changedListener;
    // Every case that ends with break falls through to the final call that adds changedListener to
    // the mailbox; all other cases return early.
    switch (this.switching_field) {
      case 0: {
        MailboxNullable mailboxNullable = (MailboxNullable) obj;
        // A null completion fails this check before the value is wrapped; a null value becomes an
        // absent Optional rather than being skipped.
        Preconditions2.checkNotNullAt(mailboxNullable, 0);
        Object value = mailboxNullable.value;
        ((BackupCallback) this.target).onResult(Optional.fromNullable(value));
        return;
      }
      case 1:
        ((Function1) this.target).invoke(obj);
        return;
      // Acts only when the value is non-null and the manager has a listener; it then registers a
      // kind-2 dispatcher wrapping that listener, which adds the listener to whichever mailbox
      // later completes it.
      case 3:
        if (((MailboxNullable) obj).value != null) {
          BackupManager2 backupManager2 = (BackupManager2) this.target;
          ChangedListener listener = backupManager2.target;
          if (listener != null) {
            MailboxProvider mailboxProvider = backupManager2.mailboxHolder.getMailboxProvider();
            if (mailboxProvider == null) {
              Preconditions2.checkNotNull(mailboxProvider);
              throw ExceptionFactory.createAndThrow();
            }
            mailboxProvider.addStoredProcedureChangedListener(new MailboxCallbackDispatcher4(listener, 2));
            return;
          }
        }
        return;
      case 4: {
        MailboxNullable mailboxNullable = (MailboxNullable) obj;
        if (mailboxNullable != null) {
          ResultSetWrapper wrapper = (ResultSetWrapper) mailboxNullable.value;
          if (wrapper != null) {
            SummaryHolder3 summaryHolder3 = (SummaryHolder3) this.target;
            // A LinkedHashMap keeps capabilities in row order, and a later row with the same key
            // replaces the earlier entry.
            AbstractMap map = new LinkedHashMap<>();
            wrapper.resultSet.getCount();
            AbstractCollection collection = new ArrayList<>();
            int count = wrapper.resultSet.getCount();
            for (int i = 0; i < count; i++) {
              collection.add(new RowReader(wrapper, i));
            }
            for (RowReader rowReader : (AbstractCollection<RowReader>) collection) {
              // Each row's three long values are turned into one capabilities vector stored under
              // that row's key.
              map.put(rowReader.key, Capabilities.factory.fromLongs(new long[]{rowReader.valueA, rowReader.valueB, rowReader.valueC}));
            }
            if (summaryHolder3 != null) {
              // The whole map replaces the state's previous capabilities instead of being merged
              // with them.
              summaryHolder3.state.capabilities = map;
              return;
            }
            return;
          }
        }
        return;
      }
      case 5: {
        MailboxNullable mailboxNullable = (MailboxNullable) obj;
        Preconditions2.checkNotNullAt(mailboxNullable, 0);
        MailboxValue mailboxValue = (MailboxValue) mailboxNullable.value;
        if (mailboxValue != null) {
          SessionBannerState bannerState = (SessionBannerState) this.target;
          // The banner is evaluated only when some row has 24 in column 1; if none does, or the
          // result is empty, the banner is hidden, and a null value delivers nothing at all.
          IntRange rows = MathUtils.rangeOf(0, mailboxValue.resultSet.getCount());
          if (!(rows instanceof Collection) || !CoroutineErrors.isEmptyRange(rows)) {
            Iterator<Integer> it = rows.iterator();
            while (it.hasNext()) {
              int row = CoroutineErrors.nextIndex(it);
              if (mailboxValue.resultSet.getInteger(row, 1) == 24) {
                evaluateSyncWindow(bannerState, mailboxValue);
                return;
              }
            }
          }
          SessionBannerState.applyResult(bannerState, false);
          return;
        }
        return;
      }
      case 6: {
        MailboxNullable mailboxNullable = (MailboxNullable) obj;
        Preconditions2.checkNotNullAt(mailboxNullable, 0);
        Object value = mailboxNullable.value;
        if (value != null) {
          MailboxValue mailboxValue = (MailboxValue) value;
          IntRange rows = MathUtils.rangeOf(0, mailboxValue.resultSet.getCount());
          if (!(rows instanceof Collection) || !CoroutineErrors.isEmptyRange(rows)) {
            Iterator<Integer> it = rows.iterator();
            while (it.hasNext()) {
              int row = ((IntIterator) it).nextInt();
              // Only a row with 9 in column 1 leads to the prompt decision; without one the
              // callback gets false, and a null value completes nothing.
              if (mailboxValue.resultSet.getInteger(row, 1) == 9) {
                CompletionCallback callback = (CompletionCallback) this.target;
                RetrySnapshot snapshot = (RetrySnapshot) callback.retryHolder.provider.get();
                boolean show;
                // An enabled flag forces the prompt on, skipping the connection and timing checks.
                if (((FlagReader) snapshot.flagHolder.getValue()).isEnabled()) {
                  show = true;
                } else {
                  Provider4 connectionProvider = snapshot.connectionHolder.provider;
                  // When neither connected nor connecting, the decision moves to
                  // evaluateRetryWindow, which completes the callback itself, so this branch
                  // returns at once.
                  if (!((ConnectionState4) connectionProvider.get()).isConnected() && !((ConnectionState4) connectionProvider.get()).isConnecting()) {
                    evaluateRetryWindow(snapshot, callback);
                    return;
                  }
                  Provider4 clockProvider = snapshot.clockHolder.provider;
                  long elapsed = ((Clock2) clockProvider.get()).now() - ((ClockSource) snapshot.activityHolder.provider.get()).getLastActiveTime();
                  ConfigContext configContext = ((SyncService) snapshot.configHolder.provider.get()).getConfigContext();
                  MobileConfigOptions experimentGroup = MobileConfigOptions.syncGroup;
                  Preconditions2.checkExpressionNotNull(experimentGroup);
                  long intervalMillis = ((MobileConfigUnsafeContext) configContext).getLong(experimentGroup, 36595316098075222L) * 60000L;
                  show = false;
                  // While connected or connecting, the prompt shows only if the time since last
                  // activity is under the configured interval in milliseconds, and a first-shown
                  // time is recorded when none was stored.
                  if (elapsed < intervalMillis) {
                    show = true;
                    LazyProvider4 prefsHolder = snapshot.prefsHolder;
                    FbSharedPreferences fbSharedPreferences = (FbSharedPreferences) prefsHolder.provider.get();
                    PrefKey2 firstShownKey = NuxPrefKeys.PROMPT_FIRST_SHOWN_TIME;
                    LazyProvider4 userHolder = snapshot.userHolder;
                    if (fbSharedPreferences.getLong(EventKeyFactory.buildKey((UserContext3) userHolder.provider.get(), firstShownKey), -1L) < 0L) {
                      long now = TraceUtils.currentTimeFallback(clockProvider);
                      PrefsEditor2 editor = LazyProvider4.getEditor(prefsHolder);
                      editor.putLong(EventKeyFactory.buildKey((UserContext3) LazyProvider4.getUserContext(userHolder), firstShownKey), now);
                      editor.commitImmediately();
                    }
                  }
                }
                CompletionCallback.complete(callback, show);
                return;
              }
            }
          }
          CompletionCallback.complete((CompletionCallback) this.target, false);
          return;
        }
        return;
      }
      case 7: {
        MailboxNullable mailboxNullable = (MailboxNullable) obj;
        PresenceCache presenceCache = (PresenceCache) this.target;
        AbstractMap map = presenceCache.presenceMap;
        // The cache is cleared before the null check, so a null value leaves it empty.
        map.clear();
        MailboxValue mailboxValue = (MailboxValue) mailboxNullable.value;
        if (mailboxValue != null) {
          int count = mailboxValue.resultSet.getCount();
          for (int i = 0; i < count; i++) {
            long threadKey = mailboxValue.resultSet.getLong(i, 0);
            String string = mailboxValue.resultSet.getString(i, 1);
            boolean aBoolean = mailboxValue.resultSet.getBoolean(i, 2);
            Long nullableLong = mailboxValue.resultSet.getNullableLong(i, 3);
            // A missing timestamp is logged with the thread key and replaced by the current clock
            // time, so every entry holds a non-null time.
            if (nullableLong == null) {
              CallEventType eventType = CallEventType.ONGOING_CALL_TIMESTAMP_FETCH_FAILURE;
              String threadKeyString = String.valueOf(threadKey);
              CallEventLogger.logImpression(eventType, null, null, null, string, MapFactory.mapOf(new Pair("thread_key", threadKeyString)));
              nullableLong = ((Clock2) presenceCache.clockHolder.provider.get()).now();
            }
            map.put(threadKey, new PresenceEntry(nullableLong, string, aBoolean));
          }
        }
        return;
      }
      case 8:
        ((Mailbox) obj).getAccountSession().getSessionedNotificationCenter().addObserver(((NotificationObserver) this.target).observer, "MCIDatabaseCommitNotificationV1", 1, null);
        return;
      case 9: {
        MailboxNullable mailboxNullable = (MailboxNullable) obj;
        ThreadActionCache cache = (ThreadActionCache) this.target;
        if (mailboxNullable == null) {
          Preconditions2.checkNotNull(mailboxNullable);
          throw ExceptionFactory.createAndThrow();
        }
        MailboxValue mailboxValue = (MailboxValue) mailboxNullable.value;
        // Unlike the presence cache, the action map is cleared and refilled only when a value is
        // present, and a null action string throws partway through, leaving the map partly filled.
        if (mailboxValue != null) {
          AbstractMap map = cache.actionMap;
          map.clear();
          int rowCount = CoroutineErrors.getRowCount(mailboxValue);
          for (int i = 0; i < rowCount; i++) {
            long id = mailboxValue.resultSet.getLong(i, 0);
            String string = mailboxValue.resultSet.getString(i, 1);
            if (string == null) {
              throw CollectionUtils2.throwNullIllegalState();
            }
            map.put(id, string);
          }
          ThreadActionListener3 actionListener = cache.listener;
          // The listener is told only after the whole map is rebuilt, and only when one is
          // attached.
          if (actionListener != null) {
            actionListener.onActionChanged("thread_action_system", cache.actionKey);
            return;
          }
        }
        return;
      }
      case 10: {
        MailboxNullable mailboxNullable = (MailboxNullable) obj;
        Preconditions2.checkNotNullAt(mailboxNullable, 0);
        Object value = mailboxNullable.value;
        if (value != null) {
          MailboxValue mailboxValue = (MailboxValue) value;
          ContactInfoSink sink = (ContactInfoSink) this.target;
          IntRange rows = MathUtils.rangeOf(0, mailboxValue.resultSet.getCount());
          boolean found = false;
          if (!(rows instanceof Collection) || !CoroutineErrors.isEmptyRange(rows)) {
            Iterator<Integer> it = rows.iterator();
            while (it.hasNext()) {
              // Looks for a row with 16 in column 1; without one the sink gets empty strings and
              // false even when rows exist.
              if (mailboxValue.resultSet.getInteger(CoroutineErrors.nextIndex(it), 1) == 16) {
                found = true;
                break;
              }
            }
          }
          boolean empty = mailboxValue.resultSet.getCount() == 0;
          if (found) {
            bindContactInfo(sink, mailboxValue, empty);
            return;
          }
          ContactInfoSink.setContactInfo(sink, "", "", "", "", false);
          return;
        }
        return;
      }
      // Falls through to the shared registration, adding the store's stored-procedure listener to
      // this mailbox.
      case 11:
        mailbox = (Mailbox) obj;
        Preconditions2.checkNotNullAt(mailbox, 0);
        changedListener = ((PeerDeviceStore) this.target).storedProcedureListener;
        break;
      case 12: {
        MailboxValue mailboxValue = (MailboxValue) ((MailboxNullable) obj).value;
        if (mailboxValue != null) {
          ThreadListSync threadListSync = (ThreadListSync) this.target;
          mailboxValue.resultSet.getCount();
          // An empty result dispatches nothing, so the holder keeps whatever it had before.
          if (mailboxValue.resultSet.getCount() != 0) {
            AbstractCollection collection = new ArrayList<>();
            int count = mailboxValue.resultSet.getCount();
            for (int i = 0; i < count; i++) {
              long threadKey = mailboxValue.resultSet.getLong(i, 0);
              Long nullableLong = mailboxValue.resultSet.getNullableLong(i, 3);
              long valueAt2 = mailboxValue.resultSet.getLong(i, 2);
              String string = mailboxValue.resultSet.getString(i, 5);
              // Null text in columns 5, 6 or 1 throws, while a type or category name missing from
              // its lookup table only skips that row.
              if (string == null) {
                throw CollectionUtils2.throwNullIllegalState();
              }
              long valueAt4 = mailboxValue.resultSet.getLong(i, 4);
              long valueAt7 = mailboxValue.resultSet.getLong(i, 7);
              EnumEntries entries = ThreadType4.entries;
              String typeName = mailboxValue.resultSet.getString(i, 6);
              if (typeName == null) {
                throw CollectionUtils2.throwNullIllegalState();
              }
              ThreadType4 threadType = (ThreadType4) ThreadType4.byName.get(typeName);
              if (threadType != null) {
                Map map = ThreadCategory.categoryByName;
                String categoryName = mailboxValue.resultSet.getString(i, 1);
                if (categoryName == null) {
                  throw CollectionUtils2.throwNullIllegalState();
                }
                ThreadCategory category = (ThreadCategory) ThreadCategory.categoryByName.get(categoryName);
                if (category != null) {
                  collection.add(new ThreadSummary6(threadType, category, nullableLong, string, threadKey, valueAt2, valueAt4, valueAt7));
                }
              }
            }
            // The summaries go to the holder in row order, minus the skipped rows.
            Holder2.dispatch(null, collection, (Holder2) ((SummaryStore) threadListSync.summaryHolder.provider.get()).holder);
            return;
          }
        }
        return;
      }
      case 13: {
        Mailbox activeMailbox = (Mailbox) obj;
        Preconditions2.checkNotNullAt(activeMailbox, 0);
        // The mailbox is marked active before the optional feature work, whatever the config
        // value.
        activeMailbox.setStateActive();
        if (((MobileConfigUnsafeContext) MobileConfigProvider.getInstance()).getLongValue(36597966086475770L) != 0L) {
          MailboxSession session = new MailboxSession(activeMailbox);
          MailboxFeatureOne feature = new MailboxFeatureOne(session);
          boolean flagEnabled = CoroutineErrors.isFlagEnabled(MobileConfigProvider.getContext(), 72339726144638638L);
          MailboxApiHandle executor = CoroutineErrors.acquireApi(feature, 0);
          FeatureFuture future = FeatureFuture.create(executor);
          // The flag picks between the two task variants; if the executor refuses the task, the
          // future is cancelled so it does not wait on work that will never run.
          if (!executor.dispatch(flagEnabled ? new MailboxRequestTask(feature, future, 1) : new MailboxRequestTask(feature, future, 0))) {
            future.cancel(false);
            return;
          }
        }
        return;
      }
      case 14: {
        Preconditions2.checkNotNullAt(obj, 0);
        MailboxCallback callback = (MailboxCallback) this.target;
        // The delegate's class name goes into the trace section label, and the section is closed
        // both when the delegate returns and when it throws; the throwable is passed on.
        TraceSection.beginSection(StringUtils2.concatThreeStrings("MessengerMsysMailbox.onCompletion:<cls>", callback.getClass().getName(), "</cls>"), 1805323741);
        try {
          callback.onCompletion(obj);
        } catch (Throwable th) {
          TraceSection.endSection(-196694802);
          throw th;
        }
        TraceSection.endSection(-769399385);
        return;
      }
      case 15: {
        Mailbox readyMailbox = (Mailbox) obj;
        MailboxLoader loader = (MailboxLoader) this.target;
        MailboxStage previousStage;
        int i;
        MailboxCallback[] callbacks;
        // Under the loader's lock the mailbox is stored, the stage moves to ready and the pending
        // callbacks are copied and cleared in one step, so each queued callback is taken out
        // exactly once.
        synchronized (loader) {
          if (readyMailbox == null) {
            NullChecks.reportNull(readyMailbox);
            throw ExceptionFactory.createAndThrow();
          }
          loader.mailbox = readyMailbox;
          previousStage = loader.stateTracker.transitionTo(StateEvent.MAILBOX_READY);
          AbstractCollection pending = loader.pendingCallbacks;
          i = 0;
          callbacks = (MailboxCallback[]) pending.toArray(new MailboxCallback[0]);
          pending.clear();
        }
        MailboxConfig config = loader.config;
        // The plugin holder is created lazily the first time and reused after that; the lock stops
        // two completions from creating it twice.
        synchronized (loader) {
          FlipperPluginHolder pluginHolder = loader.flipperPlugin;
          if (pluginHolder == null) {
            FlipperPlugin plugin = (FlipperPlugin) PluginLoader.load("com_facebook_msys_config_plugins_interfaces_flipper_FlipperPluginInterfaceSpec",
                "Flipper", new Object[]{config.environment.pluginHost.context});
            pluginHolder = new FlipperPluginHolder(plugin);
            loader.flipperPlugin = pluginHolder;
          }
          FlipperPluginImpl impl = pluginHolder.plugin.impl;
          PluginLoader.callCount.getAndIncrement();
          PluginInvoker invoker = impl.invoker;
          invoker.begin("msys.config.flipper.FlipperPluginInterfaceSpec", "maybeInitializeFlipper");
          invoker.end();
        }
        Object skipAutoStart = config.skipAutoStart.get();
        // Auto-start runs before the queued callbacks, unless the config asks to skip it.
        if (!(Boolean) skipAutoStart) {
          MailboxLoader.startMailbox(loader, readyMailbox);
        }
        int length = callbacks.length;
        // Queued callbacks are called after both locked blocks, so they run without the loader's
        // monitor held.
        for (; i < length; i++) {
          callbacks[i].onCompletion(readyMailbox);
        }
        // A release asked for before the mailbox was ready is carried out only after the callbacks
        // have run.
        if (previousStage == MailboxStage.RELEASE_REQUESTED) {
          MailboxLoader.release(loader);
          return;
        }
        return;
      }
      // Both kinds post the runnable to the slim mailbox's own callback executor instead of
      // running it on this thread.
      case 16:
      case 18: {
        Runnable runnable = (Runnable) this.target;
        ((SlimMailbox) obj).mCallbackExecutor.execute(runnable);
        return;
      }
      // Passes the delegate the mailbox's account session instead of the mailbox itself.
      case 17:
        ((MailboxCallback) this.target).onCompletion(((Mailbox) obj).getAccountSession());
        return;
      case 19: {
        MailboxNullable mailboxNullable = (MailboxNullable) obj;
        Preconditions2.checkNotNullAt(mailboxNullable, 0);
        MailboxValue mailboxValue = (MailboxValue) mailboxNullable.value;
        // A null value is logged and the repository is left untouched; existing entries are never
        // cleared, and rows overwrite values under the same key.
        if (mailboxValue == null) {
          Logger4.logError("MsysUserPrefsBoolRepository", "Database error unable to load the user preference");
          return;
        }
        int count = mailboxValue.resultSet.getCount();
        for (int i = 0; i < count; i++) {
          Map map = ((BoolPrefsRepository) this.target).values;
          Preconditions2.checkValueNotNull(map);
          String string = mailboxValue.resultSet.getString(i, 0);
          if (string == null) {
            throw CollectionUtils2.throwNullIllegalState();
          }
          // Column 0 is the preference key and column 1 its boolean value.
          map.put(string, mailboxValue.resultSet.getBoolean(i, 1));
        }
        return;
      }
      case 20: {
        MailboxNullable mailboxNullable = (MailboxNullable) obj;
        Preconditions2.checkNotNullAt(mailboxNullable, 0);
        MailboxValue mailboxValue = (MailboxValue) mailboxNullable.value;
        if (mailboxValue == null) {
          Logger4.logError("MsysUserPrefsIntRepository", "Database error unable to load the user preference");
          return;
        }
        int count = mailboxValue.resultSet.getCount();
        for (int i = 0; i < count; i++) {
          Map map = ((IntPrefsRepository) this.target).values;
          Preconditions2.checkValueNotNull(map);
          String string = mailboxValue.resultSet.getString(i, 0);
          if (string == null) {
            throw CollectionUtils2.throwNullIllegalState();
          }
          // Same load as the boolean repository, but column 1 is read as a long.
          map.put(string, mailboxValue.resultSet.getLong(i, 1));
        }
        return;
      }
      case 21: {
        MailboxNullable mailboxNullable = (MailboxNullable) obj;
        Preconditions2.checkNotNullAt(mailboxNullable, 0);
        MailboxValue mailboxValue = (MailboxValue) mailboxNullable.value;
        if (mailboxValue == null) {
          Logger4.logError("MsysUserPrefsStringRepository", "Database error unable to load the user preference");
          return;
        }
        int count = mailboxValue.resultSet.getCount();
        for (int i = 0; i < count; i++) {
          Map map = ((StringPrefsRepository) this.target).values;
          Preconditions2.checkValueNotNull(map);
          String string = mailboxValue.resultSet.getString(i, 0);
          if (string == null) {
            throw CollectionUtils2.throwNullIllegalState();
          }
          // A null string value throws like a null key does, so a row with no value stops the load
          // and leaves earlier rows stored.
          String string1 = mailboxValue.resultSet.getString(i, 1);
          if (string1 == null) {
            throw CollectionUtils2.throwNullIllegalState();
          }
          map.put(string, string1);
        }
        return;
      }
      // Undoes the registration made by the default and kind-11 branches.
      case 23:
        ((Mailbox) obj).removeStoredProcedureChangedListener((ChangedListener) this.target);
        return;
      // Kinds with no case of their own, 2 and 22 among them, treat the completion as a mailbox
      // and the target as a changed listener.
      default:
        mailbox = (Mailbox) obj;
        changedListener = (ChangedListener) this.target;
        break;
    }
    mailbox.addStoredProcedureChangedListener(changedListener);
  }
}
