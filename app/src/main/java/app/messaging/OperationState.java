/*
 * Pairs a label with an integer state code and defines equality and hashing over both. The hash
 * maps the code to a state name before combining.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class OperationState extends DataClassSuper {
    public String label;
    public Integer state;

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof OperationState) {
                if(Preconditions2.areEqual(this.label, ((OperationState)other).label)) {
                    if(this.state == ((OperationState)other).state) {
                        return true;
                    }

                    return false;
                }
                else {
                    return false;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int labelHash = CoroutineUtils.hashNullableString(this.label);
        int stateValue = this.state.intValue();
        String stateName;
        // Codes 1 and 2 map to CANCELED and BUSY. Every other value, including 0 and negatives,
        // falls to COMPLETED; for example, state 7 is hashed with the name COMPLETED.
        switch(stateValue) {
            case 1: {
                stateName = "CANCELED";
                break;
            }
            case 2: {
                stateName = "BUSY";
                break;
            }
            default: {
                stateName = "COMPLETED";
                break;
            }
        }
        // The state name, the raw code and the label hash are all passed to StateUtils.hashEnum,
        // which produces the final value.
        return StateUtils.hashEnum(stateName, stateValue, labelHash);
    }

    public OperationState() {
        super(0);
    }
}
