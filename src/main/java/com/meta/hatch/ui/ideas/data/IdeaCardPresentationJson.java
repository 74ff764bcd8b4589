package com.meta.hatch.ui.ideas.data;

import app.messaging.CollectionFactory;
import app.messaging.ContinuationHelper;
import kotlin.collections.EmptyList;
import app.messaging.HatchProviderLambda;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.ListCopier2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

/**
 * Presentation data of an idea card.
 *
 * @property primaryImage Primary image
 * @property secondaryImage Secondary image
 * @property labels Button labels keyed by semantic role ("primary", "secondary")
 * @property badges Badge definitions
 * @property displayBadge Currently active display badge
 * @property subtitle Presented subtitle text
 */
@Serializable
public final class IdeaCardPresentationJson extends DataClassSuper {
   public static final IdeaCardPresentationJson$Companion Companion = new IdeaCardPresentationJson$Companion(0);
   public static final LazyValue4[] typeSerializers;
   public MediaRefJson primaryImage;
   public MediaRefJson secondaryImage;
   public List labels;
   public List badges;
   public IdeaDisplayBadgeJson displayBadge;
   public String subtitle;

   static {
      // Slots follow the declared field order: slot 2 is labels and slot 3 is badges, the two list
      // fields, and the other slots hold no serializer here.
      LazyValue4[] serializers = new LazyValue4[6];
      serializers[0] = null;
      serializers[1] = null;
      Integer mode = LazyMode.DEFAULT;
      serializers[2] = HatchProviderLambda.bindInteger(mode, 109);
      serializers[3] = HatchProviderLambda.bindInteger(mode, 110);
      serializers[4] = null;
      serializers[5] = null;
      typeSerializers = serializers;
   }

   public IdeaCardPresentationJson() {
      this(EmptyList.INSTANCE, EmptyList.INSTANCE);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   public IdeaCardPresentationJson(List labels, List badges) {
      super(0);
      this.primaryImage = null;
      this.secondaryImage = null;
      this.labels = labels;
      this.badges = badges;
      this.displayBadge = null;
      this.subtitle = "";
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   /**
    * Returns the text of the first label whose key matches, ignoring case, or null if that text is empty.
    */
   public static final String findLabel(IdeaCardPresentationJson presentation, String key) {
      Iterator iterator = presentation.labels.iterator();
      Object found;
      String labelKey;
      // Scans in order and skips labels with a null key. The first match ends the scan even when
      // its text is empty, so a later label with the same key is never tried. Example: labels
      // ("PRIMARY", ""), ("primary", "Go") with key "primary" return null.
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }
         found = iterator.next();
         labelKey = ((IdeaLabelJson) found).key;
      } while (labelKey == null || !labelKey.equalsIgnoreCase(key));
      IdeaLabelJson label = (IdeaLabelJson) found;
      if (label != null) {
         String text = label.text;
         if (text != null && text.length() > 0) {
            return text;
         }
      }
      return null;
   }

   /**
    * Returns the download URL of the first secondary image variant that has a URL.
    */
   public final String getFirstVariantUrl() {
      MediaRefJson image = this.secondaryImage;
      if (image != null) {
         // variants must be non-null, and each variant's uri is read without a null check.
         Iterator iterator = image.variants.iterator();
         Object found;
         do {
            if (!iterator.hasNext()) {
               found = null;
               break;
            }
            found = iterator.next();
         } while (((MediaVariantJson) found).uri.length() <= 0);
         MediaVariantJson variant = (MediaVariantJson) found;
         if (variant != null) {
            String downloadUrl = variant.downloadUrl;
            if (downloadUrl != null && downloadUrl.length() > 0) {
               return downloadUrl;
            }
         }
         return null;
      }
      return null;
   }

   /**
    * Flattens the values of all badges into one list.
    */
   public final List getBadges() {
      List badgeList = this.badges;
      ArrayList badgeValues = ListCopier2.mutableCopyOf(badgeList);
      // Gathers each badge's values in badge order and then appends them all into one new list;
      // badges with values [x] and [y, z] give [x, y, z].
      for (IdeaBadgeJson badge : (List<IdeaBadgeJson>) badgeList) {
         badgeValues.add(badge.values);
      }
      ArrayList flattened = CollectionFactory.newList();
      Iterator iterator = badgeValues.iterator();
      while (iterator.hasNext()) {
         ContinuationHelper.addAllNext(flattened, iterator);
      }
      return flattened;
   }

   public IdeaCardPresentationJson(int unused) {
      super(0);
   }
}
