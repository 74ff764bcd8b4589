/*
 * Renders a row made of a background drawable, an optional image and an optional child component.
 * Three values are remembered across renders: the background drawable, a boolean state, and an
 * image drawable keyed on the label and that state. A sync task remembered from the state
 * dispatcher is then bound as an effect keyed on the label and the task. Each remember or bind
 * call runs inside its own context group.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;

public final class ReplyDrawableComponent extends BaseComponent {

    public String label;
    public FbUserSession userSession;
    public Component2 child;
    public PowerupType eventHandler;

    @Override
    public Component2 render(final ComponentContext3 componentContext3) {
        // The context is checked before any group is opened.
        Preconditions2.checkParameterIsNotNull(componentContext3, 0);
        componentContext3.startGroup(1175246998, 0);
        final Drawable drawable2;
        // If the remembered computation throws, the open group is ended before the exception
        // propagates, so the context is not left with an unclosed group. The same guard wraps
        // every remember and bind call below.
        try {
            drawable2 = SpacingFactory.rememberDrawable(componentContext3, new DrawableProvider(componentContext3, this, 137), new Object[0]);
        } catch (Throwable e) {
            componentContext3.endGroup();
            throw e;
        }
        componentContext3.startGroup(1175246999, 0);
        final MutableStateHolder2 dispatcher5;
        try {
            dispatcher5 = ComponentQuery.rememberState(componentContext3, 55);
        } catch (Throwable e) {
            componentContext3.endGroup();
            throw e;
        }
        // The remembered state is read as a Boolean and then unboxed, so a null value would throw
        // here.
        final Boolean value = (Boolean) dispatcher5.getValue();
        final boolean booleanValue = value;
        componentContext3.startGroup(1175247000, 0);
        final String nameStr;
        final Drawable drawable3;
        try {
            nameStr = this.label;
            // The keys are the label and the state value, so the provider's drawable is rebuilt
            // whenever either one changes and is reused otherwise.
            drawable3 = SpacingFactory.rememberDrawable(componentContext3, new NameProvider(5, this, booleanValue), new Object[]{nameStr, value});
        } catch (Throwable e) {
            componentContext3.endGroup();
            throw e;
        }
        componentContext3.startGroup(1175247001, 0);
        final ThreadSyncTask2 syncTask;
        try {
            // The key array is empty, so the task is created once and then kept across renders.
            syncTask = (ThreadSyncTask2) MemoizeUtils.remember(componentContext3, dispatcher5, new Object[0], 134);
        } catch (Throwable e) {
            componentContext3.endGroup();
            throw e;
        }
        componentContext3.endGroup();
        componentContext3.startGroup(1175247002, 0);
        try {
            // The effect is keyed on the label and the task, so a change of label restarts it.
            BindUtils.bindEffect(componentContext3, syncTask, this, new Object[]{nameStr, syncTask}, 63);
        } catch (Throwable e) {
            componentContext3.endGroup();
            throw e;
        }

        // Build the inner row hierarchy with a background on the row
        final BaseStyle style = DrawableFactory.getSmallSize2(componentContext3);
        final ArrayList children = CollectionFactory.createList();
        final Alignment3 alignCenter = Alignment3.CENTER;
        // The row is at least 96 dp wide and is drawn over the remembered background drawable.
        final long dim = DimensionUtils.rawDoubleBits(96.0f);
        final ComponentBox sizedStyle = BoxUtils.minWidth(style, dim);
        final ComponentBox rowBg = BackgroundBuilder.build(drawable2, sizedStyle);

        final ArrayList rowChildren = CollectionFactory.createList();

        // Image of the remembered drawable, if there is one
        final ItemSourceD unwrapped = ResultWrapper.wrap(
                drawable3 != null ? ViewHelpers.createImage(drawable3, style, true) : null, componentContext3.context);
        unwrapped.prepareLayout();
        unwrapped.prepareStyle();
        ViewHelpers.addTo(unwrapped, rowChildren);

        // Optional child
        final Component2 userChild = this.child;
        // The child, when set, is placed after the image in the row.
        if (userChild != null) {
            rowChildren.add(userChild);
        }

        final ComponentResult rowResult = new ComponentResult(rowBg, null, null, null, alignCenter, null, null, null, rowChildren, false);
        children.add(rowResult);

        return new ComponentResult(style, null, null, null, null, null, null, null, children, false);
    }
}
