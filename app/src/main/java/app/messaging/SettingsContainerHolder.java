/*
 * Wraps one field's node as a SettingsContainer, whose getQuota then leads to SettingsHolder3.
 * Returns null when the field is empty.
 */
package app.messaging;

public final class SettingsContainerHolder extends BaseModel2 implements QuotaHolder {
    @Override
    public QuotaProvider getQuotaProvider() {
        final ElementNode node = this.realm.getNodeField(1026442562);
        if (node == null) return null;
        return new SettingsContainer(node);
    }

    public SettingsContainerHolder(ElementNode realm){
        super(realm);
    }
}
