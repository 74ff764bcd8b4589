/*
 * Assembles a text resource model from three app string resources, one of them wrapped as text
 * with entities, plus an empty set.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.graphql.model.GraphQLTextWithEntities;

import java.util.HashSet;

public final class StringResourceModelBuilder {
    public final Context context = AppContextProvider.get();
    /**
     * Depends on context being initialized first, because fields initialize in declaration order.
     */
    public final Resources resources = this.context.getResources();

    public static final TextResourceModel buildTextModel(StringResourceModelBuilder builder) {
        HashSet newHashSet = CollectionUtils2.newHashSet();
        Resources resources = builder.resources;
        String string = resources.getString(2132024224);
        GraphQLTextWithEntities entities = TextWithEntityFactory.createTextWithEntities(resources.getString(2132024220));
        // Every other model argument is null.
        return new TextResourceModel(entities, null, null, null, null, resources.getString(2132024221), null, null, null, null, null, null, string, null, null, newHashSet);
    }
}
