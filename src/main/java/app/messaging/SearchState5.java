/*
 * Tracks a search's score, start and end times, session, repository, cursor, result list and done
 * flag. Nothing here appends to results or sets done.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

public final class SearchState5 {
    public double score;
    public long startTime;
    public long endTime;
    public FbUserSession userSession;
    public DataRepository repository;
    public SourceSink cursor;
    public List results;
    public boolean done;
}
