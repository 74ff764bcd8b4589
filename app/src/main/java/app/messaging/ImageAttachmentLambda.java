/*
 * Builds an image attachment from values captured at construction and installs it on the message
 * builder passed to invoke. The full URI and an optional thumbnail URI become two ImageUrl values
 * with the same size. They go into an image map and ImageData on a new attachment builder of type
 * IMAGE, keyed by the image reference's id and the message id. The builder then receives a
 * one-element attachment list holding only this image.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.messaging.model.attachment.Attachment;
import com.facebook.messaging.model.attachment.AttachmentImageMap;
import com.facebook.messaging.model.attachment.ImageData;
import com.facebook.messaging.model.attachment.ImageUrl;
import com.google.common.collect.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageAttachmentLambda extends LambdaBase implements Function1 {
   public final int $height;
   public final int $width;
   public final Uri $uri;
   public final Uri $thumbnailUri;
   public final ImageRef $image;
   public final String $messageId;

   public ImageAttachmentLambda(Uri uri, Uri thumbnailUri, ImageRef image, String messageId, int height, int width) {
      super(1);
      this.$height = height;
      this.$width = width;
      this.$uri = uri;
      this.$thumbnailUri = thumbnailUri;
      this.$image = image;
      this.$messageId = messageId;
   }

   @Override
   public Object invoke(Object arg) {
      MessageBuilder3 messageBuilder = (MessageBuilder3)arg;
      Preconditions2.checkNotNullAt(messageBuilder, 0);
      ImageUrl fullUrl = new ImageUrl(this.$height, this.$uri.toString(), this.$width);
      Uri thumbnail = this.$thumbnailUri;
      ImageUrl thumbnailUrl = new ImageUrl(this.$height, (thumbnail == null ? this.$uri : thumbnail).toString(), this.$width);
      AttachmentBuilder4 attachment = new AttachmentBuilder4(this.$image.getId(), this.$messageId);
      attachment.type = AttachmentType.IMAGE;
      int width = this.$width;
      int height = this.$height;
      AttachmentImageMap imageMap = MessagesFeatureGatingSpecifierMapSerializer.buildImageMap(fullUrl, thumbnailUrl);
      ImageSourceType source = ImageSourceType.NONQUICKCAM;
      // Width is passed before height here, the reverse of the ImageUrl constructor calls above,
      // which take height first.
      attachment.imageData = new ImageData(imageMap, null, source, null, null, width, height, false);
      messageBuilder.setAttachments(ImmutableList.of(new Attachment(attachment)));
      return Unit.INSTANCE;
   }
}
