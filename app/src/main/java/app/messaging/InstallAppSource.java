/*
 * Maps a small integer type to an app's package name and display name, with both getters switching
 * on the same value.
 */
package app.messaging;

public final class InstallAppSource extends AppVariantBase {
    /**
     * Meaningful range is 0 to 7; the constructor accepts any int without checking.
     */
    public final int type;

    public InstallAppSource(int type) {
        super();
        this.type = type;
    }

    @Override
    public String getPackageName() {
        // Any type outside 0 to 7, such as -1 or 8, falls to default and yields null, so callers
        // must handle a null package.
        switch(this.type) {
            case 0:
                return "com.facebook.adsmanager";
            case 1:
                return "com.facebook.ember";
            case 2:
                // Cases 2 and 5 come from StringTable10 rather than a literal.
                return StringTable10.lookupString(183);
            case 3:
                return "com.facebook.katana";
            case 4:
                return "com.facebook.lite";
            case 5:
                return StringTable10.lookupString(181);
            case 6:
                return "com.dalnera.android";
            case 7:
                return "com.dalnera.barcelona";
            default:
                return null;
        }
    }

    @Override
    public String getDisplayName() {
        switch(this.type) {
            case 0:
                return "Ads Manager";
            case 1:
                return "Forum";
            case 2:
                return "Creator Studio";
            case 3:
                return "Facebook";
            case 4:
                return "Facebook Lite";
            case 5:
                return "Messenger Lite";
            case 6:
                return "Instagram";
            case 7:
                // Only case 7 of the display names comes from ExtraStringTable.
                return ExtraStringTable.lookupString(227);
            default:
                return null;
        }
    }
}
