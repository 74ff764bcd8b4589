/*
 * Launch arguments for a THREAD_PROMPT sheet: a session context, the prompt sheet's app surface,
 * message and prompt text, thread type, a dark-mode flag, a creation session id, a ListProvider3
 * for the sheet's messages and a one-argument callback for composer taps. The constructor only
 * forwards to ArgsBase, so the nine public fields are set by the caller. equals and hashCode cover
 * all nine in declaration order.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class ThreadPromptSheetArgs extends ArgsBase {
    public ExecutorContext foaUserSession;
    /**
     * Boxed Integer; the hash and the text form pass it through AppTypeUtils rather than using the
     * raw value.
     */
    public Integer metaAiPromptSheetAppSurface;
    public String message;
    public String threadType;
    public boolean isDarkModeForced;
    public String creationSessionId;
    public String prompt;
    public ListProvider3 promptSheetMessagesHelper;
    public Function1 onComposerTapped;

    public ThreadPromptSheetArgs(ExecutorContext executorContext, Integer sessionKind, int argsParam) {
        super(executorContext, sessionKind, argsParam);
    }

    @Override
    public Integer getSessionKind() {
        return LazyMode.THREAD_PROMPT;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadPromptSheetArgs)) {
            return false;
        }
        ThreadPromptSheetArgs threadPromptSheetArgs = (ThreadPromptSheetArgs) other;
        return Preconditions2.areEqual((Object) this.foaUserSession, (Object) threadPromptSheetArgs.foaUserSession)
                && this.metaAiPromptSheetAppSurface == threadPromptSheetArgs.metaAiPromptSheetAppSurface
                && Preconditions2.areEqual((Object) this.message, (Object) threadPromptSheetArgs.message)
                && Preconditions2.areEqual((Object) this.threadType, (Object) threadPromptSheetArgs.threadType)
                && this.isDarkModeForced == threadPromptSheetArgs.isDarkModeForced
                && Preconditions2.areEqual((Object) this.creationSessionId, (Object) threadPromptSheetArgs.creationSessionId)
                && Preconditions2.areEqual((Object) this.prompt, (Object) threadPromptSheetArgs.prompt)
                && Preconditions2.areEqual((Object) this.promptSheetMessagesHelper, (Object) threadPromptSheetArgs.promptSheetMessagesHelper)
                && Preconditions2.areEqual(this.onComposerTapped, threadPromptSheetArgs.onComposerTapped);
    }

    @Override
    public int hashCode() {
        // Inside out: the session hash plus the surface's hash, times 31, seeds the value;
        // message, threadType, isDarkModeForced, creationSessionId and prompt are folded in;
        // BooleanHashHelper.defaultHash() is added and the sum multiplied by 31; the messages
        // helper is folded in and the callback's hash is added last.
        return StringFormatter3.hashOf(this.onComposerTapped)
                + StringFormatter3.hashWith(
                this.promptSheetMessagesHelper,
                (BooleanHashHelper.defaultHash() + StringFormatter3.hashWithString(this.prompt,
                        StringFormatter3.hashWithString(this.creationSessionId,
                                BooleanHashHelper.hashBooleanWith(this.isDarkModeForced,
                                        StringFormatter3.hashWithString(this.threadType,
                                                StringFormatter3.hashWithString(this.message,
                                                        (CoroutineUtils.hashOf(this.foaUserSession)
                                                                + AppTypeUtils.appTypeHashCode(this.metaAiPromptSheetAppSurface)) * 31)))))) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = CollectionFactory.startBuilder(this.foaUserSession, "ThreadPromptSheetArgs(foaUserSession=");
        builder.append(", metaAiPromptSheetAppSurface=");
        builder.append(AppTypeUtils.appTypeName(this.metaAiPromptSheetAppSurface));
        // message goes through AppHelpers.appendIdentifier and isDarkModeForced through
        // AppHelpers.appendIsE2EE, not through labels appended here.
        AppHelpers.appendIdentifier(builder, this.message);
        builder.append(", threadType=");
        builder.append(this.threadType);
        AppHelpers.appendIsE2EE(builder, this.isDarkModeForced);
        // Appends creationSessionId and prompt together in one helper call.
        MetaAiUtils.appendLabeledPair(", creationSessionId=", this.creationSessionId, this.prompt, builder);
        // The builder chain in the last argument is evaluated before appendWrapped runs, so the
        // messages helper is written before onComposerTapped, which comes last.
        return MessagingUtils2.appendWrapped(this.onComposerTapped, ", onComposerTapped=",
                builder.append(", isDarkModeForced=").append(false).append(", metaAIPromptSheetMessagesHelper=")
                .append(this.promptSheetMessagesHelper));
    }

    @Override
    public ExecutorContext getFoaUserSession() {
        return foaUserSession;
    }
}
