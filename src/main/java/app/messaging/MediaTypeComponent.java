/*
 * Renders a centered column with an icon, a one-line emphasized title and a body line, chosen from
 * the set of media types. A set holding only photo and a set holding only video each get their own
 * icon and title. Any other set, including an empty one or a mix, gets a shared fallback icon and
 * title. All three children use the secondary color role from the scheme.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.Set;

public final class MediaTypeComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public Set mediaTypes;

    @Override
    public Component render(ComponentContext c) {
        BaseStyle style = DrawableFactory.getStyle(c, 0);

        ComponentBox box = BoxBuilder.buildBox(
            style,
            null,
            1.0f,
            null,
            null
        );

        Justification crossAlignment = Justification.CENTER;
        ItemAlignment alignment = ItemAlignment.CENTER;
        ArrayList children = CollectionFactory.newArrayList();

        MigColorScheme colorScheme = this.colorScheme;
        // The set must be non-null; a null set throws on the first size call.
        Set mediaTypes = this.mediaTypes;

        IconType type;
        // A set of size 1 holding photo gets the photo icon, and one holding video gets the
        // camcorder icon; for example, an empty set or {photo, video} is not size 1 and falls
        // through to the photo-play icon.
        if (mediaTypes.size() == 1 && mediaTypes.contains(MediaType.PHOTO)) {
            type = IconType.PHOTO;
        } else if (mediaTypes.size() == 1 && mediaTypes.contains(MediaType.VIDEO)) {
            type = IconType.CAMCORDER;
        } else {
            type = IconType.PHOTO_PLAY;
        }

        children.add(
            UiHelpers.createCenterInsideImage(
                type,
                IconSize.SIZE_32,
                null,
                ColorRole.SECONDARY,
                colorScheme
            )
        );

        // The title tests the same cases in a different order: size 1 with photo, then any size
        // other than 1 to the fallback, then size 1 with video. A size-1 set holding some other
        // type reaches the last branch and also gets the fallback title, which matches the icon's
        // fallback.
        int titleRes;
        if (mediaTypes.size() == 1 && mediaTypes.contains(MediaType.PHOTO)) {
            titleRes = 2132023068;
        } else if (mediaTypes.size() != 1) {
            titleRes = 2132023067;
        } else if (mediaTypes.contains(MediaType.VIDEO)) {
            titleRes = 2132023069;
        } else {
            titleRes = 2132023067;
        }

        String title = StringResolver.getString(c, titleRes);
        // The title passes 1 where the body below passes Integer.MAX_VALUE, and uses the
        // emphasized body style.
        children.add(
            new TextComponent(
                Layout.Alignment.ALIGN_NORMAL,
                TextUtils.TruncateAt.END,
                Typography.DEFAULT,
                null,
                null,
                null,
                VerticalAlignment.TOP,
                TextColor.SECONDARY,
                null,
                TextStyle2.BODY_1_EMPHASIZED,
                colorScheme,
                null,
                null,
                title,
                null,
                null,
                1.0f,
                0.0f,
                Float.MAX_VALUE,
                1,
                0,
                -1,
                true,
                false,
                true,
                false,
                false,
                false,
                false
            )
        );

        // The body text comes from one fixed resource whatever the media types are.
        String text = StringResolver.getString(c, 2132023066);
        children.add(
            new TextComponent(
                Layout.Alignment.ALIGN_NORMAL,
                TextUtils.TruncateAt.END,
                Typography.DEFAULT,
                null,
                null,
                null,
                VerticalAlignment.TOP,
                TextColor.SECONDARY,
                null,
                TextStyle2.BODY_2,
                colorScheme,
                null,
                null,
                text,
                null,
                null,
                1.0f,
                0.0f,
                Float.MAX_VALUE,
                Integer.MAX_VALUE,
                0,
                -1,
                true,
                false,
                true,
                false,
                false,
                false,
                false
            )
        );

        // Center justification and center item alignment place the icon and both texts in the
        // middle of the column.
        ComponentResult result = new ComponentResult(
            box,
            null,
            null,
            null,
            crossAlignment,
            alignment,
            null,
            null,
            children,
            false
        );

        return result;
    }
}
