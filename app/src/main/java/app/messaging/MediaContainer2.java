/*
 * getMedia forwards to the abstract getActionList, so implementers supply only getActionList.
 */
package app.messaging;

public interface MediaContainer2 extends GraphQlNodeMarker {
    default IconListHolder getMedia() {
        return getActionList();
    }

    IconListHolder getActionList();
}
