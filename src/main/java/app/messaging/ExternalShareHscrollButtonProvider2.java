/*
 * Builds the external-share buttons for a thread's share row. Each button kind is turned on or off
 * once and built on demand. For each of the ten kinds, a private check resolves a gate the first
 * time it is called. On success it builds the matching implementation from the shared public
 * fields (session, thread, color scheme, key, URL), and it records the outcome in that kind's
 * state field. getNames runs all checks in a fixed order, counting and then listing the enabled
 * kind names, and caches the array. getItem maps one name back to its check and produces a button.
 * All public fields must be filled before either method runs, because a check reads them only on
 * its first call.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.copylink.CopyLinkHscrollButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.nativemessagingapp.NativeMessagingAppHscrollButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.nativesharesheet.NativeShareSheetHscrollButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.qrcode.QRCodeHscrollButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.sharetoinstagram.ShareToInstagramHscrollButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.sharetoline.ShareToLineHscrollButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.sharetopage.ShareToPageHscrollButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.sharetostory.ShareToStoryHscrollButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.sharetotelegram.ShareToTelegramHscrollButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.sharetowhatsapp.ShareToWhatsAppHscrollButtonImplementation;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.systrace.Systrace;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implements the button-spec interface as a pair: a name list and a per-name lookup. Every input
 * and every memoized result lives in public fields, so whoever creates this object supplies the
 * context by assigning fields directly rather than through a constructor.
 */
