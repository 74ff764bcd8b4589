/*
 * One entry of a FlagEntryRegistry: the state holder whose flag is updated and the flag value
 * handed to it.
 */
package app.messaging;

public final class FlagEntry {
    public final MutableStateHolder2 flagOwner;
    public final boolean flagValue;

    public FlagEntry(MutableStateHolder2 flagOwner, boolean flagValue) {
        this.flagOwner = flagOwner;
        this.flagValue = flagValue;
    }
}
