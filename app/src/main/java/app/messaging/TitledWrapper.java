package app.messaging;

/**
 * What TitledHolderNode gives (the interface its callers read it through).
 */
public interface TitledWrapper {
    TitledHolder getTitled();
}
