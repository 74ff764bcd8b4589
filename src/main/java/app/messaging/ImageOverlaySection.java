/*
 * Renders either a card stack, when colorScheme is set, or a full-bleed image chosen by isDarkMode
 * that can be animated in as an overlay. Two animated alpha values are created first, and an
 * effect keyed on showOverlay drives them toward a computed target. That effect is registered
 * before the branch, so it runs in both cases, but only the image branch applies the alphas.
 * animationTime is resolved to an integer that sets how far the image extends past its box while
 * the overlay shows.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class ImageOverlaySection extends BaseComponent {
  public MigColorScheme colorScheme;
  public long animationTime;
  public boolean isDarkMode;
  public boolean showOverlay;

  @Override
  public Component2 render(ComponentContext3 ca) {
    Preconditions2.checkIndex(ca, 0);
    ca.startCache(1891729178, 0);
    AnimatedAlpha alpha0;
    try {
        alpha0 = ViewHelpers.createWithCleanup(ca, 0.0F);
    }
    catch(Throwable arg0) {
        ca.endCache();
        throw arg0;
    }

    ca.startCache(1891729179, 0);
    AnimatedAlpha alpha1;
    try {
        alpha1 = ViewHelpers.createWithCleanup(ca, 0.0F);
    }
    catch(Throwable arg0) {
        ca.endCache();
        throw arg0;
    }

    long anim0 = this.animationTime;
    int value = ca.resolveIntValue(anim0);
    boolean overlay = this.showOverlay;
    int diff;
    // diff is nonzero only when showOverlay is true. The factor is applied to the resolved value
    // and the result is cast to int, so any fraction is truncated toward zero.
    if(overlay) {
        diff = (int)NumberHelpers.times(value, 0.20000005F);
    }
    else {
        diff = 0;
    }

    // alphaValue is three quarters of diff, so it is 0 whenever the overlay is hidden.
    float alphaValue = 0.75F * diff;
    ca.startCache(1891729180, 0);
    try {
        Object[] args = new Object[]{overlay};
        // The effect key is showOverlay, so toggling that flag is what re-triggers the alpha
        // animation.
        ComponentRunner.run(ca, new AlphaEffectLambda(ca, alpha0, alpha1, this, alphaValue, 3), args);
    }
    catch(Throwable arg0) {
        ca.endCache();
        throw arg0;
    }

    ca.endCache();
    MigColorScheme scheme = this.colorScheme;
    // A non-null scheme returns a CardStackView immediately, with animationTime as its time
    // offset. The image and padding logic below is then skipped.
    if(scheme != null) {
        StackSpacing spacing = StackSpacing.INSTANCE;
        LambdaFactory3 lambdaFactory = LambdaFactory3.create(99);
        LayoutKey key0 = LayoutKey.create(153);
        LayoutKey key1 = LayoutKey.create(154);
        LayoutKey key2 = LayoutKey.create(155);
        CardStackView child = new CardStackView();
        child.timeOffset = anim0;
        child.colorScheme = scheme;
        child.factory = lambdaFactory;
        child.primaryKey = key0;
        child.secondaryKey = key1;
        child.tertiaryKey = key2;
        child.spacing = spacing;
        child.contentDescriptionRes = 2132035096;
        child.targetView = null;
        child.showTitle = false;
        child.animationConfig = null;
        child.isCrossFadeEnabled = false;
        child.titleAlpha = 1.0F;
        child.background = null;
        child.elevationEnabled = true;
        child.enableSharedElementTransition = false;
        child.showProgress = false;
        child.animateEnter = false;
        child.useOuterPadding = false;
        child.startDelay = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return child;
    }

    ComponentBoxCompanion box = ComponentBox.EMPTY;
    ComponentBox container = BackgroundBuilder.createPadded(AnimationFinisher.getTokenColor(box), true);
    ArrayList items = CollectionFactory.newList();
    Drawable drawable = StringResources2.getDrawable(ca, this.isDarkMode ? 2132607298 : 2132607299);
    ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
    ComponentBox base = BoxBuilder.create(box);
    ComponentBox properties;
    // With the overlay shown, the padding is negative by diff, so the image extends past its box,
    // and alpha0 and alpha1 are applied as the animation and the alpha. Otherwise a fixed padding
    // is used and no alpha is attached.
    if(overlay) {
        properties = ImageLoader.applyAlpha(alpha1, ImageLoader.animate(alpha0, BoxBuilder.setPadding(base, AnimationFinisher.toOffset(-diff))));
    }
    else {
        // packed dimension value
        properties = BoxBuilder.setPadding(base, Dimension2.fromBits(9221401712017801216L));
    }

    // requireLeading is called with the same drawable, box and scale type that the ImageComponent2
    // on the next line is built from.
    MessagingHelpers2.requireLeading(drawable, properties, scaleType);
    items.add(new ImageComponent2(drawable, scaleType, properties, false));
    return new ComponentResult(container, null, null, null, null, null, null, null, items, false);
  }
}
