/*
 * Routes a toggle change to one of four actions chosen by caseId, casting target to the matching
 * type. The actions are: launch a dial-window task carrying the new value, start a list save, run
 * a list-save task, or store the value in a DeviceTimeState clock.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListSaver;

public final class QuicksnapToggleListener implements ToggleListener4 {
    public final int caseId;
    public final Object target;

    public QuicksnapToggleListener(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void onToggled(boolean z) {
        switch (this.caseId) {
            case 0:
                DialWindowState dialWindowState = (DialWindowState) this.target;
                CoroutineLauncher2.launch(new ListenerTask(dialWindowState, null, 1, z), dialWindowState.pending);
                return;
            case 1:
                // Turning off does nothing. Turning on saves only when flag is not set or the
                // process lifecycle reports foreground.
                if (z) {
                    MsgrQuicksnapListSaver msgrQuicksnapListSaver = (MsgrQuicksnapListSaver) this.target;
                    if (!RuntimeHelpers.isSet(msgrQuicksnapListSaver.flag) || CardUpdater.isForeground(ViewUtils2.getProcessLifecycle())) {
                        CoroutineLauncher2.launch(new SaveTask(msgrQuicksnapListSaver, null, 32), msgrQuicksnapListSaver.scope);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // Only an on toggle runs the task.
                if (z) {
                    ListSaveContext listSaveContext = (ListSaveContext) this.target;
                    TaskRunner5.run(listSaveContext, null, listSaveContext.taskKey, 25);
                    return;
                }
                return;
            default:
                ((DeviceTimeState) this.target).clock.setValue(ValueFactory.fromBoolean(z));
                return;
        }
    }
}
