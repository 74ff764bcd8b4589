/*
 * Wraps a plain string as a GraphQLTextWithEntities by filling a tree model and reading it back.
 */
package app.messaging;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.BaseModel;

import dalvik.annotation.optimization.NeverInline;

public abstract class TextWithEntityFactory {
    @NeverInline
    public static GraphQLTextWithEntities createTextWithEntities(String text) {
        // The value read here is not used
        Object defaultValue = BaseModel.A00;

        TreeModelN2 model = StoryModelBuilder.create(null, -618821372);
        // Stores the text under field key 3556653. The create and readTree calls use the same type
        // tag.
        model.fields.put(3556653, text);

        return (GraphQLTextWithEntities) model.readTree(GraphQLTextWithEntities.class, "TextWithEntities", -618821372);
    }
}
