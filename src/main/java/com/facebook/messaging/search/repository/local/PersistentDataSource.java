/*
 * Implements a local persistent search source for one user session. The constructor opens the
 * search database's DAOs and sets up lazy providers. Three suspendable write methods turn
 * contacts, contact rankings and threads into row objects and store each batch in one Room
 * transaction, logging a SQLException instead of rethrowing it. The four search methods each
 * create a scope on the important dispatcher and launch one coroutine class. Those classes read
 * the providers, DAOs and fuzzy step held here and use the static helpers below for capping,
 * filtering and picking the source identifier.
 */
package com.facebook.messaging.search.repository.local;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.AccountType;
import common.AppContext;
import common.AppProviders;
import app.messaging.CollectionFactory;
import common.CollectionSizes;
import app.messaging.ContactData;
import app.messaging.ContactInfo;
import app.messaging.ContactRanking;
import app.messaging.ContactsDaoImpl;
import kotlin.coroutines.Continuation;
import common.CoroutineLaunchers;
import common.DaoFactory;
import common.DataSourceContinuation;
import app.messaging.DispatcherKind;
import common.DispatcherRegistry;
import common.ErrorLogger;
import common.FuzzyFilter;
import common.InjectorProviders;
import common.IteratorAdds;
import kotlinx.coroutines.CoroutineScope;
import common.LazyProvider;
import app.messaging.ListOps;
import common.ListSizing;
import app.messaging.MissedCallHandler;
import app.messaging.MobileConfigs;
import app.messaging.NullChecks;
import common.RankedUser;
import common.RankingEntry;
import common.ResultChecks;
import app.messaging.ResultFailure;
import app.messaging.RuntimeHelpers;
import common.ScoreInfo;
import common.Scopes;
import app.messaging.SearchDataSource;
import common.SearchHelper;
import common.SearchSource;
import common.SessionProviders;
import common.StringParsing;
import common.ThreadEntityDao;
import common.ThreadKeyType;
import common.ThreadRank;
import common.ThreadRecord;
import common.ThreadResult;
import common.ThreadText;
import common.ThreadsDao;
import common.ThreadsDaoImpl;
import common.TransactionBlock;
import common.UserEntityDao;

import android.app.Application;
import android.content.Context;
import android.database.SQLException;
import android.net.Uri;

import androidx.room.util.DBUtil;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.search.constants.ClientDataSourceIdentifier;
import com.facebook.messaging.search.repository.local.common.fuzzy.RoomFuzzySearchStep;
import com.facebook.messaging.search.repository.local.persistance.ContactsDao;
import com.facebook.messaging.search.repository.local.persistance.SearchDatabase_Impl;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * All fields except fuzzySearchStep are final and set once in the constructor.
 */
public final class PersistentDataSource implements SearchDataSource4 {
    public final FbUserSession userSession;
    public final LazyProvider searchSourceProvider;
    public final LazyProvider daoFactoryProvider;
    public final Context context;
    public final ContactsDao contactsDao;
    public final ThreadsDao threadsDao;
    public final UserEntityDao userEntityDao;
    public final ThreadEntityDao threadEntityDao;
    /**
     * The search coroutines call LazyProvider.get on these providers at each point where they need
     * a helper, rather than keeping the instances.
     */
    public final LazyProvider resultBuilderProvider;
    public final LazyProvider searchHelperProvider;
    public final LazyProvider dedupProvider;
    public final LazyProvider mapperProvider;
    public final LazyProvider bindingProvider;
    public final LazyProvider sessionIdProvider;
    public final LazyProvider loggerProvider;
    /**
     * The constructor creates this from the search source and contactsDao; setFilter changes its
     * filter in place rather than replacing the step.
     */
    public RoomFuzzySearchStep fuzzySearchStep;

    /**
     * The write methods and the combined search use this to log a SQLException after catching it.
     */
    @NeverInline
    public static final ErrorLogger getErrorLogger(PersistentDataSource source) {
        return (ErrorLogger) LazyProvider.get(source.loggerProvider);
    }

    public static final SearchSource getSearchSource(PersistentDataSource source) {
        return (SearchSource) source.searchSourceProvider.provider.get();
    }

