/*
 * Shows a single 36-size icon button that reflects a muted flag read from MuteStore state; the
 * icon and its content description switch between the audio-off and audio-on variants. The button
 * sits in a column padded at bottom and end by the small spacing. Its click goes to a callback
 * created from this component.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class AudioToggleSpec extends BaseComponent {
    public final MigColorScheme colorScheme;
    public final MuteStore flag;

    /**
     * Both arguments are null-checked before being stored; the store's state is read on every
     * render.
     */
    public AudioToggleSpec(MuteStore b, MigColorScheme migColorScheme) {
        NullChecks.requireNonNull(migColorScheme);
        NullChecks.checkNotNull(b);
        this.colorScheme = migColorScheme;
        this.flag = b;
    }

    @Override
    public Component render(ComponentContext k) {
        NullChecks.checkParameter(k, 0);
        k.markStart(1434073539, 0);
        boolean muted;
        try {
            muted = StateReaders.readBoolean(k, flag.stateView);
        } catch (Throwable e) {
            k.markEnd();
            throw e;
        }

        EmptyStyle base = Style.EMPTY;
        long spacing = SpacingFactory.getSmallSpacing();
        Style style = StyleSpacing.paddingBottomEnd(base, Dimension2.of(spacing), Dimension2.of(spacing));

        ArrayList children = CollectionUtils.newArrayList();

        ActionIcon icon = muted ? ActionIcon.AUDIO_OFF : ActionIcon.AUDIO_ON;
        IconButtonSize iconSize = IconButtonSize.SIZE_36;
        MigColorScheme migCS = this.colorScheme;
        // The content description follows the same muted flag as the icon, so the spoken label
        // matches the state that is drawn.
        String contentDescription = ResourceResolver.getString(k, muted ? 2132020953 : 2132020872);
        ClickCallbacks onClick = ClickCallbacks.create(this, 149);
        ClickHandler click = new ClickHandler(null, null, onClick);
        ColorRole iconColor = ColorRole.ALWAYS_WHITE;
        BackgroundColor background = BackgroundColor.BLACK_34;
        IconButtonStyle buttonStyle = IconButtonStyle.DEFAULT;
        ColorRole pressedColor = ColorRole.PRIMARY;

        children.add(new IconButton(icon, iconSize, click, null, null, iconColor, null, background, pressedColor,
                buttonStyle, null, migCS, contentDescription, true));
        return new ColumnLayout(style, null, null, null, null, null, null, null, children, false);
    }
}
