/*
 * Wraps a content component and, when an imageRequestHost is set, lets it attach image loading to
 * the wrapper through an ImageRequestVisitor. handleEvent serves the image lifecycle for a
 * ShareState2 looked up by template and render environment. Id 964652487 binds: it rebuilds the
 * controller only when the uri or photo changed, updates the holder, and attaches the controller
 * unless one with the same endpoint is already there. Id -152552510 unbinds: it schedules a
 * delayed controller clear, clears at once and shows the placeholder. The holder's clearScheduled
 * flag links the two, since a later bind can cancel a pending clear.
 */
package app.messaging;

import android.net.Uri;
import android.os.Handler;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import java.util.Objects;

public final class NtButtonComponent extends BaseComponent2 {
    @Comparable(type = 10)
    @Prop(resType = ResType.NONE)
    public Component content;

    /**
     * Optional; when null, the content is wrapped with nothing else attached.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ImageRequestHost imageRequestHost;

    public NtButtonComponent() {
        super("NTButtonImplComponent");
    }

    @Override
    public Component createLayout(ComponentContext10 c) {
        Component component = this.content;
        ImageRequestHost imageRequestHost = this.imageRequestHost;
        ComponentBuilder2 createWrapper = ResultWrapper.createWrapper(component, c);
        if (imageRequestHost != null) {
            // The visitor gets the context and the wrapper, so the host can add to the wrapper
            // before it is built.
            imageRequestHost.accept(new ImageRequestVisitor(c, createWrapper, 4));
        }
        return createWrapper.build();
    }

    @Override
    public Object handleEvent(ArcadeArgs arcadeArgs, Object obj) {
        int i = arcadeArgs.id;
        if (i == -1048037474) {
            AtomicFlags.dispatchErrorEvent(arcadeArgs, obj);
            return null;
        } else if (i != -152552510) {
            if (i == 964652487) {
                // params[0] holds the PhotoRequest. When no ShareState2 exists for its template
                // and environment, the bind does nothing.
                PhotoRequest photoRequest = (PhotoRequest) arcadeArgs.params[0];
                RenderEnvironment renderEnvironment = photoRequest.environment;
                GarvoriaTemplate garvoriaTemplate = photoRequest.template;
                ShareState2 shareState2 = (ShareState2) StateLookup.getState(garvoriaTemplate, renderEnvironment);
                if (shareState2 != null) {
                    String str = photoRequest.uri;
                    PhotoData photoData = PhotoRequest.resolvePhoto(garvoriaTemplate, renderEnvironment);
                    photoRequest.loaderProvider.get();
                    CallerContext callerContext = PhotoRequest.createCallerContext(null, photoRequest);
                    String str2 = shareState2.uri;
                    Handler handler = HandlerHolder.mainHandler;
                    // Rebuild the controller only when the uri or photo changed
                    if (!Objects.equals(str2, str) || !Objects.equals(shareState2.photo, photoData)) {
                        PhotoControllerBuilder photoControllerBuilder = (PhotoControllerBuilder) ServiceLocator.get(213221);
                        // A null or empty uri goes through CacheKeyHelper.fromString; any other
                        // string is parsed with Uri.parse.
                        if (str == null || str.isEmpty()) {
                            ((ImageRequestBuilder) photoControllerBuilder).imageRequest = CacheKeyHelper.fromString(str);
                        } else {
                            photoControllerBuilder.setUri(Uri.parse(str));
                        }
                        ((ImageRequestBuilder) photoControllerBuilder).callerContext = callerContext;
                        ((ImageRequestBuilder) photoControllerBuilder).autoPlayAnimations = true;
                        // uri and photo are stored after the build, so the next bind with the same
                        // pair skips this block and keeps the controller.
                        shareState2.controller = photoControllerBuilder.build();
                        shareState2.uri = str;
                        shareState2.photo = photoData;
                    }
                    DraweeHolderModel draweeHolderModel = ((DraweeHolderBase) shareState2.holderWrapper.holder).model;
                    // The holder model must exist; checkNotNull fails before the photo is set if
                    // it does not.
                    Preconditions.checkNotNull(draweeHolderModel, StringPool.get(61));
                    draweeHolderModel.setPhoto(photoData);
                    HolderWrapper holderWrapper = shareState2.holderWrapper;
                    DraweeHolderBase draweeHolderBase = holderWrapper.holder;
                    DraweeHolderModel currentModel = draweeHolderBase.model;
                    // The wrapper's image is taken from the model after setPhoto, or null when
                    // there is no model, and the holder is then refreshed.
                    holderWrapper.updateImage(currentModel == null ? null : currentModel.image);
                    draweeHolderBase.refresh();
                    HolderWrapper holderWrapper2 = shareState2.holderWrapper;
                    DraweeController2 draweeController2 = shareState2.controller;
                    if (draweeController2 != null) {
                        DelayedClearHolder holder = holderWrapper2.holder;
                        if (holder.hasController()) {
                            DraweeController2 currentController = ((DraweeHolderBase) holder).controller;
                            Endpoint endpoint = ((EndpointController) draweeController2).endpoint;
                            // Same endpoint already attached: keep it and cancel any pending clear
                            if (endpoint != null && (currentController instanceof EndpointController) && Preconditions2.areEqual(endpoint, ((EndpointController) currentController).endpoint)) {
                                // Example: an unbind posts the clear, and a rebind with an equal
                                // endpoint within 80 ms removes that runnable and resets the flag,
                                // so the attached controller stays.
                                if (holder.clearScheduled) {
                                    DelayedClearHolder.mainHandler.removeCallbacks(holder.clearRunnable);
                                    holder.clearScheduled = false;
                                    return null;
                                }
                                return null;
                            }
                        }
                    }
                    // Reached when no controller was built, none is attached, or the endpoints
                    // differ. The stored controller, possibly null, replaces the current one.
                    holderWrapper2.holder.setController(draweeController2);
                    return null;
                }
            }
            return null;
        } else {
            PhotoRequest photoRequest2 = (PhotoRequest) arcadeArgs.params[0];
            ShareState2 shareState22 = (ShareState2) StateLookup.getState(photoRequest2.template, photoRequest2.environment);
            if (shareState22 == null) {
                return null;
            }
            DelayedClearHolder clearHolder = shareState22.holderWrapper.holder;
            // Only one clear is pending at a time; the runnable is created on first use and then
            // reused.
            if (!clearHolder.clearScheduled) {
                clearHolder.eventTracker.log(HolderEvent.ON_SCHEDULE_CLEAR_CONTROLLER);
                Handler handler3 = DelayedClearHolder.mainHandler;
                Runnable runnable = clearHolder.clearRunnable;
                if (runnable == null) {
                    runnable = new FbDraweeHolderClearRunnable(clearHolder);
                    clearHolder.clearRunnable = runnable;
                }
                handler3.postDelayed(runnable, 80);
                clearHolder.clearScheduled = true;
            }
            HolderWrapper holderWrapper3 = shareState22.holderWrapper;
            // The holder is also cleared at once and the placeholder shown, independent of the
            // delayed clear.
            holderWrapper3.holder.clearNow();
            holderWrapper3.updateImage(holderWrapper3.placeholder);
            return null;
        }
    }

    @Override // X.BaseComponent2
    public final Object[] getProps() {
        return new Object[]{this.imageRequestHost, this.content};
    }

    @Override // X.BaseComponent2
    public Component makeShallowCopy() {
        NtButtonComponent ntButtonComponent = (NtButtonComponent) super.makeShallowCopy();
        // After the base copy, content is replaced by UiHelpers.shallowCopy of itself.
        ntButtonComponent.content = UiHelpers.shallowCopy(ntButtonComponent.content);
        return ntButtonComponent;
    }
}
