/*
 * Immutable carrier for a PSI query request: the session, a query filter, the query model, the raw
 * text and two flags for streaming and cached results. The session is checked before the ArgsBase
 * constructor runs. That constructor gets the PSI_QUERY type and the value 48. Everything else is
 * stored as given, with no checks.
 */
package app.messaging;

import com.meta.metaai.psi.model.MetaAIPsiQueryModel;

public final class MetaAiPsiQueryArgs extends ArgsBase {

    public final TitleProvider foaUserSession;
    public final QueryFilter queryFilter;
    public final MetaAIPsiQueryModel psiQueryModel;
    public final String queryText;
    public final boolean isStreaming;
    public final boolean isCached;

    public MetaAiPsiQueryArgs(
            TitleProvider foaUserSession,
            QueryFilter queryFilter,
            MetaAIPsiQueryModel psiQueryModel,
            String queryText,
            boolean isStreaming,
            boolean isCached) {
        // Only the session is checked. queryFilter, psiQueryModel and queryText may be null.
        Preconditions2.requireNonNull(foaUserSession);
        super(foaUserSession, ArgsTypes.PSI_QUERY, 48);
        this.foaUserSession = foaUserSession;
        this.psiQueryModel  = psiQueryModel;
        this.queryText      = queryText;
        this.isStreaming    = isStreaming;
        this.isCached       = isCached;
        this.queryFilter    = queryFilter;
    }
}
