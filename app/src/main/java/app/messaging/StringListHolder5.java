/*
 * Pairs a name with a list and gives them value equality: equals compares both fields and hashCode
 * folds both in.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class StringListHolder5 extends DataClassSuper {
    public String name;
    public List items;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof StringListHolder5) && ObjectChecks.areEqual(this.name, ((StringListHolder5) obj).name) && ObjectChecks.areEqual(this.items, ((StringListHolder5) obj).items);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is folded in two steps, name first and then items, so both fields that equals
        // compares affect it.
        int nameHash = HashHelpers.stringHashHead(this.name);
        return HashHelpers.hashTail(this.items, nameHash);
    }

    public StringListHolder5() {
        super(0);
    }
}
