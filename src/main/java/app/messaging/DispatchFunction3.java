/*
 * Maps one argument to a result through one integer code chosen when the function object is built,
 * so a single class acts as many small one-argument functions. invoke switches on that code: most
 * cases null-check the argument, cast it and return one field, and others return a fixed value,
 * copy an object with one boolean flipped, parse or validate a value, or call a lookup. Three
 * larger cases are split out into static helpers that invoke calls. create, register and
 * mapWithFunctions build instances from a code and return one, add one to a holder, or pair one
 * with another function to transform a list.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import com.facebook.messaging.aibot.memory.model.MemoryData;
import com.facebook.messaging.hatchkit.inboxrow.data.HatchInboxRowRepository;
import com.facebook.messaging.homebase.data.HomebaseMember;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.sharedalbum.viewstate.SharedAlbumViewState;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.user.model.User;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Single-argument function whose behaviour is selected by {@link #type}.
 */
public final class DispatchFunction3 extends LambdaBase implements Function1 {
   /**
    * Case selector read on every invoke call; being final, an instance keeps the same behaviour
    * for its whole life. Values with no case, such as 31, 32 or anything above 169, make invoke
    * return null.
    */
   public final int type;

   public DispatchFunction3(int i) {
      super(1);
      this.type = i;
   }

