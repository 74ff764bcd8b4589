/*
 * Shows a full-screen bottom sheet for editing one homebase item, seeded with the item's name,
 * target date and time, member list and current assignees. show copies those values into fields
 * before display. createContent hands them to an EditItemComponent together with close, save,
 * delete and two further action callbacks bound to this fragment. The listener and onSave
 * callbacks live only in fields, so onCreate dismisses a sheet that is recreated from saved state
 * without them.
 */
package com.facebook.messaging.homebase;

import kotlin.jvm.functions.Function4;

import app.messaging.BottomSheetConfig3;
import app.messaging.BottomSheetConfig4;
import app.messaging.CallbackDispatcher;
import app.messaging.CallbackDispatcher2;
import app.messaging.CallbackDispatcher5;
import app.messaging.Component2;
import app.messaging.ComponentContext;
import app.messaging.DrawableFactory;
import app.messaging.EditItemComponent;
import app.messaging.EmptyImmutableSet;
import kotlin.collections.EmptyList;
import androidx.fragment.app.FragmentManager;
import app.messaging.HomebaseItem;
import app.messaging.IteratorUtil;
import app.messaging.ListCopier2;
import app.messaging.ListUtils;
import app.messaging.MessagingUtils2;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ServiceLocator7;
import app.messaging.SwitchFunction;
import app.messaging.TraceLogger2;
import app.messaging.ViewActionDispatchLambda;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.homebase.data.HomebaseMember;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.AbstractCollection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class HomebaseEditItemDialogFragment extends MigBottomSheetDialogFragment {
    /**
     * Provider holder that createContent resolves into the dispatcher handed to the component.
     */
    public final ServiceLocator7 provider = ProviderFactory.createHolder();

    /**
     * Set only through show. It is null after the system recreates the fragment, and onCreate
     * treats that as the signal to close.
     */
    public Function4 listener;
    public Function0 onSaveCallback;

    /**
     * These defaults hold until show overwrites them: an empty name, an empty members list and an
     * empty selection.
     */
    public String name = "";
    public List assignedUserIds = EmptyList.INSTANCE;
    public boolean allowDismiss = true;
    /**
     * User ids of the item's assignees; this is the selection the editor starts from.
     */
    public Set selectedUserIds = EmptyImmutableSet.EMPTY;
    public String targetDate;
    public Long targetTimeSeconds;

    public HomebaseEditItemDialogFragment() {
        super(0);
    }

    public static final void show(FragmentManager fragmentManager, HomebaseItem item, MigColorScheme overrideColorScheme,
            List members, Function0 onSave, Function4 listener, boolean allowDismiss) {
        // The color scheme, the item and the members list are checked before anything is stored.
        IteratorUtil.checkAllNotNull(overrideColorScheme, item, members);
        // Only one sheet with this tag may exist. A second call while one is attached does
        // nothing, and its item and callbacks are dropped.
        if (fragmentManager.findFragmentByTag("HomebaseEditItemDialogFragment") == null) {
            HomebaseEditItemDialogFragment fragment = new HomebaseEditItemDialogFragment();
            fragment.listener = listener;
            fragment.onSaveCallback = onSave;
            String itemName = item.name;
            Preconditions2.checkNotNull(itemName);
            fragment.name = itemName;
            // The members list, not the item's assignees, goes into assignedUserIds; the
            // assignees' ids become selectedUserIds below.
            fragment.assignedUserIds = members;
            fragment.allowDismiss = allowDismiss;
            List assignees = item.assignees;
            // Ids are gathered into a list sized to the assignees and then turned into a set with
            // ListCopier2.toSet.
            AbstractCollection assigneeIds = ListUtils.createSizedList(assignees);
            for (HomebaseMember member : (List<HomebaseMember>) assignees) {
                assigneeIds.add(member.userId);
            }
            Set assigneeIdSet = ListCopier2.toSet(assigneeIds);
            Preconditions2.checkNotNull(assigneeIdSet);
            fragment.selectedUserIds = assigneeIdSet;
            fragment.targetDate = item.targetDate;
            fragment.targetTimeSeconds = item.targetTimeSeconds;
            fragment.overrideColorScheme = overrideColorScheme;
            fragment.showSheet(fragmentManager, "HomebaseEditItemDialogFragment");
        }
    }

    @Override
    public BottomSheetConfig4 createSheetConfig() {
        return BottomSheetConfig3.defaults();
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public Component2 createContent(ComponentContext vl) {
        Preconditions2.checkNotNull(vl);

        FbUserSession fbUserSession = this.fbUserSession;

        MigColorScheme scheme = this.resolveColorScheme();

        String taskName = this.name;

        List assignedUsers = this.assignedUserIds;

        boolean allowDismiss = this.allowDismiss;

        Set selectedUsers = this.selectedUserIds;

        String targetDate = this.targetDate;

        Long targetTimeSeconds = this.targetTimeSeconds;

        CallbackDispatcher t = DrawableFactory.wrapProvider(ServiceLocator7.resolveProvider(this.provider), 57);
        ViewActionDispatchLambda onClose = new ViewActionDispatchLambda(this, 0);
        SwitchFunction onSave = SwitchFunction.of(this, 67);
        CallbackDispatcher2 onDelete = new CallbackDispatcher2(this, 3);
        CallbackDispatcher5 onSecondary = new CallbackDispatcher5(this, 9);
        CallbackDispatcher5 onTertiary = new CallbackDispatcher5(this, 10);
        // The session, scheme, name, members list and selection are checked before the component
        // is filled. Target date and target time are not checked and may be null.
        MessagingUtils2.checkFourNotNull(fbUserSession, scheme, taskName, assignedUsers);
        Preconditions2.checkNotNullValue(selectedUsers);
        EditItemComponent pqc = new EditItemComponent();
        pqc.userSession = fbUserSession;
        pqc.colorScheme = scheme;
        pqc.name = taskName;
        pqc.assignedUserIds = assignedUsers;
        pqc.allowDismiss = allowDismiss;
        pqc.selectedUserIds = selectedUsers;
        pqc.targetDate = targetDate;
        pqc.targetTimeSeconds = targetTimeSeconds;
        pqc.provider = t;
        pqc.onCloseCallback = onClose;
        pqc.onSaveCallback = onSave;
        pqc.onDeleteCallback = onDelete;
        pqc.onSecondaryAction = onSecondary;
        pqc.onTertiaryAction = onTertiary;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return pqc;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The trace span opened here is closed at the end of onCreate, whether or not the sheet is
        // dismissed.
        int traceToken = TraceLogger2.enterSpan(404194276);
        super.onCreate(savedInstanceState);
        // Callbacks are not restored after process death, so close the sheet
        if (savedInstanceState != null && listener == null) {
            dismissSheet();
        }
        TraceLogger2.exitSpan(1551218461, traceToken);
    }
}
