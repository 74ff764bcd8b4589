/*
 * Renders the same animated icon as its sibling class: a FlagsComponentBuilder's WearablesIconSpec
 * gets a looked-up content description, a named raw animation, center-crop scaling and iconSpec as
 * alignment.
 */
package app.messaging;

import android.widget.ImageView;

import com.facebook.orca.sheul.R;

public final class WearablesAnimationIconAlt extends BaseComponent {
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
        // assertRequired runs once all props are set; default size is applied before validateArgs,
        // and the props object itself is returned after a non-null check.
        d.assertRequired();
        ComponentBuilderUtils.setDefaultSize(d);
        d.validateArgs();
        WearablesIconSpec build = d.props;
        Preconditions2.checkResultNotNull(build);
        return build;
    }
}
