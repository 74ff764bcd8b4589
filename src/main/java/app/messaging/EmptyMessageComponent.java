/*
 * Lays out a message as a single text block inside a row, with an optional click handler and a
 * configurable alignment. Instances are built through a builder whose only required prop is
 * message.
 */
package app.messaging;

import android.text.Layout;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import redex.$StoreFenceHelper;

public final class EmptyMessageComponent extends BaseComponent2 {

   public static ListRowBuilderR createBuilder(ComponentContext c) {
      EmptyMessageComponent component = new EmptyMessageComponent();
      ListRowBuilderR builder = new ListRowBuilderR(component, c, 0);
      builder.setPropsBits = UiFactory.newBitSetOne();
      builder.requiredProps = new String[] {
         "message"
      };
      builder.setPropsBits.clear();
      builder.sectionModel = component;
      builder.context = c;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return builder;
   }

   @Comparable(type = 16)
   @Prop(resType = ResType.STRING)
   public CharSequence message;

   @Comparable(type = 13)
   @Prop(resType = ResType.NONE)
   public Runnable clickHandler;

   @Comparable(type = 13)
   @Prop(resType = ResType.NONE)
   public Layout.Alignment alignment = DEFAULT_ALIGNMENT;

   /**
    * Assigned in the static initializer, which runs when the class is initialized and therefore
    * before any instance field initializer reads it.
    */
   public static final Layout.Alignment DEFAULT_ALIGNMENT;

   public EmptyMessageComponent() {
      super("DefaultEmptyComponent");
   }

   @Override
   public Component2 onCreateLayout(ComponentContext c) {
      CharSequence message = this.message;
      Layout.Alignment alignment = this.alignment;
      // justifyContent CENTER on a row centres the text along the horizontal main axis, while
      // FLEX_START pins it to the start of the cross axis.
      RowBuilder3 row = RowBuilderFactory.create(c, 0);
      row.setFlexGrow(0.0F);
      row.alignItems = Alignment3.FLEX_START;
      row.justifyContent = Alignment2.CENTER;
      AccessibilityBuilder textBuilder = TextBuilderFactory.create(c, 0);
      textBuilder.setFocusable(false);
      textBuilder.setText(message);
      textBuilder.setTextAppearance(2132410483);
      textBuilder.setMaxLines(0);
      textBuilder.setAlignment(alignment);
      textBuilder.setPadding(0.0F);
      textBuilder.applyDefaults();
      textBuilder.setBorder(BorderPosition.ALL, 2132410382);
      row.addChild(textBuilder);
      return row.build();
   }

   @Override
   public Object handleEvent(EventHandler6 eventHandler, Object event) {
      // Only two event ids are handled, and any other id is ignored; every path returns null.
      int eventId = eventHandler.eventId;
      if (eventId != -1351902487) {
         if (eventId == -1048037474) {
            EventDispatchHelper.dispatchDefault(eventHandler, event);
         }
      } else {
         // Click events run the optional click handler.
         Runnable clickHandler = ((EmptyMessageComponent)eventHandler.dispatchInfo.component).clickHandler;
         // The handler comes from the component in the event's dispatch info, which need not be
         // this instance; when no handler is set, the click does nothing.
         if (clickHandler != null) {
            clickHandler.run();
            return null;
         }
      }

      return null;
   }

   @Override
   public final Object[] getProps() {
      // The slots hold message, clickHandler, a constant false, alignment and a constant 0, in
      // that order.
      return new Object[] {this.message, this.clickHandler, false, this.alignment, 0};
   }

   static {
      DEFAULT_ALIGNMENT = Layout.Alignment.ALIGN_CENTER;
   }
}
