/*
 * ProfileLikeB view with subtitle, slug and summary strings, plus an id and a name read through
 * ModelAccessors.
 */
package app.messaging;

public final class Entity2 extends BaseModel implements ProfileLikeB {
    @Override
    public String getSubtitle() {
        // This subtitle key differs from the ones ThreadNode4 and Choice use, so these views read
        // separate fields.
        return this.modelRuntime.getStringField(342500292);
    }

    @Override
    public String getSlug() {
        return this.modelRuntime.getStringField(-1891164985);
    }

    @Override
    public String getSummary() {
        return this.modelRuntime.getStringField(-867963657);
    }

    @Override
    public String getId() {
        return ModelAccessors.readId(this);
    }

    @Override
    public String getName() {
        return ModelAccessors.readName(this);
    }

    public Entity2(ElementNode node) {
        super(node);
    }
}
