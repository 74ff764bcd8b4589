/*
 * Lays out a DrawableWithModel as a component that holds two child layouts and a tinted drawable.
 * The wrapped model and the model's separate child field are each turned into a DrawableLayout
 * with the same session, default style and params. Both layouts then go into the component
 * together with the drawable, resolved color, gravity and paddings.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class DrawableWithModelSpec implements MatchSpec {
  public DrawableWithModelSpec() {}

  @Override
  public Class getModelType() {
    return DrawableWithModel.class;
  }

  @Override
  public Component createLayout(FbUserSession session, ComponentContext context, MatchCheck model, MatchSpecParams params) {
    DrawableWithModel drawableWithModel = (DrawableWithModel) model;
    MessagingUtils2.checkFourNotNull(session, context, drawableWithModel, params);
    Drawable drawable = drawableWithModel.drawable;
    float horizontalPadding = drawableWithModel.horizontalPadding;
    float verticalPadding = drawableWithModel.verticalPadding;
    // The stored color value is resolved through the context resources before it reaches the
    // component.
    int color = context.resources.resolveColor(drawableWithModel.color);
    int gravity = drawableWithModel.gravity;

    // The model wrapped by the EquatableWrapper base becomes the main content; the child field
    // becomes the secondary content.
    MatchCheck child = ((EquatableWrapper) drawableWithModel).wrapped;
    BaseStyle baseStyle = ComponentBox.DEFAULT;
    DrawableLayout childNode = DrawableLayoutFactory.create(session, baseStyle, child, params);
    DrawableLayout drawableLayout = DrawableLayoutFactory.create(session, baseStyle, drawableWithModel.child, params);
    ComponentBox box = BoxBuilder.build(baseStyle);
    DrawableWithModelComponent component = new DrawableWithModelComponent();
    component.content = childNode;
    component.gravity = gravity;
    component.drawable = drawable;
    component.color = color;
    component.horizontalPadding = horizontalPadding;
    component.verticalPadding = verticalPadding;
    component.secondaryContent = drawableLayout;
    component.box = box;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return component;
  }

  public DrawableWithModelSpec(int i) {}
}
