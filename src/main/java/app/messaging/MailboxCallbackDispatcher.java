/*
 * Routes the completion of many different mailbox operations through one MailboxCallback. The int
 * type chosen at construction picks a branch of onCompletion, and owner and argument hold whatever
 * that branch needs, cast back to the expected class when the result arrives. The branches
 * truncate a table on the database connection, decide whether paging continues, rebuild a map of
 * row models and notify its listeners, launch a coroutine for location sharers, open a story
 * viewer, cache media records before completing a future, store a result in a shared map, register
 * a notification, and update a thread's admin text. Types 0 to 7 have their own branch, and any
 * other value uses the default one.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import com.google.common.util.concurrent.SettableFuture;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.livelocation.bindings.msys.MsysLiveLocationSharingRepository;
import com.facebook.messaging.livelocation.bindings.msys.MsysLiveLocationSharingRepository$getSharers$1$1;
import com.facebook.messaging.montage.plugins.core.cta.MontageXmaCtaHandler;
import com.facebook.messaging.montage.viewer.MontageViewerActivity;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.msys.util.NotificationScope;
import com.facebook.threadtheme.mca.MailboxThreadThemeJNI;
import com.facebook.xapp.messaging.feature.adminmessage.event.OnAdminTextVisibleEvent;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * All fields are final, and one class serves every operation. A type paired with the wrong owner
 * or argument therefore only fails at cast time inside onCompletion.
 */
public final class MailboxCallbackDispatcher implements MailboxCallback {

    /**
     * Branch selector, read on every completion. Values outside 0 to 7 fall to the default branch.
     */
    public final int type;
    /**
     * Object the branch acts on, such as the PageLoader, ContentHolder or repository. Its class
     * depends on type.
     */
    public final Object owner;
    /**
     * Extra value for the branch, for example the SettableFuture completed by type 5 or the map
     * key used by type 6.
     */
    public final Object argument;

    @NeverInline
    public MailboxCallbackDispatcher(Object obj, Object obj2, int i) {
        this.type = i;
        this.owner = obj2;
        this.argument = obj;
    }

