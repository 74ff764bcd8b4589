/*
 * Renders a screen-settings entry inside a dialog. A task queue is configured, registered with
 * code 74 and built into a DialogFactory. SectionWrapper.wrap then combines that dialog with a
 * centered, large-square result holding a single ScreenSettingsItem.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ScreenLayoutSection extends BaseComponent {
    public MigColorScheme colorScheme;
    public ScreenLayoutCallbacks listener;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkArg(componentContext, 0);
        MigColorScheme migColorScheme = this.colorScheme;
        FbUserSession session = this.userSession;
        TaskQueue queue = DrawableFactory.createTaskQueue(componentContext);
        queue.setColorScheme(this.colorScheme);
        queue.setDismissOnTouch(false);
        TaskDispatcher3.register(queue, this, 74);
        queue.setHeaderVisible();
        ViewHelpers.setSchemeSize(this.colorScheme, queue);
        // build runs after registration, header and size setup, so those settings are in place
        // before the dialog is built.
        DialogFactory legacyDialogBuilder = queue.build();
        PromiseLambda3 clickHandler = new PromiseLambda3(this, 25);
        Alignment3 alignment3 = Alignment3.CENTER;
        ComponentBox box = BoxBuilder.alignBox(Box.EMPTY, alignment3);
        SizeEnum sizeEnum = SizeEnum.LARGE;
        // Width and height both use SizeEnum.LARGE, giving a square box centered by alignment3.
        ComponentBox view = BoxUtils.withSize(box, Dimension2.ofSize(sizeEnum), Dimension2.ofSize(sizeEnum));
        ArrayList aBlogItemList = CollectionFactory.newList();
        ItemDescriptor descriptor = ScreenSettingsItem.DESCRIPTOR;
        aBlogItemList.add(new ScreenSettingsItem(ClickDispatcher.create(this, 97), session, this.colorScheme, StringResolver.getString(componentContext, 2132035603), null, false, true));
        // The wrapper receives the scheme read at the start and clickHandler built with code 25;
        // the result is centered by both alignments.
        return SectionWrapper.wrap(legacyDialogBuilder, new ComponentResult(view, null, null, null, alignment3, Alignment2.CENTER, null, null, aBlogItemList, false), componentContext, migColorScheme, clickHandler);
    }
}
