/*
 * Renders a canvas screen from a view model. It collects the canvas state and input length, maps
 * the canvas mode into grid props, and builds a column holding a grid and, when prompting is
 * enabled, a prompt input. Each collected or remembered value is read inside its own
 * startGroup/endGroup pair with a distinct key, so these calls must run in the same order on every
 * render. The background color switches between a fixed value and a remembered one, based on a
 * state holder that an effect is bound to. Clicks on the container and the prompt's callbacks go
 * back through CanvasAction and ImagineCanvasTask codes.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.meta.metaai.imagine.canvas.viewmodel.CanvasIcebreakersViewModel;
import com.meta.metaai.imagine.model.ImageAspectRatio;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class CanvasIcebreakersComponent extends BaseComponent {
    public Modifier modifier;
    public TitleProvider canvasCallbacks;
    public CanvasIcebreakersViewModel viewModel;

    @Override
    public Component render(ComponentContext4 componentContext) {
        // On failure the group is ended before the exception is rethrown, so group starts and ends
        // stay paired.
        componentContext.startGroup(-898206058, 0);
        CanvasIcebreakersViewModel canvasIcebreakersViewModel;
        CanvasState state;
        try {
            canvasIcebreakersViewModel = this.viewModel;
            state = (CanvasState) ModelLookup.collect(componentContext, canvasIcebreakersViewModel.canvasState);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.endGroup();

        componentContext.startGroup(-898206057, 0);
        InputState inputState;
        try {
            inputState = TraceRunner.remember(componentContext);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }

        componentContext.startGroup(-898206056, 0);
        int length;
        try {
            length = CollectionFactory.toInt(ModelLookup.collect(componentContext, canvasIcebreakersViewModel.inputLength));
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.endGroup();

        // The mode decides which grid content is shown, and the generating flag goes straight to
        // the grid.
        CanvasMode canvasMode = state.mode;
        boolean generating = state.generating;

        CanvasModeProps canvasModeProps;
        // Only a custom mode carries its own items and layout, and these are copied into new
        // props. A spinner mode maps to the placeholder singleton, and every other mode maps to
        // the default singleton.
        if (canvasMode instanceof CustomCanvasMode) {
            CustomCanvasMode customCanvasMode = (CustomCanvasMode) canvasMode;
            List items = customCanvasMode.items;
            CanvasLayout layout = customCanvasMode.layout;
            CustomCanvasModeImpl customProps = new CustomCanvasModeImpl();
            canvasModeProps = customProps;
            customProps.items = items;
            customProps.layout = layout;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            canvasModeProps = (CanvasModeProps) (canvasMode instanceof SpinnerCanvasMode ? PlaceholderCanvasMode.INSTANCE : DefaultCanvasModeProps.INSTANCE);
        }

        componentContext.startGroup(-898206055, 0);
        MutableStateHolder2 mutableStateHolder2;
        try {
            mutableStateHolder2 = ConstantProvider.rememberState(componentContext, 13);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }

        componentContext.startGroup(-898206054, 0);
        Unit unit;
        long backgroundColor;
        try {
            unit = Unit.INSTANCE;
            // The key array holds only the constant Unit instance, so the key never differs
            // between renders.
            Object[] keys = {unit};
            backgroundColor = ImagineCanvasTask.rememberValue(componentContext, keys, 9);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.endGroup();

        componentContext.startGroup(-898206053, 0);
        try {
            Object[] keys = {unit};
            // The effect receives the state holder and uses the same constant key as the
            // remembered color above.
            EffectRunner.run(componentContext, new BindUtils(mutableStateHolder2, componentContext, 129), keys);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.endGroup();

        // When the holder's flag is true, the fixed color value replaces the remembered background
        // color; otherwise the remembered color is used.
        long color = StateUtils.getBoolean(mutableStateHolder2) ? 9221401712017801216L : backgroundColor;

        Alignment3 horizontalAlignment = Alignment3.CENTER;
        Alignment2 alignment2 = Alignment2.CENTER;
        // The click modifier with CanvasAction code 24 is applied first, and the background color
        // is then applied on top of it.
        Modifier containerModifier = SpacingFactory.withBackground(ClickModifiers.clickable(this.modifier, CanvasAction.create(this, 24)), color);

        ArrayList arrayList = CollectionFactory.newArrayList();
        CanvasContent content = new CanvasContent(canvasModeProps, false);
        TitleProvider callbacks = this.canvasCallbacks;
        ImageAspectRatio aspectRatio = state.aspectRatio;
        boolean showOverlay = canvasIcebreakersViewModel.showOverlay;
        // The grid's primary and secondary actions are both view-model actions; they differ only
        // by codes 39 and 40.
        ViewModelAction primaryAction = ViewModelActions.create(canvasIcebreakersViewModel, 39);
        ViewModelAction secondaryAction = ViewModelActions.create(canvasIcebreakersViewModel, 40);
        BaseStyle baseStyle = Modifier.Companion;
        // The grid gets weight 100 on the shared base modifier, which sizes it against the other
        // children of the column.
        Modifier gridModifier = UiFactory.withWeight(baseStyle, 100.0F);

        CanvasGridComponent grid = new CanvasGridComponent();
        grid.content = content;
        grid.callbacks = callbacks;
        grid.aspectRatio = aspectRatio;
        grid.showOverlay = showOverlay;
        grid.generating = generating;
        grid.onPrimaryAction = primaryAction;
        grid.onSecondaryAction = secondaryAction;
        grid.modifier = gridModifier;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        arrayList.add(grid);

        // The prompt input is added only when the view model enables prompting. It takes the title
        // and caption from the collected state, the remembered input state, the collected length,
        // three canvas tasks with codes 6 to 8, and a submit action with code 25.
        if (canvasIcebreakersViewModel.promptEnabled) {
            String title = state.title;
            String caption = state.caption;
            InputStyle inputStyle = InputStyle.DEFAULT;
            Modifier inputModifier = ColorResolver3.background(componentContext, ModifierFactory2.withCornerRadius(baseStyle, 100.0F), ColorToken.SURFACE, null);
            CanvasAction submitAction = CanvasAction.create(this, 25);
            ImagineCanvasTask firstTask = ImagineCanvasTask.create(this, 6);
            ImagineCanvasTask secondTask = ImagineCanvasTask.create(this, 7);
            ImagineCanvasTask thirdTask = ImagineCanvasTask.create(this, 8);
            long textColor = SpacingFactory.defaultColor();
            arrayList.add(new PromptInputComponent(inputModifier, inputState, inputStyle, title, caption, null, null, null,
                    firstTask, secondTask, thirdTask, submitAction, length, textColor, true, false, true));
        }

        // Children are centered on both axes inside the clickable, colored container.
        return new ComponentResult(containerModifier, null, null, null, horizontalAlignment, alignment2, null, null,
                arrayList, false);
    }
}
