/*
 * Renders a lock or unlock icon button centered in a column, with a transition animating it.
 * render registers a transition keyed "audio_lock_button" inside a tracker group, then picks the
 * glyph and size from lockState. The same key is set on the button, which ties the transition to
 * it. When lockState is the INDEX_2 instance, no button is built and the container receives a null
 * child.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class AudioLockButton extends BaseComponent {
    public final FbUserSession session;
    public final Integer lockState;
    public final MigColorScheme colorScheme;

    /**
     * session and scheme are checked for null, but lockState is stored unchecked. A null lockState
     * matches neither INDEX_2 nor INDEX_1 in render, so it takes the unlock path.
     */
    public AudioLockButton(FbUserSession session, MigColorScheme scheme, Integer lockState) {
        Preconditions.checkSessionNotNull(session);
        Preconditions.checkNotNull(scheme);
        this.session = session;
        this.lockState = lockState;
        this.colorScheme = scheme;
    }

    @Override
    public Component2 render(ComponentContext3 tracker) {
        Preconditions.checkParameterNotNull(tracker, 0);
        tracker.startGroup(896252465, 0);
        ComponentResult lockButton;
        try {
            // The start and end are both set to the same resolved scale, so the transition's two
            // endpoints are equal.
            TransitionSpec transition = AnimationFactory.createTransition("audio_lock_button");
            float scale = AnimationFinisher.resolveTransitionScale(transition, TransitionDefaults.DEFAULT);
            DrawableFactory.applyTransitionDefaults(transition);
            transition.setStart(scale);
            transition.setEnd(scale);
            lockButton = null;
            UiHelpers.setInterpolatorAndRegister(AnimationFactory.DEFAULT_INTERPOLATOR, tracker, transition, 150);
        } finally {
            tracker.endGroup();
        }
        Integer state = this.lockState;
        Number sizeState = LazyMode.INDEX_2;
        // States are compared by reference with !=, so lockState must be the same LazyMode Integer
        // instance to match INDEX_2 or INDEX_1. An equal but distinct Integer counts as neither.
        if (state != sizeState) {
            Alignment3 innerAlign = Alignment3.CENTER;
            BaseStyle emptyStyle = ComponentBox.EMPTY;
            Integer locked = LazyMode.INDEX_1;
            // The outer box size uses the same rule as the button size below. For the locked state
            // the index stays INDEX_2, otherwise INDEX_3 is used. The size is 36 when 2 minus that
            // index's int value is zero, and 32 otherwise.
            ComponentBox box = BoxUtils.wrap(SpacingFactory.withSize(emptyStyle, 2 - (state != locked ? LazyMode.INDEX_3 : sizeState).intValue() != 0 ? 32 : 36));
            ArrayList children = CollectionFactory.newArrayList();
            MigColorScheme scheme = this.colorScheme;
            IconService icons = ViewHelpers.getIconService();
            GlyphType glyph;
            GlyphSize glyphSize;
            // The locked state shows the larger glyph
            if (state == locked) {
                glyph = GlyphType.LOCK;
                glyphSize = GlyphSize.SIZE_36;
            } else {
                glyph = GlyphType.UNLOCK;
                glyphSize = GlyphSize.SIZE_32;
                sizeState = LazyMode.INDEX_3;
            }
            // Same rule as the box: 36 only when sizeState's int value is 2, otherwise 32. The
            // unlocked branch above switched sizeState to INDEX_3.
            int size = 2 - sizeState.intValue() != 0 ? 32 : 36;
            IconButtonBuilder builder = IconButton.create(tracker.componentContext);
            builder.setColorScheme(scheme);
            builder.setIcon(icons.getGlyph(glyph, glyphSize));
            IconButton button = builder.component;
            button.contentDescription = null;
            builder.setSize(size);
            // The active flag uses an equality check, unlike the reference tests above.
            builder.setActive(CollectionFactory.areEqual(state, locked));
            button.background = BackgroundFactory.forSurface(SurfaceType.CARD);
            button.elevation = DrawableFactory.scaleValue(builder, 2.0F);
            // This matches the key used when the transition was created, which ties this button to
            // that transition.
            builder.setTransitionKey("audio_lock_button");
            children.add(builder.build());
            lockButton = new ComponentResult(box, null, null, null, innerAlign, null, null, null, children, false);
        }
        Alignment3 col_align = Alignment3.CENTER;
        return UiFactory.createContainer(ComponentBox.EMPTY, col_align, InternalHelpers.listOf(lockButton), false);
    }
}
