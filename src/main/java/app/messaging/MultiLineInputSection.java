/*
 * Copies the label, hint, text, flags, scheme, helper, error, icon, max length, items and tag of a
 * SimpleFieldData onto a ButtonProps builder. It runs setup, checks the built props and returns
 * them. The class carries a deprecation annotation that points to a replacement layout.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

@kotlin.Deprecated(
   message = "Please use MdsMultiLineTextInputListItemLayout in jcf/mds/litho/components instead"
)
public final class MultiLineInputSection extends BaseComponent {
    public FbUserSession userSession;
    public SimpleFieldData data;

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNull(context);
        ButtonBuilder2 builder = ButtonProps.create(context.componentContext);
        builder.setUserSession(this.userSession);
        SimpleFieldData data = this.data;
        builder.setLabel(data.label);
        builder.setHint(data.hint);
        builder.setText(data.text);
        boolean isEnabled = data.isEnabled;
        ButtonProps spec = builder.props;
        // The enabled flag is written straight onto the props instead of through a setter.
        spec.isEnabled = isEnabled;
        builder.setSingleLine(data.isSingleLine);
        builder.setColorScheme(data.colorScheme);
        builder.setHelper(data.helper);
        builder.setError(data.error);
        builder.setIcon(data.icon);
        // maxLength is reset to 0 on the props before setMaxLength applies the data's value.
        spec.maxLength = 0;
        builder.setMaxLength(data.maxLength);
        List items = data.items;
        // Null items leave the props' list unchanged. An empty props list is replaced by the
        // data's list, and a non-empty one has the data's items appended.
        if (items != null) {
            ButtonProps currentSpec = builder.props;
            if (currentSpec.items.isEmpty()) {
                currentSpec.items = items;
            } else {
                currentSpec.items.addAll(items);
            }
        }
        builder.setTag(data.tag);
        // setup runs after all properties are set and before build.
        builder.setup();
        ButtonProps result = builder.build();
        Preconditions2.checkResult(result);
        return result;
    }
}
