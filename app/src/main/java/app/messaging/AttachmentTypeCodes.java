/*
 * Maps every listed AttachmentType to an integer code once, at class load, so callers look codes
 * up instead of switching on the type. Several types share a code: ephemeral image and ephemeral
 * video reuse the image and video codes, and selfie sticker reuses the sticker code.
 */
package app.messaging;

import java.util.Map;

public abstract class AttachmentTypeCodes {

   public static final Map<AttachmentType, Integer> attachmentTypeCodes;

   static {
      Integer noneCode = ProviderFactory.getIntegerZero();
      Integer stickerCode = Integer.valueOf(7);
      Integer imageCode = Integer.valueOf(2);
      Integer animatedImageCode = Integer.valueOf(5);
      Integer videoCode = Integer.valueOf(3);
      Integer audioCode = Integer.valueOf(4);
      // FILE, XMA and POWER_UP all map to -1, and a type absent from the map yields null from get.
      Integer unsupportedCode = Integer.valueOf(-1);
      Map codes = CollectionFactory.newMap();
      attachmentTypeCodes = codes;
      codes.put(AttachmentType.NONE, noneCode);
      codes.put(AttachmentType.STICKER, stickerCode);
      codes.put(AttachmentType.IMAGE, imageCode);
      codes.put(AttachmentType.ANIMATED_IMAGE, animatedImageCode);
      codes.put(AttachmentType.VIDEO, videoCode);
      codes.put(AttachmentType.AUDIO, audioCode);
      codes.put(AttachmentType.FILE, unsupportedCode);
      codes.put(AttachmentType.XMA, unsupportedCode);
      codes.put(AttachmentType.EPHEMERAL_IMAGE, imageCode);
      codes.put(AttachmentType.EPHEMERAL_VIDEO, videoCode);
      codes.put(AttachmentType.SELFIE_STICKER, stickerCode);
      codes.put(AttachmentType.POWER_UP, unsupportedCode);
   }
}
