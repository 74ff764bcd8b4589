/*
 * Immutable record of a first name, a last name and a tags list, compared over all three and
 * hashed in the order first name, last name, tags. The constructor stores every argument
 * unchecked, so any of them may be null.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class PersonRecord extends DataClassSuper {
    public final String firstName;
    public final List tags;
    public final String lastName;

    /**
     * The parameter order (firstName, lastName, tags) differs from the field declaration order, so
     * callers must pass the last name second.
     */
    public PersonRecord(String firstName, String lastName, List tags) {
        super(0);
        this.firstName = firstName;
        this.lastName = lastName;
        this.tags = tags;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PersonRecord)) return false;

        PersonRecord other = (PersonRecord) obj;
        return Preconditions2.areEqual(this.firstName, other.firstName) &&
                Preconditions2.areEqual(this.lastName, other.lastName) &&
                Preconditions2.areEqual(this.tags, other.tags);
    }

    @Override
    public int hashCode() {
        // MiscUtils hash for FirstName, IteratorUtil for LastName, Coroutine for Tags
        int firstNameHash = MiscUtils.hashCodeOrZero(this.firstName);
        int lastNameHash = IteratorUtil.safeHash(this.lastName);
        // The two name hashes form a base-31 polynomial before tags is folded in: name hashes of 1
        // and 2 give ((1 * 31) + 2) * 31 = 1023 as the seed.
        int tagsHash = CoroutineUtils.combineHash(this.tags, ((firstNameHash * 31) + lastNameHash) * 31);
        return tagsHash;
    }
}
