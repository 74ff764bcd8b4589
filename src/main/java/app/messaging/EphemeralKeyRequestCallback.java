/*
 * Requests an ephemeral key once a security provider result arrives. invoke null-checks the result
 * and looks up the key service through the owner's service provider. It then builds request params
 * from the stored card id, ptt string and payment type, with a fixed key type. The request runs
 * together with a SessionCallback built from the same session, owner and device key. The service's
 * response is returned as is, and a null response raises an illegal-state error instead.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.fbpay.w3c.security.SecurityProviderEphemeral;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class EphemeralKeyRequestCallback extends LambdaBase implements Function1 {
   public final EphemeralKeyOwner owner;
   public final FbUserSession fbUserSession;
   public final String deviceKey;
   public final String cardId;
   public final String pttString;
   public final String paymentType;

   public EphemeralKeyRequestCallback(FbUserSession fbUserSession, EphemeralKeyOwner owner, String deviceKey, String cardId, String pttString, String paymentType) {
      super(1);
      this.owner = owner;
      this.fbUserSession = fbUserSession;
      this.deviceKey = deviceKey;
      this.cardId = cardId;
      this.pttString = pttString;
      this.paymentType = paymentType;
   }

   @Override
   public Object invoke(Object result) {
      SecurityProviderEphemeral ephemeral = (SecurityProviderEphemeral)result;
      // The provider result must be non-null before it is placed in the request.
      Preconditions2.checkNotNull(ephemeral, 0);
      EphemeralKeyService service = (EphemeralKeyService)ServiceLocator7.get(this.owner.serviceProvider);
      FbUserSession session = this.fbUserSession;
      EphemeralKeyOwner keyOwner = this.owner;
      String key = this.deviceKey;
      SessionCallback sessionCallback = new SessionCallback(session, keyOwner, key);
      String card = this.cardId;
      String ptt = this.pttString;
      String payment = this.paymentType;
      // Only the card id is checked; the ptt string and payment type may still be null when copied
      // into params.
      Preconditions2.checkNotNull(card);
      EphemeralKeyParams params = new EphemeralKeyParams();
      params.cardId = card;
      params.keyType = "$e2ee";
      params.pttString = ptt;
      params.paymentType = payment;
      params.extra = null;
      params.flag = false;
      // Volatile write after the params fields are set; under the Java memory model this orders
      // those stores before the later writes that publish the request.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      EphemeralKeyRequest request = new EphemeralKeyRequest();
      request.ephemeralKey = ephemeral;
      request.params = params;
      // Same ordering for the request fields before the request is passed to the service.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      Object response = service.execute(session, sessionCallback, request);
      // Callers of invoke therefore never get null back; they get either the response or a thrown
      // exception.
      if(response == null) {
         throw CollectionFactory.throwNullIllegalState();
      } else {
         return response;
      }
   }
}
