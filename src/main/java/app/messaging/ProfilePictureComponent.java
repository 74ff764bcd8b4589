/*
 * Renders a profile picture editor as a centered column holding a header text, the image, an edit
 * button and a text button. Nothing is rendered when imageUri is null. The header builder tracks
 * its required props in a BitSet. The image URI goes through a string round trip that can leave
 * the image without a source.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.BitSet;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ProfilePictureComponent extends BaseComponent {
    public FbUserSession userSession;
    public Function0 onImageClick;
    public Function0 onEditClick;
    public Uri imageUri;

    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 ca) {
        Preconditions2.requireArg(ca, 0);
        Uri imageUri = this.imageUri;
        // Callers receive null rather than a component when no imageUri is set.
        if (imageUri == null) {
            return null;
        }
        // The scheme comes from RuntimeHelpers rather than from a field, and the header and both
        // buttons share it.
        MigColorScheme colorScheme = RuntimeHelpers.colorScheme();
        Alignment3 justifyContent = Alignment3.CENTER;
        BaseStyle style = ComponentBox.baseStyle;
        long dimension = Clock4.getDimensionDefault();
        // The root is a square with the default dimension on each side, padded by medium spacing.
        ComponentBox sized = BoxUtils.withSize(style, Dimension2.ofLong(dimension), Dimension2.ofLong(dimension));
        ComponentBox root = BoxUtils.wrap(ModifierFactory2.withPadding(sized, Clock4.getMediumSpacing()));
        ComponentListBuilder children = DrawableFactory.createList();
        ComponentContext context = ca.context;
        ProfileHeaderData headerData = new ProfileHeaderData();
        ProfileHeaderBuilder header = new ProfileHeaderBuilder(context, headerData);
        FbUserSession userSession = this.userSession;
        ProfileHeaderData data = header.data;
        data.userSession = userSession;
        // each required prop is marked once it has been set
        BitSet requiredProps = header.requiredProps;
        // Bits 1, 2, 0 and 3 are set as the session, text style, color scheme and text are
        // assigned, so all four are marked before build is called.
        requiredProps.set(1);
        data.textStyle = TextStyle2.HEADLINE_3;
        requiredProps.set(2);
        data.colorScheme = colorScheme;
        requiredProps.set(0);
        // The header text is resolved through the builder's own resources, not through
        // StringResolver.
        data.text = ((ComponentBuilder4) header).resources.resolveString(2132037727);
        requiredProps.set(3);
        children.add(header.build());
        IconBuilder3 image = IconComponent3.createInstance(context);
        // Width and height are set to 256 first, and setSize applies 40 after the request is
        // bound.
        image.setWidth(256.0f);
        image.setHeight(256.0f);
        ImageRequestBuilder2 request = ResultWrapper.createBuilder();
        request.setScaleType(BannerStyleOption.CENTER_CROP);
        IconBuilder3.bind(image, request);
        image.setSize(40.0f);

        // The URI is converted to a string and parsed again with UriParser; if that throws, parsed
        // stays null and setImageUri receives null.
        String uriString = imageUri.toString();
        Uri parsed = null;
        try {
            parsed = UriParser.parse(uriString);
        } catch (SecurityException | UnsupportedOperationException e) {
            // an unparsable URI leaves the image without a source
        }
        image.setImageUri(parsed);

        // The image is marked as an ImageView for accessibility, and its description uses the same
        // resource id as the header text.
        image.setAccessibilityClass("android.widget.ImageView");
        image.setContentDescription(2132037727);
        children.add(DrawableFactory.toComponent(image));
        ProfileButtonBuilder editButton = ProfileButtonFactory.create(context);
        editButton.setColorScheme(colorScheme);
        editButton.setText(2132021382);
        editButton.setAlignment(justifyContent);
        // Edit button clicks dispatch to this component with code 65 through the props listener.
        ClickDispatcher3 listener = ClickDispatcher3.create(this, 65);
        editButton.props.clickListener = listener;
        editButton.setAlignment(justifyContent);
        editButton.setSize(40.0f);
        editButton.setPadding(4.0f);
        children.add(editButton.build());
        ProfileTextButton textButton = ProfileTextButtonFactory.create(context);
        textButton.setColorScheme(colorScheme);
        textButton.setText(2132020269);
        textButton.setAlignment(justifyContent);
        // Text button clicks go to this component with code 53.
        textButton.setOnClick(ButtonListener.create(this, 53));
        textButton.setAlignment(justifyContent);
        textButton.setMargin(4.0f);
        // combineWithList joins the built text button with children to produce the column's list.
        List list = DrawableFactory.combineWithList(textButton.build(), children);

        ComponentResult column = new ComponentResult(root, null, null, null, justifyContent, null, null, null, list, false);
        return column;
    }
}
