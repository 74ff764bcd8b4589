package app.messaging;

/**
 * Base of a database open delegate: it keeps the schema version and the two identity hashes it
 * was built with, and declares the steps that the open helper runs on the database.
 */
public abstract class DelegateBase {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public DelegateBase(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void createNoOp(SqlDatabase sqlDatabase);

    public abstract void finishNoOp(SqlDatabase sqlDatabase);

    public abstract void startNoOp(SqlDatabase sqlDatabase);

    public abstract void stopNoOp(SqlDatabase sqlDatabase);

    public abstract void pauseNoOp(SqlDatabase sqlDatabase);

    public abstract DelegateResult resumeNoOp(SqlDatabase sqlDatabase);

    public abstract void cancelNoOp();
}
