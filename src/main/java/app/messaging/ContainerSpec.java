/*
 * Holds a user session, a content id, a media URI with its width, height, type code, start time
 * and duration, and a reactions view state, as a mutable value object. equals and hashCode both
 * read all nine fields, so two instances with the same values are equal and hash alike. The fields
 * are public and are set directly after the no-argument constructor, so any write after the object
 * has gone into a hashed collection changes its hash. A field added to one of the two methods has
 * to be added to the other as well, or equal objects can hash differently.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.rollcall.presentation.viewer.model.ContributionReactionsViewState;

public final class ContainerSpec extends DataClassSuper {
   public FbUserSession userSession;
   public Integer mediaType;
   public ContributionReactionsViewState reactionsViewState;
   public String contentId;
   public Uri mediaUri;
   public int width;
   public int height;
   public long durationMs;
   public long startTimeMs;

   public ContainerSpec() {
      super(0);
   }

   /**
    * Returns true at once for the same instance and false for any other type. Otherwise result is
    * set to false and turns true only when every test in the nested chain passes, ending with
    * durationMs. The order of the tests only changes how soon a mismatch stops the walk, not the
    * answer.
    */
   public boolean equals(Object other) {
      boolean matched = true;
      boolean result = true;
      boolean mismatch = false;
      if(this != other) {
         if(other instanceof ContainerSpec) {
            ContainerSpec that = (ContainerSpec)other;
            result = mismatch;
            if(Preconditions2.areEqual(this.userSession, that.userSession)) {
               result = mismatch;
               if(Preconditions2.areEqual(this.contentId, that.contentId)) {
                  result = mismatch;
                  if(Preconditions2.areEqual(this.mediaUri, that.mediaUri)) {
                     result = mismatch;
                     if(this.width == that.width) {
                        result = mismatch;
                        if(this.height == that.height) {
                           result = mismatch;
                           if(this.mediaType == that.mediaType) {
                              result = mismatch;
                              if(this.startTimeMs == that.startTimeMs) {
                                 result = mismatch;
                                 if(Preconditions2.areEqual(this.reactionsViewState, that.reactionsViewState)) {
                                    if(this.durationMs == that.durationMs) {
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
         } else {
            result = false;
         }
      }

      return result;
   }

   public int hashCode() {
      int value = CoroutineErrors.nullSafeHash(this.userSession);
      // Each step either multiplies the running value by 31 before the next term is added or
      // passes it as the seed to a helper, so the result depends on field order and reordering
      // these lines changes every hash.
      int hash = (StringConcat.hashCodeOrZero(this.mediaUri) + StringConcat.hashStringWithSeed(this.contentId, value)) * 31;
      value = this.width;
      int isVideo = 1;
      // For example, with a running hash of 0, a width of 2 and a height of 3, this gives ((0 + 2)
      // * 31 + 3) * 31 = 2015.
      hash = ((hash + value) * 31 + this.height) * 31;
      value = this.mediaType;
      // Only a mediaType of 1 selects the name VIDEO; any other value, such as 2, selects PHOTO,
      // and both the name and the raw value are passed to hashNamedOrdinal.
      if(1 != value) {
         isVideo = 0;
      }

      String typeName;
      if(isVideo != 0) {
         typeName = "VIDEO";
      } else {
         typeName = "PHOTO";
      }

      hash = BundleReader.hashNameAndCode(typeName, value, hash);
      return StringConcat.hashLongWithSeedFinal(this.durationMs, (ContextUtil.nullSafeHash(this.reactionsViewState) + StringConcat.hashLongWithSeed(this.startTimeMs, hash)) * 31);
   }
}
