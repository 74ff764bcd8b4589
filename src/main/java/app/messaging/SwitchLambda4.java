/*
 * Defers many small actions behind one Kotlin Function0 implementation: each instance holds one
 * captured object and an integer id, and invoke switches on that id to run the matching case
 * against the captured object cast to the type that case expects. The static factories wrap new
 * instances in lazy holders, remembered values or plain objects, so a case runs only when its
 * value is first read or the function is called. Ids that invoke does not handle go to invokeCase,
 * whose default builds a component tree. Two larger cases use static helpers: one moves a metadata
 * store between a transactional state store and a JSON file in either direction and logs a
 * performance marker for each attempt, and one builds a call signaling context. The id picked at
 * construction must match the captured object's runtime type, or the cast in that case throws
 * ClassCastException.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import com.facebook.msys.mca.MailboxFutureImpl;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Chronometer;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.presence.note.ui.creation.NotesCreationFragment;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.facebook.rsys.syncedclock.gen.ReceivedMessagesCache;
import com.facebook.rsys.syncedclock.gen.SyncedClockProxy;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.facebook.webrtc.lite.SignalingHandler;
import com.facebook.webrtc.lite.SignalingHandler$CProxy;
import com.facebook.webrtc.signaling.WebrtcSignalingMessageInterface;
import com.facebook.xapp.messaging.composer.broadcast.transportagnostic.sender.profiledirectory.sender.ProfileDirectoryMessageSender;
import com.facebook.xapp.messaging.composer.broadcast.transportagnostic.sender.xma.XmaReplyMessageSender;
import com.facebook.xapp.messaging.feature.micdrop.composermenu.MicDropSendMenuFragment;
import com.facebook.xapp.messaging.reactions.customreactions.fragment.CustomReactionFragment;
import com.facebook.xapp.messaging.reactions.multi.model.MessageReactionCount;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * Each instance stands for one deferred action. The id picks the case and the captured object is
 * its only input, so one class serves every action without a separate class for each.
 */
public final class SwitchLambda4 extends LambdaBase implements Function0 {
    /**
     * Case selector read by invoke and then by invokeCase. It is final, so an instance always runs
     * the same case.
     */
    public final int switchId;
    /**
     * Input for the selected case. Its expected type changes with switchId, and each case casts it
     * without checking first.
     */
    public final Object captured;

    public SwitchLambda4(Object obj, int id) {
        super(0);
        this.switchId = id;
        this.captured = obj;
    }

    /**
     * The new lambda captures innerCaptured, not ctx. ctx and deps go only to
     * SpacingFactory.remember, and the caller gets whatever that call returns for these arguments.
     */
    public static Object createLambda(ComponentContext3 ctx, Object innerCaptured, Object[] deps, int id) {
        return SpacingFactory.remember(ctx, new SwitchLambda4(innerCaptured, id), deps);
    }

