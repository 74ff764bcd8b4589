/*
 * getQuota always returns a SettingsHolder3 built around the node from requireNode. No null check
 * is made here.
 */
package app.messaging;

public final class SettingsContainer extends BaseModel2 implements QuotaProvider {
    @Override
    public SettingsHolderModel2 getQuota() {
        final ElementNode node = NodeUtils.requireNode(this.realm, -1256430735);
        return new SettingsHolder3(node);
    }

    public SettingsContainer(ElementNode realm){
        super(realm);
    }
}
