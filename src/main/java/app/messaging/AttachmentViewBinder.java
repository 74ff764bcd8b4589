/*
 * Binds an attachment container by rendering into its primary view with the default renderer. If
 * that throws, it logs the error and renders into a fallback view that the optional fallback
 * renderer creates on demand. The container tracks which child is shown, and each path swaps its
 * view in only when it isn't already shown. With no fallback renderer, or if the fallback path
 * fails, the exception propagates unwrapped.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.base.Optional;

import dalvik.annotation.optimization.NeverInline;

public final class AttachmentViewBinder extends ItemConfig {
    public final FbUserSession userSession;
    public final AttachmentRenderer defaultRenderer;
    /**
     * Used only after the default renderer throws. When it is absent, the error is rethrown after
     * logging.
     */
    public final Optional fallbackRenderer;
    /**
     * The error logger is fetched from it only on failure.
     */
    public final LazyProvider2 errorLoggerProvider;
    public final BottomSheetConfig2 rowMessageItem;
    public final PageInfo attachmentItem;
    public final ViewTouchListener2 dataContext;
    public final ActionSource eventSink;

    @NeverInline
    public AttachmentViewBinder(FbUserSession fbUserSession, LazyProvider2 lazyProvider2, ActionSource eventSink, PageInfo attachmentItem, BottomSheetConfig2 rowMessageItem, AttachmentRenderer defaultRenderer, ViewTouchListener2 dataContext, Optional optional) {
        this.userSession = fbUserSession;
        this.defaultRenderer = defaultRenderer;
        this.fallbackRenderer = optional;
        this.errorLoggerProvider = lazyProvider2;
        this.rowMessageItem = rowMessageItem;
        this.attachmentItem = attachmentItem;
        this.dataContext = dataContext;
        this.eventSink = eventSink;
    }

    /**
     * A paged renderer with a non-null page gets bindRow with that page, and any other renderer
     * binds the whole attachment. Views that implement Bindable are then given the session and
     * data context, whichever path ran.
     */
    private final void bindRenderer(View view, AttachmentRenderer renderer) {
        PageInfo pageInfo = this.attachmentItem;
        FbUserSession fbUserSession = this.userSession;
        BottomSheetConfig2 messageItem = this.rowMessageItem;
        ViewTouchListener2 context = this.dataContext;
        if (pageInfo != null && renderer instanceof PagedAttachmentRenderer) {
            ((PagedAttachmentRenderer) renderer).bindRow(view, fbUserSession, this.eventSink, pageInfo, messageItem, context);
        } else {
            renderer.bindAttachment(view, fbUserSession, this.eventSink, messageItem, context);
        }
        if (view instanceof Bindable) {
            ((Bindable) view).onSessionResult(fbUserSession, context);
        }
    }

    @Override
    public void bindView(View view) {
        try {
            AttachmentContainer attachmentContainer = (AttachmentContainer) view;
            try {
                View view3 = attachmentContainer.primaryView;
                IllegalStateException illegalStateException;
                if (view3 != null) {
                    bindRenderer(view3, this.defaultRenderer);
                    // When the primary view is already shown there is nothing to swap, so the
                    // method returns early.
                    if (attachmentContainer.primaryView == attachmentContainer.shownView) {
                        return;
                    }
                    attachmentContainer.removeAllViews();
                    View view4 = attachmentContainer.primaryView;
                    if (view4 != null) {
                        attachmentContainer.shownView = view4;
                        // -2 is WRAP_CONTENT for both width and height.
                        attachmentContainer.addView(view4, new ViewGroup.LayoutParams(-2, -2));
                        return;
                    }
                    illegalStateException = StateErrors.create("m", "Primary", "View must be non-null prior to being shown");
                } else {
                    illegalStateException = CoroutineUtils.illegalState("Required value was null.");
                }
                throw illegalStateException;
            } catch (Exception e) {
                Exception exc = e;
                StoryAttachmentErrorLogger errorLogger = (StoryAttachmentErrorLogger) this.errorLoggerProvider.get();
                FbUserSession fbUserSession = this.userSession;
                errorLogger.logCreateStoryAttachmentError(this.rowMessageItem.message, exc);
                Renderer fallback = (Renderer) this.fallbackRenderer.orNull();
                if (fallback instanceof AttachmentRenderer) {
                    AttachmentRenderer renderer = (AttachmentRenderer) fallback;
                    // The fallback view is created once and reused. It is added to the container
                    // straight away only when the primary view is not the one shown.
                    if (attachmentContainer.fallbackView == null) {
                        View createView = renderer.createView(attachmentContainer, fbUserSession);
                        boolean z = false;
                        if (attachmentContainer.primaryView != attachmentContainer.shownView) {
                            z = true;
                            attachmentContainer.removeAllViews();
                        }
                        attachmentContainer.fallbackView = createView;
                        if (z) {
                            attachmentContainer.addView(createView, new ViewGroup.LayoutParams(-2, -2));
                            attachmentContainer.shownView = createView;
                        }
                    }
                    View view2 = attachmentContainer.fallbackView;
                    if (view2 == null) {
                        throw CoroutineUtils.illegalState("Required value was null.");
                    }
                    bindRenderer(view2, renderer);
                    // When the primary view isn't shown, no swap is made. Otherwise the primary
                    // view is replaced by the fallback.
                    if (attachmentContainer.primaryView != attachmentContainer.shownView) {
                        return;
                    }
                    attachmentContainer.removeAllViews();
                    View view5 = attachmentContainer.fallbackView;
                    if (view5 != null) {
                        attachmentContainer.shownView = view5;
                        attachmentContainer.addView(view5, new ViewGroup.LayoutParams(-2, -2));
                        return;
                    }
                    exc = StateErrors.create("m", "Fallback", "View must be non-null prior to being shown");
                }
                // Rethrows the original exception when no AttachmentRenderer fallback is
                // available.
                throw exc;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
