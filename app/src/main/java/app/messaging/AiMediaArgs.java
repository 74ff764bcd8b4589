/*
 * Launch arguments for an AI_MEDIA session, pairing a session context (foaUserSession) with prompt
 * parameters. The constructor only forwards its values to ArgsBase, so both public fields start
 * null until callers assign them. equals, hashCode and toString all work over the same two fields,
 * and getSessionKind reports AI_MEDIA whatever kind reached the base.
 */
package app.messaging;

public final class AiMediaArgs extends ArgsBase {
    public PromptParams2 params;
    public ExecutorContext foaUserSession;

    public AiMediaArgs(ExecutorContext executorContext, Integer sessionKind, int argsParam) {
        super(executorContext, sessionKind, argsParam);
    }

    @Override
    public Integer getSessionKind() {
        return LazyMode.AI_MEDIA;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AiMediaArgs)) {
            return false;
        }
        AiMediaArgs aiMediaArgs = (AiMediaArgs) other;
        return Preconditions2.areEqual((Object) this.foaUserSession, (Object) aiMediaArgs.foaUserSession)
                && Preconditions2.areEqual((Object) this.params, (Object) aiMediaArgs.params);
    }

    @Override
    public int hashCode() {
        // foaUserSession seeds the hash and params is folded in after it, mirroring the two fields
        // equals checks.
        return CoroutineUtils.hashWith(this.params, CoroutineUtils.hashOf(this.foaUserSession));
    }

    @Override
    public String toString() {
        StringBuilder builder = CollectionFactory.startBuilder(this.foaUserSession, "AiMediaArgs(foaUserSession=");
        return MessagingUtils2.appendWrapped(this.params, ", params=", builder);
    }

    @Override
    public ExecutorContext getFoaUserSession() {
        return foaUserSession;
    }
}
