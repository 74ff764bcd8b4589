/*
 * Builds a styled button component from an icon and the style held in styleHolder.
 */
package app.messaging;

public final class StyledButtonFactory implements ComponentFactory {
   public IconGlyph config;
   public StyleHolder styleHolder;


   @Override
   public ComponentResult build(ComponentContext context, boolean enabled) {
      StyledButtonBuilder builder = new StyledButtonBuilder(context);
      builder.applyIcon(this.config);
      ButtonStyle jdfsStyle = this.styleHolder.jdfsStyle;
      // styleHolder.jdfsStyle is checked here and must be set before build is called.
      Preconditions2.checkNotNull(jdfsStyle);
      builder.style = jdfsStyle;
      builder.enabled = enabled;
      // A single flag drives both fields, so a disabled button is also non-interactive.
      builder.interactive = enabled;
      return new ComponentResult(builder);
   }
}
