/*
 * Holds an Integer category code and two strings. The hash maps the code to a fixed category name,
 * passes the name and the code to BundleReader.hashNamedCode, and then folds in both texts.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IntegerCategoryRecord extends DataClassSuper {

    public Integer category;
    public String primaryText;
    public String secondaryText;

    public IntegerCategoryRecord() {
        super(0);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IntegerCategoryRecord)) return false;
        IntegerCategoryRecord that = (IntegerCategoryRecord) o;
        if (this.category != that.category) return false;
        if (!Preconditions2.areEqual(primaryText, that.primaryText)) return false;
        if (!Preconditions2.areEqual(secondaryText, that.secondaryText)) return false;
        return true;
    }

    @Override public int hashCode() {
        // Unboxing needs a non-null category: intValue() on null throws NullPointerException here,
        // before any name is picked.
        int code = category.intValue();
        // The category's name is mixed into the hash together with its code.
        String name;
        // Codes 1 to 7 each select a fixed name. Every other code, including 0, negative values
        // and anything above 7, falls to the default name. For example, code 3 selects "INFO" and
        // code 12 selects "STORAGE".
        switch (code) {
            case 1:
            name = "DATA_TYPES";
            break;
            case 2:
            name = "CAUTION";
            break;
            case 3:
            name = "INFO";
            break;
            case 4:
            name = "SETTINGS";
            break;
            case 5:
            name = "WARNING";
            break;
            case 6:
            name = "CONNECTOR";
            break;
            case 7:
            name = "SMART_GLASSES";
            break;
            default:
            name = "STORAGE";
            break;
        }
        // The named-code result seeds the primary text step, and the secondary text hash is added
        // at the end.
        int hash = BundleReader.hashNamedCode(name, code);
        // Both strings take part in the hash, matching the two string checks in equals.
        return StringFormatter3.seededStringHash(primaryText, hash) + MiscUtils.hashCodeOrZero(secondaryText);
    }
}
