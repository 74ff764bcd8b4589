/*
 * Mutable single-string wrapper used as a folder reference. Its id string is the wrapped value
 * itself.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringFolderReference extends DataClassSuper implements FolderReference {
    public String id;

    @Override
    public String toIdString() {
        String result = id;
        // Fails on a null value, so toIdString never returns null.
        Preconditions2.checkNotNullParameter(result);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StringFolderReference) {
                StringFolderReference valueWrapper3 = (StringFolderReference) other;
                if (Preconditions2.areEqual(id, valueWrapper3.id)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Dereferences id directly, so hashing requires the id to be set.
        return id.hashCode();
    }

    public StringFolderReference() {
        super(0);
    }
}
