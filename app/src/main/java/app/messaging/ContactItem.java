/*
 * Adapts a node to ContactItemSource with two doubles and two strings, each read by a fixed key.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class ContactItem extends BaseModel2 implements ContactItemSource {
    @Override
    public double getWeight() {
        return ModelRuntime.getDouble(1581128895);
    }

    @Override
    public double getOpacity() {
        return ModelRuntime.getDouble(908742452);
    }

    @Override
    public String getContactType() {
        // Reads the type through getStringEnum with GraphQLStringDefUtil and the
        // GraphQLMNetContactItemType definition name, so the result is a String and not a Java
        // enum.
        return ModelRuntime.getStringEnum(GraphQLStringDefUtil.getInstance(), "GraphQLMNetContactItemType", 3575610);
    }

    @Override
    public String getContactLabel() {
        return ModelRuntime.getString(-147132913);
    }

    public ContactItem(ElementNode h) {
        super(h);
    }
}
