/*
 * Renders a reel preview inside a padded container that sits inside nested columns. When
 * reelModel.id is not null, a card is built with a tap handler and a photo that uses the id as its
 * image URI, at aspect ratio 0.5625. When the id is null, the container gets a null child but
 * keeps its padding and background. The color scheme comes from a static lookup, not from a field.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ReelPreviewRow extends BaseComponent {
    public FbUserSession session;
    public ReelInfo reelInfo;
    public ReelModel reelModel;

    @Override
    public Component render(ComponentContext4 ctx) {
        BaseStyle modifier = DrawableFactory.getToken(ctx, 0);

        ArrayList<Component> children = CollectionUtils2.newArrayList();

        ColorBuilder reelPlayer;
        FbUserSession session = this.session;
        ComponentContext2 componentContext = ctx.componentContext;
        // Every preview takes the scheme from this static call, whatever the caller uses.
        MigColorScheme colorScheme = BooleanUtils2.getColorScheme();
        String reelId = reelModel.id;
        if (reelId != null) {
            ReelCardBuilder builder = ColorBuilder.create(componentContext);
            builder.setSession(session);
            // The tap handler gets this component and 0, and the request is labeled "Open Reel".
            ActionRequest clickHandler = ActionRequestFactory.create(new ReelTapHandler(this, 0), "Open Reel");
            builder.config.clickHandler = clickHandler;
            PhotoComponentBuilder reelImage = PhotoComponentState.create(componentContext);
            reelImage.setSession(session);
            reelImage.setColorScheme(colorScheme);
            // The reel id is used directly as the image URI.
            reelImage.config.imageUri = reelId;
            // 0.5625 is 9/16, a portrait frame. For example, 180 wide gives 320 high.
            reelImage.setAspectRatio(0.5625f);
            builder.setPhoto(reelImage.build());
            builder.setColorScheme(colorScheme);
            reelPlayer = builder.build();
        } else {
            reelPlayer = null;
        }

        Modifier container = UiFactory.applyFloatBitsB(
                modifier, 99f);
        ArrayList<Component> containerChildren = CollectionUtils2.newArrayList();
        ContainerComponentBuilder containerBuilder = ContainerBuilder.create(componentContext);
        // reelPlayer may be null here. The container is still built with padding 10 and the
        // surface color.
        containerBuilder.setChild(reelPlayer);
        containerBuilder.setDefault();
        containerBuilder.padding(10f);
        containerBuilder.setBackground(colorScheme.getSurfaceColor());
        containerChildren.add(containerBuilder.build());
        children.add(new ColumnComponent(container, null, null, null, null, null, null, null, null,
                containerChildren, false));

        return new ColumnComponent(modifier, null, null, null, null, null, null, null, null,
                children, false);
    }
}
