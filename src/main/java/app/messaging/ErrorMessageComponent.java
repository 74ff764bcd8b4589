/*
 * Chooses an error text and renders it inside a default-inset box through TimestampText. An
 * explicit message wins. Otherwise errorCode selects a resource string, with code 1 preferring
 * customMessage, and a null or unlisted code falls back to a default resource.
 */
package app.messaging;

public final class ErrorMessageComponent extends BaseComponent {
    public int textOffset;
    public Integer errorCode;
    public String message;
    public String customMessage;

    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 ca) {
        int id;
        Preconditions2.requireArg(ca, 0);
        String text = this.message;
        // Example: with message null, errorCode 12 resolves 2132038079, while errorCode 3 resolves
        // 2132038072, the same id used when errorCode is null.
        if (text == null) {
            Integer num = this.errorCode;
            if (num != null) {
                // customMessage is consulted only for code 1; for every other code it is ignored
                // even when set.
                if (num.intValue() == 1) {
                    String str = this.customMessage;
                    if (str != null) {
                        text = str;
                    } else {
                        id = 2132038073;
                        text = StringResolver.getString(ca, id);
                    }
                } else if (num.intValue() == 2) {
                    id = 2132038075;
                    text = StringResolver.getString(ca, id);
                } else if (num.intValue() == 5) {
                    id = 2132038076;
                    text = StringResolver.getString(ca, id);
                } else if (num.intValue() == 6) {
                    id = 2132038074;
                    text = StringResolver.getString(ca, id);
                } else if (num.intValue() == 11) {
                    id = 2132038078;
                    text = StringResolver.getString(ca, id);
                } else {
                    if (num.intValue() == 12) {
                        id = 2132038079;
                    } else {
                        id = 2132038072;
                    }
                    text = StringResolver.getString(ca, id);
                }
            } else {
                id = 2132038072;
                text = StringResolver.getString(ca, id);
            }
        }
        ComponentBuilder2 builder = ComponentBuilderFactory.create(ca.context);
        ComponentBox box = BoxBuilder.createBox(BoxUtils.createInset(ComponentBox.baseStyle, SpacingFactory.getDefaultSpacing()));
        // textOffset and -24 are passed to TimestampText.createText along with the chosen text.
        builder.setText(TimestampText.createText(ca, box, text, textOffset, -24));
        return builder.build();
    }
}