   @Override
   public final Object invoke(Object obj) {
      switch (this.type) {
         case 0:
            ValueHolder valueHolder = (ValueHolder) obj;
            Preconditions2.checkNotNull(valueHolder);
            return valueHolder.value;
         case 1:
            ItemHolder13 itemHolder = (ItemHolder13) obj;
            Preconditions2.checkNotNull(itemHolder);
            return itemHolder.item;
         case 2:
            ContactItem d = (ContactItem) obj;
            Preconditions2.checkNotNull(d);
            // A ContactRow yields rowValue; every other item is cast to ContactSection, so the
            // result is sectionValue only when the item really is one.
            return d instanceof ContactRow ? ((ContactRow) d).rowValue : ((ContactSection) d).sectionValue;
         case 3:
            MemoryData memoryData = (MemoryData) obj;
            Preconditions2.checkNotNull(memoryData);
            return memoryData.memoryKey;
         case 4:
            ContainerHolder2 p0 = (ContainerHolder2) obj;
            Preconditions2.checkNotNull(p0);
            return p0.container;
         // These codes ignore obj completely, with no null check, and return Unit.INSTANCE, so
         // they serve as no-op callbacks wherever a Function1 is required.
         case 5:
         case 6:
         case 12:
         case 20:
         case 21:
         case 28:
         case 40:
         case 42:
         case 51:
         case 53:
         case 54:
         case 58:
         case 59:
         case 60:
         case 61:
         case 62:
         case 63:
         case 64:
         case 68:
         case 114:
         case 121:
         case 122:
         case 123:
         case 128:
         case 135:
         case 166:
         case 167:
            return Unit.INSTANCE;
         case 7:
            return ConfigResolver.resolve(LayoutHelpers.checkedNfv(obj));
         case 8:
            GraphQlRequest3 graphQlRequest3 = (GraphQlRequest3) obj;
            Preconditions2.checkNotNull(graphQlRequest3);
            // Mutates the passed request in place and returns Unit rather than the request; code
            // 136 is the same.
            graphQlRequest3.setMaxToleratedCacheAgeMs(0L);
            return Unit.INSTANCE;
         case 9:
            ContainerHolder2 p1 = (ContainerHolder2) obj;
            Preconditions2.checkNotNull(p1);
            // The wrapper field must hold a Wrapper; the result is the value that Wrapper carries,
            // one level deeper than code 11 reaches.
            return ((Wrapper) p1.wrapper).wrapped;
         case 10:
            LiveData liveData = (LiveData) obj;
            Preconditions2.checkNotNull(liveData);
            // The returned Flow is built by the androidx conversion and observes the LiveData only
            // while it is collected, so nothing is observed until a collector starts.
            return FlowLiveDataConversions.asFlow(liveData);
         case 11:
            Wrapper wrapper = (Wrapper) obj;
            Preconditions2.checkNotNull(wrapper);
            return wrapper.wrapped;
         case 13:
            Preconditions2.checkNotNull(obj);
            // The argument is turned into text and appended to the fixed message, so the warning
            // shows which object hit the cancelled-animation path; the result is always Unit.
            Logger4.warn(
               "AiThreadHistorySlidingPanelView", StringFormatter3.format("animation resume called when canceled ", obj)
            );
            return Unit.INSTANCE;
         case 14:
            Selection selection = (Selection) obj;
            Preconditions2.checkNotNull(selection);
            // Codes 14, 15 and 16 behave the same: each returns the selection's item.
            return selection.item;
         case 15:
            Selection selection1 = (Selection) obj;
            Preconditions2.checkNotNull(selection1);
            return selection1.item;
         case 16:
            Selection selection2 = (Selection) obj;
            Preconditions2.checkNotNull(selection2);
            return selection2.item;
         case 17:
            // Codes 17, 18 and 80 convert obj the same way but wrap the node in a different holder
            // type per code.
            ElementNode elementNode = ContinuationHelper.toElementNode(obj);
            return new TreeHolderA(elementNode);
         case 18:
            ElementNode elementNode1 = ContinuationHelper.toElementNode(obj);
            return new TreeHolderB(elementNode1);
         case 19:
         case 22:
         case 23:
         case 25:
         case 26:
         case 111:
         case 115:
         case 116:
         case 117:
         case 131:
         case 132:
            // Returns an empty list for every one of these codes, whatever obj is.
            return CollectionFactory.emptyList();
         case 24:
         case 27:
         case 110:
         case 118:
         case 133:
         case 153:
            // Returns an empty map for every one of these codes, whatever obj is.
            return CollectionFactory.emptyMap();
         case 29:
            MailboxNullable mailboxNullable1 = (MailboxNullable) obj;
            Preconditions2.checkNotNullAt(mailboxNullable1, 0);
            Object rowsValue = mailboxNullable1.value;
            // A null row set is treated as a failed query and throws instead of returning an empty
            // list.
            if (rowsValue == null) {
               throw CollectionFactory.illegalState("Message-history query returned null");
            } else {
               AbstractCqlRow abstractCqlRow = (AbstractCqlRow) rowsValue;
               // The list is presized to the row count, and each row's long at column 0 is added
               // in row order; for 3 rows, indices 0, 1 and 2 are read and a 3-element list comes
               // back.
               int rowCount = CoroutineUtils.rowCount(abstractCqlRow);
               ArrayList messages = CollectionFactory.newArrayList(rowCount);
               int index = 0;

               while (index < rowCount) {
                  // index++ passes the current index and then advances it, so the loop ends after
                  // exactly rowCount reads.
                  ProviderFactory.add(messages, MessagingUtils.readLongAt(abstractCqlRow, index++, 0));
               }

               return messages;
            }
         case 30:
            Preconditions2.checkNotNull(obj);
            // Codes 30, 43 to 50, 96 and 98 are identity functions that add only a null check.
            return obj;
         case 33:
            FlagState flagState1 = (FlagState) obj;
            Preconditions2.checkNotNull(flagState1);
            boolean flag2 = flagState1.enabled;
            // XOR with true negates, so only hidden flips: enabled true, hidden false gives a new
            // FlagState with enabled true and hidden true. The input object is left as it was.
            boolean flag3 = flagState1.hidden ^ true;
            FlagState flagState2 = new FlagState();
            flagState2.enabled = flag2;
            flagState2.hidden = flag3;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return flagState2;
         case 34:
            FlagState flagState = (FlagState) obj;
            Preconditions2.checkNotNull(flagState);
            // Mirror of code 33: here enabled flips and hidden is copied unchanged into a new
            // FlagState.
            boolean flag = flagState.enabled ^ true;
            boolean flag1 = flagState.hidden;
            FlagState flagState3 = new FlagState();
            flagState3.enabled = flag;
            flagState3.hidden = flag1;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return flagState3;
         case 35:
            return "primary_bottom_sheet";
         case 36:
         case 37:
         case 56:
         case 57:
         case 65:
            // Wraps obj as the sole element of a one-item list before handing it to
            // DrawableFactory.wrap; codes 36, 37, 56, 57 and 65 are the same.
            return DrawableFactory.wrap(CollectionFactory.singletonList(obj));
         case 38:
            BoolTriple triple1 = (BoolTriple) obj;
            Preconditions2.checkNotNull(triple1);
            boolean selected1 = triple1.selected;
            boolean pinned1 = triple1.pinned;
            // Only muted flips; selected and pinned are copied into a new BoolTriple, so the input
            // is not changed.
            boolean muted1 = triple1.muted ^ true;
            return new BoolTriple(selected1, pinned1, muted1);
         case 39:
            BoolTriple triple = (BoolTriple) obj;
            Preconditions2.checkNotNull(triple);
            // Code 39 flips only selected and copies the other two flags.
            boolean selected = triple.selected ^ true;
            boolean pinned = triple.pinned;
            boolean muted = triple.muted;
            return new BoolTriple(selected, pinned, muted);
         case 41:
            return MessengerUtils.toPaddedHex(obj);
         case 43:
            Preconditions2.checkNotNull(obj);
            return obj;
         case 44:
            Preconditions2.checkNotNull(obj);
            return obj;
         case 45:
            Preconditions2.checkNotNull(obj);
            return obj;
         case 46:
            Preconditions2.checkNotNull(obj);
            return obj;
         case 47:
            Preconditions2.checkNotNull(obj);
            return obj;
         case 48:
            Preconditions2.checkNotNull(obj);
            return obj;
         case 49:
            Preconditions2.checkNotNull(obj);
            return obj;
         case 50:
            Preconditions2.checkNotNull(obj);
            return obj;
         case 52:
         case 69:
         case 70:
            // Codes 52, 69 and 70 share this lookup.
            return ThreadSettingsHelpers.getThreadSummaryFrom(obj);
         case 55:
            ThreadSummary threadSummary1 = (ThreadSummary) obj;
            Preconditions2.checkNotNull(threadSummary1);
            // The thread's timestamp is returned wrapped by ResultWrapper, not as a bare number.
            return ResultWrapper.wrap(threadSummary1.timestampMs);
         case 66:
            // instanceof returns false for null without throwing, so codes 66 and 67 accept a null
            // argument.
            return obj instanceof InputFilter.LengthFilter;
         case 67:
            return obj instanceof MessageFilter;
         case 71:
            // Codes 71 and 72 build the same kind of URI and differ only in the second argument;
            // obj is converted to a long for the id.
            return EventUrlBuilder.buildEventUri("EVENTS_CHAT_BANNER", "COMMUNITY_CHAT", CollectionFactory.asLong(obj));
         case 72:
            return EventUrlBuilder.buildEventUri("EVENTS_CHAT_BANNER", "SOCIAL_CHANNEL", CollectionFactory.asLong(obj));
         case 73:
            TrackEntry trackEntry = (TrackEntry) obj;
            Preconditions2.checkNotNull(trackEntry);
            // The track id is returned as text through String.valueOf.
            return String.valueOf(trackEntry.trackId);
         case 74:
            Context context = (Context) obj;
            Preconditions2.checkNotNull(context);
            ProviderFactory2.get(114768);
            UserSessionProvider2 userSessionProvider = MessagingUtils2.getCachedService();
            Bundle extras = null;
            // Extras come only from an Activity's launch intent; any other Context, or an Activity
            // with no intent, leaves extras null, and that null is passed on to getSession.
            if (context instanceof Activity) {
               Intent intent = ((Activity) context).getIntent();
               if (intent != null) {
                  extras = intent.getExtras();
               }
            }
            // The boolean is read from the session's provider under one fixed key, so its value
            // depends on the session chosen from those extras.
            return RuntimeHelpers.getBoolean(ProviderFactory.getProvider(userSessionProvider.getSession(extras)), 72340456289277922L);
         case 75:
            FriendRef friendRef = (FriendRef) obj;
            Preconditions2.checkNotNull(friendRef);
            // The friend's id is joined after a fixed "friend_" prefix to form a key string.
            return Strings2.concatStrings("friend_", friendRef.friendId);
         case 76:
            IdentifiedItem identifiedItem = (IdentifiedItem) obj;
            Preconditions2.checkNotNull(identifiedItem);
            String id = identifiedItem.getId();
            // A missing id gives null, and so does an id that parses to no number in base 10; only
            // a parsed value becomes a group ThreadKey.
            if (id == null) {
               return null;
            } else {
               Number number = LongParser.parseNumber(id, 10);
               return number == null ? null : ThreadKey.fromGroupId(number.longValue());
            }
         case 77:
            Preconditions2.checkNotNull(obj);
            String text = CoroutineUtils.stringValueOf(obj);
            // Both the shared prefix and obj are turned into strings and joined before parsing, so
            // the prefix is part of the parsed digits.
            String prefixed = StringUtils.concat(CoroutineUtils.stringValueOf(PrefixConstants.prefix), text);
            return LongParser.parseLong(prefixed);
         case 78:
         case 79:
            // Codes 78 and 79 cast obj with no null check; an empty string is returned when there
            // is no profile wrapper or the profile has no id.
            ProfileWrapper profileWrapper = ((ProfileSource) obj).getProfileWrapper();
            if (profileWrapper != null) {
               String profileId = profileWrapper.getProfile().getId();
               if (profileId != null) {
                  return profileId;
               }
            }

            return "";
         case 80:
            ElementNode elementNode2 = ContinuationHelper.toElementNode(obj);
            return new TreeHolderC(elementNode2);
         case 81:
            ThreadReference k = (ThreadReference) obj;
            Preconditions2.checkNotNull(k);
            // Reads the thread id from the reference's target.
            return k.target.threadId;
         case 82:
            NoteTapEvent noteTapEvent = (NoteTapEvent) obj;
            Preconditions2.checkNotNull(noteTapEvent);
            // Builds a key by putting "member_" before the tapped member's id.
            return Strings2.concatStrings("member_", noteTapEvent.memberId);
         case 83:
            User user1 = (User) obj;
            Preconditions2.checkNotNull(user1);
            return user1.name;
         case 84:
            // True only when the participant's block state equals NOT_BLOCKED; the participant is
            // cast and read with no null check.
            return CollectionFactory.isEqual(
               ((ThreadParticipant) obj).participantInfo.blockState,
               BlockState.NOT_BLOCKED
            );
         case 85:
            return ((ThreadParticipant) obj).participantInfo.userKey;
         case 86:
            // obj is checked and used for a ServiceLocator4 lookup under a fixed key; the result
            // is cast to the inbox row repository and its rows are returned.
            return ((HatchInboxRowRepository) ServiceLocator4.get(
                  LayoutHelpers.checkedNfv(obj), 116164
               ))
               .getRows();
         case 87:
            ListItem list1Item = (ListItem) obj;
            Preconditions2.checkNotNull(list1Item);
            return list1Item.payload;
         case 88:
            HomebaseMember homebaseMember = (HomebaseMember) obj;
            Preconditions2.checkNotNull(homebaseMember);
            return homebaseMember.user;
         case 89:
            DashboardSource source4 = (DashboardSource) obj;
            Preconditions2.checkNotNull(source4);
            // Codes 89, 93 and 99 return the source's primary value; codes 90, 94 and 100 return
            // its secondary value.
            return source4.primary;
         case 90:
            DashboardSource source3 = (DashboardSource) obj;
            Preconditions2.checkNotNull(source3);
            return source3.secondary;
         case 91:
            Snapshot snapshot = (Snapshot) obj;
            Preconditions2.checkNotNull(snapshot);
            return snapshot.value;
         case 92:
            Preconditions2.checkNotNull(obj);
            // Only checks that obj is not null, then returns Unit.
            return Unit.INSTANCE;
         case 93:
            DashboardSource source2 = (DashboardSource) obj;
            Preconditions2.checkNotNull(source2);
            return source2.primary;
         case 94:
            DashboardSource source1 = (DashboardSource) obj;
            Preconditions2.checkNotNull(source1);
            return source1.secondary;
         case 95:
            SharingNotice sharingNotice = (SharingNotice) obj;
            Preconditions2.checkNotNull(sharingNotice);
            // The notice type's enum constant name is appended after "sharing_notice_".
            return Strings2.concatStrings("sharing_notice_", sharingNotice.noticeType.name());
         case 96:
            Preconditions2.checkNotNull(obj);
            return obj;
         case 97:
            // obj is unwrapped through ResultWrapper before MessagingHelpers2.toLowerRoot is
            // applied.
            return MessagingHelpers2.toLowerRoot(ResultWrapper.unwrap(obj));
         case 98:
            Preconditions2.checkNotNull(obj);
            return obj;
         case 99:
            DashboardSource dashboardSource = (DashboardSource) obj;
            Preconditions2.checkNotNull(dashboardSource);
            return dashboardSource.primary;
         case 100:
            DashboardSource dashSrc = (DashboardSource) obj;
            Preconditions2.checkNotNull(dashSrc);
            return dashSrc.secondary;
         case 101:
            Holder holder = (Holder) obj;
            Preconditions2.checkNotNull(holder);
            return holder.value;
         case 102:
            Pair2 d1 = (Pair2) obj;
            Preconditions2.checkNotNull(d1);
            // The pair's second element must itself be a Pair2; code 102 returns its first element
            // and code 103 its second.
            return ((Pair2) d1.second).first;
         case 103:
            Pair2 d2 = (Pair2) obj;
            Preconditions2.checkNotNull(d2);
            return ((Pair2) d2.second).second;
         case 104:
            List<?> list2 = (List<?>) obj;
            Preconditions2.checkNotNull(list2);
            // Returns ListUtils.immutableCopy of the given list rather than the list itself.
            return ListUtils.immutableCopy(list2);
         case 105:
            ValueBox valueBox = (ValueBox) obj;
            Preconditions2.checkNotNull(valueBox);
            // Codes 105 to 108 behave the same: each returns the box's value.
            return valueBox.value;
         case 106:
            ValueBox valueBox1 = (ValueBox) obj;
            Preconditions2.checkNotNull(valueBox1);
            return valueBox1.value;
         case 107:
            ValueBox valueBox2 = (ValueBox) obj;
            Preconditions2.checkNotNull(valueBox2);
            return valueBox2.value;
         case 108:
            ValueBox valueBox3 = (ValueBox) obj;
            Preconditions2.checkNotNull(valueBox3);
            return valueBox3.value;
         case 109:
            // Reads an int setting from the user's settings under a fixed key, with no null check
            // on the user.
            return ((User) obj).settings.getInt(120);
         case 112:
            ResultHolder resultHolder = (ResultHolder) obj;
            Preconditions2.checkNotNull(resultHolder);
            Integer lazyMode = resultHolder.lazyMode;
            Integer defaultMode = LazyMode.DEFAULT;
            // == on Integer objects compares identity, not numeric value, so the holder comes back
            // unchanged only when it holds the same boxed instance as LazyMode.DEFAULT.
            if (lazyMode == defaultMode) {
               return resultHolder;
            } else {
               ResultStatus status = resultHolder.status;
               // Otherwise a new holder keeps only the status, sets the mode to the default and
               // leaves the other two fields null.
               return new ResultHolder(null, status, defaultMode, null);
            }
         case 113:
         case 137:
            int size = CollectionFactory.sizeOf(obj);
            // Codes 113 and 137 return the size plus one: a size of 4 gives 5.
            return size + 1;
         case 119:
            InboxUnitThreadItem threadItem = (InboxUnitThreadItem) obj;
            Preconditions2.checkNotNull(threadItem);
            // Reports whether the thread's archived flag counts as true according to isTrueEquals.
            return MessagingUtils2.isTrueEquals(threadItem.thread.isArchived);
         case 120:
            InboxUnitThreadItem inbox = (InboxUnitThreadItem) obj;
            Preconditions2.checkNotNull(inbox);
            Long parentThreadId = inbox.thread.parentThreadId;
            // Threads with no parent give null; otherwise the parent id is paired with the item
            // itself.
            return parentThreadId == null ? null : Pair2.of(parentThreadId, inbox);
         case 124:
            Marker marker = (Marker) obj;
            Preconditions2.checkNotNull(marker);
            return marker.value;
         case 125:
            Edge edge = (Edge) obj;
            Preconditions2.checkNotNull(edge);
            String label = edge.label;
            // The edge label is trimmed before wrapping; code 126 returns the untrimmed label.
            String trimmedLabel = StringUtils.trim(label);
            return DrawableFactory.wrap(trimmedLabel);
         case 126:
            Edge edge1 = (Edge) obj;
            Preconditions2.checkNotNull(edge1);
            return edge1.label;
         case 127:
            return isEligibleThread(obj);
         case 129:
            MailboxNullable mailboxNullable = (MailboxNullable) obj;
            // Null is accepted here: a missing holder, a missing value or a value of zero or below
            // all yield null. For example, 5 becomes a one-to-one key and 0 gives null.
            if (mailboxNullable != null) {
               Number rawValue = (Number) mailboxNullable.value;
               if (rawValue != null) {
                  long longValue = MessagingHelpers2.boxLong(rawValue).longValue();
                  return longValue > 0L ? ThreadKey.fromAdvancedCryptoOneToOneId(longValue) : null;
               }
            }

            return null;
         case 130:
            TypeCallback callback = (TypeCallback) obj;
            if (callback == null) {
               // A null callback throws at once with a message naming this lookup.
               throw CollectionFactory.npe("Mailbox callback is null for resolveThreadType");
            }
            else {
               Number typeCode = callback.typeCode;
               Integer code = typeCode != null ? typeCode.intValue() : null;
               String typeName = callback.typeName;
               if (code != null) {
                  int intValue = code.intValue();
                  // && binds tighter than ||, so codes 0 and 1024 pass whatever the name is, while
                  // 4096 needs a non-null name. For example, 4096 with a null name falls through.
                  if (intValue == 0
                     || intValue == 1024
                     || intValue == 4096 && typeName != null) {
                     return new ThreadTypeInfo(intValue, typeName);
                  }
               }

               // Reached by a null code, any other code, or 4096 without a name, and throws with
               // the raw type code in the message.
               throw MessagingUtils2.illegalArgumentWithObject(typeCode, "Received an unsupported thread type:");
            }
         case 134:
            MessageRef messageRef = (MessageRef) obj;
            // Any null along the message, part, id chain falls back to
            // ProviderFactory.defaultId().
            if (messageRef != null) {
               InlinePageCommItemPart itemPart = messageRef.getItemPart();
               if (itemPart != null) {
                  String itemId = itemPart.getId();
                  if (itemId != null) {
                     return itemId;
                  }
               }
            }

            return ProviderFactory.defaultId();
         case 136:
            GraphQlRequest3 graphQlRequest = (GraphQlRequest3) obj;
            Preconditions2.checkNotNull(graphQlRequest);
            graphQlRequest.setMaxToleratedCacheAgeMs(0L);
            return Unit.INSTANCE;
         case 138:
         case 139:
         case 143:
         case 144:
            SpecState spec = (SpecState) obj;
            // Codes 138, 139, 143 and 144 rebuild from the spec's two item lists with false as the
            // last argument; code 142 does the same with true.
            Preconditions2.checkNotNullAt(spec, 0);
            List<?> list3 = spec.primaryItems;
            List<?> list4 = spec.secondaryItems;
            return SpecState.buildSpec(spec, list3, list4, false);
         case 140:
            SpecState spec1 = (SpecState) obj;
            Preconditions2.checkNotNull(spec1);
            List<?> list5 = spec1.primaryItems;
            List<?> list6 = spec1.secondaryItems;
            float scale1 = spec1.scale;
            boolean reversed1 = spec1.reversed;
            boolean clamped1 = spec1.clamped;
            // Codes 140 and 141 copy scale, reversed and clamped and differ only in the fifth
            // argument, true for 140 and false for 141.
            return SpecState.buildSpecFull(list5, list6, scale1, reversed1, true, clamped1);
         case 141:
            SpecState spec2 = (SpecState) obj;
            Preconditions2.checkNotNullAt(spec2, 0);
            List<?> list7 = spec2.primaryItems;
            List<?> list8 = spec2.secondaryItems;
            float scale = spec2.scale;
            boolean reversed = spec2.reversed;
            boolean clamped = spec2.clamped;
            return SpecState.buildSpecFull(list7, list8, scale, reversed, false, clamped);
         case 142:
            SpecState spec3 = (SpecState) obj;
            Preconditions2.checkNotNull(spec3);
            List<?> list11 = spec3.primaryItems;
            List<?> list12 = spec3.secondaryItems;
            return SpecState.buildSpec(spec3, list11, list12, true);
         case 145:
            SpecState spec4 = (SpecState) obj;
            Preconditions2.checkNotNull(spec4);
            List<?> list13 = spec4.primaryItems;
            List<?> list14 = spec4.secondaryItems;
            float scale2 = 0.0F;
            boolean reversed2 = spec4.reversed;
            boolean animated = spec4.animated;
            // Code 145 forces scale to 0 and passes true last; code 146 also forces scale to 0,
            // passes false for reversed and false last.
            return SpecState.buildSpecFull(list13, list14, scale2, reversed2, animated, true);
         case 146:
            SpecState spec5 = (SpecState) obj;
            Preconditions2.checkNotNullAt(spec5, 0);
            List<?> list9 = spec5.primaryItems;
            List list10 = spec5.secondaryItems;
            float scale3 = 0.0F;
            boolean animated1 = spec5.animated;
            return SpecState.buildSpecFull(list9, list10, scale3, false, animated1, false);
         case 147:
         case 150:
            // Every paired code runs DrawableFactory.prepare(obj) first; 147 and 150 then return
            // 1, 148 and 151 ResultWrapper.empty(), and 149 and 152 return 2.
            DrawableFactory.prepare(obj);
            return 1;
         case 148:
         case 151:
            DrawableFactory.prepare(obj);
            return ResultWrapper.empty();
         case 149:
         case 152:
            DrawableFactory.prepare(obj);
            return 2;
         case 154:
            return countCollectionItems(obj);
         case 155:
            Offset offset = (Offset) obj;
            Preconditions2.checkNotNull(offset);
            return offset.value;
         case 156:
            // obj is ignored; the spec is built from shared component state.
            return ViewHelpers2.createSpec(AnimationFinisher.resolve(ComponentBox.shared));
         case 157:
         case 165:
            RowComponent thread = (RowComponent) obj;
            // Codes 157 and 165 cast and read the id with no null check.
            return thread.getId();
         case 158:
            NamedItem named = (NamedItem) obj;
            Preconditions2.checkNotNull(named);
            return named.name;
         case 159:
            Attachment2 attachment = (Attachment2) obj;
            Preconditions2.checkNotNull(attachment);
            // Codes 159 and 160 behave the same, formatting the attachment's resolved variant.
            return AttachmentFormatter.format(ItemTypeResolver.getVariant(attachment));
         case 160:
            Attachment2 attachment1 = (Attachment2) obj;
            Preconditions2.checkNotNull(attachment1);
            return AttachmentFormatter.format(ItemTypeResolver.getVariant(attachment1));
         case 161:
         case 162:
            ThreadParticipant participant = (ThreadParticipant) obj;
            Preconditions2.checkNotNullValue(participant);
            // Codes 161 and 162 return the participant's user id, read through participantInfo and
            // userKey.
            String userId = participant.participantInfo.userKey.id;
            return userId;
         case 163:
            // The result is unwrapped, trimmed and then wrapped by DrawableFactory.
            return DrawableFactory.wrap(StringUtils.trim(ResultWrapper.unwrap(obj)));
         case 164:
            return hasSameCachedId(obj);
         case 168:
            SharedAlbumViewState viewState2 = (SharedAlbumViewState) obj;
            Preconditions2.checkNotNull(viewState2);
            return viewState2.items;
         case 169:
            SharedAlbumViewState viewState1 = (SharedAlbumViewState) obj;
            Preconditions2.checkNotNull(viewState1);
            return viewState1.items;
         default:
            // Codes with no case fall here and return null instead of throwing.
            return null;
      }
   }

