/*
 * Holds a text, an ItemModelRef and a nullable Boolean. Equality checks the three in declaration
 * order, and the hash chains text into itemModel and then adds the flag.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class EnumBooleanRecord extends DataClassSuper {

    public String text;
    public ItemModelRef itemModel;
    public Boolean flag;

    public EnumBooleanRecord() {
        super(0);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EnumBooleanRecord)) return false;
        EnumBooleanRecord that = (EnumBooleanRecord) o;
        if (!Preconditions2.areEqual(text, that.text)) return false;
        // itemModel is matched by identity, so two distinct ItemModelRef instances make the
        // records unequal even if their contents agree.
        if (this.itemModel != that.itemModel) return false;
        if (!Preconditions2.areEqual(flag, that.flag)) return false;
        return true;
    }

    @Override public int hashCode() {
        int hash = CoroutineUtils.nullableHash(text);
        // The seeded itemModel hash is scaled by 31 before the flag's hash is added. For example,
        // 10 and 1 give 311.
        return StringFormatter3.seededHash(itemModel, hash) * 31 + ProviderFactory.nullableHash(flag);
    }
}
