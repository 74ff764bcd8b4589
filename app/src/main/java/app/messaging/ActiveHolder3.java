package app.messaging;

/**
 * What ActiveHolderNode gives (the interface its callers read it through).
 */
public interface ActiveHolder3 {
    FlagFields2 getActiveNode();
}
