/*
 * Function reference to CdnCopyFetcher.fetchDecodedCdnCopy. invoke builds a request from the URI
 * with _1MI.HIGH set on the builder. It starts a fetch through the service from
 * UiHelpers3.getInboxTabService, passing CdnCopyFetcher.CALLER_CONTEXT. It then registers a
 * DecodedCopyCallback wrapping the second argument and returns a DataSourceCloseable over the
 * fetch.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;

import X._18U;
import X._1Kz;
import X._1MI;
import X._4LW;
import X._57w;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DecodedCdnCopyFetcher extends FunctionReferenceImpl implements Function2 {
    public static final DecodedCdnCopyFetcher INSTANCE = new DecodedCdnCopyFetcher();

    public DecodedCdnCopyFetcher() {
        super(2, CdnCopyFetcher.class, "fetchDecodedCdnCopy", "fetchDecodedCdnCopy(Landroid/net/Uri;Lkotlin/jvm/functions/Function1;)Ljava/io/Closeable;", 1);
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        Uri unwrapUri = (Uri) obj;
        Preconditions2.checkFirstParameterNotNull(unwrapUri);
        // Both arguments must be non-null; the second is never cast here and goes straight into
        // DecodedCopyCallback.
        Preconditions2.checkSecondParameterNotNull(obj2);
        CallerContext callerContext = CdnCopyFetcher.CALLER_CONTEXT;
        _18U inboxTabService = UiHelpers3.getInboxTabService();
        _1Kz newBuilderWithSource = _1Kz.A01(unwrapUri);
        newBuilderWithSource.A05 = _1MI.HIGH;
        _57w fetchDecodedImage = inboxTabService.A0A(newBuilderWithSource.A04(), CdnCopyFetcher.CALLER_CONTEXT);
        fetchDecodedImage.FDr(new DecodedCopyCallback(obj2, 4), _4LW.A00);
        // The returned Closeable wraps the same fetch object that the callback was registered on.
        return new DataSourceCloseable(fetchDecodedImage, 1);
    }
}
