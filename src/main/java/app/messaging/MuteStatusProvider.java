/*
 * Marks a muted thread. It parses the thread's notification setting value, and when the resulting
 * NotificationSetting is not enabled it returns the shared EmptyResult5 marker under
 * EmptyResult5.TAG.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.NotificationSetting;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class MuteStatusProvider implements ComponentFactory13 {
    public static final MuteStatusProvider INSTANCE = new MuteStatusProvider(0);

    public MuteStatusProvider() {
    }

    @Override
    public ValueHolder24 create(
            Context context,
            FbUserSession session,
            StringListProvider dap,
            ThreadInfo2 threadInfo,
            Capabilities capabilities) {
        Preconditions2.checkParameterIsNotNull(threadInfo);
        // An enabled setting yields null. The marker holds no data, so callers learn the mute
        // state only from whether a value came back.
        if (NotificationSetting.fromValue(SettingsParser.parse(threadInfo.getNotificationSettingValue())).isEnabled()) {
            return null;
        }
        return EmptyResult5.INSTANCE;
    }

    @Override
    public ColorKey getComponent() {
        return EmptyResult5.TAG;
    }

    public MuteStatusProvider(int i) {
    }
}
