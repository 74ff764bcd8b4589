/*
 * Reads a topic node: a list of key strings under the same key CategoryNode uses, plus a keyless
 * id and name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TopicNode extends GraphQlTree implements TopicLike {
    public TopicNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList<String> getTopicKeys() {
        return getCachedStringList(-588264462);
    }

    @Override
    public String getId() {
        return readIdString();
    }

    @Override
    public String getName() {
        return readNameString();
    }
}
