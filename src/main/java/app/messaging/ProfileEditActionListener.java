/*
 * Profile action listener in which only two actions do anything. Changing the cover photo writes a
 * log line. Editing the username logs through a located service, then launches the edit username
 * activity with the handler's context and provider. Block, restrict and report are no-ops.
 */
package app.messaging;

import android.content.Context;

import com.facebook.messaging.friending.immersiveprofilev2.actionhandler.handler.ImmersiveProfileV2ActionHandler;
import com.facebook.messaging.users.username.EditUsernameActivity;

public final class ProfileEditActionListener implements Navigator {


    public final ImmersiveProfileV2ActionHandler handler;

    public ProfileEditActionListener(ImmersiveProfileV2ActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onBlock() {
    }

    @Override
    public final void onChangeCoverPhoto() {
        Logger4.log(
                "ImmersiveProfileV2ActionHandler",
                "Change cover photo tapped, but no user cover-photo edit flow exists yet");
    }

    @Override
    public final void onEditUsername() {
        ImmersiveProfileV2ActionHandler handler = this.handler;
        ((UsernameEditLogger) ServiceLocator5.getService(213099)).log();
        // Logging happens before the launch, so it is recorded even if launching the intent
        // throws.
        Context context = handler.context;
        MessengerUtils.launchIntent(
                context,
                EditUsernameActivity.createIntent(context, LazyMode.DEFAULT),
                handler.provider);
    }

    @Override
    public final void onRestrictUser() {
    }

    @Override
    public final void onReport() {
    }
}
