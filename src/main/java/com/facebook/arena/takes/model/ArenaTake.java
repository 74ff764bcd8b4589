/*
 * Immutable, parcelable model of a single take: author fields, text and question, counters, URLs,
 * and nested models such as ArenaGifAttachment, ArenaTakeMarketContext, ArenaEmojiReactionState,
 * ArenaTakePositionTotals and ArenaTakeAuthorCategoryRep. Every field is final and set once by the
 * single constructor, which rejects a missing id, author field or question before any assignment.
 * equals, hashCode and writeToParcel all walk the fields in the same declared order. writeToParcel
 * delegates to each nested model's writeToParcel, so changing a nested class's layout changes this
 * parcel too, and the creator for kind 16 must read everything in exactly this sequence.
 */
package com.facebook.arena.takes.model;

import app.messaging.AppointmentEventHelper;
import app.messaging.BooleanHashHelper;
import app.messaging.CallbackNotificationFallback;
import app.messaging.CoroutineUtils;
import app.messaging.EventMatcher;
import app.messaging.IntegerEncoder;
import app.messaging.MessagingHelpers2;
import app.messaging.MessagingUtils2;
import app.messaging.MetaAiUtils;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StringFormatter3;
import app.messaging.SwitchingParcelCreator;
import app.messaging.TakeSourceType;
import app.messaging.TakeStatus;
import app.messaging.ViewerState;
import app.messaging.Visibility;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.arena.reactions.model.ArenaEmojiReactionState;
import com.facebook.arena.upvotes.ArenaUpvoteState;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Iterator;
import java.util.List;

public final class ArenaTake extends DataClassSuper implements Parcelable {
    public final String id;
    public final String authorId;
    public final String authorName;
    public final String authorProfileUrl;
    public final String text;
    public final long createdTimeMs;
    public final String question;
    public final String subtitle;
    public final String thumbnailUrl;
    public final Integer likeCount;
    public final Integer commentCount;
    public final Integer shareCount;
    public final String shareUrl;
    public final String sourceUrl;
    public final String mediaUrl;
    public final String canonicalUrl;
    public final String coverUrl;
    public final ArenaGifAttachment gifAttachment;
    public final boolean isPinned;
    public final boolean isVerified;
    public final Visibility visibility;
    public final String category;
    public final int position;
    public final int rank;
    public final List options;
    public final String footer;
    public final ArenaTakeMarketContext marketContext;
    public final int viewCount;
    public final int replyCount;
    public final int score;
    public final TakeStatus status;
    public final ArenaUpvoteState upvoteState;
    public final Integer rating;
    public final int sortIndex;
    public final ViewerState viewerState;
    public final List topReplies;
    public final List attachments;
    public final boolean isSaved;
    public final ArenaEmojiReactionState reactionState;
    public final boolean isHidden;
    public final int weight;
    public final TakeSourceType sourceType;
    public final ArenaTakePositionTotals positionTotals;
    public final ArenaTakeAuthorCategoryRep authorCategoryRep;
    public final Integer expiryTimeSeconds;
    /**
     * Reading is not defined in this class: the shared creator for kind 16 builds instances, so it
     * has to match the write order in writeToParcel field for field.
     */
    public static final Parcelable.Creator CREATOR = SwitchingParcelCreator.forKind(16);

