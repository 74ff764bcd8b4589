/*
 * Supplies a fixed package name and display name given at construction, instead of choosing them
 * by index as InstallAppSource does; neither value is checked for null.
 */
package app.messaging;

public final class InstallAppInfo extends AppVariantBase {
    public final String packageName;
    public final String displayName;

    @Override
    public String getPackageName() {
        return this.packageName;
    }

    @Override
    public String getDisplayName() {
        return this.displayName;
    }

    public InstallAppInfo(String packageName, String displayName) {
        super();
        this.packageName = packageName;
        this.displayName = displayName;
    }
}
