/*
 * Fills in an image transport message. setAncillary stores a nested Integral message in the
 * instance from getMutableInstance(this) and marks it present with bit 1.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$ImageTransport;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$ImageTransport$Integral;

public final class ImageTransportBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
   public ImageTransportBuilder() {
      super(MediaTransport$ImageTransport.DEFAULT_INSTANCE);
   }

   /**
    * The nested message is kept by reference, is not null-checked and replaces any earlier one.
    */
   public void setAncillary(MediaTransport$ImageTransport$Integral integral_) {
      MediaTransport$ImageTransport mediaTransport = (MediaTransport$ImageTransport)AbstractMessageBuilder2.getMutableInstance(this);
      int fieldNumber = MediaTransport$ImageTransport.ANCILLARY_FIELD_NUMBER;
      mediaTransport.integral_ = integral_;
      mediaTransport.bitField0_ |= 1;
   }
}
