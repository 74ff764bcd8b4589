/*
 * Handles clicks in the Montage list activity by opening the thread and then notifying the
 * activity. A dismissal finishes the activity.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.list.MontageListActivity;

public final class MontageListThreadOpener implements ThreadOpenListener {

    public final MontageListActivity activity;

    public MontageListThreadOpener(MontageListActivity montageListActivity){
        this.activity = montageListActivity;
    }

    @Override
    public void onThreadClicked(ThreadKey threadKey){
        MontageListActivity montageListActivity = activity;
        ThreadViewOpenHelper m = montageListActivity.threadViewOpenHelper;
        // A missing helper is reported by its field name and an exception is thrown, so the click
        // is not dropped silently.
        if (m == null) {
            Preconditions2.failNullField("threadViewOpenHelper");
            throw ExceptionFactory.createAndThrow();
        }
        m.openThread(montageListActivity.getOpenContext(), threadKey, "messenger_montage_list");
        // Called only after openThread has returned.
        MontageListActivity.onThreadOpened(montageListActivity);
    }

    @Override
    public void onDismissed(){
        activity.finish();
    }
}
