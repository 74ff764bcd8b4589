/*
 * Renders a clickable box with the button role. Its label, click handler and visible content
 * depend on a boolean state created during render. The drawable and the state are each produced
 * inside their own cache section, and an effect is run against the state on each render. While the
 * state is true, the button shows a padded square background and an absolutely positioned image;
 * while it is false, the button has no children.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VaultedActionButtonComponent extends BaseComponent {
    public final View.OnClickListener clickListener;
    public final Function0 onDismiss;
    public final String label;
    public final PlayerSource session;
    public final EventDispatcher5 state;

    public VaultedActionButtonComponent(View.OnClickListener onClickListener, PlayerSource playerSource, EventDispatcher5 eventDispatcher5, String str, Function0 function0) {
        this.state = eventDispatcher5;
        this.session = playerSource;
        this.clickListener = onClickListener;
        this.onDismiss = function0;
        this.label = str;
    }

    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 componentContext3) {
        app.messaging.Preconditions2.checkParam(componentContext3, 0);
        // Each cache section uses its own key and is always closed: on failure, endCache still
        // runs before the exception is rethrown, so start and end calls stay paired.
        componentContext3.startCache(-940471861, 0);
        Drawable drawable;
        try {
            Object[] array = new Object[0];
            drawable = (Drawable) SpacingFactory.remember(componentContext3, new LambdaDispatcher8(this, 46), array);
        } catch (Throwable th) {
            componentContext3.endCache();
            throw th;
        }
        componentContext3.endCache();
        componentContext3.startCache(-940471860, 0);
        MutableStateHolder2 stateHolder;
        try {
            // The value is read later as a Boolean, and it controls both children below.
            stateHolder = ResultWrapper.remember(componentContext3, new ComponentCreator(162), ArgsHolder.EMPTY);
        } catch (Throwable th) {
            componentContext3.endCache();
            throw th;
        }
        componentContext3.endCache();
        // Only checks that the session has a user; the value is not kept.
        app.messaging.Preconditions2.requireNonNull(this.session.userSession);
        ConfigContext configContext = MobileConfigProvider.getConfigContext();
        componentContext3.startCache(-940471859, 0);
        try {
            Object[] elements = new Object[]{Unit.INSTANCE};
            // The effect receives the state holder and this component; its only input is the
            // constant Unit.INSTANCE.
            EffectRunner.run(componentContext3, new ClickAction3(stateHolder, this, 5), elements);
        } catch (Throwable th) {
            componentContext3.endCache();
            throw th;
        }
        componentContext3.endCache();
        Pair2[] pair2Arr = {new Pair2(new ClassKey2(ImageLoggingPlugin.class), new ImageLoggingPlugin(0))};
        Alignment2 alignment2 = Alignment2.CENTER;
        Alignment3 alignment3 = Alignment3.CENTER;
        BaseStyle baseStyle = ComponentBox.DEFAULT_STYLE;
        ComponentBox roleStyle = BoundsWrapper.role(baseStyle, "android.widget.Button");
        String label = this.label;
        // A non-empty label is formatted into one string resource; a null or empty label falls
        // back to a different one. The click handler also receives the state holder.
        ComponentBox onClick = BackgroundBuilder.onClick(BoundsWrapper.contentDescription(roleStyle, (label != null && label.length() != 0) ? StringResolver.resolveFormattedString(componentContext3, label, 2132039363) : StringResolver.resolveString(componentContext3, 2132039356)), new SuspendLambdaDispatcher(stateHolder, this, 81));
        ArrayList arrayList = new ArrayList();
        if (((Boolean) stateHolder.getValue()).booleanValue()) {
            long dimensionOf = DimensionUtils.rawIntBits(8);
            ComponentBox padding = BoxUtils.applyPadding(baseStyle, new Dimension2(dimensionOf), null, null, null, null, null, null, null, null);
            // A config flag chooses between two background drawables.
            int i2 = ((MobileConfigUnsafeContext) configContext).B1R(36316585598266080L) ? 2132542917 : 2132542915;
            ComponentBox background = BackgroundBuilder.background(StringResolver.getDrawable(componentContext3, i2), padding);
            // Width and height use the same dimension resource, so the background is square.
            ComponentBox height = BoxUtils.height(BoxUtils.width(background, StringResolver.resolveDimension(componentContext3, 2132410407)), StringResolver.resolveDimension(componentContext3, 2132410407));
            ArrayList arrayList2 = new ArrayList();
            arrayList.add(new ComponentResult(height, null, null, null, null, null, null, null, arrayList2, false));
        }
        // Both children test the same state, so they appear or disappear together, with the
        // background added before the image.
        if (((Boolean) stateHolder.getValue()).booleanValue()) {
            ComponentBox positioned = BoxBuilder.positioned(baseStyle, PositionType.ABSOLUTE);
            arrayList.add(new ImageComponent2(drawable, ImageView.ScaleType.FIT_CENTER, positioned, true));
        }
        // Children are centred on both axes, and the image logging plugin is attached to the
        // wrapper.
        return new ComponentWrapper(new ComponentResult(onClick, null, null, null, alignment3, alignment2, null, null, arrayList, false), null, pair2Arr);
    }
}
