/*
 * Dispatches on caseIndex to one of three unrelated behaviours that reuse the same untyped fields:
 * pushing a float fraction into a sender and a layout, marking pixels of one bitmap column while
 * growing a bounding box, and forwarding a GIF long press with its captured context. The field
 * names fit only some cases; for example, in case 0 session holds an IntBox and bounds holds the
 * ViewGroup. The seven-argument constructor builds only case 0, and the nine-argument one takes
 * any ordinal.
 */
package app.messaging;

import kotlin.jvm.internal.Ref.FloatRef;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.common.bitmaps.BitmapExtKt;
import com.facebook.xapp.messaging.feature.contentsearch.messengerexternalmedia.model.MessengerExternalMediaResource;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaBitmapLambda extends LambdaBase implements Function1 {
    public final int caseIndex;
    public final Object indices;
    public final Object bounds2;
    public final Object holder;
    public final Object pixels;
    /**
     * Row width in pixels for case 1, so a pixel at column x of row i sits at stride * i + x in
     * the flat array.
     */
    public final int stride;
    public final Object session;
    public final Object bounds;
    /**
     * Number of rows scanned in case 1; case 0 and the long-press case pass it on unchanged.
     */
    public final int count;

    public MediaBitmapLambda(Object session, Object holder, Object pixels, Object indices, Object bounds2, Object bounds, int count, int stride, int ordinal) {
        super(1);
        this.caseIndex = ordinal;
        this.indices = indices;
        this.session = session;
        this.bounds2 = bounds2;
        this.count = count;
        this.holder = holder;
        this.stride = stride;
        this.pixels = pixels;
        this.bounds = bounds;
    }

    public Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // The fraction is stored in the sender (if there is one) and in the FloatRef
                // before the layout is applied, so the layout reads the new value.
                float fraction = CoroutineUtils.toFloat(obj);
                IabSender iabSender = ((IabViewModelHolder) ((ViewModelHolderBase) this.indices)).sender;
                if (iabSender != null) {
                    iabSender.value = fraction;
                    IabSender.update(iabSender);
                }
                FloatRef clipParams = (FloatRef) this.bounds2;
                clipParams.element = fraction;
                // pixels is cast to Integer here; the seven-argument constructor sets it to null,
                // so LayoutUpdater.apply gets a null Integer in that path.
                LayoutUpdater.apply((ViewGroup) this.bounds, (Integer) this.pixels, (FlagRef) this.holder, clipParams, (IntBox) this.session, this.stride, this.count);
                return Unit.INSTANCE;
            case 1:
                // The argument is the column index; the box grows from whatever start values the
                // caller gave the four IntBox holders.
                int x = CollectionFactory.toInt(obj);
                // Marks every listed pixel in column x and grows the bounding box around it.
                for (int i = 0; i < this.count; i++) {
                    // Example: stride 4, x 1, count 3 visits flat indices 1, 5 and 9, one per row.
                    int i2 = (this.stride * i) + x;
                    // Arrays.binarySearch needs the long[] of marked indices sorted ascending, or
                    // matches can be missed; the int index is widened to long for the search.
                    if (Arrays.binarySearch((long[]) this.indices, i2) >= 0) {
                        ((int[]) this.pixels)[i2] = BitmapExtKt.MARKER_COLOR;
                        IntBox intBox = (IntBox) this.holder;
                        // holder and session track the smallest and largest column; bounds2 and
                        // bounds track the smallest and largest row.
                        intBox.element = Math.min(intBox.element, x);
                        IntBox intBox2 = (IntBox) this.session;
                        intBox2.element = Math.max(intBox2.element, x);
                        IntBox intBox3 = (IntBox) this.bounds2;
                        intBox3.element = Math.min(intBox3.element, i);
                        IntBox intBox4 = (IntBox) this.bounds;
                        intBox4.element = Math.max(intBox4.element, i);
                    }
                }
                return Unit.INSTANCE;
            default:
                GifSearchComponent gifSearchComponent = (GifSearchComponent) this.indices;
                FbUserSession fbUserSession = (FbUserSession) this.session;
                ExternalMediaPresenter externalMediaPresenter = gifSearchComponent.longPressHandler;
                MessengerExternalMediaResource messengerExternalMediaResource = (MessengerExternalMediaResource) ((MediaItem2) this.bounds2);
                int i3 = this.count;
                AnimationHandle animationHandle = (AnimationHandle) this.holder;
                int i4 = this.stride;
                // The context comes from the bubble's host; the long-press result is returned as
                // this lambda's value.
                Context context = ((BubbleWrapper) this.pixels).getHost().context;
                ColorResolver colorResolver = gifSearchComponent.loggingContext;
                return GifSearchComponent.handleGifLongPress(context, gifSearchComponent.host, fbUserSession, animationHandle, colorResolver, gifSearchComponent, gifSearchComponent.mediaCallbacks, externalMediaPresenter, messengerExternalMediaResource, (List) this.bounds, i3, i4);
        }
    }

    /**
     * Builds case 0 only, with pixels set to null.
     */
    public MediaBitmapLambda(ViewGroup viewGroup, ViewModelHolderBase viewModelHolderBase, FlagRef flagRef, FloatRef clipParams, IntBox intBox, int i, int count) {
        super(1);
        this.caseIndex = 0;
        this.indices = viewModelHolderBase;
        this.bounds2 = clipParams;
        this.holder = flagRef;
        this.pixels = null;
        this.stride = i;
        this.session = intBox;
        this.bounds = viewGroup;
        this.count = count;
    }
}
