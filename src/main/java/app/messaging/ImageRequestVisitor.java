/*
 * Routes an image source to one of five outcomes, selected by the kind fixed at construction.
 * target and arg are cast to the types that kind expects, so a mismatched pair fails with
 * ClassCastException on the first visit. For network requests, kinds 0 and 1 store the parsed URL
 * as the primary or placeholder URI of an ImageTarget, kind 2 does nothing, and kind 3 puts a
 * TextAction wrapping the URI into a ResultHolder11. Any other kind attaches a cached holder and
 * leading and trailing button components to a builder. For native images, the same kinds store a
 * fresh drawable instead.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import redex.$StoreFenceHelper;

public final class ImageRequestVisitor implements ImageVisitor {
    public final int kind;
    /**
     * target is an ImageTarget, a ResultHolder11 or a UiComponentContext depending on kind. arg is
     * read only by the default branches.
     */
    public final Object target;
    public final Object arg;

    public ImageRequestVisitor(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void visitRequest(ImageRequestBase request) {
        Uri parseUrl;
        // Every branch except kind 2 casts request to NetworkImageRequest, so only that subtype is
        // handled.
        switch (kind) {
            case 0:
                Preconditions2.checkNotNull(request);
                NetworkImageRequest netRequest = (NetworkImageRequest) request;
                String url = netRequest.url;
                // A null URL leaves the target's existing URI unchanged rather than clearing it.
                if (url != null) {
                    ImageTarget targetState = (ImageTarget) target;
                    targetState.state.primaryUri = UriParser.parse(url);
                    return;
                }
                return;
            case 1:
                Preconditions2.checkNotNull(request);
                NetworkImageRequest netRequest2 = (NetworkImageRequest) request;
                String url2 = netRequest2.url;
                if (url2 != null) {
                    ImageTarget targetState2 = (ImageTarget) target;
                    targetState2.state.placeholderUri = UriParser.parse(url2);
                    return;
                }
                return;
            case 2:
                // Kind 2 ignores network requests; only native images produce a value for it.
                return;
            case 3:
                Preconditions2.checkNotNull(request);
                ResultHolder11 resultHolder = (ResultHolder11) target;
                NetworkImageRequest netRequest3 = (NetworkImageRequest) request;
                String url3 = netRequest3.url;
                // Unlike kinds 0 and 1, a null URL here still yields a result: a TextAction whose
                // box holds a null URI.
                if (url3 == null) {
                    parseUrl = null;
                } else {
                    parseUrl = UriParser.parse(url3);
                }
                UriBox parsedBox = new UriBox(0);
                parsedBox.uri = parseUrl;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                TextAction prefetchAction = new TextAction();
                prefetchAction.uriBox = parsedBox;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                resultHolder.value = prefetchAction;
                return;
            default:
                ComponentBuilder4 renderComp = (ComponentBuilder4) arg;
                UiComponentContext c = (UiComponentContext) target;
                Context androidContext = c.androidContext;
                NetworkImageRequest networkImageRequest = (NetworkImageRequest) request;
                RenderEnvironment renderEnv = networkImageRequest.renderEnv;
                // The augment state is looked up by the request's key in the request's own
                // environment. If it is missing, the method throws IllegalStateException.
                ShareState2 network = (ShareState2) Provider3.getAugmentState(networkImageRequest.augmentKey, renderEnv);
                if (network == null) {
                    throw CollectionFactory.newIllegalState("NTNetworkImage requires an augmented template");
                }
                ImageHolderSet holder = network.holder;
                // The holder is created once and cached on the augment state, so later renders of
                // the same request reuse the same primary and secondary holders.
                if (holder == null) {
                    Resources resources = androidContext.getResources();
                    Hierarchy fill = new HierarchyBuilder(resources).build();
                    holder = new ImageHolderSet(null);
                    VideoMountContent t2 = new VideoMountContent(0);
                    holder.primary = t2;
                    holder.addPrimary(t2);
                    holder.secondary = new FbDraweeHolder(fill);
                    holder.secondary.attached = true;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    network.holder = holder;
                }
                renderComp.setDrawable(holder);
                // Both sides get an NtButtonComponent built with the same request argument. The
                // two calls differ only in the trailing integer passed to newComponent.
                renderComp.setLeading(c.newComponent(NtButtonComponent.class, "NTButtonImplComponent", new Object[]{request}, 964652487));
                renderComp.setTrailing(c.newComponent(NtButtonComponent.class, "NTButtonImplComponent", new Object[]{request}, -152552510));
                return;
        }
    }

    @Override
    public void visitImage(NativeImageBase val) {
        // The kinds map the same way as in visitRequest, but the value stored is a fresh drawable.
        // Kind 3 requires that drawable to be non-null before wrapping it through DrawableHolder5.
        switch (kind) {
            case 0:
                Preconditions2.checkNotNull(val);
                ImageTarget targetState = (ImageTarget) target;
                targetState.state.primaryDrawable = val.createDrawable();
                return;
            case 1:
                Preconditions2.checkNotNull(val);
                ImageTarget targetState2 = (ImageTarget) target;
                targetState2.state.placeholderDrawable = val.createDrawable();
                return;
            case 2:
                Preconditions2.checkNotNull(val);
                ResultHolder11 re2race2 = (ResultHolder11) target;
                re2race2.value = val.createDrawable();
                return;
            case 3:
                Preconditions2.checkNotNull(val);
                ResultHolder11 re4 = (ResultHolder11) target;
                Drawable drawable = val.createDrawable();
                Preconditions2.requireNotNull(drawable);
                re4.value = DrawableHolder5.fromDrawable(drawable);
                return;
            default:
                ComponentBuilder4 renderComp = (ComponentBuilder4) arg;
                renderComp.setDrawable(val.createDrawable());
                return;
        }
    }
}
