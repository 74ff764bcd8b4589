/*
 * A story reference: its body and its card. The tree view (StoryRefViewTree) and the element
 * wrapper (StoryRefNode2) name the getters of the same fields differently; each name answers for
 * the other.
 */
package app.messaging;

public interface StoryRefView {
    default StoryBodyView getCaptionNode() {
        return getStoryItem();
    }

    default StoryBodyView getStoryItem() {
        return getCaptionNode();
    }

    default StoryCardView getCaptionHolder() {
        return getVideo();
    }

    default StoryCardView getVideo() {
        return getCaptionHolder();
    }
}
