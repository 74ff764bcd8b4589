/*
 * Implements one single-argument function whose behaviour is fixed by the integer tag given at
 * construction; invoke switches on that tag and runs one small, unrelated conversion. The
 * conversions include equality checks on pairs of media items, reading fields out of holder
 * objects, building transition specs and a dial intent, turning a paged thread result into search
 * rows, and building timed slot lists for a layout. Instances come from the constructor, from
 * create, or from register, which hands a new one to a MutableStateHolder2 as a callback. Tags
 * with no case, such as 60 or 61, return null. Cases 71 and 72 leave the switch by break and share
 * one GlobalAlignment return; every other case returns or throws inside the switch.
 */
package app.messaging;

import android.content.Intent;
import android.net.Uri;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.facebook.graphservice.interfaces.PaginableList;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.feature.contentsearch.messengerexternalmedia.model.MessengerExternalMediaResource;
import com.facebook.xapp.messaging.reactions.model.Reaction;
import com.facebook.xapp.messaging.reactions.multi.model.MessageReactionCount;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

/**
 * Each instance runs exactly one switch branch, so many small functions share this one class.
 */
public final class MultiFunction2 extends LambdaBase implements Function1 {
    /**
     * Branch selector read on every invoke call; it is final, so an instance never changes branch
     * after construction.
     */
    public final int $t;

    public MultiFunction2(int i) {
        // Arity 1 is passed to LambdaBase to match the single argument of Function1.invoke.
        super(1);
        this.$t = i;
    }

    /**
     * Same result as calling the constructor directly; nothing is cached, so each call allocates a
     * new instance.
     */
    public static MultiFunction2 create(int i) {
        return new MultiFunction2(i);
    }

    @NeverInline
    public static void register(MutableStateHolder2 mutableStateHolder2, int i) {
        // A new instance is built on every call, so registering the same tag twice adds two
        // separate callbacks to the holder.
        mutableStateHolder2.addCallback(new MultiFunction2(i));
    }

