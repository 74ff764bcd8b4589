/*
 * Presents one ThreadKeyResolver factory method as a Kotlin function reference, with kind choosing
 * the method. Equality and hashing go through the built reference, so two adapters match when they
 * name the same method on the same resolver, even if their kinds differ.
 */
package app.messaging;

import kotlin.Function;
import com.facebook.messaging.modularsync.models.threadsummary.ThreadKeyResolver;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ThreadKeyFunctionAdapter implements FunctionAdapter2, kotlin.jvm.internal.FunctionAdapter {
    /**
     * Chooses the factory method in getFunctionDelegate. Several kinds share one method, and any
     * kind without its own case gets createGroupThreadKey.
     */
    public final int kind;
    /**
     * Bound receiver of the reference. It is typed as Object, but the only constructor sets it
     * from a ThreadKeyResolver.
     */
    public final Object resolver;

    /**
     * There is no range check, so an unknown value silently selects the default method.
     */
    public ThreadKeyFunctionAdapter(ThreadKeyResolver threadKeyResolver, int i) {
        this.kind = i;
        this.resolver = threadKeyResolver;
    }

    @Override
    public final boolean equals(Object obj) {
        // The other object must implement both adapter interfaces before the delegates are
        // compared. Kotlin function references compare name, signature, arity, flags, owner and
        // bound receiver. For example, kinds 0 and 22 on one resolver both yield
        // createCommunityChannelThreadKey and so compare equal.
        return (obj instanceof FunctionAdapter2) && (obj instanceof kotlin.jvm.internal.FunctionAdapter) && getFunctionDelegate().equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final Function getFunctionDelegate() {
        // Each signature is a JVM descriptor: the method takes a primitive long and a boxed Long
        // and returns a ThreadKey, which matches the arity of 2 passed below.
        String name;
        String signature;
        // Kinds 8, 11, 17, 20, 25, 26 and 27, and any value below 0 or above 28, have no case and
        // land on default.
        switch (this.kind) {
            // Kinds 0 and 1 give identical references, as do other groups below, such as 4 through
            // 7.
            case 0:
                name = "createCommunityChannelThreadKey";
                signature = "createCommunityChannelThreadKey(JLjava/lang/Long;)Lcom/facebook/messaging/model/threadkey/ThreadKey;";
                break;
            case 1:
                name = "createCommunityChannelThreadKey";
                signature = "createCommunityChannelThreadKey(JLjava/lang/Long;)Lcom/facebook/messaging/model/threadkey/ThreadKey;";
                break;
            case 2:
                name = "createDiscoverableBroadcastThreadKey";
                signature = "createDiscoverableBroadcastThreadKey(JLjava/lang/Long;)Lcom/facebook/messaging/model/threadkey/ThreadKey;";
                break;
            case 3:
                name = "createDiscoverableBroadcastThreadKey";
                signature = "createDiscoverableBroadcastThreadKey(JLjava/lang/Long;)Lcom/facebook/messaging/model/threadkey/ThreadKey;";
                break;
            case 4:
                name = "createDiscoverableSocialThreadKey";
                signature = "createDiscoverableSocialThreadKey(JLjava/lang/Long;)Lcom/facebook/messaging/model/threadkey/ThreadKey;";
                break;
            case 5:
                name = "createDiscoverableSocialThreadKey";
                signature = "createDiscoverableSocialThreadKey(JLjava/lang/Long;)Lcom/facebook/messaging/model/threadkey/ThreadKey;";
                break;
            case 6:
                name = "createDiscoverableSocialThreadKey";
                signature = "createDiscoverableSocialThreadKey(JLjava/lang/Long;)Lcom/facebook/messaging/model/threadkey/ThreadKey;";
                break;
            case 7:
                name = "createDiscoverableSocialThreadKey";
                signature = "createDiscoverableSocialThreadKey(JLjava/lang/Long;)Lcom/facebook/messaging/model/threadkey/ThreadKey;";
                break;
            // Although it sits before case 9, default is taken only when no label matches; its
            // position does not change which case is chosen.
            default:
                name = "createGroupThreadKey";
                signature = "createGroupThreadKey(JLjava/lang/Long;)Lcom/facebook/messaging/model/threadkey/ThreadKey;";
                break;
            case 9:
                name = "createAiGroupThreadKey";
                signature = "createAiGroupThreadKey(JLjava/lang/Long;)Lcom/facebook/messaging/model/threadkey/ThreadKey;";
                break;
            case 10:
                name = "createCommunityAnnouncementThreadKey";
                signature = "createCommunityAnnouncementThreadKey(JLjava/lang/Long;)Lcom/facebook/messaging/model/threadkey/ThreadKey;";
                break;
            case 12:
                name = "createMarketplaceThreadKey";
                signature = "createMarketplaceThreadKey(JLjava/lang/Long;)Lcom/facebook/messaging/model/threadkey/ThreadKey;";
                break;
            case 13:
                name = "createMetaAiNonCanonicalThreadKey";
                signature = "createMetaAiNonCanonicalThreadKey(JLjava/lang/Long;)Lcom/facebook/messaging/model/threadkey/ThreadKey;";
                break;
            case 14:
                name = "createAiSideChatThreadKey";
                signature = "createAiSideChatThreadKey(JLjava/lang/Long;)Lcom/facebook/messaging/model/threadkey/ThreadKey;";
                break;
            case 15:
                name = "createMetaAiSupportAssistantThreadKey";
                signature = "createMetaAiSupportAssistantThreadKey(JLjava/lang/Long;)Lcom/facebook/messaging/model/threadkey/ThreadKey;";
                break;
            case 16:
                name = "createOneToOneThreadKey";
                signature = "createOneToOneThreadKey(JLjava/lang/Long;)Lcom/facebook/messaging/model/threadkey/ThreadKey;";
                break;
            case 18:
                name = "createSecureGroupThreadKey";
                signature = "createSecureGroupThreadKey(JLjava/lang/Long;)Lcom/facebook/messaging/model/threadkey/ThreadKey;";
                break;
            case 19:
                name = "createSecureOneToOneThreadKey";
                signature = "createSecureOneToOneThreadKey(JLjava/lang/Long;)Lcom/facebook/messaging/model/threadkey/ThreadKey;";
                break;
            case 21:
                name = "createCommunityAnnouncementThreadKey";
                signature = "createCommunityAnnouncementThreadKey(JLjava/lang/Long;)Lcom/facebook/messaging/model/threadkey/ThreadKey;";
                break;
            case 22:
                name = "createCommunityChannelThreadKey";
                signature = "createCommunityChannelThreadKey(JLjava/lang/Long;)Lcom/facebook/messaging/model/threadkey/ThreadKey;";
                break;
            case 23:
                name = "createCommunityChannelThreadKey";
                signature = "createCommunityChannelThreadKey(JLjava/lang/Long;)Lcom/facebook/messaging/model/threadkey/ThreadKey;";
                break;
            case 24:
                name = "createFolderThreadKey";
                signature = "createFolderThreadKey(JLjava/lang/Long;)Lcom/facebook/messaging/model/threadkey/ThreadKey;";
                break;
            case 28:
                name = "createCommunityChannelThreadKey";
                signature = "createCommunityChannelThreadKey(JLjava/lang/Long;)Lcom/facebook/messaging/model/threadkey/ThreadKey;";
                break;
        }
        // A new reference object is built on each call, so equals and hashCode each build one and
        // rely on content rather than identity.
        return new FunctionReferenceImpl(2, this.resolver, ThreadKeyResolver.class, name, signature, 0);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: adapters that resolve to the same method and resolver produce
        // the same hash.
        return getFunctionDelegate().hashCode();
    }
}
