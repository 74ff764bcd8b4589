/*
 * Each result callback fills slots 0 to 3 of a new AnimationEventBuilder with a status string and
 * its payload. The shared dispatch step then empties slots 4 and 5, builds the snapshot and passes
 * it, together with the stored environment and callback, to GarvoriaStateHandler.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

/**
 * Converts result-listener callbacks into animation events and passes each one to
 * GarvoriaStateHandler, using the environment and callback given at construction.
 */
public final class GarvoriaDispatchCallback implements GarvoriaResultListener {

    public final FragmentManager fragmentHost;
    public final GarvoriaCallback callback;
    public final BkGarvoriaEnvironment environment;

    public GarvoriaDispatchCallback(FragmentManager fragmentHost, BkGarvoriaEnvironment env, GarvoriaCallback callback) {
        this.fragmentHost = fragmentHost;
        this.callback = callback;
        this.environment = env;
    }

    /**
     * Static, so every callback shares one finishing step. It expects a builder whose caller has
     * already set slots 0 to 3, and it sends each event to the same callback given at
     * construction.
     */
    public static void dispatch(GarvoriaDispatchCallback self, AnimationEventBuilder builder) {
        // Argument slots 4 and 5 are always sent empty.
        builder.set(null, 4);
        builder.set(null, 5);
        AnimationEventSnapshot event = builder.build();
        GarvoriaCallback callback = self.callback;
        GarvoriaStateHandler.handle(self.environment, event, callback);
    }

    @Override
    public void onFailure() {
        AnimationEventBuilder builder = ProviderHelpers.newAnimationEventBuilder();
        // Failure and error produce the same event: the status "failure" in slot 0 and nothing in
        // slots 1 to 3.
        builder.set("failure", 0);
        builder.set(null, 1);
        builder.set(null, 2);
        builder.set(null, 3);
        dispatch(this, builder);
    }

    @Override
    public void onError() {
        AnimationEventBuilder builder = ProviderHelpers.newAnimationEventBuilder();
        builder.set("failure", 0);
        builder.set(null, 1);
        builder.set(null, 2);
        builder.set(null, 3);
        dispatch(this, builder);
    }

    @Override
    public void onSuccess(String threadFbid, String mailboxId) {
        // The boolean from RuntimeHelpers.evaluate is never stored as a value. It only picks which
        // slot, 1 or 0, is set to null.
        boolean isBlockedThread = RuntimeHelpers.evaluate(threadFbid, mailboxId);
        // The messaging context is fetched from ServiceLocator on every success, because its
        // config is needed to parse the mailbox id below.
        MessagingContext messagingContext = (MessagingContext) ServiceLocator.getInstance(132495);
        AnimationEventBuilder builder = ProviderHelpers.newAnimationEventBuilder();
        builder.set("success", 0);
        builder.set(null, isBlockedThread ? 1 : 0);
        builder.set(threadFbid, 2);
        // Slot 2 holds the raw thread id. Slot 3 holds the value of the thread key parsed from the
        // mailbox id with that config.
        builder.set(ThreadKeyParser.parse(mailboxId, messagingContext.config, null).value, 3);

        dispatch(this, builder);
    }
}
