/*
 * Three calls sharing an FbUserSession and BottomSheetConfig2: isDone returns a boolean, onDone
 * returns nothing, and onTask builds a Component2 from fragment manager, scope, data source and
 * ThreadSettingsMessageSender.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;

public interface SessionTaskListener {
    boolean isDone(FbUserSession fbUserSession, BottomSheetConfig2 bottomSheetConfig2);

    void onDone(FbUserSession fbUserSession, BottomSheetConfig2 bottomSheetConfig2);

    Component2 onTask(FragmentManager fragmentHost, FbUserSession fbUserSession, ComponentScope componentScope, DataSource2 dataSource2, ThreadSettingsMessageSender threadSettingsMessageSender, BottomSheetConfig2 bottomSheetConfig2);
}
