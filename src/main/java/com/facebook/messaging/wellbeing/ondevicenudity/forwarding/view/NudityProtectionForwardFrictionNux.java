/*
 * Builds the content of a bottom sheet that warns about nudity. The sheet has an illustration, a
 * header string, two icon-led items (a caution item and a heart item) and a primary and a
 * secondary button. The base sheet calls getBottomSheetConfig, getBottomSheetContent and
 * buildComponent, and the component tree returned by buildComponent is drawn with the fragment's
 * colour scheme. Both button listeners and the wrapped content are built around this fragment.
 */
package com.facebook.messaging.wellbeing.ondevicenudity.forwarding.view;

import app.messaging.BottomSheetConfig;
import app.messaging.BottomSheetConfig5;
import app.messaging.BottomSheetContent;
import app.messaging.ButtonListener;
import app.messaging.Component2;
import app.messaging.ComponentContext;
import app.messaging.IconType;
import app.messaging.NuxActionType;
import app.messaging.NuxActions;
import app.messaging.NuxBackgroundColor;
import app.messaging.NuxBottomSheetComponent;
import app.messaging.NuxData;
import app.messaging.NuxDialogConfig;
import app.messaging.NuxIllustration;
import app.messaging.NuxIllustrationHolder;
import app.messaging.NuxItem;
import app.messaging.TaskDispatcher3;
import app.messaging.TextColor;
import app.messaging.TextStyle2;
import app.messaging.UiFactory;
import app.messaging.ViewHelpers;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

public final class NudityProtectionForwardFrictionNux extends MigBottomSheetDialogFragment {
    public NuxDialogConfig dialogConfig;

    public NudityProtectionForwardFrictionNux() {
        super(0);
    }

    @Override
    public BottomSheetConfig getBottomSheetConfig() {
        // The sheet configuration is a fresh BottomSheetConfig5 built with 0 on each call, so
        // nothing is cached between calls.
        return new BottomSheetConfig5(0);
    }

    @Override
    public BottomSheetContent getBottomSheetContent(ComponentContext componentContext) {
        // The wrapped content takes the CLOSE action type and this fragment, so any dismissal it
        // performs acts on this dialog.
        return TaskDispatcher3.createWrapped(NuxActionType.CLOSE, this, 129);
    }

    @Override
    public Component2 buildComponent(ComponentContext componentContext) {
        MigColorScheme migColorScheme = getMigColorScheme();

        // This string is read through ViewHelpers with the fragment, not through getString, and is
        // passed to NuxData as its broadcastAction argument.
        String broadcastAction = ViewHelpers.getFragmentString(this, 2132023868);
        NuxIllustrationHolder illustration = new NuxIllustrationHolder(NuxIllustration.NUDITY_WARNING, null);

        IconType iconType = IconType.CAUTION_TRIANGLE;
        String cautionTitle = getString(2132023882);
        String cautionText = getString(2132023881);
        TextColor textColor = TextColor.PRIMARY;
        TextStyle2 textStyle2 = TextStyle2.TITLE_1_EMPHASIZED;
        // Both items use the same primary text colour and emphasized title style, so they differ
        // only in icon and strings; each passes null and false for its last two arguments.
        NuxItem nuxItem = new NuxItem(iconType, textColor, textStyle2, cautionTitle, cautionText, null, false);

        IconType iconType2 = IconType.HEART;
        String heartTitle = getString(2132023880);
        String heartText = getString(2132023879);
        // The list keeps its order, so the caution item is shown above the heart item.
        List items = UiFactory.listOfTwo(nuxItem, new NuxItem(iconType2, textColor, textStyle2, heartTitle, heartText, null, false));

        String primaryButtonText = ViewHelpers.getFragmentString(this, 2132023866);
        // Each listener is bound to this fragment with its own code, 24 for the primary button and
        // 25 for the secondary one, so the two buttons can act differently.
        ButtonListener primaryListener = ButtonListener.create(this, 24);
        String secondaryButtonText = getString(2132023867);
        ButtonListener secondaryListener = ButtonListener.create(this, 25);

        NuxActions nuxActions = new NuxActions(primaryListener, secondaryListener, primaryButtonText, secondaryButtonText);

        NuxData nuxData = new NuxData(nuxActions, illustration, null, null, broadcastAction, items, true, true);
        NuxBackgroundColor nuxBackgroundColor = NuxBackgroundColor.TRANSPARENT;
        // The transparent background lets the sheet's own surface show through, and the colour
        // scheme read at the top of the method is handed to the component.
        return new NuxBottomSheetComponent(null, nuxBackgroundColor, nuxData, null, migColorScheme, false);
    }

    /**
     * The int argument is ignored, so this constructor gives the same fragment as the no-argument
     * one.
     */
    public NudityProtectionForwardFrictionNux(int unused) {
        super(0);
    }
}
