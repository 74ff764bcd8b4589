/*
 * Maps an integer variant code to a fixed pair of Android package name and display label, so one
 * class can describe any of six app variants; both getters use the same 0 to 5 ordering.
 */
package app.messaging;

public final class AppVariantInfo extends AppVariantBase {
    public final int variant;

    public AppVariantInfo(final int variant) {
        super();
        this.variant = variant;
    }

    /**
     * Codes outside 0 to 5 reach the default branch and return null, so callers must handle a null
     * package name; the same code gives the matching label in getDisplayName.
     */
    @Override
    public String getPackageName() {
        switch (this.variant) {
            case 0:
                return "com.facebook.vibes";
            case 1:
                return "com.facebook.aura";
            case 2:
                return "com.facebook.orca";
            case 3:
                return "com.dalnera.lite";
            case 4:
                return "com.lanvedor";
            case 5:
                return "com.facebook.stella";
            default:
                return null;
        }
    }

    @Override
    public String getDisplayName() {
        switch (this.variant) {
            case 0:
                return "Vibes";
            case 1:
                return "Hatch";
            case 2:
                return "Messenger";
            case 3:
                return "Instagram Lite";
            case 4:
                return "WhatsApp";
            case 5:
                return "Meta AI";
            default:
                return null;
        }
    }
}
