/*
 * Picks a button background by variant when invoked: outlined buttons get a new gradient drawable
 * with the surface fill, corner radius and a stroke, and every other variant gets the builder's
 * enabled secondary-button background in the theme's color scheme.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

public final class ButtonBackgroundFactory extends LambdaBase implements Function0 {
  public final ButtonComponentFactory factory;
  public final float radius;
  public final ButtonTheme theme;
  public final int surface;
  public final int stroke;
  public final int line;

  public ButtonBackgroundFactory(ButtonComponentFactory buttonComponentFactory,
      ButtonTheme buttonTheme,
      float f,
      int i,
      int i2,
      int i3) {
    super(0);
    this.factory = buttonComponentFactory;
    this.theme = buttonTheme;
    this.radius = f;
    this.surface = i;
    this.stroke = i2;
    this.line = i3;
  }

  @Override
  public Object invoke() {
    // The variant is read from the factory at invoke time, so a later change takes effect on the
    // next call.
    if (this.factory.params.buttonVariant != ButtonVariant.OUTLINED) {
      MigColorScheme colorScheme = this.theme.colorScheme;
      return ButtonBackgroundBuilder.create( ButtonState.SECONDARY_BUTTON_ENABLED,colorScheme,this.radius);
    }
    GradientDrawable gradientDrawableCreateTopBottomGradient = UiHelpers.createTopBottomGradient();
    gradientDrawableCreateTopBottomGradient.setColor(this.surface);
    gradientDrawableCreateTopBottomGradient.setCornerRadius(this.radius);
    // stroke is the line width in pixels and line is its color.
    gradientDrawableCreateTopBottomGradient.setStroke(this.stroke, this.line);
    return gradientDrawableCreateTopBottomGradient;
  }
}
