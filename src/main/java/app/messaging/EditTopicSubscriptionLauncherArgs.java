/*
 * Launch arguments for an EDIT_TOPIC session: a session context plus the topic's id, title and
 * emoji, an isE2ee flag, an AgentSurface entry point and a subscription id. The constructor only
 * forwards to ArgsBase, leaving the public fields for the caller. All seven fields take part in
 * equals, hashCode and toString in the same order, with topicEmoji last.
 */
package app.messaging;

public final class EditTopicSubscriptionLauncherArgs extends ArgsBase {
    public ExecutorContext foaUserSession;
    public String topicId;
    public boolean isE2ee;
    public AgentSurface entryPoint;
    public String subscriptionId;
    public String topicTitle;
    public String topicEmoji;

    public EditTopicSubscriptionLauncherArgs(ExecutorContext executorContext, Integer sessionKind, int argsParam) {
        super(executorContext, sessionKind, argsParam);
    }

    @Override
    public Integer getSessionKind() {
        return LazyMode.EDIT_TOPIC;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditTopicSubscriptionLauncherArgs)) {
            return false;
        }
        EditTopicSubscriptionLauncherArgs editTopicSubscriptionLauncherArgs = (EditTopicSubscriptionLauncherArgs) other;
        return Preconditions2.areEqual((Object) this.foaUserSession, (Object) editTopicSubscriptionLauncherArgs.foaUserSession)
                && Preconditions2.areEqual(this.topicId, editTopicSubscriptionLauncherArgs.topicId)
                && this.isE2ee == editTopicSubscriptionLauncherArgs.isE2ee
                && this.entryPoint == editTopicSubscriptionLauncherArgs.entryPoint
                && Preconditions2.areEqual(this.subscriptionId, editTopicSubscriptionLauncherArgs.subscriptionId)
                && Preconditions2.areEqual(this.topicTitle, editTopicSubscriptionLauncherArgs.topicTitle)
                && Preconditions2.areEqual(this.topicEmoji, editTopicSubscriptionLauncherArgs.topicEmoji);
    }

    @Override
    public int hashCode() {
        // Traced inside out: the session seeds the hash, then topicId, isE2ee and entryPoint are
        // folded in; subscriptionId's hash is added and the sum multiplied by 31; topicTitle's
        // hash is added and multiplied by 31 again; topicEmoji's hash is added last.
        return MessagingHelpers2.safeHash(this.topicEmoji) + (MiscUtils.hashCodeOrZero(this.topicTitle) + (MiscUtils.hashCodeOrZero(this.subscriptionId) + StringFormatter3.hashWith(this.entryPoint, BooleanHashHelper.hashBooleanWith(this.isE2ee, StringFormatter3.hashWithString(this.topicId, CoroutineUtils.hashOf(this.foaUserSession))))) * 31) * 31;
    }

    @Override
    public String toString() {
        StringBuilder builder = CollectionFactory.startBuilder(this.foaUserSession, "EditTopicSubscriptionLauncherArgs(foaUserSession=");
        // topicId is written through AppHelpers.appendIdentifier rather than with a label appended
        // here.
        AppHelpers.appendIdentifier(builder, this.topicId);
        // The builder chain is evaluated as the third argument before appendPair runs, so
        // topicEmoji is written after every other field.
        return MiscUtils.appendPair(", topicEmoji=", this.topicEmoji,
                builder.append(", isE2ee=").append(this.isE2ee).append(", entryPoint=").append(this.entryPoint)
                .append(", subscriptionId=").append(this.subscriptionId).append(", topicTitle=").append(this.topicTitle));
    }

    @Override
    public ExecutorContext getFoaUserSession() {
        return foaUserSession;
    }
}
