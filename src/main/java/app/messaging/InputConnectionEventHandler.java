/*
 * Tracks whether the composer is editing an existing message, and forwards committed
 * input-connection content to InputConnectionActions.commitContent. editingFlag is the shared
 * state: set-edit events store a flag value in it, exit-edit events reset it to false, and commit
 * events receive the holder along with the editor, the edit state and allowCommit. Composer
 * initialization is accepted and ignored; any other name throws.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.composer.inputconnection.event.CommitContentComposerEvent;

public final class InputConnectionEventHandler extends AbstractThreadEventHandler {
    public final boolean allowCommit;
    public final CameraController editState;
    public final FbUserSession userSession;
    public final MessageEditor messageEditor;
    public final ValueHolder editingFlag;
    public final ComposerController composer;
    public final StyleTypeSource params;

    public InputConnectionEventHandler(ComposerController composer, StyleTypeSource styleTypeSource) {
        NullChecks.checkParameterNotNull(composer, 0);
        this.composer = composer;
        this.params = styleTypeSource;
        this.userSession = styleTypeSource.userSession;
        this.editState = styleTypeSource.editState;
        this.messageEditor = styleTypeSource.messageEditor;
        // allowCommit is resolved once from the holder's flag, with true as the second argument,
        // and is final afterwards.
        this.allowCommit = RuntimeHelpers.resolveFlag(styleTypeSource.flag, true);
        this.editingFlag = ValueHolder.create(false);
        this.editingFlag.value = false;
    }

    @Override
    public String getName() {
        return "InputConnectionPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent composerEvent, String str) {
        // The boolean from checkBoth is computed for every event but is used only in the set-edit
        // case, where it becomes the stored editing value.
        boolean z = RuntimeHelpers.checkBoth(composerEvent, str);
        switch (str) {
            case "com.facebook.xapp.messaging.composer.inputconnection.event.CommitContentComposerEvent":
                InputConnectionActions.commitContent(this.userSession, this.messageEditor, this.editState, this.composer, (CommitContentComposerEvent) composerEvent, this.editingFlag, this.allowCommit);
                return;
            case "com.facebook.xapp.messaging.composer.controller.apistax.ComposerInitializedEvent":
                return;
            case "com.facebook.xapp.messaging.composer.edit.event.SetMessageEditEvent":
                ValueHolder setEditHolder = this.editingFlag;
                NullChecks.checkNotNull(setEditHolder);
                ValueHolder.setFlag(setEditHolder, z);
                return;
            case "com.facebook.xapp.messaging.composer.edit.event.ExitMessageEditEvent":
                ValueHolder exitEditHolder = this.editingFlag;
                NullChecks.checkParameterNotNull(exitEditHolder, 0);
                // Exiting edit mode always stores false, whatever the event contains.
                ValueHolder.setFlag(exitEditHolder, false);
                return;
            default:
                throw EventErrors.internalEventError(str);
        }
    }
}
