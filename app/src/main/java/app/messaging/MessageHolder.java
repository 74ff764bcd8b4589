/*
 * Message string, a StringPairB through getNodeA and a TagListView2.
 */
package app.messaging;

public interface MessageHolder extends GraphNode {
    StringPairB getNodeA();
    TagListView2 getTagList();
    default String getMessage() {
        return null;
    }
}
