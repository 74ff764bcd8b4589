/*
 * Shows watch-party confirmation dialogs and logs each one as displayed. Both dialog methods build
 * a MigDialogBuilder with a title, a message, and confirm and dismiss listeners. They show it and
 * then log a CONFIRM_DIALOG event through the WatchPartyLogger obtained from the session's
 * ServiceLocator.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class ConfirmationDialogs {
  public static final ConfirmationDialogs DEFAULT = new ConfirmationDialogs(0);

  public ConfirmationDialogs() {
  }

  public ConfirmationDialogs(int i) {
  }

  /**
   * Puts str2 in the payload under event_id and passes str as a separate argument, so callers must
   * mind the order. z picks logEvent over logEventDefault, and both use WP_CONFIRMATION_DIALOG and
   * WP_MATCH_BANNER as sources.
   */
  public static final void logDialogEvent(WatchPartyEvent watchPartyEvent, FbUserSession fbUserSession, String str, String str2, boolean z) {
    WatchPartyLogger watchPartyLogger = (WatchPartyLogger) ServiceLocator.getService(fbUserSession, 116127);
    Map of = MapFactory.of("event_id", str2);
    WatchPartySource watchPartySource = WatchPartySource.WP_CONFIRMATION_DIALOG;
    WatchPartySource watchPartySource2 = WatchPartySource.WP_MATCH_BANNER;
    if (z) {
      WatchPartyLogger.logEvent(watchPartyEvent, null, watchPartySource, watchPartySource2, watchPartyLogger, str, of);
    } else {
      WatchPartyLogger.logEventDefault(watchPartyEvent, null, watchPartySource, watchPartySource2, watchPartyLogger, str, of);
    }
  }

  public static final void showConfirmationDialog(Context context, FbUserSession fbUserSession, MigColorScheme migColorScheme, String str, String str2, String str3, String str4, String str5) {
    int i;
    Object[] objArr;
    NullChecks.checkNotNullParameter(migColorScheme, 1);
    CommonHelpers.checkNotNullArgs(2, fbUserSession, str, str2);
    DialogBuilder builder = new MigDialogBuilder(context, migColorScheme);
    builder.setTitle(2132039560);
    // The message has three forms: both str4 and str5 fill a two-argument format; otherwise a
    // non-null str3 fills a one-argument format; with neither, a plain message resource is set.
    if (str4 != null && str5 != null) {
      i = 2132039557;
      objArr = new Object[]{str4, str5};
    } else if (str3 == null) {
      // This branch sets the message by resource rather than as a formatted string, so it repeats
      // the button, show and log steps and returns early.
      i = 2132039555;
      builder.setMessageRes(i);
      // The two listeners differ only in their last argument: 0 for the positive button and 1 for
      // the negative.
      builder.setPositiveButton(new ConfirmClickListener(fbUserSession, str2, str, 0), 2132039559);
      builder.setNegativeButton(new ConfirmClickListener(fbUserSession, str2, str, 1), 2132039558);
      builder.show();
      // Arguments are swapped here, so str becomes the event_id value and str2 the separate
      // argument.
      logDialogEvent(WatchPartyEvent.CONFIRM_DIALOG, fbUserSession, str2, str, false);
      return;
    } else {
      i = 2132039556;
      objArr = new Object[]{str3};
    }
    builder.setMessage(context.getString(i, objArr));
    builder.setPositiveButton(new ConfirmClickListener(fbUserSession, str2, str, 0), 2132039559);
    builder.setNegativeButton(new ConfirmClickListener(fbUserSession, str2, str, 1), 2132039558);
    builder.show();
    logDialogEvent(WatchPartyEvent.CONFIRM_DIALOG, fbUserSession, str2, str, false);
  }

  public final void showTeamConfirmation(Context context, WatchPartySource watchPartySource, FbUserSession fbUserSession, MigColorScheme migColorScheme, String str, String str2, String str3, String str4, Function0 function0, Function0 function02, Function0 function03) {
    InternalHelpers.checkIndexedArg(1, migColorScheme, fbUserSession, str);
    NullChecks.checkNotNullArgument(str2);
    NullChecks.checkNotNullResult(str4);
    // One team_id map is shared by the confirm action, the dismiss listener and the log call.
    Map of = MapFactory.of("team_id", str);
    Context applicationContext = context.getApplicationContext();
    ServiceLocator5.getService(82820);
    DialogBuilder builder = new MigDialogBuilder(context, migColorScheme);
    builder.setTitle(2132039625);
    builder.setMessage(RuntimeHelpers.getFormattedString(context, NameFormatter.getInstance().formatName(str2), 2132039624));
    // The confirm action gets the application context rather than the dialog's context, along with
    // the three callbacks.
    builder.setPositiveButton(new TeamConfirmAction(applicationContext, watchPartySource, fbUserSession, str3, str, str4, of, function0, function02, function03), 2132039559);
    builder.setNegativeButton(new TeamDismissListener(of, fbUserSession, watchPartySource, str3, 3), 2132039558);
    builder.show();
    WatchPartyEvent watchPartyEvent = WatchPartyEvent.CONFIRM_DIALOG;
    WatchPartyLogger.logEventDefault(watchPartyEvent, null, WatchPartySource.WP_CONFIRMATION_DIALOG, watchPartySource, (WatchPartyLogger) ServiceLocator.getService(fbUserSession, 116127), str3, of);
  }
}
