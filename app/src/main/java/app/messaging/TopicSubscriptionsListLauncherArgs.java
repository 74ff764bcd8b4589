/*
 * Launch arguments for a topic subscriptions list. They hold the session title provider, thread
 * id, flag and entry point, and equality, hashing and string form are built from those four
 * fields. The surface type is always LazyMode.DEFAULT_SURFACE, whatever the constructor passed to
 * the base class.
 */
package app.messaging;

public final class TopicSubscriptionsListLauncherArgs extends ArgsBase {
    public AgentSurface entryPoint;
    public TitleProvider foaUserSession;
    public String threadId;
    public boolean flag;

    @Override
    public final TitleProvider getFoaUserSession() {
        return this.foaUserSession;
    }

    @Override
    public final Integer getSessionKind() {
        return LazyMode.DEFAULT_SURFACE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicSubscriptionsListLauncherArgs)) {
            return false;
        }
        TopicSubscriptionsListLauncherArgs other = (TopicSubscriptionsListLauncherArgs) obj;
        // foaUserSession and threadId use a null-tolerant equality helper, flag compares by value
        // and entryPoint by reference; base-class state is not compared.
        return Preconditions2.areEqual(this.foaUserSession, other.foaUserSession) && Preconditions2.areEqual(this.threadId, other.threadId) && this.flag == other.flag && this.entryPoint == other.entryPoint;
    }

    @Override
    public final int hashCode() {
        // The first two hashes are summed, then multiplied by 31; for example, 2 and 3 give
        // (2+3)*31 = 155 before flag and entryPoint are mixed in.
        int hashCode = (HashHelpers.hashOf(this.foaUserSession) + MiscUtils.hashCodeOrZero(this.threadId)) * 31;
        int combined = BooleanHashHelper.combine(this.flag, hashCode);
        return HashHelpers.mixHash(this.entryPoint, combined);
    }

    @Override
    public final String toString() {
        TitleProvider titleProvider = this.foaUserSession;
        String str = this.threadId;
        boolean z = this.flag;
        // Prints the class name with foaUserSession and threadId, then a pooled separator before
        // the flag, and lets ToStringHelper.finish append entryPoint.
        return ToStringHelper.appendLast(this.entryPoint, ", entryPoint=",
                StringBuilders.withObject(titleProvider, "TopicSubscriptionsListLauncherArgs(foaUserSession=").append(", threadId=").append(str)
                .append(StringPool.get(108)).append(z));
    }

    /**
     * The four subclass fields are not set here and start as null or false.
     */
    public TopicSubscriptionsListLauncherArgs(TitleProvider titleProvider, Integer surfaceType, int flags) {
        super(titleProvider, surfaceType, flags);
    }
}
