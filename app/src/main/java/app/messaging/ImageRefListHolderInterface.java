/*
 * A node that holds a list of image references (ImageRefListHolder), which a media holder gives
 * (MediaHolderInterface.getMediaHolder).
 */
package app.messaging;

public interface ImageRefListHolderInterface extends GraphQlNodeMarker {
    ImageRefListInterface getImageRefList();
}
