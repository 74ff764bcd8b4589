package com.meta.hatch.ui.ideas.data;

import kotlinx.collections.immutable.ExtensionsKt;
import X.ActionItemState;
import X.ActionState4;
import kotlin.collections.EmptyList;
import app.messaging.HatchProviderLambda;
import app.messaging.IdeaSharingParser;
import X.ImmutableList3;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.ListCopier2;
import X.ReadOnlyList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.model.IdeaSharing;

import java.util.AbstractCollection;
import java.util.List;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonElement;

import redex.$StoreFenceHelper;

/**
 * Full idea card detail.
 *
 * @property title Card title
 * @property sharing Sharing capabilities JSON
 * @property content Text content
 * @property presentation Visual presentation
 * @property shareUrl Share URL
 * @property imageUrl Card image URL
 * @property items Sub-items
 */
@Serializable
public final class IdeaCardDetailJson extends DataClassSuper {
   public static final IdeaCardDetailJson$Companion Companion = new IdeaCardDetailJson$Companion(0);
   /**
    * Slot 6 lines up with items, the seventh declared field; the null slots mark fields whose
    * serializer is not supplied through this array.
    */
   public static final LazyValue4[] typeSerializers = {null, null, null, null, null, null, HatchProviderLambda.bindInteger(LazyMode.DEFAULT, 107)};
   public String title;
   public JsonElement sharing;
   public IdeaCardContentJson content;
   public IdeaCardPresentationJson presentation;
   public String shareUrl;
   public String imageUrl;
   public List items;

   public IdeaCardDetailJson() {
      super(0);
      IdeaCardContentJson defaultContent = new IdeaCardContentJson("", "", null, null, null);
      EmptyList empty = EmptyList.INSTANCE;
      IdeaCardPresentationJson defaultPresentation = new IdeaCardPresentationJson(empty, empty);
      this.title = "";
      this.sharing = null;
      this.content = defaultContent;
      this.presentation = defaultPresentation;
      this.shareUrl = null;
      this.imageUrl = null;
      this.items = empty;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   /**
    * Maps to the domain model; empty strings become null and missing URLs fall back to the presentation images.
    */
   public final ActionState4 toDomain() {
      String cardTitle = this.title;
      // sharing is handed over as it is, null included, and its parsing is left to
      // IdeaSharingParser.
      IdeaSharing ideaSharing = IdeaSharingParser.parseIdeaSharing(this.sharing);
      IdeaCardContentJson cardContent = this.content;
      // header and footer pass through unchanged, while each of the three content URLs below turns
      // an empty string into null.
      String header = cardContent.header;
      String footer = cardContent.footer;
      String logoUrl = cardContent.logoUrl;
      if (logoUrl == null || logoUrl.length() <= 0) {
         logoUrl = null;
      }
      String heroUrl = cardContent.heroUrl;
      if (heroUrl == null || heroUrl.length() <= 0) {
         heroUrl = null;
      }
      String thumbUrl = cardContent.thumbUrl;
      if (thumbUrl == null || thumbUrl.length() <= 0) {
         thumbUrl = null;
      }
      IdeaCardPresentationJson cardPresentation = this.presentation;
      MediaRefJson primaryImage = cardPresentation.primaryImage;
      String fullscreenUrl = primaryImage != null ? primaryImage.toUrl() : null;
      String resolvedShareUrl = this.shareUrl;
      // An empty or missing shareUrl falls back to the secondary image's URL; for example,
      // shareUrl "" with no secondary image yields null.
      if (resolvedShareUrl == null || resolvedShareUrl.length() <= 0) {
         MediaRefJson secondaryImage = cardPresentation.secondaryImage;
         resolvedShareUrl = secondaryImage != null ? secondaryImage.toUrl() : null;
      }
      String resolvedImageUrl = this.imageUrl;
      // An empty or missing imageUrl falls back to the first usable secondary-image variant, which
      // can still give null.
      if (resolvedImageUrl == null || resolvedImageUrl.length() <= 0) {
         resolvedImageUrl = cardPresentation.getFirstVariantUrl();
      }
      // Labels are matched to their role ignoring case, so a label keyed "Primary" still fills the
      // primary button.
      String primaryButtonLabel = IdeaCardPresentationJson.findLabel(cardPresentation, "primary");
      String secondaryButtonLabel = IdeaCardPresentationJson.findLabel(cardPresentation, "secondary");
      ReadOnlyList badges = ExtensionsKt.toImmutableList(cardPresentation.getBadges());
      String subtitle = cardPresentation.subtitle;
      List itemList = this.items;
      AbstractCollection itemStates = ListCopier2.mutableCopyOf(itemList);
      // Items are converted in list order; each entry needs non-null content and presentation,
      // which the item defaults provide.
      for (IdeaCardItemJson item : (List<IdeaCardItemJson>) itemList) {
         String itemId = item.itemId;
         String label = item.label;
         boolean enabled = item.enabled;
         boolean selected = item.selected;
         IdeaItemContentJson itemContent = item.content;
         String kind = itemContent.kind;
         String text = itemContent.text;
         // Unlike the URLs, missing text becomes "" rather than null, so every domain item carries
         // a text value.
         if (text == null) {
            text = "";
         }
         String iconUrl = itemContent.iconUrl;
         String itemImageUrl = null;
         if (iconUrl == null || iconUrl.length() <= 0) {
            iconUrl = null;
         }
         // The item image comes from the item's own presentation, not the card's, and stays null
         // when that presentation has no primary image.
         MediaRefJson itemImage = item.presentation.primaryImage;
         if (itemImage != null) {
            itemImageUrl = itemImage.toUrl();
         }
         // The null and "" arguments are fixed values for two ActionItemState fields that this
         // JSON has no source for.
         itemStates.add(new ActionItemState(itemId, label, kind, text, iconUrl, itemImageUrl, null, "", enabled, selected));
      }
      ReadOnlyList domainItems = ExtensionsKt.toImmutableList(itemStates);
      return new ActionState4(ideaSharing, cardTitle, header, footer, logoUrl, heroUrl, thumbUrl, fullscreenUrl, resolvedShareUrl, resolvedImageUrl, primaryButtonLabel, secondaryButtonLabel, subtitle, badges, domainItems);
   }

   public IdeaCardDetailJson(int unused) {
      super(0);
   }
}
