/*
 * Lays out a DrawableModel as a DrawableComponent. The key component that the model wraps is
 * rendered through a DrawableSpec built with the same session and params. That DrawableSpec
 * becomes the component's content, next to the model's drawable, resolved color, gravity, paddings
 * and content description.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class DrawableComponentSpec implements NameSpec {
  public DrawableComponentSpec() {}

  @Override
  public Class getModelType() {
    return DrawableModel.class;
  }

  @Override
  public Component createLayout(FbUserSession session, ComponentContext context, NameComponent model, NameSpecParams params) {
    DrawableModel drawableModel = (DrawableModel) model;
    // Session, context, model and params are all checked before any model field is read.
    MessagingUtils2.checkFourNotNull(session, context, drawableModel, params);

    Drawable drawable = drawableModel.drawable;
    float verticalPadding = drawableModel.verticalPadding;
    float horizontalPadding = drawableModel.horizontalPadding;
    // The model stores an unresolved color value; it is resolved through the context resources,
    // and the component receives the resolved int.
    int color = context.resources.resolveColor(drawableModel.color);
    int gravity = drawableModel.gravity;

    DrawableSpecBuilder drawableBuilder = DrawableSpec.create(context);
    drawableBuilder.setSession(session);
    // The component that the DrawableModel was created around becomes the model of the inner spec,
    // so the wrapped content is rendered inside the drawable component.
    NameComponent key = ((ModelBase) drawableModel).key;
    DrawableSpec spec = drawableBuilder.spec;
    spec.model = key;
    spec.params = params;
    DrawableSpec h = drawableBuilder.build();

    String contentDescription = drawableModel.contentDescription;
    ComponentBox box = BoxBuilder.build(ComponentBox.DEFAULT);
    DrawableComponent drawableComponent = new DrawableComponent();
    drawableComponent.content = h;
    drawableComponent.gravity = gravity;
    drawableComponent.drawable = drawable;
    drawableComponent.color = color;
    drawableComponent.verticalPadding = verticalPadding;
    drawableComponent.horizontalPadding = horizontalPadding;
    drawableComponent.contentDescription = contentDescription;
    drawableComponent.box = box;
    // Writing the volatile field orders the stores above ahead of it under the Java memory model.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return drawableComponent;
  }

  public DrawableComponentSpec(int i) {}
}