    @Override
    public final Object invoke(Object obj) {
        // These four locals are assigned only in cases 71 and 72, the only branches that break
        // rather than return, which satisfies Java's definite-assignment rule for the shared
        // return after the switch.
        AlignmentModifier modifier;
        Alignment2 alignment;
        TimeAlignment timeAlignment;
        ArrayList slots;
        switch (this.$t) {
            // No-op tags return Unit.INSTANCE, the Kotlin value for a function with no result.
            case 0:
            case 9:
            case 10:
            case 11:
            case 18:
            case 39:
            case 69:
            case 73:
            case 75:
            case 81:
            case 90:
            case 93:
                return Unit.INSTANCE;
            case 1: {
                ObjectPair objectPair = (ObjectPair) obj;
                // The pair is null-checked before its fields are read, so a null argument fails
                // here rather than inside safeEquals.
                Preconditions2.checkNotNull(objectPair);
                return EqualsHelper.safeEquals(objectPair.first, objectPair.second);
            }
            case 2: {
                ObjectPair objectPair2 = (ObjectPair) obj;
                Preconditions2.checkNotNull(objectPair2);
                // Both halves are cast to MediaItem2, so a pair holding any other type throws
                // ClassCastException before the comparison runs.
                return ResourceComparator.compare((MediaItem2) objectPair2.first, (MediaItem2) objectPair2.second);
            }
            case 3: {
                Pair3 pair = (Pair3) obj;
                Preconditions2.checkNotNull(pair);
                // Same comparison as tag 2, but the argument is a Pair3 instead of an ObjectPair.
                return ResourceComparator.compare((MediaItem2) pair.first, (MediaItem2) pair.second);
            }
            case 4: {
                ObjectPair objectPair3 = (ObjectPair) obj;
                Preconditions2.checkNotNull(objectPair3);
                MediaItem2 mediaItem2 = (MediaItem2) objectPair3.first;
                MediaItem2 mediaItem22 = (MediaItem2) objectPair3.second;
                // Returns true only when both items are MessengerExternalMediaResource with equal
                // resultId. For example, two such resources with resultId "a" give true, while a
                // plain MediaItem2 on either side gives false.
                if (mediaItem2 instanceof MessengerExternalMediaResource) {
                    MessengerExternalMediaResource resource = (MessengerExternalMediaResource) mediaItem2;
                    if (resource != null && mediaItem22 instanceof MessengerExternalMediaResource) {
                        MessengerExternalMediaResource otherResource = (MessengerExternalMediaResource) mediaItem22;
                        if (otherResource != null) {
                            return Preconditions2.areEqual(resource.resultId, otherResource.resultId);
                        }
                    }
                }
                return false;
            }
            case 5: {
                Pair3 pair2 = (Pair3) obj;
                Preconditions2.checkNotNull(pair2);
                MediaItem2 mediaItem23 = (MediaItem2) pair2.first;
                MediaItem2 mediaItem24 = (MediaItem2) pair2.second;
                // This local stays null and is used at the end as the fallback URI when the second
                // item has no preview resource.
                Uri uri = null;
                MessengerExternalMediaResource resource;
                if (mediaItem23 instanceof MessengerExternalMediaResource) {
                    resource = (MessengerExternalMediaResource) mediaItem23;
                } else {
                    resource = null;
                }
                boolean z3 = false;
                // Three checks, each run only if the previous one passed: equal resultId, then
                // equal URI of the first media resource, then equal URI of the preview resource.
                // If any check fails, z3 stays false.
                if (resource != null && mediaItem24 instanceof MessengerExternalMediaResource) {
                    MessengerExternalMediaResource otherResource = (MessengerExternalMediaResource) mediaItem24;
                    if (otherResource != null && Preconditions2.areEqual(resource.resultId, otherResource.resultId)) {
                        // The null check on the next line covers the case where the list has no
                        // first resource, so a missing first resource is compared as a null URI.
                        MediaResource mediaResource = (MediaResource) ListUtils.firstOrNull(resource.mediaResources);
                        Uri uri2 = mediaResource != null ? mediaResource.uri : null;
                        MediaResource mediaResource2 = (MediaResource) ListUtils.firstOrNull(otherResource.mediaResources);
                        if (Preconditions2.areEqual(uri2, mediaResource2 != null ? mediaResource2.uri : null)) {
                            MediaResource mediaResource3 = resource.previewMediaResource;
                            Uri uri3 = mediaResource3 != null ? mediaResource3.uri : null;
                            MediaResource mediaResource4 = otherResource.previewMediaResource;
                            // When neither item has a preview resource, null is compared with
                            // null.
                            if (Preconditions2.areEqual(uri3, mediaResource4 != null ? mediaResource4.uri : uri)) {
                                z3 = true;
                            }
                        }
                    }
                }
                return z3;
            }
            case 6: {
                Pair2 pair3 = (Pair2) obj;
                Preconditions2.checkNotNull(pair3);
                // Returns the first component and ignores the second.
                return pair3.first;
            }
            case 7:
            case 8:
            case 28:
            case 33:
            case 36:
            case 37:
            case 41:
            case 42:
            case 46:
            case 57:
            case 67:
            case 68:
            case 82:
            case 88:
            case 91:
            case 95:
            case 103:
                // All of these tags ignore the argument and return an empty list.
                return CollectionFactory.emptyList();
            case 12: {
                // Builds a transition pair from the top and bottom collapsible keys, then
                // configures its border before handing it back.
                TransitionSpec createTransitionPair = AnimationFactory.createTransitionPair("trans_key_collapsible_top", "trans_key_collapsible_bottom");
                ViewHelpers2.configureBorder(createTransitionPair);
                return createTransitionPair;
            }
            case 13:
            case 35:
            case 44:
            case 84:
            case 86:
            case 89:
                // The argument is first wrapped by CollectionFactory.wrap and then passed to
                // createDrawable.
                return DrawableFactory.createDrawable(CollectionFactory.wrap(obj));
            case 14: {
                ValueHolder valueHolder = (ValueHolder) obj;
                Preconditions2.checkNotNull(valueHolder);
                return valueHolder.value;
            }
            case 15:
            case 22:
            case 43:
                // Unboxes the argument as an int and adds one; for example, 4 gives 5.
                return CollectionFactory.intValueOf(obj) + 1;
            case 16:
                // Toggles between the two card keys: "card_1_transition_key" gives
                // "card_2_transition_key", and any other string, including card 2's key, gives the
                // card 1 key.
                return ResultWrapper.toStringValue(obj).equals("card_1_transition_key") ? "card_2_transition_key" : "card_1_transition_key";
            case 17: {
                String stringValue = ResultWrapper.toStringValue(obj);
                // The action string comes from the string table. The data is a tel: URI with the
                // argument appended as it is, so "555" becomes "tel:555".
                Intent intent = new Intent(StringTable3.lookupString(2));
                intent.setData(UriParser.parse(Strings2.concatStrings("tel:", stringValue)));
                return intent;
            }
            case 19: {
                ThreadViewBinder threadViewBinder = (ThreadViewBinder) obj;
                // Wires a thread view binder. Listeners and handlers are added in the order
                // written, with the setup helpers interleaved between them. The component factory
                // and the memoized cache are set last.
                Preconditions2.checkNotNull(threadViewBinder);
                ThreadHeaderBinder.bindThreadHeader(threadViewBinder);
                ReplyPreviewSetup.setup(threadViewBinder);
                threadViewBinder.addListener(CallbackFactory.createCallback(threadViewBinder, 65));
                threadViewBinder.addHandler(new QuickReplyActionHandler(threadViewBinder, 21));
                threadViewBinder.addListener(CallbackFactory.createCallback(threadViewBinder, 43));
                threadViewBinder.addHandler(new QuickReplyActionHandler(threadViewBinder, 20));
                PhotoActionsSetup.setup(threadViewBinder);
                threadViewBinder.addListener(CallbackFactory.createCallback(threadViewBinder, 66));
                threadViewBinder.addHandler(CallbackFactory.createCallback(threadViewBinder, 67));
                threadViewBinder.addListener(TaggedDrawableFactory.createDrawableWithTag(null, threadViewBinder, 99));
                MontagePreviewSetup.setup(threadViewBinder);
                ThreadItemSetup.setup(threadViewBinder);
                threadViewBinder.addListener(CallbackFactory.createCallback(threadViewBinder, 58));
                threadViewBinder.addHandler(CallbackFactory.createCallback(threadViewBinder, 59));
                threadViewBinder.componentFactory = new ComponentFactory(threadViewBinder, 157);
                threadViewBinder.addHandler(new QuickReplyActionHandler(threadViewBinder, 19));
                threadViewBinder.cache = MemoizeUtils.memoize(threadViewBinder, 105);
                return Unit.INSTANCE;
            }
            case 20: {
                Throwable th = (Throwable) obj;
                Preconditions2.checkNotNull(th);
                // Logs the fetch failure together with its throwable and returns Unit, so the
                // failure is recorded but not thrown again.
                Logger4.logError("AlbumDataServiceSectionSpec", "Failed to fetch extra albums", th);
                return Unit.INSTANCE;
            }
            case 21:
                return CoroutineUtils.createEmpty();
            case 23: {
                Pair2 pair4 = (Pair2) obj;
                Preconditions2.checkNotNull(pair4);
                // Joins the pair's key, an underscore and the contact name; for example, key 3 and
                // name "n" give "3_n".
                return Strings2.concatIntStringString(SpacingFactory.keyOf(pair4), "_", ((ContactInfo) pair4.second).name);
            }
            case 24: {
                ContainerHolder2 containerHolder2 = (ContainerHolder2) obj;
                Preconditions2.checkNotNull(containerHolder2);
                return containerHolder2.content;
            }
            case 25:
                // Starting quiz state: no values, an empty map, and both flags false.
                return new QuizState(null, null, null, MapFactory2.emptyMap(), false, false);
            case 26: {
                QuizState quizState = (QuizState) obj;
                // Copies the first value, second value and map into a new state, clears the middle
                // slot, and sets the last flag to true.
                Preconditions2.checkIndex(quizState, 0);
                Map map = quizState.valueMap;
                Integer num = quizState.firstValue;
                Integer num2 = quizState.secondValue;
                Preconditions2.checkNotNull(map);
                return new QuizState(num, null, num2, map, false, true);
            }
            case 27: {
                // Turns a load result into a PagedResult. LoadingState3 gives an empty list with
                // status NONE, ErrorResult8 gives an empty list with status ERROR, SuccessResult4
                // builds rows, and any other type throws an illegal-state exception.
                LoadingMarker loadingMarker = (LoadingMarker) obj;
                Preconditions2.checkIndex(loadingMarker, 0);
                Integer status;
                if (loadingMarker instanceof LoadingState3) {
                    status = LazyMode.NONE;
                } else {
                    if (!(loadingMarker instanceof ErrorResult8)) {
                        if (!(loadingMarker instanceof SuccessResult4)) {
                            throw CoroutineUtils.newIllegalState();
                        }
                        PaginatedNode node = (PaginatedNode) ((SuccessResult4) loadingMarker).value;
                        // If the success value or its paginable list is null, the result is an
                        // empty COMPLETE page with no next page.
                        if (node != null) {
                            PageState2 pageState = node.getPaginableList();
                            if (pageState != null) {
                                ImmutableList.Builder builder = ThreadViewHelper.newListBuilder();
                                Iterator it = ProviderFactory.iteratorOf(pageState.list);
                                while (it.hasNext()) {
                                    // Each thread item becomes one SearchQuery row, added in
                                    // iteration order.
                                    ThreadSummary3 thread = (ThreadSummary3) it.next();
                                    Preconditions2.checkElement(thread);
                                    // The logged-in user is fetched again for every item; only its
                                    // username is used, to mark rows whose sender username matches
                                    // it.
                                    User user = MessagingUtils2.getLoggedInUser();
                                    String title = thread.getTitle();
                                    // Null text fields are replaced with "", so title, subtitle,
                                    // sender id and sender name are never null in a row.
                                    if (title == null) {
                                        title = "";
                                    }
                                    String subtitle = thread.getSubtitle();
                                    if (subtitle == null) {
                                        subtitle = "";
                                    }
                                    // Scales the creation time by 1000, for example 12 to 12000,
                                    // which matches a seconds-to-milliseconds conversion.
                                    long creationTime = 1000L * thread.getCreationTime();
                                    String senderId = thread.getSenderId();
                                    if (senderId == null) {
                                        senderId = "";
                                    }
                                    String senderName = thread.getSenderName();
                                    if (senderName == null) {
                                        senderName = "";
                                    }
                                    String username = thread.getUsername();
                                    String selfUsername = user.username;
                                    String nextCursor = null;
                                    boolean isPinned = false;
                                    boolean equalsIgnoreCase = StringUtils.equalsIgnoreCase(username, selfUsername, false);
                                    ChannelConfig channelConfig = thread.getChannelConfig();
                                    ImmutableList reactionCounts;
                                    long timestamp;
                                    // With a channel config, the reaction counts, timestamp and
                                    // next cursor come from it. Without one, the row gets an empty
                                    // count list, timestamp 0 and a null cursor.
                                    if (channelConfig != null) {
                                        AbstractCollection counts = channelConfig.getCounts();
                                        AbstractCollection countList = CollectionFactory.newMutableList();
                                        for (LabeledCountNode countNode : (AbstractCollection<LabeledCountNode>) counts) {
                                            String label = countNode.getLabel();
                                            // Count nodes with a null label are skipped, so the
                                            // count list can be shorter than the config's count
                                            // collection.
                                            if (label != null) {
                                                countList.add(new MessageReactionCount(new Reaction(label, LazyMode.NONE), null, null, countNode.getCount(), 0L, false));
                                            }
                                        }
                                        // Copies the mutable list into an ImmutableList before it
                                        // is stored in the summary.
                                        reactionCounts = ImmutableList.copyOf(countList);
                                        timestamp = channelConfig.getTimestamp();
                                        nextCursor = channelConfig.getNextCursor();
                                    } else {
                                        reactionCounts = ImmutableList.of();
                                        timestamp = 0L;
                                    }
                                    ReactionsSummary reactionsSummary = new ReactionsSummary(reactionCounts, nextCursor, timestamp);
                                    ToggleState2 toggleState = thread.getToggleState();
                                    // The toggle state is read three times; when it is absent, all
                                    // three booleans stay false.
                                    boolean isOn = toggleState != null ? toggleState.isOn() : false;
                                    ToggleState2 toggleState2 = thread.getToggleState();
                                    boolean isSilenced = toggleState2 != null ? toggleState2.isSilenced() : false;
                                    ToggleState2 toggleState3 = thread.getToggleState();
                                    if (toggleState3 != null) {
                                        isPinned = toggleState3.isPinned();
                                    }
                                    ThreadFlags threadFlags = new ThreadFlags();
                                    threadFlags.isPinned = isOn;
                                    threadFlags.isMuted = isSilenced;
                                    threadFlags.isArchived = isPinned;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    SearchQuery searchQuery = new SearchQuery();
                                    searchQuery.title = title;
                                    searchQuery.subtitle = subtitle;
                                    searchQuery.senderId = senderId;
                                    searchQuery.senderName = senderName;
                                    searchQuery.timestamp = creationTime;
                                    searchQuery.isSelf = equalsIgnoreCase;
                                    searchQuery.reactions = reactionsSummary;
                                    searchQuery.flags = threadFlags;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    builder.add(searchQuery);
                                }
                                // The built rows are wrapped together with the original page
                                // state, and the next-page flag is taken from the node.
                                PaginableList withMetadata = PaginableList.withMetadata(builder.build(), pageState);
                                boolean hasNextPage = node.hasNextPage();
                                return new PagedResult(withMetadata, LazyMode.COMPLETE, hasNextPage);
                            }
                        }
                        PaginableList withoutPaging = PaginableList.withoutPaging(ImmutableList.of());
                        return new PagedResult(withoutPaging, LazyMode.COMPLETE, false);
                    }
                    status = LazyMode.ERROR;
                }
                PaginableList withoutPaging2 = PaginableList.withoutPaging(ImmutableList.of());
                // This return is reached only from the LoadingState3 and ErrorResult8 branches,
                // with status NONE or ERROR respectively.
                return new PagedResult(withoutPaging2, status, false);
            }
            case 29: {
                ItemHolder itemHolder = (ItemHolder) obj;
                Preconditions2.checkNotNull(itemHolder);
                // The item's title is passed straight to createDrawable.
                return DrawableFactory.createDrawable(itemHolder.data.title);
            }
            case 30: {
                ItemHolder itemHolder2 = (ItemHolder) obj;
                Preconditions2.checkNotNull(itemHolder2);
                return itemHolder2.data.subtitle;
            }
            case 31: {
                ReadyState3 readyState3 = (ReadyState3) obj;
                Preconditions2.checkNotNull(readyState3);
                // Mutates the argument in place; the return value carries no data.
                readyState3.ready = true;
                return Unit.INSTANCE;
            }
            case 32: {
                ReadyState3 readyState32 = (ReadyState3) obj;
                Preconditions2.checkNotNull(readyState32);
                readyState32.ready = true;
                return Unit.INSTANCE;
            }
            case 34: {
                ASb match = (ASb) obj;
                Preconditions2.checkNotNull(match);
                return StringUtils.repeat("", match.A00().length());
            }
            case 38:
                // Unlike the neighbouring cases, the argument is not null-checked before its data
                // is read.
                return ((ItemHolder) obj).data.flag;
            case 40:
            case 56:
            case 100:
                // These tags ignore the argument and return an empty map.
                return CollectionFactory.emptyMap();
            case 45: {
                ASb match = (ASb) obj;
                Preconditions2.checkNotNull(match);
                String text = match.A00();
                int length = text.length();
                // The list is created with capacity equal to the text length, since exactly one
                // entry is added per character.
                AbstractCollection decorations = CollectionFactory.newListWithCapacity(length);
                for (int i = 0; i < length; i++) {
                    // Each char of the matched text is looked up in
                    // ThreadDecorationModel.DECORATIONS by its char value.
                    decorations.add(ThreadDecorationModel.DECORATIONS.get(text.charAt(i)));
                }
                // The lookups are joined with an empty separator, prefix and suffix, and the
                // result is paired with A00 of match.A02().
                String joinStrings = ListUtils.joinStrings("", "", "", decorations);
                return Pair2.of(((_5Pf) match.A02()).A00, joinStrings);
            }
            case 47: {
                VideoMetadata videoMetadata = (VideoMetadata) obj;
                Preconditions2.checkNotNull(videoMetadata);
                // Maps the video metadata to a media model through RichMediaMapper.
                return RichMediaMapper.toMediaModel(videoMetadata);
            }
            case 48:
                // Unwraps field A of the argument and exposes that ItemList's items as an
                // iterable.
                return ProviderFactory.wrapIterable(((ItemList) ViewHelpers.unwrapFieldA(obj)).items);
            case 49: {
                OptionalValue optionalValue = (OptionalValue) obj;
                Preconditions2.checkIndex(optionalValue, 0);
                Object value = optionalValue.value;
                // A null value is replaced with a boxed 0, so callers never receive null from this
                // tag.
                if (value == null) {
                    return 0;
                }
                return value;
            }
            case 50: {
                ContainerHolder2 containerHolder23 = (ContainerHolder2) obj;
                Preconditions2.checkNotNull(containerHolder23);
                return containerHolder23.content;
            }
            case 51:
            case 52:
                // Both tags ignore the argument and return the fallback URL.
                return UrlConstants.FALLBACK_URL;
            case 53: {
                ASb match = (ASb) obj;
                Preconditions2.checkNotNull(match);
                // Returns the element at index 1 of match.A01().
                return match.A01().get(1);
            }
            case 54:
                // Converts a percentage to a fraction; for example, 75 gives 0.75f.
                return CoroutineUtils.toFloatValue(obj) / 100.0F;
            case 55: {
                String text = (String) obj;
                Preconditions2.checkIndex(text, 0);
                // Title-cases the first code point and keeps the rest; charCount handles surrogate
                // pairs, so "hello" gives "Hello". An empty string throws at codePointAt(0).
                int codePointAt = text.codePointAt(0);
                return Strings2.concatStrings(AnimationFinisher.titleCase(Character.toTitleCase(codePointAt)), text.substring(Character.charCount(codePointAt)));
            }
            case 58:
                Preconditions2.checkNotNull(obj);
                // Returns 1 only for an exact "<pause>" match; any other value gives 0.
                return obj.equals("<pause>") ? 1 : 0;
            case 59:
                Preconditions2.checkNotNull(obj);
                return obj;
            case 62:
            case 63:
                // Both tags read the "content" text from the metadata's JSON object.
                return JsonTextHelper.getContentText("content", ((MetadataJson) obj).json);
            case 64: {
                int index = CollectionFactory.intValueOf(obj);
                // Indices 0..25 become the letters A..Z, anything else a 1-based number
                if (index >= 0 && index < 26) {
                    return String.valueOf((char) (index + 65));
                }
                // Worked values: 2 gives "C" because 65 is 'A', 26 gives "27", and -1 gives "0".
                return String.valueOf(index + 1);
            }
            case 65: {
                JSONObject jSONObject = ((MetadataJson) obj).json;
                ImmutableList cells = new CellsParser(jSONObject).getList("cells");
                // A missing cells list is replaced with an empty list, so joinItems always
                // receives a list, which it joins with tabs.
                return JsonTextHelper.joinItems("\t", cells == null ? ImmutableList.of() : cells);
            }
            case 66: {
                ASb match = (ASb) obj;
                Preconditions2.checkNotNull(match);
                return match.A01().get(1);
            }
            case 70: {
                TransitionSpec transition = AnimationFactory.createTransition("suggestions_visibility");
                TransitionProperty property = TransitionProperties.DEFAULT;
                // The property's current value is read before any change, so it can be written
                // back through setValue after the property is added.
                float value = TransitionValues.readValue(transition, property);
                // The accelerate interpolator is applied before the property is added and the
                // decelerate interpolator after; both use a 500 ms duration.
                DrawableFactory.setInterpolatorAndDuration(new AccelerateInterpolator(), transition, 500);
                transition.addProperty(property);
                transition.setValue(value);
                DrawableFactory.setInterpolatorAndDuration(new DecelerateInterpolator(), transition, 500);
                return transition;
            }
            case 71: {
                // Builds two bar slots with count 2, each holding the current time, a later time
                // and a 60 ms duration. The do-while runs until the index returned by
                // addAndIncrement reaches 2, then breaks to the shared return.
                modifier = DrawableFactory.emptyBoxOf(obj, 0);
                alignment = Alignment2.CENTER;
                timeAlignment = LayoutPresets.SPEAKER;
                slots = CollectionFactory.newMutableList();
                int i = 0;
                do {
                    long now = Clock4.now();
                    long later = Clock4.later();
                    long duration = Clock4.durationMs(60);
                    BarSlot barSlot = new BarSlot();
                    barSlot.index = i;
                    barSlot.count = 2;
                    barSlot.start = now;
                    barSlot.end = later;
                    barSlot.duration = duration;
                    i = ListAppender.addAndIncrement(barSlot, slots, i);
                } while (i < 2);
                break;
            }
            case 72: {
                // Builds four timed slots with count 4, each with an 80 ms duration, an equal
                // delay and animation on, then breaks to the shared return.
                modifier = DrawableFactory.emptyBoxOf(obj, 0);
                alignment = Alignment2.CENTER;
                timeAlignment = LayoutPresets.SPEAKER;
                slots = CollectionFactory.newMutableList();
                int i = 0;
                do {
                    long now = Clock4.now();
                    long duration = Clock4.durationMs(80);
                    TimeSlot2 timeSlot = new TimeSlot2();
                    timeSlot.index = i;
                    timeSlot.count = 4;
                    timeSlot.start = now;
                    timeSlot.duration = duration;
                    timeSlot.delay = duration;
                    timeSlot.animated = true;
                    i = ListAppender.addAndIncrement(timeSlot, slots, i);
                } while (i < 4);
                break;
            }
            case 74:
                // Ignores the argument and returns a new spaced text component built with 0.
                return new SpacedTextComponent(0);
            case 76:
                Preconditions2.checkNotNull(obj);
                return obj;
            case 77:
                // Adds the "attachment:" prefix to field A unwrapped from the argument.
                return TextUtils2.concatPrefix("attachment:", ViewHelpers.unwrapFieldA(obj));
            case 78: {
                ContainerHolder2 containerHolder24 = (ContainerHolder2) obj;
                Preconditions2.checkNotNull(containerHolder24);
                PresetStyle presetStyle = (PresetStyle) containerHolder24.preset;
                // Uses "preset:" and the preset name when a preset is present; otherwise it
                // combines the content with "glimmer:". Either way the result is converted to a
                // String.
                return (presetStyle != null ? CollectionFactory.concatPair("preset:", presetStyle.name) : CollectionFactory.concatAfter(containerHolder24.content, "glimmer:")).toString();
            }
            case 79: {
                TransitionSpec transition = AnimationFactory.createTransition("suggestions_visibility");
                TransitionProperty property = TransitionProperties.DEFAULT;
                float value = TransitionValues.readValue(transition, property);
                DrawableFactory.setInterpolatorAndDuration(new AccelerateInterpolator(), transition, 500);
                transition.addProperty(property);
                transition.setValue(value);
                DrawableFactory.setInterpolatorAndDuration(new DecelerateInterpolator(), transition, 500);
                return transition;
            }
            case 80:
                // Applies system gesture exclusion to the argument and returns Unit.
                ViewHelpers2Kt.setSystemGestureExclusion(obj);
                return Unit.INSTANCE;
            case 83: {
                LayoutPresets layoutPresets = (LayoutPresets) obj;
                Preconditions2.checkIndex(layoutPresets, 0);
                // Wraps the layout presets in a column component with the default box and the flag
                // false.
                return new ColumnComponent(layoutPresets, ComponentBox.DEFAULT, false);
            }
            case 85:
                // Builds an integer holder from the channel holder singleton and flushes it
                // immediately.
                ViewHelpers.createIntegerHolder(ChannelHolder.INSTANCE).flush();
                return Unit.INSTANCE;
            case 87: {
                MediaSource mediaSource = ((VideoMetadata) ViewHelpers.unwrapFieldA(obj)).source;
                String key = mediaSource.key;
                // Uses the hash of the source key when it is present, and otherwise the hash of
                // the source object itself.
                return key != null ? key.hashCode() : mediaSource.hashCode();
            }
            case 92:
                // This tag never returns normally: the call ends either in the null check or in
                // the exception thrown after it.
                Preconditions2.checkNotNull(null);
                throw ExceptionFactory.createAndThrow();
            case 94:
                // Returns the data of the entry unwrapped from field A of the argument.
                return ((ItemEntry) ViewHelpers.unwrapFieldA(obj)).data;
            case 96: {
                ASb match = (ASb) obj;
                Preconditions2.checkNotNull(match);
                return StringUtils.repeat("", match.A00().length());
            }
            case 97: {
                ASb match = (ASb) obj;
                Preconditions2.checkNotNull(match);
                int rangeFirst = ((_5Pf) match.A02()).A00;
                int rangeLast = match.A02().A01;
                // Reads the string at index 3 of match.A01() and requires it to be non-null before
                // it is stored.
                String text = CoroutineUtils.stringAt(match.A01(), 3);
                Preconditions2.checkNotNullResult(text);
                SearchResultInfo searchResultInfo = new SearchResultInfo();
                searchResultInfo.end = rangeFirst;
                searchResultInfo.start = rangeLast;
                searchResultInfo.text = text;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return searchResultInfo;
            }
            case 98:
                Preconditions2.checkNotNull(obj);
                return obj;
            case 99:
                Preconditions2.checkNotNull(obj);
                // Null-checks the argument and then discards it, always returning null.
                return null;
            case 101:
                Preconditions2.checkNotNull(obj);
                // Tags 59, 76, 98, 101 and 102 all pass the argument through after a null check.
                return obj;
            case 102:
                Preconditions2.checkNotNull(obj);
                return obj;
            default:
                // Tags that have no case, such as 60 or 61, return null instead of throwing.
                return null;
        }
        // Shared result for the slot lists built in cases 71 and 72
        return new GlobalAlignment(timeAlignment, null, null, null, null, modifier, alignment, null, null, slots, false);
    }
}
