/*
 * Five strings, two maps and a flag; equality requires all eight to match, and the hash folds
 * every field into one chain.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Map;

public final class MapRecord extends DataClassSuper {
    public String first;
    public Map firstMap;
    public String second;
    public String fourth;
    public String third;
    public String fifth;
    public boolean enabled;
    public Map secondMap;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // enabled is checked first as a primitive, and the strings and maps all go through
            // ObjectEquality.
            return (obj instanceof MapRecord) && this.enabled == ((MapRecord) obj).enabled && ObjectEquality.areEqual(this.third, ((MapRecord) obj).third) && ObjectEquality.areEqual(this.secondMap, ((MapRecord) obj).secondMap) && ObjectEquality.areEqual(this.second, ((MapRecord) obj).second) && ObjectEquality.areEqual(this.first, ((MapRecord) obj).first) && ObjectEquality.areEqual(this.fifth, ((MapRecord) obj).fifth) && ObjectEquality.areEqual(this.fourth, ((MapRecord) obj).fourth) && ObjectEquality.areEqual(this.firstMap, ((MapRecord) obj).firstMap);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The chain starts from enabled's boolean hash and folds in third, secondMap, second,
        // first, fifth and fourth in that order, each step using the previous result as its seed.
        // firstMap is combined last, so moving a value between fields changes the hash.
        return ObjectHashes.combineHash(this.firstMap, SeededHashes.stringHashWithSeed(this.fourth, SeededHashes.stringHashWithSeed(this.fifth, SeededHashes.stringHashWithSeed(this.first, SeededHashes.stringHashWithSeed(this.second, SeededHashes.objectHashWithSeed(this.secondMap, SeededHashes.stringHashWithSeed(this.third, BooleanHashHelper.booleanHash(this.enabled))))))));
    }

    public MapRecord() {
        super(0);
    }
}
