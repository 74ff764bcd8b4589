/*
 * Runs the work the recap style sheet starts once its view exists. It first asks a background
 * task, when the request wants it, whether the expanded style list should be shown. It then draws
 * a thumbnail for each style option in the chosen list, one after another. Before each call that
 * can suspend, it stores its locals in the L$ and I$ fields and sets label, so a resume re-enters
 * invokeSuspend at the matching branch. Each bitmap that comes back is wrapped in a BitmapDrawable
 * and stored in the fragment's drawablesByStyle under the option's style, and the fragment's
 * LithoView then gets a freshly built state.
 */
package com.facebook.messaging.quicksnap.consumption.archive.recap;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.messaging.ArchiveLambdaFactory;
import app.messaging.CoroutineLauncher2;
import app.messaging.CoroutineUtils;
import app.messaging.DispatcherProvider;
import app.messaging.CollectionFactory;
import app.messaging.RecapRequest;
import com.facebook.messaging.quicksnap.consumption.archive.recap.RecapStyle;
import app.messaging.RecapStyleOption;
import app.messaging.ResourceUtils;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.TaskDispatcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class MsgrQuicksnapRecapStyleSheetFragment$onViewCreated$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final MsgrQuicksnapRecapStyleSheetFragment this$0;
    /**
     * Resume point of the body: 0 on the first run, 1 after the expanded-list check returns, 2
     * after a thumbnail draw returns.
     */
    public int label;
    /**
     * I$0 keeps sizePx and I$1 keeps index across a thumbnail suspension; I$2 is only ever set to
     * 0.
     */
    public int I$0;
    public int I$1;
    public int I$2;
    /**
     * L$1 to L$4 and L$6 carry context, fragment, request, iterator and the current option across
     * a thumbnail suspension; L$0 and L$5 are only ever set to null.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public final RecapRequest $request;
    public final int $sizePx;

    public MsgrQuicksnapRecapStyleSheetFragment$onViewCreated$1(Context context,
            MsgrQuicksnapRecapStyleSheetFragment fragment, RecapRequest request, Continuation completion, int sizePx) {
        // Arity 2 matches Function2; completion is the continuation that receives the body's final
        // result.
        super(2, completion);
        $request = request;
        this$0 = fragment;
        $context = context;
        $sizePx = sizePx;
    }

    /**
     * Builds a fresh instance with the same captured request, fragment, context and size, bound to
     * the new completion, so each start gets its own label and saved slots.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        RecapRequest request = $request;
        MsgrQuicksnapRecapStyleSheetFragment fragment = this$0;
        Context context = $context;
        int sizePx = $sizePx;
        return new MsgrQuicksnapRecapStyleSheetFragment$onViewCreated$1(context, fragment, request, completion, sizePx);
    }

    /**
     * Starts a new run through CoroutineUtils.createCoroutine and calls invokeSuspend with Unit,
     * so the new instance begins at label 0.
     */
    @Override
    public Object invoke(Object value, Object completion) {
        return ((MsgrQuicksnapRecapStyleSheetFragment$onViewCreated$1) CoroutineUtils.createCoroutine(completion, value, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object result = o;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        int index;
        int sizePx;
        Iterator iterator;
        RecapRequest request;
        MsgrQuicksnapRecapStyleSheetFragment fragment;
        Context context;
        l1: {
            l2: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            // A label other than 0, 1 or 2 is not a resume point this body
                            // defines.
                            throw CoroutineUtils.illegalState();
                        }
                        // Resumed after a thumbnail was drawn
                        index = I$1;
                        sizePx = I$0;
                        RecapStyleOption option = (RecapStyleOption) L$6;
                        iterator = (Iterator) L$4;
                        request = (RecapRequest) L$3;
                        fragment = (MsgrQuicksnapRecapStyleSheetFragment) L$2;
                        context = (Context) L$1;
                        // o carries the drawRecapThumbnail result; a failure wrapped in it is
                        // rethrown here and ends the whole coroutine, so the remaining options are
                        // not drawn.
                        ResultUnwrapper2.throwOnFailure(o);
                        Bitmap bitmap = (Bitmap) result;
                        if (bitmap != null) {
                            Map drawables = fragment.drawablesByStyle;
                            RecapStyle style = option.style;
                            Resources resources = ResourceUtils.getResources(fragment);
                            drawables.put(style, new BitmapDrawable(resources, bitmap));
                            fragment.getLithoView().A14(fragment.buildRecapState(fragment.getLithoView().A0B));
                        }
                        // Jumping past l1 skips the list setup, so the loop carries on with the
                        // restored iterator and moves to the next option.
                        break l1;
                    }
                    // Resume after the background check: result still holds o, which is the
                    // boolean answer read just below.
                    ResultUnwrapper2.throwOnFailure(o);
                } else {
                    ResultUnwrapper2.throwOnFailure(o);
                    // Without checkExpandedStyles no check runs, and useExpandedList keeps
                    // whatever value it already has.
                    if (!$request.checkExpandedStyles) {
                        break l2;
                    }
                    TaskDispatcher dispatcher = DispatcherProvider.getBackground();
                    ArchiveLambdaFactory block = ArchiveLambdaFactory.create(this$0, null, 62);
                    // label is set before the call so that a suspended withContext resumes in the
                    // label 1 branch.
                    this.label = 1;
                    result = CoroutineLauncher2.withContext(this, dispatcher, block);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // When the background block reports true, the sheet switches to expandedItems and
                // re-renders before any thumbnail is drawn, so the loop below walks the expanded
                // list.
                if (CollectionFactory.unboxBoolean(result)) {
                    MsgrQuicksnapRecapStyleSheetFragment owner = this$0;
                    owner.useExpandedList = true;
                    LithoView view = owner.getLithoView();
                    MsgrQuicksnapRecapStyleSheetFragment target = this$0;
                    view.A14(target.buildRecapState(target.getLithoView().A0B));
                }
            }
            MsgrQuicksnapRecapStyleSheetFragment owner = this$0;
            // The list is read from the fragment's recapRequest, not from $request; with no value
            // it is empty and the loop does nothing.
            RecapRequest value = (RecapRequest) owner.recapRequest.getValue();
            List list = value != null ? owner.useExpandedList ? value.expandedItems : value.items : EmptyList.INSTANCE;
            context = $context;
            fragment = this$0;
            request = $request;
            sizePx = $sizePx;
            iterator = list.iterator();
            index = 0;
        }
        while (iterator.hasNext()) {
            RecapStyleOption option = (RecapStyleOption) iterator.next();
            FbUserSession fbUserSession = fragment.fbUserSession;
            TaskDispatcher dispatcher = DispatcherProvider.getBackground();
            // Locals go into the slots before the call because a suspended drawRecapThumbnail
            // resumes through the label 2 branch, which rebuilds them from here.
            L$0 = null;
            L$1 = context;
            L$2 = fragment;
            L$3 = request;
            L$4 = iterator;
            L$5 = null;
            L$6 = option;
            I$0 = sizePx;
            I$1 = index;
            I$2 = 0;
            this.label = 2;
            Object thumbnail = RecapStyleKt.drawRecapThumbnail(context, fbUserSession, option, request, this, dispatcher, sizePx);
            if (thumbnail == suspended) {
                return suspended;
            }
            // A draw that finished without suspending lands here directly, so this block repeats
            // the handling in the label 2 branch.
            Bitmap bitmap = (Bitmap) thumbnail;
            // A null bitmap leaves that style without an entry in drawablesByStyle and skips the
            // re-render.
            if (bitmap != null) {
                Map drawables = fragment.drawablesByStyle;
                RecapStyle style = option.style;
                Resources resources = ResourceUtils.getResources(fragment);
                drawables.put(style, new BitmapDrawable(resources, bitmap));
                fragment.getLithoView().A14(fragment.buildRecapState(fragment.getLithoView().A0B));
            }
        }
        // Reached once every option has been tried; thumbnails appear one at a time as each draw
        // completes, not all together at the end.
        return Unit.INSTANCE;
    }
}
