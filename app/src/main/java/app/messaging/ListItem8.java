/*
 * A list item: its node (read as getNodeInfo or getBody), its link (getLinkedNode or getLink) and
 * its caption (getDetailsRef or getCaptionNode). Models read the same fields under either name, so
 * each hands on to its pair.
 */
package app.messaging;

public interface ListItem8 extends GraphQlNodeMarker {
    default Profile9 getNodeInfo() {
        return getBody();
    }

    default Profile9 getBody() {
        return getNodeInfo();
    }

    default LabeledText2 getLinkedNode() {
        return getLink();
    }

    default LabeledText2 getLink() {
        return getLinkedNode();
    }

    default Headline2 getDetailsRef() {
        return getCaptionNode();
    }

    default Headline2 getCaptionNode() {
        return getDetailsRef();
    }
}
