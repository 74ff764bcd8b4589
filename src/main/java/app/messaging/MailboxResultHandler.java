package app.messaging;

import kotlin.coroutines.Continuation;
import com.facebook.messaging.quickpromotion.chatentity.plugins.usercontrol.usercontroldataload.UserControlDataLoad;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxNullable;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/** Routes a mailbox completion result to its delegate according to the handler kind. */
public final class MailboxResultHandler implements MailboxCallback {
  /**
   * Selects which branch of onCompletion handles a result and so also fixes what type the delegate
   * must have; kinds with no case of their own (14, 16, 20, 32, anything above 36, negatives) go
   * to the default branch.
   */
  public final int kind;
  /**
   * Receiver of the converted result, cast to a kind-specific type only when a result arrives, so
   * a kind paired with the wrong delegate type fails with a ClassCastException at completion, not
   * at construction.
   */
  public final Object delegate;

  /**
   * Stores the pair unchanged; nothing here checks that the delegate matches the kind.
   */
  @NeverInline
  public MailboxResultHandler(Object delegate, int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }

  /**
   * Overload for function delegates; it has the same effect as the Object constructor.
   */
  public MailboxResultHandler(Function1<?, ?> delegate, int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }

  /**
   * Casts the incoming value by kind, unwraps or converts it, and hands the result to the
   * delegate; every branch returns, so no case falls through into the next except the shared 7/8
   * label.
   */
  @Override
  public void onCompletion(Object mailboxValue) {
    MailboxResultHandler self = this;
    Function1<Object, kotlin.Unit> callback;
    Object value;
    switch (self.kind) {
      case 0: {
        final MailboxNullable data = (MailboxNullable)(Object)mailboxValue;

        callback = (Function1) self.delegate;

        // A null wrapper or a null inner value gives null, and anything else is passed as its
        // toString, so an inner 42 reaches the callback as "42".
        String strValue = null;
        if (data != null) {
          Object objectValue = data.value;
          if (objectValue != null) {
            strValue = objectValue.toString();
          }
        }

        value = strValue;

        ((Function1) callback).invoke(value);
        return;
      }
      case 1: {
        MailboxResultHandler self0 = this;
        MailboxNullable data = (MailboxNullable)(Object)mailboxValue;
        // The wrapper is dereferenced without a check, so this kind expects a non-null
        // mailboxValue.
        QueryResult resultSet = (QueryResult)data.value;
        // A non-empty result stores its row count on the delegate as a CountLoader and refreshes
        // it; a null or empty result treats the same delegate as a DataReceiver and clears it, so
        // the delegate must be usable as both types.
        if (resultSet != null && resultSet.resultSet.getCount() > 0) {
          CountLoader target = (CountLoader)self0.delegate;
          target.count = ResultRows.count(resultSet);
          CountLoader.refresh(target);
          return;
        }

        DataReceiver callback1 = (DataReceiver) self0.delegate;
        callback1.setData(null);
        return;
      }
      case 2: {
        MailboxNullable data1 = (MailboxNullable)(Object)mailboxValue;
        NullChecks.checkNotNull(data1);

        callback = (Function1) self.delegate;

        boolean value1 = NullChecks.asBoolean(data1.value);

        value = value1;

        ((Function1) callback).invoke(value);
        return;
      }
      case 3: {
        // The done flag is read under the lock, and the mapper then runs outside it, so work is
        // skipped early when the callback has already finished.
        final GuardedCallback callback1 = (GuardedCallback) self.delegate;
        final Object lock = callback1.lock;

        boolean isDone;
        synchronized (lock) {
          isDone = callback1.done;
        }
        if (isDone) {
          return;
        }

        NullChecks.requireNonNull(mailboxValue);
        // The mapper is called without the lock held, so done can become true while it runs; the
        // second synchronized block re-checks it.
        Function0 nextCallback = (Function0) callback1.mapper.invoke(mailboxValue);
        boolean rejected = false;
        synchronized (lock) {
          if (callback1.done) {
            rejected = true;
          } else {
            callback1.pendingAction = nextCallback;
          }
        }
        // If completion raced ahead during mapping, the produced action is run right away instead
        // of being parked in pendingAction where nothing would pick it up.
        if (rejected) {
          nextCallback.invoke();
        }

        return;
      }
      case 4: {
        // The mailbox value is ignored; the delegate's iterator is only stepped to its end through
        // CollectionFactory.nextOf.
        Iterator listeners = CallbackUtils.iterate(self.delegate);
        while (listeners.hasNext()) {
          CollectionFactory.nextOf(listeners);
        }
        return;
      }
      case 5: {
        MailboxNullable data2 = (MailboxNullable)(Object)mailboxValue;

        ResultFuture callback1 = (ResultFuture) self.delegate;

        String strValue1 = null;
        QueryResult resultSet;
        // Short-circuit order matters: the cast and row count are reached only when both the
        // wrapper and its value are non-null; any miss logs a warning and completes the future
        // with null.
        if (data2 == null || (resultSet = (QueryResult)data2.value) == null || ResultRows.count(resultSet) <= 0) {
          Logger4.warn("SharedMediaLoader", "Failed to resolve objectId to persistent_id, media anchoring may fail");
        } else {
          // Only row 0, column 0 is read, and a null there throws instead of completing the
          // future.
          strValue1 = resultSet.resultSet.getString(0, 0);
          if (strValue1 == null) {
            throw CollectionFactory.unexpectedNull();
          }
        }

        value = strValue1;

        callback1.set(value);
        return;
      }
      case 6: {
        MailboxNullable data3 = (MailboxNullable)(Object)mailboxValue;

        ResultFuture callback1 = (ResultFuture) self.delegate;

        // Missing data defaults to 0; a non-null Number is narrowed with intValue, so a Long 7
        // becomes Integer 7.
        int reactions = 0;
        if (data3 != null) {
          Number reactionsValue1 = (Number)data3.value;
          if (reactionsValue1 != null) {
            reactions = reactionsValue1.intValue();
          }
        }

        value = Integer.valueOf(reactions);

        callback1.set(value);
        return;
      }
      // Both kinds pass the inner value through unchanged, null included, and the wrapper itself
      // must be non-null.
      case 7:
      case 8: {
        Object val = ((MailboxNullable)(Object)mailboxValue).value;
        ((ResultFuture) self.delegate).set(val);
        return;
      }
      case 9: {
        Object mailboxResult = ((MailboxNullable)(Object)mailboxValue).value;

        // A null inner value fails the future with an IllegalStateException-style error instead of
        // completing it with null.
        if (mailboxResult == null) {
          ((ResultFuture) self.delegate).setException(CollectionFactory.newIllegalState("loadTamClientAttachmentRangeGetRangeInfo returned a null result"));
          return;
        }

        ((ResultFuture) self.delegate).set(mailboxResult);
        return;
      }
      case 10: {
        MailboxNullable data4 = (MailboxNullable)(Object)mailboxValue;
        NullChecks.checkNotNull(data4);

        // The wrapper must be non-null, but a null inner value still completes the future, with 0.
        int unreadCount1 = 0;
        Object data4value = data4.value;
        if (data4value != null) {
          unreadCount1 = ((Number)data4value).intValue();
        }

        ResultFuture callback1 = (ResultFuture) self.delegate;

        value = Integer.valueOf(unreadCount1);

        callback1.set(value);
        return;
      }
      case 11: {
        RefreshListener refreshCallback = (RefreshListener) self.delegate;
        // This kind tolerates a null delegate and ignores the mailbox value entirely.
        if (refreshCallback == null) {
          return;
        }

        refreshCallback.onDestroy();
        return;
      }
      case 12: {
        PendingResult mailboxResult2 = (PendingResult) mailboxValue;
        ResultSlot resultContainer = (ResultSlot) self.delegate;

        // A null result throws here and never reaches the container.
        if (mailboxResult2 == null) {
          NullChecks.requireNonNull(mailboxResult2);
          throw ThrowHelper.createAndThrow();
        }

        // Locking the container makes the active check and the store one step for code that also
        // locks it; when it is no longer active the result is released rather than stored.
        synchronized (resultContainer) {
          if (resultContainer.active.get()) {
            resultContainer.result.set(mailboxResult2);
          } else {
            NullChecks.requireNonNull(mailboxResult2.release());
          }
        }
        return;
      }
      // Only checks the value; no delegate is called.
      case 13:
        NullChecks.checkNotNull(mailboxValue);
        return;
      case 15: {
        final MailboxNullable data10 = (MailboxNullable)(Object)mailboxValue;
        callback = (Function1) this.delegate;
        // A null wrapper and a null inner value both reach the callback as null.
        if (data10 == null) {
          final Object value6 = null;

          callback.invoke(value6);
          return;
        }
        final Object value7 = data10.value;

        callback.invoke(value7);
        return;
      }
      case 17: {
        final MailboxNullable data11 = (MailboxNullable)(Object)mailboxValue;
        NullChecks.checkIndex(data11, 0);

        final RowCountCallback observer6 = (RowCountCallback) this.delegate;
        // An empty or null result reports 0 and 0L; otherwise the int comes from row 0, column 0
        // and the long from row 0 through ResultReaders.readLong.
        int arg1 = 0;
        long arg2 = 0;
        QueryResult resultSet5 = (QueryResult)data11.value;
        if (resultSet5 != null && ResultRows.count(resultSet5) > 0) {
          arg1 = resultSet5.resultSet.getInteger(0, 0);

          arg2 = ResultReaders.readLong(resultSet5, 0);
        }

        observer6.invoke(Integer.valueOf(arg1), Long.valueOf(arg2));
        return;
      }
      case 18: {
        final RowCountCallback observer7 = (RowCountCallback) this.delegate;

        // The mailbox value is ignored and the observer always gets the two default values.
        observer7.invoke(BoxedDefaults.defaultInteger(), BooleanUtils2.defaultLong());

        return;
      }
      case 19: {
        final MailboxNullable data13 = (MailboxNullable)(Object)mailboxValue;
        NullChecks.checkIndex(data13, 0);

        final QueryResult resultSet = (QueryResult)data13.value;
        // A null result notifies no one; an empty result notifies the listener with null data;
        // only rows produce a UserControlData.
        if (resultSet != null) {
          LoadResultListener observer8;
          UserControlData data;
          if (ResultRows.count(resultSet) == 0) {
            observer8 = ((UserControlDataLoad) self.delegate).listener;
            data = null;
          } else {
            ArrayList items = CollectionFactory.newList();
            int rowsNum = ResultRows.count(resultSet);
            // The loop has no increment of its own: ListHelpers.addEntry appends the entry and
            // returns the next index, so the loop ends only when that return reaches rowsNum.
            for (int idx = 0; idx < rowsNum; ) {
              // Column 0 is the id and must be non-null; columns 2, 3, 4, 5, 7 and 8 are read
              // directly, while the timestamp and detail come from ResultReaders helpers.
              String id = resultSet.resultSet.getString(idx, 0);
              if (id == null) {
                throw CollectionFactory.unexpectedNull();
              }
              long timestamp = ResultReaders.readLong(resultSet, idx);
              int type = resultSet.resultSet.getInteger(idx, 2);
              int state = resultSet.resultSet.getInteger(idx, 3);
              boolean enabled = resultSet.resultSet.getBoolean(idx, 8);
              String title = resultSet.resultSet.getString(idx, 4);
              String text = resultSet.resultSet.getString(idx, 5);
              String detail = ResultReaders.readString(resultSet, idx);
              String extra = resultSet.resultSet.getString(idx, 7);
              UserControlEntry item = new UserControlEntry();
              item.id = id;
              item.timestamp = timestamp;
              item.type = type;
              item.state = state;
              item.enabled = enabled;
              item.title = title;
              item.text = text;
              item.detail = detail;
              item.extra = extra;
              // Appends the entry and yields the next row index.
              idx = ListHelpers.addEntry(item, items, idx);
            }
            observer8 = ((UserControlDataLoad) self.delegate).listener;
            // The accumulated list is copied into an ImmutableList before being attached to the
            // data object.
            ImmutableList entries = ImmutableList.copyOf((Iterable) items);
            data = new UserControlData();
            data.items = entries;
            // A volatile write placed after data is filled in and before it is handed to the
            // listener, acting as a store fence for those field writes.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
          }
          observer8.notify(data, "chatEntityUserControlData");
        }
        return;
      }
      case 21: {
        VisibilityTarget observer0;
        observer0 = (VisibilityTarget) this.delegate;

        int readReceiptsCount = ((CountResult)mailboxValue).value.intValue();
        // Counts below 2 map to visible and 2 or more to hidden, so 0 or 1 shows the target and 3
        // hides it.
        readReceiptsCount = readReceiptsCount < 2 ? 1 : 0;

        observer0.setVisible(readReceiptsCount != 0);

        return;
      }
      case 22: {
        MailboxNullable data15 = (MailboxNullable)(Object)mailboxValue;

        ResultFuture rowIdCallback = (ResultFuture) self.delegate;

        Long rowId = null;
        // The wrapper must be non-null; a null inner value completes the future with null, and any
        // Number is widened to a Long.
        Number rowIdValue = (Number)data15.value;
        if (rowIdValue != null) {
          rowId = Long.valueOf(rowIdValue.longValue());
        }

        value = rowId;

        rowIdCallback.set(value);
        return;
      }
      case 23: {
        MailboxNullable data16 = (MailboxNullable)(Object)mailboxValue;

        QueryResult resultSet = (QueryResult)data16.value;

        Continuation cont = (Continuation) self.delegate;

        // No rows yields the empty string, so the continuation is always resumed with a String; a
        // null in row 0, column 0 throws instead.
        String threadKey = "";
        if (resultSet != null && resultSet.resultSet.getCount() > 0) {
          threadKey = resultSet.resultSet.getString(0, 0);
          if (threadKey == null) {
            throw CollectionFactory.unexpectedNull();
          }
        }

        value = threadKey;

        cont.resumeWith(value);
        return;
      }
      case 24:
        CallbackUtils.runCallback(self.delegate);
        return;
      case 25: {
        MailboxNullable lastScreensharingPayload = (MailboxNullable)(Object)mailboxValue;
        NullChecks.checkNotNull(lastScreensharingPayload);

        Object payload = lastScreensharingPayload.value;

        // A null payload skips the callback entirely, unlike kind 26, which forwards null.
        if (payload == null) {
          return;
        }

        callback = (Function1) self.delegate;

        value = payload;

        ((Function1) callback).invoke(value);
        return;
      }
      case 26: {
        MailboxNullable mailboxEventData = (MailboxNullable)(Object)mailboxValue;
        NullChecks.checkNotNull(mailboxEventData);

        // The inner value is forwarded even when it is null; only the wrapper is checked.
        value = mailboxEventData.value;

        callback = (Function1) self.delegate;

        ((Function1) callback).invoke(value);
        return;
      }
      case 27: {
        // The whole mailbox value is forwarded without unwrapping; kind 28 does the same.
        Function1 eventHandler = (Function1) self.delegate;
        NullChecks.requireNonNull(mailboxValue);

        eventHandler.invoke(mailboxValue);
        return;
      }
      case 28: {
        Function1 mailboxEvent = (Function1) self.delegate;
        NullChecks.requireNonNull(mailboxValue);

        mailboxEvent.invoke(mailboxValue);
        return;
      }
      case 29: {
        MailboxNullable lastScreensharingPayload = (MailboxNullable)(Object)mailboxValue;
        callback = (Function1) self.delegate;

        Boolean lastScreensharingPayloadValue = (Boolean)lastScreensharingPayload.value;

        // A null Boolean is reported as false.
        boolean unboxed = false;
        if (lastScreensharingPayloadValue != null) {
          unboxed = lastScreensharingPayloadValue.booleanValue();
        }

        value = Boolean.valueOf(unboxed);

        ((Function1) callback).invoke(value);
        return;
      }
      case 30: {
        // Besides being a function, the delegate must also be an EventFunction for the call below.
        Function1 mailboxEvent = (Function1) self.delegate;
        NullChecks.requireNonNull(mailboxValue);

        ((EventFunction) mailboxEvent).invoke(mailboxValue);
        return;
      }
      case 31: {
        Mailbox mailbox = (Mailbox)(Object)mailboxValue;
        NullChecks.checkNotNull(mailbox);

        // The mailbox is switched to active before it is attached to the holder.
        mailbox.setStateActive();

        MailboxHolder.attach((MailboxHolder) self.delegate, mailbox);
        return;
      }
      case 33: {
        MailboxNullable nullableThreadKey = (MailboxNullable)(Object)mailboxValue;
        NullChecks.checkNotNull(nullableThreadKey);

        final Object mailboxVal = nullableThreadKey.value;
        value = null;

        // The event is logged only when a value is present; without one the future completes with
        // null.
        if (mailboxVal != null) {
          Number numberVal = (Number)mailboxVal;
          value = NumberBoxing.boxLong(numberVal);
          EventLogger.logEvent("cutover_thread_call_attempt", LogDefaults.EMPTY, null);
        }

        ((ResultFuture) self.delegate).set(value);
        return;
      }
      case 34: {
        final Boolean val0 = (Boolean)(Object)mailboxValue;
        final TypingState typingState = (TypingState) self.delegate;

        // The pending entry is cleared before dispatching, and the value must be a non-null
        // Boolean, with true mapping to ON and false to OFF.
        typingState.pending = null;

        typingState.dispatcher.dispatch(val0.booleanValue() ? ToggleState.ON : ToggleState.OFF);

        return;
      }
      case 35: {
        Number statusCode = (Number)(Object)mailboxValue;
        NullChecks.checkIndex(statusCode, 0);

        TypingText typingText = (TypingText) self.delegate;

        statusCode.intValue();

        // Only a status equal to Integer 1 files a report, and equals also compares the boxed
        // type, so a Long 1 would not match.
        if (statusCode.equals(Integer.valueOf(1))) {
          EventReport errorReporter = SharedHelpers.getReporter().createErrorReport("typing_indicator_error", 752367262);

          // When no reporter is returned, the error is dropped without reporting.
          if (errorReporter != null) {
            errorReporter.addString("TAG", "SdkChatStateTypingTextWatcher");
            errorReporter.addBoolean("isTyping", typingText.text);
            errorReporter.report();
          }
        }

        return;
      }
      case 36: {
        Continuation cont1 = (Continuation) this.delegate;
        // The raw mailbox value is passed to the continuation without casting or unwrapping.
        cont1.resumeWith(mailboxValue);

        return;
      }
      default:
        // Any kind without a case of its own is passed with its raw value to
        // CallbackUtils.deliver.
        CallbackUtils.deliver(self.delegate, mailboxValue);

        return;
    }
  }
}