public final class ExternalShareHscrollButtonProvider2 
    implements ExternalShareHscrollButtonSpec {

  /**
   * Color scheme given to each implementation when its check builds it; the page and story buttons
   * read it back from their implementation in getItem.
   */
  public MigColorScheme colorScheme;

  /**
   * Host object passed only to the QR code factory; no check tests it for null.
   */
  public QrCodeHost qrCodeContext;

  /**
   * Trace session shared by all checks and getItem; each check starts a named marker on it, and
   * getItem ends markers and closes it.
   */
  public TraceSession3 perfLogger;

  /**
   * Optional source of the shared kill-switch value. When this store is null, or returns null, the
   * static kill-switch lookup decides instead.
   */
  public GatekeeperStore2 killSwitchStore;

  /**
   * Session handed to every implementation; the page and story buttons also copy it into their
   * builders.
   */
  public FbUserSession userSession;

  /**
   * Optional per-kind override store, consulted first by every check. A non-null answer decides
   * that kind outright, skipping the kill switch and the null checks on threadSummary and
   * threadKey.
   */
  public GatekeeperStore experimentStore;

  /**
   * Thread the buttons act on. On the kill-switch path, a null value disables every kind without
   * calling any factory.
   */
  public ThreadSummary threadSummary;

  /**
   * Passed only to the Line and Telegram factories, as their first argument.
   */
  public LoggerEntryPoint shareContext;

  /**
   * Thread key. On the kill-switch path a null key disables every kind except the story button,
   * whose check never reads it.
   */
  public String threadKey;

  /**
   * URL passed to every implementation; no check tests it for null, so a null URL still yields
   * enabled buttons.
   */
  public String shareUrl;

  /**
   * Given only to the story implementation; it takes the place that threadKey has in the other
   * kinds.
   */
  public String storyTargetId;

  /**
   * Read only by the story check. On one config branch it must be non-null and parse as a long, or
   * the story button is disabled.
   */
  public String storyId;

  /**
   * Number of enabled kinds. getNames recounts only when this holds -1, then stores the count so
   * that later calls use it as the array length.
   */
  public int buttonCount;

  /**
   * Implementation fields like this one are assigned only when their check resolves to enabled.
   * getItem dereferences them only after that check has returned true, so a disabled kind never
   * reaches a null implementation.
   */
  public CopyLinkHscrollButtonImplementation copyLinkButton;

  public NativeMessagingAppHscrollButtonImplementation nativeMessagingAppButton;

  public NativeShareSheetHscrollButtonImplementation nativeShareSheetButton;

  public QRCodeHscrollButtonImplementation qrCodeButton;

  public ShareToInstagramHscrollButtonImplementation shareToInstagramButton;

  public ShareToLineHscrollButtonImplementation shareToLineButton;

  public ShareToPageHscrollButtonImplementation shareToPageButton;

  public ShareToStoryHscrollButtonImplementation shareToStoryButton;

  public ShareToTelegramHscrollButtonImplementation shareToTelegramButton;

  public ShareToWhatsAppHscrollButtonImplementation shareToWhatsAppButton;

  /**
   * State fields like this one hold one of three values. Null means the check has not run yet.
   * GateState.LOCK means enabled, with the implementation built. GateState.absentSentinel means
   * disabled, or that building threw. Once non-null, the value is never reset here, so each gate
   * is resolved at most once per object.
   */
  public Object copyLinkState;

  public Object nativeMessagingAppState;

  public Object nativeShareSheetState;

  public Object qrCodeState;

  public Object shareToInstagramState;

  public Object shareToLineState;

  public Object shareToPageState;

  public Object shareToStoryState;

  public Object shareToTelegramState;

  public Object shareToWhatsAppState;

  /**
   * Result of the first full getNames call. It is returned unchanged afterwards, so every caller
   * shares the same array instance.
   */
  public String[] cachedButtonTypes;

  /**
   * Resolves the copy-link gate once and memoizes it, building the implementation on success.
   * Precedence is: override store, then kill switch (store value, then static lookup), then
   * non-null threadSummary and threadKey. Example: override returns null, kill-switch store
   * returns true, threadKey is null; the state becomes absentSentinel, so this call and every
   * later one return false.
   */
  private boolean isCopyLinkEnabled() {
    if (copyLinkState == null) {
      TraceSession3 localTraceSession = perfLogger;
      // Counter handed only to the static kill-switch lookup; being local, each check starts from
      // a fresh value.
      AtomicInteger rolloutsStateTraceId = CoroutineUtils.createCounter();
      // The marker opened here is matched by the finally block below, which runs on every exit,
      // including a thrown exception.
      localTraceSession.start("messaging.communitymessaging.externalsharehscrollbuttons.copylink.CopyLinkHscrollButtonImplementation");
      try {
        Boolean resultFlag = null;
        if (experimentStore != null) {
          resultFlag = experimentStore.getGatekeeperValue("com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.copylink.CopyLinkHscrollButtonImplementation");
        }
        // Override path: the factory receives threadSummary and threadKey as they are, even if
        // null, because this branch does not test them.
        if (resultFlag != null) {
          if (resultFlag) {
            MigColorScheme migColorScheme = colorScheme;
            ThreadSummary threadSummary = this.threadSummary;
            String threadKey = this.threadKey;
            String shareUrl = this.shareUrl;
            copyLinkButton = CopyLinkHscrollButtonFactory.create(userSession,
              threadSummary, migColorScheme, threadKey, shareUrl);
            copyLinkState = GateState.LOCK;
          } else {
            copyLinkState = GateState.absentSentinel;
          }
        } else {
          // Kill-switch path: a stored value takes priority, otherwise the static lookup is asked
          // with this session and counter. This single switch gates all ten kinds alike.
          boolean isFeatureEnabledFlag;
          Boolean resultFlag2;
          isFeatureEnabledFlag = false;
          if (killSwitchStore != null) {
            resultFlag2 = killSwitchStore.getKillSwitchValue("com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.CommunitymessagingExternalsharehscrollbuttonsKillSwitch");
          } else {
            resultFlag2 = null;
          }
          if (resultFlag2 != null) {
            isFeatureEnabledFlag = resultFlag2;
          } else {
            isFeatureEnabledFlag = CommunitymessagingExternalShareHscrollButtonsKillSwitch.isEnabled(localTraceSession, rolloutsStateTraceId);
          }
          if (isFeatureEnabledFlag) {
            ThreadSummary threadSummary2 = this.threadSummary;
            String threadKey2 = threadKey;
            // Both values are required on this path; if either is missing the button is disabled
            // and the factory is never called.
            if ((threadSummary2 == null) || (threadKey2 == null)) {
              copyLinkState = GateState.absentSentinel;
            } else {
              MigColorScheme colorScheme2 = colorScheme;
              String shareUrl2 = shareUrl;
              FbUserSession userSession = this.userSession;
              copyLinkButton = CopyLinkHscrollButtonFactory.create(userSession,
                threadSummary2, colorScheme2, threadKey2, shareUrl2);
              copyLinkState = GateState.LOCK;
            }
          } else {
            copyLinkState = GateState.absentSentinel;
          }
        }
      } catch (Exception e) {
        // Recording the failure before rethrowing means a later call sees a non-null state and
        // returns false instead of retrying the factory. The exception itself still reaches the
        // caller.
        copyLinkState = GateState.absentSentinel;
        throw e;
      } finally {
        // Runs after a normal exit and after an exception alike, so the trace section and event
        // log stay paired with the start call above.
        MessagingUtils2.beginSystraceSection();
        Logger4.logEvent(2);
      }
    }
    // Only absentSentinel counts as disabled; LOCK, set on every successful build, yields true.
    return copyLinkState != GateState.absentSentinel;
  }

  /**
   * Same resolution and precedence as the copy-link check, but it builds the native messaging app
   * implementation and stores its own state.
   */
  private boolean isNativeMessagingAppEnabled() {
    if (nativeMessagingAppState == null) {
      TraceSession3 localTraceSession = perfLogger;
      AtomicInteger rolloutsStateTraceId = CoroutineUtils.createCounter();
      localTraceSession.start("messaging.communitymessaging.externalsharehscrollbuttons.nativemessagingapp.NativeMessagingAppHscrollButtonImplementation");
      try {
        Boolean resultFlag = null;
        if (experimentStore != null) {
          resultFlag = experimentStore.getGatekeeperValue("com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.nativemessagingapp.NativeMessagingAppHscrollButtonImplementation");
        }
        if (resultFlag != null) {
          if (resultFlag) {
            MigColorScheme migColorScheme = colorScheme;
            ThreadSummary threadSummary = this.threadSummary;
            String threadKey = this.threadKey;
            String shareUrl = this.shareUrl;
            nativeMessagingAppButton = NativeMessagingAppHscrollButtonFactory.create(userSession,
              threadSummary, migColorScheme, threadKey, shareUrl);
            nativeMessagingAppState = GateState.LOCK;
          } else {
            nativeMessagingAppState = GateState.absentSentinel;
          }
        } else {
          boolean isFeatureEnabledFlag;
          Boolean resultFlag2;
          isFeatureEnabledFlag = false;
          if (killSwitchStore != null) {
            resultFlag2 = killSwitchStore.getKillSwitchValue("com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.CommunitymessagingExternalsharehscrollbuttonsKillSwitch");
          } else {
            resultFlag2 = null;
          }
          if (resultFlag2 != null) {
            isFeatureEnabledFlag = resultFlag2;
          } else {
            isFeatureEnabledFlag = CommunitymessagingExternalShareHscrollButtonsKillSwitch.isEnabled(localTraceSession, rolloutsStateTraceId);
          }
          if (isFeatureEnabledFlag) {
            ThreadSummary threadSummary2 = this.threadSummary;
            // As elsewhere on the kill-switch path, a null thread summary or key disables this
            // kind before any factory call.
            String threadKey2 = threadKey;
            if ((threadSummary2 == null) || (threadKey2 == null)) {
              nativeMessagingAppState = GateState.absentSentinel;
            } else {
              MigColorScheme colorScheme2 = colorScheme;
              String shareUrl2 = shareUrl;
              FbUserSession userSession = this.userSession;
              nativeMessagingAppButton = NativeMessagingAppHscrollButtonFactory.create(userSession,
                threadSummary2, colorScheme2, threadKey2, shareUrl2);
              nativeMessagingAppState = GateState.LOCK;
            }
          } else {
            nativeMessagingAppState = GateState.absentSentinel;
          }
        }
      } catch (Exception e) {
        // Marks the gate disabled before rethrowing, so a second call returns false without
        // re-entering the factory.
        nativeMessagingAppState = GateState.absentSentinel;
        throw e;
      } finally {
        MessagingUtils2.beginSystraceSection();
        Logger4.logEvent(2);
      }
    }
    return nativeMessagingAppState != GateState.absentSentinel;
  }

  /**
   * Resolves the native share-sheet gate with the same override, kill-switch and null-check order,
   * memoized in its own state field.
   */
  private boolean isNativeShareSheetEnabled() {
    if (nativeShareSheetState == null) {
      TraceSession3 localTraceSession = perfLogger;
      AtomicInteger rolloutsStateTraceId = CoroutineUtils.createCounter();
      localTraceSession.start("messaging.communitymessaging.externalsharehscrollbuttons.nativesharesheet.NativeShareSheetHscrollButtonImplementation");
      try {
        Boolean resultFlag = null;
        if (experimentStore != null) {
          resultFlag = experimentStore.getGatekeeperValue("com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.nativesharesheet.NativeShareSheetHscrollButtonImplementation");
        }
        if (resultFlag != null) {
          if (resultFlag) {
            MigColorScheme migColorScheme = colorScheme;
            ThreadSummary threadSummary = this.threadSummary;
            String threadKey = this.threadKey;
            String shareUrl = this.shareUrl;
            nativeShareSheetButton = NativeShareSheetHscrollButtonFactory.create(userSession,
              threadSummary, migColorScheme, threadKey, shareUrl);
            nativeShareSheetState = GateState.LOCK;
          } else {
            nativeShareSheetState = GateState.absentSentinel;
          }
        } else {
          boolean isFeatureEnabledFlag;
          Boolean resultFlag2;
          isFeatureEnabledFlag = false;
          if (killSwitchStore != null) {
            resultFlag2 = killSwitchStore.getKillSwitchValue("com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.CommunitymessagingExternalsharehscrollbuttonsKillSwitch");
          } else {
            resultFlag2 = null;
          }
          if (resultFlag2 != null) {
            isFeatureEnabledFlag = resultFlag2;
          } else {
            isFeatureEnabledFlag = CommunitymessagingExternalShareHscrollButtonsKillSwitch.isEnabled(localTraceSession, rolloutsStateTraceId);
          }
          if (isFeatureEnabledFlag) {
            ThreadSummary threadSummary2 = this.threadSummary;
            String threadKey2 = threadKey;
            // Missing thread data disables the share sheet here; on the override path it would
            // not.
            if ((threadSummary2 == null) || (threadKey2 == null)) {
              nativeShareSheetState = GateState.absentSentinel;
            } else {
              MigColorScheme colorScheme2 = colorScheme;
              String shareUrl2 = shareUrl;
              FbUserSession userSession = this.userSession;
              nativeShareSheetButton = NativeShareSheetHscrollButtonFactory.create(userSession,
                threadSummary2, colorScheme2, threadKey2, shareUrl2);
              nativeShareSheetState = GateState.LOCK;
            }
          } else {
            nativeShareSheetState = GateState.absentSentinel;
          }
        }
      } catch (Exception e) {
        nativeShareSheetState = GateState.absentSentinel;
        throw e;
      } finally {
        MessagingUtils2.beginSystraceSection();
        Logger4.logEvent(2);
      }
    }
    return nativeShareSheetState != GateState.absentSentinel;
  }

  /**
   * Resolves the QR code gate. Unlike most kinds, its factory also takes qrCodeContext, which no
   * branch checks for null.
   */
  private boolean isQrCodeEnabled() {
    if (qrCodeState == null) {
      TraceSession3 localTraceSession = perfLogger;
      AtomicInteger rolloutsStateTraceId = CoroutineUtils.createCounter();
      localTraceSession.start("messaging.communitymessaging.externalsharehscrollbuttons.qrcode.QRCodeHscrollButtonImplementation");
      try {
        Boolean resultFlag = null;
        if (experimentStore != null) {
          resultFlag = experimentStore.getGatekeeperValue("com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.qrcode.QRCodeHscrollButtonImplementation");
        }
        if (resultFlag != null) {
          if (resultFlag) {
            MigColorScheme migColorScheme = colorScheme;
            QrCodeHost qrCodeContext = this.qrCodeContext;
            String threadKey = this.threadKey;
            ThreadSummary threadSummary = this.threadSummary;
            String shareUrl = this.shareUrl;
            // Override path: qrCodeContext and the thread fields go to the factory as they stand.
            qrCodeButton = QRCodeHscrollButtonFactory.create(qrCodeContext, userSession,
              threadSummary, migColorScheme, threadKey, shareUrl);
            qrCodeState = GateState.LOCK;
          } else {
            qrCodeState = GateState.absentSentinel;
          }
        } else {
          boolean isFeatureEnabledFlag;
          Boolean resultFlag2;
          isFeatureEnabledFlag = false;
          if (killSwitchStore != null) {
            resultFlag2 = killSwitchStore.getKillSwitchValue("com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.CommunitymessagingExternalsharehscrollbuttonsKillSwitch");
          } else {
            resultFlag2 = null;
          }
          if (resultFlag2 != null) {
            isFeatureEnabledFlag = resultFlag2;
          } else {
            isFeatureEnabledFlag = CommunitymessagingExternalShareHscrollButtonsKillSwitch.isEnabled(localTraceSession, rolloutsStateTraceId);
          }
          if (isFeatureEnabledFlag) {
            ThreadSummary threadSummary2 = this.threadSummary;
            String threadKey2 = threadKey;
            FbUserSession userSession = this.userSession;
            // userSession is read before this test but is used only in the build branch; the test
            // itself looks at thread summary and key only.
            if ((threadSummary2 == null) || (threadKey2 == null)) {
              qrCodeState = GateState.absentSentinel;
            } else {
              MigColorScheme colorScheme2 = colorScheme;
              QrCodeHost qrCodeContext2 = this.qrCodeContext;
              String shareUrl2 = shareUrl;
              qrCodeButton = QRCodeHscrollButtonFactory.create(qrCodeContext2,
                userSession, threadSummary2, colorScheme2, threadKey2, shareUrl2);
              qrCodeState = GateState.LOCK;
            }
          } else {
            qrCodeState = GateState.absentSentinel;
          }
        }
      } catch (Exception e) {
        qrCodeState = GateState.absentSentinel;
        throw e;
      } finally {
        MessagingUtils2.beginSystraceSection();
        Logger4.logEvent(2);
      }
    }
    return qrCodeState != GateState.absentSentinel;
  }

  /**
   * Resolves the Instagram gate with the same three-step precedence and memoized state as the
   * copy-link check.
   */
  private boolean isShareToInstagramEnabled() {
    if (shareToInstagramState == null) {
      TraceSession3 localTraceSession = perfLogger;
      AtomicInteger rolloutsStateTraceId = CoroutineUtils.createCounter();
      localTraceSession.start("messaging.communitymessaging.externalsharehscrollbuttons.sharetoinstagram.ShareToInstagramHscrollButtonImplementation");
      try {
        Boolean resultFlag = null;
        if (experimentStore != null) {
          resultFlag = experimentStore.getGatekeeperValue("com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.sharetoinstagram.ShareToInstagramHscrollButtonImplementation");
        }
        if (resultFlag != null) {
          if (resultFlag) {
            MigColorScheme migColorScheme = colorScheme;
            ThreadSummary threadSummary = this.threadSummary;
            String threadKey = this.threadKey;
            String shareUrl = this.shareUrl;
            shareToInstagramButton = ShareToInstagramHscrollButtonFactory.create(userSession,
              threadSummary, migColorScheme, threadKey, shareUrl);
            shareToInstagramState = GateState.LOCK;
          } else {
            shareToInstagramState = GateState.absentSentinel;
          }
        } else {
          boolean isFeatureEnabledFlag;
          Boolean resultFlag2;
          isFeatureEnabledFlag = false;
          if (killSwitchStore != null) {
            resultFlag2 = killSwitchStore.getKillSwitchValue("com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.CommunitymessagingExternalsharehscrollbuttonsKillSwitch");
          } else {
            resultFlag2 = null;
          }
          if (resultFlag2 != null) {
            isFeatureEnabledFlag = resultFlag2;
          } else {
            isFeatureEnabledFlag = CommunitymessagingExternalShareHscrollButtonsKillSwitch.isEnabled(localTraceSession, rolloutsStateTraceId);
          }
          if (isFeatureEnabledFlag) {
            ThreadSummary threadSummary2 = this.threadSummary;
            String threadKey2 = threadKey;
            // Null thread summary or key leaves Instagram disabled without calling its factory.
            if ((threadSummary2 == null) || (threadKey2 == null)) {
              shareToInstagramState = GateState.absentSentinel;
            } else {
              MigColorScheme colorScheme2 = colorScheme;
              String shareUrl2 = shareUrl;
              FbUserSession userSession = this.userSession;
              shareToInstagramButton = ShareToInstagramHscrollButtonFactory.create(userSession,
                threadSummary2, colorScheme2, threadKey2, shareUrl2);
              shareToInstagramState = GateState.LOCK;
            }
          } else {
            shareToInstagramState = GateState.absentSentinel;
          }
        }
      } catch (Exception e) {
        shareToInstagramState = GateState.absentSentinel;
        throw e;
      } finally {
        MessagingUtils2.beginSystraceSection();
        Logger4.logEvent(2);
      }
    }
    return shareToInstagramState != GateState.absentSentinel;
  }

  /**
   * Resolves the Line gate. Its factory also takes shareContext, on both the override and
   * kill-switch paths.
   */
  private boolean isShareToLineEnabled() {
    if (shareToLineState == null) {
      TraceSession3 localTraceSession = perfLogger;
      AtomicInteger rolloutsStateTraceId = CoroutineUtils.createCounter();
      localTraceSession.start("messaging.communitymessaging.externalsharehscrollbuttons.sharetoline.ShareToLineHscrollButtonImplementation");
      try {
        Boolean resultFlag = null;
        if (experimentStore != null) {
          resultFlag = experimentStore.getGatekeeperValue("com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.sharetoline.ShareToLineHscrollButtonImplementation");
        }
        if (resultFlag != null) {
          if (resultFlag) {
            MigColorScheme migColorScheme = colorScheme;
            ThreadSummary threadSummary = this.threadSummary;
            String threadKey = this.threadKey;
            String shareUrl = this.shareUrl;
            // shareContext is read directly from the field here and passed first, ahead of the
            // session.
            shareToLineButton = ShareToLineHscrollButtonFactory.create(shareContext,
              userSession, threadSummary, migColorScheme, threadKey, shareUrl);
            shareToLineState = GateState.LOCK;
          } else {
            shareToLineState = GateState.absentSentinel;
          }
        } else {
          boolean isFeatureEnabledFlag;
          Boolean resultFlag2;
          isFeatureEnabledFlag = false;
          if (killSwitchStore != null) {
            resultFlag2 = killSwitchStore.getKillSwitchValue("com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.CommunitymessagingExternalsharehscrollbuttonsKillSwitch");
          } else {
            resultFlag2 = null;
          }
          if (resultFlag2 != null) {
            isFeatureEnabledFlag = resultFlag2;
          } else {
            isFeatureEnabledFlag = CommunitymessagingExternalShareHscrollButtonsKillSwitch.isEnabled(localTraceSession, rolloutsStateTraceId);
          }
          if (isFeatureEnabledFlag) {
            ThreadSummary threadSummary2 = this.threadSummary;
            String threadKey2 = threadKey;
            // The shareContext value is not part of this test, so a null share context still
            // builds the button.
            if ((threadSummary2 == null) || (threadKey2 == null)) {
              shareToLineState = GateState.absentSentinel;
            } else {
              MigColorScheme colorScheme2 = colorScheme;
              String shareUrl2 = shareUrl;
              LoggerEntryPoint shareContext2 = this.shareContext;
              FbUserSession userSession = this.userSession;
              shareToLineButton = ShareToLineHscrollButtonFactory.create(shareContext2,
                userSession, threadSummary2, colorScheme2, threadKey2, shareUrl2);
              shareToLineState = GateState.LOCK;
            }
          } else {
            shareToLineState = GateState.absentSentinel;
          }
        }
      } catch (Exception e) {
        shareToLineState = GateState.absentSentinel;
        throw e;
      } finally {
        MessagingUtils2.beginSystraceSection();
        Logger4.logEvent(2);
      }
    }
    return shareToLineState != GateState.absentSentinel;
  }

  /**
   * Resolves the page gate by constructing the implementation directly and assigning its five
   * fields. On the kill-switch path, it adds a mobile-config check after the thread null checks.
   */
  private boolean isShareToPageEnabled() {
    if (shareToPageState == null) {
      TraceSession3 localTraceSession = perfLogger;
      AtomicInteger rolloutsStateTraceId = CoroutineUtils.createCounter();
      localTraceSession.start("messaging.communitymessaging.externalsharehscrollbuttons.sharetopage.ShareToPageHscrollButtonImplementation");
      try {
        Boolean resultFlag = null;
        if (experimentStore != null) {
          resultFlag = experimentStore.getGatekeeperValue("com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.sharetopage.ShareToPageHscrollButtonImplementation");
        }
        if (resultFlag != null) {
          if (resultFlag) {
            MigColorScheme migColorScheme = colorScheme;
            ThreadSummary threadSummary = this.threadSummary;
            String threadKey = this.threadKey;
            String shareUrl = this.shareUrl;
            FbUserSession userSession = this.userSession;
            // The page implementation receives exactly these five values; getItem later reads
            // userSession and colorScheme back from it.
            ShareToPageHscrollButtonImplementation implementation = new ShareToPageHscrollButtonImplementation();
            implementation.colorScheme = migColorScheme;
            implementation.threadSummary = threadSummary;
            implementation.threadKey = threadKey;
            implementation.shareUrl = shareUrl;
            implementation.userSession = userSession;
            shareToPageButton = implementation;
            shareToPageState = GateState.LOCK;
          } else {
            shareToPageState = GateState.absentSentinel;
          }
        } else {
          boolean isFeatureEnabledFlag;
          Boolean resultFlag2;
          isFeatureEnabledFlag = false;
          if (killSwitchStore != null) {
            resultFlag2 = killSwitchStore.getKillSwitchValue("com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.CommunitymessagingExternalsharehscrollbuttonsKillSwitch");
          } else {
            resultFlag2 = null;
          }
          if (resultFlag2 != null) {
            isFeatureEnabledFlag = resultFlag2;
          } else {
            isFeatureEnabledFlag = CommunitymessagingExternalShareHscrollButtonsKillSwitch.isEnabled(localTraceSession, rolloutsStateTraceId);
          }
          if (isFeatureEnabledFlag) {
              ThreadSummary threadSummary2 = this.threadSummary;
              String threadKey2 = threadKey;
              FbUserSession userSession = this.userSession;
            if ((threadSummary2 == null) || (threadKey2 == null)) {
              shareToPageState = GateState.absentSentinel;
            } else {
              // This preparation and the config read below happen only when thread summary and key
              // are both present. On the override path neither runs.
              InjectorScope.prepare(116090);
              // A false config value disables the page button even though the kill switch allowed
              // it, so three conditions must all hold on this path.
              if (CoroutineUtils.getMobileConfigBoolean(MobileConfigProvider.getProvider(), 36316473931606563L)) {
                MigColorScheme colorScheme2 = colorScheme;
                String shareUrl2 = shareUrl;
                ShareToPageHscrollButtonImplementation implementation = new ShareToPageHscrollButtonImplementation();
                implementation.colorScheme = colorScheme2;
                implementation.threadSummary = threadSummary2;
                implementation.threadKey = threadKey2;
                implementation.shareUrl = shareUrl2;
                implementation.userSession = userSession;
                shareToPageButton = implementation;
                shareToPageState = GateState.LOCK;
              } else {
                shareToPageState = GateState.absentSentinel;
              }
            }
          } else {
            shareToPageState = GateState.absentSentinel;
          }
        }
      } catch (Exception e) {
        shareToPageState = GateState.absentSentinel;
        throw e;
      } finally {
        MessagingUtils2.beginSystraceSection();
        Logger4.logEvent(2);
      }
    }
    return shareToPageState != GateState.absentSentinel;
  }

  /**
   * Resolves the story gate. It differs from the others in three ways: threadKey is never checked,
   * storyTargetId is passed instead, and each implementation gets a lazy injector dependency.
   */
  private boolean isShareToStoryEnabled() {
    if (shareToStoryState == null) {
      TraceSession3 localTraceSession = perfLogger;
      AtomicInteger rolloutsStateTraceId = CoroutineUtils.createCounter();
      localTraceSession.start("messaging.communitymessaging.externalsharehscrollbuttons.sharetostory.ShareToStoryHscrollButtonImplementation");
      try {
        Boolean resultFlag = null;
        if (experimentStore != null) {
          resultFlag = experimentStore.getGatekeeperValue("com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.sharetostory.ShareToStoryHscrollButtonImplementation");
        }
        if (resultFlag != null) {
          if (resultFlag) {
            MigColorScheme migColorScheme = colorScheme;
            ThreadSummary threadSummary = this.threadSummary;
            String storyTargetId = this.storyTargetId;
            FbUserSession userSession = this.userSession;
            String shareUrl = this.shareUrl;
            ShareToStoryHscrollButtonImplementation implementation = new ShareToStoryHscrollButtonImplementation();
            implementation.colorScheme = migColorScheme;
            implementation.threadSummary = threadSummary;
            implementation.storyTargetId = storyTargetId;
            implementation.userSession = userSession;
            implementation.shareUrl = shareUrl;
            // Each built implementation gets its own lazy handle, on the override path and the
            // kill-switch path alike.
            implementation.lazyDependency = ServiceLocator.lazy(83884);
            shareToStoryButton = implementation;
            shareToStoryState = GateState.LOCK;
          } else {
            shareToStoryState = GateState.absentSentinel;
          }
        } else {
          boolean isFeatureEnabledFlag;
          Boolean resultFlag2;
          isFeatureEnabledFlag = false;
          if (killSwitchStore != null) {
            resultFlag2 = killSwitchStore.getKillSwitchValue("com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.CommunitymessagingExternalsharehscrollbuttonsKillSwitch");
          } else {
            resultFlag2 = null;
          }
          if (resultFlag2 != null) {
            isFeatureEnabledFlag = resultFlag2;
          } else {
            isFeatureEnabledFlag = CommunitymessagingExternalShareHscrollButtonsKillSwitch.isEnabled(localTraceSession, rolloutsStateTraceId);
          }
          if (isFeatureEnabledFlag) {
              ThreadSummary threadSummary2 = this.threadSummary;
              FbUserSession userSession = this.userSession;
              String storyId = this.storyId;
              // The lazy config handle is created before the null test, but it is only accessed
              // when a thread summary exists.
              LazyInstance lazyConfig = LazyInstance.of(116090);
            // Only the thread summary is required here; a null threadKey does not disable the
            // story button.
            if (threadSummary2 == null) {
              shareToStoryState = GateState.absentSentinel;
            } else {
              lazyConfig.get();
              // When this config value is false, storyId is validated. When it is true, storyId is
              // never examined and may be null or non-numeric.
              if (!CoroutineUtils.getMobileConfigBoolean(MobileConfigProvider.getProvider(), 36316473931409953L)) {
                lazyConfig.get();
                // Example: storyId "12345" parses and the build continues. "abc" throws
                // NumberFormatException, which the catch below turns into absentSentinel before
                // rethrowing it.
                if (storyId == null) {
                  shareToStoryState = GateState.absentSentinel;
                  // The state is set before returning, so later calls answer false from the memo.
                  // The finally block still runs on this early return.
                  return false;
                }
                // Throws if the story id is not numeric
                Long.parseLong(storyId);
              }
              // The parsed number is discarded; storyTargetId, not storyId, is what the
              // implementation receives.
              MigColorScheme colorScheme2 = colorScheme;
              String storyTargetId = this.storyTargetId;
              String shareUrl2 = shareUrl;
              ShareToStoryHscrollButtonImplementation implementation = new ShareToStoryHscrollButtonImplementation();
              implementation.colorScheme = colorScheme2;
              implementation.threadSummary = threadSummary2;
              implementation.storyTargetId = storyTargetId;
              implementation.userSession = userSession;
              implementation.shareUrl = shareUrl2;
              implementation.lazyDependency = ServiceLocator.lazy(83884);
              shareToStoryButton = implementation;
              shareToStoryState = GateState.LOCK;
            }
          } else {
            shareToStoryState = GateState.absentSentinel;
          }
        }
      } catch (Exception e) {
        // Covers the parse failure above too, so a non-numeric story id disables the story button
        // permanently for this object.
        shareToStoryState = GateState.absentSentinel;
        throw e;
      } finally {
        MessagingUtils2.beginSystraceSection();
        Logger4.logEvent(2);
      }
    }
    return shareToStoryState != GateState.absentSentinel;
  }

  /**
   * Resolves the Telegram gate. Like Line, its factory receives shareContext ahead of the session
   * on both paths.
   */
  private boolean isShareToTelegramEnabled() {
    if (shareToTelegramState == null) {
      TraceSession3 localTraceSession = perfLogger;
      AtomicInteger rolloutsStateTraceId = CoroutineUtils.createCounter();
      localTraceSession.start("messaging.communitymessaging.externalsharehscrollbuttons.sharetotelegram.ShareToTelegramHscrollButtonImplementation");
      try {
        Boolean resultFlag = null;
        if (experimentStore != null) {
          resultFlag = experimentStore.getGatekeeperValue("com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.sharetotelegram.ShareToTelegramHscrollButtonImplementation");
        }
        if (resultFlag != null) {
          if (resultFlag) {
            MigColorScheme migColorScheme = colorScheme;
            ThreadSummary threadSummary = this.threadSummary;
            String threadKey = this.threadKey;
            String shareUrl = this.shareUrl;
            shareToTelegramButton = ShareToTelegramHscrollButtonFactory.create(shareContext,
              userSession, threadSummary, migColorScheme, threadKey,
              shareUrl);
            shareToTelegramState = GateState.LOCK;
          } else {
            shareToTelegramState = GateState.absentSentinel;
          }
        } else {
          boolean isFeatureEnabledFlag;
          Boolean resultFlag2;
          isFeatureEnabledFlag = false;
          if (killSwitchStore != null) {
            resultFlag2 = killSwitchStore.getKillSwitchValue("com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.CommunitymessagingExternalsharehscrollbuttonsKillSwitch");
          } else {
            resultFlag2 = null;
          }
          if (resultFlag2 != null) {
            isFeatureEnabledFlag = resultFlag2;
          } else {
            isFeatureEnabledFlag = CommunitymessagingExternalShareHscrollButtonsKillSwitch.isEnabled(localTraceSession, rolloutsStateTraceId);
          }
          if (isFeatureEnabledFlag) {
            ThreadSummary threadSummary2 = this.threadSummary;
            String threadKey2 = threadKey;
            // Thread summary and key are both required; shareContext is not tested.
            if ((threadSummary2 == null) || (threadKey2 == null)) {
              shareToTelegramState = GateState.absentSentinel;
            } else {
              MigColorScheme colorScheme2 = colorScheme;
              String shareUrl2 = shareUrl;
              LoggerEntryPoint shareContext2 = this.shareContext;
              FbUserSession userSession = this.userSession;
              shareToTelegramButton = ShareToTelegramHscrollButtonFactory.create(shareContext2,
                userSession, threadSummary2, colorScheme2, threadKey2, shareUrl2);
              shareToTelegramState = GateState.LOCK;
            }
          } else {
            shareToTelegramState = GateState.absentSentinel;
          }
        }
      } catch (Exception e) {
        shareToTelegramState = GateState.absentSentinel;
        throw e;
      } finally {
        MessagingUtils2.beginSystraceSection();
        Logger4.logEvent(2);
      }
    }
    return shareToTelegramState != GateState.absentSentinel;
  }

  /**
   * Resolves the WhatsApp gate with the standard precedence and memoization, using the plain
   * five-argument factory.
   */
  private boolean isShareToWhatsAppEnabled() {
    if (shareToWhatsAppState == null) {
      TraceSession3 localTraceSession = perfLogger;
      AtomicInteger rolloutsStateTraceId = CoroutineUtils.createCounter();
      localTraceSession.start("messaging.communitymessaging.externalsharehscrollbuttons.sharetowhatsapp.ShareToWhatsAppHscrollButtonImplementation");
      try {
        Boolean resultFlag = null;
        if (experimentStore != null) {
          resultFlag = experimentStore.getGatekeeperValue("com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.sharetowhatsapp.ShareToWhatsAppHscrollButtonImplementation");
        }
        if (resultFlag != null) {
          if (resultFlag) {
            MigColorScheme migColorScheme = colorScheme;
            ThreadSummary threadSummary = this.threadSummary;
            String threadKey = this.threadKey;
            String shareUrl = this.shareUrl;
            shareToWhatsAppButton = ShareToWhatsAppHscrollButtonFactory.create(userSession,
              threadSummary, migColorScheme, threadKey, shareUrl);
            shareToWhatsAppState = GateState.LOCK;
          } else {
            shareToWhatsAppState = GateState.absentSentinel;
          }
        } else {
          boolean isFeatureEnabledFlag;
          Boolean resultFlag2;
          isFeatureEnabledFlag = false;
          if (killSwitchStore != null) {
            resultFlag2 = killSwitchStore.getKillSwitchValue("com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.CommunitymessagingExternalsharehscrollbuttonsKillSwitch");
          } else {
            resultFlag2 = null;
          }
          if (resultFlag2 != null) {
            isFeatureEnabledFlag = resultFlag2;
          } else {
            isFeatureEnabledFlag = CommunitymessagingExternalShareHscrollButtonsKillSwitch.isEnabled(localTraceSession, rolloutsStateTraceId);
          }
          if (isFeatureEnabledFlag) {
            ThreadSummary threadSummary2 = this.threadSummary;
            String threadKey2 = threadKey;
            // Missing thread data disables WhatsApp on the kill-switch path only.
            if ((threadSummary2 == null) || (threadKey2 == null)) {
              shareToWhatsAppState = GateState.absentSentinel;
            } else {
              MigColorScheme colorScheme2 = colorScheme;
              String shareUrl2 = shareUrl;
              FbUserSession userSession = this.userSession;
              shareToWhatsAppButton = ShareToWhatsAppHscrollButtonFactory.create(userSession,
                threadSummary2, colorScheme2, threadKey2, shareUrl2);
              shareToWhatsAppState = GateState.LOCK;
            }
          } else {
            shareToWhatsAppState = GateState.absentSentinel;
          }
        }
      } catch (Exception e) {
        // Marks WhatsApp disabled before rethrowing, so it is not rebuilt on a later call.
        shareToWhatsAppState = GateState.absentSentinel;
        throw e;
      } finally {
        MessagingUtils2.beginSystraceSection();
        Logger4.logEvent(2);
      }
    }
    return shareToWhatsAppState != GateState.absentSentinel;
  }

  /**
   * Returns the button for one kind name, or null when the name matches no kind or its check
   * reports disabled. componentContainer must be non-null, because equals is called on it. Names
   * are tested in the same order getNames lists them. A matching name whose check fails falls
   * through the remaining tests, none of which can match, and reaches the null return.
   */
  @Override
  public ActionSheetFactory2  getItem(ButtonContext componentContext, String componentContainer) {
    TraceSession3 localTraceSession = perfLogger;
    AtomicInteger rolloutsStateTraceId = CoroutineUtils.createCounter();
    // The interface marker opened here is closed by the outer finally on every path, including the
    // null return and rethrown exceptions.
    localTraceSession.startInterface("messaging.communitymessaging.externalsharehscrollbutton.ExternalShareHscrollButtonInterfaceSpec", "getButton");
    try {
      if (componentContainer.equals("COPY_LINK")) {
        // Calls the check rather than reading the state field, so getItem works even before
        // getNames has run; the first call here builds the implementation.
        if (isCopyLinkEnabled()) {
          // The local counter is advanced before the implementation marker is ended; it lives only
          // for this call.
          rolloutsStateTraceId.getAndIncrement();
          localTraceSession.end("messaging.communitymessaging.externalsharehscrollbuttons.copylink.CopyLinkHscrollButtonImplementation", "getButton");
          ActionSheetFactory2 button;
          try {
            button = copyLinkButton.createButton(componentContext);
          } catch (Throwable e) {
            MessagingUtils2.abortSystraceSection();
            Logger4.logEvent(2);
            throw e;
          }
          // The async end is emitted only when this Systrace check returns true; the event log
          // below runs either way.
          if (Systrace.A0F(4L)) {
            Systrace2.endSection(4L, 820237276);
          }
          Logger4.logEvent(2);
          return button;
        }
      }
      // The page button is assembled here rather than by its implementation: session and scheme
      // come from the implementation, plus a fixed icon, default style, and a click action bound
      // to the implementation.
      if (componentContainer.equals("SHARE_TO_PAGE")) {
        if (isShareToPageEnabled()) {
          rolloutsStateTraceId.getAndIncrement();
          localTraceSession.end("messaging.communitymessaging.externalsharehscrollbuttons.sharetopage.ShareToPageHscrollButtonImplementation", "getButton");
          ActionSheetFactory2 button;
          try {
            ShareToPageHscrollButtonImplementation implementation = shareToPageButton;
            ActionSheetFactory2Builder builder = ActionSheetFactory2.builder(componentContext);
            builder.setUserSession(implementation.userSession);
            builder.setIcon(ButtonIcon.FACEBOOK_PAGES);
            builder.applyDefaultStyle();
            builder.setColorScheme(implementation.colorScheme);
            ButtonResources resources = componentContext.resources;
            // Title and content description come from the same string resource, so they always
            // match.
            TitleHelper.setTitle(builder, ResourceHelper.getString(resources, 2132036937));
            DescriptionHelper.setContentDescription(builder, resources, 2132036937);
            // The click action holds the context and the implementation; the integer is passed
            // through as given.
            ButtonClickAction clickAction = new ButtonClickAction(componentContext, implementation, 5);
            builder.setClickHandler(new ClickHandler(null, null, clickAction));
            button = builder.build();
          } catch (Throwable e) {
            MessagingUtils2.abortSystraceSection();
            Logger4.logEvent(2);
            throw e;
          }
          if (Systrace.A0F(4L)) {
            Systrace2.endSection(4L, 820237276);
          }
          Logger4.logEvent(2);
          return button;
        }
      }
      if (componentContainer.equals("NATIVE_MESSAGING_APP")) {
        // Native messaging app: the button comes from the implementation built by its check.
        if (isNativeMessagingAppEnabled()) {
          rolloutsStateTraceId.getAndIncrement();
          localTraceSession.end("messaging.communitymessaging.externalsharehscrollbuttons.nativemessagingapp.NativeMessagingAppHscrollButtonImplementation", "getButton");
          ActionSheetFactory2 button;
          try {
            button = nativeMessagingAppButton.createButton(componentContext);
          } catch (Throwable e) {
            MessagingUtils2.abortSystraceSection();
            Logger4.logEvent(2);
            throw e;
          }
          if (Systrace.A0F(4L)) {
            Systrace2.endSection(4L, 820237276);
          }
          Logger4.logEvent(2);
          return button;
        }
      }
      if (componentContainer.equals("NATIVE_SHARE_SHEET")) {
        // Native share sheet follows the same create, trace-end and return sequence.
        if (isNativeShareSheetEnabled()) {
          rolloutsStateTraceId.getAndIncrement();
          localTraceSession.end("messaging.communitymessaging.externalsharehscrollbuttons.nativesharesheet.NativeShareSheetHscrollButtonImplementation", "getButton");
          ActionSheetFactory2 button;
          try {
            button = nativeShareSheetButton.createButton(componentContext);
          } catch (Throwable e) {
            MessagingUtils2.abortSystraceSection();
            Logger4.logEvent(2);
            throw e;
          }
          if (Systrace.A0F(4L)) {
            Systrace2.endSection(4L, 820237276);
          }
          Logger4.logEvent(2);
          return button;
        }
      }
      if (componentContainer.equals("QR_CODE")) {
        // The QR button is delegated to the implementation built with qrCodeContext.
        if (isQrCodeEnabled()) {
          rolloutsStateTraceId.getAndIncrement();
          localTraceSession.end("messaging.communitymessaging.externalsharehscrollbuttons.qrcode.QRCodeHscrollButtonImplementation", "getButton");
          ActionSheetFactory2 button;
          try {
            button = qrCodeButton.createButton(componentContext);
          } catch (Throwable e) {
            MessagingUtils2.abortSystraceSection();
            Logger4.logEvent(2);
            throw e;
          }
          if (Systrace.A0F(4L)) {
            Systrace2.endSection(4L, 820237276);
          }
          Logger4.logEvent(2);
          return button;
        }
      }
      if (componentContainer.equals("SHARE_TO_INSTAGRAM")) {
        // Instagram is delegated to its implementation; failures abort the trace section before
        // rethrowing.
        if (isShareToInstagramEnabled()) {
          rolloutsStateTraceId.getAndIncrement();
          localTraceSession.end("messaging.communitymessaging.externalsharehscrollbuttons.sharetoinstagram.ShareToInstagramHscrollButtonImplementation", "getButton");
          ActionSheetFactory2 button;
          try {
            button = shareToInstagramButton.createButton(componentContext);
          } catch (Throwable e) {
            MessagingUtils2.abortSystraceSection();
            Logger4.logEvent(2);
            throw e;
          }
          if (Systrace.A0F(4L)) {
            Systrace2.endSection(4L, 820237276);
          }
          Logger4.logEvent(2);
          return button;
        }
      }
      if (componentContainer.equals("SHARE_TO_LINE")) {
        // Line is delegated to the implementation that holds shareContext.
        if (isShareToLineEnabled()) {
          rolloutsStateTraceId.getAndIncrement();
          localTraceSession.end("messaging.communitymessaging.externalsharehscrollbuttons.sharetoline.ShareToLineHscrollButtonImplementation", "getButton");
          ActionSheetFactory2 button;
          try {
            button = shareToLineButton.createButton(componentContext);
          } catch (Throwable e) {
            MessagingUtils2.abortSystraceSection();
            Logger4.logEvent(2);
            throw e;
          }
          if (Systrace.A0F(4L)) {
            Systrace2.endSection(4L, 820237276);
          }
          Logger4.logEvent(2);
          return button;
        }
      }
      // The story button is also assembled inline. Unlike the page button, its title and content
      // description come from two different string resources, and the click handler wraps a
      // callback made by ButtonClickCallback.create.
      if (componentContainer.equals("SHARE_TO_STORY")) {
        if (isShareToStoryEnabled()) {
          rolloutsStateTraceId.getAndIncrement();
          localTraceSession.end("messaging.communitymessaging.externalsharehscrollbuttons.sharetostory.ShareToStoryHscrollButtonImplementation", "getButton");
          ActionSheetFactory2 button;
          try {
            ShareToStoryHscrollButtonImplementation implementation = shareToStoryButton;
            ActionSheetFactory2Builder builder = ActionSheetFactory2.builder(componentContext);
            builder.setUserSession(implementation.userSession);
            builder.setIcon(ButtonIcon.STORIES_ADD);
            builder.applyDefaultStyle();
            builder.setColorScheme(implementation.colorScheme);
            TitleHelper.setTitle(builder, componentContext.getString(2132036939));
            builder.setContentDescription(componentContext.getString(2132036938));
            // The callback holds the context and the story implementation; the integer is passed
            // through as given.
            ButtonClickCallback clickCallback = ButtonClickCallback.create(componentContext, implementation, 36);
            builder.setClickHandler(new ClickHandler(null, null, clickCallback));
            button = builder.build();
          } catch (Throwable e) {
            MessagingUtils2.abortSystraceSection();
            Logger4.logEvent(2);
            throw e;
          }
          if (Systrace.A0F(4L)) {
            Systrace2.endSection(4L, 820237276);
          }
          Logger4.logEvent(2);
          return button;
        }
      }
      if (componentContainer.equals("SHARE_TO_TELEGRAM")) {
        // Telegram is delegated to its implementation, built with shareContext.
        if (isShareToTelegramEnabled()) {
          rolloutsStateTraceId.getAndIncrement();
          localTraceSession.end("messaging.communitymessaging.externalsharehscrollbuttons.sharetotelegram.ShareToTelegramHscrollButtonImplementation", "getButton");
          ActionSheetFactory2 button;
          try {
            button = shareToTelegramButton.createButton(componentContext);
          } catch (Throwable e) {
            MessagingUtils2.abortSystraceSection();
            Logger4.logEvent(2);
            throw e;
          }
          if (Systrace.A0F(4L)) {
            Systrace2.endSection(4L, 820237276);
          }
          Logger4.logEvent(2);
          return button;
        }
      }
      if (componentContainer.equals("SHARE_TO_WHATSAPP")) {
        // WhatsApp is tested last, matching its last position in getNames.
        if (isShareToWhatsAppEnabled()) {
          rolloutsStateTraceId.getAndIncrement();
          localTraceSession.end("messaging.communitymessaging.externalsharehscrollbuttons.sharetowhatsapp.ShareToWhatsAppHscrollButtonImplementation", "getButton");
          ActionSheetFactory2 button;
          try {
            button = shareToWhatsAppButton.createButton(componentContext);
          } catch (Throwable e) {
            MessagingUtils2.abortSystraceSection();
            Logger4.logEvent(2);
            throw e;
          }
          if (Systrace.A0F(4L)) {
            Systrace2.endSection(4L, 820237276);
          }
          Logger4.logEvent(2);
          return button;
        }
      }
      // Reached for an unknown name or a disabled kind; callers must expect null.
      return null;
    } finally {
      // Closes the shared trace session whichever branch returned or threw, so it is closed once
      // per getItem call.
      localTraceSession.close();
    }
  }

  /**
   * Lists the enabled kind names in fixed order using two passes. The first counts (only when
   * buttonCount is -1) and the second fills an array of that size. Every check memoizes, so the
   * second pass sees the same answers as the first. Example: only copy link, QR code and WhatsApp
   * are enabled; the count is 3, and the array becomes COPY_LINK, QR_CODE, SHARE_TO_WHATSAPP, with
   * the index moving 0, 1, 2.
   */
  @Override
  public String[] getNames() {
    int buttonSize;
    int index;
    // Later calls return this array without re-running any check, even if public fields have
    // changed since.
    if (cachedButtonTypes != null) {
      return cachedButtonTypes;
    }
    // -1 means the count is unknown; any other value is taken as the array length without
    // recounting.
    if (buttonCount == -1) {
      int count = 0;
      if (isCopyLinkEnabled()) {
        count++;
      }
      if (isShareToPageEnabled()) {
        count++;
      }
      if (isNativeMessagingAppEnabled()) {
        count++;
      }
      if (isNativeShareSheetEnabled()) {
        count++;
      }
      if (isQrCodeEnabled()) {
        count++;
      }
      if (isShareToInstagramEnabled()) {
        count++;
      }
      if (isShareToLineEnabled()) {
        count++;
      }
      if (isShareToStoryEnabled()) {
        count++;
      }
      if (isShareToTelegramEnabled()) {
        count++;
      }
      if (isShareToWhatsAppEnabled()) {
        count++;
      }
      // Stored so that a later getNames, after the cache is bypassed, need not recount.
      buttonCount = count;
    }
    index = 0;
    // The array length comes from buttonCount, so a value preset to anything but -1 must equal the
    // number of enabled kinds for the writes below to fill it exactly.
    buttonSize = buttonCount;
    String[] buttonTypes = new String[buttonSize];
    // The fill order matches both the counting order above and the order of tests in getItem, so a
    // name's position is stable across calls.
    if (isCopyLinkEnabled()) {
      int temp2 = index;
      buttonTypes[index] = "COPY_LINK";
      index = temp2 + 1;
    }
    if (isShareToPageEnabled()) {
      int temp3 = index;
      buttonTypes[index] = "SHARE_TO_PAGE";
      index = temp3 + 1;
    }
    if (isNativeMessagingAppEnabled()) {
      int temp4 = index;
      buttonTypes[index] = "NATIVE_MESSAGING_APP";
      index = temp4 + 1;
    }
    if (isNativeShareSheetEnabled()) {
      int temp5 = index;
      buttonTypes[index] = "NATIVE_SHARE_SHEET";
      index = temp5 + 1;
    }
    if (isQrCodeEnabled()) {
      int temp6 = index;
      buttonTypes[index] = "QR_CODE";
      index = temp6 + 1;
    }
    if (isShareToInstagramEnabled()) {
      int temp7 = index;
      buttonTypes[index] = "SHARE_TO_INSTAGRAM";
      index = temp7 + 1;
    }
    if (isShareToLineEnabled()) {
      int temp8 = index;
      buttonTypes[index] = "SHARE_TO_LINE";
      index = temp8 + 1;
    }
    if (isShareToStoryEnabled()) {
      int temp9 = index;
      buttonTypes[index] = "SHARE_TO_STORY";
      index = temp9 + 1;
    }
    if (isShareToTelegramEnabled()) {
      int temp10 = index;
      buttonTypes[index] = "SHARE_TO_TELEGRAM";
      index = temp10 + 1;
    }
    if (isShareToWhatsAppEnabled()) {
      // The last possible slot needs no index increment, because nothing is written after it.
      buttonTypes[index] = "SHARE_TO_WHATSAPP";
    }
    // An empty array is cached too, so with every kind disabled, later calls return it directly.
    cachedButtonTypes = buttonTypes;
    return buttonTypes;
  }
}
