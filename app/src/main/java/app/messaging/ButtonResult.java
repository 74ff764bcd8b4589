/*
 * Both factories return params typed BUTTON, with button nested under "button". of first writes
 * the element enum into button itself under "type". ofWithKey instead writes it into paramsMap
 * under the given key, so this call leaves button unchanged.
 */
package app.messaging;

public final class ButtonResult extends LogParams2 {
  public ButtonResult() {}

  public static ButtonResult of(final EnumValueProvider buttonElement, final LogParams2 button) {
    button.putEnum(buttonElement, "type");
    ButtonResult buttonResult = new ButtonResult(0);
    buttonResult.putEnum(ActionSource2.BUTTON, "type");
    buttonResult.putParams(button, "button");
    return buttonResult;
  }

  public static ButtonResult ofWithKey(
      final EnumValueProvider buttonElement,
      final LogParams2 paramsMap,
      final LogParams2 button,
      final String key) {
    paramsMap.putEnum(buttonElement, key);
    ButtonResult buttonResult = new ButtonResult(0);
    buttonResult.putEnum(ActionSource2.BUTTON, "type");
    buttonResult.putParams(button, "button");
    return buttonResult;
  }

  public ButtonResult(int ignored) {}
}
