/*
 * User node that exposes a name from getTextValue and a boolean read under a fixed key.
 */
package app.messaging;

public final class MediaUser extends GraphQlTree implements MediaUserModel {
    public MediaUser(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public String getUserName() {
        return this.getTextValue();
    }
    
    @Override
    public boolean isVerified() {
        // UserLink.isEnabled reads this same key on its own tree.
        return this.getBooleanValue(-1575811850);
    }
}
