/*
 * Builds a centered list with two children: a 48 by 48 camera icon on a round background, then a
 * bottom sheet row with set sizes and text. The outer modifier wraps the default modifier in
 * bounds and a clip, then in an action dispatcher for this component. Taps anywhere on the list
 * are therefore sent back to this component.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class CameraButton extends BaseComponent {
    public FbUserSession session;
    public ComposerInfo reelPlayer;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext4 ctx) {
        // The context argument is checked before any later line reads it.
        Preconditions2.checkArg(ctx, 0);

        Modifier modifier = ActionDispatcher3.wrap(
                ViewHelpers.applyClip(AnimationFinisher.wrapBounds(
                        DrawableFactory.getDefaultModifier())), this, 122);
        Alignment3 mainAlign = Alignment3.CENTER;
        Alignment2 crossAlign = Alignment2.CENTER;

        ArrayList<Component> children = CollectionUtils2.newArrayList();
        IconResolver2 iconResolver = InternalHelpers.getLocalSingletonB();
        ComponentBuilder childBuilder = BuiltComponent.create(ctx.componentContext);
        childBuilder.setHeight(48f);
        childBuilder.setWidth(48f);
        childBuilder.setIcon(iconResolver.resolve(ActionIcon.CAMERA));
        childBuilder.setTint(colorScheme.AsN());
        childBuilder.setContentDescription(2132035734);
        // The radius is half the converted 48. For example, if the conversion gives 144, the
        // radius is 72, which makes the 48 by 48 background a circle. The same scheme color is
        // passed for both color slots.
        childBuilder.setBackground(ButtonBackgroundBuilder.create(
                ViewHelpers.convertFloatArg(ctx, 48f) / 2f,
                colorScheme.Azb(), colorScheme.Azb()));
        childBuilder.setClassName("android.widget.ImageView");
        childBuilder.setScaleType(ImageView.ScaleType.CENTER);
        // Both children reuse the CENTER alignment that the outer list uses on its main axis.
        childBuilder.setAlignment(mainAlign);
        InternalHelpers.addBuiltComponent(childBuilder, children);

        BottomSheetRow launchButton = BottomSheetRowFactory.create(ctx.componentContext, 0);
        launchButton.setColorScheme(colorScheme);
        launchButton.setAlignment(mainAlign);
        launchButton.applyDefaults();
        UiFactory.setStateH(launchButton, SheetKey2.XLARGE);
        ViewHelpers2.setDimensions(launchButton, SheetKey2.MEDIUM, SheetKey2.XLARGE);
        // This is the same string resource as the icon's content description.
        ViewHelpers.setIndexedBuilder(launchButton, ctx, 2132035734);
        launchButton.applyBorder();
        launchButton.applyPadding();
        // The row is added after the icon, so it renders second in the list.
        AnimationFinisher.addItem(launchButton, children);

        return UiFactory.createListComponent(modifier, mainAlign, crossAlign, children);
    }
}
