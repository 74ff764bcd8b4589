/*
 * Link record with a count, a type, tags, two flags and five optional child nodes for the label,
 * text, title and two URIs. Scalars are read directly on each call. Each child getter wraps its
 * node anew or returns null.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class LinkNode43 extends BaseModel implements LinkNode43Model {
    @Override // app.messaging.LinkNode43Model
    public int getCount() {
        return node.getInt(-478065615);
    }

    @Override // app.messaging.LinkNode43Model
    public String getLinkType() {
        return node.getString(1025801609);
    }

    @Override // app.messaging.LinkNode43Model
    public LinkLabel3Model getLabelNode() {
        // The names cross here. The label child is wrapped as LinkLabel3, whose getText uses
        // readText, while getTextNode wraps LinkText, whose getText uses readLabel.
        ElementNode child = node.getNode(-2060497896);
        if (child != null) {
            return new LinkLabel3(child);
        }
        return null;
    }

    @Override // app.messaging.LinkNode43Model
    public LinkTextModel2 getTextNode() {
        ElementNode child = node.getNode(-1559577924);
        if (child != null) {
            return new LinkText(child);
        }
        return null;
    }

    @Override // app.messaging.LinkNode43Model
    public LinkTitleModel getTitleNode() {
        // The title child is found by FieldShortcuts.readTitleNode, the same helper that
        // InstantGameSupportCheck uses for its summary.
        ElementNode child = FieldShortcuts.readTitleNode(this);
        if (child != null) {
            return new LinkTitle(child);
        }
        return null;
    }

    @Override // app.messaging.LinkNode43Model
    public LinkUri4Model getUriNode() {
        ElementNode child = node.getNode(-58807444);
        if (child != null) {
            return new LinkUri4(child);
        }
        return null;
    }

    @Override // app.messaging.LinkNode43Model
    public LinkUriAltModel getUriAltNode() {
        ElementNode child = node.getNode(-386955096);
        if (child != null) {
            return new LinkUriAlt(child);
        }
        return null;
    }

    @Override // app.messaging.LinkNode43Model
    public ImmutableList getTags() {
        // The tags come back as the ImmutableList that getStringList returns, with no wrapping.
        return node.getStringList(357304895);
    }

    @Override // app.messaging.LinkNode43Model
    public boolean getIsActive() {
        return node.getBoolean(1988432185);
    }

    @Override // app.messaging.LinkNode43Model
    public boolean getIsVisible() {
        return node.getBoolean(1630845353);
    }

    public LinkNode43(ElementNode streamNode) {
        super(streamNode);
    }
}
