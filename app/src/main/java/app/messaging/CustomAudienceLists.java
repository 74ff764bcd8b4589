/*
 * Holds an allow list and a block list, compared and hashed as a pair.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class CustomAudienceLists extends DataClassSuper {
    public List allowList;
    public List blockList;

    @Override
    public boolean equals(Object obj) {
        boolean z;
        boolean z2;
        if (this != obj) {
            if (!(obj instanceof CustomAudienceLists)) {
                return false;
            }
            // The allow list is compared first; a mismatch there returns false without touching
            // the block list.
            z = Preconditions2.areEqual(
                    this.allowList, ((CustomAudienceLists) obj).allowList);
            if (z) {
                z2 = true;
            } else {
                z2 = false;
            }
            if (!z2) {
                return false;
            }
            if (!Preconditions2.areEqual(
                    this.blockList, ((CustomAudienceLists) obj).blockList)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int listHash;
        // The allow list hash is scaled by 31 and the block list hash is added, with a null block
        // list counted as 0. Under the java.util.List contract a list hash depends on its elements
        // in order, so reordering entries changes the result. Example: allow hash 5 and a null
        // block list give 155.
        int hashCodeOrZero = StringFormatter3.hashCodeOrZero(this.allowList) * 31;
        List list = this.blockList;
        if (list != null) {
            listHash = list.hashCode();
        } else {
            listHash = 0;
        }
        return hashCodeOrZero + listHash;
    }

    @Override
    public String toString() {
        List list = this.allowList;
        // The printed label is this prefix, not the class name, so anything that parses this text
        // must match the prefix given here.
        StringBuilder prefixedBuilder =
                CollectionFactory.prefixedBuilder(
                        list, "NotesCustomAudiences(allowList=");
        return MessagingUtils2.appendWrapped(
                this.blockList, ", blockList=", prefixedBuilder);
    }

    public CustomAudienceLists() {
        super(0);
    }
}
