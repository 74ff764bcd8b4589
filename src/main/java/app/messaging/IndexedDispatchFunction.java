/*
 * Turns one class into many small one-argument callbacks: each instance stores a switch id at
 * construction, and invoke runs the branch chosen by that id against the single argument it
 * receives. The static helpers build an instance for a given id and hand it to a state holder as a
 * callback or attach it to a component as a click handler. Branches range from key extractors and
 * counters to logging, accessibility setup, animation setup and press feedback on touch. No branch
 * reads or writes instance state other than the id, so one instance can be invoked any number of
 * times in any order.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import android.net.Uri;
import android.view.View;

import com.facebook.messaging.aibot.digest.model.MetaAiDigestContentRow;
import com.facebook.messaging.aibot.threading.search.data.SearchResultItem;
import com.facebook.messaging.highlightstab.model.HighlightsMemberContent;
import com.facebook.messaging.homebase.data.HomebaseMember;
import com.facebook.presence.api.model.Reaction;
import com.facebook.stickers.model.Sticker;
import com.facebook.stickers.model.StickerTag;
import com.facebook.ui.emoji.model.BasicEmoji;
import com.facebook.ui.emoji.model.Emoji;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.gallery.model.GalleryMediaItem;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.text.BreakIterator;
import java.util.Arrays;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 implementation shared by many small lambdas; switchId selects which one runs.
 */
public final class IndexedDispatchFunction extends LambdaBase implements Function1 {
    /**
     * Chosen once in the constructor and never changed, so an instance always runs the same branch
     * of invoke; an id that matches no case makes invoke return null.
     */
    public final int switchId;

    /**
     * Passes 1 to LambdaBase and stores the id; no range check happens here, so an out-of-range id
     * only shows up later as a null result.
     */
    public IndexedDispatchFunction(int i) {
        super(1);
        this.switchId = i;
    }

    /**
     * Registers a new dispatcher for the given id as a callback on the holder; the holder decides
     * when invoke runs and with what argument.
     */
    @NeverInline
    public static void addCallbackWithIndex(MutableStateHolder2 mutableStateHolder2, int i) {
        mutableStateHolder2.addCallback(new IndexedDispatchFunction(i));
    }

    /**
     * Wraps the component through ButtonHelper with a new dispatcher for the given id as its click
     * handler and returns whatever ButtonHelper returns.
     */
    public static ComponentBox liftWithIndex(ComponentBox componentBox, int i) {
        return ButtonHelper.withClickHandler(componentBox, new IndexedDispatchFunction(i));
    }

    /**
     * Plain factory with the same effect as the constructor, for callers that need a static method
     * reference.
     */
    public static IndexedDispatchFunction create(int i) {
        return new IndexedDispatchFunction(i);
    }