   /**
    * Returns a Boolean, through Object so invoke can return it directly. The thread must have at
    * least one message, be visible, have enabled attributes and sit outside the community folder.
    * Its key must then be one-to-one-like or group-like and none of the excluded kinds. The checks
    * stop at the first failing test: a group thread with 0 messages returns false before its key
    * is read.
    */
   public static Object isEligibleThread(Object obj) {
      ThreadSummary thread = (ThreadSummary) obj;
      Preconditions2.checkNotNull(thread);
      if (thread.messageCount >= 1L && thread.visible && thread.getAttributes().isEnabled()) {
         ThreadFolder threadType = thread.folder;
         if (threadType != ThreadFolder.COMMUNITY_FOLDER) {
            ThreadKey threadKey = CoroutineUtils.getThreadKey(thread);
            return !threadKey.isFolder()
               && !threadKey.isMarketplace()
               && !threadKey.isSocialOrBroadcastChannel()
               && !threadKey.isGemstoneFamily()
               && !threadKey.isPhoneNumber()
               && (threadKey.isOneToOneLike() || threadKey.isGroupLike())
               && !threadKey.isAiOrMetaAi()
               && !threadKey.isFixedAiBotThread()
               && !threadKey.isBizAiAgentOrLegacy()
               && !threadKey.isSpecialAiThread();
         }
      }

      return false;
   }

