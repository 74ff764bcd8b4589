/*
 * Capture fragment that builds its screen model from params: in MODE_ACTIVE it shows a titled
 * toolbar with no items, otherwise a toolbar above an optional single action item. It also owns a
 * CameraState created disabled at construction and drops its component reference when the view is
 * destroyed.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ExtendedCaptureFragment extends DraftHolder {
    public static final String __redex_internal_original_name = "MEmuExtendedCaptureFragment";

    public Component component;
    public final CameraState cameraState;

    public ExtendedCaptureFragment() {
        CameraState state = new CameraState(0);
        state.enabled = false;
        // store fence so the field write is published before the object escapes
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.cameraState = state;
    }

    @Override
    public ScreenModel buildScreenModel() {
        LazyValue4 paramsValue = this.paramsValue;
        // Params are read once here for the mode and again below for hideAction.
        Integer mode = SharedUtils.getMEmuParams(paramsValue).mode;

        if (mode == LazyMode.MODE_ACTIVE) {
            ScreenModel handle = ProviderHelpers.getScreenModel(this.hostState);
            // Resource ids go through Context.getString; requireContext throws
            // IllegalStateException if the fragment is not attached.
            String title = requireContext().getString(2132026079);
            IconType2 type = IconType2.ICON_PRIMARY;
            ToolbarModel toolbar = ToolbarModel.create(type, this, 0x5f);
            EmptyList empty = EmptyList.INSTANCE;
            // Active mode returns here, so the action item logic below never runs for it.
            return ScreenModel.createWithItems(handle, toolbar, title, empty, 1073741358, 0L, true);
        }

        ActionItem2 actionItem = null;
        if (!SharedUtils.getMEmuParams(paramsValue).hideAction) {
            // Text and subtext both come from the same string resource id.
            String btnText = requireContext().getString(2132028120);
            String btnSubText = requireContext().getString(2132028120);

            ContinuationLambda cont = ContinuationLambda.create(this, 0x1f);

            ColorToken iconColor = ColorToken.COLOR_SECONDARY;
            ContentAlignment align = ContentAlignment.START;
            ColorToken bgColor = ColorToken.COLOR_TERTIARY;
            DimensionToken dimension = DimensionToken.DIMENSION_SMALL;
            PaddingToken paddingSmall = PaddingToken.PADDING_SMALL;

            // Built only when hideAction is false; leaving actionItem null selects the empty list
            // below.
            actionItem = new ActionItem2(
                    null,
                    iconColor,
                    bgColor,
                    null,
                    dimension,
                    paddingSmall,
                    null,
                    align,
                    btnText,
                    LazyMode.MODE_ACTIVE,
                    btnSubText,
                    cont,
                    true
            );
        }

        ScreenModel handle = ProviderHelpers.getScreenModel(this.hostState);
        List list;
        if (actionItem != null) {
            // Collections.singletonList gives an immutable one-item list.
            list = Collections.singletonList(actionItem);
        } else {
            list = EmptyList.INSTANCE;
        }

        IconType2 type = IconType2.ICON_PRIMARY;
        ToolbarModel toolbar = ToolbarModel.create(type, this, 0x60);
        return ScreenModel.createWithList(handle, toolbar, list);
    }

    @Override
    public void onDestroyView() {
        int trace = TraceLogger2.startTrace(-948148437);
        super.onDestroyView();
        // Cleared after super.onDestroyView so no component reference outlives the view; the trace
        // calls bracket the whole teardown.
        this.component = null;
        TraceLogger2.endTrace(1385989441, trace);
    }
}
