/*
 * Message string, a StringPairB through getNodeA and a TagListView2.
 */
package app.messaging;

public interface MessageHolder extends GraphNode {
    default StringPairB getNodeA() {
        return null;
    }
    default TagListView2 getTagList() {
        return null;
    }
    default String getMessage() {
        return null;
    }
}
