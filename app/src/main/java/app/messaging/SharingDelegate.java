/*
 * Answers sharing questions (share, copy, delete, forward, report) and supplies sharing options
 * and a share URL.
 */
package app.messaging;

public abstract interface SharingDelegate {

    // Query
    public boolean isShareable();
    public boolean isShared();
    public boolean shouldShare(String url, boolean result);
    public boolean canCopy();
    public boolean canDelete();
    public boolean canForward();
    public boolean canReport();

    // Getters
    public SharingOptions getSharingOptions();
    public String getShareUrl();
}
