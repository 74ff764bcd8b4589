/*
 * Routes the completion of many unrelated mailbox calls through one callback class, where the type
 * fixed at construction picks how onCompletion reads the raw result and delivers it to the stored
 * target. Results arrive as Booleans, MailboxNullable wrappers, row sets, Mailbox instances or
 * typed payloads. They are turned into model objects and handed to a BackupResultCallback, a
 * SettableFuture, a Continuation, a Function1, a Runnable or a loader's LiveData poster. Some
 * types chain: 37, 39 and 41 attach a new callback of type 36, 38 or 40 to a pending query, so the
 * query-start result must arrive before its rows can be parsed. Type and target never change after
 * construction, but many cases write into fields of the target, which therefore holds the state
 * shared between calls.
 */
package app.messaging;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.encryptedbackups.statemanager.model.AutoRestoreOptOutException;
import com.encryptedbackups.statemanager.model.SendRecoveryCodeException;
import com.encryptedbackups.storagemanagers.otc.model.OneTimeCodeDevice;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.archive.MontageArchiveFragment;
import com.facebook.messaging.rollcall.model.RollCallArgs;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.msys.mci.SessionedNotificationCenter;
import com.facebook.presence.DefaultPresenceManager;
import com.facebook.secure.secrettypes.SecretString;
import com.facebook.xapp.messaging.reactions.model.Reaction;
import com.facebook.xapp.messaging.reactions.reactors.model.Reactor;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.util.concurrent.SettableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every case casts target, and usually obj, to a fixed class, so a type paired with the wrong
 * target or result class fails only at completion time with a ClassCastException.
 */
public final class MailboxResultCallback2 implements MailboxCallback {
  // Selects which completion behaviour is applied to the target.
  public final int type;
  /**
   * Its runtime class must be the one the case for type casts to. Several cases downcast further,
   * to SettableFuture, DispatchFunction7 or a loader class.
   */
  public final Object target;

  /**
   * Static factory that types 37, 39 and 41 use to build the follow-up row callback for a loader;
   * it calls the general constructor with the same arguments.
   */
  public static MailboxResultCallback2 create(Object obj, int i) {
    return new MailboxResultCallback2(obj, i);
  }

  /**
   * General constructor: it accepts any target, so the caller must pass the class that
   * onCompletion casts to for this type, or completion throws.
   */
  @NeverInline
  public MailboxResultCallback2(Object obj, int i) {
    this.type = i;
    this.target = obj;
  }

  /**
   * Chosen at compile time when the target is statically a Function1. Both branches store the
   * function unchanged; the listed types are those whose cases cast the target to Function1 (14
   * further casts it to DispatchFunction7).
   */
  public MailboxResultCallback2(Function1 function, int i) {
    this.type = i;
    switch (i) {
      case 10:
      case 11:
      case 14:
      case 20:
      case 48:
      case 49:
      case 53:
      case 67:
        this.target = function;
        return;
      default:
        this.target = function;
        return;
    }
  }

  /**
   * Chosen at compile time for future targets. A SettableFuture completes once, so the first set
   * in the matching case decides its value and any later set is ignored by Guava.
   */
  public MailboxResultCallback2(SettableFuture future, int i) {
    this.type = i;
    // The stored value is the same for every type. All listed types cast the target to
    // SettableFuture on completion, so the future passed in must be one.
    switch (i) {
      case 12:
      case 23:
      case 25:
      case 42:
      case 47:
        this.target = future;
        return;
      default:
        this.target = future;
        return;
    }
  }

