/*
 * Builds the text and spec for a secure-media notification of type 5. The consumer-application
 * payload is checked first, and the Armadillo Raven message is checked only when the consumer side
 * gives no match. buildContent turns the media case into a localized string, a skip or an error.
 * getSpec maps the same cases to a numeric kind and adds group size and index for grouped consumer
 * messages. Both read the shared notification field, which must be set first, and buildContent
 * also reads mediaState.
 */
package app.messaging;

import android.content.Context;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Content;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Content$RavenMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Payload;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$Content;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$Payload;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MsgApplication$MessageApplication$Metadata;

import redex.$StoreFenceHelper;

public final class MediaNotification implements NotificationVariant {
   public NotificationData2 notification;
   public MediaState mediaState;

   @Override
   public int getType() {
      return 5;
   }

   /**
    * Labeled blocks carry control: breaking resolved means text is set and a TextResult is
    * returned, while breaking consumerFallback moves on to the Armadillo checks. Falling through
    * all checks yields an ErrorResult.
    */
   @Override
   public Object buildContent(ContentContinuation continuation) {
      NotificationData2 notification = this.notification;
      ConsumerApplicationOuterClass$ConsumerApplication application = notification.consumerApplication;
      String text;
      NotificationResult result;
      resolved: {
         // Without matching consumer content, the Armadillo payload is checked next.
         consumerFallback: {
            if (application != null) {
               ConsumerApplicationOuterClass$ConsumerApplication$Payload payload = application.payload_;
               if (payload == null) {
                  // A missing payload is read as the default instance; only if that is also null
                  // does the code skip to the Armadillo check.
                  payload = ConsumerApplicationOuterClass$ConsumerApplication$Payload.DEFAULT_INSTANCE;
                  if (payload == null) {
                     break consumerFallback;
                  }
               }

               ConsumerApplicationOuterClass$ConsumerApplication$Content content = payload.getContent();
               if (content != null) {
                  Context context = notification.context;
                  int contentCase = content.contentCase_;
                  int resId;
                  Object[] formatArgs;
                  String emoji;
                  // Consumer content cases: 2 (photo), 8 and 9 use a format string with a prefix
                  // argument. Case 12, case 7 and case 9 with the mediaState flag set use a plain
                  // string. Any other case falls back.
                  if (!CollectionFactory.intEquals(contentCase, 2)) {
                     if (contentCase == 9) {
                        // With the flag set, case 9 returns a plain string and skips the prefixed
                        // format below.
                        if (CommonUtils.isFlagSet(this.mediaState)) {
                           text = context.getString(2132031427);
                           break resolved;
                        }

                        resId = 2132031563;
                        formatArgs = new Object[1];
                        emoji = "\ud83d\udcfd\ufe0f ";
                     } else {
                        if (contentCase == 12) {
                           text = context.getString(2132031433);
                           break resolved;
                        }

                        // Case 8 reaches the prefixed format; case 7 gets a plain string; every
                        // other case leaves the consumer path.
                        if (contentCase != 8) {
                           if (contentCase != 7) {
                              break consumerFallback;
                           }

                           text = context.getString(2132031436);
                           break resolved;
                        }

                        resId = 2132031566;
                        formatArgs = new Object[1];
                        emoji = "\ud83c\udfa4 ";
                     }
                  } else {
                     resId = 2132031549;
                     formatArgs = new Object[1];
                     emoji = "\ud83d\udcf7 ";
                  }

                  // The chosen prefix is the only format argument, so each formatted resource must
                  // expect one argument.
                  formatArgs[0] = emoji;
                  text = context.getString(resId, formatArgs);
                  break resolved;
               }
            }
         }

         // Reached when consumerApplication is null, its content is null or its content case has
         // no mapping.
         ArmadilloApplication$Armadillo armadillo = notification.armadillo;
         if (armadillo != null) {
            ArmadilloApplication$Armadillo$Payload payload = armadillo.payload_;
            if (payload != null || (payload = ArmadilloApplication$Armadillo$Payload.DEFAULT_INSTANCE) != null) {
               ArmadilloApplication$Armadillo$Content content = payload.getContent();
               if (content != null) {
                  MsgApplication$MessageApplication$Metadata metadata = notification.messageApplication.metadata_;
                  // When metadata bit 65536 is set, the notification is skipped outright. This
                  // check exists only on the Armadillo path, so a consumer match is shown whatever
                  // the bit.
                  if (((metadata == null ? MsgApplication$MessageApplication$Metadata.DEFAULT_INSTANCE : metadata).bitField0_ & 65536) != 0) {
                     return SkipResult.INSTANCE;
                  }

                  // A missing Raven message fails the null check rather than falling through to
                  // the error result.
                  ArmadilloApplication$Armadillo$Content$RavenMessage message = content.getRavenMessage();
                  NullChecks.checkNotNull(message);
                  int mediaContentCase = message.mediaContentCase_;
                  // Only media cases 2 and 3 give text; any other case drops to the error result.
                  if (mediaContentCase == 2) {
                     text = this.notification.context.getString(2132031430);
                     break resolved;
                  }

                  if (mediaContentCase == 3) {
                     text = this.notification.context.getString(2132031434);
                     break resolved;
                  }
               }
            }
         }

         // The error reason marks secure media with no content this code can describe.
         ErrorResult error = new ErrorResult();
         result = error;
         error.reason = "secure_media_no_matching_content";
         // The volatile write orders the store to error.reason before the result is returned; the
         // same pattern follows the TextResult below.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return result;
      }

      NullChecks.checkNotNullResult(text);
      TextResult textResult = new TextResult();
      result = textResult;
      textResult.text = text;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return result;
   }

