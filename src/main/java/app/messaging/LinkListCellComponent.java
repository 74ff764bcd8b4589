/*
 * Renders a list cell with a title and a link-coloured subtitle. Its tap handler and dimming
 * depend on isExpanded. A remembered state holder supplies the cell's Boolean value and is handed
 * to whichever handler is chosen. The subtitle text is computed from the resolved link colour.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.fds.FDSListCell;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LinkListCellComponent extends BaseComponent {
    public Function0 onPrimaryAction;
    public Function0 onSecondaryAction;
    public Function1 onSelect;
    public boolean isEnabled;
    public boolean isExpanded;

    @Override
    public Component render(ComponentContext4 c) {
        c.beginSection(2030503309, 0);
        MutableStateHolder2 state;
        try {
            state = ComponentFactory2.rememberState(c, ViewModelScopeLauncher.newWrapper(this, 42));
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        ComponentScope scope = c.componentContext;
        Context context = scope.androidContext;
        // The link colour is both the input to the subtitle computation and its sole key.
        int linkColor = UiFactory.resolveLayoutSize(ColorKey.BLUE_LINK, scope);
        c.beginSection(2030503310, 0);
        CharSequence charSequence;
        try {
            Object[] keys = {linkColor};
            charSequence = (CharSequence) ComponentRunner.run(c, new TaggedTaskThunk(linkColor, 4, context, this),
                    keys);
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        c.endSection();
        Integer firstOption = IntConstants.FIRST_OPTION;
        ListCellTitle title = ListCellTitle.create(StringResources2.getString(c, 2132030125), null, firstOption);
        Integer secondOption = IntConstants.SECOND_OPTION;
        ListCellSubtitle subtitle = new ListCellSubtitle(charSequence, secondOption);
        ListCellStyle style = ListCellStyle.DEFAULT;
        // The Boolean held in the remembered state is passed to the cell as its value.
        Boolean value = (Boolean) state.getValue();
        boolean expanded = isExpanded;
        // The two handlers differ only in their index, and both receive the same state holder.
        HandlerLambda handler = expanded ? HandlerLambda.create(this, state, 136) : HandlerLambda.create(this, state, 137);
        Integer thirdOption = IntConstants.THIRD_OPTION;
        ColorKey background = ColorKey.ALWAYS_TRANSPARENT;
        CellAlignment alignment = CellAlignment.TOP;
        CallerContext callerContext = CallerContext.DEFAULT;
        FDSListCell cell = new FDSListCell(callerContext, null, alignment, null, style, background, null, null, title,
                subtitle, null, value, firstOption, thirdOption, firstOption, firstOption, firstOption, null, handler,
                true);
        // A collapsed cell is returned as is. An expanded cell is wrapped in a Section drawn at
        // 0.4 alpha.
        if (!expanded) {
            return cell;
        }
        Modifier modifier = ModifierFactory2.withAlpha(Modifier.Companion, 0.4F);
        ArrayList children = ListUtils.singletonArrayList(cell);
        return new Section(modifier, null, null, null, null, null, null, null, children, false);
    }
}