    @Override // com.facebook.msys.mca.MailboxCallback
    public void onCompletion(Object obj) {
        switch (this.type) {
            case 0:
                // Runs the truncation on the mailbox's database connection and resolves the future
                // held in owner. The TruncateCallback is given this dispatcher.
                MailboxFeature.safeDispatchToDbConnectionAndResolve((Mailbox) obj, (MailboxFutureImpl) this.owner, false, 0, 1, null, "TruncateThreadCoPresenceTable", new TruncateCallback(this, 0));
                return;
            case 1:
                // The triplet carries the current page index, the page count and an end flag. All
                // three must be present, otherwise an IllegalStateException is thrown.
                NumberBooleanTriplet numberBooleanTriplet = (NumberBooleanTriplet) obj;
                Preconditions2.checkHasValue(numberBooleanTriplet, 0);
                Number number = (Number) numberBooleanTriplet.first;
                // The index is converted through boxLong before use, so any Number subtype is
                // accepted.
                Number valueOf = number == null ? null : IteratorUtil.boxLong(number);
                if (valueOf == null) {
                    throw CollectionFactory.throwNullIllegalStateWithMessage("Required value was null.");
                }
                long longValue = valueOf.longValue();
                Number number2 = (Number) numberBooleanTriplet.second;
                if (number2 != null) {
                    long longValue2 = number2.longValue();
                    Boolean bool = (Boolean) numberBooleanTriplet.flag;
                    if (bool != null) {
                        boolean booleanValue = bool.booleanValue();
                        PageLoader pageLoader = (PageLoader) this.owner;
                        Object obj1 = this.argument;
                        MetadataKey loaderKey = PageLoader.MAP_KEY;
                        // The index is compared against the count minus one, so with 5 pages the
                        // last index is 4.
                        long lastIndex = longValue2 - 1;
                        // More pages remain: publish the result and keep loading.
                        if (longValue < lastIndex && !booleanValue) {
                            // With index 2, count 5 and flag false, 2 < 4 holds, so the loader
                            // keeps loading and publishes the argument. Index 0 also logs a load
                            // event for the thread.
                            pageLoader.hasMore = true;
                            pageLoader.publish(obj1);
                            if (longValue == 0) {
                                ((LoadEventLogger) ServiceLocator8.get(65872)).log(pageLoader.thread, 6);
                            }
                            return;
                        }
                        // This is reached when the index is at or past the last one, or when the
                        // flag is set. The loader is marked done and publishes null instead of the
                        // argument.
                        pageLoader.reachedEnd = true;
                        pageLoader.publish(null);
                        // Only the index-exhausted case sends the follow-up request. A set flag
                        // with index 1 of 5 stops without it.
                        if (longValue >= lastIndex) {
                            MailboxFeature mailboxFeature = (MailboxFeature) ServiceLocator7.resolve(pageLoader.mailboxFeatureProvider);
                            long threadId = pageLoader.thread.id;
                            Long taskArgument = 18L;
                            MailboxApiHandle executor = CoroutineUtils.getApiHandle(mailboxFeature, 0);
                            MailboxFutureImpl future = CancellableTask.create(executor);
                            // If the executor refuses the task, the future is cancelled so it does
                            // not stay pending.
                            if (!executor.dispatch(new MailboxRequestTask(12, threadId, future, mailboxFeature, taskArgument))) {
                                future.cancel(false);
                            }
                        }
                        return;
                    }
                    throw CollectionFactory.throwNullIllegalStateWithMessage("Required value was null.");
                }
                throw CollectionFactory.throwNullIllegalStateWithMessage("Required value was null.");
            case 2:
                // A null row set leaves the previous models and the listeners untouched. The map
                // is only rebuilt when rows arrive.
                AbstractCqlRow abstractCqlRow = (AbstractCqlRow) ((MailboxNullable) obj).value;
                if (abstractCqlRow != null) {
                    ContentHolder contentHolder = (ContentHolder) this.owner;
                    AbstractMap abstractMap = contentHolder.models;
                    // The map is cleared first so models from an earlier result never survive.
                    // Rows are then stored by type, and a later row of the same type replaces an
                    // earlier one.
                    abstractMap.clear();
                    int rowCount = CoroutineUtils.rowCount(abstractCqlRow);
                    int i = 0;
                    while (i < rowCount) {
                        // Column 0 holds the row type, which drives the styling, click handling,
                        // view type and model class below.
                        int i2 = (int) abstractCqlRow.resultSet.getLong(i, 0);
                        // This ends up true only for type 19. Type 12 clears it, and every other
                        // type except 19 clears it in the else branch.
                        boolean z = true;
                        // Type 12 rows are the secondary variant, with secondary colour and BODY_2
                        // text for the main line.
                        boolean secondary = CollectionFactory.intEquals(i2, 12);
                        Long l = null;
                        HeterogeneousMap heterogeneousMap = null;
                        // Set of metadata names. It gains "metadata" only when a user summary is
                        // attached.
                        HashSet newHashSet = CollectionFactory.newHashSet();
                        String str2 = "";
                        String str3 = str2;
                        String str4 = str3;
                        String str5 = str4;
                        Long l2 = null;
                        Integer num = null;
                        Provider4 provider4 = contentHolder.colorSchemeProvider.value;
                        // A fresh ripple is built for each row from the current colour scheme.
                        RippleDrawable rippleDrawable = RippleFactory.create((MigColorScheme) provider4.get());
                        // View type id for each row type; unknown types get 0.
                        int i3 = i2 == 0 ? 10011 : i2 == 12 ? 10039 : i2 == 988 ? 20 : i2 == 995 ? 10013 : i2 == 14 ? 10014 : i2 == 15 ? 10017 : i2 == 18 ? 10028 : i2 == 19 ? 10036 : 0;
                        // The scheme is fetched again and must be non-null, otherwise the rebuild
                        // fails with an exception.
                        MigColorScheme migColorScheme = (MigColorScheme) provider4.get();
                        if (migColorScheme == null) {
                            ArgChecks.requireNonNullWithName(migColorScheme, "colorScheme");
                            throw ExceptionFactory.createAndThrow();
                        }
                        // Column 8 is required. A null here aborts the rebuild with an exception,
                        // so rows already processed stay in the map and no listener is called.
                        String string = abstractCqlRow.resultSet.getString(i, 8);
                        if (string != null) {
                            String str6 = string;
                            TextColor textColor = secondary ? TextColor.SECONDARY : TextColor.PRIMARY;
                            TextStyle2 textStyle2 = secondary ? TextStyle2.BODY_2 : TextStyle2.BODY_1_EMPHASIZED;
                            // Only type 995 sets this number, which is passed on to
                            // MessageMetadata.
                            if (i2 == 995) {
                                num = 2132542690;
                            }
                            View.OnClickListener onClickListener = null;
                            Object clickArgument = this.argument;
                            // Column 19 is the id handed to the thread click listener for type 12
                            // rows.
                            long j = abstractCqlRow.resultSet.getLong(i, 19);
                            if (i2 == 12) {
                                z = false;
                                onClickListener = new ThreadClickListener(contentHolder, j);
                            } else {
                                ActionHandler actionHandler = contentHolder.actionHandler;
                                // Other types get a click listener only when an action handler
                                // exists and lists the type as supported; otherwise the listener
                                // stays null.
                                if (actionHandler != null && SetFactory2.contains(actionHandler.supportedTypes(), i2)) {
                                    onClickListener = new MixedActionClickListener(i2, 0, clickArgument, contentHolder);
                                }
                                if (i2 != 19) {
                                    z = false;
                                }
                            }
                            Boolean rowFlag = abstractCqlRow.resultSet.getBoolean(i, 61);
                            String string3 = abstractCqlRow.resultSet.getString(i, 25);
                            // Column 25 must be non-null. When it is non-empty, a UserSummary
                            // built from columns 24, 25, 60 and 32 becomes the row's metadata, and
                            // columns 60 and 32 must then be non-null.
                            if (string3 != null) {
                                String str8 = string3;
                                if (str8.length() > 0) {
                                    MetadataKey summaryKey = UserSummary.CLASS_KEY;
                                    Long metadataId = Long.valueOf(abstractCqlRow.resultSet.getLong(i, 24));
                                    String string4 = abstractCqlRow.resultSet.getString(i, 60);
                                    if (string4 != null) {
                                        String str9 = string4;
                                        String string5 = abstractCqlRow.resultSet.getString(i, 32);
                                        if (string5 != null) {
                                            heterogeneousMap = HeterogeneousMap.of(summaryKey, new UserSummary(metadataId, str8, str9, string5));
                                            ArgChecks.requireNonNullWithName(heterogeneousMap, "metadata");
                                            newHashSet = SetHelpers.withEntry("metadata", newHashSet, newHashSet);
                                        } else {
                                            throw CollectionFactory.throwNullIllegalState();
                                        }
                                    } else {
                                        throw CollectionFactory.throwNullIllegalState();
                                    }
                                }
                                // Columns 11, 10 and 9 form an optional group. If 11 is non-empty,
                                // 10 must be non-null and 9 is read as a long; if 11 is empty, the
                                // empty-string and null defaults stay.
                                String string6 = abstractCqlRow.resultSet.getString(i, 11);
                                if (string6 != null) {
                                    String str10 = string6;
                                    if (str10.length() > 0) {
                                        str2 = abstractCqlRow.resultSet.getString(i, 10);
                                        if (str2 != null) {
                                            str5 = str10;
                                            l2 = Long.valueOf(abstractCqlRow.resultSet.getLong(i, 9));
                                        } else {
                                            throw CollectionFactory.throwNullIllegalState();
                                        }
                                    }
                                    // Columns 17, 16 and 15 follow the same pattern, filling str3,
                                    // str4 and l.
                                    String string7 = abstractCqlRow.resultSet.getString(i, 17);
                                    if (string7 != null) {
                                        String str11 = string7;
                                        if (str11.length() > 0) {
                                            str4 = abstractCqlRow.resultSet.getString(i, 16);
                                            if (str4 != null) {
                                                str3 = str11;
                                                l = Long.valueOf(abstractCqlRow.resultSet.getLong(i, 15));
                                            } else {
                                                throw CollectionFactory.throwNullIllegalState();
                                            }
                                        }
                                        // Gathers the style, click listener, metadata and both
                                        // optional groups into one object, with i3 passed as the
                                        // view type.
                                        MessageMetadata messageMetadata = new MessageMetadata(rippleDrawable, null, onClickListener, null, textColor, textStyle2, migColorScheme, heterogeneousMap, null, rowFlag, z, null, null, num, null, l2, l, "", str2, str5, str4, str3, str6, newHashSet, i3, false);
                                        // Columns 7, 26, 27 and 32 must all be non-null before any
                                        // model is chosen, even for types that produce no model.
                                        String string8 = abstractCqlRow.resultSet.getString(i, 7);
                                        if (string8 != null) {
                                            String str12 = string8;
                                            String string9 = abstractCqlRow.resultSet.getString(i, 26);
                                            if (string9 != null) {
                                                String str13 = string9;
                                                String string10 = abstractCqlRow.resultSet.getString(i, 27);
                                                if (string10 != null) {
                                                    String str14 = string10;
                                                    String string11 = abstractCqlRow.resultSet.getString(i, 32);
                                                    if (string11 != null) {
                                                        String str15 = string11;
                                                        // These overrides are set only for type 12 rows.
                                                        // Types 19 and 988 pass them too but receive null.
                                                        TextStyle2 textStyle22 = secondary ? TextStyle2.BODY_1_EMPHASIZED : null;
                                                        TextColor textColor2 = secondary ? TextColor.PRIMARY : null;
                                                        AbstractBotMessageModel model = null;
                                                        // A type outside this chain, for example 7, produces
                                                        // no model and is not stored, although its required
                                                        // columns were still checked.
                                                        if (i2 == 0) {
                                                            model = new PlainModel(null, null, messageMetadata, str13, null, str12, null, null);
                                                        } else if (i2 == 12 || i2 == 19) {
                                                            model = new TextCompositionEvent(textColor2, textStyle22, messageMetadata, str13, null, str12, null, null);
                                                        } else if (i2 == 988) {
                                                            model = new ReplyTextModel(textColor2, textStyle22, messageMetadata, str13, null, str12, null, str15);
                                                        } else if (i2 == 995) {
                                                            model = new ButtonModel(null, null, messageMetadata, str13, null, str12, null, null);
                                                        } else if (i2 == 14) {
                                                            model = new LinkModel(messageMetadata, str13, str12);
                                                        } else if (i2 == 15) {
                                                            model = new CtaModel(null, null, messageMetadata, str13, null, str12, str14, null);
                                                        } else if (i2 == 18) {
                                                            model = new HeaderModel(null, null, messageMetadata, null, null, str12, null, null);
                                                        }
                                                        if (model != null) {
                                                            abstractMap.put(i2, model);
                                                        }
                                                    } else {
                                                        throw CollectionFactory.throwNullIllegalState();
                                                    }
                                                } else {
                                                    throw CollectionFactory.throwNullIllegalState();
                                                }
                                            } else {
                                                throw CollectionFactory.throwNullIllegalState();
                                            }
                                        } else {
                                            throw CollectionFactory.throwNullIllegalState();
                                        }
                                    } else {
                                        throw CollectionFactory.throwNullIllegalState();
                                    }
                                } else {
                                    throw CollectionFactory.throwNullIllegalState();
                                }
                            } else {
                                throw CollectionFactory.throwNullIllegalState();
                            }
                        } else {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                        i++;
                    }
                    // After all rows, every listener entry is called with the model stored under
                    // its key, or with null if no row had that type.
                    Iterator it = CollectionFactory.iteratorOf(contentHolder.listeners);
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        Number number3 = (Number) entry.getKey();
                        // Keys 14 and 988 are checked separately; any other key goes straight to
                        // the direct Function1 call.
                        boolean watchedType = number3 != null && number3.intValue() == 14;
                        if (!watchedType) {
                            Number number4 = (Number) entry.getKey();
                            watchedType = number4 != null && number4.intValue() == 988;
                        }
                        // Types 14 and 988 are told about an empty result with null.
                        if (watchedType && CoroutineUtils.rowCount(abstractCqlRow) == 0) {
                            AlphaMath.invokeWith(entry.getValue(), null);
                        } else {
                            ((Function1) entry.getValue()).invoke(abstractMap.get(entry.getKey()));
                        }
                    }
                    return;
                }
                return;
            case 3:
                MailboxNullable mailboxNullable = (MailboxNullable) obj;
                MsysLiveLocationSharingRepository msysLiveLocationSharingRepository = (MsysLiveLocationSharingRepository) this.owner;
                // The coroutine runs in the repository's own scope and receives the request, the
                // repository and the raw result. This branch does nothing beyond launching it.
                CoroutineScope launchScope = CoroutineLauncher2.scopeOf(msysLiveLocationSharingRepository.scopeProvider);
                SharerRequest sharerRequest = (SharerRequest) this.argument;
                CoroutineLauncher2.launch(new MsysLiveLocationSharingRepository$getSharers$1$1(sharerRequest, msysLiveLocationSharingRepository, mailboxNullable, null), launchScope);
                return;
            case 4:
                AbstractCqlRow abstractCqlRow2 = (AbstractCqlRow) ((MailboxNullable) obj).value;
                if (abstractCqlRow2 != null) {
                    // Zero rows or a null row set opens nothing.
                    if (CoroutineUtils.rowCount(abstractCqlRow2) != 0) {
                        // Only the first row's column 0 is used, as a single-element id list for
                        // the viewer intent.
                        String valueOf2 = String.valueOf(abstractCqlRow2.resultSet.getLong(0, 0));
                        MontageXmaCtaHandler montageXmaCtaHandler = (MontageXmaCtaHandler) this.owner;
                        Context context = (Context) this.argument;
                        // The context must be non-null before the intent is built.
                        Preconditions2.checkNotNullValue(context);
                        List singletonList = Collections.singletonList(valueOf2);
                        Intent intent = MontageViewerActivity.createIntent(context, StoryRingSurface.THREAD_MONTAGE_PREVIEW_SHARE, singletonList);
                        montageXmaCtaHandler.launcherHolder.getLauncher().launchActivity(context, intent);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                MailboxNullable mailboxNullable2 = (MailboxNullable) obj;
                PrivacyService privacyService = (PrivacyService) this.owner;
                Object result = null;
                // Unlike the other branches, a null wrapper is tolerated here and treated as no
                // rows.
                AbstractCqlRow abstractCqlRow4 = mailboxNullable2 != null ? (AbstractCqlRow) mailboxNullable2.value : null;
                FbUserSession fbUserSession = privacyService.userSession;
                // Caching runs only when this config flag is on and rows exist. The future below
                // is completed either way.
                boolean enabled = CoroutineUtils.getBoolean(MobileConfigProvider.getConfigInstance(), 72341607340581808L);
                String str16 = ((FbUserSessionImpl) fbUserSession).userId;
                if (enabled && abstractCqlRow4 != null) {
                    int rowCount2 = CoroutineUtils.rowCount(abstractCqlRow4);
                    int i4 = 0;
                    while (i4 < rowCount2) {
                        long j2 = abstractCqlRow4.resultSet.getLong(i4, 0);
                        // The cache key pairs the session user id with column 0, so the same id
                        // under another user is cached separately.
                        ThreadMediaKey threadMediaKey = new ThreadMediaKey(str16, j2);
                        ThreadMediaCache threadMediaCache = ThreadMediaCache.INSTANCE;
                        // Rows already cached are skipped without reading their columns, so an
                        // existing record is never replaced here.
                        if (!threadMediaCache.contains(threadMediaKey)) {
                            Boolean nullableBoolean = abstractCqlRow4.resultSet.getNullableBoolean(i4, 232);
                            Boolean booleanConstant = CollectionFactory.getBooleanConstant();
                            // The column is compared with the constant rather than unboxed, so a
                            // null column gives false instead of throwing.
                            boolean equals = booleanConstant.equals(nullableBoolean);
                            Long nullableLong = abstractCqlRow4.resultSet.getNullableLong(i4, 191);
                            String string12 = abstractCqlRow4.resultSet.getString(i4, 222);
                            int integer = abstractCqlRow4.resultSet.getInteger(i4, 12);
                            String string13 = abstractCqlRow4.resultSet.getString(i4, 223);
                            Long nullableLong2 = abstractCqlRow4.resultSet.getNullableLong(i4, 231);
                            String string14 = abstractCqlRow4.resultSet.getString(i4, 224);
                            String string15 = abstractCqlRow4.resultSet.getString(i4, 226);
                            Long nullableLong3 = abstractCqlRow4.resultSet.getNullableLong(i4, 227);
                            String string16 = abstractCqlRow4.resultSet.getString(i4, 228);
                            Long nullableLong4 = abstractCqlRow4.resultSet.getNullableLong(i4, 229);
                            String string17 = abstractCqlRow4.resultSet.getString(i4, 230);
                            boolean equals2 = booleanConstant.equals(abstractCqlRow4.resultSet.getNullableBoolean(i4, 225));
                            MediaRecord mediaRecord = MediaRecordFactory.create(abstractCqlRow4.resultSet.getNullableInteger(i4, 37), nullableLong, nullableLong2, nullableLong3, nullableLong4, string12, string13, string14, string15, string16, string17, abstractCqlRow4.resultSet.getString(i4, 233), integer, equals, equals2);
                            // A null record from the factory is simply not cached.
                            if (mediaRecord != null) {
                                threadMediaCache.put(threadMediaKey, mediaRecord);
                            }
                        }
                        i4++;
                    }
                }
                Object obj2 = this.argument;
                if (mailboxNullable2 != null) {
                    result = mailboxNullable2.value;
                }
                ((SettableFuture) obj2).set(result);
                return;
            case 6:
                ResultHolder resultHolder = (ResultHolder) this.owner;
                Object obj3 = this.argument;
                // A null result is rejected with an exception rather than stored.
                if (obj != null) {
                    Map map = resultHolder.results;
                    // The shared map is written while holding its own lock, so concurrent
                    // completions do not interleave their puts.
                    synchronized (map) {
                        map.put(obj3, obj);
                    }
                    return;
                }
                Preconditions2.checkNotNullValue(obj);
                throw ExceptionFactory.createAndThrow();
            case 7:
                Mailbox mailbox = (Mailbox) obj;
                // The name taken from slot 2 of the shared queue is used both for registration and
                // as the key under which the scope is stored on the future.
                String str17 = (String) ExecutorQueue.INSTANCE.get(2);
                MailboxFutureImpl mailboxFutureImpl = (MailboxFutureImpl) this.owner;
                // Registering and storing the scope on the future both happen before the native
                // dispatch, so the callback is in place before the dispatched work starts.
                NotificationScope register = mailbox.getSessionedNotificationCenterCallbackManager().register(new NotificationDispatch(this, mailboxFutureImpl, 2), str17);
                mailboxFutureImpl.setNotification(str17, register);
                MailboxThreadThemeJNI.dispatchVOO(2, mailbox, register);
                return;
            default:
                // Nothing happens when the wrapper or its value is null.
                MailboxNullable mailboxNullable3 = (MailboxNullable) obj;
                if (mailboxNullable3 != null) {
                    Object obj4 = mailboxNullable3.value;
                    if (obj4 != null) {
                        AdminTextUpdater adminTextUpdater = (AdminTextUpdater) this.owner;
                        OnAdminTextVisibleEvent onAdminTextVisibleEvent = (OnAdminTextVisibleEvent) this.argument;
                        ThreadInfoUpdater threadInfoUpdater = (ThreadInfoUpdater) ServiceLocator7.resolve(adminTextUpdater.updaterProvider);
                        FbUserSession session = adminTextUpdater.userSession;
                        // The value is passed as text, together with a flag that is true only when
                        // the admin message's CTA type equals LIMIT_SHARING_SETTING.
                        threadInfoUpdater.update(session, adminTextUpdater.threadKey, obj4.toString(), CollectionFactory.areEqual(onAdminTextVisibleEvent.adminMessage.getCtaType(), CapabilityInfo.LIMIT_SHARING_SETTING));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
