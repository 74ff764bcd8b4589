/*
 * showSheet builds this bottom sheet and stores the selected user ids and the thread key string in
 * its arguments bundle. It also sets the fields directly before showing the sheet. onCreate then
 * resolves the GroupCreationLogger from the user session. createContent logs a group-exists event
 * and returns a GroupExistsContent holding the session, color scheme, selected users and the
 * shared action listener.
 */
package com.facebook.messaging.publicgroupchats.omnipicker.creationscreen.fragment.bottomsheet;

import app.messaging.CollectionFactory;
import app.messaging.Component2;
import X.CreationSource;
import app.messaging.EmptyLists;
import app.messaging.ExceptionFactory;
import androidx.fragment.app.FragmentManager;
import X.GroupCreationEvent;
import app.messaging.GroupCreationLogger;
import X.GroupExistsContent;
import app.messaging.LayoutContext;
import app.messaging.ListCopier2;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator4;
import X.SheetActionListener;
import X.TraceLoggerImpl;
import app.messaging.UiFactory;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class DuplicateUnnamedGroupChatBottomSheet extends MigBottomSheetDialogFragment {
  public FbUserSession userSession;

  public ThreadKey threadKey;

  /**
   * Defaults to an empty list, so createContent still has a list when showSheet did not set one.
   */
  public List selectedUsers = EmptyLists.EMPTY;

  public CreationSource source = CreationSource.DEFAULT;

  public GroupCreationLogger groupCreationLogger;

  /**
   * Created once per fragment, with this sheet as owner, and handed to the content on every
   * createContent call.
   */
  public final SheetActionListener actionListener = new SheetActionListener(this);

  public DuplicateUnnamedGroupChatBottomSheet() {
    super(0);
  }

  @Override
  public Component2 createContent(final LayoutContext context) {
    final MigColorScheme colorScheme;
    colorScheme = RuntimeHelpers.getColorScheme();
    final GroupCreationLogger logger;
    logger = this.groupCreationLogger;
    // createContent depends on onCreate having run first, since the logger is assigned there;
    // otherwise this throws.
    if (logger == null) {
      Preconditions2.failNull("groupCreationLogger");
      throw ExceptionFactory.createAndThrow();
    }
    // Logged every time the content is built, tagged with the source passed to showSheet, or
    // DEFAULT if none was passed.
    logger.logEvent(this.source, GroupCreationEvent.GROUP_CREATION_GROUP_EXISTS_SHEET, null, null, null);
    final FbUserSession userSession;
    userSession = this.userSession;
    if (userSession == null) {
      Preconditions2.failNull("userSession");
      throw ExceptionFactory.createAndThrow();
    }
    final List users;
    users = this.selectedUsers;
    final SheetActionListener listener;
    listener = this.actionListener;
    MessagingHelpers2.requireLeading(colorScheme, users, listener);
    final GroupExistsContent groupExistsContent;
    groupExistsContent = new GroupExistsContent();
    groupExistsContent.userSession = userSession;
    groupExistsContent.colorScheme = colorScheme;
    groupExistsContent.selectedUsers = users;
    groupExistsContent.actionListener = listener;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return groupExistsContent;
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    int _traceCookie = TraceLoggerImpl.beginTrace(321489753);
    super.onCreate(savedInstanceState);
    final FbUserSession userSession;
    userSession = this.userSession;
    if (userSession == null) {
      Preconditions2.failNull("userSession");
      throw ExceptionFactory.createAndThrow();
    }
    // userSession must already be set, as showSheet does before show; otherwise the null check
    // above throws inside onCreate.
    this.groupCreationLogger = (GroupCreationLogger) ServiceLocator4.get(userSession, 82383);
    TraceLoggerImpl.endTrace(-1918160422, _traceCookie);
  }

  public static final void showSheet(final FragmentManager frmgr, final CreationSource source, final FbUserSession userSession, final ThreadSummary thread, final List selecteeUsers) {
    final DuplicateUnnamedGroupChatBottomSheet bottomSheet;
    bottomSheet = new DuplicateUnnamedGroupChatBottomSheet();
    final Bundle arguments;
    arguments = CollectionFactory.createBundle();
    final List users;
    users = ListCopier2.copyOf(selecteeUsers);
    final Iterator it;
    it = selecteeUsers.iterator();
    while (it.hasNext()) {
      users.add(UiFactory.nextUserName(it));
    }
    // The arguments carry a String array built from the user list and the thread key's string
    // form, alongside the direct field assignments below.
    arguments.putStringArray("selected_user_ids", CollectionFactory.toArray(users, 0));
    final ThreadKey threadKey;
    threadKey = thread.threadKey;
    arguments.putString("thread_key", threadKey.toString());
    bottomSheet.setArguments(arguments);
    // onCreate and createContent read these fields, not the arguments bundle.
    bottomSheet.selectedUsers = selecteeUsers;
    bottomSheet.threadKey = threadKey;
    bottomSheet.userSession = userSession;
    bottomSheet.source = source;
    bottomSheet.show(frmgr, "DuplicateUnnamedGroupChatBottomSheet");
  }
}
