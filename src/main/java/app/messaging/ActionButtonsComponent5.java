/*
 * Builds a column of up to two action buttons: a download icon button and a load text button. Each
 * button is present only when its callback is set. Both buttons read the shared isLoading flag,
 * which disables them during a load and switches the load button into its loading style.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ActionButtonsComponent5 extends BaseComponent {
    public MigColorScheme downloadColorScheme;
    public MigColorScheme loadColorScheme;
    public Function0 onDownload;
    public Function0 onLoad;
    public boolean isLoading;

    @Override
    public Component render(ComponentContext4 c) {
        Alignment2 flexEnd = Alignment2.FLEX_END;
        Alignment3 center = Alignment3.CENTER;
        Modifier empty = Modifier.Companion;
        // The column gets a 67 dp height, which is also held to at least the default height from
        // StateUtil.
        Modifier rowModifier = LayoutModifiers.withMinHeight(LayoutFactory.withHeightDp(empty, 67),
                StateUtil.defaultHeight());
        ArrayList newArrayList = CollectionUtils2.newArrayList();
        Function0 downloadCallback = this.onDownload;
        // Skipped when onDownload is null, so a component with neither callback renders an empty
        // column.
        if (downloadCallback != null) {
            ActionIcon icon = ActionIcon.DOWNLOAD;
            ButtonSize buttonSize = ButtonSize.SIZE_36;
            MigColorScheme scheme = this.downloadColorScheme;
            String label = StringResources2.getString(c, 2132030682);
            InvokeLambda invoker = new InvokeLambda(downloadCallback, 11);
            ClickEventHandler handler = new ClickEventHandler(null, null, invoker);
            // The download button is disabled whenever isLoading is true.
            boolean enabled = !this.isLoading;
            HeaderFlag flag = HeaderFlag.OPAQUE;
            Modifier buttonModifier = FlexLayout.alignSelf(empty, SelfAlignment.END);
            AlignmentDefaults iconColor = AlignmentDefaults.PRIMARY;
            newArrayList.add(new ActionIconButton(icon, buttonSize, handler, null, buttonModifier, null, null, null,
                    iconColor, flag, null, scheme, label, enabled));
        }
        Function0 loadCallback = this.onLoad;
        // This button is added after the download button, so when both callbacks are set the
        // download button comes first in the column.
        if (loadCallback != null) {
            String label = StringResources2.getString(c, 2132030683);
            MigColorScheme scheme = this.loadColorScheme;
            boolean loading = this.isLoading;
            boolean enabled = !loading;
            // For example, isLoading true gives a disabled button drawn with ToggleStyle.LOADING,
            // and false gives an enabled button with ToggleStyle.DEFAULT.
            ToggleStyle toggleStyle = loading ? ToggleStyle.LOADING : ToggleStyle.DEFAULT;
            InvokeLambda invoker = new InvokeLambda(loadCallback, 12);
            ClickEventHandler handler = new ClickEventHandler(null, null, invoker);
            Modifier buttonModifier = ModifierFactory2.withMinSize(empty, StateUtil.buttonHeight());
            TextTruncationOverflowWrapButtonInput wrapInput = TextTruncationOverflowWrapButtonInput.NORMAL;
            ButtonEmphasis emphasis = ButtonEmphasis.DEFAULT;
            newArrayList.add(new ButtonComponent(null, null, handler, buttonModifier, wrapInput, toggleStyle, emphasis,
                    scheme, label, null, Integer.MIN_VALUE, enabled));
        }
        // The child list holds zero, one or two buttons, depending on which callbacks are
        // non-null. The children are placed with CENTER and FLEX_END alignment.
        return new ColumnComponent(rowModifier, null, null, null, null, center, flexEnd, null, null, newArrayList,
                false);
    }
}
