/*
 * Builds a ShareRequest from a url, title and text passed as three untyped arguments, wrapping
 * that constructor as a three-argument function.
 */
package app.messaging;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Constructor reference to {@link ShareRequest}.
 */
public final class ShareRequestCtorRef extends FunctionReferenceImpl implements Function3 {

    public static final ShareRequestCtorRef INSTANCE = new ShareRequestCtorRef();

    public ShareRequestCtorRef() {
        // The arity here is 3, matching the three parameters of invoke.
        super(3, ShareRequest.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        String url = (String) p1;
        String title = (String) p2;
        String text = (String) p3;
        Preconditions2.requireNotNull(url);
        Preconditions2.requireNotNullArg(title);
        ShareRequest shareRequest = new ShareRequest();
        // The url is stored twice: as the only entry of the urls list and as the content's url,
        // with title and text set beside it. The text is not null-checked.
        ArrayList urls = CollectionFactory.newArrayList();
        shareRequest.urls = urls;
        ShareContent shareContent = new ShareContent();
        shareRequest.content = shareContent;
        urls.add(url);
        shareContent.url = url;
        shareContent.text = text;
        shareContent.title = title;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return shareRequest;
    }
}
