/*
 * Carries an Integer status code with a fare-rule note. The hash maps codes 1 to 3 to fixed names
 * and every other code to a fallback name, then mixes in the note.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FareRuleStatus extends DataClassSuper {
    public Integer value;
    public String note_fare_rules;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FareRuleStatus)) return false;
        FareRuleStatus other = (FareRuleStatus) obj;
        return this.value == other.value
                && Preconditions2.areEqual(this.note_fare_rules, other.note_fare_rules);
    }

    @Override
    public int hashCode() {
        // The value stands for an enum constant; hash its name together with the value
        int intValue = this.value.intValue();
        String name;
        // Worked case: value 2 selects "EXCLUDED", and that name is combined with 2. Values 0, 4
        // or any negative code all fall through to "FARE_RULES".
        switch (intValue) {
            case 1: name = "INCLUDED"; break;
            case 2: name = "EXCLUDED"; break;
            case 3: name = "UNKNOWN"; break;
            default: name = "FARE_RULES"; break;
        }
        int result = BundleReader.combineStringHash(name, intValue);
        return MessagingHelpers2.hashWithSeed(this.note_fare_rules, result);
    }

    public FareRuleStatus() {
        super(0);
    }
}
