/*
 * Privacy node with three booleans read under separate keys. Because the keys are independent,
 * this class allows any combination of the three.
 */
package app.messaging;

public final class PrivacyNode extends GraphQlTree implements PrivacyNodeModel {
    public PrivacyNode(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public boolean isPublic() {
        return this.getBooleanValue(-341029381);
    }
    
    @Override
    public boolean isFriendsOnly() {
        return this.getBooleanValue(-467986482);
    }
    
    @Override
    public boolean isOnlyMe() {
        return this.getBooleanValue(-355056683);
    }
}
