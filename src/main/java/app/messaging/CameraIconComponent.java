/*
 * Renders a round, clickable button with a plus icon, placed with absolute positioning inside its
 * parent. render reads a config flag to choose one of two sets of size and offset dimensions. It
 * draws the circular background with CircleShadowDrawable in the scheme's card color, then centers
 * an IconComponent inside a Section. Clicks go to a ChangeListener built with this component.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.ArrayList;

public final class CameraIconComponent extends BaseComponent {
    public final FbUserSession session;
    public final MigColorScheme colorScheme;
    public final ArcadeArgs arcadeArgs;

    public CameraIconComponent(FbUserSession fbUserSession, ArcadeArgs args, MigColorScheme migColorScheme) {
        super(0);
        NullChecks.checkNotNullParameter(migColorScheme, 1);
        this.session = fbUserSession;
        this.colorScheme = migColorScheme;
        this.arcadeArgs = args;
    }

    @Override
    public Component render(ComponentContext4 v) {
        NullChecks.checkNotNullParameter(v, 0);
        ServiceLocator2.getService(147643);
        final FbUserSession sessionCredentials = this.session;
        NullChecks.checkNotNullParameter(sessionCredentials, 0);
        boolean z = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).B1R(72340288786798066L);
        // Size, horizontal and vertical offset resources; the config picks the alternative set
        int i = 2132410512;
        int i2 = 2132410464;
        int i3 = 2132410705;
        if (z) {
            i = 2132410389;
            i2 = 2132410603;
            i3 = 2132410706;
        }
        // The click handler is attached to an empty modifier, and the shadowed background, size
        // and position type are then layered onto that same chain.
        Modifier clickable = ButtonHelper.clickable(Modifier.Companion, new ChangeListener(this, 32));
        ComponentContext2 componentContext = v.context;
        Context context = componentContext.androidContext;
        MigColorScheme migColorScheme = this.colorScheme;
        int cardColor = migColorScheme.getCardColor();
        // The circle radius comes from its own dimension resource, separate from the size resource
        // chosen above, so the drawn circle keeps its radius whichever dimension set the flag
        // selects.
        float dimension = context.getResources().getDimension(2132410434);
        // Width and height both use resource i, so the button is always square; the ABSOLUTE
        // position type is what the offsets applied below act on.
        Modifier sized = BoundsReader.withPositionType(ModifierFactory2.height(ModifierFactory2.width(
                ButtonHelper.withBackground(new CircleShadowDrawable(context, migColorScheme, dimension, cardColor, true),
                        clickable),
                StringResources2.getDimension(v, i)), StringResources2.getDimension(v, i)),
                PositionType.ABSOLUTE);
        long horizontalOffset = StringResources2.getDimension(v, i2);
        Dimension2 horizontal = new Dimension2(horizontalOffset);
        long verticalOffset = StringResources2.getDimension(v, i3);
        // Only two bound slots are filled, with the horizontal and vertical offsets; every other
        // slot is passed as null.
        Modifier bounded = BoundsReader.applyBounds(sized, null, null, null, null, null, horizontal,
                new Dimension2(verticalOffset), null, null);
        Alignment2 alignment2 = Alignment2.CENTER;
        Alignment3 alignment3 = Alignment3.CENTER;
        ArrayList list = new ArrayList<>();
        IconResolver iconResolver = (IconResolver) ServiceLocator3.getService(82375);
        ProviderFactory.preload(163890);
        // Runs with the session before the icon is built, so the icon is created only after this
        // call returns.
        ArchiveEligibility.requireEligible(sessionCredentials);
        IconType iconType = IconType.PLUS;
        IconComponentBuilder builder = IconComponent.create(componentContext);
        // The plus icon uses the same scheme color for its drawable and its tint, and one fixed
        // square size resource that is separate from the button size.
        builder.drawable(iconResolver.resolve(iconType, IconSize.SIZE_32, migColorScheme.CHy()));
        builder.widthRes(2132410388);
        builder.heightRes(2132410388);
        builder.tint(migColorScheme.CHy());
        builder.alignSelf(alignment3);
        // The builder is validated only when the debug flag is set; the component is taken and
        // added either way.
        if (FeatureFlags5.isZeroAlphaLoggingEnabled) {
            builder.validate();
        }
        IconComponent icon = builder.component;
        NullChecks.checkNotNullResult(icon);
        list.add(icon);
        // The single icon is centered on both axes inside the bounded, clickable circular
        // background.
        return new Section(bounded, null, null, null, alignment3, alignment2, null, null, list, false);
    }
}
