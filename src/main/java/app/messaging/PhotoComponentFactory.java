/*
 * Builds a photo bubble. It decides whether the message has settled, picks a placeholder index
 * from a placeholder state and optionally builds a child overlay from a lazily supplied renderer.
 * It then composes a content description from the pending state and the caption. All of this goes
 * into a PhotoComponent together with the photo's rewritten URI.
 */
package app.messaging;

import android.content.res.Resources;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;

import java.util.List;

public final class PhotoComponentFactory implements Renderer {
    public PlaceholderState placeholderProvider;
    public LifecycleOwner owner;
    public TextReader clickHandler;
    public PresenceType stateSpec;
    public long timestamp;
    public FbUserSession session;
    public LazyValue4 childFactory;

    @Override
    public StateSpec getStateSpec() {
        return this.stateSpec;
    }

    @Override
    public Component buildLayout(final ComponentContext2 componentContext2, final BidiWrapper bidiWrapper, final ComponentContextRef componentContextRef, final List list, int index) {
        final boolean finished = AnimationFinisher.isFinished(componentContext2, bidiWrapper, componentContextRef);
        final PhotoMessage photoMessage = (PhotoMessage) UiFactory.extractProperty(list, componentContextRef);
        final boolean pending = photoMessage.isPending;
        int settled = 0;
        // settled becomes 1 for a pending message whose status is no longer SENDING, or for a
        // non-pending message whose timestamp is at or before this.timestamp; otherwise it stays
        // 0.
        if (pending ? photoMessage.status != KeyScope.SENDING : ((AdminMessageGroup) photoMessage).timestamp <= this.timestamp) {
            settled = 1;
        }
        final Photo photo = photoMessage.photo;
        final String replacePrefix = StringUtils.replacePrefix(photo.uri, "msys://", "content://");
        PlaceholderState placeholderState = this.placeholderProvider;
        if (placeholderState == null) {
            // With no configured provider, a default state is built on each call.
            placeholderState = new PlaceholderState(false, 7, 3);
        }
        final boolean active = placeholderState.active;
        int placeholderIndex;
        // A settled message uses firstIndex and any other uses lastIndex, each minus one and
        // clamped at 0; an inactive state gives -1. For example, firstIndex 3 gives 2, and
        // lastIndex 0 gives 0.
        if (settled != 0) {
            placeholderIndex = active ? Math.max(0, placeholderState.firstIndex - 1) : -1;
        } else {
            placeholderIndex = active ? Math.max(0, placeholderState.lastIndex - 1) : -1;
        }
        final LazyValue4 childFactory = this.childFactory;
        Renderer renderer;
        Component buildLayout;
        // The child renderer is optional at two levels: no lazy value, or a lazy value that yields
        // null, both leave the child null.
        if (childFactory != null && (renderer = (Renderer) childFactory.getValue()) != null) {
            buildLayout = renderer.buildLayout(componentContext2, bidiWrapper, componentContextRef, list, index);
        } else {
            buildLayout = null;
        }
        final FbUserSession session = this.session;
        final LifecycleOwner owner = this.owner;
        final String description = photo.description;
        ComponentBox box = AnimationFinisher.withDimension(ComponentBox.DEFAULT, photo.dimension);
        Resources resources = componentContext2.getResources();
        String contentDescription = resources.getString(pending ? 2132036740 : 2132035297);
        Preconditions2.checkNotNullExpressionValue(contentDescription);
        final String caption = photoMessage.caption;
        if (caption != null && caption.length() > 0) {
            // A non-empty caption is folded into the description by a format string that takes the
            // base description and the caption.
            contentDescription = resources.getString(2132037642, contentDescription, caption);
            Preconditions2.checkNotNullExpressionValue(contentDescription);
        }
        ComponentBox styledBox = BackGroundStyle.build(TransparentDrawableFactory.applyBackground(BoundsWrapper.contentDescription(box, contentDescription), finished), null, null, null);
        return new PhotoComponent(owner, session, buildLayout, styledBox, this.clickHandler, description, replacePrefix, 1.0f, placeholderIndex);
    }
}
