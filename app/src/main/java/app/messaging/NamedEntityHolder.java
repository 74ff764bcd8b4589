/*
 * Holds two optional child nodes, wrapping one as a NamedEntity and the other as a NamedTarget.
 * Each getter reads its own field and returns null on its own when that field is empty.
 */
package app.messaging;

public final class NamedEntityHolder extends BaseModel2 implements NamedEntityHolderModel{
    @Override
    public NamedEntityModel getEntity() {
        final ElementNode node = realm.getNodeField(94110131);
        if (node == null) return null;
        return new NamedEntity(node);
    }

    @Override
    public NamedTargetModel getTarget() {
        ElementNode node = realm.getNodeField(-906014849);
        if (node == null) return null;
        return new NamedTarget(node);
    }
    public NamedEntityHolder(ElementNode realm){
        super(realm);
    }
}
