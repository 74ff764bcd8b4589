/*
 * Immutable pair of an enabled flag and an integer experiment code. hashCode turns the code into
 * an experiment label, hashes the label with the code, and then mixes in the flag.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ExperimentConfig2 extends DataClassSuper {
    public final boolean enabled;
    public final Integer experimentId;
    
    /**
     * Neither argument is checked, so experimentId may be stored as null.
     */
    public ExperimentConfig2(boolean enabled, Integer experimentId) {
        super(0);
        this.enabled = enabled;
        this.experimentId = experimentId;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExperimentConfig2)) return false;
        ExperimentConfig2 o = (ExperimentConfig2) other;
        return experimentId == o.experimentId && enabled == o.enabled;
    }
    
    @Override
    public int hashCode() {
        int code = experimentId.intValue();
        String label;
        // Codes 1 to 29 map to the label numbered one higher, so code 5 gives EXPERIMENT_6. Any
        // other code, such as 0 or 30, falls to EXPERIMENT_1.
        switch (code) {
            case 1: label = "EXPERIMENT_2"; break;
            case 2: label = "EXPERIMENT_3"; break;
            case 3: label = "EXPERIMENT_4"; break;
            case 4: label = "EXPERIMENT_5"; break;
            case 5: label = "EXPERIMENT_6"; break;
            case 6: label = "EXPERIMENT_7"; break;
            case 7: label = "EXPERIMENT_8"; break;
            case 8: label = "EXPERIMENT_9"; break;
            case 9: label = "EXPERIMENT_10"; break;
            case 10: label = "EXPERIMENT_11"; break;
            case 11: label = "EXPERIMENT_12"; break;
            case 12: label = "EXPERIMENT_13"; break;
            case 13: label = "EXPERIMENT_14"; break;
            case 14: label = "EXPERIMENT_15"; break;
            case 15: label = "EXPERIMENT_16"; break;
            case 16: label = "EXPERIMENT_17"; break;
            case 17: label = "EXPERIMENT_18"; break;
            case 18: label = "EXPERIMENT_19"; break;
            case 19: label = "EXPERIMENT_20"; break;
            case 20: label = "EXPERIMENT_21"; break;
            case 21: label = "EXPERIMENT_22"; break;
            case 22: label = "EXPERIMENT_23"; break;
            case 23: label = "EXPERIMENT_24"; break;
            case 24: label = "EXPERIMENT_25"; break;
            case 25: label = "EXPERIMENT_26"; break;
            case 26: label = "EXPERIMENT_27"; break;
            case 27: label = "EXPERIMENT_28"; break;
            case 28: label = "EXPERIMENT_29"; break;
            case 29: label = "EXPERIMENT_30"; break;
            default: label = "EXPERIMENT_1"; break;
        }
        // Hashes the label together with its code, so two codes that share the default label still
        // hash differently.
        int h = BundleReader.hashLabelOrdinal(label, code);
        // Seeds the flag's hash with the label hash, then adds a fixed trailing term from the same
        // helper class.
        return BooleanHashHelper.hashBooleanSeeded(enabled, h) + BooleanHashHelper.trailingHash();
    }
}
