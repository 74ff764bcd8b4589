/*
 * Wraps the suspend function that fetches a marketplace listing price as a Kotlin three-argument
 * function reference, taking a user session, a listing id and the continuation.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.marketplace.folder.listingnavbar.MarketplaceListingPriceKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MarketplaceListingPriceFetcher extends FunctionReferenceImpl implements Function3 {
    public static final MarketplaceListingPriceFetcher instance = new MarketplaceListingPriceFetcher();

    public MarketplaceListingPriceFetcher() {
        super(3, MarketplaceListingPriceKt.class, "fetchMarketplaceListingPrice", "fetchMarketplaceListingPrice(Lcom/facebook/auth/usersession/FbUserSession;JLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FbUserSession fbUserSession = (FbUserSession) obj;
        // The boxed id is unboxed to a long, and the call passes session, continuation, id, which
        // differs from the descriptor's order; the result is returned as it is.
        long listingId = CollectionUtils2.toLong(obj2);
        return MarketplaceListingPriceKt.fetchListingPrice(fbUserSession, (SuspendContinuation) obj3, listingId);
    }
}
