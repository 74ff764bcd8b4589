/*
 * Launch arguments for a DETERMINISTIC_THREAD session: a session context, label and message text,
 * the prompt sheet's app surface, a title, thread type and flag, a message list, an entry point
 * and two session ids. The constructor only forwards to ArgsBase, so every public field starts at
 * null or false and is set by the caller. equals, hashCode and toString each cover all eleven
 * fields in one shared order, which differs from the declaration order: messagesList and
 * entrypoint come before creationSessionId, and bottomSheetSessionId is last.
 */
package app.messaging;

import java.util.List;

/**
 * Args for the deterministic thread ask Meta AI action
 */
public final class DeterministicThreadAskMetaAiArgs extends ArgsBase {

    public ExecutorContext foaUserSession;
    public String label;
    public String message;
    /**
     * Boxed Integer; hashCode and toString pass it through AppTypeUtils instead of using it raw.
     */
    public Integer metaAiPromptSheetAppSurface;

    public String title;
    public String threadType;
    public boolean isFlagged;
    public String creationSessionId;
    /**
     * Raw List, so this class fixes no element type.
     */
    public List messagesList;
    public String bottomSheetSessionId;
    /**
     * Boxed Integer that toString turns into a name with EntryPointNames.nameOf, printing null
     * when it is absent.
     */
    public Integer entrypoint;

    public DeterministicThreadAskMetaAiArgs(ExecutorContext executorContext, Integer sessionKind, int argsParam) {
        super(executorContext, sessionKind, argsParam);
    }

    @Override
    public Integer getSessionKind() {
        return LazyMode.DETERMINISTIC_THREAD;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeterministicThreadAskMetaAiArgs)) {
            return false;
        }
        DeterministicThreadAskMetaAiArgs otherArgs = (DeterministicThreadAskMetaAiArgs) other;
        return Preconditions2.areEqual((Object) this.foaUserSession, (Object) otherArgs.foaUserSession)
                && Preconditions2.areEqual((Object) this.label, (Object) otherArgs.label)
                && Preconditions2.areEqual((Object) this.message, (Object) otherArgs.message)
                && this.metaAiPromptSheetAppSurface == otherArgs.metaAiPromptSheetAppSurface
                && Preconditions2.areEqual((Object) this.title, (Object) otherArgs.title)
                && Preconditions2.areEqual((Object) this.threadType, (Object) otherArgs.threadType)
                && this.isFlagged == otherArgs.isFlagged
                && Preconditions2.areEqual((Object) this.messagesList, (Object) otherArgs.messagesList)
                && this.entrypoint == otherArgs.entrypoint
                && Preconditions2.areEqual((Object) this.creationSessionId, (Object) otherArgs.creationSessionId)
                && Preconditions2.areEqual((Object) this.bottomSheetSessionId, (Object) otherArgs.bottomSheetSessionId);
    }

    @Override
    public int hashCode() {
        // Built from the inside out: the session hash seeds the value; label and message are
        // folded in, the app surface's hash is added and the sum multiplied by 31; title,
        // threadType and isFlagged follow; the messagesList hash is added and the sum multiplied
        // by 31; MetaAiUtils.hashCombine then mixes in entrypoint with its name; creationSessionId
        // and finally bottomSheetSessionId complete it.
        return MessagingHelpers2.safeHashWith(
                this.bottomSheetSessionId,
                StringFormatter3.hashWithString(
                        this.creationSessionId,
                        MetaAiUtils.hashCombine(
                                this.entrypoint,
                                EntryPointNames.nameOf(this.entrypoint),
                                (BooleanHashHelper.hashBooleanWith(
                                        this.isFlagged,
                                        StringFormatter3.hashWithString(
                                                this.threadType,
                                                StringFormatter3.hashWithString(
                                                        this.title,
                                                        (StringFormatter3.hashWithString(
                                                                this.message,
                                                                StringFormatter3.hashWithString(this.label, CoroutineUtils.hashOf(this.foaUserSession)))
                                                                + AppTypeUtils.appTypeHashCode(this.metaAiPromptSheetAppSurface)) * 31
                                                )
                                        )
                                ) + StringFormatter3.hashOf(this.messagesList)) * 31
                        )
                )
        );
    }

    @Override
    public String toString() {
        StringBuilder builder = CollectionFactory.startBuilder(this.foaUserSession, "DeterministicThreadAskMetaAiArgs(foaUserSession=");
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", metaAiPromptSheetAppSurface=");
        // The surface is printed through AppTypeUtils.appTypeName rather than as its raw number.
        builder.append(AppTypeUtils.appTypeName(this.metaAiPromptSheetAppSurface));
        // title here, and isFlagged below, go through AppHelpers helpers instead of labels
        // appended in this method.
        AppHelpers.appendIdentifier(builder, this.title);
        builder.append(", threadType=");
        builder.append(this.threadType);
        AppHelpers.appendIsE2EE(builder, this.isFlagged);
        Integer entrypoint = this.entrypoint;
        // Java evaluates the builder chain passed as the third argument before appendPair runs, so
        // messagesList, entrypoint and creationSessionId are written first and
        // bottomSheetSessionId lands last.
        return MiscUtils.appendPair(", bottomSheetSessionId=", this.bottomSheetSessionId,
                builder.append(", messagesList=").append(this.messagesList).append(", entrypoint=")
                .append(entrypoint != null ? EntryPointNames.nameOf(entrypoint) : "null")
                .append(", creationSessionId=").append(this.creationSessionId));
    }

    @Override
    public ExecutorContext getFoaUserSession() {
        return foaUserSession;
    }
}
