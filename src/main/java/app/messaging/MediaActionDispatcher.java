/*
 * Turns one Kotlin Function1 into fourteen different callbacks, with the kind fixed at
 * construction picking the branch. Each branch casts both the captured target and the invoke
 * argument to the types it needs, so objects of other types fail with ClassCastException. Branches
 * forward an item to a composer controller, share or re-index media in a MediaViewFragment, and
 * apply a viewer theme. Others fill ThreadSummaryBuilder fields, register call-state subscriptions
 * inside paired trace sections, write contact or thread search keys into an index, or detach a
 * view. Every branch except kind 7 returns Unit.
 */
package app.messaging;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.media.viewer.fragment.mediaview.MediaViewFragment;
import com.facebook.messaging.media.viewer.theme.MediaViewerTheme;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threads.NotificationSetting;
import com.facebook.messaging.model.threads.ProfessionalMetadata;
import com.facebook.messaging.screentime.M4AScreenTimeSyncAppJob;
import com.facebook.messaging.sharedimage.SharedMedia;
import com.facebook.rsys.call.gen.CallModel;
import com.facebook.rsys.state.gen.State;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.threadview.model.aigenerated.AIGeneratedMetadata;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMultimap;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaActionDispatcher extends LambdaBase implements Function1 {
    /**
     * Selects the branch of invoke; values 0 to 12 have their own cases and any other value runs
     * the view-detaching default.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on, cast per kind: a controller, fragment, flag holder,
     * function, job, cache writer or view holder. Kind 0 checks it for null and then does nothing.
     */
    public final Object target;

    @NeverInline
    public MediaActionDispatcher(Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The argument must be non-null even when the controller is absent, so a null item
                // fails before the controller check.
                Checks.requireNonNull(obj);
                ComposerFocusController composerFocusController = (ComposerFocusController) this.target;
                if (composerFocusController != null) {
                    // Wraps the single argument in a one-element ImmutableList, which is the
                    // payload dispatch takes alongside the GEN_AI_IMAGINE_INTENT key.
                    ImmutableList build = ListBuilders.addAndBuild(ImmutableList.builder(), obj);
                    composerFocusController.dispatch(MessageRow2.GEN_AI_IMAGINE_INTENT, build);
                }
                return unit;
            case 1:
                ProviderType providerType = (ProviderType) obj;
                Checks.requireNonNull(providerType);
                // Any provider other than THIRD_PARTY is ignored, and the branch just returns
                // Unit.
                if (providerType == ProviderType.THIRD_PARTY) {
                    MediaViewFragment mediaViewFragment = (MediaViewFragment) this.target;
                    // Skips sharing when the fragment is not attached, since requireContext below
                    // would throw in that state.
                    if (mediaViewFragment.isAdded()) {
                        ShareHandler shareHandler = (ShareHandler) ServiceLocator7.getService(mediaViewFragment.shareKey);
                        Context context = mediaViewFragment.requireContext();
                        FbUserSession userSession = mediaViewFragment.fbUserSession;
                        // A fragment whose session was never assigned raises the lateinit error
                        // instead of sharing; the following throw guarantees the branch cannot
                        // continue.
                        if (userSession == null) {
                            CoroutineUtils.throwLateinit();
                            throw ExceptionFactory.createAndThrow();
                        }
                        // Passes an empty string as the last argument to share.
                        shareHandler.share(context, userSession, providerType, "");
                    }
                }
                return unit;
            case 2:
                List list = (List) obj;
                Checks.requireNonNullArg(list, 0);
                MediaViewFragment mediaViewFragment2 = (MediaViewFragment) this.target;
                // Only SharedMedia entries are kept from the fragment's internal items; other item
                // types are dropped before matching.
                AbstractCollection internalMediaItems = MediaViewFragment.getInternalMediaItems(mediaViewFragment2);
                ArrayList newArrayList = CollectionFactory.newArrayList();
                for (Object obj2 : internalMediaItems) {
                    if ((obj2 instanceof SharedMedia) && obj2 != null) {
                        newArrayList.add(obj2);
                    }
                }
                ArrayList newArrayList2 = CollectionFactory.newArrayList();
                // For each SharedMedia, a replacement is built only when a pending entry with the
                // same key has a different index; media without such an entry are left out of
                // newArrayList2 entirely.
                for (SharedMedia sharedMedia : (ArrayList<SharedMedia>) newArrayList) {
                    // Look for a pending entry of the same resource whose index has changed.
                    Iterator it2 = list.iterator();
                    Object match;
                    PendingMedia pendingMedia;
                    // The loop ends on the first entry whose key equals the resource key and whose
                    // index differs from position, or with match null when the list runs out.
                    // Example: media with key k at position 2, checked against pending [(k,2),
                    // (k,5)], skips the first entry and matches the second, giving index 5.
                    do {
                        if (!it2.hasNext()) {
                            match = null;
                            break;
                        }
                        match = it2.next();
                        pendingMedia = (PendingMedia) match;
                    } while (!Checks.areEqual(pendingMedia.key, sharedMedia.mediaResource.getKey())
                            || pendingMedia.index == sharedMedia.position);
                    PendingMedia pendingMedia2 = (PendingMedia) match;
                    if (pendingMedia2 != null) {
                        Checks.requireNonNullArg(sharedMedia, 0);
                        MediaResource mediaResource = sharedMedia.mediaResource;
                        String mediaId = sharedMedia.mediaId;
                        String subtitle = sharedMedia.subtitle;
                        String title = sharedMedia.title;
                        String uri = sharedMedia.uri;
                        Message message = sharedMedia.message;
                        boolean isImagePlaceHolder = sharedMedia.isImagePlaceHolder;
                        MediaOrigin origin = sharedMedia.origin;
                        Integer displayIndex = sharedMedia.displayIndex;
                        ImmutableMultimap attributes = sharedMedia.attributes;
                        String description = sharedMedia.description;
                        AIGeneratedMetadata aiGeneratedMetadata = sharedMedia.aiGeneratedMetadata;
                        int index = pendingMedia2.index;
                        // Copies every field read above into a new SharedMedia, with the pending
                        // entry's index in the slot after description and false as the last
                        // argument; the original object is not modified.
                        newArrayList2.add(new SharedMedia(message, mediaResource, aiGeneratedMetadata, origin, attributes,
                                displayIndex, mediaId, subtitle, title, uri, description, index, isImagePlaceHolder, false));
                    }
                }
                // When nothing was re-indexed, the model is left alone and no task is posted.
                if (!newArrayList2.isEmpty()) {
                    GalleryMediaModel galleryMediaModel = mediaViewFragment2.galleryMediaModel;
                    if (galleryMediaModel == null) {
                        // A missing gallery model at this point is an error: Checks.fail is called
                        // with the field name and the branch throws.
                        Checks.fail("galleryMediaModel");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // The model is replaced before the task is posted, so when MediaUpdateTask
                    // later runs on the main thread the fragment already holds the updated model.
                    mediaViewFragment2.galleryMediaModel = galleryMediaModel.withUpdatedMedia(newArrayList2);
                    MainThreadPoster.post(new MediaUpdateTask(mediaViewFragment2, newArrayList2));
                }
                return unit;
            case 3:
                ((MediaViewFragment) this.target).applyTheme((MediaViewerTheme) obj);
                return unit;
            case 4:
                ThreadSummaryBuilder threadSummaryBuilder = (ThreadSummaryBuilder) obj;
                Checks.requireNonNull(threadSummaryBuilder);
                String str5 = ((ActionFlag) this.target).label;
                // Only a non-empty label sets professional metadata; null or "" leaves whatever
                // the builder already had.
                if (str5 != null && str5.length() > 0) {
                    threadSummaryBuilder.professionalMetadata = new ProfessionalMetadata(str5);
                }
                return unit;
            case 5:
                ThreadSummaryBuilder threadSummaryBuilder2 = (ThreadSummaryBuilder) obj;
                Checks.requireNonNull(threadSummaryBuilder2);
                ThreadStatusEnum threadStatusEnum = ((ActionFlag) this.target).threadStatus;
                // Status is written twice: through setStatus and as a one-element statusSet
                // holding the same value.
                threadSummaryBuilder2.setStatus(threadStatusEnum);
                threadSummaryBuilder2.statusSet = CollectionFactory.singleton(threadStatusEnum);
                return unit;
            case 6:
                ThreadSummaryBuilder threadSummaryBuilder3 = (ThreadSummaryBuilder) obj;
                Checks.requireNonNull(threadSummaryBuilder3);
                long j = ((ActionFlag) this.target).timestamp;
                // Non-negative timestamps go through RuntimeHelpers.normalize first; negative ones
                // such as -1 reach NotificationSetting.fromValue unchanged.
                threadSummaryBuilder3.setNotificationSetting(NotificationSetting.fromValue(j >= 0L ? RuntimeHelpers.normalize(j) : j));
                return unit;
            case 7:
                ClickEvent clickEvent = (ClickEvent) obj;
                Checks.requireNonNull(clickEvent);
                // Unwraps the click event and returns the target function's own result, not Unit.
                return ((Function1) this.target).invoke(clickEvent.value());
            case 8:
                SubscriptionEvent subscriptionEvent = (SubscriptionEvent) obj;
                Checks.requireNonNull(subscriptionEvent);
                NoneKey noneKey = NoneKey.INSTANCE;
                Object obj4 = this.target;
                // Two SwitchingCallback objects over the same target, with kinds 12 and 13, back
                // the two registrations below.
                SwitchingCallback switchingCallback = new SwitchingCallback(obj4, 12);
                TraceSection.beginSection("SubscriptionInitializerV3.selectProperty", -309542385);
                PropertyMap registryMap;
                CallbackRegistry registry;
                // Each try ends its trace section in the catch before rethrowing, and again after
                // normal completion, so begin and end stay paired on both paths.
                try {
                    CallbackWrapper2 callbackWrapper = new CallbackWrapper2(switchingCallback, 14);
                    // registryMap and registry are set inside this try and reused by the second
                    // registration; a throw here leaves the branch, so they are always assigned
                    // when used.
                    registryMap = subscriptionEvent.registryMap;
                    // First registration: the ScreenShareState property found in the registry map
                    // is tied to NoneKey, and the wrapped callback is stored in the registry under
                    // that validated key.
                    ResultWrapper.attachCallback(AnimationUtils2.findProperty(registryMap, ScreenShareState.class), noneKey);
                    registry = subscriptionEvent.registry;
                    KeyValidator.validate(noneKey);
                    registry.put(noneKey, callbackWrapper);
                } catch (Throwable th) {
                    TraceSection.endSection(1568006721);
                    throw th;
                }
                TraceSection.endSection(-916227390);
                NoneValue noneValue = NoneValue.INSTANCE;
                SwitchingCallback switchingCallback2 = new SwitchingCallback(obj4, 13);
                TraceSection.beginSection("SubscriptionInitializerV3.selectProperty", 382159914);
                try {
                    CallbackWrapper2 callbackWrapper2 = new CallbackWrapper2(switchingCallback2, 15);
                    // The second registration subscribes the other wrapped callback to the
                    // CallModel property with NoneValue, through the same registry.
                    CallModelFactory.registerCallbackToSubscribeProperty(registry,
                            AnimationUtils2.findProperty(registryMap, CallModel.class), noneValue, callbackWrapper2);
                } catch (Throwable th) {
                    TraceSection.endSection(1217872107);
                    throw th;
                }
                TraceSection.endSection(1220774269);
                return unit;
            case 9:
                SubscriptionEvent subscriptionEvent2 = (SubscriptionEvent) obj;
                Checks.requireNonNull(subscriptionEvent2);
                NoneState noneState = NoneState.INSTANCE;
                // Makes the same two kinds of registration as kind 8, but each sits in two nested
                // trace sections; an inner failure ends the inner section and rethrows, and the
                // outer catch then ends the outer one.
                TraceSection.beginSection("SubscriptionInitializerV3.selectProperty", 932448892);
                PropertyMap registryMap2;
                CallbackRegistry registry2;
                try {
                    TraceSection.beginSection("SubscriptionInitializerV3.selectProperty", -1915440590);
                    try {
                        registryMap2 = subscriptionEvent2.registryMap;
                        ResultWrapper.attachCallback(AnimationUtils2.findProperty(registryMap2, State.class), noneState);
                        registry2 = subscriptionEvent2.registry;
                        KeyValidator.validate(noneState);
                        // The State property is registered under NoneState with a null callback,
                        // and the CallModel subscription below also gets null.
                        registry2.put(noneState, null);
                    } catch (Throwable th) {
                        TraceSection.endSection(647433814);
                        throw th;
                    }
                    TraceSection.endSection(-1060234423);
                } catch (Throwable th) {
                    TraceSection.endSection(-1621995436);
                    throw th;
                }
                TraceSection.endSection(990054985);
                NoneTrigger noneTrigger = NoneTrigger.INSTANCE;
                TraceSection.beginSection("SubscriptionInitializerV3.selectProperty", 1019921076);
                try {
                    TraceSection.beginSection("SubscriptionInitializerV3.selectProperty", 2078118868);
                    try {
                        CallModelFactory.registerCallbackToSubscribeProperty(registry2,
                                AnimationUtils2.findProperty(registryMap2, CallModel.class), noneTrigger, null);
                    } catch (Throwable th) {
                        TraceSection.endSection(-740207171);
                        throw th;
                    }
                    TraceSection.endSection(444353504);
                } catch (Throwable th) {
                    TraceSection.endSection(1179441242);
                    throw th;
                }
                TraceSection.endSection(400310567);
                // Only after both registrations does the event dispatch a FunctionWrapper around
                // the job's syncCallback.
                SyncCallback syncCallback = ((M4AScreenTimeSyncAppJob) this.target).syncCallback;
                subscriptionEvent2.dispatch(new FunctionWrapper(syncCallback, 5));
                return unit;
            case 10:
                ResultPair pair = (ResultPair) obj;
                Checks.requireNonNull(pair);
                List list2 = (List) pair.first;
                ContactCacheWriter contactCacheWriter = (ContactCacheWriter) this.target;
                LazyInstance loggerLazy = contactCacheWriter.loggerProvider.lazy;
                MarkerLogger markerLogger = (MarkerLogger) loggerLazy.get();
                // Marks the end of loading and the start of cache writing before the index is
                // opened; kind 11 uses the same first argument with 998 in place of 999.
                MarkerLogger.performanceLogger(markerLogger).markerPoint(628364085, 999, "load_from_msys_end");
                MarkerLogger.performanceLogger(markerLogger).markerPoint(628364085, 999, "write_to_cache_start");
                MarkerLogger.clock(markerLogger).now();
                SearchIndexWriter searchIndexWriter = contactCacheWriter.index;
                // The index is opened once, before any entry is added.
                searchIndexWriter.open();
                for (ContactEntry contactEntry : (List<ContactEntry>) list2) {
                    // The tokenizer is fetched from its lazy provider for every contact.
                    ContactTokenizer contactTokenizer = (ContactTokenizer) contactCacheWriter.tokenizerProvider.lazy.get();
                    Checks.requireNonNullArg(contactEntry, 0);
                    User user = contactEntry.user;
                    ContactDetails contactDetails = contactEntry.details;
                    // The LinkedHashSet keeps each search key once per contact, in first-insertion
                    // order, so keys produced both by tokenizing and by whole-string lowering
                    // reach the index once. Example: first name "Ana" and username "Ana" both
                    // yield "ana", which is stored a single time.
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    Name name = user.name;
                    // Tokens from the first, last, display and alternate names and from the
                    // nickname come first; tokenize may return null, which adds nothing.
                    List tokenize = ContactTokenizer.tokenize(name.firstName);
                    if (tokenize != null) {
                        linkedHashSet.addAll(tokenize);
                    }
                    List tokenize2 = ContactTokenizer.tokenize(name.lastName);
                    if (tokenize2 != null) {
                        linkedHashSet.addAll(tokenize2);
                    }
                    List tokenize3 = ContactTokenizer.tokenize(name.displayName);
                    if (tokenize3 != null) {
                        linkedHashSet.addAll(tokenize3);
                    }
                    String str6 = user.alternateName;
                    List tokenize4 = ContactTokenizer.tokenize(str6);
                    if (tokenize4 != null) {
                        linkedHashSet.addAll(tokenize4);
                    }
                    String str7 = contactDetails.nickname;
                    List tokenize5 = ContactTokenizer.tokenize(str7);
                    if (tokenize5 != null) {
                        linkedHashSet.addAll(tokenize5);
                    }
                    // Next, each whole name string is added in lower case under Locale.ROOT,
                    // avoiding locale-specific case rules, plus the short name, which is never
                    // tokenized.
                    String str8 = name.firstName;
                    if (str8 != null) {
                        linkedHashSet.add(str8.toLowerCase(Locale.ROOT));
                    }
                    String str9 = name.lastName;
                    if (str9 != null) {
                        linkedHashSet.add(str9.toLowerCase(Locale.ROOT));
                    }
                    String str10 = name.displayName;
                    if (str10 != null) {
                        linkedHashSet.add(str10.toLowerCase(Locale.ROOT));
                    }
                    if (str6 != null) {
                        linkedHashSet.add(MessagingHelpers2.toLowerRoot(str6));
                    }
                    if (str7 != null) {
                        linkedHashSet.add(str7.toLowerCase(Locale.ROOT));
                    }
                    String str11 = contactDetails.shortName;
                    if (str11 != null) {
                        linkedHashSet.add(str11.toLowerCase(Locale.ROOT));
                    }
                    contactTokenizer.dependencyProvider.lazy.get();
                    String str12 = user.username;
                    if (str12 != null) {
                        Locale locale = Locale.ROOT;
                        linkedHashSet.add(str12.toLowerCase(locale));
                        // A username is indexed both plain and with an "@" prefix, so "Ana" gives
                        // "ana" and "@ana".
                        linkedHashSet.add(StringHelpers.concat("@", str12.toLowerCase(locale)));
                    }
                    Iterator it4 = linkedHashSet.iterator();
                    while (it4.hasNext()) {
                        // Every collected key maps to the same contact entry in the index.
                        searchIndexWriter.add((String) it4.next(), contactEntry);
                    }
                }
                MarkerLogger markerLogger2 = (MarkerLogger) loggerLazy.get();
                int size = list2.size();
                MarkerLogger.performanceLogger(markerLogger2).markerPoint(628364085, 999, "write_to_cache_end");
                // Annotates the marker with the number of contacts written, then ends it.
                MarkerLogger.performanceLogger(markerLogger2).markerAnnotate(628364085, 999, "contact_count", size);
                MarkerLogger.performanceLogger(markerLogger2).markerEnd(628364085, 999, (short) 2);
                MarkerLogger.clock(markerLogger2).now();
                MarkerLogger.clock(markerLogger2).now();
                ResolvedCacheHolder resolvedCacheHolder = contactCacheWriter.resolvedCacheHolder;
                // After writing, the holder's resolved value is refreshed from the service locator
                // and the writer's mode becomes DONE.
                resolvedCacheHolder.resolved = ServiceLocator7.resolve(resolvedCacheHolder.key);
                contactCacheWriter.mode = LazyMode.DONE;
                list2.size();
                return unit;
            case 11:
                ResultPair pair2 = (ResultPair) obj;
                Checks.requireNonNull(pair2);
                List list3 = (List) pair2.first;
                ThreadWriter threadWriter = (ThreadWriter) this.target;
                LazyInstance loggerLazy2 = threadWriter.loggerProvider.lazy;
                MarkerLogger markerLogger3 = (MarkerLogger) loggerLazy2.get();
                MarkerLogger.performanceLogger(markerLogger3).markerPoint(628364085, 998, "load_from_msys_end");
                MarkerLogger.performanceLogger(markerLogger3).markerPoint(628364085, 998, "write_to_cache_start");
                MarkerLogger.clock(markerLogger3).now();
                SearchIndexWriter searchIndexWriter2 = threadWriter.index;
                searchIndexWriter2.open();
                // Mirrors kind 10 for threads: for each entry the service key is prefetched, the
                // details must be non-null, and the title, subtitle, alias and keywords are
                // tokenized into an ordered set.
                for (ThreadEntry threadEntry : (List<ThreadEntry>) list3) {
                    ThreadDetails threadDetails = threadEntry.details;
                    ServiceLocator7.prefetch(threadWriter.serviceKey);
                    Checks.requireNonNull(threadDetails);
                    AbstractCollection newLinkedSet = CollectionFactory.newLinkedHashSet();
                    String str13 = threadDetails.title;
                    List tokenize6 = ThreadTokenizer.tokenize(str13);
                    if (tokenize6 != null) {
                        newLinkedSet.addAll(tokenize6);
                    }
                    String str14 = threadDetails.subtitle;
                    List tokenize7 = ThreadTokenizer.tokenize(str14);
                    if (tokenize7 != null) {
                        newLinkedSet.addAll(tokenize7);
                    }
                    String str15 = threadDetails.alias;
                    List tokenize8 = ThreadTokenizer.tokenize(str15);
                    if (tokenize8 != null) {
                        newLinkedSet.addAll(tokenize8);
                    }
                    List tokenize9 = ThreadTokenizer.tokenize(threadDetails.keywords);
                    if (tokenize9 != null) {
                        newLinkedSet.addAll(tokenize9);
                    }
                    // Whole lowered strings are added only for title, subtitle and alias; keywords
                    // contribute tokens only.
                    if (str13 != null) {
                        newLinkedSet.add(MessagingHelpers2.toLowerRoot(str13));
                    }
                    if (str14 != null) {
                        newLinkedSet.add(MessagingHelpers2.toLowerRoot(str14));
                    }
                    if (str15 != null) {
                        newLinkedSet.add(MessagingHelpers2.toLowerRoot(str15));
                    }
                    Iterator it6 = newLinkedSet.iterator();
                    while (it6.hasNext()) {
                        searchIndexWriter2.add(CollectionFactory.nextString(it6), threadEntry);
                    }
                }
                MarkerLogger markerLogger4 = (MarkerLogger) loggerLazy2.get();
                int size2 = list3.size();
                MarkerLogger.clock(markerLogger4).now();
                // Closes the thread marker, keyed 998, with the thread count, then refreshes the
                // resolved holder and sets mode DONE as kind 10 does.
                MarkerLogger.performanceLogger(markerLogger4).markerPoint(628364085, 998, "write_to_cache_end");
                MarkerLogger.performanceLogger(markerLogger4).markerAnnotate(628364085, 998, "thread_count", size2);
                MarkerLogger.performanceLogger(markerLogger4).markerEnd(628364085, 998, (short) 2);
                MarkerLogger.clock(markerLogger4).now();
                ResolvedCacheHolder resolvedCacheHolder2 = threadWriter.resolvedCacheHolder;
                resolvedCacheHolder2.resolved = ServiceLocator7.resolve(resolvedCacheHolder2.key);
                threadWriter.mode = LazyMode.DONE;
                return unit;
            case 12:
                SubscriptionEvent subscriptionEvent3 = (SubscriptionEvent) obj;
                Checks.requireNonNull(subscriptionEvent3);
                NoneCallback noneCallback = NoneCallback.INSTANCE;
                // Builds a callback from the target through CallbackFactory, wraps it, and binds
                // it to the CallModel property with NoneCallback inside one trace section.
                CallbackFactory create = CallbackFactory.create(this.target, 61);
                TraceSection.beginSection("SubscriptionInitializerV3.selectProperty", -1229231161);
                try {
                    CallbackWrapper2 callbackWrapper3 = new CallbackWrapper2(create, 21);
                    CallModelFactory.bindCall(subscriptionEvent3,
                            AnimationUtils2.findProperty(subscriptionEvent3.registryMap, CallModel.class), noneCallback, callbackWrapper3);
                } catch (Throwable th) {
                    TraceSection.endSection(801360819);
                    throw th;
                }
                TraceSection.endSection(12071148);
                return unit;
            default:
                // The default branch handles every kind outside 0 to 12; its argument must be a
                // non-null View.
                View view = (View) obj;
                Checks.requireNonNull(view);
                TrackedViewHolder trackedViewHolder = (TrackedViewHolder) this.target;
                // The holder forgets the view only if it still points to this view; a holder
                // already tracking another view keeps it.
                if (trackedViewHolder.view == view) {
                    trackedViewHolder.view = null;
                }
                // The view is then removed from its parent when that parent is a ViewGroup; a
                // detached view is left as it is.
                ViewParent parent = view.getParent();
                if ((parent instanceof ViewGroup) && parent != null) {
                    ((ViewGroup) parent).removeView(view);
                }
                return unit;
        }
    }
}
