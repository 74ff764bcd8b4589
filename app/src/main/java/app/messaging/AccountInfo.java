/*
 * Declares account queries: six boolean checks of account kind and four string getters for name,
 * avatar URL, email and phone.
 */
package app.messaging;

public abstract interface AccountInfo {

    // State checks
    public boolean isBusiness();
    public boolean isChild();
    public boolean isGuest();
    public boolean isPremium();
    public boolean isTeen();
    public boolean isVerified();

    // Getters
    public String getAccountName();
    public String getAvatarUrl();
    public String getEmail();
    public String getPhone();
}
