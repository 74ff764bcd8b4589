/*
 * Scrolls the add-group-member list by the invited-member count when run.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

public final class OmnipickerAddGroupMemberScrollRunnable implements Runnable {

    public static final String __redex_internal_original_name = "OmnipickerAddGroupMemberFragment$scrollRunnable$1";
    public final OmnipickerViewModel this$0;

    public OmnipickerAddGroupMemberScrollRunnable(OmnipickerViewModel viewModel) {
        this.this$0 = viewModel;
    }

    /**
     * Does nothing once the RecyclerView reference is gone. Otherwise it passes the invited-member
     * count to smoothScrollToPosition.
     */
    public final void run() {
        RecyclerView recyclerView = this.this$0.invisibleDataSource.get();
        if (recyclerView != null) {
            OmnipickerAddMemberData omnipickerAddMemberData = this.this$0.omnipickerAddMemberData;
            // A live view with the member data missing is an error and throws, unlike a missing
            // view, which is ignored.
            if (omnipickerAddMemberData != null) {
                // Example: with 3 invited members the list smooth-scrolls to position 3.
                recyclerView.smoothScrollToPosition(omnipickerAddMemberData.invitedMembers.size());
                return;
            } else {
                Checks.throwUninitialized("omnipickerAddMemberData");
                throw ExceptionFactory.createAndThrow();
            }
        }
    }
}
