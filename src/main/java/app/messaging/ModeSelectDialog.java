/*
 * Builds a bottom-sheet dialog from the fragment manager and color scheme. isGroup chooses three
 * or four mode options, each a ModeOption pairing a code with a localized title, and one more
 * option is appended before the list is built. A ModeSelectHandler that also receives isGroup and
 * this dialog gets the selections, and onCancel runs through a DismissCallback.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Bottom sheet for picking a mode. The flag selects one of two option sets; a cancel option is
 * always appended.
 */
public final class ModeSelectDialog {
  public final Context context;
  public final FbUserSession userSession;
  public final FragmentManager dialogFactory;
  public final MigColorScheme colorScheme;
  public final ActiveCallInfo listener;

  public ModeSelectDialog(
      Context context,
      FragmentManager fragmentHost,
      FbUserSession userSession,
      MigColorScheme migColorScheme,
      ActiveCallInfo activeCallInfo) {
    UiHelpers.checkThreeNotNull(context, userSession, migColorScheme);

    this.context = context;
    this.userSession = userSession;
    this.listener = activeCallInfo;
    this.dialogFactory = fragmentHost;
    this.colorScheme = migColorScheme;
  }

  public final void showOptions(Function0 onCancel,
                               Function1 onSelect,
                               boolean isGroup) {
    ModeSelectHandler handler = new ModeSelectHandler(1, onSelect, this, isGroup);

    // dialogFactory is the fragment manager stored by the constructor. It is checked here, where
    // the builder needs it, rather than when it was stored.
    Preconditions2.checkNotNull(dialogFactory);
    DialogBuilder builder = new DialogBuilder(dialogFactory);
    builder.colorScheme = colorScheme;

    Context context = this.context;
    ImmutableList.Builder options = ImmutableList.builder();

    String title;
    ModeOption option;
    // Groups use codes 89 to 91; other cases use 85 to 88.
    if (isGroup) {
      title = context.getString(2132020150);
      option = new ModeOption(89,title);
      options.add(option);

      title = context.getString(2132020151);
      option = new ModeOption(90,title);
      options.add(option);

      title = context.getString(2132020152);
      option = new ModeOption(91,title);
    } else {
      title = context.getString(2132020145);
      option = new ModeOption(85,title);
      options.add(option);

      title = context.getString(2132020146);
      option = new ModeOption(86,title);
      options.add(option);

      title = context.getString(2132020147);
      option = new ModeOption(87,title);
      options.add(option);

      title = context.getString(2132020148);
      option = new ModeOption(88,title);
    }
    // Adds whichever option its branch created last, 91 for groups or 88 otherwise, so each branch
    // ends up adding all of its options.
    options.add(option);

    String _title = context.getString(2132038999);
    // The option with code 92 comes after the mode options, giving four items for groups and five
    // otherwise.
    builder.items = ExecutorHolder4.appendAndBuild(options, new ModeOption(92, _title));

    builder.listener = handler;

    String name = context.getString(2132038998);
    builder.title = name;

    builder.onCancel = new DismissCallback(onCancel, 3);

    new ActionCompletionCallback(builder).show();
  }
}
