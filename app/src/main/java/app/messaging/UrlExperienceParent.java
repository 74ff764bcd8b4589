/*
 * A URL target paired with a media list. ActionNode19 reads them as getActionTarget and
 * getEdgeConnection, UrlExperienceNodeImpl as getUrl and getExperience (the same key 109770997),
 * so each name hands on to its pair.
 */
package app.messaging;

public interface UrlExperienceParent {
    default UrlLeaf getActionTarget() {
        return getUrl();
    }

    default UrlLeaf getUrl() {
        return getActionTarget();
    }

    default MediaItemListParent getEdgeConnection() {
        return getExperience();
    }

    default MediaItemListParent getExperience() {
        return getEdgeConnection();
    }
}
