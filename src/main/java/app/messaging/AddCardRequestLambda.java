/*
 * Turns a result object that carries a token into an add-card request. The captured card fields
 * (expiry, billing zip and country, user, product, first six and last four digits) are copied into
 * AddPaymentCardParams along with the token. The params go into a Bundle that is passed to
 * PaymentService.addCard. The returned operation is wrapped by ParentThreadContextMapper and
 * mapped through ResultMapper5 with the argument's holder, and that mapped value is what invoke
 * returns.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.payments.p2p.service.model.cards.AddPaymentCardParams;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class AddCardRequestLambda extends LambdaBase implements Function1 {
    public final PaymentService $paymentProtocolUtil;
    public final FbUserSession $fbUserSession;
    public final int $expiryMonth;
    public final int $expiryYear;
    public final String $billingZip;
    public final String $billingCountry;
    public final String $userID;
    public final String $productType;
    public final String $productID;
    public final String $firstSix;
    public final String $lastFour;

    public AddCardRequestLambda(FbUserSession fbUserSession, PaymentService paymentService, String str, String str2, String str3, String str4, String str5, String str6, String str7, int i, int i2) {
        super(1);
        this.$paymentProtocolUtil = paymentService;
        this.$fbUserSession = fbUserSession;
        this.$expiryMonth = i;
        this.$expiryYear = i2;
        this.$billingZip = str;
        this.$billingCountry = str2;
        this.$userID = str3;
        this.$productType = str4;
        this.$productID = str5;
        this.$firstSix = str6;
        this.$lastFour = str7;
    }

    @Override
    public final Object invoke(Object obj) {
        // The single argument supplies both the request token and the holder that the final result
        // is mapped with.
        MontageRefreshKeys montageRefreshKeys = (MontageRefreshKeys) obj;
        Preconditions2.requireNonNull(montageRefreshKeys);
        PaymentService paymentService = this.$paymentProtocolUtil;
        FbUserSession fbUserSession = this.$fbUserSession;
        int i = this.$expiryMonth;
        int i2 = this.$expiryYear;
        String str = this.$billingZip;
        String str2 = this.$billingCountry;
        String str3 = this.$userID;
        String str4 = this.$productType;
        String str5 = this.$productID;
        String str6 = (String) montageRefreshKeys.token;
        String str7 = this.$firstSix;
        String str8 = this.$lastFour;
        Bundle newBundle = CollectionFactory.newBundle();
        AddPaymentCardParams addPaymentCardParams = new AddPaymentCardParams();
        // Card number and CSC both receive the same fixed literal, and no captured field feeds
        // them, unlike firstSix and lastFour.
        addPaymentCardParams.cardNumber = "$e2ee";
        addPaymentCardParams.expiryMonth = i;
        addPaymentCardParams.expiryYear = i2;
        addPaymentCardParams.csc = "$e2ee";
        addPaymentCardParams.billingZip = str;
        addPaymentCardParams.billingCountry = str2;
        addPaymentCardParams.userId = str3;
        addPaymentCardParams.productType = str4;
        addPaymentCardParams.productId = str5;
        addPaymentCardParams.token = str6;
        addPaymentCardParams.firstSix = str7;
        addPaymentCardParams.lastFour = str8;
        // This volatile write orders the field stores above before the params object is published
        // through the bundle.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        newBundle.putParcelable(StringTable5.lookupString(410), addPaymentCardParams);
        // The same PaymentService goes both to addCard and to the context wrapper. The result of
        // this whole chain, not Unit, is what invoke returns.
        return ResultMapper5.map((ResultHolder5) montageRefreshKeys.holder, ResultMapper5.FALLBACK, ParentThreadContextMapper.create(PaymentService.addCard(newBundle, fbUserSession, paymentService, StringTable12.lookupString(1063)), paymentService, 25));
    }
}