    /**
     * Runs one migration attempt for the captured MetadataMigration and returns a boxed Boolean.
     * When outbound is set, entries are copied from the state store into the JSON file. Otherwise
     * JSON entries are copied into the state store. Any exception, including the transaction check
     * below, is caught at the end, logged, and turned into a result that depends on whether the
     * JSON file exists. Whenever the result is true, a leftover JSON file is deleted before
     * returning.
     */
    public static Object migrateMetadataStore(SwitchLambda4 lam) {
        MetadataMigration migration;
        boolean result;
        try {
            migration = (MetadataMigration) lam.captured;
            if (migration.outbound) {
                final MigrationStateStore migrationStore = migration.stateStore;
                final String str = migration.migrationKey;
                // Outbound only makes sense after an earlier inbound migration. With nothing
                // marked migrated, the method returns false and touches neither store.
                if (!migrationStore.isMigrated(str)) {
                    result = false;
                } else {
                    boolean success = false;
                    // Attempts stop once the stored count is past 10 or the migration is disabled.
                    // In that case success stays false, so the method returns true and the cleanup
                    // at the end deletes any JSON file.
                    if (migrationStore.getAttemptCount(str) <= 10 && RuntimeHelpers.isTrue(migration.enabled)) {
                        // The attempt counter has to be committed by its own transaction so it
                        // survives a failure later in this attempt. Calling this inside an open
                        // transaction throws here, and the outer catch handles that.
                        if (ViewHelpers3.getDatabase(migrationStore).inTransaction()) {
                            throw CollectionFactory.newIllegalStateException("beginAttempt must commit on its own");
                        }
                        // The attempt number used for the give-up check and the marker is whatever
                        // the counter transaction returns, converted to int. For example, a stored
                        // count of 10 passes the earlier check, but if the transaction yields 11
                        // this attempt gives up without reading any data.
                        final int attempts = CollectionFactory.toInt(migrationStore.runInTransaction(new AttemptCounterLambda(str, migrationStore, 24)));
                        final QuickPerformanceLogger qPLInstance = QuickPerformanceLoggerProvider.get();
                        // The shared atomic counter gives each attempt its own marker instance, so
                        // attempts that overlap do not end each other's markers.
                        final int markerId = MetadataMigration.markerCounter.incrementAndGet();
                        qPLInstance.markerStart(43262472, markerId);
                        int size = 0;
                        String error = null;
                        boolean gaveUp = false;
                        String outcome;
                        if (attempts > 10) {
                            gaveUp = true;
                            outcome = "gave_up";
                        } else {
                            outcome = "failed";
                            try {
                                boolean writeFailed = false;
                                final AbstractMap entries = migrationStore.readEntries(str);
                                // The migrated flag is checked again after the read. If it was
                                // cleared in between, nothing is written, writeFailed stays false
                                // and the attempt counts as a success with zero entries.
                                if (migrationStore.isMigrated(str)) {
                                    size = entries.size();
                                    // An empty store deletes the JSON file instead of writing an
                                    // empty object, so the file only exists when it has content.
                                    if (entries.isEmpty()) {
                                        migration.jsonStore.delete();
                                    } else {
                                        final JsonWriteResult writeResult = migration.jsonStore.write(new JSONObject(entries));
                                        // A write counts only if it was both written and renamed
                                        // into place. When the result has no error text, the error
                                        // is recorded as rename_failed.
                                        if (!writeResult.written || !writeResult.renamed) {
                                            writeFailed = true;
                                            error = writeResult.error;
                                            if (error == null) {
                                                error = "rename_failed";
                                            }
                                        }
                                    }
                                    if (!writeFailed) {
                                        // Case 14 clears the state store entries and resets the
                                        // migrated flag. It runs only after the JSON copy is
                                        // safely in place, and inside a transaction so both
                                        // changes apply together.
                                        migrationStore.runInTransaction(newInstance(migration, 14));
                                    }
                                }
                                if (!writeFailed) {
                                    success = true;
                                    outcome = "success";
                                }
                            } catch (Exception e) {
                                error = CollectionFactory.describe(e);
                            }
                        }

                        // Annotations are added only while the marker is being recorded. The
                        // attempt's outcome does not depend on them.
                        if (qPLInstance.isMarkerOn(43262472, markerId, true)) {
                            qPLInstance.markerAnnotate(43262472, markerId, "direction", "out");
                            qPLInstance.markerAnnotate(43262472, markerId, "outcome", outcome);
                            qPLInstance.markerAnnotate(43262472, markerId, "attempts", attempts);
                            qPLInstance.markerAnnotate(43262472, markerId, "entries", size);
                            qPLInstance.markerAnnotate(43262472, markerId, "main_thread", MessagingUtils2.isMainThread());
                            final JsonFileStore jsonStore = migration.jsonStore;
                            String name = jsonStore.file.getName();
                            qPLInstance.markerAnnotate(43262472, markerId, "metadata_store_name", name);
                            final String location = jsonStore.getLocation();
                            qPLInstance.markerAnnotate(43262472, markerId, StringTable11.getString(748), location);
                            if (error != null) {
                                qPLInstance.markerAnnotate(43262472, markerId, "error", error);
                            }
                        }

                        // Maps the outcome onto the marker end code: 2 for success, 4 for giving
                        // up, 3 for any other failure.
                        short popType = (short) (success ? 2 : (gaveUp ? 4 : 3));
                        qPLInstance.markerEnd(43262472, markerId, popType);
                    }
                    // The result is the inverse of success. A successful outbound attempt returns
                    // false and keeps the JSON file it just wrote. A failed attempt returns true,
                    // so the cleanup below removes any partial file.
                    result = !success;
                }
            } else {
                final MigrationStateStore migrationStore = migration.stateStore;
                final String str = migration.migrationKey;
                // A store that is already migrated needs no copy, so the method returns true and
                // the cleanup at the end deletes any JSON file still present.
                if (migrationStore.isMigrated(str)) {
                    result = true;
                } else {
                    final int attemptCount = migrationStore.getAttemptCount(str);
                    result = false;
                    // Past the attempt limit, or with the migration disabled, the result stays
                    // false and no marker is started.
                    if (attemptCount <= 10 && RuntimeHelpers.isTrue(migration.enabled)) {
                        if (ViewHelpers3.getDatabase(migrationStore).inTransaction()) {
                            throw CollectionFactory.newIllegalStateException("beginAttempt must commit on its own");
                        }
                        final int attempts = CollectionFactory.toInt(migrationStore.runInTransaction(new AttemptCounterLambda(str, migrationStore, 24)));
                        final QuickPerformanceLogger qPLInstance = QuickPerformanceLoggerProvider.get();
                        final int markerId = MetadataMigration.markerCounter.incrementAndGet();
                        qPLInstance.markerStart(43262472, markerId);
                        int size = 0;
                        String error = null;
                        boolean gaveUp = false;
                        String outcome;
                        if (attempts > 10) {
                            gaveUp = true;
                            outcome = "gave_up";
                        } else {
                            outcome = "failed";
                            try {
                                final JsonFileStore jSONProvider = migration.jsonStore;
                                final JSONObject json = jSONProvider.read();
                                final Map mapSerializer;
                                boolean unreadable = false;
                                // JSON counts as unreadable if the file has keys but the converter
                                // produced an empty map. For example, a file with one entry whose
                                // conversion yields nothing is reported as unreadable_json and
                                // nothing is copied.
                                if (json != null) {
                                    final HashMap parsed = JsonFileStore.converter.toMap(json);
                                    mapSerializer = parsed;
                                    if (json.length() > 0) {
                                        unreadable = parsed.isEmpty();
                                    }
                                } else {
                                    mapSerializer = MapFactory2.newMap();
                                    // no JSON could be read: only a problem if the file is actually there
                                    unreadable = jSONProvider.file.exists();
                                }

                                // Unreadable input records an error and leaves the result false.
                                // The file is kept, so a later attempt can try it again.
                                if (unreadable) {
                                    error = "unreadable_json";
                                } else {
                                    size = mapSerializer.size();
                                    // Every transaction shares one iterator, so each call to
                                    // CopyEntriesLambda continues where the previous one stopped.
                                    // The shared flag is true only for the first batch and is
                                    // cleared after it.
                                    final Iterator iterator = CollectionFactory.entryIterator(mapSerializer);
                                    final BooleanRef firstEntry = LayoutHelpers.newZeroState();
                                    firstEntry.element = true;
                                    // The loop goes on while the copy transaction returns true.
                                    // Once the iterator is drained, the store is marked migrated
                                    // and the JSON file deleted. With an empty map, the first
                                    // transaction sees no entries, and if it returns true the
                                    // store is marked migrated straight away.
                                    while (CollectionFactory.toBoolean(migrationStore.runInTransaction(new CopyEntriesLambda(migrationStore, str, iterator, firstEntry)))) {
                                        firstEntry.element = false;
                                        if (!iterator.hasNext()) {
                                            migrationStore.setMigrated(str, true);
                                            jSONProvider.delete();
                                            break;
                                        }
                                    }
                                    // The result is set to true when the loop ends, whether the
                                    // iterator was drained or the transaction returned false
                                    // first.
                                    result = true;
                                    outcome = "success";
                                }
                            } catch (Exception e) {
                                error = CollectionFactory.describe(e);
                            }
                        }

                        if (qPLInstance.isMarkerOn(43262472, markerId, true)) {
                            qPLInstance.markerAnnotate(43262472, markerId, "direction", "in");
                            qPLInstance.markerAnnotate(43262472, markerId, "outcome", outcome);
                            qPLInstance.markerAnnotate(43262472, markerId, "attempts", attempts);
                            qPLInstance.markerAnnotate(43262472, markerId, "entries", size);
                            qPLInstance.markerAnnotate(43262472, markerId, "main_thread", MessagingUtils2.isMainThread());
                            final JsonFileStore jsonStore = migration.jsonStore;
                            String name = jsonStore.file.getName();
                            qPLInstance.markerAnnotate(43262472, markerId, "metadata_store_name", name);
                            final String location = jsonStore.getLocation();
                            qPLInstance.markerAnnotate(43262472, markerId, StringTable11.getString(748), location);
                            if (error != null) {
                                qPLInstance.markerAnnotate(43262472, markerId, "error", error);
                            }
                        }

                        short popType = (short) (result ? 2 : (gaveUp ? 4 : 3));
                        qPLInstance.markerEnd(43262472, markerId, popType);
                    }
                }
            }
        } catch (Exception ex) {
            Object[] args = new Object[1];
            migration = (MetadataMigration) lam.captured;
            args[0] = migration.migrationKey;
            // Level 6 is the Android error level, so the message is only formatted when error
            // logging is enabled.
            if (Debugger.logger.isLoggable(6)) {
                LogDelegate delegate = Debugger.logger;
                String logMsg = Debugger.format("Cannot read the migration state of %s", Arrays.copyOf(args, 1));
                delegate.logError("MetadataStoreSqliteImpl", logMsg, ex);
            }
            // After a failure, the store counts as migrated only if no JSON file is left to
            // migrate.
            result = !migration.jsonStore.file.exists();
        }

        // This cleanup also covers the early returns above. For example, an inbound call on a
        // store that is already migrated still removes a stale JSON file.
        if (result) {
            final JsonFileStore jsonWriter = migration.jsonStore;
            if (jsonWriter.file.exists()) {
                jsonWriter.delete();
            }
        }

        return result;
    }

