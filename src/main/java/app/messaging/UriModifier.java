/*
 * A view that SmartFetchUriModifier implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import android.net.Uri;
import com.facebook.common.callercontext.ContextChain;

public interface UriModifier {
    Uri modifyUri(Uri uri, ViewportInfo viewport);

    SmartFetchDecision modifyNetworkUriForNetworkFetcher(Uri uri, ContextChain chain, ViewportInfo viewport, Object callerContext, String requestTag, boolean prefetch);

    Uri modifyPrefetchUri(Uri uri, Object callerContext);

    SmartFetchDecision modifyUriForFetch(ContextChain chain, _2KX scaleType, Dimensions2 viewport, MediaAttachmentInfo attachment, Object callerContext);
}
