/*
 * Decodes message bytes into a MessageApplication. Depending on which sub-protocol its payload
 * carries, it then also decodes a consumer application or an Armadillo payload. Every successful
 * result keeps the outer application. On a parse failure, a failure event is reported and a shared
 * all-null result is returned.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MsgApplication$MessageApplication;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MsgApplication$MessageApplication$Payload;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MsgApplication$MessageApplication$SubProtocolPayload;

public abstract class MessageApplicationParser {
   /**
    * Shared result for input that cannot be parsed; all three parts are null.
    */
   public static final ParsedPayload emptyParseResult = new ParsedPayload(null, null, null);

   public static final ParsedPayload parseMessageApplication(byte[] bytes) {
      Preconditions2.checkParameterNotNull(bytes, 0);

      try {
         if (false) {
            throw (ParseException2)null;
         }

         MsgApplication$MessageApplication application = (MsgApplication$MessageApplication)ProtoParser2.parseFrom(MsgApplication$MessageApplication.DEFAULT_INSTANCE, bytes);
         MsgApplication$MessageApplication$Payload payload = application.payload_;
         // A missing payload falls back to the default instance so that getSubProtocol still
         // returns a value.
         MsgApplication$MessageApplication$SubProtocolPayload subProtocol = (payload == null
               ? MsgApplication$MessageApplication$Payload.DEFAULT_INSTANCE : payload).getSubProtocol();
         Preconditions2.checkValueNotNull(subProtocol);
         // Ordinal 0 is decoded as a consumer application and ordinal 5 as Armadillo. Any other
         // case keeps only the outer message, with both inner parts null.
         int ordinal = subProtocol.getSubProtocolCase().ordinal();
         if (ordinal != 0) {
            if (ordinal != 5) {
               return new ParsedPayload(null, null, application);
            }

            ArmadilloApplication$Armadillo armadillo = (ArmadilloApplication$Armadillo)ProtoParser2.parse(subProtocol.getArmadillo().payload_, ArmadilloApplication$Armadillo.DEFAULT_INSTANCE);
            return new ParsedPayload(armadillo, null, application);
         }

         ConsumerApplicationOuterClass$ConsumerApplication consumerApplication = (ConsumerApplicationOuterClass$ConsumerApplication)ProtoParser2.parse(subProtocol.getConsumerApplication().payload_, ConsumerApplicationOuterClass$ConsumerApplication.DEFAULT_INSTANCE);
         return new ParsedPayload(null, consumerApplication, application);
      } catch (ParseException2 e) {
         Logger7.createEvent("message_app_parse_failure", "ProtobufPayloadParser", "message_app_parse_failure").report();
         return emptyParseResult;
      }
   }
}
