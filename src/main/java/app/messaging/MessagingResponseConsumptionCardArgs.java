/*
 * Launch arguments for a response consumption card, pairing a session context with
 * ContextualTaskParams. Unlike the sibling args, the session kind is read from params instead of
 * being a constant, and equality, hash and text form use the two fields foaUserSession and params.
 */
package app.messaging;

import com.meta.metaai.messaging.contextualtask.model.ContextualTaskParams;

public final class MessagingResponseConsumptionCardArgs extends ArgsBase {
    public ExecutorContext foaUserSession;
    public ContextualTaskParams params;

    /**
     * Forwards its values to ArgsBase; both public fields start null and must be assigned by the
     * caller.
     */
    public MessagingResponseConsumptionCardArgs(ExecutorContext executorContext, Integer sessionKind, int argsParam) {
        super(executorContext, sessionKind, argsParam);
    }

    @Override
    public Integer getSessionKind() {
        // Reads params.status on each call, so the reported kind follows the current params and
        // throws NullPointerException while params is null.
        return this.params.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessagingResponseConsumptionCardArgs)) {
            return false;
        }
        MessagingResponseConsumptionCardArgs messagingResponseConsumptionCardArgs = (MessagingResponseConsumptionCardArgs) other;
        return Preconditions2.areEqual((Object) this.foaUserSession, (Object) messagingResponseConsumptionCardArgs.foaUserSession)
                && Preconditions2.areEqual((Object) this.params, (Object) messagingResponseConsumptionCardArgs.params);
    }

    @Override
    public int hashCode() {
        return CoroutineUtils.hashWith(this.params, CoroutineUtils.hashOf(this.foaUserSession));
    }

    @Override
    public String toString() {
        StringBuilder builder = CollectionFactory.startBuilder(this.foaUserSession, "MessagingResponseConsumptionCardArgs(foaUserSession=");
        return MessagingUtils2.appendWrapped(this.params, ", params=", builder);
    }

    @Override
    public ExecutorContext getFoaUserSession() {
        return foaUserSession;
    }
}
