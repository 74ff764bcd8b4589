/*
 * Gives access to two optional nested models: a FeatureSettings for the item reaction and a
 * NamedEntityHolder. Either getter returns null when its field has no node, so callers must check
 * each one separately.
 */
package app.messaging;

public final class SettingsHolder3 extends BaseModel2 implements SettingsHolderModel2 {
    @Override
    public ItemReaction getReaction() {
        final ElementNode node = this.realm.getNodeField(869797367);
        if (node == null) return null;
        return new FeatureSettings(node);
    }

    @Override
    public NamedEntityHolderModel getEntityHolder() {
        final ElementNode node = this.realm.getNodeField(1934729419);
        if (node == null) return null;
        return new NamedEntityHolder(node);
    }

    public SettingsHolder3(ElementNode realm){
        super(realm);
    }
}
