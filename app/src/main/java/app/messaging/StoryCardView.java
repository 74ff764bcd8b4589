/*
 * A story card as a GraphQL view: it leads to the card's body. Models name that field
 * getCaptionTrack or getDoc; each hands on to the other.
 */
package app.messaging;

public interface StoryCardView extends GraphQlNodeMarker {
    default BodyHolderView getCaptionTrack() {
        return getDoc();
    }

    default BodyHolderView getDoc() {
        return getCaptionTrack();
    }
}
