/*
 * Immutable key around a required string id, which serves as its text, its equality and its hash,
 * so two keys built from the same string compare equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

public final class StickerIdKey extends DataClassSuper implements TextProvider5 {
    public final String id;

    @Override
    public final String getText() {
        return this.id;
    }

    @NeverInline
    public StickerIdKey(String str) {
        super(0);
        // A null id is rejected here, which is why hashCode can dereference id without a check.
        Preconditions2.requireNotNull(str);
        this.id = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerIdKey) || !Preconditions2.areEqual(this.id, ((StickerIdKey) obj).id)) {
            return false;
        }
        return true;
    }

    
    public int hashCode() {
        return this.id.hashCode() + 0;
    }
}
