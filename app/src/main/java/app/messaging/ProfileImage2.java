/*
 * Holds an image's text as a nullable string read with getCachedNullableString.
 */
package app.messaging;

public final class ProfileImage2 extends GraphQlTree implements TextHolder5 {

    public ProfileImage2(int countRequired, int[] checkedBits) {
        super(countRequired, checkedBits);
    }

    @Override
    public String getText() {
        return getCachedNullableString(-1938933922);
    }
}
