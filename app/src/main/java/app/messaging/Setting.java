/*
 * Exposes one optional nested node as a Config3, which gives the path Setting to Config3 to
 * Permissions; it gives null when absent.
 */
package app.messaging;

public final class Setting extends BaseModel2 implements SettingApi {
    public Setting(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final ConfigApi getConfig() {
        ElementNode propTree = this.tree.getTreeField(-708702006);
        if (propTree != null) {
            return new Config3(propTree);
        }
        return null;
    }
}
