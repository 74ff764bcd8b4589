/*
 * Holds a signal type, a list of signals and a memory flag, and gives them value equality, a hash
 * and a string.
 */
package app.messaging;

import java.util.List;

public final class GenAiP13NuiSignals {
    public String signalType;
    /**
     * A raw List with no element type, so its contents reach equals, hashCode and toString only
     * through the list object itself.
     */
    public List signals;
    public boolean isMemorySignal;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GenAiP13NuiSignals) {
                GenAiP13NuiSignals other = (GenAiP13NuiSignals) obj;
                // All three fields take part, so a change to isMemorySignal alone makes two
                // otherwise equal objects unequal.
                if (Preconditions2.areEqual(signalType, other.signalType) && Preconditions2.areEqual(signals, other.signals)
                        && isMemorySignal == other.isMemorySignal) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stringHash = CoroutineUtils.stringHash(signalType);
        int mixHash = StringFormatter3.mixHash(signals, stringHash);
        // The hash order matches equals: type, then list, with the boolean folded in last.
        return BooleanHashHelper.booleanHash(isMemorySignal, mixHash);
    }

    @Override
    public final String toString() {
        String str = this.signalType;
        List list = this.signals;
        boolean z = this.isMemorySignal;
        StringBuilder f = CollectionFactory.startBuilder("GenAIP13NUISignals(signalType=", str);
        f.append(", signals=");
        f.append(list);
        return BooleanStringHelper.appendBooleanField(", isMemorySignal=", f, z);
    }
}
