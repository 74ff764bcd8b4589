/*
 * Renders the verification status panel: an icon row chosen by status and highlight, followed by
 * content that depends on the status. render first logs a flow marker for the status against the
 * flow info. It then reads a mobile-config flag that picks one of two layouts: a min-height column
 * that wraps the content, or content added straight to the root sink. The icon row and the content
 * from ActionDispatchFunction are collected in a NoteEventSink, whose items become the root
 * column.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

public final class E2eeVerificationComponent extends BaseComponent2 {

    public FbUserSession userSession;

    public VerificationState verificationState;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkParameterIsNotNull(componentContext, 0);
        VerificationState verificationState = this.verificationState;
        VerificationStatus verificationStatus = verificationState.status;
        FlowInfo flowInfo = verificationState.flowInfo;
        // This ordinal drives both the logging switch and the icon switch below. A value outside 0
        // to 5 throws here, before any layout is built.
        int ordinalChecked = MessagingHelpers2.ordinalChecked(verificationStatus, 0);
        switch (ordinalChecked) {
            case 0:
                AppointmentEventHelper.getUserFlowLogger(flowInfo.session).flowMarkPoint(flowInfo.flowId, "e2ee_verifying");
                break;
            // Ordinal 1 logs no marker.
            case 1:
                break;
            case 2:
                AppointmentEventHelper.getUserFlowLogger(flowInfo.session).flowMarkPoint(flowInfo.flowId, "e2ee_was_verified");
                break;
            case 3:
                AppointmentEventHelper.getUserFlowLogger(flowInfo.session).flowMarkPoint(flowInfo.flowId, "e2ee_could_not_verify");
                break;
            case 4:
                AppointmentEventHelper.getUserFlowLogger(flowInfo.session).flowMarkPoint(flowInfo.flowId, "e2ee_pending_verification");
                break;
            case 5:
                AppointmentEventHelper.getUserFlowLogger(flowInfo.session).flowMarkPoint(flowInfo.flowId, "e2ee_old_version");
                break;
            default:
                throw CoroutineErrors.noWhenBranchMatched();
        }
        // When the flag is true, the bottom padding uses the medium sheet spacing and the content
        // gets a minimum height. When it is false, the bottom padding is 80 and the content is not
        // wrapped.
        boolean useFixedHeight = CoroutineErrors.getBoolean(MobileConfigProvider.get(), 72344819978420492L);
        Alignment3 alignment3 = Alignment3.CENTER;
        BaseStyle baseStyle = ComponentBox.EMPTY;
        ComponentBox style = BoxUtils.paddingBottom(BoxUtils.fillWidth(baseStyle), Dimension2.of(useFixedHeight ? ResultWrapper.spacingOf(SheetKey2.MEDIUM) : DimensionUtils.nanBoxFloat(80.0f)));
        SheetKey2 sheetKey2 = SheetKey2.LARGE;
        ComponentBox rootStyle = BoxUtils.paddingSymmetric(style, Dimension2.ofSize(sheetKey2), Dimension2.ofSize(SheetKey2.SMALL));
        NoteEventSink sink = DrawableFactory.newSink();
        boolean isHighlighted = verificationState.isHighlighted;
        int iconRes;
        // Each case picks a base icon id and switches to its highlighted variant when
        // isHighlighted is set. Ordinals 3 and 5 fall to the default pair.
        switch (ordinalChecked) {
            case 0:
                iconRes = 2132672592;
                if (isHighlighted) {
                    iconRes = 2132672593;
                }
                break;
            case 1:
                iconRes = 2132672590;
                if (isHighlighted) {
                    iconRes = 2132672591;
                }
                break;
            case 2:
                iconRes = 2132672588;
                if (isHighlighted) {
                    iconRes = 2132672589;
                }
                break;
            case 4:
                iconRes = 2132672586;
                if (isHighlighted) {
                    iconRes = 2132672587;
                }
                break;
            default:
                iconRes = 2132672584;
                if (isHighlighted) {
                    iconRes = 2132672585;
                }
                break;
        }
        Integer icon = iconRes;
        int tint = verificationStatus == VerificationStatus.VERIFYING ? -1 : 0;
        // Only ordinal 0 gives the icon row a click action; every other ordinal passes null.
        VerificationAction verificationAction = ordinalChecked == 0 ? new VerificationAction(verificationStatus, verificationState, 1) : null;
        PositionType positionType = PositionType.RELATIVE;
        EdgeBuilder edgeBuilder = new EdgeBuilder(0);
        edgeBuilder.box = baseStyle;
        // The box is reassigned on edgeBuilder after each step, so the setEdge call below adds the
        // top edge to the box that is already positioned, aligned and 96 square.
        ComponentBox positioned = edgeBuilder.box = BoundsReader.alignSelf(edgeBuilder.box = BoundsReader.position(baseStyle, positionType), alignment3);
        long iconSize = DimensionUtils.nanBoxFloat(96.0f);
        edgeBuilder.box = BoxUtils.height(edgeBuilder.box = BoxUtils.width(positioned, iconSize), iconSize);
        edgeBuilder.setEdge(BorderPosition.TOP, ResultWrapper.spacingOf(sheetKey2));
        ComponentBox iconStyle = edgeBuilder.box;
        String statusName = verificationStatus.toString();
        sink.add(new VerificationRow(verificationAction, null, null, iconStyle, null, icon, null, null, "key_verification", statusName, 1.0f, tint, true, false));
        ActionDispatchFunction actionDispatchFunction = new ActionDispatchFunction(14, verificationStatus, componentContext, this);
        // When the flag is set, the content goes into its own sink and is wrapped in a centered,
        // min-height column. Otherwise it is appended directly after the icon row.
        if (useFixedHeight) {
            ScreenMetrics screenMetrics = componentContext.context.screenMetrics;
            long extraHeight = ComponentContext2.sp(135.0f);
            Preconditions2.checkParameterIsNotNull(screenMetrics, 1);
            // The minimum height is the pixel sum of 135sp and three times the medium sheet
            // spacing, converted back from pixels.
            ComponentBox contentStyle = BoxUtils.minHeight(baseStyle, RuntimeHelpers.fromPixels(DimensionUtils.toPixels(screenMetrics, extraHeight) + DimensionUtils.toPixels(screenMetrics, DrawableFactory.dimensionOf(SheetKey2.MEDIUM.px() * 3))));
            NoteEventSink contentSink = DrawableFactory.newSink();
            actionDispatchFunction.invoke(contentSink);
            List contentItems = contentSink.items;
            sink.add(new ComponentResult(contentStyle, null, null, null, alignment3, null, null, null, contentItems, false));
        } else {
            actionDispatchFunction.invoke(sink);
        }
        List items = sink.items;
        // The root column centers its children and applies symmetric large and small padding over
        // the bottom-padded, full-width box.
        return new ComponentResult(rootStyle, null, null, null, alignment3, null, null, null, items, false);
    }
}
