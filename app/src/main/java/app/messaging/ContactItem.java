/*
 * Adapts a node to ScoreDetailsModel with two doubles and two strings, each read by the fixed key
 * that ScoreDetails reads it from.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class ContactItem extends BaseModel2 implements ScoreDetailsModel {
    @Override
    public double getScore() {
        return ModelRuntime.getDouble(1581128895);
    }

    @Override
    public double getWeight() {
        return ModelRuntime.getDouble(908742452);
    }

    @Override
    public String getItemType() {
        // Reads the type through getStringEnum with GraphQLStringDefUtil and the
        // GraphQLMNetContactItemType definition name, so the result is a String and not a Java
        // enum.
        return ModelRuntime.getStringEnum(GraphQLStringDefUtil.getInstance(), "GraphQLMNetContactItemType", 3575610);
    }

    @Override
    public String getName() {
        return ModelRuntime.getString(-147132913);
    }

    public ContactItem(ElementNode h) {
        super(h);
    }
}
