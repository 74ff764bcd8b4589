/*
 * Runs one of four suspendable local searches, chosen by tag. Tag 0 asks the view model's parody
 * repository to prepare and then search for the query, and hands the result to
 * ParodyResultHandler. Tag 1 runs a full-text thread search over the threads database, and tags 2
 * and 3 run the same normalized contact lookup on the contacts database. Each branch is a
 * resumable state machine: label 0 means first entry, and a non-zero label means the call is
 * resuming after its one suspension point, with savedValue holding what that branch needs
 * afterward. In tags 1 to 3 an SQLException ends in EmptyResults instead of propagating.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.database.SQLException;

import androidx.lifecycle.ViewModelKt;
import androidx.room.util.DBUtil;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.parody.ParodyRepository;
import com.facebook.messaging.search.repository.local.PersistentDataSource;
import com.facebook.messaging.search.repository.local.persistance.ContactsDao;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * One class serves all four searches, so create can rebuild any of them from owner, query and tag;
 * owner is cast to a different type in each branch.
 */
public final class ContactSearchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resumption state: 0 before the first suspending call, 1 after it. Each branch sets it to 1
     * before calling the suspending function, so a resumed call takes the other path.
     */
    public int label;
    /**
     * Selects the branch in create and invokeSuspend; 0, 1 and 2 are matched explicitly and every
     * other value behaves like 3.
     */
    public final int tag;
    public final Object owner;
    public final String query;
    /**
     * Holds the view model across the suspension for tag 0, the error function for tag 1, and the
     * normalized query for tags 2 and 3 so the error report can use its length.
     */
    public Object savedValue;

    /**
     * Used for tags 0, 2 and 3, which need nothing beyond owner and query at the start.
     */
    public ContactSearchContinuation(Object obj, String str, Continuation continuation2, int i) {
        super(2, continuation2);
        this.tag = i;
        this.owner = obj;
        this.query = str;
    }

    /**
     * Tag 1 form: the function is stored in savedValue and later receives any SQLException from
     * the thread search.
     */
    public ContactSearchContinuation(DatabaseHolder databaseHolder, String str, Continuation continuation2, Function1 function1) {
        super(2, continuation2);
        this.tag = 1;
        this.owner = databaseHolder;
        this.query = str;
        this.savedValue = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.tag) {
            case 0:
                return new ContactSearchContinuation(this.owner, this.query, continuation2, 0);
            case 1:
                return new ContactSearchContinuation((DatabaseHolder) this.owner, this.query, continuation2, (Function1) this.savedValue);
            case 2:
                return new ContactSearchContinuation(this.owner, this.query, continuation2, 2);
            default:
                return new ContactSearchContinuation(this.owner, this.query, continuation2, 3);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Creates the coroutine through CoroutineUtils, then starts it at label 0 by resuming with
        // Unit.
        return ((ContactSearchContinuation) CoroutineUtils.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        SQLException exception;
        switch (this.tag) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ParodyViewModel viewModel;
                // Resuming after search: restore the view model saved before suspending and
                // rethrow if the search failed.
                if (this.label != 0) {
                    viewModel = (ParodyViewModel) this.savedValue;
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    viewModel = (ParodyViewModel) this.owner;
                    ParodyRepository parodyRepository = viewModel.repository;
                    // The application context is checked before each of the two repository calls.
                    ContextHelpers.verify(viewModel.context.getApplicationContext());
                    FbUserSession fbUserSession = viewModel.userSession;
                    String str2 = this.query;
                    // prepare is issued first with a callback tied to the view model; search then
                    // runs with the same session and query.
                    parodyRepository.prepare(fbUserSession, str2, CallbackProvider.create(viewModel, 11));
                    ParodyRepository parodyRepository2 = viewModel.repository;
                    ContextHelpers.verify(viewModel.context.getApplicationContext());
                    FbUserSession fbUserSession2 = viewModel.userSession;
                    // Saved before the suspending call because locals are lost when search returns
                    // COROUTINE_SUSPENDED.
                    this.savedValue = viewModel;
                    this.label = 1;
                    obj = parodyRepository2.search(fbUserSession2, str2, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Reached either directly, when search completes without suspending, or on
                // resumption.
                ParodyResultHandler.handle((ParodySearchResult) obj, viewModel, ViewModelKt.getViewModelScope(viewModel), 1);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // On resumption obj is the query result, and returning it completes the coroutine.
                // A failure rethrown as SQLException falls through to the error handler below.
                if (this.label != 0) {
                    try {
                        ResultUnwrapper2.throwOnFailure(obj);
                        return obj;
                    } catch (SQLException e) {
                        exception = e;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    try {
                        DatabaseHolder databaseHolder = (DatabaseHolder) this.owner;
                        // Appending '*' turns the full-text MATCH into a prefix search: the query
                        // "ann" becomes "ann*", matching terms such as "anna" or "annex".
                        String str3 = this.query + '*';
                        List list = SearchableThreadTypes.ALL;
                        this.label = 1;
                        ThreadsDatabase threadsDatabase = (ThreadsDatabase) databaseHolder;
                        StringBuilder builder = StringBuilderHelpers.create();
                        // Ranks matching contacts by relationship score, with uid breaking ties,
                        // limits them, and keeps threads whose comma-separated participant_ids
                        // contain one of them. Wrapping both sides in commas matches whole ids
                        // only: for participant_ids "12,345" the text ",12,345," contains ",345,"
                        // but not ",34,". The IN list is opened here and closed below.
                        builder.append("\n    SELECT DISTINCT\n      threads.*,\n      ranking_scores.*\n    FROM threads\n    JOIN (\n      SELECT contacts.uid\n      FROM contacts\n      JOIN contacts_fts ON contacts.uid = contacts_fts.rowid\n      WHERE contacts_fts MATCH ?\n      ORDER BY contacts.relationship_score DESC, contacts.uid ASC\n      LIMIT ?\n    ) matching_contacts\n      ON INSTR(',' || threads.participant_ids || ',', ',' || matching_contacts.uid || ',') > 0\n    LEFT JOIN ranking_scores ON threads.key = ranking_scores.contact_id\n    WHERE threads.type IN (");
                        // The size of SearchableThreadTypes.ALL decides how many placeholders the
                        // IN list gets.
                        SqlPlaceholders.append(builder, list.size());
                        StringBuilderHelpers.append(builder, ")");
                        String sql = StringBuilderHelpers.build("  ", builder);
                        // Runs the query read-only and outside a transaction. The value is
                        // returned as is, whether it holds the rows or is COROUTINE_SUSPENDED.
                        Object result = DBUtil.performSuspending(threadsDatabase.database, true,
                                false, new ThreadSearchQuery(threadsDatabase, sql, str3, list), this);
                        return result == coroutineSingletons2 ? coroutineSingletons2 : result;
                    } catch (SQLException e) {
                        exception = e;
                    }
                }
                // Failures from the first call and from resumption both hand the exception to the
                // stored function and yield an empty result.
                SaveAndStoreHandler.handle(this.savedValue, exception);
                return EmptyResults.INSTANCE;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    str = (String) this.savedValue;
                    try {
                        ResultUnwrapper2.throwOnFailure(obj);
                        return obj;
                    } catch (SQLException e) {
                        exception = e;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    PersistentDataSource persistentDataSource = (PersistentDataSource) this.owner;
                    str = PersistentDataSource.normalizeQuery(persistentDataSource, this.query);
                    // Normalization can leave an empty string, in which case no query runs and the
                    // result is empty.
                    if (str.length() != 0) {
                        try {
                            ContactsDao contactsDao = persistentDataSource.contactsDao;
                            // Adds a trailing '%' wildcard, turning a normalized "jo" into "jo%".
                            String str6 = str + '%';
                            // Kept so that a failure after resumption can still report the query
                            // length.
                            this.savedValue = str;
                            this.label = 1;
                            Object result = DBUtil.performSuspending(((ContactsDatabase) contactsDao).database, true,
                                    false, new ContactSearchQuery(str6, 3), this);
                            return result == coroutineSingletons3 ? coroutineSingletons3 : result;
                        } catch (SQLException e) {
                            exception = e;
                            // Errors are reported with only the normalized query's length, not its
                            // text.
                            PersistentDataSource.getErrorLogger((PersistentDataSource) this.owner).report(str.length(), exception);
                            return EmptyResults.INSTANCE;
                        }
                    }
                    return EmptyResults.INSTANCE;
                }
                // Failure on resumption: the same report, using the length of the saved query.
                PersistentDataSource.getErrorLogger((PersistentDataSource) this.owner).report(str.length(), exception);
                return EmptyResults.INSTANCE;
            }
            // Same steps as tag 2, including the argument 3 passed to ContactSearchQuery.
            default: {
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    str = (String) this.savedValue;
                    try {
                        ResultUnwrapper2.throwOnFailure(obj);
                        return obj;
                    } catch (SQLException e) {
                        exception = e;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    PersistentDataSource persistentDataSource2 = (PersistentDataSource) this.owner;
                    str = PersistentDataSource.normalizeQuery(persistentDataSource2, this.query);
                    if (str.length() != 0) {
                        try {
                            ContactsDao contactsDao2 = persistentDataSource2.contactsDao;
                            String str9 = str + '%';
                            this.savedValue = str;
                            this.label = 1;
                            Object result = DBUtil.performSuspending(((ContactsDatabase) contactsDao2).database, true,
                                    false, new ContactSearchQuery(str9, 3), this);
                            return result == coroutineSingletons4 ? coroutineSingletons4 : result;
                        } catch (SQLException e) {
                            exception = e;
                            PersistentDataSource.getErrorLogger((PersistentDataSource) this.owner).report(str.length(), exception);
                            return EmptyResults.INSTANCE;
                        }
                    }
                    return EmptyResults.INSTANCE;
                }
                PersistentDataSource.getErrorLogger((PersistentDataSource) this.owner).report(str.length(), exception);
                return EmptyResults.INSTANCE;
            }
        }
    }
}
