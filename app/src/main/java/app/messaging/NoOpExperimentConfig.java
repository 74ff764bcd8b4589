/*
 * AccountInfo that answers false for every account-type check and the empty string for every name,
 * email, phone and avatar value, reading nothing.
 */
package app.messaging;

public final class NoOpExperimentConfig implements AccountInfo {
    @Override public boolean isVerified() { return false; }
    @Override public boolean isPremium() { return false; }
    @Override public boolean isBusiness() { return false; }
    @Override public boolean isGuest() { return false; }
    @Override public boolean isChild() { return false; }
    @Override public boolean isTeen() { return false; }
    @Override public String getAccountName() { return ""; }
    @Override public String getEmail() { return ""; }
    @Override public String getPhone() { return ""; }
    @Override public String getAvatarUrl() { return ""; }
}
