/*
 * Supplies two thread settings rows, the AI bot MEMU row and the delete conversation row, each
 * behind its own memoized eligibility check. getKeys runs both checks once and returns up to two
 * keys in a fixed order, MEMU first. findItem builds the MEMU row from the row object created
 * during its check. fetchInfo builds the delete conversation row afresh on each call from the
 * thread summary. Each check and each build is bracketed by trace calls on the shared trace
 * logger.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.plugins.core.threadsettings.memurow.ThreadSettingsAiBotMemuRow;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.threaddelete.plugins.threadsettingsrow.deleteconversation.ThreadSettingsDeleteConversationRow;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** Row provider for the AI bot MEMU row and the delete conversation row in thread settings */
public final class AiBotMemuRowProvider implements ThreadDataSource {

  /**
   * Total number of keys. A value of -1 means not yet computed; getKeys then adds one for each
   * shown row, giving 0, 1 or 2.
   */
  public int rowCount;
  public Context context;
  public FragmentManager fragmentHost;
  public FbUserSession userSession;
  public GatekeeperStore2 killSwitchGate;
  public ComponentRegistry2 mediaHelper;
  public ThreadKey threadKey;
  public ThreadSummary threadSummary;
  public PluginContext pluginContext;
  public GatekeeperStore pluginRegistry;
  public TraceSession3 traceLogger;
  public SessionListener rowListener;
  public RowListener rowSource;
  public RowActionListener actionSource;
  public EditListener editSource;
  public MigColorScheme colorScheme;
  public User user;
  public Capabilities capabilities;
  public DataProvider4 threadData;
  public ExtensionRegistry extensionRegistry;
  public ImmutableList rowList;
  public List firstRows;
  public List secondRows;
  public List thirdRows;
  /**
   * Created by the MEMU check when it passes; findItem calls buildRow on it.
   */
  public ThreadSettingsAiBotMemuRow aiBotRow;
  /**
   * Each state is null until its check runs, then LoadState2.LOCK when shown or
   * LoadState2.absentSentinel when hidden. The two rows are decided independently.
   */
  public Object aiBotRowState;
  public Object deleteRowState;
  public String[] keys;

  private boolean shouldShowAiBotRow() {

    if (aiBotRowState == null) {
      AtomicInteger startTime = CoroutineUtils.newCounter();

      // check for eligibility
      TraceSession3 traceSession = traceLogger;
      traceSession.startGating("messaging.aibot.core.threadsettings.memurow.ThreadSettingsAiBotMemuRow");

      try {
        // Check if feature is enabled via gatekeeper
        Boolean isGatekeeperEnabled = (pluginRegistry != null)
            ? (pluginRegistry.getOverride(
                "com.facebook.messaging.aibot.plugins.core.threadsettings.memurow.ThreadSettingsAiBotMemuRow"))
            : null;

        // A gatekeeper override decides on its own. True creates the row without the per-thread
        // MEMU check.
        if (isGatekeeperEnabled != null) {
          if (isGatekeeperEnabled) {
            // Gatekeeper override exists and is true
            Context context = this.context;
            FbUserSession userSession = this.userSession;
            aiBotRow = new ThreadSettingsAiBotMemuRow(userSession, context);
            aiBotRowState = LoadState2.LOCK;
          } else {
            aiBotRowState = LoadState2.absentSentinel;
          }
        } else {
          // check kill switch for AI bot feature
          Boolean killSwitchEnabled = (killSwitchGate != null)
              ? (killSwitchGate.getValue(
                  "com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch"))
              : null;

          boolean isKillSwitchEnabled;

          // Uses the gate's value first, otherwise the cached value for the current version,
          // otherwise a fresh evaluation. A null cache counts as missing.
          if (killSwitchEnabled != null) {
            isKillSwitchEnabled = killSwitchEnabled;
          } else {
            // check cached value or computes
            int currentVersion = LoadState2.version;

            killSwitchEnabled = AiBotKillSwitch.getCached(currentVersion);
            isKillSwitchEnabled = (killSwitchEnabled != null)
                ? killSwitchEnabled
                : AiBotKillSwitch.evaluate(
                    traceSession, startTime, currentVersion);
          }

          if (isKillSwitchEnabled) {
            // Check whether MEMU is enabled for this thread
            ThreadKey key = threadKey;
            FbUserSession userSession = this.userSession;
            // With the kill switch on, the row is shown only if MEMU is enabled for this session
            // and thread key.
            if (ThreadSettingsAiBotMemuRow.isMemuEnabled(userSession, key)) {
              Context context = this.context;
              aiBotRow = new ThreadSettingsAiBotMemuRow(userSession, context);
              aiBotRowState = LoadState2.LOCK;
            } else {
              aiBotRowState = LoadState2.absentSentinel;
            }
          } else {
            // kill switch is off
            aiBotRowState = LoadState2.absentSentinel;
          }
        }
      } catch (Exception e) {
        // Errors leave the row hidden and are rethrown, so there is no retry on later calls.
        aiBotRowState = LoadState2.absentSentinel;
        throw e;
      } finally {
        // trace cleanup
        MessagingUtils2.beginSystraceSection();
        Logger4.endTrace(2);
      }
    }

    return aiBotRowState != LoadState2.absentSentinel;
  }

