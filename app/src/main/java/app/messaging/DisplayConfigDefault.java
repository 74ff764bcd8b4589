/*
 * Fixed answers with no configuration lookups: COLORED icons, an empty share URL, and false for
 * every check except isShared and canDelete, which return true.
 */
package app.messaging;

public final class DisplayConfigDefault implements SharingDelegate {
    @Override public IconStyle2 getSharingOptions() { return IconStyle2.COLORED; }
    @Override public String getShareUrl() { return ""; }
    @Override public boolean isShareable() { return false; }
    @Override public boolean shouldShare(String str, boolean flag) { return false; }
    @Override public boolean isShared() { return true; }
    @Override public boolean canCopy() { return false; }
    @Override public boolean canForward() { return false; }
    @Override public boolean canDelete() { return true; }
    @Override public boolean canReport() { return false; }
}
