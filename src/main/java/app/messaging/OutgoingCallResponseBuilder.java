/*
 * Fills in an outgoing call response with a result and a request id. Neither setter touches
 * bitField0_; each only stores its value in the instance from getMutableInstance(this).
 */
package app.messaging;

import com.meta.communicate.OutgoingCallResponse;

public final class OutgoingCallResponseBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
   public OutgoingCallResponseBuilder() {
      super(OutgoingCallResponse.DEFAULT_INSTANCE);
   }

   public void setResult(CallResultEnum result) {
      OutgoingCallResponse response = (OutgoingCallResponse)AbstractMessageBuilder2.getMutableInstance(this);
      int fieldNumber = OutgoingCallResponse.COMPANION_ERROR_TTS_FIELD_NUMBER;
      // Stores the enum's numeric value from getNumber(), not the enum object. A null result
      // throws NullPointerException on that call.
      response.result_ = result.getNumber();
   }

   public void setRequestId(String requestId_) {
      OutgoingCallResponse response = (OutgoingCallResponse)AbstractMessageBuilder2.getMutableInstance(this);
      int fieldNumber = OutgoingCallResponse.COMPANION_ERROR_TTS_FIELD_NUMBER;
      // getClass() rejects a null id with NullPointerException before the field changes.
      requestId_.getClass();
      response.requestId_ = requestId_;
   }
}
