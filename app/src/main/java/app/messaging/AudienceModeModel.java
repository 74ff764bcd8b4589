/*
 * Returns the display name as the string form of an enum field, resolved by getEnumString with the
 * GraphQLUnifiedStoriesAudienceMode type name and a key.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class AudienceModeModel extends BaseModel2 implements NameHolder3 {
    public AudienceModeModel(ElementNode node) {
        super(node);
    }

    @Override
    public String getDisplayName() {
        return this.modelRuntime.getEnumString(GraphQLStringDefUtil.A00(), "GraphQLUnifiedStoriesAudienceMode", -2015581442);
    }
}
