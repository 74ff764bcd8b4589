/*
 * Builds a horizontal row with two children: a CROSS icon button and a text row that shows the
 * current draft text with a hint. The button is size 36 and its click is routed through
 * DispatchFunction with this component and id 51. Both children are collected into one list and
 * wrapped in a Section whose container is a row made from the context's root modifier.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ActionRow extends BaseComponent {
   public MigColorScheme colorScheme;
   public String draftText;
   public Function0 onClick;

   @Override
   public Component render(ComponentContext context) {
      BaseStyle root = DrawableFactory.getModifier(context, 0);
      ComponentBox container = ModifierFactory2.createRow(root);
      ArrayList list = CollectionUtils2.create();
      Alignment2 flexStart = Alignment2.FLEX_START;
      // The button's column has a fixed width of the default spacing, while the text box below
      // takes a flex weight from ProviderFactory.defaultFloat().
      ComponentBox buttonRow = ModifierFactory2.applyWidth(ModifierFactory2.createRow(root), SpacingFactory.getDefaultSpacing());
      ArrayList buttons = CollectionUtils2.create();
      IconType icon = IconType.CROSS;
      IconButtonSize size = IconButtonSize.SIZE_36;
      MigColorScheme scheme = this.colorScheme;
      // The localized content description labels the icon-only button for accessibility.
      String contentDescription = StringResources2.getString(context, 2132024907);
      DispatchFunction clickFunction = DispatchFunction.of(this, 51);
      ButtonActionSpec clickHandler = new ButtonActionSpec(null, null, clickFunction);
      HeaderFlag flag = HeaderFlag.DEFAULT;
      AlignmentDefaults style = AlignmentDefaults.PRIMARY;
      buttons.add(new ButtonComponent5(icon, size, clickHandler, null, null, null, null, null, style, flag, null, scheme, contentDescription, true));
      list.add(new ColumnComponent(buttonRow, null, null, null, null, null, flexStart, null, null, buttons, false));
      String text = this.draftText;
      String hint = StringResources2.getString(context, 2132024931);
      ComponentBox textBox = BoundsReader.create(ModifierFactory2.createRow(root), null, ProviderFactory.defaultFloat(), null, null);
      // draftText goes through the parameter check only after the button is built, just before it
      // is stored on the text row.
      Preconditions2.checkParam(text, 0);
      TextRowComponent row = new TextRowComponent();
      row.text = text;
      row.hint = hint;
      row.modifier = textBox;
      // Store fence so the row's fields are published before it is shared.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      list.add(row);
      return new Section(container, null, null, null, null, null, null, null, list, false);
   }
}