    /**
     * Builds the call signaling context for the session of the captured owner. Most dependencies
     * are stored as lazies or providers, and only the signaling handler is built right away. The
     * handler is built last because it needs the executor holder, the message sender, the synced
     * clock and the received-messages cache, which are all set on ctx first.
     */
    public static Object createCallContext(SwitchLambda4 lam) {
        ServiceLocator5.getInstance(232007);
        final FbUserSession session = ((CallContextOwner) lam.captured).fbUserSession;
        CallSignalingContext ctx = new CallSignalingContext();
        ctx.fbUserSession = session;
        ctx.mobileConfig = MobileConfigProvider.getMobileConfig();
        ctx.dependencyLazy = ServiceLocator8.lazy(65578);
        ctx.executorHolder = ProviderHelpers.newExecutorHolder();
        ctx.signalingDependencyProvider = ProviderFactory2.provider(131269);
        ctx.receivedMessagesCacheLazy = ServiceLocator8.lazy(82599);
        // This lazy's lambda captures ctx itself. It is forced while the handler is being built,
        // after ctx's other fields have been assigned.
        ctx.syncedClockLazy = LazyFactory2.lazy(new CallContextLambda(ctx, 151));
        ctx.secondaryDependencyLazy = ServiceLocator8.lazy(147570);
        ctx.listenerProvider = ProviderFactory2.provider(147569);
        final WebrtcSignalingMessageInterface signalingInterface = (WebrtcSignalingMessageInterface) ServiceLocator5.getInstance(66325);
        // The same sender instance is stored on ctx and passed to the handler, so both use one
        // signaling interface.
        final SignalingMessageSender sendHandler = ctx.messageSender = new SignalingMessageSender(signalingInterface);
        final long userId = MessagingHelpers2.getUserId(session);
        ServiceLocator7.resolve(ctx.signalingDependencyProvider);
        final long clientId = Long.parseLong("000000000000000");
        final SignalingHandler handler = SignalingHandler$CProxy.createSignalingHandler(
            userId,
            clientId,
            CallModelFactory.toNativeExecutor(ctx.executorHolder),
            sendHandler,
            (SyncedClockProxy) CoroutineUtils.lazyValue(ctx.syncedClockLazy),
            (ReceivedMessagesCache) ServiceLocator7.resolve(ctx.receivedMessagesCacheLazy)
        );
        ctx.signalingHandler = handler;
        // store fence so the fully built object is safely published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return ctx;
    }

