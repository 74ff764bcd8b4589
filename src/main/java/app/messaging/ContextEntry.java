/*
 * Adapts a node to InfoHolder2 with two optional children and a string. getInfoA wraps the default
 * tree in a CollectionHolder3, getInfoB wraps a keyed subtree in a ContextItem, and getInfoText
 * reads through getStringEnum with the GraphQLTimelineContextListItemType definition.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class ContextEntry extends BaseModel2 implements InfoHolder2 {
    @Override
    public InfoRefA getInfoA() {
        ElementNode h = BaseModel2.getDefaultTree(this);
        if (h != null) {
            return new CollectionHolder3(h);
        }
        return null;
    }

    @Override
    public String getInfoText() {
        return ModelRuntime.getStringEnum(GraphQLStringDefUtil.getInstance(), "GraphQLTimelineContextListItemType", 1572852947);
    }

    @Override
    public InfoRefB getInfoB() {
        ElementNode h = ModelRuntime.getTree(110371416);
        if (h != null) {
            return new ContextItem(h);
        }
        return null;
    }

    public ContextEntry(ElementNode h) {
        super(h);
    }
}
