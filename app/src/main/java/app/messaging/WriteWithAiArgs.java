/*
 * Launch arguments for a WRITE_WITH_AI session holding a session context and WriteWithAiParams.
 * The protected constructor hands ArgsBase a null context, a null kind and 0, and both fields
 * start null until assigned.
 */
package app.messaging;

public final class WriteWithAiArgs extends ArgsBase {
    public ExecutorContext foaUserSession;
    public WriteWithAiParams params;

    protected WriteWithAiArgs() {
        super((ExecutorContext) null, (Integer) null, 0);
    }

    @Override
    public Integer getSessionKind() {
        return LazyMode.WRITE_WITH_AI;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WriteWithAiArgs)) {
            return false;
        }
        WriteWithAiArgs writeWithAIArgs = (WriteWithAiArgs) other;
        // foaUserSession.equals is called directly, so comparing throws NullPointerException while
        // this object's session is still null; the result also requires
        // Preconditions2.isEqualSupported() to be true.
        return this.foaUserSession.equals(writeWithAIArgs.foaUserSession) && this.params.equals(writeWithAIArgs.params) && Preconditions2.isEqualSupported();
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares: session first, then params.
        return StringFormatter3.hashWith(this.params, CoroutineUtils.hashOf(this.foaUserSession));
    }

    @Override
    public ExecutorContext getFoaUserSession() {
        return this.foaUserSession;
    }

    @Override
    public String toString() {
        StringBuilder builder = CollectionFactory.startBuilder(this.foaUserSession, "WriteWithAIArgs(foaUserSession=").append(", params=").append(this.params);
        // Ends the text with a null value under a label taken from the string table.
        return MessagingUtils2.appendWrapped((Object) null, StringTable.lookupString(33), builder);
    }
}