    /**
     * Runs the branch for switchId on the argument. Branches that cast obj throw
     * ClassCastException for an argument of the wrong type, and the cast runs before any null
     * check, so a null argument passes the cast and is rejected by the Preconditions2 check that
     * follows. Branches that return Unit.INSTANCE exist only for their side effects, or do nothing
     * at all.
     */
    @Override
    public Object invoke(Object obj) {
        switch (this.switchId) {
            // Branches that return Unit.INSTANCE without touching obj accept any argument,
            // including null, and have no effect.
            case 0:
                return Unit.INSTANCE;
            case 1:
                // Reads the argument as a boolean through CollectionFactory and boxes it back, so
                // the caller receives the same truth value as an object.
                return BoxingHelpers.box(CollectionFactory.booleanOf(obj));
            case 2:
                return StringUtils.replace(ResultWrapper.asString(obj), ' ', '.');
            case 3:
                // Row id extractor: the long rowId of the row is boxed and returned, for example
                // as a stable key for list diffing.
                ListRow listRow = (ListRow) obj;
                Preconditions2.checkNotNull(listRow);
                return Long.valueOf(listRow.rowId);
            case 4:
                // Scales a percentage to a fraction, for example 50 becomes 0.5f and 150 becomes
                // 1.5f; no clamping is applied.
                return Float.valueOf(CoroutineUtils.floatValue(obj) / 100.0f);
            case 5:
                return Float.valueOf(CoroutineUtils.floatValue(obj) / 100.0f);
            case 6:
                return BoxingHelpers.box(CollectionFactory.booleanOf(obj));
            case 7:
                return BoxingHelpers.box(CollectionFactory.booleanOf(obj));
            case 8:
                return Integer.valueOf(CollectionFactory.intValue(obj));
            case 9:
                ListRow listRow2 = (ListRow) obj;
                Preconditions2.checkNotNull(listRow2);
                return Long.valueOf(listRow2.rowId);
            case 10:
                // Factory branches: the argument is ignored and a list or map from
                // CollectionFactory is returned.
                return CollectionFactory.newList();
            case 11:
                return CollectionFactory.newMap();
            case 12:
                return CollectionFactory.newMap();
            case 13:
                return CollectionFactory.newList();
            case 14:
                return CollectionFactory.newMap();
            case 15:
                return CollectionFactory.newMap();
            case 16:
                return CollectionFactory.newList();
            case 17:
                return CollectionFactory.newList();
            case 18:
                // The argument is only checked, then the current wall-clock time in milliseconds
                // is returned, so two calls can yield different values.
                BoxingHelpers.checkParameter(obj);
                return Long.valueOf(System.currentTimeMillis());
            case 19:
                // Constant branches return a fixed LoadingState regardless of the argument; ids
                // 19, 22, 23 and 24 each map to a different state.
                return LoadingState.LOADING_STEP_1;
            case 20:
                BoxingHelpers.checkParameter(obj);
                return Integer.valueOf(RuntimeHelpers.initialCount());
            case 21:
                ((Number) obj).floatValue();
                // The preceding floatValue call forces a cast to Number, so a non-number argument
                // throws even though the result is always the value of
                // ThreadViewHelper.zeroFloat().
                return Float.valueOf(ThreadViewHelper.zeroFloat());
            case 22:
                return LoadingState.NOT_LOADING;
            case 23:
                return LoadingState.LOADING_STEP_3;
            case 24:
                return LoadingState.LOADING_STEP_2;
            case 25:
                return Integer.valueOf(CollectionFactory.intValue(obj));
            case 26:
                ListRow listRow3 = (ListRow) obj;
                Preconditions2.checkNotNull(listRow3);
                return Long.valueOf(listRow3.rowId);
            case 27:
                Preconditions2.checkNotNull(obj);
                return obj;
            case 28:
                // Unwraps the argument first and then casts the unwrapped value, unlike the
                // branches that cast obj directly.
                MetaAiDigestContentRow metaAiDigestContentRow = (MetaAiDigestContentRow) ViewHelpers.unwrapFieldA(obj);
                return metaAiDigestContentRow.contentId;
            case 29:
                return Unit.INSTANCE;
            case 30:
                // Holder of a possibly non-thread fragment; every link in the chain below is
                // checked before use.
                PendingCallbackHolder pendingCallbackHolder = (PendingCallbackHolder) obj;
                Preconditions2.checkNotNull(pendingCallbackHolder);
                HostFragment fragment = pendingCallbackHolder.fragment;
                // Only a MsysThreadViewFragment with a non-null creator and an attached view
                // triggers the dispatch; any other fragment, or a missing link, just returns Unit.
                if (fragment instanceof MsysThreadViewFragment) {
                    MsysThreadViewFragment msysThreadViewFragment = (MsysThreadViewFragment) fragment;
                    if (msysThreadViewFragment != null) {
                        ScrollOwner scrollOwner = msysThreadViewFragment.threadViewCreator;
                        if (scrollOwner != null) {
                            View fragmentView = scrollOwner.hostFragment.mView;
                            if (fragmentView != null) {
                                // The session is resolved from the creator's session source at
                                // call time, not captured when the dispatcher was made.
                                scrollOwner.viewController.dispatch(fragmentView, MessagingHelpers2.getUserSession(scrollOwner.sessionSource), 39);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 31:
                ViewHelpers2.applyToView(obj);
                return Unit.INSTANCE;
            case 32:
                ThreadItem threadItem = (ThreadItem) obj;
                Preconditions2.checkNotNull(threadItem);
                return Long.valueOf(threadItem.threadId);
            case 33:
                SearchResultItem searchResultItem = (SearchResultItem) ViewHelpers.unwrapFieldA(obj);
                return Long.valueOf(searchResultItem.resultId);
            case 34:
                SearchResultItem searchResultItem2 = (SearchResultItem) obj;
                Preconditions2.checkNotNull(searchResultItem2);
                return Long.valueOf(searchResultItem2.resultId);
            case 35:
                // Builds a string from the prefix and the integer, for example 3 gives the prefix
                // followed by 3.
                return Strings2.concatStringInt("RTC_INCOMING_CALL_START_CLASS_LIST_", CollectionFactory.intValue(obj));
            case 36:
                int classValue = CollectionFactory.intValue(obj);
                // True only when the integer is 10 or 50; every other value, including 0, gives
                // false.
                return Boolean.valueOf(RuntimeHelpers.containsValue(SetFactory2.setOf(new Integer[]{10, 50}), classValue));
            case 37:
                return CollectionFactory.newMap();
            case 38:
                Preconditions2.checkNotNull(obj);
                return obj;
            case 39:
                Object[] keyParts = new Object[3];
                // Collects three fields of the source into an array in a fixed primary, secondary,
                // tertiary order, so consumers that compare these arrays depend on that order.
                CompositeKeySource keySource = (CompositeKeySource) obj;
                Preconditions2.checkNotNullParameter(keySource, 0);
                keyParts[0] = keySource.primary;
                keyParts[1] = keySource.secondary;
                keyParts[2] = keySource.tertiary;
                return keyParts;
            case 40:
                AnimationScope animationScope = (AnimationScope) obj;
                Preconditions2.checkNotNull(animationScope);
                // Starts the scope's animation with a fixed spring configuration built on every
                // call.
                animationScope.animateWith(new SpringParams(200.0f, 1.0f));
                return Unit.INSTANCE;
            case 41:
                // Negates the integer, for example 7 becomes -7; Integer.MIN_VALUE stays
                // Integer.MIN_VALUE because its negation overflows.
                return Integer.valueOf(-CollectionFactory.intValue(obj));
            case 42:
                return Integer.valueOf(-CollectionFactory.intValue(obj));
            case 43:
                return CollectionFactory.newList();
            case 44:
                return CollectionFactory.newMap();
            case 45:
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                ArgumentChecks.requireArgument(semanticsScope);
                // Accessibility branch: sets the node's role to the shared default role; ids 45,
                // 49 and 140 do the same thing.
                semanticsScope.getNodeInfo().setRole(AccessibilityActions.DEFAULT_ROLE);
                return Unit.INSTANCE;
            case 46:
                return CollectionFactory.newList();
            case 47:
                return Unit.INSTANCE;
            case 48:
                return CollectionFactory.newMap();
            case 49:
                SemanticsScope semanticsScope2 = (SemanticsScope) obj;
                ArgumentChecks.requireArgument(semanticsScope2);
                semanticsScope2.getNodeInfo().setRole(AccessibilityActions.DEFAULT_ROLE);
                return Unit.INSTANCE;
            case 50:
                // Increment branch: returns the value plus one, for example 4 becomes 5, and
                // Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                return Integer.valueOf(CollectionFactory.intValue(obj) + 1);
            case 51:
                return Integer.valueOf(CollectionFactory.intValue(obj) + 1);
            case 52:
                AnimationScope animationScope2 = (AnimationScope) obj;
                // The spring configuration is derived from the same scope that receives it, so
                // each scope can get its own settings.
                animationScope2.animateWith(ViewHelpers2.createSpringConfig(animationScope2));
                return Unit.INSTANCE;
            case 53:
                AnimationScope animationScope3 = (AnimationScope) obj;
                animationScope3.animateWith(ViewHelpers2.createSpringConfig(animationScope3));
                return Unit.INSTANCE;
            case 54:
                return Integer.valueOf(CollectionFactory.intValue(obj) + 1);
            case 55:
                return Unit.INSTANCE;
            case 56:
                Preconditions2.checkNotNull(obj);
                // Reports whether the non-null argument is an ErrorResult8 instance, boxed as a
                // Boolean.
                return BoxingHelpers.box(obj instanceof ErrorResult8);
            case 57:
                return Unit.INSTANCE;
            case 58:
                return BoxingHelpers.box(CollectionFactory.booleanOf(obj));
            case 59:
                return Unit.INSTANCE;
            case 60:
                return Unit.INSTANCE;
            case 61:
                return Unit.INSTANCE;
            case 62:
                Preconditions2.checkNotNull(obj);
                return Unit.INSTANCE;
            case 63:
                return Unit.INSTANCE;
            case 64:
                SuggestionRecord suggestionRecord = (SuggestionRecord) obj;
                Preconditions2.checkNotNull(suggestionRecord);
                return Long.valueOf(suggestionRecord.suggestionId);
            case 65:
                Throwable updateError = (Throwable) obj;
                Preconditions2.checkNotNull(updateError);
                // Logs the update failure with the throwable and returns Unit, so the caller's
                // chain continues instead of rethrowing.
                Logger4.logFailure("SuggestedChatRequestRepository", "Failed to update chat suggestion status via GraphQL", updateError);
                return Unit.INSTANCE;
            case 66:
                return Unit.INSTANCE;
            case 67:
                return Unit.INSTANCE;
            case 68:
                return CollectionFactory.newMap();
            case 69:
                return Unit.INSTANCE;
            case 70:
                // Converts the argument to a string through ResultWrapper and logs it after a
                // fixed prefix; nothing is rethrown.
                Logger4.logMessage("VestaHardBlockFragment", Strings2.concatStrings("[vesta] Failed to update hard block status: ", ResultWrapper.asString(obj)));
                return Unit.INSTANCE;
            case 71:
                return Unit.INSTANCE;
            case 72:
                ValuePair pair = (ValuePair) obj;
                Preconditions2.checkNotNullParameter(pair, 0);
                int first = SpacingFactory.firstInt(pair);
                // Reserves four consecutive integers starting at the pair's first value and
                // returns the next free one with them. For a first value of 8 the result pairs 12
                // with the list 8, 9, 10, 11.
                return ValuePair.create(Integer.valueOf(first + 4), Arrays.asList(Integer.valueOf(first), Integer.valueOf(first + 1), Integer.valueOf(first + 2), Integer.valueOf(first + 3)));
            case 73:
                EventRecord eventRecord = (EventRecord) ViewHelpers.unwrapFieldA(obj);
                return Long.valueOf(eventRecord.eventId);
            case 74:
                TargetRecord targetRecord = (TargetRecord) ViewHelpers.unwrapFieldA(obj);
                return Long.valueOf(targetRecord.targetId);
            case 75:
                return CollectionFactory.newList();
            case 77:
                Map.Entry entry = (Map.Entry) obj;
                Preconditions2.checkNotNull(entry);
                // Returns the entry key without looking at the value, so entries with equal keys
                // map to the same result.
                return entry.getKey();
            case 78:
                return Strings2.concatStringInt("FPM_MEMBER_", CollectionFactory.intValue(obj));
            case 79:
                HighlightsMemberContent highlightsMemberContent = (HighlightsMemberContent) obj;
                Preconditions2.checkNotNull(highlightsMemberContent);
                String contentKey = highlightsMemberContent.preferredKey;
                // Picks preferredKey, falls back to fallbackKey, and returns an empty string only
                // when both are null.
                if (contentKey == null) {
                    contentKey = highlightsMemberContent.fallbackKey;
                    if (contentKey == null) {
                        return "";
                    }
                }
                return contentKey;
            case 80:
                HomebaseMember homebaseMember = (HomebaseMember) obj;
                Preconditions2.checkNotNull(homebaseMember);
                return homebaseMember.memberKey;
            case 81:
                HomebaseMember homebaseMember2 = (HomebaseMember) obj;
                Preconditions2.checkNotNull(homebaseMember2);
                boolean hasImage = true;
                // The member counts as having an image unless both the image resolver and the URI
                // resolver return null; the URI resolver only runs when the image resolver returns
                // null.
                if (MemberImageResolver.resolveImage(homebaseMember2) == null && MemberUriResolver.resolveUri(homebaseMember2) == null) {
                    hasImage = false;
                }
                return Boolean.valueOf(hasImage);
            case 82:
                ModeState modeState = (ModeState) obj;
                Preconditions2.checkNotNull(modeState);
                // True when the mode equals LazyMode.ACTIVE as judged by RuntimeHelpers.areEqual.
                return RuntimeHelpers.areEqual(modeState.mode, LazyMode.ACTIVE);
            case 83:
                HomebaseMember homebaseMember3 = (HomebaseMember) obj;
                Preconditions2.checkNotNull(homebaseMember3);
                return Long.valueOf(homebaseMember3.sortOrder);
            case 84:
                // Converts the argument to a string first, then reports whether that string is
                // blank according to StringChecks.
                return Boolean.valueOf(StringChecks.isBlank(ResultWrapper.asString(obj)));
            case 85:
                return Unit.INSTANCE;
            case 86:
                return EmptyList.INSTANCE;
            case 87:
                return CollectionFactory.newList();
            case 88:
                return Integer.valueOf(((ListingGroup) obj).index);
            case 89:
                Map.Entry entry2 = (Map.Entry) obj;
                Preconditions2.checkNotNullParameter(entry2, 0);
                UserKey userKey = (UserKey) entry2.getKey();
                StringKeyedEntry stringKeyedEntry = (StringKeyedEntry) entry2.getValue();
                String userId = userKey.id;
                // The ordinal read from the entry value selects the choice label; ordinals 0, 1
                // and 2 map to the three labels and any other value throws through CoroutineUtils.
                int ordinal = MessagingHelpers2.ordinalOf(stringKeyedEntry, 0);
                String choice;
                if (ordinal == 0) {
                    choice = "OPTION1";
                } else if (ordinal == 1) {
                    choice = "OPTION2";
                } else if (ordinal == 2) {
                    choice = "DRAW";
                } else {
                    throw CoroutineUtils.unexpectedValue();
                }
                // Joins the user id and the label with a colon, for example id 42 with ordinal 2
                // gives 42:DRAW.
                return Strings2.concatThreeStrings(userId, ":", choice);
            case 90:
                // Returns the score of the unwrapped item as a boxed Double, for example for
                // sorting by rank.
                return Double.valueOf(((RankedItem) ViewHelpers.unwrapFieldA(obj)).score);
            case 91:
                return CollectionFactory.newMap();
            case 92:
                return Unit.INSTANCE;
            case 93:
                return Unit.INSTANCE;
            case 94:
                return Unit.INSTANCE;
            case 95:
                // Uses the decimal string of the key's hash code as the result, so a null key
                // throws and different keys may share a result.
                return String.valueOf(((Map.Entry) ViewHelpers.unwrapFieldA(obj)).getKey().hashCode());
            case 96:
                return Unit.INSTANCE;
            case 97:
                // Reads the counter holder only for its side effect on state tracking; the value
                // is discarded and Unit is returned.
                ViewHelpers.createIntegerHolder(StateKeys.COUNTER).read();
                return Unit.INSTANCE;
            case 98:
                ComponentContextRef componentContextRef = (ComponentContextRef) obj;
                Preconditions2.checkNotNull(componentContextRef);
                // The context reference must actually be a FilterItemInput or the cast throws; the
                // id of its item is returned.
                return ((FilterItemInput) componentContextRef).item.getId();
            case 99:
                return Unit.INSTANCE;
            case 100:
                QuickReplyTap quickReplyTap = (QuickReplyTap) ViewHelpers.unwrapFieldA(obj);
                // Ids 100 and 101 extract the same tap id from the unwrapped value.
                return Long.valueOf(quickReplyTap.tapId);
            case 101:
                QuickReplyTap quickReplyTap2 = (QuickReplyTap) ViewHelpers.unwrapFieldA(obj);
                return Long.valueOf(quickReplyTap2.tapId);
            case 102:
                return Unit.INSTANCE;
            case 103:
                AnimationScope animationScope4 = (AnimationScope) obj;
                animationScope4.animateWith(ViewHelpers2.createSpringConfig(animationScope4));
                return Unit.INSTANCE;
            case 104:
                return CollectionFactory.newMap();
            case 105:
                return CollectionFactory.newList();
            case 106:
                return CollectionFactory.newList();
            case 107:
                return BoxingHelpers.box(CollectionFactory.booleanOf(obj));
            case 108:
                OptionRecord optionRecord = (OptionRecord) obj;
                Preconditions2.checkNotNull(optionRecord);
                // Turns the numeric option id into its decimal string, for use where string keys
                // are needed.
                return String.valueOf(optionRecord.optionId);
            case 109:
                OptionRecord optionRecord2 = (OptionRecord) obj;
                Preconditions2.checkNotNull(optionRecord2);
                return String.valueOf(optionRecord2.optionId);
            case 110:
                // Returns the hash of the string form of the argument, for example the string a
                // gives 97.
                return Integer.valueOf(ResultWrapper.asString(obj).hashCode());
            case 111:
                return ((SearchQuery) obj).text;
            case 112:
                String text = (String) obj;
                Preconditions2.checkNotNullParameter(text, 0);
                // An empty input returns at once, without creating a BreakIterator.
                if (text.length() != 0) {
                    // Cut the text after 30 user-perceived characters.
                    BreakIterator characterInstance = BreakIterator.getCharacterInstance();
                    characterInstance.setText(text);
                    int i = 0;
                    int i2 = 0;
                    // Each next() call moves past one grapheme boundary; i counts characters and
                    // i2 keeps the end offset of the last one accepted. For a 31-character text, i
                    // reaches 31 on the final step and the substring up to the end of the 30th
                    // character is returned.
                    while (characterInstance.next() != -1) {
                        if (++i > 30) {
                            return text.substring(0, i2);
                        }
                        i2 = characterInstance.current();
                    }
                    // Texts of 30 characters or fewer reach the end of the loop and are returned
                    // unchanged.
                    return text;
                }
                return "";
            case 113:
                return Unit.INSTANCE;
            case 114:
                return Unit.INSTANCE;
            case 115:
                return Unit.INSTANCE;
            case 116:
                return EmptySetValue.INSTANCE;
            case 117:
                return Unit.INSTANCE;
            case 118:
                // Checks the input and returns Unit; the argument's value is otherwise unused.
                BoxingHelpers.checkInput(obj);
                return Unit.INSTANCE;
            case 119:
                return Unit.INSTANCE;
            case 120:
                return CollectionFactory.newMap();
            case 121:
                FlagState flagState = (FlagState) obj;
                Preconditions2.checkNotNull(flagState);
                // Returns the enabled flag of the non-null state as a boxed Boolean.
                return Boolean.valueOf(flagState.enabled);
            case 122:
                NodeInfoScope nodeInfoScope = (NodeInfoScope) obj;
                Preconditions2.checkNotNull(nodeInfoScope);
                // Reports the node to accessibility services with the Android ImageView class
                // name, so it is announced as an image.
                nodeInfoScope.getAccessibilityInfo().setClassName("android.widget.ImageView");
                return Unit.INSTANCE;
            case 123:
                return Integer.valueOf(CollectionFactory.intValue(obj) + 1);
            case 124:
                Preconditions2.checkNotNull(obj);
                // Returns whatever ProviderFactory.testValue says about the non-null argument,
                // boxed.
                return Boolean.valueOf(ProviderFactory.testValue(obj));
            case 125:
                return Integer.valueOf(CollectionFactory.intValue(obj) + 1);
            case 126:
                RegexMatch regexMatch = (RegexMatch) obj;
                Preconditions2.checkNotNullParameter(regexMatch, 0);
                // Returns the value of group 1 of the match, the first capture group; group 0
                // would be the whole match.
                return regexMatch.getGroupValues().get(1);
            case 127:
                return BoxingHelpers.box(CollectionFactory.booleanOf(obj));
            case 128:
                return Integer.valueOf(CollectionFactory.intValue(obj) + 1);
            case 129:
                Reaction reaction = (Reaction) obj;
                Preconditions2.checkNotNull(reaction);
                // Ids 129 and 130 both return the reaction key of a non-null reaction.
                return reaction.reactionKey;
            case 130:
                Reaction reaction2 = (Reaction) obj;
                Preconditions2.checkNotNull(reaction2);
                return reaction2.reactionKey;
            case 131:
                IndexedItem indexedItem = (IndexedItem) obj;
                Preconditions2.checkNotNull(indexedItem);
                // The indexed value must be a User; the result joins index, a dash and user id,
                // for example index 2 and id 77 give 2-77.
                return Strings2.concatIntStringString(indexedItem.index, "-", ((User) indexedItem.value).id);
            case 132:
                Map.Entry entry3 = (Map.Entry) obj;
                Preconditions2.checkNotNull(entry3);
                return entry3.getKey();
            case 133:
                Emoji emoji = (Emoji) obj;
                Preconditions2.checkNotNull(emoji);
                // Casts to BasicEmoji, so any other Emoji subtype throws; id 133 returns the key
                // derived from the value, while id 141 returns the raw value itself.
                return Emoji.keyOf(((BasicEmoji) emoji).value);
            case 134:
                return Unit.INSTANCE;
            case 135:
                LabeledEntry labeledEntry = (LabeledEntry) obj;
                Preconditions2.checkNotNull(labeledEntry);
                return labeledEntry.label;
            case 136:
                Sticker sticker = (Sticker) ViewHelpers.unwrapFieldA(obj);
                return sticker.id;
            case 137:
                // Steps through CyclingValues and wraps at the end: with three values, index 2
                // becomes 0 and index 0 becomes 1. An empty list would make the modulo throw
                // ArithmeticException.
                return Integer.valueOf((CollectionFactory.intValue(obj) + 1) % CyclingValues.VALUES.size());
            case 138:
                return Unit.INSTANCE;
            case 139:
                return CollectionFactory.newMap();
            case 140:
                SemanticsScope semanticsScope3 = (SemanticsScope) obj;
                ArgumentChecks.requireArgument(semanticsScope3);
                semanticsScope3.getNodeInfo().setRole(AccessibilityActions.DEFAULT_ROLE);
                return Unit.INSTANCE;
            case 141:
                Emoji emoji2 = (Emoji) obj;
                Preconditions2.checkNotNull(emoji2);
                return ((BasicEmoji) emoji2).value;
            case 142:
                KindedItem kindedItem = (KindedItem) obj;
                Preconditions2.checkNotNull(kindedItem);
                // Returns the enum constant name of the item's kind, which is stable across
                // locales.
                return kindedItem.kind.name();
            case 143:
                return Unit.INSTANCE;
            case 144:
                StickerTag stickerTag = (StickerTag) obj;
                Preconditions2.checkNotNull(stickerTag);
                return stickerTag.tagName;
            case 145:
                GalleryMediaItem galleryMediaItem = (GalleryMediaItem) obj;
                Preconditions2.checkNotNull(galleryMediaItem);
                String mimeType = galleryMediaItem.mimeType;
                Preconditions2.checkNotNullValue(mimeType);
                // The mime type must be non-null or checkNotNullValue fails; the item counts as
                // video when its type starts with the video prefix as judged by StringUtils.
                return BoxingHelpers.box(StringUtils.startsWith(mimeType, "video", true));
            case 146:
                // Ids 146, 149, 150 and 151 each return a fixed DownloadState regardless of the
                // argument.
                return DownloadState.INITIAL;
            case 147:
                return ImmutableList.of();
            case 148:
                BoxingHelpers.checkInput(obj);
                // Checks the input and then returns 100 no matter what it holds.
                return Integer.valueOf((int) 100);
            case 149:
                return DownloadState.ERROR;
            case 150:
                return DownloadState.DOWNLOADING;
            case 151:
                return DownloadState.IDLE;
            case 152:
                // Adds 100 to the integer, for example 5 becomes 105, with the usual int overflow
                // past Integer.MAX_VALUE.
                return Integer.valueOf(CollectionFactory.intValue(obj) + 100);
            case 153:
                ValuePair pair2 = (ValuePair) obj;
                Preconditions2.checkNotNull(pair2);
                GalleryMediaItem galleryMediaItem2 = (GalleryMediaItem) pair2.second;
                Number num = galleryMediaItem2.getSourceType();
                Uri mediaUri = galleryMediaItem2.uri;
                StringBuilder builder = CollectionFactory.newStringBuilder();
                String source;
                // The media's source type selects a label; a null source type gives the literal
                // text null, and any code other than 1, 2 or 3 gives MEDIA.
                if (num != null) {
                    switch (num.intValue()) {
                        case 1:
                            source = StringTable.get(192);
                            break;
                        case 2:
                            source = "CAMERA";
                            break;
                        case 3:
                            source = "MEME_MAKER";
                            break;
                        default:
                            source = "MEDIA";
                            break;
                    }
                } else {
                    source = "null";
                }
                // Combines the source label, an underscore and the media URI through
                // StringBuilders into one string key.
                return StringBuilders.appendAndBuild(mediaUri, "_", builder.append(source));
            case 154:
                Throwable fetchError = (Throwable) obj;
                Preconditions2.checkNotNull(fetchError);
                Logger4.logException("MultipickerGalleryPluginComponent", "Cloud media fetch failed", fetchError);
                return Unit.INSTANCE;
            case 155:
                return Unit.INSTANCE;
            case 156:
                Logger4.logMessage("GalleryPlugin", "sendMediaMessages failed in handleSendRemoteMediaEvent");
                return Unit.INSTANCE;
            case 157:
                OrderedPair orderedPair = (OrderedPair) obj;
                // Compares right against left, which reverses the order the comparator would give
                // for left against right, so a sort using this branch runs the other way.
                return Integer.valueOf(ResourceComparator.compare((MediaItem2) orderedPair.right, (MediaItem2) orderedPair.left));
            case 158:
                SelectableItem selectableItem = (SelectableItem) obj;
                Preconditions2.checkNotNull(selectableItem);
                return Boolean.valueOf(selectableItem.selected);
            case 159:
                SelectableItem selectableItem2 = (SelectableItem) obj;
                Preconditions2.checkNotNull(selectableItem2);
                return Boolean.valueOf(selectableItem2.selected);
            case 160:
                TouchEvent clickEvent = (TouchEvent) obj;
                Preconditions2.checkNotNull(clickEvent);
                View pressedView = clickEvent.getView();
                // The action code picks the response: 0 shrinks the view to scale 0.85, 1 restores
                // scale 1.0 with haptic feedback, 3 restores scale 1.0 without it, and any other
                // code returns false so the event is not consumed.
                int motionAction = ViewHelpers.getMotionAction(clickEvent);
                if (motionAction != 0) {
                    if (motionAction != 1) {
                        if (motionAction != 3) {
                            return false;
                        }
                        PressAnimator.animate(pressedView, null, 1.0f);
                        return true;
                    }
                    // On action 1 the animator also gets a value built from the view by
                    // MemoizeUtils, which is absent on the other paths.
                    PressAnimator.animate(pressedView, MemoizeUtils.fromView(pressedView, 21), 1.0f);
                    pressedView.performHapticFeedback(3);
                    return true;
                }
                PressAnimator.animate(pressedView, null, 0.85f);
                return true;
            case 161:
                TouchEvent clickEvent2 = (TouchEvent) obj;
                Preconditions2.checkNotNull(clickEvent2);
                View pressedView2 = clickEvent2.getView();
                int motionAction2 = ViewHelpers.getMotionAction(clickEvent2);
                if (motionAction2 != 0) {
                    if (motionAction2 != 1) {
                        if (motionAction2 != 3) {
                            return false;
                        }
                        PressAnimator.animate(pressedView2, null, 1.0f);
                        return true;
                    }
                    // Same press handling as id 160; only the constant passed to
                    // MemoizeUtils.fromView differs.
                    PressAnimator.animate(pressedView2, MemoizeUtils.fromView(pressedView2, 23), 1.0f);
                    pressedView2.performHapticFeedback(3);
                    return true;
                }
                PressAnimator.animate(pressedView2, null, 0.85f);
                return true;
            case 162:
                return CollectionFactory.newMap();
            case 163:
                return CollectionFactory.newMap();
            case 164:
                return BoxingHelpers.box(CollectionFactory.booleanOf(obj));
            case 165:
                AnimationScope animationScope5 = (AnimationScope) obj;
                Preconditions2.checkNotNull(animationScope5);
                // Every call starts the same shared tray animation held in
                // ExpressionsTrayComponent.
                animationScope5.animateWith(ExpressionsTrayComponent.trayAnimation);
                return Unit.INSTANCE;
            case 166:
                Sticker sticker2 = (Sticker) ViewHelpers.unwrapFieldA(obj);
                return Strings2.concatStrings("sticker:", sticker2.id);
            case 167:
                Object[] stickerKeyParts = new Object[2];
                IndexedItem indexedItem2 = (IndexedItem) obj;
                Preconditions2.checkNotNullParameter(indexedItem2, 0);
                Sticker sticker3 = (Sticker) indexedItem2.value;
                // Pack id and asset key of the indexed sticker form a two-part array in that
                // order; the item's index itself is not part of the result.
                stickerKeyParts[0] = sticker3.packId;
                stickerKeyParts[1] = sticker3.assetKey;
                return stickerKeyParts;
            case 168:
                StickerTag stickerTag2 = (StickerTag) obj;
                Preconditions2.checkNotNull(stickerTag2);
                return stickerTag2.tagName;
            case 169:
                Uri uri = (Uri) obj;
                // Looks up the URI handler from ServiceLocator5 on every call and returns whether
                // it can handle the given URI.
                return Boolean.valueOf(((UriHandler) ServiceLocator5.get(147495)).canHandle(uri));
            default:
                // Any id without a case lands here and yields null, which callers receive instead
                // of an exception.
                return null;
        }
    }
}
