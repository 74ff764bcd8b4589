/*
 * Returns an optional media base through getCachedNullableAbstractReinterpret, passing a type
 * string from StringTable11 and casting the result to GraphQlTreeType.
 */
package app.messaging;

public final class ProfileMedia extends GraphQlTree implements ProfileMediaType {

    public ProfileMedia(int countRequired, int[] checkedBits) {
        super(countRequired, checkedBits);
    }

    @Override
    public GraphQlTreeType getMediaBase() {
        return (GraphQlTreeType) getCachedNullableAbstractReinterpret(1783139718, StringTable11.getString(123), GraphQlTreeType.class, 1937328596);
    }
}