   // Sums the entry counts of the primary, secondary and extra item collections.
   public static Object countCollectionItems(Object obj) {
      // obj is cast with no null check. Each missing link in the list, meta, section, items or
      // entries chain adds 0 instead of throwing. For example, 3 primary entries, no secondary
      // items and 2 extra entries give 5.
      MessageList messageList = ((MessageHolder) obj).getMessageList();
      MessageListMeta meta;
      MessageSection messageSection;
      // A missing list or meta leaves the section null, which makes all three counts 0 and the
      // result 0.
      if (messageList != null && (meta = messageList.getMeta()) != null) {
         messageSection = meta.getSection();
      } else {
         messageSection = null;
      }
      int extraCount = 0;
      int primaryCount;
      PrimaryItems primaryItems;
      AbstractCollection primaryEntries;
      if (messageSection != null
         && (primaryItems = messageSection.getPrimaryItems()) != null
         && (primaryEntries = primaryItems.getEntries()) != null) {
         primaryCount = primaryEntries.size();
      } else {
         primaryCount = 0;
      }

      int secondaryCount = 0;
      if (messageSection != null) {
         SecondaryItems secondaryItems = messageSection.getSecondaryItems();
         AbstractCollection secondaryEntries;
         if (secondaryItems != null && (secondaryEntries = secondaryItems.getEntries()) != null) {
            secondaryCount = secondaryEntries.size();
         }
      }

      int total = primaryCount + secondaryCount;
      if (messageSection != null) {
         ExtraItems extraItems = messageSection.getExtraItems();
         if (extraItems != null) {
            AbstractCollection extraEntries = extraItems.getEntries();
            if (extraEntries != null) {
               extraCount = extraEntries.size();
            }
         }
      }

      return total + extraCount;
   }

