/*
 * Renders a notice that can be dismissed and that carries a link. A remembered visibility flag
 * decides whether anything renders; when the flag is not true, render returns null. A second
 * remembered state feeds a visibility handler on the outer row. The text is two resource strings
 * joined by a space, and only the second part carries a link span. The span's click lambda
 * receives a dismiss action built on the visibility state, the Android context and this component.
 * findActivity climbs the ContextWrapper chain to find the hosting Activity.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ClickableTextComponent extends BaseComponent {
    public FbUserSession fbUserSession;
    public ColorSchemeProvider colorSchemeProvider;

    /**
     * Checks the context for an Activity first, then recurses into the wrapper's base context. It
     * returns null when the chain ends at a context that is neither an Activity nor a
     * ContextWrapper.
     */
    public static final Activity findActivity(Context context, ClickableTextComponent component) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext(), component);
        }
        return null;
    }

    @Override
    public Component2 render(RenderScope scope) {
        NullChecks.checkParameterNotNull(scope, 0);
        // The flag is remembered inside its own group. If creating it throws, the group is exited
        // before the error is rethrown, so the scope is not left inside an open group.
        scope.enterGroup(2102942785, 0);
        Object[] keys;
        MutableStateHolder visibleState;
        try {
            StateLambdas initialValue = StateLambdas.create(119);
            // The same empty key array is reused for the height state below.
            keys = EmptyArgs2.OBJECTS;
            visibleState = ResultWrapper.rememberState(scope, initialValue, keys);
        } catch (Throwable e) {
            scope.exitGroup();
            throw e;
        }
        // When the flag is not true, nothing after this point runs and the whole row is absent.
        if (!BooleanUtils3.isTrue(visibleState)) {
            return null;
        }
        scope.enterGroup(2102942786, 0);
        MutableStateHolder heightState;
        try {
            heightState = StateLambdas.rememberState(scope, keys, 118);
        } catch (Throwable e) {
            scope.exitGroup();
            throw e;
        }
        // The dismiss action is built on visibleState and handed to the link lambda below, which
        // connects a click on the link to the visibility flag.
        StateUpdateLambda dismissAction = StateUpdateLambda.create(visibleState, 104);
        ComponentBox base = ComponentBox.InLine;
        // The visibility handler is a lambda bound to the height state and this component, with
        // both float arguments set to 0.
        ComponentBox style = ComponentPadding.withVisibilityHandler(base, ComponentLambda.create(heightState, this, 87), 0.0f, 0.0f);
        ArrayList children = CollectionFactory.newArrayList();
        Alignment3 alignment = Alignment3.CENTER;
        ContentJustification justification = ContentJustification.FLEX_END;
        // A fixed column height from resources holds the text, which is centered and justified to
        // the end.
        ComponentBox columnStyle = BoxUtils.withHeight(base, InternalHelpers.getDimension(scope, 2132410432));
        ArrayList textChildren = CollectionFactory.newArrayList();
        Context context = scope.context.androidContext;
        // Example: with strings "Note" and "Learn", the prefix is "Note " with length 5 and
        // fullText is "Note Learn" with length 10. The span covers indices 5 to 10, so only the
        // second string is the link.
        String prefix = StringUtils2.concat(context.getString(2132023544), " ");
        String fullText = StringUtils2.concat(prefix, context.getString(2132023545));
        SpannableString text = DrawableFactory.spannableOf(fullText);
        MigColorScheme scheme = colorSchemeProvider.getColorScheme();
        // Span flags are 0.
        text.setSpan(SpanHelpers.linkSpanFactory().createLinkSpan(context, new ConsentLinkLambda(17, dismissAction, context, this), scheme), prefix.length(), fullText.length(), 0);
        TextSize textSize = TextSize.BODY_2;
        TextColor colorRole = TextColor.SECONDARY;
        Layout.Alignment textAlignment = Layout.Alignment.ALIGN_NORMAL;
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        ClickableSpanProvider fontStyle = FontStyles.REGULAR;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        textChildren.add(new TextComponentEmptySpec(textAlignment, truncateAt, fontStyle, null, null, null, verticalAlignment, colorRole, null, textSize, scheme, null, null, text, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, true, true, false, false, false, false));
        children.add(new ColumnComponent(columnStyle, null, null, null, null, alignment, justification, null, null, textChildren, false));
        return new RowComponent(style, null, null, null, null, null, null, null, children, false);
    }
}
