/*
 * One member with a nullable Owner5 and an int role; hasRole shares the role key, since getRole's
 * primitive int cannot show that the field is missing.
 */
package app.messaging;

public final class Member extends GraphQlTree implements NamedCountView {
    public Member(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public NamedIdView getOwner() {
        return (NamedIdView) getCachedNullableTree(-877036402, Owner5.class, 2069514565);
    }

    @Override
    public int getRole() {
        return getIntValue(-1295462812);
    }

    @Override
    public boolean hasRole() {
        return hasFieldValue(-1295462812);
    }
}
