/*
 * Holds what is shown for one contribution: ids for the contribution, author, prompt and message;
 * the author's name and picture; caption and reply text; media and thumbnail URIs with size and
 * aspect ratio; timestamps and an expiry time; a reactions view state; display and unsend codes;
 * an action icon; an access token; and thirteen flags. equals and hashCode give it value semantics
 * over all thirty-four fields. The fields are public and written one by one, so any write changes
 * the hash, and both methods must be edited together whenever a field is added or removed.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.rollcall.presentation.viewer.model.ContributionReactionsViewState;
import com.facebook.secure.secrettypes.SecretString;

public final class Summary3 extends DataClassSuper {
   public int height;
   public int width;
   /**
    * timestampMs and timestampText are held and compared separately, so two summaries with the
    * same time but different display text are unequal.
    */
   public long timestampMs;
   public long expirationTimeMs;
   public Uri mediaUri;
   public Uri thumbnailUri;
   /**
    * The access token takes part in equals and hashCode like any other field, so summaries that
    * differ only in their token are unequal.
    */
   public SecretString accessToken;
   public ActionIcon actionIcon;
   public ContributionReactionsViewState reactionsViewState;
   /**
    * displayState and unsendType are boxed integer codes. hashCode folds displayState in through
    * IntegerEnumHash, and unsendType through a name picked from its value plus the raw code.
    */
   public Integer displayState;
   public Integer unsendType;
   public String authorName;
   public String messageId;
   public String replyText;
   public String authorId;
   public String contributionId;
   public String caption;
   public String profilePictureUrl;
   public String timestampText;
   public String promptId;
   /**
    * Each of the thirteen flags is an independent field in both equals and hashCode. None is
    * derived here from another, so isVideo and isPlaying, for instance, can hold any pair of
    * values.
    */
   public boolean isMuted;
   public boolean isSaved;
   public boolean isOwnContribution;
   public boolean isReported;
   public boolean canReply;
   public boolean canReact;
   public boolean canShare;
   public boolean canDelete;
   public boolean canUnsend;
   public boolean isExpired;
   public boolean isVideo;
   public boolean isPlaying;
   public boolean isLoading;
   public float aspectRatio;

   public Summary3() {
      super(0);
   }

   /**
    * Returns true for the same instance and false for another type. For another Summary3, result
    * is reset to false and thirty-four nested tests run from contributionId down to replyText;
    * result turns true only when the last one passes, so a difference in any single flag makes two
    * summaries unequal.
    */
   public boolean equals(Object other) {
      boolean matched = true;
      boolean result = true;
      boolean mismatch = false;
      if(this != other) {
         if(other instanceof Summary3) {
            Summary3 that = (Summary3)other;
            result = mismatch;
            // The ids are compared first, so summaries for different contributions fail on the
            // first test without reaching the flag checks further down.
            if(Preconditions2.areEqual(this.contributionId, that.contributionId)) {
               result = mismatch;
               if(Preconditions2.areEqual(this.authorId, that.authorId)) {
                  result = mismatch;
                  if(Preconditions2.areEqual(this.promptId, that.promptId)) {
                     result = mismatch;
                     if(Preconditions2.areEqual(this.authorName, that.authorName)) {
                        result = mismatch;
                        if(Preconditions2.areEqual(this.caption, that.caption)) {
                           result = mismatch;
                           if(Preconditions2.areEqual(this.mediaUri, that.mediaUri)) {
                              result = mismatch;
                              if(this.width == that.width) {
                                 result = mismatch;
                                 if(this.height == that.height) {
                                    result = mismatch;
                                    if(Preconditions2.areEqual(this.thumbnailUri, that.thumbnailUri)) {
                                       result = mismatch;
                                       if(this.isOwnContribution == that.isOwnContribution) {
                                          result = mismatch;
                                          if(Preconditions2.areEqual(this.profilePictureUrl, that.profilePictureUrl)) {
                                             result = mismatch;
                                             if(Preconditions2.areEqual(this.timestampText, that.timestampText)) {
                                                result = mismatch;
                                                if(this.isMuted == that.isMuted) {
                                                   result = mismatch;
                                                   // Float.compare is used instead of == so that two
                                                   // NaN ratios count as equal and 0.0f and -0.0f count
                                                   // as different. This matches the
                                                   // Float.floatToIntBits term in hashCode, and with ==
                                                   // the NaN case would break reflexivity.
                                                   if(Float.compare(this.aspectRatio, that.aspectRatio) == 0) {
                                                      result = mismatch;
                                                      if(Preconditions2.areEqual(this.reactionsViewState, that.reactionsViewState)) {
                                                         result = mismatch;
                                                         if(this.isLoading == that.isLoading) {
                                                            result = mismatch;
                                                            if(this.isVideo == that.isVideo) {
                                                               result = mismatch;
                                                               if(this.isPlaying == that.isPlaying) {
                                                                  result = mismatch;
                                                                  if(this.canReply == that.canReply) {
                                                                     result = mismatch;
                                                                     if(this.isExpired == that.isExpired) {
                                                                        result = mismatch;
                                                                        if(this.canDelete == that.canDelete) {
                                                                           result = mismatch;
                                                                           // unsendType is tested here on its code alone, while
                                                                           // hashCode also mixes in a name derived from that
                                                                           // code.
                                                                           if(this.unsendType == that.unsendType) {
                                                                              result = mismatch;
                                                                              if(this.canUnsend == that.canUnsend) {
                                                                                 result = mismatch;
                                                                                 if(this.actionIcon == that.actionIcon) {
                                                                                    result = mismatch;
                                                                                    if(this.timestampMs == that.timestampMs) {
                                                                                       result = mismatch;
                                                                                       if(this.canReact == that.canReact) {
                                                                                          result = mismatch;
                                                                                          if(this.canShare == that.canShare) {
                                                                                             result = mismatch;
                                                                                             if(this.isReported == that.isReported) {
                                                                                                result = mismatch;
                                                                                                if(this.isSaved == that.isSaved) {
                                                                                                   result = mismatch;
                                                                                                   if(Preconditions2.areEqual(this.messageId, that.messageId)) {
                                                                                                      result = mismatch;
                                                                                                      if(Preconditions2.areEqual(this.accessToken, that.accessToken)) {
                                                                                                         result = mismatch;
                                                                                                         if(this.displayState == that.displayState) {
                                                                                                            result = mismatch;
                                                                                                            if(this.expirationTimeMs == that.expirationTimeMs) {
                                                                                                               result = mismatch;
                                                                                                               if(Preconditions2.areEqual(this.replyText, that.replyText)) {
                                                                                                                  result = matched;
                                                                                                               } else {
                                                                                                                  result = false;
                                                                                                               }
                                                                                                            }
                                                                                                         }
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   public int hashCode() {
      // contributionId seeds the hash, and authorId and promptId each take the running value as
      // their seed, so the order contributionId, authorId, promptId is part of every result.
      int hash = CoroutineErrors.nullSafeStringHash(this.contributionId);
      hash = StringConcat.hashStringWithSeed(this.authorId, hash);
      hash = (StringConcat.hashStringWithSeed(this.promptId, hash) + BooleanHelper.hashCodeOrZero(this.authorName)) * 31;
      // Each term is added and then multiplied by 31. With caption and mediaUri contributing 1,
      // width 4 and height 5, this reaches ((1 * 31 + 4) * 31 + 5) * 31 = 33790 before the
      // thumbnailUri term is added.
      hash = ((((StringConcat.hashStringWithSeed(this.caption, hash) + StringConcat.hashCodeOrZero(this.mediaUri)) * 31 + this.width) * 31 + this.height) * 31 + StringConcat.hashCodeOrZero(this.thumbnailUri)) * 31;
      hash = ((BooleanHashHelper.booleanHashWithSeedAlt(this.isOwnContribution, hash) + BooleanHelper.hashCodeOrZero(this.profilePictureUrl)) * 31 + BooleanHelper.hashCodeOrZero(this.timestampText)) * 31;
      // aspectRatio enters through Float.floatToIntBits, the bit view that keeps it consistent
      // with Float.compare in equals; 1.0f, for example, contributes 1065353216.
      hash = ((BooleanHashHelper.booleanHashWithSeedAlt(this.isMuted, hash) + Float.floatToIntBits(this.aspectRatio)) * 31 + StringConcat.hashCodeOrZero(this.reactionsViewState)) * 31;
      // The flags from isLoading to canDelete are folded in one per line, with the running hash as
      // the seed, in the same order as in equals. Moving a line changes the hash of every
      // instance.
      hash = BooleanHashHelper.booleanHashWithSeedAlt(this.isLoading, hash);
      hash = BooleanHashHelper.booleanHashWithSeedAlt(this.isVideo, hash);
      hash = BooleanHashHelper.booleanHashWithSeedAlt(this.isPlaying, hash);
      hash = BooleanHashHelper.booleanHashWithSeedAlt(this.canReply, hash);
      hash = BooleanHashHelper.booleanHashWithSeedAlt(this.isExpired, hash);
      hash = BooleanHashHelper.booleanHashWithSeedAlt(this.canDelete, hash);
      int unsendValue = this.unsendType;
      String unsendName;
      // An unsendType of 1 picks the name NORMAL_UNSEND, 2 picks REMOVE_AS_CM_ADMOD, and any other
      // value, such as 0, picks NONE. Both the name and the raw code are passed to
      // hashNamedOrdinal.
      if(unsendValue == 1) {
         unsendName = "NORMAL_UNSEND";
      } else if(unsendValue == 2) {
         unsendName = "REMOVE_AS_CM_ADMOD";
      } else {
         unsendName = "NONE";
      }

      hash = BundleReader.hashNameAndCode(unsendName, unsendValue, hash);
      // canUnsend follows the unsend code, and then actionIcon, timestampMs and the remaining
      // flags are folded in, each taking the running value as its seed.
      hash = BooleanHashHelper.booleanHashWithSeedAlt(this.canUnsend, hash);
      hash = StringConcat.hashObjectWithSeed(this.actionIcon, hash);
      hash = StringConcat.hashLongWithSeed(this.timestampMs, hash);
      hash = BooleanHashHelper.booleanHashWithSeedAlt(this.canReact, hash);
      hash = BooleanHashHelper.booleanHashWithSeedAlt(this.canShare, hash);
      hash = BooleanHashHelper.booleanHashWithSeedAlt(this.isReported, hash);
      hash = BooleanHashHelper.booleanHashWithSeedAlt(this.isSaved, hash);
      // messageId is seeded first. accessToken and displayState are then added, with a multiply by
      // 31 after each: the token through its object hash helper and the display code through
      // IntegerEnumHash.
      hash = ((StringConcat.hashStringWithSeed(this.messageId, hash) + StringConcat.hashCodeOrZero(this.accessToken)) * 31 + StringConcat.hashOf(this.displayState)) * 31;
      // expirationTimeMs is the last seeded step, and the replyText term is added to its result
      // without a trailing multiply, which ends the chain.
      return StringConcat.hashLongWithSeed(this.expirationTimeMs, hash) + StringHashes.hashOrZero(this.replyText);
   }
}