   /**
    * Mirrors buildContent's case mapping but returns a NotificationContext with a numeric kind, or
    * null when no kind applies. Unlike buildContent, it never checks metadata bit 65536.
    */
   @Override
   public NotificationContext getSpec() {
      NotificationData2 notification = this.notification;
      ConsumerApplicationOuterClass$ConsumerApplication application = notification.consumerApplication;
      Integer kind;
      resolved: {
         if (application != null) {
            ConsumerApplicationOuterClass$ConsumerApplication$Payload payload = application.payload_;
            if (payload != null || (payload = ConsumerApplicationOuterClass$ConsumerApplication$Payload.DEFAULT_INSTANCE) != null) {
               ConsumerApplicationOuterClass$ConsumerApplication$Content content = payload.getContent();
               if (content != null) {
                  int contentCase = content.contentCase_;
                  int value;
                  // Consumer cases map as 2 to 2, 9 to 3 with the mediaState flag set or else 4,
                  // 12 to 1, and 8 to 5.
                  if (contentCase == 2) {
                     value = 2;
                  } else if (contentCase == 9) {
                     boolean flagSet = CommonUtils.isFlagSet(this.mediaState);
                     value = 4;
                     if (flagSet) {
                        value = 3;
                     }
                  } else if (contentCase == 12) {
                     value = 1;
                  } else {
                     // Case 7 and any unmapped case set no kind and break out directly, so the
                     // Armadillo path is not tried and the method returns null.
                     if (contentCase != 8) {
                        kind = null;
                        break resolved;
                     }

                     value = 5;
                  }

                  kind = value;
                  break resolved;
               }
            }
         }

         // Reached only when the consumer side has no content; Raven media case 2 gives kind 8 and
         // case 3 gives kind 9, while any other case or a null message leaves kind null.
         ArmadilloApplication$Armadillo armadillo = notification.armadillo;
         kind = null;
         if (armadillo != null) {
            ArmadilloApplication$Armadillo$Payload payload = armadillo.payload_;
            if (payload != null || (payload = ArmadilloApplication$Armadillo$Payload.DEFAULT_INSTANCE) != null) {
               ArmadilloApplication$Armadillo$Content content = payload.getContent();
               if (content != null) {
                  ArmadilloApplication$Armadillo$Content$RavenMessage message = content.getRavenMessage();
                  if (message != null) {
                     int mediaContentCase = message.mediaContentCase_;
                     int value;
                     if (mediaContentCase == 2) {
                        value = 8;
                        kind = value;
                     } else if (mediaContentCase == 3) {
                        value = 9;
                        kind = value;
                     }
                  }
               }
            }
         }
      }

      // With no kind, the method returns null and no context is built.
      if (kind != null) {
         NotificationData2 current = this.notification;
         MsgApplication$MessageApplication$Metadata metadata = current.messageApplication.metadata_;
         if (metadata == null) {
            metadata = MsgApplication$MessageApplication$Metadata.DEFAULT_INSTANCE;
         }

         NullChecks.checkNotNull(metadata);
         int groupSize;
         Integer groupSizeValue;
         Integer groupIndex;
         // Group fields are filled only when a consumer application is present and groupSize
         // exceeds 1. For example, groupSize 3 and groupIndex 1 give 3 and 1, while groupSize 1
         // leaves both null.
         if (current.consumerApplication != null && (groupSize = metadata.groupSize_) > 1) {
            groupSizeValue = groupSize;
            groupIndex = metadata.groupIndex_;
         } else {
            groupSizeValue = null;
            groupIndex = null;
         }

         // Only kind, group size and group index are set; every other context field is null.
         return new NotificationContext(null, null, kind, groupSizeValue, groupIndex, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
      }

      return null;
   }

   @Override
   public String getTag() {
      NotificationData2 notification = this.notification;
      return StringConcat.concat("act_notification_id_", notification.notificationId, "_", notification.threadId, "_", notification.messageId);
   }

   @Override
   public boolean isSilent() {
      return false;
   }
}