    /**
     * Returns PERSISTENT_V2 when the current mobile config flag is on and PERSISTENT otherwise.
     * Every search tags its built results with this value.
     */
    public static final ClientDataSourceIdentifier getDataSourceIdentifier(PersistentDataSource source) {
        getSearchSource(source);
        if (RuntimeHelpers.getBoolean(MobileConfigs.current(), 72341474196464164L)) {
            return ClientDataSourceIdentifier.PERSISTENT_V2;
        }
        return ClientDataSourceIdentifier.PERSISTENT;
    }

    public static final String stripAtPrefix(PersistentDataSource source, String query) {
        getSearchSource(source);
        NullChecks.checkNotNullParameter(query);
        if (query.startsWith("@")) {
            getSearchSource(source);
            if (RuntimeHelpers.getBoolean(MobileConfigs.current(), 72341474198692410L)) {
                return query.substring(1);
            }
        }
        return query;
    }

    /**
     * When the config flag is on, only the first 80 entries are kept, so 100 results become 80 and
     * 30 stay 30. When it is off, the same list object is returned.
     */
    public static final List limitResults(PersistentDataSource source, List list) {
        getSearchSource(source);
        if (RuntimeHelpers.getBoolean(MobileConfigs.current(), 72341474201051720L)) {
            return ListOps.take(list, 80);
        }
        return list;
    }

    // Drops pages whose score is zero.
    public static final List removeZeroScoreEntries(List list) {
        ArrayList destination = CollectionFactory.newArrayList();
        for (Object element : list) {
            RankedUser item = (RankedUser) element;
            // Non-page users are kept whatever their score, and the result is always a new list,
            // even when nothing is removed.
            if (item.user.isPage() && item.scoreInfo.value == 0.0) {
                continue;
            }
            destination.add(element);
        }
        return destination;
    }

    // Short queries leave out the entry with id -12.
    public static final List filterByShortQuery(List list, String query) {
        // For example, "abc" has 3 characters and is filtered, while "abcd" is not. For queries of
        // four or more characters, the same list object is returned.
        if (query.length() < 4) {
            ArrayList destination = CollectionFactory.newArrayList();
            for (Object element : list) {
                if (((ThreadResult) element).id != -12L) {
                    destination.add(element);
                }
            }
            return destination;
        }
        return list;
    }

