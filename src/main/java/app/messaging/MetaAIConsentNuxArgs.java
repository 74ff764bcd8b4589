/*
 * Argument holder for the consent NUX screen, carrying the session, intent type, entry point
 * string, product config, logging params and a navigation object set. equals, hashCode and
 * toString each cover these six fields in the same order.
 */
package app.messaging;

import com.meta.metaai.shared.model.MetaAILoggingParams;

public final class MetaAIConsentNuxArgs extends ArgsBase {
    public TitleProvider foaUserSession;
    public String entryPoint;
    public MetaAILoggingParams loggingParams;
    public NavigationObjectSet navigationObjectSet;
    public MetaAIConsentNuxProductConfig nuxProductConfig;
    public ResponseSource intentType;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // intentType is compared with ==, so matching depends on ResponseSource values being
            // single shared instances, as enum constants are. The other objects go through
            // areEqual. isStrictEquality sits between loggingParams and navigationObjectSet, so
            // when it returns false, two args that match field by field still compare unequal.
            return (obj instanceof MetaAIConsentNuxArgs) && Preconditions2.areEqual(this.foaUserSession, ((MetaAIConsentNuxArgs) obj).foaUserSession) && this.intentType == ((MetaAIConsentNuxArgs) obj).intentType && Preconditions2.areEqual(this.entryPoint, ((MetaAIConsentNuxArgs) obj).entryPoint) && Preconditions2.areEqual(this.nuxProductConfig, ((MetaAIConsentNuxArgs) obj).nuxProductConfig) && Preconditions2.areEqual(this.loggingParams, ((MetaAIConsentNuxArgs) obj).loggingParams) && Preconditions2.isStrictEquality() && Preconditions2.areEqual(this.navigationObjectSet, ((MetaAIConsentNuxArgs) obj).navigationObjectSet);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = CoroutineUtils.hashOf(this.foaUserSession);
        // Fields are folded in the order session, intent type, entry point, product config,
        // logging params and finally the navigation set, matching equals.
        int i1 = StringFormatter3.combineHash(this.intentType, i);
        int i2 = StringFormatter3.combineString(this.entryPoint, i1);
        int i3 = StringFormatter3.combineHash(this.nuxProductConfig, i2);
        // The navigation set's term is added after two further multiplications by 31.
        return StringFormatter3.combineHash(this.loggingParams, i3) * 31 * 31 + ProviderFactory.identityHash(this.navigationObjectSet);
    }

    @Override
    public String toString() {
        TitleProvider titleProvider = this.foaUserSession;
        ResponseSource responseSource = this.intentType;
        String str = this.entryPoint;
        MetaAIConsentNuxProductConfig metaAIConsentNuxProductConfig = this.nuxProductConfig;
        MetaAILoggingParams metaAILoggingParams = this.loggingParams;
        return ToStringHelper.appendLast(this.navigationObjectSet, ", navigationObjectSet=",
                CollectionFactory.startObjectString(titleProvider, "MetaAIConsentNuxArgs(foaUserSession=").append(", intentType=").append(responseSource)
                .append(", entryPoint=").append(str).append(", nuxProductConfig=").append(metaAIConsentNuxProductConfig).append(", loggingParams=")
                .append(metaAILoggingParams).append(", surfaceStringOverride=").append((String) null).append(", surfaceOverride=")
                .append((Object) null));
    }

    /**
     * Only ArgsBase is initialised here. All six public fields keep their defaults until they are
     * assigned.
     */
    public MetaAIConsentNuxArgs(TitleProvider titleProvider, Integer num, int i) {
        super(titleProvider, num, i);
    }
}
