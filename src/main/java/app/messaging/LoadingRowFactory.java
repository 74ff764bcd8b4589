/*
 * Builds the contact-status carousel row for ContactStatusItem entries. The item is tracked first,
 * and then one of two carousel models is filled in, chosen by whether the TraceUtils AuxService is
 * enabled. Both models receive the same session, listeners, tracker, media source, fragment
 * manager, flag and source.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public abstract class LoadingRowFactory {
    public static final CarouselComponent createItem(FragmentManager fragmentManager, FbUserSession fbUserSession, ItemTracker2 itemTracker2, ItemSource2 itemSource2, ItemEventListener itemEventListener, ContactStatusItem contactStatusItem, EventListener3 eventListener3, MediaSource2 mediaSource2, ActionLogger2 actionLogger2, MigColorScheme migColorScheme, boolean z) {
        // Tracking happens before the model choice, so the item is tracked whichever model is
        // returned.
        itemTracker2.track(contactStatusItem);
        // When the service is enabled, the first model is returned. Otherwise the second model is
        // built, with selected fixed at false.
        if (TraceUtils.getAuxService().isEnabled()) {
            CarouselRowModel carouselRowModel = new CarouselRowModel();
            carouselRowModel.session = fbUserSession;
            carouselRowModel.item = contactStatusItem;
            carouselRowModel.tracker = itemTracker2;
            carouselRowModel.actionLogger = actionLogger2;
            carouselRowModel.listener = itemEventListener;
            carouselRowModel.eventListener = eventListener3;
            carouselRowModel.colorScheme = migColorScheme;
            carouselRowModel.mediaSource = mediaSource2;
            carouselRowModel.fragmentManager = fragmentManager;
            // z is stored unchanged. ComposerItemFactory passes its session-active state here.
            carouselRowModel.flag = z;
            carouselRowModel.source = itemSource2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return carouselRowModel;
        }
        CarouselRowModelB carouselRowModelB = new CarouselRowModelB();
        carouselRowModelB.session = fbUserSession;
        carouselRowModelB.colorScheme = migColorScheme;
        carouselRowModelB.item = contactStatusItem;
        carouselRowModelB.listener = itemEventListener;
        carouselRowModelB.actionLogger = actionLogger2;
        carouselRowModelB.eventListener = eventListener3;
        carouselRowModelB.tracker = itemTracker2;
        carouselRowModelB.fragmentManager = fragmentManager;
        carouselRowModelB.selected = false;
        carouselRowModelB.mediaSource = mediaSource2;
        carouselRowModelB.flag = z;
        carouselRowModelB.source = itemSource2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return carouselRowModelB;
    }
}
