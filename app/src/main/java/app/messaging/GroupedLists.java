/*
 * Holds a title with two lists, members and tags, and two instances are equal when the title and
 * both lists match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class GroupedLists extends DataClassSuper {
    public String title;
    public List members;
    public List tags;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // tags is compared before members, although members is declared first.
            return (obj instanceof GroupedLists) && Preconditions2.areEqual(this.title, ((GroupedLists) obj).title) && Preconditions2.areEqual(this.tags, ((GroupedLists) obj).tags) && Preconditions2.areEqual(this.members, ((GroupedLists) obj).members);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.stringHashOrZero(this.title);
        // The inner call runs first: tags is combined into title's hash, and that result then
        // seeds members, so members enters last.
        return CoroutineUtils.combineObjectHash(this.members, StringFormatter3.combineNullableHash(this.tags, result));
    }

    public GroupedLists() {
        super(0);
    }
}
