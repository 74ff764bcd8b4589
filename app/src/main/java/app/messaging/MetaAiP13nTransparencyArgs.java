/*
 * Launch arguments for a META_AI_P13N session: a session context, a MemoryEntry, a response id and
 * a no-argument callback for editing memory. The constructor just forwards to ArgsBase and leaves
 * all four public fields null for the caller to set. equals, hashCode and toString walk the same
 * four fields in one order: foaUserSession, content, responseId, onEditMemoryClicked.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class MetaAiP13nTransparencyArgs extends ArgsBase {
    public ExecutorContext foaUserSession;
    public MemoryEntry content;
    public String responseId;
    public Function0 onEditMemoryClicked;

    public MetaAiP13nTransparencyArgs(ExecutorContext executorContext, Integer sessionKind, int argsParam) {
        super(executorContext, sessionKind, argsParam);
    }

    @Override
    public Integer getSessionKind() {
        return LazyMode.META_AI_P13N;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MetaAiP13nTransparencyArgs)) {
            return false;
        }
        MetaAiP13nTransparencyArgs metaAiP13nTransparencyArgs = (MetaAiP13nTransparencyArgs) other;
        // The callback is part of equality, so two args with the same data but unequal function
        // objects compare unequal.
        return Preconditions2.areEqual((Object) this.foaUserSession, (Object) metaAiP13nTransparencyArgs.foaUserSession)
                && Preconditions2.areEqual((Object) this.content, (Object) metaAiP13nTransparencyArgs.content)
                && Preconditions2.areEqual((Object) this.responseId, (Object) metaAiP13nTransparencyArgs.responseId)
                && Preconditions2.areEqual(this.onEditMemoryClicked, metaAiP13nTransparencyArgs.onEditMemoryClicked);
    }

    @Override
    public int hashCode() {
        // Read from the inside out: the session's hash seeds the value, then content, responseId
        // and the callback are folded in one at a time.
        return CoroutineUtils.hashWith(
                this.onEditMemoryClicked,
                StringFormatter3.hashWithString(this.responseId,
                        StringFormatter3.hashWith(this.content, CoroutineUtils.hashOf(this.foaUserSession))));
    }

    @Override
    public String toString() {
        // The label is spelled MetaAIP13nTransparencyArgs, not matching the class name's casing.
        StringBuilder builder = CollectionFactory.startBuilder(this.foaUserSession, "MetaAIP13nTransparencyArgs(foaUserSession=");
        builder = builder.append(", content=").append(this.content).append(", responseId=").append(this.responseId);
        return MessagingUtils2.appendWrapped(this.onEditMemoryClicked, ", onEditMemoryClicked=", builder);
    }

    @Override
    public ExecutorContext getFoaUserSession() {
        return foaUserSession;
    }
}
