/*
 * A function object that dispatches on `kind` using one captured long. Kind 0 builds a draw-behind
 * result that delegates to `AnimationUpdateAction` kind 2, with a brush built from the long. Kind
 * 1 writes a visible cursor selection-handle state at that position into a property receiver. Kind
 * 2 runs a pending frame callback with the long and resumes its continuation with the result. Kind
 * 3 and all other kinds draw a layer, passing the long along with offsets derived from the draw
 * size.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongArgTask implements DatabaseOperation, Function1 {
    public final int kind;
    public final long value;

    public LongArgTask(long j, int i) {
        this.kind = i;
        this.value = j;
    }

    @Override
    public final Object invoke(Object obj) {
        LayerScope drawScope;
        long j;
        long j2;
        long j3;
        switch (this.kind) {
            case 0:
                long j4 = this.value;
                DrawCacheScope scope = (DrawCacheScope) obj;
                // The radius is half the smaller dimension of the size that `getElapsedTime`
                // returns.
                float radius = BrowserHelpers.minDimension(DrawTiming.getElapsedTime(scope)) / 2.0f;
                DrawPath path = PathFactory.create(scope, radius);
                // The brush becomes `target2`, the path becomes `state` and the radius becomes
                // `target1`, so kind 2 translates the path horizontally by the radius before
                // rotating it.
                return DrawResultFactory.behind(scope, new AnimationUpdateAction(SolidBrush.of(j4), path, radius, 2));
            case 1:
                long j5 = this.value;
                PropertyReceiver receiver = (PropertyReceiver) obj;
                PropertyKey key = CursorSemantics.handleKey;
                HandleType handle = HandleType.Cursor;
                Integer anchor = SelectionAnchors.cursorAnchor;
                SelectionHandleState handleState = new SelectionHandleState();
                handleState.handle = handle;
                handleState.position = j5;
                handleState.anchor = anchor;
                handleState.visible = true;
                receiver.set(key, handleState);
                break;
            case 2:
                long j6 = this.value;
                FrameAwaiter awaiter = (FrameAwaiter) obj;
                Function1 function1 = awaiter.onFrame;
                // Both the callback and the continuation must be present. If either is null,
                // nothing runs and the continuation is not resumed.
                if (function1 != null) {
                    Continuation continuation = awaiter.continuation;
                    if (continuation != null) {
                        Object result;
                        try {
                            result = function1.invoke(j6);
                        } catch (Throwable th) {
                            // A thrown error is wrapped into the result, so the continuation
                            // resumes with a failure instead of the exception escaping this frame.
                            result = IteratorUtil.wrapError(th);
                        }
                        continuation.resumeWith(result);
                        break;
                    }
                }
                break;
            case 3:
                j = this.value;
                drawScope = (LayerScope) obj;
                Preconditions2.checkReceiver(drawScope);
                long size = drawScope.getSize();
                // The height is read from the low half of the packed size.
                float height = ComposeHelpers.floatFromLongMask(size, 4294967295L);
                long zeroBits = LayoutHelpers.floatToRawIntBits(0.0f);
                long heightBits = LayoutHelpers.floatToRawIntBits(height);
                // Each offset packs the x bits in the high half and the y bits in the low half
                j2 = (heightBits & 4294967295L) | (zeroBits << 32);
                // `j2` is the point (0, height) and `j3` is (width, height), the two bottom
                // corners of the draw area.
                j3 = (heightBits & 4294967295L) | (LayoutHelpers.floatToRawIntBits(ComposeHelpers.longHighBitsToFloat(size)) << 32);
                drawScope.drawLayer(null, drawScope.toPx(1.0f), 1.0f, 0, j, j2, j3);
                break;
            default:
                j = this.value;
                drawScope = (LayerScope) obj;
                Preconditions2.checkReceiver(drawScope);
                // This branch packs 0 with the width's bits and passes a zero offset ahead of the
                // packed value, the reverse of the argument order used in kind 3.
                j2 = UiHelpers2.packWithBits(0.0f, LayoutHelpers.floatToRawIntBits(ComposeHelpers.longHighBitsToFloat(drawScope.getSize())));
                j3 = 0;
                drawScope.drawLayer(null, drawScope.toPx(1.0f), 1.0f, 0, j, j3, j2);
                break;
        }
        return Unit.INSTANCE;
    }
}
