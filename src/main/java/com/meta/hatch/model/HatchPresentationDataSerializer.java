/*
 * Serializes the HatchPresentationData family through a flat surrogate: serialize finds the
 * concrete subtype, stores it in the one matching slot of eighteen in HatchPresentationSurrogate
 * and adds a type tag, and deserialize decodes the surrogate and uses that tag to pick which slot
 * to return. Both directions hand the actual encoding to
 * HatchPresentationSurrogateSerializer.INSTANCE, so the encoded form is the surrogate's shape. The
 * eighteen tags written by serialize are the same eighteen matched in deserialize; a new subtype
 * needs a surrogate slot, a serialize branch and a deserialize case added together. An unknown
 * tag, or a known tag whose slot is null, decodes to UnrenderablePresentationData.instance.
 */
package com.meta.hatch.model;

import app.messaging.CoroutineUtils;
import app.messaging.HatchPresentationSurrogate;
import app.messaging.HatchPresentationSurrogateSerializer;
import app.messaging.LazyValue4;
import app.messaging.Preconditions2;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Has no instance fields; all behavior lives in deserialize and serialize, and the only static
 * state is INSTANCE and descriptor.
 */
public final class HatchPresentationDataSerializer implements KSerializer {
  /**
   * Built through the int constructor, which ignores its argument.
   */
  public static final HatchPresentationDataSerializer INSTANCE =
      new HatchPresentationDataSerializer(0);
  public static final SerialDescriptor descriptor;

  public HatchPresentationDataSerializer() {}