    /**
     * Second dispatch for ids that invoke does not handle: 70 to 79 and 81 have their own cases.
     * Any other id, including 22 and 80, reaches the default, which expects captured to be a
     * ComponentContext3.
     */
    public static Object invokeCase(SwitchLambda4 lam, int caseIndex) {
        switch (caseIndex) {
            // The value must have been set before it is read. A null value throws, and the extra
            // throw after the helper call makes sure the case never reaches the return with null.
            case 70:
                Object parsedPhoto = ((ParsedPhotoState) lam.captured).parsedPhoto;
                if (parsedPhoto == null) {
                    Preconditions2.throwUninitialized("parsedPhoto");
                    throw ExceptionFactory.createAndThrow();
                }
                return parsedPhoto;
            case 71:
                Object placeholderImage = ((ParsedPhotoState) lam.captured).placeholderImage;
                if (placeholderImage == null) {
                    Preconditions2.throwUninitialized("placeholderImage");
                    throw ExceptionFactory.createAndThrow();
                }
                return placeholderImage;
            case 72:
                return Unit.INSTANCE;
            case 73:
                // The badge is cleared and redrawn only when one is set, which avoids a redraw
                // that changes nothing.
                BadgeDrawable badgeDrawable = (BadgeDrawable) lam.captured;
                if (badgeDrawable.badge != null) {
                    badgeDrawable.badge = null;
                    badgeDrawable.invalidateSelf();
                }
                return Unit.INSTANCE;
            case 74:
                ((BadgeDrawable) lam.captured).reset();
                return Unit.INSTANCE;
            case 75:
                return SquircleShapes.forRadius(((PathImageComponent) lam.captured).radius);
            // Builds an image request for the component's URI, with its corner radius applied to
            // the image options.
            case 76: {
                final ImageRequestFactory requestFactory = (ImageRequestFactory) ServiceLocator6.getInstance(213027);
                final PathImageComponent component = (PathImageComponent) lam.captured;
                final Uri imageUri = component.imageUri;
                final int radius = component.radius;
                final ImageOptionsBuilder optionsBuilder = ImageOptionsFactory.newBuilder();
                UiHelpers.setCornerRadius(optionsBuilder, radius);
                return requestFactory.create(imageUri, DrawableFactory.buildOptions(optionsBuilder));
            }
            case 77:
                return new CallbackTask(lam.captured, 16);
            // Only the view's lazy is forced here. The view is created at that point if it has not
            // been created yet.
            case 78:
                ((LithoView) ((LithoViewHost) lam.captured).lithoViewLazy.getValue()).A16(null);
                return Unit.INSTANCE;
            case 79:
                ((ShimmerFrameLayout) lam.captured).A02(null);
                return Unit.INSTANCE;
            // The holder is filled in completely before it is returned. The volatile write after
            // the assignment publishes it to other threads.
            case 81:
                AnimatorController controller = (AnimatorController) lam.captured;
                AnimatorControllerHolder animationOwner = new AnimatorControllerHolder();
                animationOwner.controller = controller;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return animationOwner;
            default:
                // Builds a component tree with the Android context and tree config of the captured
                // component context, so the new tree shares the existing tree's configuration.
                TreeComponentContext compCtx = ((ComponentContext3) lam.captured).componentContext;
                ComponentTree.Builder treeBuilder = ComponentTree.A03(TreeComponentContext.toAndroidContext(compCtx));
                treeBuilder.withConfig(compCtx.scope.tree.treeConfig);
                return treeBuilder.A00();
        }
    }