  private boolean shouldShowDeleteRow() {

    if (deleteRowState == null) {
      AtomicInteger startTime = CoroutineUtils.newCounter();
      TraceSession3 traceSession = traceLogger;

      // get name of the delete row
      String deleteRowName = ThreadSettingsHelpers.getDeleteConversationRowName(traceSession);

      try {
        // check gatekeeper first
        Boolean isGatekeeperEnabled = (pluginRegistry != null)
            ? (pluginRegistry.getOverride(deleteRowName))
            : null;

        if (isGatekeeperEnabled != null) {
          // gatekeeper set
          deleteRowState = MessagingUtils2.selectTriState(isGatekeeperEnabled);
        } else {
          // check kill switch
          Boolean killSwitchEnabled = (killSwitchGate != null)
              ? (killSwitchGate.getValue(
                  "com.facebook.messaging.threaddelete.plugins.threadsettingsrow.ThreaddeleteThreadsettingsrowKillSwitch"))
              : null;

          boolean isKillSwitchEnabled;

          if (killSwitchEnabled != null) {
            isKillSwitchEnabled = killSwitchEnabled;
          } else {
            int currentVersion = LoadState2.version;

            Boolean killSwitchCheck = DeleteRowKillSwitch.getCached(currentVersion);
            isKillSwitchEnabled = (killSwitchCheck != null)
                ? killSwitchCheck
                : DeleteRowKillSwitch.evaluate(
                    traceSession, startTime, currentVersion);
          }

          if (isKillSwitchEnabled) {
            // Check whether the conversation can be deleted
            ThreadSummary summary = threadSummary;
            // Visibility depends on the session, the thread summary and the user. No row object is
            // built here, because fetchInfo creates the row each time.
            if (ThreadSettingsDeleteConversationRow.isVisible(userSession, summary, user)) {
              deleteRowState = LoadState2.LOCK;
            } else {
              deleteRowState = LoadState2.absentSentinel;
            }
          } else {
            deleteRowState = LoadState2.absentSentinel;
          }
        }
      } catch (Exception e) {
        deleteRowState = LoadState2.absentSentinel;
        throw e;
      } finally {
        MessagingUtils2.beginSystraceSection();
        Logger4.endTrace(2);
      }
    }

    return deleteRowState != LoadState2.absentSentinel;
  }

  @Override
  public String[] getKeys() {

    String[] keys = this.keys;
    String[] result;
    if (keys == null) {
      int index = rowCount;
      // For example, MEMU shown and delete hidden gives 1 + 0 = 1, and both shown gives 2.
      if (index == -1) {
        boolean show = shouldShowAiBotRow();
        index = show ? 1 : 0;
        show = shouldShowDeleteRow();
        index += (show ? 1 : 0);
        rowCount = index;
      }

      keys = new String[index];
      // index now tracks the next free slot: 0, or 1 once the MEMU key has taken slot 0.
      index = 0;

      boolean showAiBot = shouldShowAiBotRow();
      if (showAiBot) {
        keys[0] = "ai_bot_memu_row";
        index = 1;
      }

      boolean showDelete = shouldShowDeleteRow();
      // The helper receives the key array, the delete flag as 1 or 0, and the next free slot. If
      // only delete is shown, the array has length 1 and the slot is 0. If both are shown, the
      // array has length 2 and the slot is 1.
      MessagingUtils.addDeleteConversationItem(keys, showDelete ? 1 : 0, index);

      this.keys = keys;
      result = keys;
    } else {
      result = keys;
    }

    return result;
  }

  @Override
  public ThreadSettingsRow findItem(String rowKey) {

    AtomicInteger traceSession = CoroutineUtils.newCounter();
    TraceSession3 traceLogger = this.traceLogger;
    String method = ThreadSettingsHelpers.getRowMethodName(traceLogger);
    MemuRowItem rowItem;
    try {
      // findItem serves only the MEMU key. The delete row is served through fetchInfo, so its key
      // returns null here.
      if (!rowKey.equals("ai_bot_memu_row") || !shouldShowAiBotRow()) {
        rowItem = null;
      } else {
        traceSession.getAndIncrement();
        String tag = "messaging.aibot.core.threadsettings.memurow.ThreadSettingsAiBotMemuRow";
        traceLogger.startRowCreation(tag, method);

        try {
          rowItem = aiBotRow.buildRow();
        } catch (Exception e) {
          throw e;
        } finally {
          MessagingUtils2.endSystraceSection();
          Logger4.endTrace(2);
        }
      }

    } finally {
      // Ends the trace on both the null path and the build path.
      traceLogger.end();
    }

    return rowItem;
  }

  @Override
  public ImmutableList findItems(String itemId) {
    CoroutineUtils.beforeQuery();
    return MessagingUiHelpers.getRowsSpec(traceLogger);
  }

  @Override
  public RowItem fetchInfo(String entityId) {

    AtomicInteger traceSession = CoroutineUtils.newCounter();
    TraceSession3 traceLogger = this.traceLogger;
    String method = ThreadSettingsHelpers.getXappRowMethodName(traceLogger);
    RowItem rowItem;
    try {
      // A row is built only for an id recognised as the delete conversation action, and only when
      // the delete check passed; otherwise the result is null.
      if (!MessagingUtils.isDeleteConversationAction(entityId) || !shouldShowDeleteRow()) {
        rowItem = null;
      } else {
        ThreadSettingsHelpers.registerDeleteConversationRow(traceLogger, method, traceSession);

        try {
          Context context = this.context;
          ThreadSummary summary = threadSummary;
          // A new delete row is created on every call from the context, session and thread
          // summary; nothing is cached.
          rowItem = ThreadSettingsDeleteConversationRow.createRow(context, userSession, summary);
        } catch (Exception e) {
          throw e;
        } finally {
          MessagingUtils2.endSystraceSection();
          Logger4.endTrace(2);
        }
      }

    } finally {
      traceLogger.end();
    }

    return rowItem;
  }

}
