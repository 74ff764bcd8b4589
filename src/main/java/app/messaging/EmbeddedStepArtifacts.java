/*
 * Renders a 60x60 artifact tile for one step, or returns null when the artifacts state obtained
 * for artifactKey is empty. It builds three parts, each inside its own context scope. A size spec
 * comes from a 12dp value and a tint color, an image comes from the key and the thread summary's
 * image, and a label comes from the artifacts. The thread summary is optional: without it, null is
 * passed as the color override and as the image object.
 */
package app.messaging;

public final class EmbeddedStepArtifacts extends BaseComponent {
   public String artifactKey;
   public RichResponseContainerConfig threadSummary;

   @Override
   public Component render(ComponentContext context) {
      Preconditions2.checkParam(context, 0);
      // On a throw, the scope is exited before the exception propagates.
      context.enterScope(1877415930, 0);
      String key;
      MutableStateHolder2 artifacts;
      try {
         key = this.artifactKey;
         artifacts = ConstantLambda.obtainWithArgs(context, new Object[]{key}, 89);
      } catch (Throwable e) {
         context.exitScope();
         throw e;
      }

      ComponentFactory4 result = null;
      // When the artifact set is empty, result stays null, so callers must accept a null
      // component.
      if (!BooleanUtils3.isEmpty(artifacts)) {
         ComponentContext2 componentContext = context.mContext;
         // 12dp is converted to pixels with the context's resources before being used for the size
         // spec.
         float size = componentContext.mResources.convertDp(12.0F);
         ColorToken token = ColorToken.ARTIFACT_TINT;
         RichResponseContainerConfig summary = this.threadSummary;
         int color = ColorResolver3.resolve(context, token, summary != null ? summary.accentColor : null);

         context.enterScope(1877415931, 0);
         SizeEnum sizeSpec;
         try {
            // Color and size go into the key array and are also passed as separate arguments.
            sizeSpec = (SizeEnum) RememberLambda.compute(context, new Object[]{color, size}, size, color, 25);
         } catch (Throwable e) {
            context.exitScope();
            throw e;
         }
         context.exitScope();

         context.enterScope(1877415932, 0);
         ImageSource image;
         try {
            Object artifactImage = null;
            if (summary != null) {
               artifactImage = summary.artifactImage;
            }
            image = (ImageSource) LambdaDispatcher3.runWithArgs(context, this, new Object[]{key, artifactImage}, 75);
         } catch (Throwable e) {
            context.exitScope();
            throw e;
         }
         context.exitScope();

         context.enterScope(1877415933, 0);
         ArtifactData label;
         try {
            // The artifacts holder is both the target of the call and one of its arguments,
            // alongside the key.
            label = (ArtifactData) LambdaDispatcher3.runWithArgs(context, artifacts, new Object[]{key, artifacts}, 74);
         } catch (Throwable e) {
            context.exitScope();
            throw e;
         }
         context.exitScope();

         ComponentBuilder2 builder = ComponentFactory4.create(componentContext);
         builder.setKey("MsgrEmbeddedScreensStepArtifactsComponent");
         // Width and height are fixed at 60 before finishLayout. Size, image and label are set
         // after it.
         builder.setWidth(60.0F);
         builder.setHeight(60.0F);
         builder.finishLayout();
         builder.setSize(sizeSpec);
         builder.setImage(image);
         builder.setLabel(label);
         result = DrawableFactory.build(builder);
      }

      return result;
   }
}
