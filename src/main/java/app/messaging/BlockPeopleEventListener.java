/*
 * Hides the soft keyboard of the block-people picker activity on each picker event. For a thread
 * item, it then starts the block-user flow for that item's user. The presenter's host is cast to
 * BlockPeoplePickerActivityV2, so this listener needs that activity as its host. The flow runs
 * through the blocking services launcher. Its result handler carries the session, entry point,
 * fragment scope, flow host, block source and user.
 */
package app.messaging;

import android.view.inputmethod.InputMethodManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.wellbeing.selfremediation.globalblock.redesign.BlockPeoplePickerActivityV2;
import com.facebook.user.model.User;

public final class BlockPeopleEventListener implements ItemEventListener {
    public final BlockPeoplePickerPresenter presenter;

    public BlockPeopleEventListener(BlockPeoplePickerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(ItemKind2 event) {
        PickerHost pickerHost;
        pickerHost = this.presenter.host;
        BlockPeoplePickerActivityV2 blockPeoplePickerActivityV2 = (BlockPeoplePickerActivityV2) pickerHost;
        LithoView lithoView = blockPeoplePickerActivityV2.lithoView;
        // The keyboard is hidden for every event, not only for thread items, but only once the
        // activity has its LithoView. If the input manager is unset at that point, the call
        // throws.
        if (lithoView != null) {
            InputMethodManager inputMethodManager = blockPeoplePickerActivityV2.inputMethodManager;
            if (inputMethodManager == null) {
                Preconditions2.throwUninitializedProperty("inputMethodManager");
                throw ExceptionFactory.createAndThrow();
            }
            KeyboardUtils.hideSoftInput(lithoView, inputMethodManager);
        }
        if (event instanceof ThreadItem) {
            User user = ((ThreadItem) event).user;
            // A thread item without a user fails here, before any flow starts.
            Preconditions2.checkNotNullResult(user);
            EntryPoint3 entryPoint = EntryPoint3.DEFAULT;
            BlockSource blockSource = BlockSource.BLOCKED_PEOPLE;
            ServiceLocator5.getInstance(231830);
            BlockFlowHost flowHost = new BlockFlowHost(blockPeoplePickerActivityV2);
            FbUserSession session = blockPeoplePickerActivityV2.getUserSession();
            ContactPickerFragment contactPicker = blockPeoplePickerActivityV2.contactPicker;
            // The contact picker fragment must exist, because its scope is handed to the result
            // handler.
            if (contactPicker == null) {
                throw CollectionFactory.throwNullIllegalState();
            }
            FragmentScope scope = FragmentScopes.of(contactPicker);
            Preconditions2.checkNotNull(session);
            BlockingServices.blockUserLauncher()
                    .forUser(flowHost.context, session, user.userKey)
                    .launch(new BlockUserResultHandler(0, null, session, entryPoint, null, scope, flowHost, blockSource, user));
        }
    }
}