    /**
     * Parameters are grouped by type, not in field order: nested models and enums first, then
     * Integers, Strings, Lists, ints, the long and the booleans, so callers must pass them by
     * position with care (reactionState first, isHidden last). Lists are stored by reference, so
     * later changes to a passed list show through this object.
     */
    public ArenaTake(
            ArenaEmojiReactionState reactionState,
            ViewerState viewerState,
            ArenaGifAttachment gifAttachment,
            ArenaTakeAuthorCategoryRep authorCategoryRep,
            TakeSourceType sourceType,
            ArenaTakeMarketContext marketContext,
            ArenaTakePositionTotals positionTotals,
            Visibility visibility,
            TakeStatus status,
            ArenaUpvoteState upvoteState,
            Integer likeCount,
            Integer commentCount,
            Integer shareCount,
            Integer rating,
            Integer expiryTimeSeconds,
            String id,
            String authorId,
            String authorName,
            String authorProfileUrl,
            String text,
            String question,
            String subtitle,
            String thumbnailUrl,
            String shareUrl,
            String sourceUrl,
            String mediaUrl,
            String canonicalUrl,
            String coverUrl,
            String category,
            String footer,
            List options,
            List topReplies,
            List attachments,
            int position,
            int rank,
            int viewCount,
            int replyCount,
            int score,
            int sortIndex,
            int weight,
            long createdTimeMs,
            boolean isPinned,
            boolean isVerified,
            boolean isSaved,
            boolean isHidden) {
        super(0);

        // Validation runs before any field is assigned, so a failed check returns no instance. id
        // and the three author fields go through checkFourNotNull and question through
        // requireNonNull, while text, URLs, lists and nested models are stored unchecked and may
        // be null.
        MessagingUtils2.checkFourNotNull(id, authorId, authorName, authorProfileUrl);
        Preconditions2.requireNonNull(question);

        this.id = id;
        this.authorId = authorId;
        this.authorName = authorName;
        this.authorProfileUrl = authorProfileUrl;
        this.text = text;
        this.createdTimeMs = createdTimeMs;
        this.question = question;
        this.subtitle = subtitle;
        this.thumbnailUrl = thumbnailUrl;
        this.likeCount = likeCount;
        this.commentCount = commentCount;
        this.shareCount = shareCount;
        this.shareUrl = shareUrl;
        this.sourceUrl = sourceUrl;
        this.mediaUrl = mediaUrl;
        this.canonicalUrl = canonicalUrl;
        this.coverUrl = coverUrl;
        this.gifAttachment = gifAttachment;
        this.isPinned = isPinned;
        this.isVerified = isVerified;
        this.visibility = visibility;
        this.category = category;
        this.position = position;
        this.rank = rank;
        this.options = options;
        this.footer = footer;
        this.marketContext = marketContext;
        this.viewCount = viewCount;
        this.replyCount = replyCount;
        this.score = score;
        this.status = status;
        this.upvoteState = upvoteState;
        this.rating = rating;
        this.sortIndex = sortIndex;
        this.viewerState = viewerState;
        this.topReplies = topReplies;
        this.attachments = attachments;
        this.isSaved = isSaved;
        this.reactionState = reactionState;
        this.isHidden = isHidden;
        this.weight = weight;
        this.sourceType = sourceType;
        this.positionTotals = positionTotals;
        this.authorCategoryRep = authorCategoryRep;
        this.expiryTimeSeconds = expiryTimeSeconds;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Compares every field in declaration order and stops at the first mismatch. Object
            // fields and lists are passed to Preconditions2.areEqual, primitives use ==, and the
            // enum-typed visibility, status, viewerState and sourceType are compared by identity
            // with == as well.
            if ((obj instanceof ArenaTake)
                    && Preconditions2.areEqual(this.id, ((ArenaTake) obj).id)
                    && Preconditions2.areEqual(this.authorId, ((ArenaTake) obj).authorId)
                    && Preconditions2.areEqual(this.authorName, ((ArenaTake) obj).authorName)
                    && Preconditions2.areEqual(this.authorProfileUrl, ((ArenaTake) obj).authorProfileUrl)
                    && Preconditions2.areEqual(this.text, ((ArenaTake) obj).text)
                    && this.createdTimeMs == ((ArenaTake) obj).createdTimeMs
                    && Preconditions2.areEqual(this.question, ((ArenaTake) obj).question)
                    && Preconditions2.areEqual(this.subtitle, ((ArenaTake) obj).subtitle)
                    && Preconditions2.areEqual(this.thumbnailUrl, ((ArenaTake) obj).thumbnailUrl)
                    && Preconditions2.areEqual(this.likeCount, ((ArenaTake) obj).likeCount)
                    && Preconditions2.areEqual(this.commentCount, ((ArenaTake) obj).commentCount)
                    && Preconditions2.areEqual(this.shareCount, ((ArenaTake) obj).shareCount)
                    && Preconditions2.areEqual(this.shareUrl, ((ArenaTake) obj).shareUrl)
                    && Preconditions2.areEqual(this.sourceUrl, ((ArenaTake) obj).sourceUrl)
                    && Preconditions2.areEqual(this.mediaUrl, ((ArenaTake) obj).mediaUrl)
                    && Preconditions2.areEqual(this.canonicalUrl, ((ArenaTake) obj).canonicalUrl)
                    && Preconditions2.areEqual(this.coverUrl, ((ArenaTake) obj).coverUrl)
                    && Preconditions2.areEqual(this.gifAttachment, ((ArenaTake) obj).gifAttachment)
                    && this.isPinned == ((ArenaTake) obj).isPinned
                    && this.isVerified == ((ArenaTake) obj).isVerified
                    && this.visibility == ((ArenaTake) obj).visibility
                    && Preconditions2.areEqual(this.category, ((ArenaTake) obj).category)
                    && this.position == ((ArenaTake) obj).position
                    && this.rank == ((ArenaTake) obj).rank
                    && Preconditions2.areEqual(this.options, ((ArenaTake) obj).options)
                    && Preconditions2.areEqual(this.footer, ((ArenaTake) obj).footer)
                    && Preconditions2.areEqual(this.marketContext, ((ArenaTake) obj).marketContext)
                    && this.viewCount == ((ArenaTake) obj).viewCount
                    && this.replyCount == ((ArenaTake) obj).replyCount
                    && this.score == ((ArenaTake) obj).score
                    && this.status == ((ArenaTake) obj).status
                    && Preconditions2.areEqual(this.upvoteState, ((ArenaTake) obj).upvoteState)
                    && Preconditions2.areEqual(this.rating, ((ArenaTake) obj).rating)
                    && this.sortIndex == ((ArenaTake) obj).sortIndex
                    && this.viewerState == ((ArenaTake) obj).viewerState
                    && Preconditions2.areEqual(this.topReplies, ((ArenaTake) obj).topReplies)
                    && Preconditions2.areEqual(this.attachments, ((ArenaTake) obj).attachments)
                    && this.isSaved == ((ArenaTake) obj).isSaved
                    && Preconditions2.areEqual(this.reactionState, ((ArenaTake) obj).reactionState)
                    && this.isHidden == ((ArenaTake) obj).isHidden
                    && this.weight == ((ArenaTake) obj).weight
                    && this.sourceType == ((ArenaTake) obj).sourceType
                    && Preconditions2.areEqual(this.positionTotals, ((ArenaTake) obj).positionTotals)
                    && Preconditions2.areEqual(this.authorCategoryRep, ((ArenaTake) obj).authorCategoryRep)
                    && this.expiryTimeSeconds == ((ArenaTake) obj).expiryTimeSeconds) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Accumulates a 31-based hash in the same field order equals uses. Most steps take the
        // form (running value + next field hash) * 31, and the helpers named WithSeed take the
        // running result as their seed. For example, an authorProfileUrl step giving 40 and a text
        // hash of 3 give 1333 before createdTimeMs is folded in.
        int result = CoroutineUtils.hashStringOrZero(this.id);
        result = StringFormatter3.hashWithSeed(this.authorId, result);
        result = StringFormatter3.hashWithSeed(this.authorName, result);
        result = (StringFormatter3.hashWithSeed(this.authorProfileUrl, result)
                + MiscUtils.hashCodeOrZero(this.text)) * 31;
        // createdTimeMs is a long, so it goes through hashLongWithSeed instead of being added
        // directly like the int counters further down.
        result = EventMatcher.hashLongWithSeed(this.createdTimeMs, result);
        result = (((((((((((StringFormatter3.hashWithSeed(this.question, result)
                + MiscUtils.hashCodeOrZero(this.subtitle)) * 31
                + MiscUtils.hashCodeOrZero(this.thumbnailUrl)) * 31
                + StringFormatter3.hashOf(this.likeCount)) * 31
                + StringFormatter3.hashOf(this.commentCount)) * 31
                + StringFormatter3.hashOf(this.shareCount)) * 31
                + MiscUtils.hashCodeOrZero(this.shareUrl)) * 31
                + MiscUtils.hashCodeOrZero(this.sourceUrl)) * 31
                + MiscUtils.hashCodeOrZero(this.mediaUrl)) * 31
                + MiscUtils.hashCodeOrZero(this.canonicalUrl)) * 31
                + MiscUtils.hashCodeOrZero(this.coverUrl)) * 31
                + StringFormatter3.hashOf(this.gifAttachment)) * 31;
        // Booleans enter through hashBooleanWithSeed with the running result as the seed, so
        // isPinned and isVerified each take their own step in the chain.
        result = BooleanHashHelper.hashBooleanWithSeed(this.isPinned, result);
        result = ((((BooleanHashHelper.hashBooleanWithSeed(this.isVerified, result)
                + StringFormatter3.hashOf(this.visibility)) * 31
                + MiscUtils.hashCodeOrZero(this.category)) * 31
                + this.position) * 31
                + this.rank) * 31;
        // The options list is hashed with the running result as its seed. Ints such as viewCount,
        // replyCount, score and sortIndex are added raw, while object-typed fields go through
        // hashOf.
        result = ((((((((((StringFormatter3.hashCollectionWithSeed(this.options, result)
                + MiscUtils.hashCodeOrZero(this.footer)) * 31
                + StringFormatter3.hashOf(this.marketContext)) * 31
                + this.viewCount) * 31
                + this.replyCount) * 31
                + this.score) * 31
                + StringFormatter3.hashOf(this.status)) * 31
                + StringFormatter3.hashOf(this.upvoteState)) * 31
                + StringFormatter3.hashOf(this.rating)) * 31
                + this.sortIndex) * 31
                + StringFormatter3.hashOf(this.viewerState)) * 31;
        // topReplies and attachments are folded one after the other, each list hash seeded by the
        // previous result. Because of this, the same elements placed in one list rather than the
        // other generally give a different hash.
        result = StringFormatter3.hashCollectionWithSeed(this.topReplies, result);
        result = StringFormatter3.hashCollectionWithSeed(this.attachments, result);
        result = (BooleanHashHelper.hashBooleanWithSeed(this.isSaved, result)
                + StringFormatter3.hashOf(this.reactionState)) * 31;
        result = ((((BooleanHashHelper.hashBooleanWithSeed(this.isHidden, result)
                + this.weight) * 31
                + StringFormatter3.hashOf(this.sourceType)) * 31
                + StringFormatter3.hashOf(this.positionTotals)) * 31
                + StringFormatter3.hashOf(this.authorCategoryRep)) * 31;
        // expiryTimeSeconds is the only field with a null test here. Null adds 0; otherwise
        // combinedHash mixes the Integer with its string form from toStringOrNull. That sum is the
        // final return value, with no further multiply.
        Integer expiry = this.expiryTimeSeconds;
        return result + (expiry != null
                ? MessagingHelpers2.combinedHash(expiry, IntegerEncoder.toStringOrNull(expiry))
                : 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes fields in declaration order. A parcel carries no field names, so the kind 16
        // reader must consume them in exactly this order, and any inserted or reordered write
        // shifts every later value.
        Preconditions2.checkParcelWithFlags(parcel, 0);
        parcel.writeString(this.id);
        parcel.writeString(this.authorId);
        parcel.writeString(this.authorName);
        parcel.writeString(this.authorProfileUrl);
        parcel.writeString(this.text);
        parcel.writeLong(this.createdTimeMs);
        parcel.writeString(this.question);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.thumbnailUrl);
        // The three nullable counters go through writeNullableInt, unlike the plain int fields
        // later, which use writeInt and have no null case.
        MessagingUtils2.writeNullableInt(parcel, this.likeCount);
        MessagingUtils2.writeNullableInt(parcel, this.commentCount);
        MessagingUtils2.writeNullableInt(parcel, this.shareCount);
        parcel.writeString(this.shareUrl);
        parcel.writeString(this.sourceUrl);
        parcel.writeString(this.mediaUrl);
        parcel.writeString(this.canonicalUrl);
        parcel.writeString(this.coverUrl);
        // Presence-flag pattern: 0 alone means no attachment, while 1 is followed by the
        // attachment's fields as written by ArenaGifAttachment.writeToParcel, inline rather than
        // as a wrapped parcelable.
        if (this.gifAttachment == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.gifAttachment.writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.isPinned ? 1 : 0);
        parcel.writeInt(this.isVerified ? 1 : 0);
        // Nullable enums are written through writeNullableEnum, and the same helper handles
        // status, viewerState and sourceType below.
        MetaAiUtils.writeNullableEnum(parcel, this.visibility);
        parcel.writeString(this.category);
        parcel.writeInt(this.position);
        parcel.writeInt(this.rank);
        // The helper receives the options list before the loop, and its iterator then feeds each
        // option to writeNextParcelable with the caller's flags.
        Iterator writeListSizeAndIterate =
                AppointmentEventHelper.writeListSizeAndIterate(parcel,
                        this.options);
        while (writeListSizeAndIterate.hasNext()) {
            CallbackNotificationFallback.writeNextParcelable(parcel,
                    writeListSizeAndIterate, flags);
        }
        parcel.writeString(this.footer);
        // Same 0/1 presence flag as gifAttachment, with ArenaTakeMarketContext writing its fields
        // inline after the 1.
        if (this.marketContext == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.marketContext.writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.viewCount);
        parcel.writeInt(this.replyCount);
        parcel.writeInt(this.score);
        MetaAiUtils.writeNullableEnum(parcel, this.status);
        // upvoteState, and reactionState further down, go through the standard writeParcelable,
        // which records the object's class along with its data. gifAttachment, marketContext,
        // positionTotals and authorCategoryRep are instead written inline behind a manual flag.
        parcel.writeParcelable(this.upvoteState, flags);
        MessagingUtils2.writeNullableInt(parcel, this.rating);
        parcel.writeInt(this.sortIndex);
        MetaAiUtils.writeNullableEnum(parcel, this.viewerState);
        // topReplies repeats the options pattern: the list goes to the helper first, then each
        // element is written with writeNextParcelable and the same flags.
        Iterator writeListSizeAndIterate2 =
                AppointmentEventHelper.writeListSizeAndIterate(parcel,
                        this.topReplies);
        while (writeListSizeAndIterate2.hasNext()) {
            CallbackNotificationFallback.writeNextParcelable(parcel,
                    writeListSizeAndIterate2, flags);
        }
        Iterator writeListSizeAndIterate3 =
                AppointmentEventHelper.writeListSizeAndIterate(parcel,
                        this.attachments);
        while (writeListSizeAndIterate3.hasNext()) {
            ProviderFactory.writeElement(parcel,
                    (ViewerState) writeListSizeAndIterate3.next());
        }
        parcel.writeInt(this.isSaved ? 1 : 0);
        parcel.writeParcelable(this.reactionState, flags);
        parcel.writeInt(this.isHidden ? 1 : 0);
        parcel.writeInt(this.weight);
        MetaAiUtils.writeNullableEnum(parcel, this.sourceType);
        // positionTotals and authorCategoryRep use the 0/1 presence flag. A null writes only the
        // 0, so the reader has to check the flag before reading any nested field.
        if (this.positionTotals == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.positionTotals.writeToParcel(parcel, flags);
        }
        if (this.authorCategoryRep == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.authorCategoryRep.writeToParcel(parcel, flags);
        }
        // expiryTimeSeconds is flagged the same way, but its value is written as a string from
        // toStringOrNull rather than as an int, so it occupies a string slot in the parcel.
        Integer expiry = this.expiryTimeSeconds;
        if (expiry == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(IntegerEncoder.toStringOrNull(expiry));
        }
    }
}
