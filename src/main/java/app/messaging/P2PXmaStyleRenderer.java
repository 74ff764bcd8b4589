/*
 * Renders a peer-to-peer payment request bubble inside an attachment view. The constructor
 * captures the application context, loading it when it is not yet available. createViewHolder
 * builds a P2PXmaView, fills in its loggers and factories from ComponentLocator, inflates its
 * content and adds a bubble view to a content frame. That frame gets a rounded, stroked
 * foreground. bindViewHolder uses the message row data held by the base class to build a request
 * model, binds the bubble, and logs an init flow event and a bubble-displayed event.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.model.messages.Message;
import com.facebook.orca.sheul.R;

import java.util.AbstractCollection;

public final class P2PXmaStyleRenderer extends BaseXmaStyleRenderer implements CallerContextable {
    public static final String __redex_internal_original_name = "P2PXmaStyleRenderer";
    /**
     * The captured application context is used to construct every view this renderer creates,
     * rather than the parent's context.
     */
    public final Context context;

    public P2PXmaStyleRenderer() {
        Application application = AppContextProvider.application;
        // The cached application is used when present; otherwise it is loaded once here.
        this.context = application == null ? AppContextProvider.get() : application;
    }

    @Override
    public XmaViewHolder createViewHolder(ViewGroup viewGroup) {
        Context context = this.context;
        P2PXmaView p2pXmaView = new P2PXmaView(context);
        p2pXmaView.requestEventLogger = ComponentLocator.of(197220);
        p2pXmaView.flowLogger = ComponentLocator.of(49247);
        p2pXmaView.logParamsFactory = ComponentLocator.of(149080);
        p2pXmaView.requestModelFactory = ComponentLocator.of(149078);
        Context context2 = p2pXmaView.getContext();
        // The binder and views use the P2PXmaView's own context, so resources resolve against the
        // view.
        p2pXmaView.bubbleBinder = new P2PBubbleBinder(context2);
        p2pXmaView.bubbleView = new P2PBubbleView(context2);
        p2pXmaView.setContentView(2132804809);
        p2pXmaView.contentFrame = (FrameLayout) ViewFinder.requireView(p2pXmaView, R.id.id_0x7f0b0dc0);
        // The bubble created earlier is replaced by this one, so bindViewHolder later binds into
        // the bubble that is actually in the frame.
        P2PBubbleView bubbleView = new P2PBubbleView(context2);
        p2pXmaView.bubbleView = bubbleView;
        p2pXmaView.contentFrame.addView(bubbleView);
        Resources resources = p2pXmaView.getResources();
        // The same pixel offset is used as the foreground's corner radius, while the stroke width
        // comes from a separate dimension.
        int dimensionPixelOffset = resources.getDimensionPixelOffset(2132410378);
        ColorSpec2 colorSpec2 = new ColorSpec2(0);
        colorSpec2.setStroke(context2.getColor(2132344998), resources.getDimensionPixelSize(2132410414));
        colorSpec2.setCornerRadius(dimensionPixelOffset);
        // Setting the shape as the frame's foreground draws the border over the bubble's content
        // rather than behind it.
        p2pXmaView.contentFrame.setForeground(colorSpec2);
        return new P2PXmaViewHolder(p2pXmaView);
    }

    @Override
    public void bindViewHolder(FbUserSession fbUserSession, ActionSource actionSource, MessageAttachmentSource messageAttachmentSource, XmaViewHolder xmaViewHolder, ViewTouchListener2 viewTouchListener2) {
        RuntimeHelpers.checkNotNull3(fbUserSession, xmaViewHolder, messageAttachmentSource);
        MessageRowData messageRowData = super.messageRowData;
        // If the row data, its message, the story attachment or its target is missing, binding
        // returns without touching the view or logging anything.
        if (messageRowData != null) {
            Message message = messageRowData.message;
            if (message != null) {
                P2PXmaView p2pXmaView = (P2PXmaView) xmaViewHolder.view;
                MediaNode18 storyAttachment = messageAttachmentSource.getStoryAttachment();
                if (storyAttachment != null) {
                    TreeJNI target = storyAttachment.getTarget();
                    if (target != null) {
                        P2PRequestModel requestModel = ((P2PRequestModelFactory) p2pXmaView.requestModelFactory.get()).create(fbUserSession, null, message);
                        // When this flag is false and the request model has no entries, the
                        // content frame is hidden with GONE and binding stops before the bubble is
                        // bound or any event is logged.
                        if (!target.getBooleanValue(-42667926)) {
                            AbstractCollection entries = requestModel.entries;
                            if (entries == null || entries.isEmpty()) {
                                p2pXmaView.contentFrame.setVisibility(8);
                                return;
                            }
                        }
                        P2PBubbleBinder bubbleBinder = p2pXmaView.bubbleBinder;
                        bubbleBinder.bind(fbUserSession, storyAttachment, requestModel, p2pXmaView.bubbleView);
                        // Log params come from the same request model the bubble was bound with,
                        // so the logged request matches what is displayed.
                        P2PLogParams logParams = ((P2PLogParamsFactory) p2pXmaView.logParamsFactory.get()).create(requestModel);
                        ((P2PFlowLogger) p2pXmaView.flowLogger.get()).log(LogEventFactory.create(logParams, "init"), P2PFlowType.RECEIVE);
                        P2PRequestEventLogger requestEventLogger = (P2PRequestEventLogger) p2pXmaView.requestEventLogger.get();
                        // The displayed event is keyed by the request's id and tag.
                        requestEventLogger.logEvent(requestModel.paymentRequestId, P2PRequestEvent.REQUEST_BUBBLE_DISPLAYED, PaymentsSendFlowSource.REQUEST_ACK.analyticsModule, requestModel.paymentRequestTag);
                    }
                }
            }
        }
    }
}
