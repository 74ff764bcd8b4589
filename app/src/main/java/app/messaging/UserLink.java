/*
 * Small node that returns a text value through getTextValue and one boolean read under a fixed
 * key.
 */
package app.messaging;

public final class UserLink extends GraphQlTree implements StringFlagHolder {
    public UserLink(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public String getText() {
        return this.getTextValue();
    }
    
    @Override
    public boolean isFlagged() {
        // MediaUser.isVerified reads this same key -1575811850 on its own tree.
        return this.getBooleanValue(-1575811850);
    }
}