  /**
   * Called with the raw result of the mailbox call; the switch on type decides how obj is cast and
   * read and what the target receives. Several cases throw through
   * CollectionFactory.throwNullIllegalState when a required column is null, and then the target
   * gets nothing from this call.
   */
  @Override // com.facebook.msys.mca.MailboxCallback
  public final void onCompletion(Object obj) {
    // Holds the success or failure that the backup cases 0, 1, 2, 4 and 6 pass to
    // BackupResultCallback.report.
    OperationResult result;
    switch (this.type) {
      // A true result is reported as success carrying the same Boolean, false as a failure
      // wrapping AutoRestoreOptOutException. obj is unboxed through booleanValue(), so a null
      // result throws before anything is reported.
      case 0: {
        Boolean succeeded = (Boolean) obj;
        BackupResultCallback callback = (BackupResultCallback) this.target;
        if (succeeded.booleanValue()) {
          result = new SuccessResult5(succeeded);
        } else {
          result = new FailureResult(new AutoRestoreOptOutException(0));
        }
        callback.report(result);
        return;
      }
      // Handled exactly like type 0, including the NullPointerException on a null Boolean.
      case 1: {
        Boolean succeeded = (Boolean) obj;
        BackupResultCallback callback = (BackupResultCallback) this.target;
        if (succeeded.booleanValue()) {
          result = new SuccessResult5(succeeded);
        } else {
          result = new FailureResult(new AutoRestoreOptOutException(0));
        }
        callback.report(result);
        return;
      }
      // Reads the flag through CollectionFactory.isTrue instead of unboxing. Success carries
      // CollectionFactory.nullValue() rather than the flag, and failure wraps
      // SendRecoveryCodeException.
      case 2: {
        boolean sent = CollectionFactory.isTrue(obj);
        BackupResultCallback callback = (BackupResultCallback) this.target;
        if (sent) {
          result = new SuccessResult5(CollectionFactory.nullValue());
        } else {
          result = new FailureResult(new SendRecoveryCodeException(0));
        }
        callback.report(result);
        return;
      }
      // obj is the Mailbox itself, and the target must be the ChangedListener that was earlier
      // added to it; this case detaches it.
      case 3: {
        Mailbox mailbox = (Mailbox) obj;
        mailbox.removeStoredProcedureChangedListener((ChangedListener) this.target);
        return;
      }
      // Builds one-time-code devices from a list of maps. A null list after unwrapNullable is
      // reported as a failure with a null exception, while an empty list is a success with an
      // empty device list.
      case 4: {
        List entries = (List) ThreadSettingsHelpers.unwrapNullable(obj);
        if (entries != null) {
          ArrayList devices = CollectionFactory.newArrayList();
          for (Object entry : entries) {
            // Entries that are not maps are skipped without any error.
            if (entry instanceof Map) {
              Map map = (Map) entry;
              // Each field is kept only when the map holds a String under its key; a missing key
              // or a value of any other type leaves that field null.
              Object idValue = map.get("MCAMailboxEncryptedBackupsManagerAvailableOTCDeviceIDDictKey");
              String deviceId = null;
              if (idValue instanceof String) {
                deviceId = (String) idValue;
              }
              Object modelValue = map.get("MCAMailboxEncryptedBackupsManagerAvailableOTCDeviceModelDictKey");
              String model = null;
              if (modelValue instanceof String) {
                model = (String) modelValue;
              }
              Object manufacturerValue = map.get("MCAMailboxEncryptedBackupsManagerAvailableOTCDeviceManufacturerDictKey");
              String manufacturer = null;
              if (manufacturerValue instanceof String) {
                manufacturer = (String) manufacturerValue;
              }
              Object locationValue = map.get("MCAMailboxEncryptedBackupsManagerAvailableOTCDeviceLastLoginLocationDictKey");
              String lastLoginLocation = null;
              if (locationValue instanceof String) {
                lastLoginLocation = (String) locationValue;
              }
              Object dateValue = map.get("MCAMailboxEncryptedBackupsManagerAvailableOTCDeviceLastLoginDateDictKey");
              String lastLoginDate = null;
              if (dateValue instanceof String) {
                lastLoginDate = (String) dateValue;
              }
              // Only a non-empty String id yields a device. A map with model and manufacturer but
              // id "" is dropped, while a map holding only an id gives a device whose other four
              // fields are null.
              if (deviceId != null && deviceId.length() > 0) {
                OneTimeCodeDevice oneTimeCodeDevice = new OneTimeCodeDevice();
                oneTimeCodeDevice.deviceId = deviceId;
                oneTimeCodeDevice.manufacturer = manufacturer;
                oneTimeCodeDevice.model = model;
                oneTimeCodeDevice.lastLoginLocation = lastLoginLocation;
                oneTimeCodeDevice.lastLoginDate = lastLoginDate;
                devices.add(oneTimeCodeDevice);
              }
            }
          }
          result = new SuccessResult5(devices);
        } else {
          result = new FailureResult((Exception) null);
        }
        ((BackupResultCallback) this.target).report(result);
        return;
      }
      // Completes the target only on a true result; a false or other result signals nothing, so
      // whatever waits on the target is not woken by this callback.
      case 5:
        if (CollectionFactory.isTrue(obj)) {
          ResultWrapper.notifyComplete(this.target);
          return;
        }
        return;
      // Success carries Unit and failure a null exception, so the receiver learns only whether the
      // call applied.
      case 6: {
        boolean applied = CollectionFactory.isTrue(obj);
        BackupResultCallback callback = (BackupResultCallback) this.target;
        if (applied) {
          result = new SuccessResult5(Unit.INSTANCE);
        } else {
          result = new FailureResult((Exception) null);
        }
        callback.report(result);
        return;
      }
      // A non-null ClientTypeInfo is copied into a new GenerateCodeResult and reported as success.
      // A null result is logged and reported as a OneTimeCodeException failure, so the receiver
      // always gets exactly one report.
      case 7: {
        ClientTypeInfo clientTypeInfo = (ClientTypeInfo) obj;
        if (clientTypeInfo != null) {
          BackupResultCallback callback = (BackupResultCallback) this.target;
          GenerateCodeResult generateCodeResult = new GenerateCodeResult();
          generateCodeResult.shouldGenerateCode = clientTypeInfo.shouldGenerateCode;
          generateCodeResult.clientType = clientTypeInfo.clientType;
          callback.report(new SuccessResult5(generateCodeResult));
          return;
        }
        Logger4.logMessage("EncryptedBackupOneTimeCodeStorageManager", "shouldGenerateCodeWithClientType failed");
        BackupResultCallback callback = (BackupResultCallback) this.target;
        callback.report(new FailureResult(new OneTimeCodeException(0)));
        return;
      }
      // Ignores obj and runs the stored Function0; with a null target this type does nothing.
      case 8: {
        Function0 function0 = (Function0) this.target;
        if (function0 != null) {
          function0.invoke();
          return;
        }
        return;
      }
      // The target is not the logger: it is the source from which MessagingUtils.getFeatureValue
      // fetches an EventLogger12. A non-null number is recorded under MessagingEvents.EVENT_ID as
      // a long, and a null result records nothing.
      case 9: {
        Number number = (Number) ThreadSettingsHelpers.unwrapNullable(obj);
        if (number != null) {
          EventLogger12 eventLogger12 = (EventLogger12) MessagingUtils.getFeatureValue(this.target, 65573);
          long longValue = number.longValue();
          eventLogger12.record(MessagingEvents.EVENT_ID, longValue);
          return;
        }
        return;
      }
      // Copies the state into a PrivacySettingsModel, converting each optional number to Long and
      // keeping null numbers null. A null state invokes the function with null, so the function
      // must accept null.
      case 10: {
        PrivacySettingsState state = (PrivacySettingsState) obj;
        Function1 function1 = (Function1) this.target;
        if (state != null) {
          Number firstNumber = state.firstValue;
          Long firstValue = firstNumber != null ? MessagingHelpers2.toLong(firstNumber) : null;
          Boolean firstFlag = state.firstFlag;
          String label = state.label;
          Boolean secondFlag = state.secondFlag;
          Number secondNumber = state.secondValue;
          Long secondValue = secondNumber != null ? MessagingHelpers2.toLong(secondNumber) : null;
          PrivacySettingsModel model = new PrivacySettingsModel();
          model.firstValue = firstValue;
          model.firstFlag = firstFlag;
          model.label = label;
          model.secondFlag = secondFlag;
          model.secondValue = secondValue;
          function1.invoke(model);
          return;
        }
        function1.invoke(null);
        return;
      }
      // Passes the long read from the first row when at least one row exists. A null result or
      // zero rows invoke the function with null, so it is called exactly once either way.
      case 11: {
        AbstractCqlRow rows = MessagingUtils.getResultSetFromNullable(obj);
        Function1 function12 = (Function1) this.target;
        if (rows != null && CoroutineUtils.rowCount(rows) > 0) {
          function12.invoke(MessagingUtils.readLong(rows));
          return;
        }
        function12.invoke(null);
        return;
      }
      // Completes the future with a pair of the first row's long and its column-1 string. A null
      // string throws before the future is touched, and a null row set leaves the future
      // incomplete.
      case 12: {
        AbstractCqlRow rows = ThreadSettingsHelpers.getNullableValue((MailboxNullable) obj);
        if (rows != null) {
          rows.resultSet.getLong(0, 0);
          if (rows.resultSet.getString(0, 1) == null) {
            throw CollectionFactory.throwNullIllegalState();
          }
          SettableFuture future = (SettableFuture) this.target;
          Long id = MessagingUtils.readLong(rows);
          String name = RowStringHelpers.getStringAt(rows, 0, 1);
          if (name == null) {
            throw CollectionFactory.throwNullIllegalState();
          }
          future.set(ResultWrapper.pairOf(id, name));
          return;
        }
        return;
      }
      // Collects column 1 of every row as decimal text into an insertion-ordered set, so
      // duplicates collapse and the first-seen order is kept. For example rows holding 7, 3, 7
      // give {"7", "3"}. A null result assigns an empty set, which replaces any earlier selection.
      case 13: {
        AbstractCqlRow rows = MessagingUtils.getResultSetFromNullable(obj);
        LinkedHashSet selectedIds = CoroutineUtils.newLinkedHashSet();
        if (rows != null) {
          int rowCount = CoroutineUtils.rowCount(rows);
          for (int i = 0; i < rowCount; i++) {
            selectedIds.add(String.valueOf(rows.resultSet.getLong(i, 1)));
          }
        }
        ((OmnipickerAddMemberData) this.target).selectedIds = selectedIds;
        return;
      }
      // obj is checked for null before dispatch, and the target must be a DispatchFunction7, not
      // just any Function1, or the second cast throws.
      case 14: {
        Function1 function13 = (Function1) this.target;
        Preconditions2.checkNotNullValue(obj);
        ((DispatchFunction7) function13).invoke(obj);
        return;
      }
      // Logs report_failed unless the result is a number greater than zero. A null wrapper, a null
      // value, zero or a negative number all count as failure: 0 logs the event, 5 returns
      // silently.
      case 15: {
        MailboxNullable mailboxNullable = (MailboxNullable) obj;
        if (mailboxNullable != null) {
          Number number = (Number) mailboxNullable.value;
          if (number != null && number.longValue() > 0L) {
            return;
          }
        }
        ((ReportTracker) this.target).analytics.logEvent("report_failed", null);
        return;
      }
      // Opens the new thread only when creation reports success and an id. Any other result does
      // nothing and surfaces no error. The thread key comes from the returned id, and every other
      // navigation input is read from the target's fields.
      case 16: {
        ThreadCreateResult threadCreateResult = (ThreadCreateResult) obj;
        ModalActionParams modalActionParams = (ModalActionParams) this.target;
        boolean success = threadCreateResult.success;
        Number threadIdNumber = threadCreateResult.threadId;
        if (success && threadIdNumber != null) {
          ThreadKey threadKey = ThreadKey.fromAdvancedCryptoOneToOneId(threadIdNumber.longValue());
          Context context = modalActionParams.context;
          CoroutineDispatcher computeDispatcher = DispatcherProvider.getCompute();
          IoDispatcher ioDispatcher = DispatcherProvider.getIo();
          CommunityActionRouter router = modalActionParams.scanner;
          BkGarvoriaEnvironment environment = modalActionParams.navigator;
          Fragment fragment = modalActionParams.fragment;
          String threadId = modalActionParams.threadId;
          String sourceTag = modalActionParams.sourceTag;
          String userId = modalActionParams.userId;
          String reason = modalActionParams.reason;
          CallbackFunction1 listener = modalActionParams.listener;
          // OpenThreadAction takes the values in its own parameter order, which differs from the
          // order they are read above: fragment comes before router, and environment before
          // listener. A change to either side must keep the two in step.
          CoroutineLauncher2.launch(ioDispatcher, new OpenThreadAction(context, fragment, router, threadKey, environment, listener, threadId, sourceTag, userId, reason, null, 1), computeDispatcher);
          return;
        }
        return;
      }
      // Stores the text form of the result in the ObjectRef, with "-1" when the wrapper or its
      // value is null. For example a value of 42 stores "42", so the ref never ends up null from
      // this case.
      case 17: {
        MailboxNullable mailboxNullable = (MailboxNullable) obj;
        Object value;
        String text;
        if (mailboxNullable != null && (value = mailboxNullable.value) != null) {
          text = value.toString();
        } else {
          text = null;
        }
        ((Ref.ObjectRef) this.target).element = text == null ? "-1" : text;
        return;
      }
      // Registers the target's one observer for all five media-send notifications on the session's
      // notification center. The mailbox and the center are null-checked first, so a missing
      // session fails before any observer is added.
      case 18: {
        Mailbox mailbox = (Mailbox) obj;
        Preconditions2.checkNotNull(mailbox);
        SessionedNotificationCenter sessionedNotificationCenter = mailbox.getAccountSession().getSessionedNotificationCenter();
        Preconditions2.checkNotNullSession(sessionedNotificationCenter);
        Iterator iterator = Arrays.asList(new String[]{"MCAMediaSendAddedPendingSendNotification",
            "MCAMediaSendProgressNotification", "MCAMediaSendSuccessNotification",
            "MCAMediaSendFailureNotification", "MCAMediaSendCancellationNotification"}).iterator();
        while (iterator.hasNext()) {
          String notificationName = CollectionFactory.nextString(iterator);
          sessionedNotificationCenter.addObserver(((NotificationObserverHolder) this.target).observer, notificationName, 1, null);
        }
        return;
      }
      // Both types hand the raw result to ResultWrapper.complete unchanged.
      case 19:
      case 61:
        ResultWrapper.complete(this.target, obj);
        return;
      // Builds reaction entries in two passes: rows become ReactionRowData, then each becomes a
      // ReactionEntry. The wrapper is dereferenced without a null check, so a null obj throws. A
      // wrapper with a null row set invokes the function with null.
      case 20: {
        MailboxNullable mailboxNullable = (MailboxNullable) obj;
        Function1 function14 = (Function1) this.target;
        AbstractCqlRow rows = (AbstractCqlRow) mailboxNullable.value;
        if (rows != null) {
          AbstractCollection rowDataList = CollectionFactory.newArrayList();
          int rowCount = CoroutineUtils.rowCount(rows);
          ReactionRowData reactionRowData;
          // The index only moves forward through ContinuationHelper.advance, which also receives
          // the row built in this pass and the list. rowDataList is never added to anywhere else
          // here, so the second loop depends on that call to fill it.
          for (int i = 0; i < rowCount; i = ContinuationHelper.advance(reactionRowData, rowDataList, i)) {
            reactionRowData = new ReactionRowData();
            reactionRowData.userId = ArgChecker.getLongAt(rows, i);
            String emoji = InternalHelpers.getStringColumn1(rows, i);
            // The emoji and the reaction name are required: a null in either, on any row, aborts
            // the whole callback, and the function is not invoked for this result.
            if (emoji == null) {
              throw CollectionFactory.throwNullIllegalState();
            }
            reactionRowData.emoji = emoji;
            reactionRowData.displayName = InternalHelpers.getStringColumn2(rows, i);
            reactionRowData.timestamp = ArgChecker.getLongValue(rows, i);
            String reactionName = ArgChecker.getOptionalString(rows, i);
            if (reactionName == null) {
              throw CollectionFactory.throwNullIllegalState();
            }
            reactionRowData.reactionName = reactionName;
            reactionRowData.typeCode = rows.resultSet.getInteger(i, 5);
            reactionRowData.isSelf = rows.resultSet.getBoolean(i, 6);
            reactionRowData.position = rows.resultSet.getNullableInteger(i, 7);
          }
          // The ReactionEntry objects made below are appended to copyList, which is the list the
          // function receives.
          ArrayList copyList = ListCopier2.copyToArrayList(rowDataList);
          for (ReactionRowData rowData : (AbstractCollection<ReactionRowData>) rowDataList) {
            String name = rowData.reactionName;
            // The stored numeric type code is mapped through ReactionCodes.fromCode before it
            // becomes part of the Reaction.
            Integer fromCode = ReactionCodes.fromCode(rowData.typeCode);
            Reaction reaction = new Reaction(name, fromCode);
            long timestamp = rowData.timestamp;
            boolean isSelf = rowData.isSelf;
            Integer position = rowData.position;
            String displayName = rowData.displayName;
            ReactionEntry reactionEntry = new ReactionEntry();
            reactionEntry.reaction = reaction;
            reactionEntry.timestamp = timestamp;
            reactionEntry.isSelf = isSelf;
            reactionEntry.position = position;
            reactionEntry.displayName = displayName;
            copyList.add(reactionEntry);
          }
          function14.invoke(copyList);
          return;
        }
        function14.invoke(null);
        return;
      }
      // With at least one row, stores the first row's column-2 boolean as the archive flag, then
      // schedules an ArchiveLoadRunnable on the fragment's executor. Because the flag is written
      // before execute, the runnable sees the new value. A null or empty result leaves the
      // fragment unchanged.
      case 21: {
        AbstractCqlRow rows = ThreadSettingsHelpers.getNullableValue((MailboxNullable) obj);
        if (rows != null && CoroutineUtils.rowCount(rows) > 0) {
          MontageArchiveFragment montageArchiveFragment = (MontageArchiveFragment) this.target;
          montageArchiveFragment.isArchiveEnabled = rows.resultSet.getBoolean(0, 2);
          Executor executor = ServiceLocator7.getExecutorFor(montageArchiveFragment.executorProvider);
          ArchiveLoadRunnable archiveLoadRunnable = new ArchiveLoadRunnable(montageArchiveFragment);
          executor.execute(archiveLoadRunnable);
          return;
        }
        return;
      }
      // Schedules a StoryRefreshRunnable only when the result holds at least one row. A null
      // wrapper, a null value or zero rows do nothing.
      case 22: {
        MailboxNullable mailboxNullable = (MailboxNullable) obj;
        if (mailboxNullable != null) {
          Object value = mailboxNullable.value;
          AbstractCqlRow rows = (AbstractCqlRow) value;
          if (rows != null) {
            if (value == null) {
              throw CollectionFactory.throwNullIllegalState();
            }
            if (CoroutineUtils.rowCount(rows) > 0) {
              StoryViewerState storyViewerState = (StoryViewerState) this.target;
              Executor executor = ServiceLocator7.getExecutorFor(storyViewerState.executorProvider);
              StoryRefreshRunnable storyRefreshRunnable = new StoryRefreshRunnable(storyViewerState);
              executor.execute(storyRefreshRunnable);
              return;
            }
            return;
          }
        }
        return;
      }
      // Always completes the future, with an empty list when the value is null. Null elements are
      // skipped, and every other element goes through String.valueOf and then
      // CollectionHelpers.toKey; for example [1, null, 2] gives keys for "1" and "2". A null
      // wrapper throws before the future is set.
      case 23: {
        MailboxNullable mailboxNullable = (MailboxNullable) obj;
        ValueListBuilder builder = RowStringHelpers.newBuilder();
        List values = (List) mailboxNullable.value;
        if (values != null) {
          int size = values.size();
          for (int i = 0; i < size; i++) {
            if (values.get(i) != null) {
              builder.add(CollectionHelpers.toKey(String.valueOf(values.get(i))));
            }
          }
        }
        ((SettableFuture) this.target).set(builder.build());
        return;
      }
      // Completes the target with the unwrapped value, or with null for a null wrapper. The target
      // must also implement ResultSink2, since the completion call is made through that class.
      case 24: {
        MailboxNullable mailboxNullable = (MailboxNullable) obj;
        DeferredResult deferredResult = (DeferredResult) this.target;
        Object value = mailboxNullable != null ? mailboxNullable.value : null;
        ((ResultSink2) deferredResult).complete(value);
        return;
      }
      // Sets the future only for a number above zero and only while it is not done. A result of 0,
      // a negative number or null leaves it pending, so some other path has to complete it.
      case 25: {
        Number number = (Number) ThreadSettingsHelpers.unwrapNullable(obj);
        if (number != null && number.longValue() > 0L) {
          SettableFuture future = (SettableFuture) this.target;
          if (!future.isDone()) {
            future.set(MessagingHelpers2.toLong(number));
            return;
          }
        }
        return;
      }
      // Attaches the target listener to the mailbox passed in; type 27 detaches the same kind of
      // target.
      case 26: {
        Mailbox mailbox = (Mailbox) obj;
        Preconditions2.checkNotNull(mailbox);
        mailbox.addStoredProcedureChangedListener((StoredProcedureChangeListener) this.target);
        return;
      }
      case 27: {
        Mailbox mailbox = (Mailbox) obj;
        Preconditions2.checkNotNull(mailbox);
        mailbox.removeStoredProcedureChangedListener((StoredProcedureChangeListener) this.target);
        return;
      }
      // Attaches the holder's current listener, which must already be assigned, because a null
      // listener throws. Type 30 detaches it and clears the field.
      case 28: {
        Mailbox mailbox = (Mailbox) obj;
        Preconditions2.checkNotNull(mailbox);
        StoredProcedureChangeListener storedProcedureChangeListener = ((ListenerHolder) this.target).listener;
        if (storedProcedureChangeListener == null) {
          throw CollectionFactory.throwNullIllegalState();
        }
        mailbox.addStoredProcedureChangedListener(storedProcedureChangeListener);
        return;
      }
      // Detaches the holder's changedListener when one is set. A null one is a no-op, and unlike
      // type 30 the field is not cleared afterwards.
      case 29: {
        Mailbox mailbox = (Mailbox) obj;
        Preconditions2.checkNotNull(mailbox);
        ChangedListener changedListener = ((ListenerHolder) this.target).changedListener;
        if (changedListener != null) {
          mailbox.removeStoredProcedureChangedListener(changedListener);
          return;
        }
        return;
      }
      // Detaches the holder's listener and then clears the field. A second run is therefore a
      // no-op, and a later type-28 run throws until a new listener is assigned.
      case 30: {
        Mailbox mailbox = (Mailbox) obj;
        Preconditions2.checkNotNull(mailbox);
        ListenerHolder listenerHolder = (ListenerHolder) this.target;
        StoredProcedureChangeListener storedProcedureChangeListener = listenerHolder.listener;
        if (storedProcedureChangeListener != null) {
          mailbox.removeStoredProcedureChangedListener(storedProcedureChangeListener);
          listenerHolder.listener = null;
          return;
        }
        return;
      }
      // Calls ThreadIgnoreState.markIgnored with the operation name only when the result is not
      // true; a true result leaves the target untouched.
      case 31:
        if (!CollectionFactory.isTrue(obj)) {
          ThreadIgnoreState.markIgnored((ThreadIgnoreState) this.target, "markThreadAsIgnored");
          return;
        }
        return;
      // Builds a page of group threads from lists that are matched up by index. Each null list is
      // replaced with EmptyLists.EMPTY so the lookups below can use it.
      case 32: {
        GroupThreadQueryResult queryResult = (GroupThreadQueryResult) obj;
        Preconditions2.checkNotNull(queryResult);
        int totalCount = MessagingUtils2.intOrZero(queryResult.totalCount);
        List threadIds = queryResult.threadIds;
        if (threadIds == null) {
          threadIds = EmptyLists.EMPTY;
        }
        List names = queryResult.names;
        if (names == null) {
          names = EmptyLists.EMPTY;
        }
        List participantLists = queryResult.participantLists;
        if (participantLists == null) {
          participantLists = EmptyLists.EMPTY;
        }
        List adminLists = queryResult.adminLists;
        if (adminLists == null) {
          adminLists = EmptyLists.EMPTY;
        }
        ArrayList threads = CollectionFactory.newArrayList();
        // The loop is bounded by names, so entries past its size in the other lists are never
        // read. An index whose id, name, participant list or admin list is missing is skipped; for
        // example three names with a null admin list at index 1 yield two items.
        int size = names.size();
        for (int i = 0; i < size; i++) {
          Long threadId = (Long) ListUtils.getOrNull(threadIds, i);
          if (threadId != null) {
            long longValue = threadId.longValue();
            String name = (String) ListUtils.getOrNull(names, i);
            if (name != null) {
              List participants = (List) ListUtils.getOrNull(participantLists, i);
              if (participants != null) {
                List admins = (List) ListUtils.getOrNull(adminLists, i);
                if (admins != null) {
                  ThreadKey threadKey = ThreadKey.fromAdvancedCryptoOneToOneId(longValue);
                  GroupThreadItem groupThreadItem = new GroupThreadItem();
                  groupThreadItem.enabled = true;
                  groupThreadItem.name = name;
                  groupThreadItem.threadKey = threadKey;
                  groupThreadItem.participants = participants;
                  groupThreadItem.admins = admins;
                  groupThreadItem.threadId = threadId;
                  groupThreadItem.metadata = null;
                  threads.add(groupThreadItem);
                }
              }
            }
          }
        }
        // totalCount comes from the payload and is not recomputed, so it can exceed the number of
        // threads kept when entries are skipped.
        Continuation continuation = (Continuation) this.target;
        GroupThreadPage groupThreadPage = new GroupThreadPage();
        groupThreadPage.totalCount = totalCount;
        groupThreadPage.threads = threads;
        continuation.resumeWith(groupThreadPage);
        return;
      }
      case 33:
      case 35:
        ((List) this.target).size();
        return;
      // Walks the same index-matched lists as type 32, adds a per-thread counts list, and also
      // drops threads whose participant list is empty, which type 32 keeps.
      case 34: {
        PollPayload pollPayload = (PollPayload) obj;
        Preconditions2.checkNotNull(pollPayload);
        int totalCount = MessagingUtils2.intOrZero(pollPayload.totalCount);
        List threadIds = pollPayload.threadIds;
        if (threadIds == null) {
          threadIds = EmptyLists.EMPTY;
        }
        List names = pollPayload.names;
        if (names == null) {
          names = EmptyLists.EMPTY;
        }
        List participantLists = pollPayload.participantLists;
        if (participantLists == null) {
          participantLists = EmptyLists.EMPTY;
        }
        List adminLists = pollPayload.adminLists;
        if (adminLists == null) {
          adminLists = EmptyLists.EMPTY;
        }
        List countLists = pollPayload.countLists;
        if (countLists == null) {
          countLists = EmptyLists.EMPTY;
        }
        ArrayList records = CollectionFactory.newArrayList();
        int size = names.size();
        for (int i = 0; i < size; i++) {
          Long threadId = (Long) ListUtils.getOrNull(threadIds, i);
          if (threadId != null) {
            long longValue = threadId.longValue();
            String name = (String) ListUtils.getOrNull(names, i);
            if (name != null) {
              List participants = (List) ListUtils.getOrNull(participantLists, i);
              if (participants != null) {
                List admins = (List) ListUtils.getOrNull(adminLists, i);
                if (admins != null) {
                  Object countEntry = ListUtils.getOrNull(countLists, i);
                  List counts;
                  // A count entry that is a List keeps only its Number elements, as longs; for
                  // example [3, "x", 5.9] becomes [3, 5]. Any other entry, including null, gives
                  // an empty counts list.
                  if (countEntry instanceof List) {
                    ArrayList countValues = CollectionFactory.newArrayList();
                    counts = countValues;
                    for (Object element : (List) countEntry) {
                      if (element instanceof Number) {
                        countValues.add(((Number) element).longValue());
                      }
                    }
                  } else {
                    counts = EmptyLists.EMPTY;
                  }
                  if (!participants.isEmpty()) {
                    ThreadKey threadKey = ThreadKey.fromAdvancedCryptoOneToOneId(longValue);
                    // More than one participant gives an aggregate thread; exactly one gives a
                    // single thread.
                    ThreadKind kind = participants.size() > 1 ? ThreadKind.AGGREGATE : ThreadKind.SINGLE;
                    // Per-participant counts are only kept when no participant is null and the sizes match.
                    boolean hasNullParticipant = false;
                    for (Object participant : participants) {
                      if (participant == null) {
                        hasNullParticipant = true;
                        break;
                      }
                    }
                    // The size test uses the raw count entry, not the filtered counts, so
                    // non-numeric elements still count toward the match. For example two
                    // participants with [4, null] pass, and ThreadCounts.create gets counts
                    // holding only 4.
                    ThreadCounts threadCounts = null;
                    if (!hasNullParticipant) {
                      Object countsEntry = ListUtils.getOrNull(countLists, i);
                      if (countsEntry instanceof List) {
                        List countsList = (List) countsEntry;
                        if (countsList.size() == participants.size()) {
                          threadCounts = ThreadCounts.create(counts, participants.size());
                        }
                      }
                    }
                    GroupThreadRecord groupThreadRecord = new GroupThreadRecord();
                    groupThreadRecord.enabled = true;
                    groupThreadRecord.name = name;
                    groupThreadRecord.threadKey = threadKey;
                    groupThreadRecord.participants = participants;
                    groupThreadRecord.admins = admins;
                    groupThreadRecord.counts = counts;
                    groupThreadRecord.threadId = threadId;
                    groupThreadRecord.kind = kind;
                    groupThreadRecord.description = null;
                    groupThreadRecord.metadata = null;
                    groupThreadRecord.threadCounts = threadCounts;
                    records.add(groupThreadRecord);
                  }
                }
              }
            }
          }
        }
        // An exception thrown above leaves this continuation unresumed, because nothing in this
        // case catches it.
        Continuation continuation = (Continuation) this.target;
        ThreadPageResult threadPageResult = new ThreadPageResult();
        threadPageResult.totalCount = totalCount;
        threadPageResult.threads = records;
        continuation.resumeWith(threadPageResult);
        return;
      }
      // Turns each row into a UserEntry and posts the list to the loader's users LiveData. A null
      // result posts an empty list, so observers still receive a value.
      case 36: {
        AbstractCqlRow rows = MessagingUtils.getResultSetFromNullable(obj);
        Object users;
        if (rows != null) {
          IntRange range = MathUtils.rangeOf(0, CoroutineUtils.rowCount(rows));
          UserListLoader userListLoader = (UserListLoader) this.target;
          ArrayList entries = ListCopier2.collectionSizedFor(range);
          users = entries;
          Iterator iterator = range.iterator();
          while (iterator.hasNext()) {
            int row = CoroutineUtils.nextInt(iterator);
            // The id, the image URL and the fallback URL are required. A null in any of them on
            // any row throws, and nothing is posted for this result.
            String id = AbstractCqlRow.readStringAt(rows, row);
            if (id == null) {
              throw CollectionFactory.throwNullIllegalState();
            }
            String secretValue = rows.resultSet.getString(row, 33);
            SecretString secretString = new SecretString(secretValue);
            String ownerId = String.valueOf(rows.resultSet.getLong(row, 17));
            String displayName = rows.resultSet.getString(row, 23);
            // Column 24 is used only when column 23 is null, so displayName can still be null when
            // both are.
            if (displayName == null) {
              displayName = rows.resultSet.getString(row, 24);
            }
            String secondaryName = rows.resultSet.getString(row, 25);
            String imageUrl = ArgChecker.getStringValue(rows, row);
            if (imageUrl == null) {
              throw CollectionFactory.throwNullIllegalState();
            }
            ImageSpec primaryImage;
            // An empty URL means no image. Otherwise a mime type that starts with "video",
            // compared without case, gives LazyMode.FIRST: "Video/mp4" counts as video, while
            // "image/jpeg" gives DEFAULT.
            if (imageUrl.length() == 0) {
              primaryImage = null;
            } else {
              Uri uri = UserListLoader.resolveUri(userListLoader, imageUrl);
              String mimeType = RowStringHelpers.getStringAt(rows, row, 10);
              if (mimeType == null) {
                throw CollectionFactory.throwNullIllegalState();
              }
              Integer mediaType = mimeType.regionMatches(true, 0, "video", 0, "video".length()) ? LazyMode.FIRST
                  : LazyMode.DEFAULT;
              int width = RowIntHelpers.getIntColumn(rows, row);
              int height = rows.resultSet.getInteger(row, 9);
              Preconditions2.checkNotNullAt(uri, 0);
              primaryImage = new ImageSpec();
              primaryImage.uri = uri;
              primaryImage.width = width;
              primaryImage.height = height;
              primaryImage.mediaType = mediaType;
            }
            // The fallback image takes its mime type, width and height from columns 16, 14 and 15,
            // not from the columns the primary image uses.
            String fallbackUrl = ArgChecker.getFallbackString(rows, row);
            if (fallbackUrl == null) {
              throw CollectionFactory.throwNullIllegalState();
            }
            ImageSpec secondaryImage;
            if (fallbackUrl.length() == 0) {
              secondaryImage = null;
            } else {
              Uri uri = UserListLoader.resolveUri(userListLoader, fallbackUrl);
              String mimeType = rows.resultSet.getString(row, 16);
              if (mimeType == null) {
                throw CollectionFactory.throwNullIllegalState();
              }
              Integer mediaType = mimeType.regionMatches(true, 0, "video", 0, "video".length())
                  ? LazyMode.FIRST : LazyMode.DEFAULT;
              int width = rows.resultSet.getInteger(row, 14);
              int height = rows.resultSet.getInteger(row, 15);
              Preconditions2.checkNotNullAt(uri, 0);
              secondaryImage = new ImageSpec();
              secondaryImage.uri = uri;
              secondaryImage.width = width;
              secondaryImage.height = height;
              secondaryImage.mediaType = mediaType;
            }
            long timestamp = rows.resultSet.getLong(row, 4);
            String currentUserId = ((FbUserSessionImpl) userListLoader.userSession).userId;
            // The column-17 owner id is compared as decimal text with the session's userId, so the
            // two must use the same textual form for isSelf to be true.
            boolean isSelf = String.valueOf(rows.resultSet.getLong(row, 17)).equals(currentUserId);
            Boolean optionalFlag = rows.resultSet.getNullableBoolean(row, 18);
            String statusCode = String.valueOf(rows.resultSet.getInteger(row, 20));
            // Searches the three values from LazyMode.createArray for one whose code text equals
            // the column-20 number, where 1 maps to "1", 2 to "2" and anything else to "0". If
            // none matches, for example when column 20 holds 7, status falls back to
            // LazyMode.DEFAULT.
            Integer[] statuses = LazyMode.createArray(3);
            int length = statuses.length;
            int index = 0;
            Integer status;
            while (true) {
              if (index >= length) {
                status = LazyMode.DEFAULT;
                break;
              }
              status = statuses[index];
              String code;
              switch (status.intValue()) {
                case 1:
                  code = "1";
                  break;
                case 2:
                  code = "2";
                  break;
                default:
                  code = "0";
                  break;
              }
              if (statusCode.equals(code)) {
                break;
              }
              index++;
            }
            Integer category = NullableIntConverter.convert(rows.resultSet.getNullableInteger(row, 22));
            ImmutableListMultimap extras = ImmutableListMultimap.of();
            UserEntry userEntry = new UserEntry();
            userEntry.id = id;
            userEntry.secret = secretString;
            userEntry.ownerId = ownerId;
            userEntry.displayName = displayName;
            userEntry.secondaryName = secondaryName;
            userEntry.primaryImage = primaryImage;
            userEntry.secondaryImage = secondaryImage;
            userEntry.timestamp = timestamp;
            userEntry.extras = extras;
            userEntry.isSelf = isSelf;
            userEntry.optionalFlag = optionalFlag;
            userEntry.status = status;
            userEntry.category = category;
            entries.add(userEntry);
          }
        } else {
          users = EmptyLists.EMPTY;
        }
        // Posting goes through the poster taken from the loader's posterProvider, and it targets
        // the loader's users LiveData.
        UserListLoader loader = (UserListLoader) this.target;
        SpacingFactory.getPoster(loader.posterProvider).post(loader.users, users);
        return;
      }
      // Runs when the user query starts: it attaches a type-36 callback to parse its rows, then
      // stores the query on the loader, replacing any earlier reference.
      case 37: {
        PendingUserQuery pendingUserQuery = (PendingUserQuery) obj;
        UserListLoader userListLoader = (UserListLoader) this.target;
        pendingUserQuery.addResultCallback(create(userListLoader, 36));
        userListLoader.pendingQuery = pendingUserQuery;
        return;
      }
      // With rows, posts a ThreadSummaryState built from the first row. With zero rows, posts
      // RollCallDetails built from the loader's args instead. A null result posts nothing.
      case 38: {
        AbstractCqlRow rows = MessagingUtils.getResultSetFromNullable(obj);
        if (rows != null) {
          ThreadSummaryPoster poster;
          MutableLiveData mutableLiveData;
          DataClassSuper summary;
          if (CoroutineUtils.rowCount(rows) != 0) {
            RollCallLoader rollCallLoader = (RollCallLoader) this.target;
            poster = SpacingFactory.getPoster(rollCallLoader.posterProvider);
            mutableLiveData = rollCallLoader.liveData;
            String id = String.valueOf(rows.resultSet.getLong(0, 0));
            String prompt = rows.resultSet.getString(0, 2);
            if (prompt == null) {
              throw CollectionFactory.throwNullIllegalState();
            }
            boolean isClosed = rows.resultSet.getBoolean(0, 6);
            boolean isAnonymous = rows.resultSet.getBoolean(0, 8);
            String creatorId = MessagingHelpers.numberToStringOrNull(rows.resultSet.getNullableLong(0, 7));
            // The column value is multiplied by 1000 to give milliseconds; for example 1700
            // becomes 1700000.
            long createdTimeMs = ArgChecker.getLongValue(rows, 0) * 1000L;
            boolean hasContributed = rows.resultSet.getBoolean(0, 9);
            long stateFlags = Long.valueOf(rows.resultSet.getLong(0, 11)).longValue();
            // Flag bits are tested from the lowest up: bit 0 gives FIRST, else bit 1 gives SECOND,
            // else bit 2 gives THIRD, otherwise DEFAULT. For example 6 gives SECOND, 8 gives
            // DEFAULT and 0 gives DEFAULT.
            Integer state;
            if (stateFlags != 0L) {
              state = LazyMode.FIRST;
              if ((stateFlags & 1L << 0) == 0L) {
                state = LazyMode.SECOND;
                if ((stateFlags & 1L << 1) == 0L) {
                  state = LazyMode.THIRD;
                  if ((stateFlags & 1L << 2) == 0L) {
                    state = LazyMode.DEFAULT;
                  }
                }
              }
            } else {
              state = LazyMode.DEFAULT;
            }
            // Values 0 to 3 map to FIRST through FOURTH; null or any other number gives DEFAULT.
            Number visibilityValue = rows.resultSet.getNullableInteger(0, 13);
            Integer visibility;
            if (visibilityValue != null) {
              int intValue = visibilityValue.intValue();
              if (intValue == 0) {
                visibility = LazyMode.FIRST;
              } else if (intValue == 1) {
                visibility = LazyMode.SECOND;
              } else if (intValue == 2) {
                visibility = LazyMode.THIRD;
              } else if (intValue == 3) {
                visibility = LazyMode.FOURTH;
              } else {
                visibility = LazyMode.DEFAULT;
              }
            } else {
              visibility = LazyMode.DEFAULT;
            }
            ThreadSummaryState threadSummaryState = new ThreadSummaryState();
            summary = threadSummaryState;
            threadSummaryState.id = id;
            threadSummaryState.prompt = prompt;
            threadSummaryState.isClosed = isClosed;
            threadSummaryState.isAnonymous = isAnonymous;
            threadSummaryState.creatorId = creatorId;
            threadSummaryState.createdTimeMs = createdTimeMs;
            threadSummaryState.hasContributed = hasContributed;
            threadSummaryState.state = state;
            threadSummaryState.visibility = visibility;
          } else {
            if (CoroutineUtils.rowCount(rows) != 0) {
              return;
            }
            // For zero rows the fallback summary needs loader args with a non-null id; missing
            // args or a missing id throw before anything is posted.
            RollCallLoader rollCallLoader = (RollCallLoader) this.target;
            poster = SpacingFactory.getPoster(rollCallLoader.posterProvider);
            mutableLiveData = rollCallLoader.liveData;
            RollCallArgs rollCallArgs = rollCallLoader.args;
            Preconditions2.checkNotNull(rollCallArgs);
            String id = rollCallArgs.id;
            String title = rollCallArgs.title;
            Preconditions2.checkNotNull(id);
            RollCallDetails rollCallDetails = new RollCallDetails();
            summary = rollCallDetails;
            rollCallDetails.id = id;
            rollCallDetails.title = title;
          }
          poster.post(mutableLiveData, summary);
          return;
        }
        return;
      }
      // Same start pattern as type 37: a type-38 callback is attached to the roll-call query,
      // which is then stored on the loader.
      case 39: {
        PendingRollCallQuery pendingRollCallQuery = (PendingRollCallQuery) obj;
        RollCallLoader rollCallLoader = (RollCallLoader) this.target;
        pendingRollCallQuery.addResultCallback(create(rollCallLoader, 38));
        rollCallLoader.pendingQuery = pendingRollCallQuery;
        return;
      }
      // Groups reactors into a map keyed by the column-1 string, each value an immutable multimap
      // from reaction key to reactors. Each row rebuilds its key's multimap from the previous one
      // plus the new reactor. For example rows (m1, like, A), (m1, like, B), (m2, love, C) give m1
      // to {like: [A, B]} and m2 to {love: [C]}.
      case 40: {
        AbstractCqlRow rows = MessagingUtils.getResultSetFromNullable(obj);
        AbstractMap reactorsByKey = CoroutineUtils.newHashMap();
        if (rows != null) {
          IntRange range = MathUtils.rangeOf(0, CoroutineUtils.rowCount(rows));
          ReactorLoader reactorLoader = (ReactorLoader) this.target;
          AbstractCollection previousValues = ListCopier2.copyToArrayList(range);
          Iterator iterator = range.iterator();
          while (iterator.hasNext()) {
            int row = CoroutineUtils.nextInt(iterator);
            // The name falls back to a second column and then to "". The image URL also defaults
            // to "", so a Reactor never gets a null name or URL from this code.
            String name = AbstractCqlRow.readStringAt(rows, row);
            if (name == null) {
              name = ArgChecker.getOptionalString(rows, row);
            }
            String imageUrl = "";
            if (name == null) {
              name = "";
            }
            String reactorId = String.valueOf(rows.resultSet.getLong(row, 2));
            String profileUrl = ArgChecker.getStringValue(rows, row);
            if (profileUrl != null) {
              imageUrl = profileUrl;
            }
            // isSameUserSession compares the reactor's column-2 id with the loader's session,
            // which marks the current user's own reaction.
            String userId = String.valueOf(MessagingUtils.readLongAt(rows, row, 2));
            boolean isSameUserSession = ViewHelpers3.isSameUserSession(reactorLoader.session, userId);
            Reactor reactor = new Reactor(name, reactorId, imageUrl, null, null, isSameUserSession);
            String messageId = InternalHelpers.getStringColumn1(rows, row);
            if (messageId == null) {
              throw CollectionFactory.throwNullIllegalState();
            }
            ReactorMultimap reactorMultimap = (ReactorMultimap) reactorsByKey.get(messageId);
            if (reactorMultimap == null) {
              reactorMultimap = ImmutableListMultimap.of();
            }
            ReactorMultimapBuilder reactorMultimapBuilder = new ReactorMultimapBuilder(0);
            reactorMultimapBuilder.putAll(reactorMultimap);
            String reactionKey = RowStringHelpers.getStringAt(rows, row, 0);
            if (reactionKey == null) {
              throw CollectionFactory.throwNullIllegalState();
            }
            reactorMultimapBuilder.put(reactionKey, reactor);
            ImmutableMultimap build = reactorMultimapBuilder.build();
            Preconditions2.checkNotNullSession(build);
            String key = InternalHelpers.getStringColumn1(rows, row);
            if (key == null) {
              throw CollectionFactory.throwNullIllegalState();
            }
            previousValues.add(reactorsByKey.put(key, build));
          }
        }
        // Always posts, including an empty map when the result is null, so observers learn that
        // there are no reactors.
        ReactorLoader loader = (ReactorLoader) this.target;
        SpacingFactory.getPoster(loader.posterProvider).post(loader.reactors, reactorsByKey);
        return;
      }
      // Same start pattern as types 37 and 39, attaching a type-40 callback to the reactor query.
      case 41: {
        PendingReactorQuery pendingReactorQuery = (PendingReactorQuery) obj;
        ReactorLoader reactorLoader = (ReactorLoader) this.target;
        pendingReactorQuery.addResultCallback(create(reactorLoader, 40));
        reactorLoader.pendingQuery = pendingReactorQuery;
        return;
      }
      // Sets the future to the first row's column-0 long, or to null when the result is absent, so
      // the future is always completed here.
      case 42: {
        AbstractCqlRow rows = MessagingUtils.getResultSetFromNullable(obj);
        Long id = rows != null ? Long.valueOf(rows.resultSet.getLong(0, 0)) : null;
        ((SettableFuture) this.target).set(id);
        return;
      }
      // Needs a non-null wrapper and makes sure the task's connection is open before copying rows.
      // Each row's column-0 key and column-1 count go into the task's counts through
      // putKeyedValue. A null row set copies nothing, though the connection has already been
      // opened.
      case 43: {
        MailboxNullable mailboxNullable = (MailboxNullable) obj;
        Preconditions2.checkNotNullAt(mailboxNullable, 0);
        SessionSyncTask sessionSyncTask = (SessionSyncTask) this.target;
        ServiceLocator7.ensureOpen(sessionSyncTask.connection);
        AbstractCqlRow rows = (AbstractCqlRow) mailboxNullable.value;
        if (rows != null) {
          int rowCount = CoroutineUtils.rowCount(rows);
          for (int i = 0; i < rowCount; i++) {
            AbstractCqlRow keyRows = (AbstractCqlRow) mailboxNullable.value;
            String key;
            if (keyRows != null) {
              key = RowStringHelpers.getStringAt(keyRows, i, 0);
              if (key == null) {
                throw CollectionFactory.throwNullIllegalState();
              }
            } else {
              key = "";
            }
            AbstractCqlRow countRows = (AbstractCqlRow) mailboxNullable.value;
            int count = countRows != null ? countRows.resultSet.getInteger(i, 1) : 0;
            CollectionHelpers.putKeyedValue(key, sessionSyncTask.counts, count);
          }
        }
        return;
      }
      // On a true result, makes sure the sync task's connection is open; any other result leaves
      // it as it is.
      case 44:
      case 45:
        if (CollectionFactory.isTrue(obj)) {
          ServiceLocator7.ensureOpen(((SessionSyncTask) this.target).connection);
          return;
        }
        return;
      // For each row whose column-5 status is 3, records the column-0 id with the service looked
      // up from the cache's service context. Rows with any other status are ignored.
      case 46: {
        AbstractCqlRow rows = ThreadSettingsHelpers.getNullableValue((MailboxNullable) obj);
        if (rows != null) {
          int rowCount = CoroutineUtils.rowCount(rows);
          for (int i = 0; i < rowCount; i++) {
            long id = rows.resultSet.getLong(i, 0);
            int status = rows.resultSet.getInteger(i, 5);
            String tag = LoggingTags.TAG;
            if (status == 3) {
              PresenceCache presenceCache = (PresenceCache) this.target;
              PrefKey2 prefKey = PresenceCache.PREF_KEY;
              ((SearchExecutorHolder) ServiceLocator4.getService(presenceCache.serviceContext, 83276)).recordId(id);
            }
          }
        }
        return;
      }
      // Completes the future with the unwrapped value, which may be null. Only a null wrapper is
      // rejected, by the check.
      case 47: {
        MailboxNullable mailboxNullable = (MailboxNullable) obj;
        Preconditions2.checkNotNull(mailboxNullable);
        ((SettableFuture) this.target).set(mailboxNullable.value);
        return;
      }
      // Passes obj unchanged to the function after the non-null check.
      case 48:
      case 53: {
        Function1 function1 = (Function1) this.target;
        Preconditions2.checkNotNullValue(obj);
        function1.invoke(obj);
        return;
      }
      // Invokes the function only with a non-null numeric value, converted to Long. Unlike type
      // 11, which passes null, an absent value here produces no call at all.
      case 49: {
        MailboxNullable mailboxNullable = (MailboxNullable) obj;
        if (mailboxNullable != null) {
          Number value = (Number) mailboxNullable.value;
          if (value != null) {
            ((Function1) this.target).invoke(MessagingHelpers2.toLong(value));
            return;
          }
        }
        return;
      }
      // Merges three row sets: contact rows become an immutable contact list, status rows give
      // reachability and status text, and last-seen rows give optional info. The result is posted
      // only when it differs from the LiveData's current value, so identical repeats cause no
      // update.
      case 50: {
        ThreeStateHolder threeStateHolder = (ThreeStateHolder) obj;
        AbstractCqlRow contactRows = threeStateHolder.secondState;
        AbstractCqlRow statusRows = threeStateHolder.firstState;
        AbstractCqlRow lastSeenRows = threeStateHolder.thirdState;
        ContactStatusLoader contactStatusLoader = (ContactStatusLoader) this.target;
        Collection contacts;
        if (contactRows != null) {
          IntRange range = MathUtils.rangeOf(CoroutineUtils.rowCount(contactRows));
          ArrayList contactList = ListCopier2.collectionSizedFor(range);
          contacts = contactList;
          Iterator iterator = range.iterator();
          while (iterator.hasNext()) {
            int row = CoroutineUtils.nextInt(iterator);
            String contactId = String.valueOf(contactRows.resultSet.getLong(row, 1));
            String name = ArgChecker.getOptionalString(contactRows, row);
            if (name == null) {
              throw CollectionFactory.throwNullIllegalState();
            }
            // String.valueOf on a null Long yields the text "null", so secondaryId is never itself
            // null.
            String secondaryId = String.valueOf(contactRows.resultSet.getNullableLong(row, 11));
            String imageUrl = contactRows.resultSet.getString(row, 22);
            if (imageUrl == null) {
              imageUrl = contactRows.resultSet.getString(row, 23);
            }
            String fallbackImageUrl = contactRows.resultSet.getString(row, 24);
            String thumbnailUrl = contactRows.resultSet.getString(row, 25);
            Long expiration = contactRows.resultSet.getNullableLong(row, 26);
            long timestamp = MessagingUtils.readLongAt(contactRows, row, 10);
            String subtitle = contactRows.resultSet.getString(row, 19);
            if (subtitle == null) {
              subtitle = "";
            }
            int firstCount = contactRows.resultSet.getInteger(row, 7);
            int secondCount = contactRows.resultSet.getInteger(row, 6);
            String detailText = contactRows.resultSet.getString(row, 17);
            String extraText = ArgChecker.getExtraString(contactRows, row);
            Long updatedTime = contactRows.resultSet.getNullableLong(row, 20);
            String sourceText = contactRows.resultSet.getString(row, 21);
            ImmutableListMultimap extras = ImmutableListMultimap.of();
            ContactRow contactRow = new ContactRow();
            contactRow.contactId = contactId;
            contactRow.name = name;
            contactRow.secondaryId = secondaryId;
            contactRow.imageUrl = imageUrl;
            contactRow.fallbackImageUrl = fallbackImageUrl;
            contactRow.thumbnailUrl = thumbnailUrl;
            contactRow.expiration = expiration;
            contactRow.timestamp = timestamp;
            contactRow.subtitle = subtitle;
            contactRow.firstCount = firstCount;
            contactRow.secondCount = secondCount;
            contactRow.extraText = extraText;
            contactRow.detailText = detailText;
            contactRow.extras = extras;
            contactRow.updatedTime = updatedTime;
            contactRow.sourceText = sourceText;
            contactList.add(contactRow);
          }
        } else {
          contacts = EmptyLists.EMPTY;
        }
        ImmutableList copyOf = ImmutableList.copyOf(contacts);
        // With no status rows, isReachable stays true and hasStatus keeps its old value. An empty
        // status set sets hasStatus and marks the contact unreachable. A non-empty one reads
        // column 1 and requires a status text.
        boolean isReachable = true;
        String statusText;
        if (statusRows != null && CoroutineUtils.rowCount(statusRows) > 0) {
          contactStatusLoader.hasStatus = true;
          isReachable = statusRows.resultSet.getBoolean(0, 1);
          statusText = InternalHelpers.getStringColumn2(statusRows, 0);
          if (statusText == null) {
            throw CollectionFactory.throwNullIllegalState();
          }
        } else {
          statusText = null;
          if (statusRows != null) {
            contactStatusLoader.hasStatus = true;
            isReachable = false;
          }
        }
        ContactStatus contactStatus = new ContactStatus(0);
        contactStatus.isReachable = isReachable;
        contactStatus.statusText = statusText;
        LastSeenInfo lastSeenInfo;
        if (lastSeenRows != null && CoroutineUtils.rowCount(lastSeenRows) > 0) {
          long id = MessagingUtils.readLong(lastSeenRows);
          String label = InternalHelpers.getStringColumn2(lastSeenRows, 0);
          if (label == null) {
            throw CollectionFactory.throwNullIllegalState();
          }
          long firstTime = lastSeenRows.resultSet.getLong(0, 5);
          long secondTime = lastSeenRows.resultSet.getLong(0, 7);
          int kind = RowIntHelpers.getIntColumn(lastSeenRows, 0);
          lastSeenInfo = new LastSeenInfo();
          lastSeenInfo.label = label;
          lastSeenInfo.firstTime = firstTime;
          lastSeenInfo.secondTime = secondTime;
          lastSeenInfo.id = id;
          lastSeenInfo.kind = kind;
        } else {
          lastSeenInfo = null;
        }
        contactStatusLoader.status = contactStatus;
        // No status gives FIRST, reachable gives DEFAULT, unreachable with no contacts gives
        // THIRD, and unreachable with contacts gives SECOND. For example an empty status set with
        // two contacts yields SECOND. hasStatus is a loader field that only becomes true here, so
        // once set it stays set for later results.
        Integer state = !contactStatusLoader.hasStatus ? LazyMode.FIRST
            : contactStatus.isReachable ? LazyMode.DEFAULT : copyOf.isEmpty() ? LazyMode.THIRD : LazyMode.SECOND;
        ContactStatusResult contactStatusResult = new ContactStatusResult();
        contactStatusResult.contacts = copyOf;
        contactStatusResult.lastSeenInfo = lastSeenInfo;
        contactStatusResult.state = state;
        MutableLiveData mutableLiveData = contactStatusLoader.liveData;
        // Compared with equals against the current value, so the result types' equality decides
        // whether observers are notified.
        if (!contactStatusResult.equals(mutableLiveData.getValue())) {
          SpacingFactory.getPoster(contactStatusLoader.posterProvider).post(mutableLiveData, contactStatusResult);
          return;
        }
        return;
      }
      // Runs the target Runnable on the calling thread and ignores obj.
      case 51:
        ((Runnable) this.target).run();
        return;
      // Completes the future with null whatever the result, so it only signals that the call
      // finished.
      case 52:
        ((SettableFuture) this.target).set(null);
        return;
      // Resumes only a continuation that is still active. true resumes with Unit, while false logs
      // and resumes with a wrapped error. A null Boolean throws when it is unboxed in the test.
      case 54: {
        Boolean updated = (Boolean) obj;
        ActiveContinuation continuation = (ActiveContinuation) this.target;
        if (continuation.isActive()) {
          Object resumeValue;
          if (updated) {
            resumeValue = Unit.INSTANCE;
          } else {
            Logger4.logMessage("VerifyReachabilityBannerEligibleLocalDataSource",
                "updateContactReachabilityStatusType: local cache update failed");
            resumeValue = MessagingHelpers2.wrapError(CollectionFactory.createError("Failed to update contact reachability status"));
          }
          continuation.resumeWith(resumeValue);
          return;
        }
        return;
      }
      // Parses presence rows, hands them to a job scheduled on the presence manager's scheduler,
      // and then clears isFetching, so a new fetch can start even after a null result.
      case 55: {
        AbstractCqlRow rows = ThreadSettingsHelpers.getNullableValue((MailboxNullable) obj);
        if (rows != null) {
          ArrayList entries = CollectionFactory.newArrayList();
          int rowCount = CoroutineUtils.rowCount(rows);
          PresenceEntry presenceEntry;
          for (int i = 0; i < rowCount; i = ContinuationHelper.advance(presenceEntry, entries, i)) {
            long userId = MessagingUtils.readLongAt(rows, i, 0);
            // A user counts as active when column 1 equals 2. A null last-active column becomes
            // -1.
            boolean isActive = CollectionFactory.equalsInt(rows.resultSet.getInteger(i, 1), 2);
            Number lastActive = rows.resultSet.getNullableLong(i, 2);
            long lastActiveTime = lastActive != null ? CoroutineUtils.toLongValue(lastActive.longValue()) : -1L;
            long updateTime = CoroutineUtils.toLongValue(ArgChecker.getLongValue(rows, i));
            Long expiration = rows.resultSet.getNullableLong(i, 4);
            String status = ArgChecker.getStringValue(rows, i);
            presenceEntry = new PresenceEntry();
            presenceEntry.userId = userId;
            presenceEntry.isActive = isActive;
            presenceEntry.lastActiveTime = lastActiveTime;
            presenceEntry.updateTime = updateTime;
            presenceEntry.expiration = expiration;
            presenceEntry.status = status;
          }
          PresenceHolder presenceHolder = ((PresenceSyncTask) this.target).presenceHolder;
          if (presenceHolder != null) {
            // The trace section is ended on both the normal and the exceptional path. The
            // exception is then rethrown, which skips the isFetching reset below.
            TraceSection.beginSection(".onPresenceUpdate", -1781220820);
            try {
              DefaultPresenceManager defaultPresenceManager = presenceHolder.manager;
              FbUserSession session = SessionResolver.resolve(DefaultPresenceManager.getSessionKey(defaultPresenceManager));
              JobBuilder jobBuilder = (JobBuilder) ProviderRegistry.getProvider(65660).get();
              jobBuilder.name = StringTable12.getString(1004);
              jobBuilder.category = "Other";
              // The label depends on whether the presence store reports the session as active at
              // scheduling time.
              jobBuilder.setLabel(DefaultPresenceManager.getPresenceStore(defaultPresenceManager).isActive(session) ? "Default" : StringTable11.getString(214));
              jobBuilder.callback = new PresenceTask(session, defaultPresenceManager, entries);
              FetchJob fetchJob = jobBuilder.build();
              ServiceLocator7.getScheduler(defaultPresenceManager.scheduler).schedule(fetchJob, StringTable11.getString(496));
            } catch (Throwable e) {
              TraceSection.endSection(-1495484620);
              throw e;
            }
            TraceSection.endSection(-788550365);
          }
        }
        ((PresenceSyncTask) this.target).isFetching.set(false);
        return;
      }
      // Signals completion without looking at obj, unlike type 5, which needs a true result.
      case 56:
      case 68:
        ResultWrapper.notifyComplete(this.target);
        return;
      // Resumes with the value as a Long, or with null when the wrapper or its value is null.
      case 62: {
        MailboxNullable mailboxNullable = (MailboxNullable) obj;
        Continuation continuation = (Continuation) this.target;
        if (mailboxNullable != null) {
          Number value = (Number) mailboxNullable.value;
          if (value != null) {
            continuation.resumeWith(MessagingHelpers2.toLong(value));
            return;
          }
        }
        continuation.resumeWith(null);
        return;
      }
      // Passes obj straight through as the resume value.
      case 63:
      case 65:
      case 66:
        ((Continuation) this.target).resumeWith(obj);
        return;
      // Resumes with Unit and discards obj.
      case 64:
        ((Continuation) this.target).resumeWith(Unit.INSTANCE);
        return;
      // Passes column 1 of the first row as a double when at least one row exists; otherwise the
      // function is not called.
      case 67: {
        AbstractCqlRow rows = MessagingUtils.getResultSetFromNullable(obj);
        if (rows != null) {
          Function1 function15 = (Function1) this.target;
          if (CoroutineUtils.rowCount(rows) >= 1) {
            function15.invoke(rows.resultSet.getDouble(0, 1));
            return;
          }
        }
        return;
      }
      // With rows, builds the state from the first row. With zero rows, it builds a default that
      // is unreachable but eligible, with no timestamp or text. A null result changes nothing.
      case 69: {
        AbstractCqlRow rows = MessagingUtils.getResultSetFromNullable(obj);
        if (rows != null) {
          ReachabilityLoader reachabilityLoader = (ReachabilityLoader) this.target;
          ReachabilityState reachabilityState;
          if (CoroutineUtils.rowCount(rows) > 0) {
            boolean isReachable = rows.resultSet.getBoolean(0, 0);
            long timestamp = ArgChecker.getLongValue(rows, 0);
            boolean isEligible = rows.resultSet.getBoolean(0, 1);
            String statusText = InternalHelpers.getStringColumn2(rows, 0);
            if (statusText == null) {
              throw CollectionFactory.throwNullIllegalState();
            }
            Long timestampValue = timestamp;
            reachabilityState = new ReachabilityState(0);
            reachabilityState.isReachable = isReachable;
            reachabilityState.isEligible = isEligible;
            reachabilityState.timestamp = timestampValue;
            reachabilityState.statusText = statusText;
          } else {
            reachabilityState = new ReachabilityState(0);
            reachabilityState.isReachable = false;
            reachabilityState.isEligible = true;
            reachabilityState.timestamp = null;
            reachabilityState.statusText = null;
          }
          // The loader is notified before its state field is replaced, so during notifyState the
          // field still holds the previous state.
          ReachabilityLoader.notifyState(reachabilityState, reachabilityLoader);
          reachabilityLoader.state = reachabilityState;
          return;
        }
        return;
      }
      // Every type not listed above, including 57 to 60, flushes the target store's syncer and
      // ignores obj. Any unlisted type also ends up here, so its target must be a ThreadDataStore.
      default:
        ((ThreadDataStore) this.target).syncer.flush();
        return;
    }
  }
}
