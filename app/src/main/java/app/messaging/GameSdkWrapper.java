/*
 * Each request in GameInstanceNode's request list is one of these, and each reinterprets its child
 * as a LinkItem5 with tag -1604610674.
 */
package app.messaging;

public final class GameSdkWrapper extends GraphQLTreeNode implements GameSdkWrapperType {
    public GameSdkWrapper(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public ThreadRef2 getSdkInfo() {
        return (ThreadRef2) getCachedReinterpret(433496624, LinkItem5.class, -1604610674);
    }
}
