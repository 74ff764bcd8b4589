/*
 * The items of an audience list: its owner, its window data and its options page. Callers read
 * them as getOwner, getWindowData and getOptionsPage; each view of the list gives them under its
 * own field names (viewer, video and thumbs, or first, second and third), which these hand on to.
 */
package app.messaging;

public interface AudienceListItems {
    default AudienceListOwner getOwner() {
        return getFirst();
    }

    default AudienceListOwner getFirst() {
        return getViewer();
    }

    default AudienceListOwner getViewer() {
        return null;
    }

    default AudienceWindowData getWindowData() {
        return getSecond();
    }

    default AudienceWindowData getSecond() {
        return getVideo();
    }

    default AudienceWindowData getVideo() {
        return null;
    }

    default AudienceOptionsPage getOptionsPage() {
        return getThird();
    }

    default AudienceOptionsPage getThird() {
        return getThumbs();
    }

    default AudienceOptionsPage getThumbs() {
        return null;
    }
}
