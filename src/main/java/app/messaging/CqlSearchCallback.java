/*
 * Runs a CQL search on the database connection that is passed in once a mailbox resolves it. The
 * native dispatch is timed with the performance tracker. Any result set is wrapped for the caller.
 * The image, snippet and tag options are fixed per instance by the constructor, along with the raw
 * parameters and the CQL id used as the trace key.
 */
package app.messaging;

import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.msys.mci.CQLResultSet;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.search.mca.MailboxSearchJNI;

public final class CqlSearchCallback implements MailboxFeature.DbConnectionResolutionCallback {
    public final CqlSearchFeature mCqlSearchFeatol;
    public final Number mCqlSearchRawParamsObj;
    public final int mCqlId;
    public final boolean mEnableSnippets;
    public final boolean mIncludeTags;
    public final boolean mIsImageSearch;

    public CqlSearchCallback(CqlSearchFeature featol, Number rawParams, int cqlId, boolean isImageSearch, boolean enableSnippets, boolean includeTags) {
        this.mCqlId = cqlId;
        this.mCqlSearchRawParamsObj = rawParams;
        this.mIsImageSearch = isImageSearch;
        this.mEnableSnippets = enableSnippets;
        this.mIncludeTags = includeTags;
        this.mCqlSearchFeatol = featol;
    }

    @Override
    public final Object run(Mailbox mailbox, final SqliteHolder dbConnection) {
        int cqlId = this.mCqlId;
        PerfTracker.startTrace(cqlId);
        // The trace covers only the native call. The flags after the connection mix fixed values
        // with this instance's image, snippet and tag options.
        CQLResultSet resultSet = (CQLResultSet) MailboxSearchJNI.dispatchCqlOOOZZZZZZZZ(17, this.mCqlSearchRawParamsObj, dbConnection, false, this.mIsImageSearch, true, false, false, this.mEnableSnippets, this.mIncludeTags, true);
        PerfTracker.endTrace(cqlId);
        CqlResultSetWrapper2 cqlResultSetWrapperResultSet = resultSet == null ? null : new CqlResultSetWrapper2(resultSet);
        // A null result set still yields a MailboxNullable, in this case holding null, so the
        // caller always gets a wrapper object.
        return new MailboxNullable(cqlResultSetWrapperResultSet);
    }
}
