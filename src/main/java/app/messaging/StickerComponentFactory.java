/*
 * Builds a sticker bubble using one of three component types. Every path shares a size-bounded box
 * with bottom padding, an opacity read from a resource float and an accessibility string. A
 * sticker with a non-empty pack name, available stickers and an ActiveThreadStatus style yields
 * UiOverrides when the status state is non-zero and StickerImageComponent when it is 0. Every
 * other case yields a FlagHolder.
 */
package app.messaging;

import android.content.res.Resources;
import android.util.TypedValue;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StickerComponentFactory implements Renderer {
    public ThreadStatus styleProvider;
    public PhotoRetryCallback lazyProvider;
    public MediaSource callerSpec;
    public ColorProvider sizeProvider;
    public MessageRequestFactory bubbleProvider;
    public Function1 labelProvider;
    public TypedValue typedValue;
    public PresenceType stateSpec;
    public FbUserSession session;

    @Override
    public StateSpec getStateSpec() {
        return this.stateSpec;
    }

    @Override
    public Component buildLayout(ComponentContext2 componentContext2, BidiWrapper bidiWrapper, ComponentContextRef componentContextRef, List list, int index) {
        int finishedFlag = AnimationFinisher.isFinished(componentContext2, bidiWrapper, componentContextRef) ? 1 : 0;
        StickerPackSourceAlt stickerPackSource = (StickerPackSourceAlt) UiFactory.extractProperty(list, componentContextRef);
        String stickerPackId = stickerPackSource.name;
        Resources resources = componentContext2.getResources();
        TypedValue value = this.typedValue;
        // typedValue is a field, so the resource is read only while its data is 0; once a load
        // leaves data non-zero, later builds reuse the cached value.
        if (value.data == 0) {
            // Resources signature: getValue(int, TypedValue, boolean)
            resources.getValue(2132410605, value, finishedFlag != 0);
        }
        // The float is scaled to the 0..255 range and truncated; for example, 0.5 gives 127.
        int opacity = (int) (value.getFloat() * 255.0f);
        String description = componentContext2.getString(2132024430);
        // The same dimension resource sets both the max width and the max height, so the box is
        // bounded to a square.
        ComponentBox box = BoxUtils.paddingBottom(BoxUtils.maxHeight(BoxUtils.maxWidth(ComponentBox.DEFAULT, StringResolver.resolveDimension(componentContext2, 2132410384)), StringResolver.resolveDimension(componentContext2, 2132410384)), BindWrapper.createLongWrapper(componentContext2, 2132410373));
        boolean hasStickerUrl = AttachmentUtil.isNonEmpty(stickerPackId);
        // The width is requested only when the pack name is non-empty; otherwise 0 is passed
        // along.
        int stickerAspectRatio = hasStickerUrl ? this.sizeProvider.getStickerWidth(componentContext2.androidContext, stickerPackSource) : 0;
        List allStickers = this.sizeProvider.getAvailableStickers(componentContext2.androidContext);
        // allStickers is checked for null before isEmpty is called on it.
        Preconditions2.checkNotNullAt(allStickers, finishedFlag);
        // An empty sticker list or an empty name skips both themed components.
        if (hasStickerUrl && !allStickers.isEmpty()) {
            ThreadStatus threadStatus = this.styleProvider;
            // A style that is not an ActiveThreadStatus falls through to the FlagHolder path, even
            // when stickers are available.
            if (threadStatus instanceof ActiveThreadStatus) {
                ActiveThreadStatus activeThreadStatus = (ActiveThreadStatus) threadStatus;
                if (activeThreadStatus.state.intValue() != 0) {
                    FbUserSession fbUserSession = this.session;
                    String identity = (String) this.labelProvider.invoke(stickerPackSource);
                    MessageRequestFactory messageRequestFactory = this.bubbleProvider;
                    MediaSource location = this.callerSpec;
                    boolean visible = CollectionFactory.isPresent(location);
                    PhotoRetryCallback clickHandler = this.lazyProvider;
                    return new UiOverrides(fbUserSession, null, box, null, location, clickHandler, messageRequestFactory, activeThreadStatus, null, identity, stickerPackId, null, description, allStickers, null, stickerAspectRatio, opacity, false, visible, false);
                }
                // Reached when the active state is 0; the same inputs as in the branch above go
                // into a StickerImageComponent.
                FbUserSession fbUserSession = this.session;
                String identity = (String) this.labelProvider.invoke(stickerPackSource);
                MessageRequestFactory messageRequestFactory = this.bubbleProvider;
                MediaSource location = this.callerSpec;
                boolean visible = CollectionFactory.isPresent(location);
                PhotoRetryCallback clickHandler = this.lazyProvider;
                return new StickerImageComponent(fbUserSession, null, box, null, location, clickHandler, messageRequestFactory, activeThreadStatus, null, identity, stickerPackId, null, description, null, allStickers, null, null, stickerAspectRatio, opacity, false, visible, false);
            }
        }
        FbUserSession fbUserSession = this.session;
        MessageRequestFactory messageRequestFactory = this.bubbleProvider;
        MediaSource location = this.callerSpec;
        boolean visible = CollectionFactory.isPresent(location);
        PhotoRetryCallback clickHandler = this.lazyProvider;
        CallerContext callerContext = FlagHolder.DEFAULT_CONTEXT;
        StringMap localCachesUsed = MapFactory2.emptyMap();
        // The FlagHolder receives the pack name twice and an empty cache map, and the finished
        // flag sets two of its booleans.
        return new FlagHolder(fbUserSession, null, box, null, location, clickHandler, null, messageRequestFactory, null, stickerPackId, stickerPackId, null, description, null, null, localCachesUsed, null, null, stickerAspectRatio, opacity, false, false, visible, false, finishedFlag != 0, finishedFlag != 0, false);
    }
}
