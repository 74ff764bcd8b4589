/*
 * Renders a black column, centered on both axes, that holds one video player sized to the
 * available screen width minus a side inset. Render first builds a gesture pipeline for the video
 * surface. It then layers the root box with a background, a gesture handler, a click handler and a
 * padding handler, and finally nests a VideoPlayerComponent2 inside a width-masked container. The
 * player receives this component's userSession, callbacks and media, so all three fields must be
 * set before render.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Color;
import android.view.GestureDetector;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class VideoSectionComponent extends BaseComponent {
    public ActionRequest media;
    public PlaybackCallbacks callbacks;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.checkNonNull(c, 0);
        ViewerService viewerService = (ViewerService) ServiceLocator6.getService(164095);

        // Gesture-tracking wrapper for the video surface
        Context androidContext = c.componentContext.androidContext;
        // The callback gets the media request, this component and the viewer service looked up
        // just above, so gestures are handled against the same media that is on screen.
        VideoGestureCallback listener = new VideoGestureCallback(media, this, viewerService);
        Preconditions2.checkNonNull(androidContext, 0);
        GestureTouchListener gestureStub = new GestureTouchListener();
        gestureStub.state = listener;
        GestureListenerAdapter gestureAdapter = new GestureListenerAdapter(gestureStub, 5);
        // The stub and the detector refer to each other. The adapter wraps the stub before the
        // detector exists, so the detector can be stored on the stub only after it has been
        // constructed.
        GestureDetector gestureDetector = new GestureDetector(androidContext, gestureAdapter);
        gestureStub.gestureDetector = gestureDetector;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        BaseStyle emptyBox = ComponentBox.EMPTY;
        ComponentBox rootContainer = AnimationFinisher.wrapBackground(BackgroundBuilder.withColor(emptyBox, Color.BLACK));
        rootContainer = BackgroundBuilder.withGestureHandler(rootContainer, QuicksnapDispatchLambda.create(gestureStub, 149));
        rootContainer = ColumnFactory.withClickable(rootContainer, new ArenaLoggingHelper(this, viewerService, 37));
        rootContainer = ColumnFactory.withPadding(rootContainer, new ArenaLoggingHelper(this, viewerService, 38), 0.0f, 0.0f);

        Alignment3 horizontalAlignment = Alignment3.CENTER;
        Alignment2 verticalAlignment = Alignment2.CENTER;

        ArrayList<Component2> columnChildren = CollectionFactory.newList();

        // Video body container
        ScreenDimensions screenDimensions = ScreenDimensions.INSTANCE;
        ComponentBox fixedWidthBox = DrawableFactory.createBoxWithValue(emptyBox, ScreenDimensions.getFixedWidth(androidContext));

        Preconditions2.requireNonNull(androidContext);
        // The mask width is the available screen width minus 64 dp converted to pixels, truncated
        // to an int. For example, 1080 px available with 64 dp resolving to 168 px gives a width
        // of 912.
        int availableWidth = (int) (float) (screenDimensions.getAvailableWidth(androidContext) -
                DisplayUtils2.dpToPx(androidContext.getResources(), 64.0f));
        ComponentBox maskedBox = ViewHelpers.applyMaskedModifier(fixedWidthBox, availableWidth);

        ArrayList<Component2> videoChildren = CollectionFactory.newList();
        FbUserSession session = userSession;
        PlaybackCallbacks cb = callbacks;
        ActionRequest mediaAction = media;

        // This check runs before the player is created and uses exactly the values the player will
        // receive.
        IteratorUtil.validateWithIndexStrict(0, session, cb, mediaAction);

        VideoPlayerComponent2 videoPlayer = new VideoPlayerComponent2();
        videoPlayer.userSession = session;
        videoPlayer.callbacks = cb;
        videoPlayer.media = mediaAction;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        videoChildren.add(videoPlayer);

        columnChildren.add(new ComponentResult(maskedBox, null, null, null, null, null, null, null, videoChildren, false));

        return new ComponentResult(rootContainer, null, null, null, horizontalAlignment, verticalAlignment, null, null, columnChildren, false);
    }
}