   /**
    * Returns a Boolean that is true only when both records exist, the first record's cached string
    * under the fixed key is non-null, and it equals the second's. Two missing strings give false,
    * not true. Note that cachedNullableString comes from the first record and
    * cachedNullableString1 from the second.
    */
   public static Object hasSameCachedId(Object obj) {
      Pair3 pair = (Pair3) obj;
      Preconditions2.checkNotNull(pair);
      ThreadRecord threadRecord1 = (ThreadRecord) pair.first;
      ThreadRecord threadRecord = (ThreadRecord) pair.second;
      boolean sameId = false;
      if (threadRecord1 != null && threadRecord != null) {
         PayloadNode payloadNode1 = threadRecord1.getPayloadNode();
         String cachedNullableString1 = null;
         String cachedNullableString;
         if (payloadNode1 != null) {
            GraphQlTree graphQlTree = payloadNode1.getTree();
            if (graphQlTree != null) {
               cachedNullableString = graphQlTree.getCachedNullableString(-1690722221);
            } else {
               cachedNullableString = null;
            }
         } else {
            cachedNullableString = null;
         }

         PayloadNode payloadNode = threadRecord.getPayloadNode();
         if (payloadNode != null) {
            GraphQlTree tree = payloadNode.getTree();
            if (tree != null) {
               cachedNullableString1 = tree.getCachedNullableString(-1690722221);
            }
         }

         if (cachedNullableString != null) {
            sameId = cachedNullableString.equals(cachedNullableString1);
         }
      }

      return sameId;
   }

   /**
    * Same as calling the constructor; the code is stored unchecked, so an unknown code only shows
    * up as null results.
    */
   public static final DispatchFunction3 create(int i) {
      return new DispatchFunction3(i);
   }

   public static final void register(MutableStateHolder2 pk, int i) {
      // A new instance is made on every call and handed to pk.add.
      DispatchFunction3 function = new DispatchFunction3(i);
      pk.add(function);
   }

   public static final List mapWithFunctions(Iterable iterable, Function1 function1, int i) {
      // The caller's function comes first in the array and the new coded function second; both,
      // with the argument 5, go to ComparatorAdapter, which ListUtils.transform then applies
      // across the iterable.
      Function1[] functions = new Function1[]{function1, new DispatchFunction3(i)};
      ComparatorAdapter comparatorAdapter = new ComparatorAdapter(functions, 5);
      List list = ListUtils.transform(iterable, comparatorAdapter);
      return list;
   }
}