    /**
     * Same as createLazy, except the lazy is created with the given mode through
     * LazyFactory2.lazyWithMode.
     */
    public static ModeLazy createLazyWithMode(Integer mode, Object obj, int id) {
        return LazyFactory2.lazyWithMode(mode, new SwitchLambda4(obj, id));
    }

    public static LazyValue4 createLazy(Object obj, int id) {
        return LazyFactory2.lazy(new SwitchLambda4(obj, id));
    }

    public static SwitchLambda4 newInstance(Object obj, int id) {
        return new SwitchLambda4(obj, id);
    }

    /**
     * Main dispatch on switchId. Each case reads the captured object as its own type and returns
     * either a value or Unit.INSTANCE for side-effect-only actions. Ids without a case here go to
     * invokeCase.
     */
    @Override
    public final Object invoke() {
        switch (this.switchId) {
            // Cases 0 to 3 look up a session-scoped instance for the fragment's session. They
            // throw if the fragment's session has not been set yet.
            case 0:
                final FbUserSession session = ((NotesCreationFragment) this.captured).fbUserSession;
                if (session == null) {
                    CoroutineUtils.throwSessionNotInitialized();
                    throw ExceptionFactory.createAndThrow();
                }
                return ServiceLocator4.getForSession(session, 116240);
            case 1:
                final FbUserSession session2 = ((NotesCreationFragment) this.captured).fbUserSession;
                if (session2 == null) {
                    CoroutineUtils.throwSessionNotInitialized();
                    throw ExceptionFactory.createAndThrow();
                }
                return ServiceLocator4.getForSession(session2, 164154);
            case 2:
                final FbUserSession session3 = ((NotesCreationFragment) this.captured).fbUserSession;
                if (session3 == null) {
                    CoroutineUtils.throwSessionNotInitialized();
                    throw ExceptionFactory.createAndThrow();
                }
                return ServiceLocator4.getForSession(session3, 164177);
            case 3:
                final FbUserSession session4 = ((NotesCreationFragment) this.captured).fbUserSession;
                if (session4 == null) {
                    CoroutineUtils.throwSessionNotInitialized();
                    throw ExceptionFactory.createAndThrow();
                }
                return ServiceLocator4.getForSession(session4, 114838);
            case 4:
                // SRC_ATOP draws the color only over pixels that are already opaque, so the paint
                // tints shapes and leaves the transparent areas alone.
                final Paint paint = new Paint();
                paint.setColorFilter(new PorterDuffColorFilter(((PaintComponent) this.captured).color, PorterDuff.Mode.SRC_ATOP));
                return paint;
            // Cancels the captured job with no cause.
            case 5:
                ((Job) this.captured).cancelWithCause(null);
                return Unit.INSTANCE;
            case 6:
                return RuntimeHelpers.getBooleanParam(MobileConfigProvider.getMobileConfig(), 36318436729042057L);
            case 7:
                return RuntimeHelpers.getBooleanParam(MobileConfigProvider.getMobileConfig(), 36318436728648838L);
            case 8:
                return createCallContext(this);
            case 9: {
                ErrorCodes.lazyFor(30).getValue();
                // reading the static field makes sure ThreadSettingsFetchState is initialized
                long classToken = ThreadSettingsFetchState.classToken;
                return CallModelFactory.newContactQuery(ContactListType.ALL_MESSENGER_CONTACTS, false);
            }
            case 10: {
                // The provider's value is fetched and dropped before the loader is built from the
                // fetch state's session.
                LazyProvider3.providerFor(132638).get();
                final ThreadSettingsFetchState fetchState = (ThreadSettingsFetchState) this.captured;
                long classToken = ThreadSettingsFetchState.classToken;
                final FbUserSession fetchSession = fetchState.fbUserSession;
                return new SessionContactsLoader(fetchSession);
            }
            case 11:
                return new DelayedValuePoster(CollectionFactory.newHandler(), HandlerLambda.create(this.captured, 145), 0L);
            case 12:
                // Loads the bundle source with an empty Bundle and subscribes the owner to what
                // load returns.
                final BundleObserverOwner observerOwner = (BundleObserverOwner) this.captured;
                final BundleSource bundleSource = observerOwner.bundleSource;
                final Bundle bundle = Bundle.EMPTY;
                BundleObserverLambda.subscribe(bundleSource.load(bundle), observerOwner, 57);
                return Unit.INSTANCE;
            case 13:
                // Clears both eviction tables through the database in a single clearTables call.
                return ((EvictionStore) this.captured).database.clearTables(SetFactory2.setOf("eviction_timestamps", "eviction_priority"));
            case 14:
                // Used by the outbound migration after a successful JSON write. It runs in a
                // transaction there, so clearing the entries and resetting the migrated flag are
                // committed together.
                final MetadataMigration phu = (MetadataMigration) this.captured;
                final MigrationStateStore stateStore = phu.stateStore;
                final String migrationPerformedKey = phu.migrationKey;
                stateStore.clearEntries(migrationPerformedKey);
                stateStore.setMigrated(migrationPerformedKey, false);
                return Unit.INSTANCE;
            case 15:
                return migrateMetadataStore(this);
            case 16:
                // Resets the text selection state for this thread key to the reactions request
                // value by setting it on the state flow.
                final ReactionSessionKey reactionSessionKey = (ReactionSessionKey) this.captured;
                ((TextSelectionStateRepository) ServiceLocator4.getForSession(reactionSessionKey.userSession, 82145))
                    .getTextSelectionState(reactionSessionKey.threadKey).stateFlow
                    .setValue(ReactionsRequestKey.INSTANCE);
                return Unit.INSTANCE;
            // Removes the tick listener so the chronometer no longer calls back into its owner.
            case 17:
                ((Chronometer) this.captured).setOnChronometerTickListener(null);
                return Unit.INSTANCE;
            case 18:
                ((Chronometer) this.captured).stop();
                return Unit.INSTANCE;
            case 19:
                return TypefaceLoader.load(DrawableFactory.asContext(this.captured), LazyMode.ALTERNATE);
            // Calls A16 with null on the secondary host's view after forcing its lazy.
            case 20:
                ((LithoView) ((SecondaryLithoViewHost) this.captured).lithoViewLazy.getValue()).A16(null);
                return Unit.INSTANCE;
            // Calls A01 and then A02 with null on the shimmer layout, in that order.
            case 21:
                ((ShimmerFrameLayout) this.captured).A01();
                ((ShimmerFrameLayout) this.captured).A02(null);
                return Unit.INSTANCE;
            case 23:
                final Application application = AppContextProvider.getApplication();
                ServiceLocator5.getInstance(148348);
                final FbUserSession senderSession = ((SessionStoreTripleGamma) this.captured).session;
                return new XmaReplyMessageSender(senderSession, application);
            case 24:
                // Uses the captured object's runtime class, not a declared type, so subclasses get
                // their own caller context.
                return CallerContext.fromClass(this.captured.getClass());
            case 25:
                return ServiceLocator4.getForContext(((XmaContextHolder) this.captured).injectionContext, 261);
            case 26:
                return ServiceLocator4.getForContext(((ComposerContextHolder) this.captured).injectionContext, 261);
            case 27:
                ServiceLocator5.getInstance(83819);
                final SendRequest sendRequest = (SendRequest) this.captured;
                return SendRequestFactory.create(sendRequest.ownerContext, sendRequest.userSession, sendRequest.threadParams);
            case 28:
                ServiceLocator5.getInstance(232011);
                // The session-scoped pieces of the sender all come from the same captured session.
                // The sender is fully assigned before the volatile write and the return.
                final FbUserSession session5 = ((ProfileDirectorySenderOwner) this.captured).fbUserSession;
                final ProfileDirectoryMessageSender profileDirectoryMessageSender = new ProfileDirectoryMessageSender();
                profileDirectoryMessageSender.fbUserSession = session5;
                profileDirectoryMessageSender.dependencyProvider = ProviderFactory2.provider(82195);
                profileDirectoryMessageSender.dependencyLazy = ServiceLocator8.lazy(148356);
                profileDirectoryMessageSender.sessionHelper = RectFactory.createForSession(session5);
                profileDirectoryMessageSender.sessionLazy = ServiceLocator4.lazyForSession(session5, 83245);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return profileDirectoryMessageSender;
            case 29:
                ServiceLocator5.getInstance(147506);
                return new UriResolver(((XmaReplyMessageSender) this.captured).context);
            case 30:
                AlphaMath.apply(this.captured);
                return Unit.INSTANCE;
            // Wraps case 30 on the same captured object in a lazy, so AlphaMath.apply runs only
            // when that value is first read.
            case 31:
                return DrawableFactory.lazyOf(newInstance(this.captured, 30));
            case 32:
                // Builds a menu item with the confirmation's title, style 1 and no dismissal.
                final MenuItemBuilder builder = new MenuItemBuilder();
                builder.title = ((ConfirmationModel) this.captured).title;
                builder.style = 1;
                builder.dismissible = false;
                return builder.build();
            case 33:
                // Cases 33 and 34 run the optional action only if one was given. Otherwise they do
                // nothing and return Unit.
                final Function0 action = ((ConfirmationModel) this.captured).primaryAction;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 34:
                final Function0 action2 = ((ConfirmationModel) this.captured).secondaryAction;
                if (action2 != null) {
                    action2.invoke();
                }
                return Unit.INSTANCE;
            case 35:
                return ((ButtonColors) this.captured).colorStyle;
            case 36:
                // Builds a state list whose single spec is the enabled state, mapped to the
                // background color. Case 39 does the same with the content color.
                return new ColorStateList(
                    new int[][] { RectFactory.stateSet(android.R.attr.state_enabled) },
                    new int[] { ((ButtonColors) this.captured).backgroundColor }
                );
            case 37:
                return DrawableFactory.wrapValue(this.captured);
            case 38:
                return new CallbackAdapter((SuspendCallback) this.captured);
            case 39:
                return new ColorStateList(
                    new int[][] { RectFactory.stateSet(android.R.attr.state_enabled) },
                    new int[] { ((ButtonColors) this.captured).contentColor }
                );
            case 40:
                final ButtonStyle buttonStyle = ((StyledButton) this.captured).style;
                // The button background uses the style's color and the corner radius read from its
                // corner source at the time of the call, with 0 as the middle argument.
                return ButtonBackgroundBuilder.build(buttonStyle.color, 0, buttonStyle.cornerSource.getCornerRadius());
            case 41:
                ((Cancellable3) this.captured).cancel();
                return Unit.INSTANCE;
            // Cases 42 and 43 dismiss the menu before calling the optional callback, so the
            // callback runs after the dismissal.
            case 42:
                ((MicDropSendMenuFragment) this.captured).dismissMenu();
                final Function0 callback = ((MicDropSendMenuFragment) this.captured).onPrimaryAction;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 43:
                ((MicDropSendMenuFragment) this.captured).dismissMenu();
                final Function0 callback2 = ((MicDropSendMenuFragment) this.captured).onSecondaryAction;
                if (callback2 != null) {
                    callback2.invoke();
                }
                return Unit.INSTANCE;
            case 44:
                // Reading the lazy source creates it through case 45 if that case backs it. The
                // task is then bound to the handle returned for index 0.
                final MailboxApiSource source = (MailboxApiSource) ((SessionStoreTripleDelta) this.captured).source.getValue();
                final MailboxApiHandle handle = source.mMailboxApiHandleMetaProvider.getApiHandle(0);
                final MailboxFutureImpl runnable = CancellableTask.create(handle);
                // If submission is refused, the future is cancelled without interrupting and still
                // returned, so callers always get a future whose cancel state tells them it will
                // not run.
                if (!MailboxTaskRunner.submit(handle, runnable, source, new MailboxRequestTask(source, handle), 0)) {
                    runnable.cancel(false);
                    return runnable;
                }
                return runnable;
            case 45:
                // reading the field makes sure MailboxFeature is initialized
                MailboxFeature feature = MailboxFeature.$redex_init_class;
                final SessionStoreTripleDelta owner = (SessionStoreTripleDelta) this.captured;
                return new MailboxApiSource((CacheStore) ServiceLocator7.resolve(owner.sessionCache));
            case 46:
                // Cases 46 and 47 reset the drawable's level to 0 and mark it changed. A drawable
                // already at level 0 is left alone and not redrawn.
                final LevelDrawable nb2 = ((LevelDrawableOwner) this.captured).drawable;
                if (nb2.level != 0) {
                    nb2.level = 0;
                    nb2.levelChanged = true;
                    nb2.invalidateSelf();
                }
                return Unit.INSTANCE;
            case 47:
                final LevelDrawable levelDrawable = ((LevelDrawableHost) this.captured).owner.drawable;
                if (levelDrawable.level != 0) {
                    levelDrawable.level = 0;
                    levelDrawable.levelChanged = true;
                    levelDrawable.invalidateSelf();
                }
                return Unit.INSTANCE;
            case 48:
                final ScrollPerfLogger corePerfLogger = (ScrollPerfLogger) this.captured;
                // Returns null when either the view or the reactions host is missing. Case 49
                // reads this result through tooltipCallbacks and treats null as nothing to show.
                if (corePerfLogger.lithoView == null || corePerfLogger.reactionsHost == null) {
                    return null;
                }
                final Context context = ContextUtil.getContext(corePerfLogger.lithoView);
                final Integer mode = LazyMode.ALTERNATE;
                final Toggleable syrBind = TooltipFactory.create(context, mode, mode, "reactions");
                final ReceiverAction tooltipLaunched = RectFactory.newReceiverAction(syrBind, 28);
                final ReceiverAction tooltipDismissed = RectFactory.newReceiverAction(syrBind, 29);
                // Pairs receiver actions 28 and 29 on the same tooltip, and the pair is fully
                // assigned before it is published.
                final CallbackPair oz = new CallbackPair();
                oz.onPrimary = tooltipLaunched;
                oz.onSecondary = tooltipDismissed;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return oz;
            case 49:
                final ScrollPerfLogger logger = (ScrollPerfLogger) this.captured;
                // The tooltip is shown at most once. The flag is set only after the primary
                // callback runs, so a null callback pair leaves it false and a later call can try
                // again.
                if (logger.lithoView == null || logger.tooltipShown) {
                    return Unit.INSTANCE;
                }
                final CallbackPair callbackPair = (CallbackPair) logger.tooltipCallbacks.getValue();
                if (callbackPair != null) {
                    callbackPair.onPrimary.invoke();
                    logger.tooltipShown = true;
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 50:
                final CustomReactionFragment customReactionFragment = (CustomReactionFragment) this.captured;
                // Closes the session unless it was already dismissed or the activity is only being
                // recreated for a configuration change. A fragment with no activity still closes.
                if (!customReactionFragment.dismissed) {
                    final Activity activity = customReactionFragment.getActivity();
                    if (activity == null || !activity.isChangingConfigurations()) {
                        CustomReactionFragment.closeSession(customReactionFragment);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            // Only sets the dismissal request on the view state. Acting on it is left to whatever
            // reads the state.
            case 51:
                ((CustomReactionFragment) this.captured).getViewState().dismissRequested = true;
                return Unit.INSTANCE;
            // Case 52 returns the captured value unchanged, and case 53 calls a captured Function0
            // and returns its result.
            case 52:
                return this.captured;
            case 53:
                return ((Function0) this.captured).invoke();
            case 54:
                // Builds a log message from two labels and the thread key's two encryption flags.
                // Case 59 does the same for a thread key captured directly.
                final ThreadKey threadKey = ((ReactionsBarCoordinator) this.captured).threadKey;
                return Strings2.concat(
                    "onLongPress entry e2ee=",
                    " e2eeGroup=",
                    threadKey.isEncryptedLike(),
                    threadKey.isEncryptedGroup()
                );
            case 55:
                // Builds the log message from the fixed text and the captured display type.
                return StringFormatter3.concat(
                    "onLongPress proceeding to show reactions tray displayType=",
                    this.captured
                );
            case 56:
                ((AnimatedDrawable) this.captured).stop();
                return Unit.INSTANCE;
            case 57:
                // Keeps only reactions with a positive count, sorts them with comparator 21 and
                // returns just their reactions. A reaction whose count is 0 never appears. If
                // every count is 0, the list is empty.
                final AbstractCollection reactionCounts = ((ReactionsSummary) this.captured).reactionCounts;
                final AbstractCollection nonEmptyCounts = CollectionFactory.newArrayList();
                for (Object obj : reactionCounts) {
                    if (((MessageReactionCount) obj).count > 0) {
                        nonEmptyCounts.add(obj);
                    }
                }
                final List sortedWith = KeyComparator.sortWith(nonEmptyCounts, 21);
                // The output list is sized to the sorted list because exactly one reaction is
                // added for each kept count.
                final AbstractCollection emojisList = ListCopier2.newArrayListSized(sortedWith);
                for (MessageReactionCount reactionCount : (List<MessageReactionCount>) sortedWith) {
                    emojisList.add(reactionCount.reaction);
                }
                return emojisList;
            case 58:
                final LazyMapper ncn = (LazyMapper) this.captured;
                // Resolves the source lazy on every call and runs the mapper on the value. Nothing
                // is cached here.
                return ncn.mapper.invoke(ServiceLocator7.resolve(ncn.sourceLazy));
            case 59:
                final ThreadKey threadKey2 = (ThreadKey) this.captured;
                return Strings2.concat(
                    "long-press detected -> reactions decorator e2ee=",
                    " e2eeGroup=",
                    threadKey2.isEncryptedLike(),
                    threadKey2.isEncryptedGroup()
                );
            case 60:
                return ((ContextViewFactory) ServiceLocator5.getInstance(32889)).create((Context) this.captured);
            case 61: {
                // Resets the drawable to square corners, no color filter and zero border width.
                // The path is rebuilt after each change so its shape matches the current values.
                final RoundedBorderDrawable drawable = (RoundedBorderDrawable) this.captured;
                // all corner radii are reset to zero
                final float[] radii = new float[8];
                drawable.topLeftRadius = radii[0];
                drawable.topRightRadius = radii[2];
                drawable.bottomRightRadius = radii[4];
                drawable.bottomLeftRadius = radii[6];
                RoundedBorderDrawable.rebuildPath(drawable);
                drawable.invalidateSelf();
                drawable.setColorFilter(null);
                final Paint borderPaint = drawable.borderPaint;
                // The border width is reset, and the drawable rebuilt and redrawn a second time,
                // only when the width is not already 0.
                if (0.0f != borderPaint.getStrokeWidth()) {
                    borderPaint.setStrokeWidth(0.0f);
                    RoundedBorderDrawable.rebuildPath(drawable);
                    drawable.invalidateSelf();
                }
                return Unit.INSTANCE;
            }
            case 62:
                // Returns null when no icon handler is set. Otherwise it returns whatever the
                // handler loads.
                final CustomReactionIconHandler customReactionIconHandler = ((KeyDispatcher) this.captured).iconHandler;
                if (customReactionIconHandler != null) {
                    return customReactionIconHandler.load();
                }
                return null;
            case 63:
                return ((KeyDispatcher) this.captured).iconState;
            case 64:
                return ServiceLocator4.lazyForSession(((IntroCardController) this.captured).fbUserSession, 83299);
            case 65:
                // Only checks that the controller's callback has arity 1. The case returns null.
                Preconditions2.checkArity(((IntroCardController) this.captured).callback, 1);
                return null;
            case 66:
                return null;
            case 67:
                return new CapturedValueLambda(this.captured, 1);
            case 68:
                // The placeholder is a color drawable made with 0 and is set before the photo URI
                // is parsed.
                final ParsedPhotoState ovy = new ParsedPhotoState(0);
                ovy.placeholderImage = DrawableFactory.newColorDrawable(0);
                final String photoUri = ((IntroCardController) this.captured).photoUri;
                Uri uri = null;
                try {
                    uri = UriParser.parse(photoUri);
                } catch (SecurityException | UnsupportedOperationException ignored) {}
                if (uri == null) {
                    throw CollectionFactory.newNullValueException();
                }
                ovy.parsedPhoto = uri;
                return ovy;
            case 69:
                return CollectionFactory.newDefaultValue();
            default:
                return invokeCase(this, this.switchId);
        }
    }
}
