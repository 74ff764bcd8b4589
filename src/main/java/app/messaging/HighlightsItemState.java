/*
 * Wraps one entry of a highlights list, whose item may be feed content, a montage item, a static
 * item or a chat recommendation, together with its position, grid indices, section data, view type
 * and two timestamps. getItemId turns whichever item is held into a string id and throws for
 * anything else. equals and hashCode treat the whole object as a value over the item and all
 * numeric fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.highlightstab.model.ChatWithFriendsRecViewModel;
import com.facebook.messaging.highlightstab.model.HighlightsFeedContent;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.montage.model.MontageCard;

public final class HighlightsItemState extends DataClassSuper {
   public int position;
   public int itemCount;
   public int rowIndex;
   public int columnIndex;
   public int sectionCount;
   public int sectionPosition;
   public int viewType;
   public long impressionTimeMs;
   public long createdTimeMs;
   /**
    * item is typed as Object, and only the four types checked in getItemId yield an id; any other
    * value, including null, makes that method throw.
    */
   public Object item;

   public HighlightsItemState() {
      super(0);
   }

   /**
    * Picks an id by the item's runtime type: feed content gives its contentId, a static item its
    * name(), a chat recommendation its userId as text, and a montage item a card id as text.
    */
   public final String getItemId() {
      Object current = this.item;
      String itemId;
      long numericId;
      if(current instanceof HighlightsFeedContent) {
         itemId = ((HighlightsFeedContent)current).contentId;
      } else if(current instanceof MontageItemModel) {
         MontageItemModel montageItem = (MontageItemModel)current;
         if(montageItem == null) {
            throw CoroutineErrors.createIllegalArgument("Item type not recognized");
         }

         // Compose montage items always give an empty id, without reading bucketPreview or
         // montageCard.
         if(montageItem.itemType == MontageItemType.COMPOSE) {
            itemId = "";
         } else {
            MontageBucketPreview bucketPreview = montageItem.bucketPreview;
            // A bucket preview takes priority over the item's own card. Only when it is null does
            // the code fall back to montageCard, and with both absent it throws the "Item type not
            // recognized" exception.
            if(bucketPreview != null) {
               numericId = bucketPreview.montageCard.cardId;
            } else {
               MontageCard card = montageItem.montageCard;
               if(card == null) {
                  throw CoroutineErrors.createIllegalArgument("Item type not recognized");
               }

               numericId = card.cardId;
            }

            // A cardId of 42, for example, becomes the id "42".
            itemId = String.valueOf(numericId);
         }
      } else if(current instanceof HighlightsStaticItem) {
         itemId = ((HighlightsStaticItem)current).name();
      } else {
         // This branch is reached for ChatWithFriendsRecViewModel and for every unrecognised type,
         // null included, since instanceof is false for null; anything other than the chat model
         // throws here.
         if(!(current instanceof ChatWithFriendsRecViewModel)) {
            throw CoroutineErrors.createIllegalArgument("Item not recognized");
         }

         numericId = ((ChatWithFriendsRecViewModel)current).userId;
         itemId = String.valueOf(numericId);
      }

      return itemId;
   }

   /**
    * Unlike the other checks, this one starts result at false. The same instance gives true in the
    * outer else, another type leaves it false, and another instance needs every test from item
    * through itemCount to pass.
    */
   public boolean equals(Object other) {
      boolean matched = true;
      boolean result = false;
      boolean mismatch = false;
      if(this != other) {
         if(other instanceof HighlightsItemState) {
            HighlightsItemState that = (HighlightsItemState)other;
            result = mismatch;
            if(Preconditions2.areEqual(this.item, that.item)) {
               result = mismatch;
               if(this.position == that.position) {
                  result = mismatch;
                  if(this.viewType == that.viewType) {
                     result = mismatch;
                     if(this.createdTimeMs == that.createdTimeMs) {
                        result = mismatch;
                        if(this.rowIndex == that.rowIndex) {
                           result = mismatch;
                           if(this.sectionPosition == that.sectionPosition) {
                              result = mismatch;
                              if(this.impressionTimeMs == that.impressionTimeMs) {
                                 result = mismatch;
                                 if(this.columnIndex == that.columnIndex) {
                                    result = mismatch;
                                    // Preconditions2.isTrue() reads neither instance, so it never
                                    // separates two items; the constant term in hashCode sits at
                                    // the same place.
                                    if(Preconditions2.isTrue()) {
                                       result = mismatch;
                                       if(this.sectionCount == that.sectionCount) {
                                          result = mismatch;
                                          if(this.itemCount == that.itemCount) {
                                             result = matched;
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
         result = true;
      }

      return result;
   }

   public int hashCode() {
      // item comes first, then position and viewType, each addition followed by a multiply by 31.
      // For example, an item term of 1, position 2 and viewType 3 give ((1 + 2) * 31 + 3) * 31 =
      // 2976.
      int hash = ((CoroutineErrors.nullSafeHash(this.item) + this.position) * 31 + this.viewType) * 31;
      hash = ((StringConcat.hashLongWithSeed(this.createdTimeMs, hash) + this.rowIndex) * 31 + this.sectionPosition) * 31;
      // columnIndex is followed by a double multiply and a constant from BooleanHashHelper, which
      // sits where the field-free isTrue step sits in equals.
      hash = ((StringConcat.hashLongWithSeed(this.impressionTimeMs, hash) + this.columnIndex) * 31 * 31 + BooleanHashHelper.falseHash()) * 31;
      // itemCount is added last, with no trailing multiply.
      return (hash + this.sectionCount) * 31 + this.itemCount;
   }
}
