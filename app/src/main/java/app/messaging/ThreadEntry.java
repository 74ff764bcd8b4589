package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

//
// ThreadEntry — record of a tracked thread: generation, version,
// kind, source and active flag.
//
public final class ThreadEntry extends DataClassSuper {

    public long generation;

    public long version;

    // 1 is SOCIAL, 2 is UNKNOWN, anything else NOT_SOCIAL.
    public Integer kind;

    public ThreadSourceKey source;

    public boolean active;

    public ThreadEntry() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-cuts to true. Otherwise all five fields must match, with source compared
        // through Preconditions2.areEqual.
        if (this != other) {
            if (other instanceof ThreadEntry) {
                ThreadEntry entry = (ThreadEntry) other;
                if (generation == entry.generation && version == entry.version && kind == entry.kind
                        && active == entry.active && Preconditions2.areEqual(source, entry.source)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields equals compares, so equal entries get equal hashes.
        int result = HashCodes.ofLong(generation);
        result = HashCodes.combineLong(version, result);
        // kind must be set before hashing, since unboxing a null Integer throws
        // NullPointerException.
        int kindValue = kind.intValue();
        String kindName;
        switch (kindValue) {
            case 1:
                kindName = "SOCIAL";
                break;
            case 2:
                kindName = "UNKNOWN";
                break;
            default:
                kindName = "NOT_SOCIAL";
                break;
        }
        // Both the kind's name and its raw value feed the hash. So kinds 0 and 7, which share the
        // name NOT_SOCIAL, can still hash apart.
        result = NameHashes.combine(kindName, kindValue, result) * 31;
        return BooleanHashHelper.combine(active, result) + HashCodes.ofNullable(source);
    }
}
