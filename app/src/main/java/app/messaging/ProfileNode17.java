/*
 * Profile view with a nullable handle, an id and a name, plus a VerifiedNode2 child and a
 * UriNode30 child. The URI child is built by getCachedNodeTree, which takes no field key, while
 * the verification child is looked up by key.
 */
package app.messaging;

public final class ProfileNode17 extends GraphQlTree implements ProfileFields {

    public ProfileNode17(int i, int[] values) {
        super(i, values);
    }

    @Override
    public String getHandle() {
        return getCachedNullableString(-160985414);
    }

    @Override
    public VerifiedFields getVerification() {
        return (VerifiedFields) getCachedNullableTree(-1479097612, VerifiedNode2.class, 1369851692);
    }

    @Override
    public UriFields getUriNode() {
        return (UriFields) getCachedNodeTree(UriNode30.class, -1848667369);
    }

    @Override
    public String getId() {
        return getIdField();
    }

    @Override
    public String getName() {
        return getNameField();
    }
}
