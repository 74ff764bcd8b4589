/*
 * Immutable carrier for an artifact request: the session, the artifact params and an optional
 * title listener. The constructor checks the session and the params before calling ArgsBase with
 * the ARTIFACT type and the value 16. equals and hashCode cover exactly these three fields.
 * toString prints them through the shared builder helpers.
 */
package app.messaging;

public final class MetaAiArtifactArgs extends ArgsBase {

    public final TitleProvider foaUserSession;
    public final MetaAiArtifactParams params;
    public final StringListener2 artifactTitle;

    public MetaAiArtifactArgs(
            TitleProvider foaUserSession,
            MetaAiArtifactParams params,
            StringListener2 artifactTitle) {
        // Both checks run before super and before any field is set. That is why equals can call
        // foaUserSession.equals and params.equals directly, while artifactTitle, which is not
        // checked, goes through Preconditions2.areEqual.
        Preconditions2.requireNonNull(foaUserSession);
        Preconditions2.requireNonNullValue(params);
        super(foaUserSession, ArgsTypes.ARTIFACT, 16);
        this.foaUserSession = foaUserSession;
        this.params         = params;
        this.artifactTitle  = artifactTitle;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof MetaAiArtifactArgs)) return false;
        MetaAiArtifactArgs other = (MetaAiArtifactArgs) that;
        if (!this.foaUserSession.equals(other.foaUserSession)) return false;
        if (!this.params.equals(other.params))                return false;
        return Preconditions2.areEqual(this.artifactTitle, other.artifactTitle);
    }

    @Override
    public int hashCode() {
        // Starts from the session's hash and folds in params, then adds the artifactTitle hash
        // without a further multiply. Any field added to equals must also be folded in here.
        int result  = CoroutineUtils.hashOf(this.foaUserSession);
        result      = StringFormatter3.combineObjectHash(this.params, result)
                + StringFormatter3.hashOfObject(this.artifactTitle);
        return result;
    }

    @Override
    public String toString() {
        TitleProvider session   = this.foaUserSession;
        MetaAiArtifactParams pr = this.params;
        StringListener2 title   = this.artifactTitle;

        StringBuilder sb = CollectionFactory.startBuilder(session,
                "MetaAIArtifactArgs(foaUserSession=");
        sb.append(", params=").append(pr);
        // The label for the title is fetched from StringTable at index 33, not written inline, so
        // changing that table entry changes this output.
        return MessagingUtils2.appendWrapped(title,
                StringTable.lookupString(33), sb);
    }
}
