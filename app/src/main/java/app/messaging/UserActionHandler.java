/*
 * Reacts to a picked user by building an event snapshot that carries only that user's id, then
 * launching the stored Garvoria screen query with the saved context and callback. Each selection uses
 * a fresh builder, so no state carries over between calls.
 */
package app.messaging;

import com.facebook.user.model.User;

public final class UserActionHandler implements UserSelectionListener3 {
    public final GarvoriaScreenQuery screenQuery;
    public final CallbackFunction1 callback;
    public final GarvoriaContext context;

    public UserActionHandler(GarvoriaContext context, GarvoriaScreenQuery screenQuery, CallbackFunction1 callback) {
        this.screenQuery = screenQuery;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onUserSelected(User user) {
        GarvoriaScreenQuery screenQuery = this.screenQuery;
        CallbackFunction1 callback = this.callback;
        AnimationEventBuilder builder = new AnimationEventBuilder();
        builder.add(user.id);
        AnimationEventSnapshot args = builder.build();
        UserActionLauncher.launch(screenQuery, this.context, args, callback);
    }
}