  /**
   * Decodes the surrogate first and then selects by its tag alone, so if a surrogate arrived with
   * several filled slots only the one its tag names is returned.
   */
  @Override
  public Object deserialize(Decoder decoder) {
    Preconditions2.checkNotNullParameter(decoder);
    LazyValue4[] childSerializers = HatchPresentationSurrogate.childSerializers;
    // Decoding uses the same surrogate serializer that serialize encodes with, so both sides agree
    // on the slot layout.
    HatchPresentationSurrogate surrogate =
        (HatchPresentationSurrogate)
            decoder.decodeSerializableValue(HatchPresentationSurrogateSerializer.INSTANCE);
    // The tag must be non-null: a Java switch on a null String throws NullPointerException before
    // any case is tried.
    String type = surrogate.type;
    // Each case returns its slot only when that slot is non-null and otherwise breaks to the
    // fallback below; for example, type "video" with a null video slot returns
    // UnrenderablePresentationData.instance rather than null.
    switch (type) {
      // Must equal the tag written by serialize's AvatarSharePresentationData branch; the
      // avatarShare slot is returned, and a null slot drops to the fallback.
      case "avatar_share":
        {
          AvatarSharePresentationData avatarShare = surrogate.avatarShare;
          if (avatarShare != null) {
            return avatarShare;
          }
          break;
        }
      // Must equal the tag from the WidgetPresentationData branch; returns the widget slot when
      // set.
      case "widget":
        {
          WidgetPresentationData widget = surrogate.widget;
          if (widget != null) {
            return widget;
          }
          break;
        }
      // space_proposal and space_build_completed are separate tags read from separate slots; this
      // one reads spaceProposal.
      case "space_proposal":
        {
          SpaceProposalPresentationData spaceProposal = surrogate.spaceProposal;
          if (spaceProposal != null) {
            return spaceProposal;
          }
          break;
        }
      // Must equal the tag from the SpaceBuildCompletedPresentationData branch; reads
      // spaceBuildCompleted.
      case "space_build_completed":
        {
          SpaceBuildCompletedPresentationData spaceBuildCompleted =
              surrogate.spaceBuildCompleted;
          if (spaceBuildCompleted != null) {
            return spaceBuildCompleted;
          }
          break;
        }
      // shopping_results and shopping_cart are distinct tags with distinct slots; this case reads
      // shoppingResults.
      case "shopping_results":
        {
          ShoppingResultsPresentationData shoppingResults = surrogate.shoppingResults;
          if (shoppingResults != null) {
            return shoppingResults;
          }
          break;
        }
      // Must equal the tag from the ShoppingCartPresentationData branch; reads shoppingCart.
      case "shopping_cart":
        {
          ShoppingCartPresentationData shoppingCart = surrogate.shoppingCart;
          if (shoppingCart != null) {
            return shoppingCart;
          }
          break;
        }
      // Must equal the tag from the BrowserTaskPresentationData branch; reads browserTask.
      case "browser_task":
        {
          BrowserTaskPresentationData browserTask = surrogate.browserTask;
          if (browserTask != null) {
            return browserTask;
          }
          break;
        }
      // Must equal the tag from the TextWithButtonPresentationData branch; reads textWithButton.
      case "text_with_button":
        {
          TextWithButtonPresentationData textWithButton = surrogate.textWithButton;
          if (textWithButton != null) {
            return textWithButton;
          }
          break;
        }
      // The tag ends in _activity although the slot is scheduledTaskCreated; the string has to
      // match serialize's ScheduledTaskCreatedPresentationData branch character for character, or
      // such values decode as unrenderable.
      case "scheduled_task_created_activity":
        {
          ScheduledTaskCreatedPresentationData scheduledTaskCreated =
              surrogate.scheduledTaskCreated;
          if (scheduledTaskCreated != null) {
            return scheduledTaskCreated;
          }
          break;
        }
      // Must equal the tag from the ExternalLinkPresentationData branch; reads externalLink.
      case "external_link":
        {
          ExternalLinkPresentationData externalLink = surrogate.externalLink;
          if (externalLink != null) {
            return externalLink;
          }
          break;
        }
      // Must equal the tag from the InternalLinkActionCardPresentationData branch; reads
      // internalLinkActionCard.
      case "internal_link_action_card":
        {
          InternalLinkActionCardPresentationData internalLinkActionCard =
              surrogate.internalLinkActionCard;
          if (internalLinkActionCard != null) {
            return internalLinkActionCard;
          }
          break;
        }
      // Must equal the tag from the GenericListPresentationData branch; reads genericList.
      case "generic_list":
        {
          GenericListPresentationData genericList = surrogate.genericList;
          if (genericList != null) {
            return genericList;
          }
          break;
        }
      // Must equal the tag from the FilePresentationData branch; reads the file slot.
      case "file":
        {
          FilePresentationData file = surrogate.file;
          if (file != null) {
            return file;
          }
          break;
        }
      // The tag is "image" but the slot holds an ImageGalleryPresentationData, so tag and type
      // name differ and must be kept paired by hand with the serialize branch.
      case "image":
        {
          ImageGalleryPresentationData image = surrogate.image;
          if (image != null) {
            return image;
          }
          break;
        }
      // Must equal the tag from the VideoPresentationData branch; reads video.
      case "video":
        {
          VideoPresentationData video = surrogate.video;
          if (video != null) {
            return video;
          }
          break;
        }
      // Must equal the tag from the AudioPresentationData branch; reads audio.
      case "audio":
        {
          AudioPresentationData audio = surrogate.audio;
          if (audio != null) {
            return audio;
          }
          break;
        }
      // Must equal the tag from the SlidesPresentationData branch; reads slides.
      case "slides":
        {
          SlidesPresentationData slides = surrogate.slides;
          if (slides != null) {
            return slides;
          }
          break;
        }
      // Last case, so it has no break and needs none: a null unrenderable slot leaves the switch
      // and reaches the same fallback.
      case "unrenderable":
        {
          UnrenderablePresentationData unrenderable = surrogate.unrenderable;
          if (unrenderable != null) {
            return unrenderable;
          }
        }
    }
    // Reached for a tag matched by no case, for a matched tag whose slot is null, and for a null
    // unrenderable slot; it returns the instance field rather than constructing a new object.
    return UnrenderablePresentationData.instance;
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Turns a HatchPresentationData into a surrogate with one filled slot plus its tag, then encodes
   * that surrogate. The cast runs before the null checks, so a value of another type fails with
   * ClassCastException first, while a null value passes the cast and reaches
   * Preconditions2.checkNotNull.
   */
  @Override
  public void serialize(Encoder encoder, Object value) {
    HatchPresentationData presentationData = (HatchPresentationData) value;
    Preconditions2.checkNotNullParameter(encoder);
    Preconditions2.checkNotNull(presentationData);
    // Surrogate constructor arguments are the eighteen slots in alphabetical order of type name,
    // Audio first and Widget eighteenth, followed by the tag as the nineteenth argument. Each
    // branch fills one slot by position; putting a value in a slot that does not match its tag
    // makes deserialize find that tag's slot null and return the unrenderable fallback.
    HatchPresentationSurrogate surrogate;
    // The instanceof chain is tested top to bottom and the first match wins; branch order here
    // differs from the argument order above.
    if (presentationData instanceof AvatarSharePresentationData) {
      // AvatarShare is the second slot; tag avatar_share must equal the first deserialize case.
      surrogate =
          new HatchPresentationSurrogate(
              (AudioPresentationData) null,
              (AvatarSharePresentationData) presentationData,
              (BrowserTaskPresentationData) null,
              (ExternalLinkPresentationData) null,
              (FilePresentationData) null,
              (GenericListPresentationData) null,
              (ImageGalleryPresentationData) null,
              (InternalLinkActionCardPresentationData) null,
              (ScheduledTaskCreatedPresentationData) null,
              (ShoppingCartPresentationData) null,
              (ShoppingResultsPresentationData) null,
              (SlidesPresentationData) null,
              (SpaceBuildCompletedPresentationData) null,
              (SpaceProposalPresentationData) null,
              (TextWithButtonPresentationData) null,
              (UnrenderablePresentationData) null,
              (VideoPresentationData) null,
              (WidgetPresentationData) null,
              "avatar_share");
    } else if (presentationData instanceof WidgetPresentationData) {
      // Widget is the eighteenth slot, the last before the tag; tag widget.
      surrogate =
          new HatchPresentationSurrogate(
              (AudioPresentationData) null,
              (AvatarSharePresentationData) null,
              (BrowserTaskPresentationData) null,
              (ExternalLinkPresentationData) null,
              (FilePresentationData) null,
              (GenericListPresentationData) null,
              (ImageGalleryPresentationData) null,
              (InternalLinkActionCardPresentationData) null,
              (ScheduledTaskCreatedPresentationData) null,
              (ShoppingCartPresentationData) null,
              (ShoppingResultsPresentationData) null,
              (SlidesPresentationData) null,
              (SpaceBuildCompletedPresentationData) null,
              (SpaceProposalPresentationData) null,
              (TextWithButtonPresentationData) null,
              (UnrenderablePresentationData) null,
              (VideoPresentationData) null,
              (WidgetPresentationData) presentationData,
              "widget");
    } else if (presentationData instanceof SpaceProposalPresentationData) {
      // SpaceProposal is slot 14, after SpaceBuildCompleted at 13, because slots follow
      // alphabetical order and not the order of these branches.
      surrogate =
          new HatchPresentationSurrogate(
              (AudioPresentationData) null,
              (AvatarSharePresentationData) null,
              (BrowserTaskPresentationData) null,
              (ExternalLinkPresentationData) null,
              (FilePresentationData) null,
              (GenericListPresentationData) null,
              (ImageGalleryPresentationData) null,
              (InternalLinkActionCardPresentationData) null,
              (ScheduledTaskCreatedPresentationData) null,
              (ShoppingCartPresentationData) null,
              (ShoppingResultsPresentationData) null,
              (SlidesPresentationData) null,
              (SpaceBuildCompletedPresentationData) null,
              (SpaceProposalPresentationData) presentationData,
              (TextWithButtonPresentationData) null,
              (UnrenderablePresentationData) null,
              (VideoPresentationData) null,
              (WidgetPresentationData) null,
              "space_proposal");
    } else if (presentationData instanceof SpaceBuildCompletedPresentationData) {
      // SpaceBuildCompleted is slot 13; tag space_build_completed.
      surrogate =
          new HatchPresentationSurrogate(
              (AudioPresentationData) null,
              (AvatarSharePresentationData) null,
              (BrowserTaskPresentationData) null,
              (ExternalLinkPresentationData) null,
              (FilePresentationData) null,
              (GenericListPresentationData) null,
              (ImageGalleryPresentationData) null,
              (InternalLinkActionCardPresentationData) null,
              (ScheduledTaskCreatedPresentationData) null,
              (ShoppingCartPresentationData) null,
              (ShoppingResultsPresentationData) null,
              (SlidesPresentationData) null,
              (SpaceBuildCompletedPresentationData) presentationData,
              (SpaceProposalPresentationData) null,
              (TextWithButtonPresentationData) null,
              (UnrenderablePresentationData) null,
              (VideoPresentationData) null,
              (WidgetPresentationData) null,
              "space_build_completed");
    } else if (presentationData instanceof ShoppingResultsPresentationData) {
      // ShoppingResults is slot 11, after ShoppingCart at 10 in alphabetical order; tag
      // shopping_results.
      surrogate =
          new HatchPresentationSurrogate(
              (AudioPresentationData) null,
              (AvatarSharePresentationData) null,
              (BrowserTaskPresentationData) null,
              (ExternalLinkPresentationData) null,
              (FilePresentationData) null,
              (GenericListPresentationData) null,
              (ImageGalleryPresentationData) null,
              (InternalLinkActionCardPresentationData) null,
              (ScheduledTaskCreatedPresentationData) null,
              (ShoppingCartPresentationData) null,
              (ShoppingResultsPresentationData) presentationData,
              (SlidesPresentationData) null,
              (SpaceBuildCompletedPresentationData) null,
              (SpaceProposalPresentationData) null,
              (TextWithButtonPresentationData) null,
              (UnrenderablePresentationData) null,
              (VideoPresentationData) null,
              (WidgetPresentationData) null,
              "shopping_results");
    } else if (presentationData instanceof ShoppingCartPresentationData) {
      // ShoppingCart is slot 10; tag shopping_cart.
      surrogate =
          new HatchPresentationSurrogate(
              (AudioPresentationData) null,
              (AvatarSharePresentationData) null,
              (BrowserTaskPresentationData) null,
              (ExternalLinkPresentationData) null,
              (FilePresentationData) null,
              (GenericListPresentationData) null,
              (ImageGalleryPresentationData) null,
              (InternalLinkActionCardPresentationData) null,
              (ScheduledTaskCreatedPresentationData) null,
              (ShoppingCartPresentationData) presentationData,
              (ShoppingResultsPresentationData) null,
              (SlidesPresentationData) null,
              (SpaceBuildCompletedPresentationData) null,
              (SpaceProposalPresentationData) null,
              (TextWithButtonPresentationData) null,
              (UnrenderablePresentationData) null,
              (VideoPresentationData) null,
              (WidgetPresentationData) null,
              "shopping_cart");
    } else if (presentationData instanceof BrowserTaskPresentationData) {
      // BrowserTask is slot 3; tag browser_task.
      surrogate =
          new HatchPresentationSurrogate(
              (AudioPresentationData) null,
              (AvatarSharePresentationData) null,
              (BrowserTaskPresentationData) presentationData,
              (ExternalLinkPresentationData) null,
              (FilePresentationData) null,
              (GenericListPresentationData) null,
              (ImageGalleryPresentationData) null,
              (InternalLinkActionCardPresentationData) null,
              (ScheduledTaskCreatedPresentationData) null,
              (ShoppingCartPresentationData) null,
              (ShoppingResultsPresentationData) null,
              (SlidesPresentationData) null,
              (SpaceBuildCompletedPresentationData) null,
              (SpaceProposalPresentationData) null,
              (TextWithButtonPresentationData) null,
              (UnrenderablePresentationData) null,
              (VideoPresentationData) null,
              (WidgetPresentationData) null,
              "browser_task");
    } else if (presentationData instanceof TextWithButtonPresentationData) {
      // TextWithButton is slot 15; tag text_with_button.
      surrogate =
          new HatchPresentationSurrogate(
              (AudioPresentationData) null,
              (AvatarSharePresentationData) null,
              (BrowserTaskPresentationData) null,
              (ExternalLinkPresentationData) null,
              (FilePresentationData) null,
              (GenericListPresentationData) null,
              (ImageGalleryPresentationData) null,
              (InternalLinkActionCardPresentationData) null,
              (ScheduledTaskCreatedPresentationData) null,
              (ShoppingCartPresentationData) null,
              (ShoppingResultsPresentationData) null,
              (SlidesPresentationData) null,
              (SpaceBuildCompletedPresentationData) null,
              (SpaceProposalPresentationData) null,
              (TextWithButtonPresentationData) presentationData,
              (UnrenderablePresentationData) null,
              (VideoPresentationData) null,
              (WidgetPresentationData) null,
              "text_with_button");
    } else if (presentationData instanceof ScheduledTaskCreatedPresentationData) {
      // ScheduledTaskCreated is slot 9; the tag carries an _activity suffix that the deserialize
      // case repeats exactly.
      surrogate =
          new HatchPresentationSurrogate(
              (AudioPresentationData) null,
              (AvatarSharePresentationData) null,
              (BrowserTaskPresentationData) null,
              (ExternalLinkPresentationData) null,
              (FilePresentationData) null,
              (GenericListPresentationData) null,
              (ImageGalleryPresentationData) null,
              (InternalLinkActionCardPresentationData) null,
              (ScheduledTaskCreatedPresentationData) presentationData,
              (ShoppingCartPresentationData) null,
              (ShoppingResultsPresentationData) null,
              (SlidesPresentationData) null,
              (SpaceBuildCompletedPresentationData) null,
              (SpaceProposalPresentationData) null,
              (TextWithButtonPresentationData) null,
              (UnrenderablePresentationData) null,
              (VideoPresentationData) null,
              (WidgetPresentationData) null,
              "scheduled_task_created_activity");
    } else if (presentationData instanceof ExternalLinkPresentationData) {
      // ExternalLink is slot 4; tag external_link.
      surrogate =
          new HatchPresentationSurrogate(
              (AudioPresentationData) null,
              (AvatarSharePresentationData) null,
              (BrowserTaskPresentationData) null,
              (ExternalLinkPresentationData) presentationData,
              (FilePresentationData) null,
              (GenericListPresentationData) null,
              (ImageGalleryPresentationData) null,
              (InternalLinkActionCardPresentationData) null,
              (ScheduledTaskCreatedPresentationData) null,
              (ShoppingCartPresentationData) null,
              (ShoppingResultsPresentationData) null,
              (SlidesPresentationData) null,
              (SpaceBuildCompletedPresentationData) null,
              (SpaceProposalPresentationData) null,
              (TextWithButtonPresentationData) null,
              (UnrenderablePresentationData) null,
              (VideoPresentationData) null,
              (WidgetPresentationData) null,
              "external_link");
    } else if (presentationData instanceof InternalLinkActionCardPresentationData) {
      // InternalLinkActionCard is slot 8; tag internal_link_action_card.
      surrogate =
          new HatchPresentationSurrogate(
              (AudioPresentationData) null,
              (AvatarSharePresentationData) null,
              (BrowserTaskPresentationData) null,
              (ExternalLinkPresentationData) null,
              (FilePresentationData) null,
              (GenericListPresentationData) null,
              (ImageGalleryPresentationData) null,
              (InternalLinkActionCardPresentationData) presentationData,
              (ScheduledTaskCreatedPresentationData) null,
              (ShoppingCartPresentationData) null,
              (ShoppingResultsPresentationData) null,
              (SlidesPresentationData) null,
              (SpaceBuildCompletedPresentationData) null,
              (SpaceProposalPresentationData) null,
              (TextWithButtonPresentationData) null,
              (UnrenderablePresentationData) null,
              (VideoPresentationData) null,
              (WidgetPresentationData) null,
              "internal_link_action_card");
    } else if (presentationData instanceof GenericListPresentationData) {
      // GenericList is slot 6; tag generic_list.
      surrogate =
          new HatchPresentationSurrogate(
              (AudioPresentationData) null,
              (AvatarSharePresentationData) null,
              (BrowserTaskPresentationData) null,
              (ExternalLinkPresentationData) null,
              (FilePresentationData) null,
              (GenericListPresentationData) presentationData,
              (ImageGalleryPresentationData) null,
              (InternalLinkActionCardPresentationData) null,
              (ScheduledTaskCreatedPresentationData) null,
              (ShoppingCartPresentationData) null,
              (ShoppingResultsPresentationData) null,
              (SlidesPresentationData) null,
              (SpaceBuildCompletedPresentationData) null,
              (SpaceProposalPresentationData) null,
              (TextWithButtonPresentationData) null,
              (UnrenderablePresentationData) null,
              (VideoPresentationData) null,
              (WidgetPresentationData) null,
              "generic_list");
    } else if (presentationData instanceof FilePresentationData) {
      // File is slot 5; tag file.
      surrogate =
          new HatchPresentationSurrogate(
              (AudioPresentationData) null,
              (AvatarSharePresentationData) null,
              (BrowserTaskPresentationData) null,
              (ExternalLinkPresentationData) null,
              (FilePresentationData) presentationData,
              (GenericListPresentationData) null,
              (ImageGalleryPresentationData) null,
              (InternalLinkActionCardPresentationData) null,
              (ScheduledTaskCreatedPresentationData) null,
              (ShoppingCartPresentationData) null,
              (ShoppingResultsPresentationData) null,
              (SlidesPresentationData) null,
              (SpaceBuildCompletedPresentationData) null,
              (SpaceProposalPresentationData) null,
              (TextWithButtonPresentationData) null,
              (UnrenderablePresentationData) null,
              (VideoPresentationData) null,
              (WidgetPresentationData) null,
              "file");
    } else if (presentationData instanceof ImageGalleryPresentationData) {
      // ImageGallery is slot 7 but is tagged image, the string deserialize maps back to this slot.
      surrogate =
          new HatchPresentationSurrogate(
              (AudioPresentationData) null,
              (AvatarSharePresentationData) null,
              (BrowserTaskPresentationData) null,
              (ExternalLinkPresentationData) null,
              (FilePresentationData) null,
              (GenericListPresentationData) null,
              (ImageGalleryPresentationData) presentationData,
              (InternalLinkActionCardPresentationData) null,
              (ScheduledTaskCreatedPresentationData) null,
              (ShoppingCartPresentationData) null,
              (ShoppingResultsPresentationData) null,
              (SlidesPresentationData) null,
              (SpaceBuildCompletedPresentationData) null,
              (SpaceProposalPresentationData) null,
              (TextWithButtonPresentationData) null,
              (UnrenderablePresentationData) null,
              (VideoPresentationData) null,
              (WidgetPresentationData) null,
              "image");
    } else if (presentationData instanceof VideoPresentationData) {
      // Video is slot 17; tag video.
      surrogate =
          new HatchPresentationSurrogate(
              (AudioPresentationData) null,
              (AvatarSharePresentationData) null,
              (BrowserTaskPresentationData) null,
              (ExternalLinkPresentationData) null,
              (FilePresentationData) null,
              (GenericListPresentationData) null,
              (ImageGalleryPresentationData) null,
              (InternalLinkActionCardPresentationData) null,
              (ScheduledTaskCreatedPresentationData) null,
              (ShoppingCartPresentationData) null,
              (ShoppingResultsPresentationData) null,
              (SlidesPresentationData) null,
              (SpaceBuildCompletedPresentationData) null,
              (SpaceProposalPresentationData) null,
              (TextWithButtonPresentationData) null,
              (UnrenderablePresentationData) null,
              (VideoPresentationData) presentationData,
              (WidgetPresentationData) null,
              "video");
    } else if (presentationData instanceof AudioPresentationData) {
      // Audio is the first slot; tag audio.
      surrogate =
          new HatchPresentationSurrogate(
              (AudioPresentationData) presentationData,
              (AvatarSharePresentationData) null,
              (BrowserTaskPresentationData) null,
              (ExternalLinkPresentationData) null,
              (FilePresentationData) null,
              (GenericListPresentationData) null,
              (ImageGalleryPresentationData) null,
              (InternalLinkActionCardPresentationData) null,
              (ScheduledTaskCreatedPresentationData) null,
              (ShoppingCartPresentationData) null,
              (ShoppingResultsPresentationData) null,
              (SlidesPresentationData) null,
              (SpaceBuildCompletedPresentationData) null,
              (SpaceProposalPresentationData) null,
              (TextWithButtonPresentationData) null,
              (UnrenderablePresentationData) null,
              (VideoPresentationData) null,
              (WidgetPresentationData) null,
              "audio");
    } else if (presentationData instanceof SlidesPresentationData) {
      // Slides is slot 12; tag slides.
      surrogate =
          new HatchPresentationSurrogate(
              (AudioPresentationData) null,
              (AvatarSharePresentationData) null,
              (BrowserTaskPresentationData) null,
              (ExternalLinkPresentationData) null,
              (FilePresentationData) null,
              (GenericListPresentationData) null,
              (ImageGalleryPresentationData) null,
              (InternalLinkActionCardPresentationData) null,
              (ScheduledTaskCreatedPresentationData) null,
              (ShoppingCartPresentationData) null,
              (ShoppingResultsPresentationData) null,
              (SlidesPresentationData) presentationData,
              (SpaceBuildCompletedPresentationData) null,
              (SpaceProposalPresentationData) null,
              (TextWithButtonPresentationData) null,
              (UnrenderablePresentationData) null,
              (VideoPresentationData) null,
              (WidgetPresentationData) null,
              "slides");
    } else {
      // Anything unmatched above must be UnrenderablePresentationData; any other subtype raises
      // the error from CoroutineUtils.createUnexpectedTypeError() and nothing is encoded.
      if (!(presentationData instanceof UnrenderablePresentationData)) {
        throw CoroutineUtils.createUnexpectedTypeError();
      }

      // Unrenderable is slot 16 with tag unrenderable, so it decodes through its own case rather
      // than the fallback.
      surrogate =
          new HatchPresentationSurrogate(
              (AudioPresentationData) null,
              (AvatarSharePresentationData) null,
              (BrowserTaskPresentationData) null,
              (ExternalLinkPresentationData) null,
              (FilePresentationData) null,
              (GenericListPresentationData) null,
              (ImageGalleryPresentationData) null,
              (InternalLinkActionCardPresentationData) null,
              (ScheduledTaskCreatedPresentationData) null,
              (ShoppingCartPresentationData) null,
              (ShoppingResultsPresentationData) null,
              (SlidesPresentationData) null,
              (SpaceBuildCompletedPresentationData) null,
              (SpaceProposalPresentationData) null,
              (TextWithButtonPresentationData) null,
              (UnrenderablePresentationData) presentationData,
              (VideoPresentationData) null,
              (WidgetPresentationData) null,
              "unrenderable");
    }

    // The same surrogate serializer instance decodes in deserialize; changing the serializer on
    // only one side breaks round-tripping.
    encoder.encodeSerializableValue(HatchPresentationSurrogateSerializer.INSTANCE, surrogate);
  }

  /**
   * Used by INSTANCE; the argument is ignored and there is nothing to initialize.
   */
  public HatchPresentationDataSerializer(int i) {}

  static {
    // descriptor is assigned only here, from the surrogate serializer, so getDescriptor always
    // reports the surrogate's shape, matching what serialize and deserialize encode.
    LazyValue4[] childSerializers = HatchPresentationSurrogate.childSerializers;
    descriptor = HatchPresentationSurrogateSerializer.descriptor;
  }
}
