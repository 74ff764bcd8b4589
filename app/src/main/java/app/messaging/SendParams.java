/*
 * Holds the ComposeFragment host, item list, extras map and source string together as one
 * SendPayload; the fields are final and set only in the constructor.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class SendParams implements SendPayload {
    public final ComposeFragment host;
    public final ImmutableMap extras;
    public final String source;
    public final ImmutableList items;

    public SendParams(ComposeFragment composeFragment, ImmutableList immutableList, ImmutableMap immutableMap, String str) {
        this.host = composeFragment;
        this.extras = immutableMap;
        this.source = str;
        this.items = immutableList;
    }
}
