/*
 * Runs a Garvoria callback that native code was handed for a screen: in an environment made of
 * the context the screen renders in and the screen's query as its bindings, with the snapshot of
 * arguments as its one argument.
 */
package app.messaging;

public final class UserActionLauncher {
    private UserActionLauncher() {
    }

    public static Object launch(GarvoriaScreenQuery query, GarvoriaContext context, AnimationEventSnapshot args, CallbackFunction1 callback) {
        BkGarvoriaEnvironment environment = new BkGarvoriaEnvironment();
        environment.garvoriaContext = context;
        environment.bindings = query;
        return GarvoriaStateHandler.dispatch(environment, args, callback);
    }
}
