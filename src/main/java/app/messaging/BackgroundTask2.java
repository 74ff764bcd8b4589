/*
 * Zero-argument callback whose behaviour is chosen by kind; the three captured values are cast
 * differently in each branch. Kind 0 resolves a view offset, kind 1 opens a note from a view, and
 * kind 2 installs a new bitmap into a scrubber view and refreshes the fab pile host. Kind 3
 * forwards two values to a BiValueCallback, and any other kind dispatches events and returns a
 * wrapped function. The constructor stores a2 in third and a3 in second, so callers must pass
 * their arguments in that order.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.consumption.preview.fabpile.MsgrInstantsFabPileHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class BackgroundTask2 extends LambdaBase implements Function0 {

    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;

    public BackgroundTask2(int kind, Object a1, Object a2, Object a3) {
        super(0);
        this.kind = kind;
        this.first = a1;
        this.second = a3;
        this.third = a2;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.first;
                FeatureFlags5 fs = (FeatureFlags5) this.second;

                // Builds a ViewOffset from the holder's stored offset and returns whatever the
                // resolver produces for this context and these flags.
                int viewOffset = ((ViewOffsetHolder) this.third).viewOffset;

                ViewOffset listing = new ViewOffset(viewOffset);

                return ViewOffsetResolver.resolve(context, listing, fs);
            case 1:
                StatusReplyClickHandler manager = (StatusReplyClickHandler) this.third;

                // The launcher is fetched from the handler's lazy provider only when this runs,
                // and the entry point is derived from the same origin that is passed along.
                NoteLauncher2 NoteLauncher = (NoteLauncher2) LazyProvider4.get(manager.mediaProvider);

                FbUserSession session = manager.userSession;

                View view = (View) this.second;

                EntryOrigin origin = (EntryOrigin) this.first;

                NoteLauncher.openNote(view, null, origin, EntryPointResolver.resolve(origin), session);

                return Unit.INSTANCE;

            case 2:
                Dispatcher3 scrubber = (Dispatcher3) this.second;

                Bitmap bitmap = (Bitmap) this.first;

                Preconditions2.checkNotNull(bitmap);

                // The desired size is read before the bitmap is swapped in so a size change can be
                // detected. requestLayout runs only when the size differs, while invalidate always
                // runs.
                int old_dims = scrubber.getDesiredSize();

                // Old items are dropped in favour of the single bitmap before onBitmapChanged
                // recomputes the view's state.
                scrubber.items = EmptyList.INSTANCE;

                scrubber.bitmap = bitmap;

                Dispatcher3.onBitmapChanged(scrubber);

                if (scrubber.getDesiredSize() != old_dims) {
                    scrubber.requestLayout();
                }

                scrubber.invalidate();

                MsgrInstantsFabPileHost host = (MsgrInstantsFabPileHost) this.third;

                // The host's pileWidth value is applied as the paint color and the overlay is
                // cleared, which is why the view is invalidated a second time.
                int i = host.pileWidth;
                scrubber.paint.setColor(i);
                scrubber.overlay = null;
                scrubber.invalidate();

                ViewHelpers3.setContentDescriptionRes(scrubber.getContext(), scrubber, 2132035088);

                // Positioning needs an anchor and is skipped without one, while the refresh always
                // runs.
                final View anchorView = host.anchorView;
                if (anchorView != null) {
                    MsgrInstantsFabPileHost.positionPileView(anchorView, host, scrubber);
                }
                MsgrInstantsFabPileHost.refreshPileView(host, scrubber);

                return Unit.INSTANCE;
            case 3:
                BiValueCallback presenter = (BiValueCallback) this.third;

                presenter.accept(this.first, this.second);

                return kotlin.Unit.INSTANCE;
            default:

                // The previous result held in the ObjectRef is dispatched first, if present, then
                // the new value third, each only when a dispatcher exists. The returned wrapper
                // captures the dispatcher, the ref and the new value in a NoteDeleteFunction of
                // kind 8.
                ObjectRef oldResult = (ObjectRef)this.second;

                Object old_result = oldResult.element;

                if (old_result != null) {
                    EventDispatcher5 ed = (EventDispatcher5) this.first;
                    if (ed != null) {
                        ed.dispatch((BaseObservable) old_result);
                    }
                }

                EventDispatcher5 ed = (EventDispatcher5) this.first;
                if (ed != null) {
                    ed.dispatch((BaseObservable) this.third);
                }

                Object val = this.third;

                return DrawableFactory.wrap(new NoteDeleteFunction(8, ed, oldResult, val));
        }
    }
}
