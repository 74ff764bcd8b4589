/*
 * Message list contract for load-more data, with a shared stream flag configuration labelled
 * "loadMoreData" built once when the interface is initialized.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public interface LoadMoreDataConfig extends MessageList {
    public static final StreamFlags CONFIG = buildConfig();

    static StreamFlags buildConfig() {
        StreamFlagsBuilder builder = new StreamFlagsBuilder();
        // Flags start at zero, and the options are built with argument 2 before the label is set.
        builder.flags = 0;
        builder.options = new StreamOptions(2);
        StreamFlagsBuilder.setLabel(builder, "loadMoreData");
        return new StreamFlags(builder);
    }

    @Override
    Capabilities getCapabilities();

    @Override
    ThreadInfo5 getAnalytics();

    @Override
    HeterogeneousMap getParams();

    @Override
    MessageListState2 getReplyState();

    @Override
    ThreadDataHolder getThreadData();
}
