/*
 * Contact leaf of nullable strings: first and last name, phone, email, category name and country
 * code, each read by its own fixed key. The category name uses the key CategoryNode3 also reads.
 */
package app.messaging;

public final class ContactNode2 extends GraphQlTree implements ContactFields {

    public ContactNode2(int i, int[] values) {
        super(i, values);
    }

    @Override
    public String getFirstName() {
        return getCachedNullableString(874544020);
    }

    @Override
    public String getLastName() {
        return getCachedNullableString(-1430646092);
    }

    @Override
    public String getPhone() {
        return getCachedNullableString(3053931);
    }

    @Override
    public String getEmail() {
        return getCachedNullableString(957831062);
    }

    @Override
    public String getCategoryName() {
        return getCachedNullableString(-2053263135);
    }

    @Override
    public String getCountryCode() {
        return getCachedNullableString(-891990013);
    }
}
