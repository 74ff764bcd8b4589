/*
 * Sets up XMA events logging on a message element: it registers a callback, builds a logging
 * component from the element's state, and then registers a click handler. The element's state must
 * be a PhotoState, which supplies the color scheme, view config, thread data and media loader. The
 * order matters: the content is set before the click handler is registered.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

/** Attaches XMA events logging to a message element. */
public abstract class XmaEventsLogger {
    /** Registers the XMA events logging content and handlers on the element. */
    public static final void attachEventsLogging(AiBotTextMessageFeature aibsMessageElement, boolean isAgenticCall) {
        aibsMessageElement.registerCallback(new ThreadViewFactory(aibsMessageElement, 92));
        // This cast throws if the element's state is not a PhotoState.
        PhotoState lightweightChatFragmentUIState = (PhotoState) aibsMessageElement.state;
        MigColorScheme migColorScheme = lightweightChatFragmentUIState.getColorScheme();
        ViewConfig scopedId2 = (ViewConfig) lightweightChatFragmentUIState.viewConfig.getValue();
        XmaEventsImpressionHelper xmaEventsImpressionHelper = new XmaEventsImpressionHelper(migColorScheme);
        ThreadViewData2 threadViewData2 = lightweightChatFragmentUIState.threadViewData;
        ThreadMediaSource threadMediaSource = threadViewData2.getThreadMediaSource();
        // The click handler flow is created here but only registered at the end, after wrapping.
        ThreadSectionItem threadItemClickHandler = FlowFactory2.create(ClickHandlerTypes.XMA_EVENTS_LOGGING, EventsLoggingDefaults.INSTANCE, new ThreadViewFactory(aibsMessageElement, 93));
        MediaLoader mediaLoader = lightweightChatFragmentUIState.getMediaLoader();
        boolean gatingEnabled;
        // Enabled only when the thread supports it and the mobile config flag is on.
        if (threadViewData2.getThreadState().isSupported() && CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72343857904564304L)) {
            gatingEnabled = true;
        } else {
            gatingEnabled = false;
        }
        ThreadViewFactory mbbContextProvider = new ThreadViewFactory(aibsMessageElement, 94);
        // The view config read earlier is checked before it goes into the component.
        Preconditions2.checkNotNullParameter(scopedId2, 3);
        aibsMessageElement.setContent(new XmaEventsLoggingComponent(migColorScheme, aibsMessageElement, threadMediaSource, xmaEventsImpressionHelper, mediaLoader, scopedId2, mbbContextProvider, isAgenticCall, gatingEnabled));
        // The flow is wrapped together with the element, so the registered handler can reach both.
        ThreadLambda clickHandler = new ThreadLambda(threadItemClickHandler, aibsMessageElement, 26);
        aibsMessageElement.registerHandler(clickHandler);
    }
}
