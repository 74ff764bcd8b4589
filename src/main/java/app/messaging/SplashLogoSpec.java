/*
 * Renders a splash screen: a black padded column plus an 80-unit logo, shown only while a
 * remembered enabled state holds. render creates two state holders and registers an effect bound
 * to both. It then registers a transition set in which the logo's alpha is read and used as the
 * start value of the splash box's alpha animation. The splash animation's listener is built from
 * both holders. The logo and splash boxes are tagged logo_key and splash_key, the same keys the
 * transition holders use, so both sides must change together. When the state is not enabled,
 * neither child is created.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;

import java.util.ArrayList;

import kotlin.Unit;

public final class SplashLogoSpec extends BaseComponent {

    public SplashContent content;

    @Override
    public Component render(ComponentContext componentContext) {
        Preconditions.checkNonNullAt(componentContext, 0);
        componentContext.startSection(-743755939, 0);
        Object[] args;
        MutableStateHolder isEnabledValue;
        try {
            ValueProvider value = ValueProvider.create(29);
            // The same empty argument array is reused as the arguments for the second state holder
            // below.
            args = ArgumentArrays.EMPTY_ARGS;
            isEnabledValue = ResultWrapper.rememberState(componentContext, value, args);
        } catch (Throwable th) {
            componentContext.endSection();
            throw th;
        }
        componentContext.startSection(-743755938, 0);
        MutableStateHolder mutableStateHolder;
        try {
            mutableStateHolder = ValueProvider.scheduleWithArgs(componentContext, args, 28);
        } catch (Throwable th2) {
            componentContext.endSection();
            throw th2;
        }
        componentContext.startSection(-743755937, 0);
        try {
            Object[] args2 = new Object[]{Unit.INSTANCE};
            // The effect's single argument is the constant Unit, which is the same on every
            // render.
            EffectRunner.run(componentContext, SwitchedLambda.newInstance(mutableStateHolder, isEnabledValue, this, 28), args2);
        } catch (Throwable th3) {
            componentContext.endSection();
            throw th3;
        }
        componentContext.endSection();
        componentContext.startSection(-743755936, 0);
        try {
            Interpolator interpolator = AnimationFactory.defaultInterpolator;
            AnimationFactory[] animationComponents = new AnimationFactory[2];
            SectionKeys sectionKeys = AnimationFactory.SECTION_KEYS;
            InterpolatorHolder logoHolder = AnimationFactory.createHolder(sectionKeys, "logo_key");
            animationComponents[0] = logoHolder;
            AnimatedProperty keyframeType = AnimatedProperties.ALPHA;
            // The logo's current alpha is read before its duration is set, then used as the splash
            // alpha's start value, so the splash alpha begins at the logo's present alpha.
            float existingFromValue = AnimationFinisher.getFloatValue(logoHolder, keyframeType);
            UiHelpers.setDuration(logoHolder, 250);
            InterpolatorHolder splashHolder = AnimationFactory.createHolder(sectionKeys, "splash_key");
            splashHolder.addProperty(keyframeType);
            splashHolder.setStartValue(existingFromValue);
            // The end callback is built from both state holders and this component, then set as
            // the listener of the splash animation.
            SwitchedCallback onEnd = SwitchedCallback.create(mutableStateHolder, isEnabledValue, this, 52);
            splashHolder.listener = new ButtonActionSpec(null, null, onEnd);
            animationComponents[1] = splashHolder;
            TransitionRegistry.register(componentContext, AnimationFactory.createSet(animationComponents));
        } catch (Throwable th4) {
            componentContext.endSection();
            throw th4;
        }
        componentContext.endSection();
        ImageComponent middle;
        ColumnComponent splash;
        // Both children are created only while enabled. Otherwise both stay null and neither
        // reaches the column.
        if (StateUtils.isEnabled(isEnabledValue)) {
            RenderContext renderContext = componentContext.componentContext;
            Drawable logo = renderContext.androidContext.getDrawable(2132607034);
            BaseStyle style = ComponentBox.EMPTY;
            middle = ViewHelpers.createCenterCroppedDrawable(logo, ContainerUtils.findByKey(renderContext, BoxBuilder.wrap(BoxUtils.withSize(style, 80.0F)), "logo_key"), true);
            // The splash box is opaque black, 0xFF000000, over 100-unit scaled padding, and its
            // column has no children of its own.
            ComponentBox splashBox = ContainerUtils.findByKey(renderContext, BackgroundBuilder.withColor(UiFactory.applyScaledPadding(style, 100.0F), -16777216), "splash_key");
            ArrayList splashItems = CollectionFactory.newArrayList();
            splash = new ColumnComponent(splashBox, null, null, null, null, null, null, null, splashItems, false);
        } else {
            middle = null;
            splash = null;
        }
        CrossAlignment crossAlignment = CrossAlignment.CENTER;
        ComponentBox box = UiFactory.applyScaledPadding(ComponentBox.EMPTY, 100.0F);
        Alignment2 mainAlignment = Alignment2.CENTER;
        // The splash comes first and the logo is appended after it, so the logo follows the splash
        // in the column.
        ArrayList items = CollectionHelpers.listOfNonNull(splash);
        if (middle != null) {
            items.add(middle);
        }
        return new ColumnComponent(box, null, null, null, crossAlignment, mainAlignment, null, null, items, false);
    }
}
