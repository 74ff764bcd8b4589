/*
 * Renders a single text button. It copies this component's text style and color into a button
 * builder, adds a click action that refers back to this component, and applies the extra layout
 * through ClickBinder4. The finished button is then wrapped together with an image logging plugin.
 */
package app.messaging;

public final class ButtonComponent6 extends BaseComponent {
   public int textStyle;
   public int textColor;
   public EventHandler6 clickListener;
   public ComponentBox extraLayout;

   @Override
   public Component2 render(ComponentContext3 c) {
      Checks.checkParameter(c, 0);
      Pair2[] plugins = Pair2.of(new ClassRef(ImageLoggingPlugin.class), new ImageLoggingPlugin(0));
      TextButtonBuilder builder = TextButton.create(c.componentContext);
      builder.accessibilityRole("android.widget.Button");
      builder.styleRes(2132541547);
      builder.textColor(this.textColor);
      builder.textRes(2132035572);
      IndexedLambda onClick = new IndexedLambda(this, 103);
      builder.click(new ButtonActionSpec(null, null, onClick));
      builder.textStyle(this.textStyle);
      ClickBinder4.bind(builder, this.extraLayout);
      // release must come before reading builder.component, because that field holds the finished
      // button.
      builder.release();
      TextButton button = builder.component;
      Checks.checkResult(button);
      return new ComponentWrapper(button, null, plugins);
   }

   public ButtonComponent6() {
      super(0);
   }
}