    /**
     * Turns ranked users into ContactData rows and writes them in one Room transaction. It returns
     * Unit whether or not the write succeeds, because a caught SQLException is only logged.
     */
    public final Object upsertUsers(List list, Continuation continuation) {
        int matchesKind;
        // A DataSourceContinuation with type tag 1 and the sign bit set in its label is this
        // method's own state being resumed: the bit is cleared and the saved state reused. Any
        // other continuation gets a new state object with tag 1, so the three write methods keep
        // their states apart while sharing one class.
        if (continuation instanceof DataSourceContinuation) {
            int typeTag = ((DataSourceContinuation) continuation).typeTag;
            matchesKind = 1;
            if (typeTag != 1) {
                matchesKind = 0;
            }
        } else {
            matchesKind = 0;
        }
        DataSourceContinuation state;
        resolveState: {
            if (matchesKind != 0) {
                state = (DataSourceContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolveState;
                }
            }
            state = new DataSourceContinuation(this, continuation, 1);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        done: {
            SQLException error;
            if (label != 0) {
                // Labels 1 and 2 stand for the two transaction variants. Both resume the same way,
                // by rethrowing any failure carried in the result.
                if (label != 1 && label != 2) {
                    throw RuntimeHelpers.resumeBeforeInvoke();
                }
                try {
                    ResultChecks.throwOnFailure(result);
                    break done;
                } catch (SQLException e) {
                    error = e;
                }
            } else {
                ResultChecks.throwOnFailure(result);
                SearchHelper searchHelper = (SearchHelper) searchHelperProvider.provider.get();
                NullChecks.checkParameterIsNotNull(list, 0);
                // The output list is presized from the input, with 10 passed to sizeOrDefault as
                // the fallback.
                int capacity = CollectionSizes.sizeOrDefault(list, 10);
                AbstractCollection destination = new ArrayList<>(capacity);
                for (RankedUser item : (List<RankedUser>) list) {
                    User user = item.user;
                    ContactInfo contactInfo = item.contactInfo;
                    String userId = user.id;
                    NullChecks.checkNotNullExpressionValue(userId);
                    // An id that does not parse as a base-10 long is stored as -1. For example,
                    // "12345" is stored as 12345 and "abc" as -1.
                    Number parsedId = StringParsing.toLongOrNullRadix(userId, 10);
                    long id = parsedId != null ? parsedId.longValue() : -1L;
                    Name name = user.name;
                    String firstName = name.firstName;
                    // Missing name parts, nickname, username, phonetic name and picture URL are
                    // stored as empty strings, while alias is passed on as it is, null included.
                    if (firstName == null) {
                        firstName = "";
                    }
                    String lastName = name.lastName;
                    if (lastName == null) {
                        lastName = "";
                    }
                    String displayName = name.displayName;
                    if (displayName == null) {
                        displayName = "";
                    }
                    String nickname = contactInfo.nickname;
                    if (nickname == null) {
                        nickname = "";
                    }
                    String username = user.username;
                    if (username == null) {
                        username = "";
                    }
                    String phoneticName = contactInfo.phoneticName;
                    if (phoneticName == null) {
                        phoneticName = "";
                    }
                    String pictureUrl = user.getPictureUrl();
                    if (pictureUrl == null) {
                        pictureUrl = "";
                    }
                    String alias = user.alias;
                    ScoreInfo scoreInfo = item.scoreInfo;
                    int rank = scoreInfo.rank;
                    AccountType accountType = user.accountType;
                    NullChecks.checkNotNullExpressionValue(accountType);
                    int ordinal = accountType.ordinal();
                    // Ordinal 0 maps to FACEBOOK, 2 to PAGE and any other ordinal to UNSET.
                    String accountTypeName = ordinal != 0 ? ordinal != 2 ? "UNSET" : "PAGE" : "FACEBOOK";
                    boolean isActive = user.isActive();
                    boolean isMessengerUser = user.isMessengerUser;
                    boolean isFriend = user.isFriend();
                    boolean isBlocked = user.isBlocked;
                    long lastActiveTime = scoreInfo.lastActiveTime;
                    String threadKeyString = contactInfo.threadKeyString;
                    ThreadKey key = contactInfo.threadKey;
                    String encryptedThreadKey = null;
                    // The thread key string is kept only for encrypted one-to-one threads. When
                    // the contact has no parsed key, one is resolved from the string only if a
                    // config flag is on; if no key results, the string is not stored.
                    if (threadKeyString != null) {
                        ThreadKeyType keyType;
                        if (key == null) {
                            if (RuntimeHelpers.getBoolean(LazyProvider.getMobileConfig(searchHelper.configProvider),
                                    72341474201182794L)) {
                                key = SearchHelper.resolveThreadKey(searchHelper, user, threadKeyString);
                                if (key != null) {
                                    keyType = key.type;
                                } else {
                                    keyType = null;
                                }
                            } else {
                                key = null;
                                keyType = null;
                            }
                        } else {
                            keyType = key.type;
                        }
                        if (keyType == ThreadKeyType.ADVANCED_CRYPTO_ONE_TO_ONE
                                || (key != null ? key.type : null) == ThreadKeyType.OCCAMADILLO_ONE_TO_ONE) {
                            encryptedThreadKey = threadKeyString;
                        }
                    }
                    // Every row gets an empty string after the picture URL and 0 after the parsed
                    // id.
                    destination.add(new ContactData(firstName, lastName, displayName, nickname, username,
                            phoneticName, pictureUrl, "", alias, accountTypeName, encryptedThreadKey, rank, id, 0L,
                            lastActiveTime, isActive, isMessengerUser, isFriend, isBlocked));
                }
                try {
                    getSearchSource(this);
                    Object outcome;
                    // A config flag picks which transaction block the contacts DAO runs. The
                    // label, 1 or 2, records the choice before the call, because the call may
                    // suspend.
                    if (((MobileConfigUnsafeContext) MobileConfigs.current()).getBoolean(72341474198889020L)) {
                        ContactsDao dao = contactsDao;
                        state.slot0 = null;
                        state.slot1 = null;
                        state.label = 1;
                        ContactsDaoImpl daoImpl = (ContactsDaoImpl) dao;
                        outcome = DBUtil.performInTransactionSuspending(daoImpl.database, new TransactionBlock(destination, daoImpl, 3),
                                state);
                    } else {
                        ContactsDao dao = contactsDao;
                        state.slot0 = null;
                        state.slot1 = null;
                        state.label = 2;
                        ContactsDaoImpl daoImpl = (ContactsDaoImpl) dao;
                        outcome = DBUtil.performInTransactionSuspending(daoImpl.database, new TransactionBlock(destination, daoImpl, 2),
                                state);
                    }
                    // Returning the suspension marker hands control back; the transaction later
                    // resumes this method through the saved state.
                    if (outcome == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (SQLException e) {
                    error = e;
                }
            }
            // A SQLException from either the direct write or the resumed result is logged here;
            // other exceptions propagate.
            getErrorLogger(this).logError(error);
        }
        return Unit.INSTANCE;
    }

    /**
     * Turns ranking entries into ContactRanking rows keyed by id and writes them through the user
     * entity DAO in one transaction. It uses continuation type tag 2 and returns Unit whether or
     * not a SQLException was logged.
     */
    public final Object insertEntries(List list, Continuation continuation) {
        int matchesKind;
        if (continuation instanceof DataSourceContinuation) {
            int typeTag = ((DataSourceContinuation) continuation).typeTag;
            matchesKind = 1;
            if (typeTag != 2) {
                matchesKind = 0;
            }
        } else {
            matchesKind = 0;
        }
        DataSourceContinuation state;
        resolveState: {
            if (matchesKind != 0) {
                state = (DataSourceContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolveState;
                }
            }
            state = new DataSourceContinuation(this, continuation, 2);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        done: {
            SQLException error;
            if (label != 0) {
                if (label != 1) {
                    throw RuntimeHelpers.resumeBeforeInvoke();
                }
                try {
                    // Unlike the other write methods, this one calls throwOnFailure only when the
                    // result is a ResultFailure.
                    if (result instanceof ResultFailure) {
                        ResultChecks.throwOnFailure(result);
                    }
                    break done;
                } catch (SQLException e) {
                    error = e;
                }
            } else {
                if (result instanceof ResultFailure) {
                    ResultChecks.throwOnFailure(result);
                }
                mapperProvider.provider.get();
                NullChecks.checkParameterIsNotNull(list, 0);
                int capacity = CollectionSizes.sizeOrDefault(list, 10);
                AbstractCollection destination = new ArrayList<>(capacity);
                for (RankingEntry item : (List<RankingEntry>) list) {
                    long id = item.id;
                    double score = item.score;
                    double weight = item.weight;
                    int rank = item.rank;
                    // The constructor argument order differs from the entry's field order: score,
                    // weight, rank, then id.
                    destination.add(new ContactRanking(score, weight, rank, id));
                }
                try {
                    UserEntityDao dao = userEntityDao;
                    state.slot0 = null;
                    state.slot1 = null;
                    state.label = 1;
                    if (DBUtil.performInTransactionSuspending(dao.database, new TransactionBlock(destination, dao, 4),
                            state) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (SQLException e) {
                    error = e;
                }
            }
            getErrorLogger(this).logError(error);
        }
        return Unit.INSTANCE;
    }

    /**
     * Turns thread results into ThreadRecord rows and writes them through the threads DAO in one
     * transaction, using continuation type tag 3. Unlike the other writes, it reports the outcome:
     * true on success, false when a SQLException was caught and logged.
     */
    public final Object upsertThreads(List list, Continuation continuation) {
        int matchesKind;
        if (continuation instanceof DataSourceContinuation) {
            int typeTag = ((DataSourceContinuation) continuation).typeTag;
            matchesKind = 1;
            if (typeTag != 3) {
                matchesKind = 0;
            }
        } else {
            matchesKind = 0;
        }
        DataSourceContinuation state;
        resolveState: {
            if (matchesKind != 0) {
                state = (DataSourceContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolveState;
                }
            }
            state = new DataSourceContinuation(this, continuation, 3);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        // Starts true and is cleared only on the logging path, so any write that reaches break
        // done reports success.
        boolean succeeded = true;
        done: {
            SQLException error;
            if (label != 0) {
                if (label != 1) {
                    throw RuntimeHelpers.resumeBeforeInvoke();
                }
                try {
                    ResultChecks.throwOnFailure(result);
                    break done;
                } catch (SQLException e) {
                    error = e;
                }
            } else {
                ResultChecks.throwOnFailure(result);
                dedupProvider.provider.get();
                NullChecks.checkParameterIsNotNull(list, 0);
                int capacity = CollectionSizes.sizeOrDefault(list, 10);
                AbstractCollection destination = new ArrayList<>(capacity);
                for (ThreadResult item : (List<ThreadResult>) list) {
                    long id = item.id;
                    Long rowId = item.rowId;
                    ThreadRank threadRank = item.rank;
                    int rank = threadRank.rank;
                    ThreadSummary threadSummary = item.thread;
                    String threadName = threadSummary.name;
                    if (threadName == null) {
                        threadName = "";
                    }
                    ThreadText threadText = item.text;
                    String title = threadText.title;
                    String subtitle = threadText.subtitle;
                    String photoUrl = threadText.photoUrl;
                    ThreadKey key = threadSummary.threadKey;
                    ArrayList images;
                    collectImages: {
                        AbstractCollection imageSource;
                        // One-to-one threads (plain or encrypted) use imageUri alone. Other threads
                        // use imageUris, or secureImageUris for an encrypted group, as the remote
                        // search source fills them. A missing source stores null images, not an
                        // empty list.
                        if (key.isOneToOne() || key.isEncryptedOneToOne()) {
                            Uri uri = threadSummary.pictureUri;
                            if (uri == null) {
                                images = null;
                                break collectImages;
                            }
                            imageSource = ImmutableList.of(uri);
                        } else {
                            if (!key.isEncryptedGroupLike()) {
                                imageSource = threadSummary.imageUris;
                            } else {
                                imageSource = threadSummary.secureImageUris;
                            }
                            if (imageSource == null) {
                                images = null;
                                break collectImages;
                            }
                        }
                        // The image URIs are copied into a new list in iteration order.
                        images = ListSizing.newArrayListFor(imageSource);
                        Iterator iterator = imageSource.iterator();
                        while (iterator.hasNext()) {
                            IteratorAdds.addNext(images, iterator);
                        }
                    }
                    long lastActivity = threadRank.lastActivity;
                    String previewText = threadText.previewText;
                    String previewUrl = threadText.previewUrl;
                    // rowId may be null, and a missing thread name becomes an empty string. Title,
                    // subtitle, photo and preview fields are stored exactly as read.
                    destination.add(new ThreadRecord(rowId, threadName, title, subtitle, photoUrl, previewText,
                            previewUrl, images, rank, id, lastActivity));
                }
                try {
                    ThreadsDao dao = threadsDao;
                    state.slot0 = null;
                    state.slot1 = null;
                    state.label = 1;
                    ThreadsDaoImpl daoImpl = (ThreadsDaoImpl) dao;
                    if (DBUtil.performInTransactionSuspending(daoImpl.database, new TransactionBlock(destination, daoImpl, 5),
                            state) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (SQLException e) {
                    error = e;
                }
            }
            getErrorLogger(this).logError(error);
            succeeded = false;
        }
        return succeeded;
    }

    @Override
    public void search(MissedCallHandler inputContext, String query, Function1 listener) {
        // A new scope on the important dispatcher is created for each call, and the coroutine is
        // launched without waiting. The method returns at once, and results reach the caller only
        // through the listener.
        CoroutineScope scope = Scopes.create(DispatcherRegistry.get(DispatcherKind.IMPORTANT));
        CoroutineLaunchers.launch(new PersistentDataSource$search$1(inputContext, this, query, null, listener), scope);
    }

    @Override
    public void searchGroups(MissedCallHandler inputContext, String query, Function1 listener) {
        // The same launch pattern, for a search that delivers thread results only.
        CoroutineScope scope = Scopes.create(DispatcherRegistry.get(DispatcherKind.IMPORTANT));
        CoroutineLaunchers.launch(new PersistentDataSource$searchGroups$1(inputContext, this, query, null, listener),
                scope);
    }

    @Override
    public void searchPages(MissedCallHandler inputContext, String query, Function1 listener) {
        // The same launch pattern, for a search that delivers only pages with a non-zero score.
        CoroutineScope scope = Scopes.create(DispatcherRegistry.get(DispatcherKind.IMPORTANT));
        CoroutineLaunchers.launch(new PersistentDataSource$searchPages$1(inputContext, this, query, null, listener),
                scope);
    }

    @Override
    public void searchPeople(MissedCallHandler inputContext, String query, Function1 listener) {
        // The same launch pattern, for a search that delivers contacts and people without threads
        // or fuzzy matches.
        CoroutineScope scope = Scopes.create(DispatcherRegistry.get(DispatcherKind.IMPORTANT));
        CoroutineLaunchers.launch(new PersistentDataSource$searchPeople$1(inputContext, this, query, null, listener),
                scope);
    }

    @Override
    public void setFilter(FuzzyFilter filter) {
        // Null is rejected. The filter is set on the existing fuzzy step, so combined searches
        // that run the fuzzy step after this call use it.
        NullChecks.checkNotNullParameter(filter);
        this.fuzzySearchStep.filter = filter;
    }

    /**
     * Work runs in this order: the contacts and threads DAOs from the DAO factory, then the user
     * and thread entity DAOs from the database, then the lazy providers, and last the fuzzy step,
     * which needs contactsDao to be set already.
     */
    public PersistentDataSource(FbUserSession userSession) {
        NullChecks.checkParameterIsNotNull(userSession, 0);
        this.userSession = userSession;
        this.searchSourceProvider = InjectorProviders.of(114693);
        this.daoFactoryProvider = SessionProviders.of(userSession, 116281);
        Application application = AppContext.application;
        // AppContext.getContext is used only when no application object is available.
        this.context = application == null ? AppContext.getContext() : application;
        this.contactsDao = ((DaoFactory) this.daoFactoryProvider.provider.get()).getContactsDao(this.context);
        this.threadsDao = ((DaoFactory) this.daoFactoryProvider.provider.get()).getThreadsDao(this.context);
        SearchDatabase_Impl database = (SearchDatabase_Impl) DaoFactory.getDatabase(this.context,
                (DaoFactory) this.daoFactoryProvider.provider.get());
        UserEntityDao userDao;
        // An entity DAO already stored on the database is reused. Otherwise it is created under
        // the database's lock, only if it is still null, and the stored instance is taken.
        if (database.userEntityDao != null) {
            userDao = database.userEntityDao;
        } else {
            synchronized (database) {
                if (database.userEntityDao == null) {
                    database.userEntityDao = new UserEntityDao(database);
                }
                userDao = database.userEntityDao;
            }
        }
        this.userEntityDao = userDao;
        SearchDatabase_Impl threadDatabase = (SearchDatabase_Impl) DaoFactory.getDatabase(this.context,
                (DaoFactory) this.daoFactoryProvider.provider.get());
        ThreadEntityDao threadDao;
        // The thread entity DAO is created the same way, on the database instance fetched again
        // from the factory.
        if (threadDatabase.threadEntityDao != null) {
            threadDao = threadDatabase.threadEntityDao;
        } else {
            synchronized (threadDatabase) {
                if (threadDatabase.threadEntityDao == null) {
                    threadDatabase.threadEntityDao = new ThreadEntityDao(threadDatabase);
                }
                threadDao = threadDatabase.threadEntityDao;
            }
        }
        this.threadEntityDao = threadDao;
        this.resultBuilderProvider = AppProviders.of(148196);
        this.searchHelperProvider = SessionProviders.of(userSession, 131576);
        this.dedupProvider = SessionProviders.of(userSession, 131570);
        this.mapperProvider = AppProviders.of(115286);
        this.bindingProvider = SessionProviders.of(userSession, 148195);
        this.sessionIdProvider = AppProviders.of(147787);
        this.loggerProvider = AppProviders.of(148198);
        AtomicLong idCounter = RoomFuzzySearchStep.idCounter;
        SearchSource searchSource = getSearchSource(this);
        // This is built last because it takes the search source and contactsDao, both set above.
        this.fuzzySearchStep = new RoomFuzzySearchStep(searchSource, this.contactsDao);
    }
}
