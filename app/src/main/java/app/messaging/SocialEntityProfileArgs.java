/*
 * Holds the arguments for showing a social entity's profile, with value-style equality, hashing
 * and text output. The constructor only forwards the session and two values to ArgsBase, and every
 * field stays public and mutable, so callers fill the entity fields after construction. equals,
 * hashCode and toString all read the same nine fields. Any field added later must be added to all
 * three, or equal objects could hash differently or print differently.
 */
package app.messaging;

public final class SocialEntityProfileArgs extends ArgsBase {

    public TitleProvider foaUserSession;
    public String entityId;
    public EntityType entityType;
    public String entityName;
    public String entityDisplayName;
    public String entityUrl;
    public ClassIterables unifiedResponseActionHandlers;
    public EntryView loggingInfo;
    public boolean isVerified;

    /**
     * Sets none of the declared fields. Until callers assign them, references are null and
     * isVerified is false.
     */
    public SocialEntityProfileArgs(TitleProvider foaUserSession, Integer type, int value) {
        super(foaUserSession, type, value);
    }

    @Override
    public boolean equals(Object that) {
        // Compares all nine fields, with entityType and isVerified compared by identity or value.
        // Two args that differ only in the ArgsBase values passed to the constructor still count
        // as equal here.
        if (this == that) return true;
        if (!(that instanceof SocialEntityProfileArgs)) return false;
        SocialEntityProfileArgs other = (SocialEntityProfileArgs) that;
        if (!Preconditions2.areEqual(this.foaUserSession, other.foaUserSession))              return false;
        if (!Preconditions2.areEqual(this.entityId, other.entityId))                          return false;
        if (this.entityType != other.entityType)                                             return false;
        if (!Preconditions2.areEqual(this.entityName, other.entityName))                      return false;
        if (!Preconditions2.areEqual(this.entityDisplayName, other.entityDisplayName))        return false;
        if (this.isVerified != other.isVerified)                                              return false;
        if (!Preconditions2.areEqual(this.entityUrl, other.entityUrl))                        return false;
        if (!Preconditions2.areEqual(this.unifiedResponseActionHandlers,
                other.unifiedResponseActionHandlers))                                         return false;
        return Preconditions2.areEqual(this.loggingInfo, other.loggingInfo);
    }

    @Override
    public int hashCode() {
        // Folds each field into a running int, starting from the session's hash. entityDisplayName
        // and unifiedResponseActionHandlers are added straight to the partial result, which is
        // then multiplied by 31, instead of going through a combine helper. The order of steps
        // sets the final value, so reordering them changes every hash but keeps equals consistent.
        int result  = CoroutineUtils.hashOf(this.foaUserSession);
        result      = StringFormatter3.combineStringHash(this.entityId, result);
        result      = StringFormatter3.combineObjectHash(this.entityType, result);
        result      = (StringFormatter3.combineStringHash(this.entityName, result)
                + MiscUtils.hashCodeOrZero(this.entityDisplayName)) * 31;
        result      = BooleanHashHelper.combineBooleanHash(this.isVerified, result);
        result      = (StringFormatter3.combineStringHash(this.entityUrl, result)
                + StringFormatter3.hashOfObject(this.unifiedResponseActionHandlers)) * 31;
        result      = result + ProviderFactory.nullableHash(this.loggingInfo);
        return result;
    }

    @Override
    public String toString() {
        // Copies each field into a local first, so the whole string is built from one snapshot of
        // the mutable fields.
        TitleProvider session = this.foaUserSession;
        String id             = this.entityId;
        EntityType type       = this.entityType;
        String name           = this.entityName;
        String display        = this.entityDisplayName;
        boolean verified      = this.isVerified;
        String url            = this.entityUrl;
        ClassIterables handlers = this.unifiedResponseActionHandlers;
        EntryView info        = this.loggingInfo;

        // The builder starts with the class prefix and the session. Each later append adds one
        // labelled field, and the output order follows these calls, not the order the fields are
        // declared in.
        StringBuilder sb = CollectionFactory.startBuilder(session,
                "SocialEntityProfileArgs(foaUserSession=");
        sb.append(", entityId=");
        sb.append(id);
        sb.append(", entityType=");
        sb.append(type);
        BundleReader.appendEntityFields(", entityName=", name, display, sb);
        // loggingInfo is handed to appendWrapped last, along with the builder that already holds
        // every other field, and that call's result is the returned string.
        return MessagingUtils2.appendWrapped(info, ", loggingInfo=",
                sb.append(", isVerified=").append(verified)
                  .append(", entityUrl=").append(url)
                  .append(", unifiedResponseActionHandlers=").append(handlers));
    }

}
