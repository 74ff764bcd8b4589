package app.messaging;

/**
 * An app that an install flow can offer: its package name and the name that the user sees
 * (AppVariantInfo for the known variants, InstallAppInfo and InstallAppSource for others).
 */
public abstract class AppVariantBase {
    public abstract String getPackageName();

    public abstract String getDisplayName();
}
