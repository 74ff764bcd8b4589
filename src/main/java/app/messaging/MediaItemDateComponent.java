/*
 * Renders a media item row whose title is the item's display name. Its subtitle combines the
 * item's date, its formatted byte size and a label chosen by whether the item is a video, and both
 * texts use the scheme's white text color. A state value is read inside a pushed scope and handed
 * to the row builder as its status, and the built row is bound into a default box.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.storagemanagement.mediamanager.model.MediaItem;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class MediaItemDateComponent extends BaseComponent {
    public FbUserSession userSession;
    public MediaItem mediaItem;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 ca) {
        Preconditions2.checkParam(ca, 0);

        ca.pushScope(544950856, 0);
        ConnectionStatus2 status;
        try {
            Object[] deps = new Object[0];
            status = (ConnectionStatus2) SpacingFactory.remember(ca, StateInitializers.create(ca, this, 106), deps);
        } finally {
            // popScope runs in finally, so a failing state lookup never leaves the scope pushed.
            ca.popScope();
        }

        String itemName = mediaItem.displayName;
        TextValue2 leading = TextValue2.createWithColor(itemName, colorScheme.getTextWhiteColor());
        NameComponent nameComp = leading instanceof NameComponent ? (NameComponent) leading : null;

        LocaleProvider localeProvider = (LocaleProvider) ServiceLocator3.getService(16489);
        Locale locale = localeProvider.getLocale();

        // Formats the date with the full month name, the day without padding and a four-digit
        // year, using the user's locale.
        Format dateFormat = new SimpleDateFormat("MMMM d, yyyy", locale);
        String dateText = dateFormat.format(mediaItem.timestamp);
        String sizeText = DecimalByteFormatter.formatBytes(mediaItem.size);
        // isVideo picks one of two string resources, and the date and size texts are combined
        // through the chosen one.
        int videoLabel = mediaItem.isVideo ? 2132027938 : 2132027937;

        String formatted = UiFactory.formatCachedPair(ca, dateText, sizeText, videoLabel);

        TextValue3 subtitle = TextValue3.createWithColor(formatted, colorScheme.getTextWhiteColor());

        BaseStyle box = ComponentBox.DEFAULT;
        OmnipickerBuilder builder = ArgChecker.createBuilder(colorScheme);
        builder.status = status;

        // The NameComponent title is used only when createWithColor returned that subtype;
        // otherwise the plain name is set and must be non-null.
        if (nameComp != null) {
            builder.setTitleText(nameComp);
        } else {
            Preconditions2.checkNotNull(itemName);
            builder.setTitle(itemName);
        }

        builder.subtitle = subtitle;

        return MessagingUtils.createBinding(box, builder.build());
    }
}
