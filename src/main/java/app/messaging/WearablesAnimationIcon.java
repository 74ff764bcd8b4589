/*
 * Renders an animated icon: the WearablesIconSpec held by a FlagsComponentBuilder gets a content
 * description from StringTable3, a raw animation resource, center-crop scaling and iconSpec as
 * alignment, then is checked and returned.
 */
package app.messaging;

import android.widget.ImageView;

import com.facebook.orca.sheul.R;

public final class WearablesAnimationIcon extends BaseComponent {
    public MusicPlayerData iconSpec;

    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 context) {
        Preconditions2.requireNonNull(context);
        FlagsComponentBuilder d = WearablesIconSpec.create(context.componentContext);
        String text = StringTable3.lookupString(305);
        WearablesIconSpec wearablesIconSpec = d.props;
        wearablesIconSpec.contentDescription = text;
        wearablesIconSpec.animationName = "wearables_to_meta_icon_animation";
        d.setFlags(R.raw.wearables_to_meta_icon_animation);
        wearablesIconSpec.scaleType = ImageView.ScaleType.CENTER_CROP;
        d.setAlignment(this.iconSpec);
        // Checks run only after every prop is set and before default sizing; the returned object
        // is the builder's own props instance, verified non-null.
        d.assertRequired();
        ComponentBuilderUtils.setDefaultSize(d);
        d.validateArgs();
        WearablesIconSpec build = d.props;
        Preconditions2.checkResultNotNull(build);
        return build;
    }
}
