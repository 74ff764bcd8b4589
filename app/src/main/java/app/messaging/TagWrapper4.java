/*
 * Wraps one tag node, built as TagNode15 by getNodeTree and cast to TagNode15Fields.
 */
package app.messaging;

public final class TagWrapper4 extends GraphQlTree implements TagWrapper4Fields {
    public TagWrapper4(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public TagNode15Fields getTag() {
        return (TagNode15Fields) getNodeTree(TagNode15.class, -1784687460);
    }
}
