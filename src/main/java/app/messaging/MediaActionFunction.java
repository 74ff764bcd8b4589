/*
 * Packs eleven one-argument callbacks into one class, selected by switchId. The modes cover a
 * layout frame update when a rectangle changes, two ways of drawing a Drawable into a shape, two
 * animation dispatches, an error stop, three audio-recording controls, a compose call and, by
 * default, sending a trust-enable message after a manifest loads. The four generic fields are cast
 * differently in each mode, so the caller must build the object with the types that mode expects.
 * Mode 9 returns the compose result; every other mode returns Unit.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.facebook.wearable.airshield.security.PrivateKey;
import com.facebook.wearable.airshield.security.Signature;
import com.facebook.wearable.datax.LocalChannel;
import com.facebook.wearable.manifest.Manifest;
import com.facebook.xapp.messaging.composer.audio.event.RequestCancelRecording;
import com.facebook.xapp.messaging.composer.audio.event.RequestResumeRecording;
import com.facebook.xapp.messaging.composer.audio.event.RequestSendRecording;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.meta.wearable.acdc.sdk.auth.ConstellationAuthentication;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MediaActionFunction extends LambdaBase implements Function1 {
    public final int switchId;
    public final Object callback;
    public final Object state;
    public final Object matrix;
    public final Object paint;

    /**
     * Note the argument order: paint comes before matrix, and state comes last.
     */
    public MediaActionFunction(int switchId, Object callback, Object paint, Object matrix, Object state) {
        super(1);
        this.switchId = switchId;
        this.callback = callback;
        this.state = state;
        this.matrix = matrix;
        this.paint = paint;
    }

    /**
     * Both branches store the same arguments in the same fields, so switchId only chooses the
     * behaviour in invoke.
     */
    public MediaActionFunction(Matrix matrix, Paint paint, DrawableHolder state, ShapeDrawer callback, int switchId) {
        super(1);
        this.switchId = switchId;
        this.state = state;
        if (1 - switchId != 0) {
            this.paint = paint;
            this.matrix = matrix;
            this.callback = callback;
        } else {
            this.matrix = matrix;
            this.callback = callback;
            this.paint = paint;
        }
    }

    @Override
    public Object invoke(Object input) {
        ComposerEvent event;
        ComposerContext2 composerContext;
        switch (this.switchId) {
            case 0:
                Rect rect = (Rect) input;
                // A null rectangle is ignored. The frame is updated only when the new rectangle
                // differs from the stored one.
                if (rect != null) {
                    Rect rect1 = (Rect) this.callback;
                    if (!rect.equals(rect1)) {
                        ((LayoutTracker) this.state).updateFrame((FrameKey) this.paint, (FrameSpec) this.matrix);
                        // Copying into the stored rectangle means a later call with equal bounds
                        // does nothing.
                        rect1.set(rect);
                    }
                }
                break;
            case 1:
                Canvas canvas = (Canvas) input;
                Intrinsics.checkNotNull(canvas);
                DrawableHolder drawableHolder = (DrawableHolder) this.state;
                int i = drawableHolder.width;
                Drawable drawable = drawableHolder.drawable;
                // Without a positive intrinsic size, the drawable fills the shape's bounds,
                // truncated to ints, and no matrix is applied. Otherwise it keeps its own size and
                // the matrix maps it onto the canvas.
                if (i <= 0 || drawableHolder.height <= 0) {
                    RectF f = ((ShapeBounds) ((ShapeDrawer) this.callback)).bounds;
                    drawable.setBounds((int) f.left, (int) f.top, (int) f.right, (int) f.bottom);
                } else {
                    drawable.setBounds(0, 0, i, drawableHolder.height);
                    canvas.concat((Matrix) this.matrix);
                }
                // The colour filter is replaced only when it differs from the paint's, but the
                // paint's alpha is applied on every draw.
                if (!Intrinsics.areEqual(drawable.getColorFilter(), ((Paint) this.paint).getColorFilter())) {
                    drawable.setColorFilter(((Paint) this.paint).getColorFilter());
                }
                drawable.setAlpha(((Paint) this.paint).getAlpha());
                drawable.draw(canvas);
                break;
            case 2:
                Canvas canvas2 = (Canvas) input;
                Intrinsics.checkNotNull(canvas2);
                DrawableHolder holder = (DrawableHolder) this.state;
                Drawable drawable2 = holder.drawable;
                int width = holder.width;
                int i2 = holder.height;
                // Clearing the colour filter renders the drawable's raw pixels into the bitmap;
                // tinting is then left to the paint's colour filter and alpha.
                drawable2.setBounds(0, 0, width, i2);
                if (drawable2.getColorFilter() != null) {
                    drawable2.setColorFilter(null);
                }
                // A new ARGB bitmap of the holder's size is allocated on every call.
                Bitmap createBitmap = MontageUtils.createArgbBitmap(width, i2);
                drawable2.draw(new Canvas(createBitmap));
                Paint paintValue2 = (Paint) this.paint;
                Matrix matrixValue = (Matrix) this.matrix;
                Intrinsics.checkNotNull(paintValue2);
                Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                // CLAMP extends the bitmap's edge pixels past its bounds, so shape areas outside
                // the mapped image take the edge colours rather than a repeat.
                paintValue2.setShader(new BitmapShader(createBitmap, tileMode, tileMode));
                // The local matrix positions the bitmap inside the shape. The paint's shader is
                // replaced on each call, so the paint carries this shader afterwards.
                paintValue2.getShader().setLocalMatrix(matrixValue);
                ((ShapeDrawer) this.callback).drawShape(canvas2, paintValue2);
                break;
            case 3:
                ActionRunner6 runner6 = (ActionRunner6) input;
                Intrinsics.checkNotNull(runner6);
                Object[] objArr = new Object[5];
                PayloadHolder4 payloadHolder = (PayloadHolder4) this.state;
                objArr[0] = payloadHolder.id;
                // The five arguments follow the holder's field order, with the size wrapped
                // through Dimension2.of before dispatch.
                objArr[1] = Dimension2.of(payloadHolder.size);
                objArr[2] = payloadHolder.title;
                objArr[3] = payloadHolder.label;
                objArr[4] = payloadHolder.extra;
                runner6.dispatch(new AvatarAnimationLambda(0, this.matrix, this.paint, this.callback, this.state), objArr);
                break;
            case 4:
                ActionRunner6 runner62 = ViewHelpers3.checkViewHolder(input);
                Unit unit = Unit.INSTANCE;
                Object[] objArr2 = {unit};
                // This dispatches animation variant 1 with a single Unit argument, whereas mode 3
                // uses variant 0 and the holder's fields.
                runner62.dispatch(new AvatarAnimationLambda(1, this.matrix, this.paint, this.callback, this.state), objArr2);
                return unit;
            case 5:
                AnimationHandle animationHandle = (AnimationHandle) this.matrix;
                animationHandle.stop("");
                // The error listener is read before the int event is added, and it is notified
                // last, only when it is set.
                ErrorListener errorListener = ((SessionState) this.state).errorListener;

                ViewHelpers4.addIntEvent((MutableStateHolder2) this.paint, 81);
                if (errorListener != null) {
                    errorListener.notifyError("");
                }
                break;
            case 6:
                RenderOwner renderOwner = (RenderOwner) this.state;
                AudioRecorder audioRecorder = renderOwner.recorder;
                RenderState3 renderState = renderOwner.renderState;
                composerContext = renderOwner.composerContext;
                MutableStateHolder2 composerAudioState = (MutableStateHolder2) this.matrix;
                MutableStateHolder2 typingAwareEditMessagePlugin = (MutableStateHolder2) this.paint;
                // Cancel, send and resume all clear the render target and set the state through
                // RenderState3.transition. They post a composer event only when a composer context
                // exists.
                audioRecorder.cancel();
                renderState.setTarget(null);
                RenderState3.transition(composerAudioState, typingAwareEditMessagePlugin, renderState, RecordingState.NONE);
                if (composerContext == null) {
                    break;
                } else {
                    event = RequestCancelRecording.INSTANCE;
                    EventBus.post(composerContext, event);
                }
                break;
            case 7:
                RenderOwner renderOwner2 = (RenderOwner) this.state;
                AudioRecorder audioRecorder2 = renderOwner2.recorder;
                composerContext = renderOwner2.composerContext;
                RenderState3 renderState2 = renderOwner2.renderState;
                MutableStateHolder2 stateHolder = (MutableStateHolder2) this.matrix;
                typingAwareEditMessagePlugin = (MutableStateHolder2) this.paint;
                audioRecorder2.send();
                renderState2.setTarget(null);
                RenderState3.transition(stateHolder, typingAwareEditMessagePlugin, renderState2, RecordingState.NONE);
                if (composerContext == null) {
                    break;
                } else {
                    event = RequestSendRecording.INSTANCE;
                    EventBus.post(composerContext, event);
                }
                break;
            case 8:
                RenderOwner renderOwner3 = (RenderOwner) this.state;
                AudioRecorder audioRecorder3 = renderOwner3.recorder;
                composerContext = renderOwner3.composerContext;
                RenderState3 renderState3 = renderOwner3.renderState;
                MutableStateHolder2 stateHolder2 = (MutableStateHolder2) this.matrix;
                typingAwareEditMessagePlugin = (MutableStateHolder2) this.paint;
                // This toggles the recording. While recording, it pauses and moves to NONE without
                // clearing the render target; from any other state, it resumes and moves to
                // RECORDING.
                if (stateHolder2.getValue() == RecordingState.RECORDING) {
                    audioRecorder3.pause();
                    RenderState3.transition(stateHolder2, typingAwareEditMessagePlugin, renderState3, RecordingState.NONE);
                    if (composerContext == null) {
                        break;
                    } else {
                        event = new RequestPauseRecording();
                        EventBus.post(composerContext, event);
                    }
                } else {
                    audioRecorder3.resume();
                    renderState3.setTarget(null);
                    RenderState3.transition(stateHolder2, typingAwareEditMessagePlugin, renderState3, RecordingState.RECORDING);
                    if (composerContext == null) {
                        break;
                    } else {
                        event = RequestResumeRecording.INSTANCE;
                        EventBus.post(composerContext, event);
                    }
                }
                break;
            case 9:
                BaseCollections baseCollections = (BaseCollections) input;
                Intrinsics.checkNotNull(baseCollections);
                // Unlike the other modes, this returns the compose result instead of Unit.
                return ComposeViewHelper.compose((ComposeConfig) this.state, (ComposeState) this.paint, baseCollections, (ComponentScope) this.callback, ComposeViewHelper.INSTANCE, (List) this.matrix, 0);
            default:
                // Every switchId outside 0..9 reaches this manifest handler.
                Manifest manifest = (Manifest) input;
                Intrinsics.checkNotNull(manifest);
                Logger3 logger3 = LoggerHolder2.logger;
                ConstellationAuthentication authentication = (ConstellationAuthentication) this.state;
                int i3 = ConstellationAuthentication.KEY_TAG_PREFIX_SIZE;
                logger3.i("ConstellationAuthentication", CollectionFactory.concat("] Successfully loaded manifest file", CollectionFactory.withPrefix(authentication.session, "[session=")));
                // The key tag is derived from the public key recovered from the stored private
                // key.
                byte[] byteArray = manifest.keyTag(((PrivateKey) this.matrix).recoverPublicKey()).toByteArray();
                // only the first 8 bytes of the key tag are sent
                byte[] bArr = new byte[8];
                ArrayCopier.copy(byteArray, 0, bArr, 0, 8);
                long version = manifest.getVersion();
                Logger3.logDebug(logger3, "] Sending enable trust message to peer", "ConstellationAuthentication", CollectionFactory.withPrefix(authentication.session, "[session="));
                try {
                    LocalChannel channel = (LocalChannel) this.paint;
                    // The truncated tag and the full signature bytes are wrapped as slices, and
                    // the manifest version is sent along with them.
                    ByteSlice wrap = EmptyValue2.wrap(bArr, 0, 8);
                    byte[] byteArray2 = ((Signature) this.callback).toByteArray();
                    int length = byteArray2.length;
                    channel.send(authentication.createEnableTrustMessage(wrap, EmptyValue2.wrap(byteArray2, 0, length), version, "8.0.0.0.0"));
                } catch (DataXProtocolException e) {
                    Logger3.logError(logger3, "] Failed to send enable trust message", "ConstellationAuthentication", CollectionFactory.withPrefix(authentication.session, "[session="), e);
                    Function1 onTrustEnabledCallback = authentication.onTrustEnabledCallback;
                    CallbackHelpers.invokeWithResult(new ACDCReason(AppHelpers2.appendAndFormat("\n                        ", CollectionFactory.withPrefix(e, "\n                        ACDC failed to send an EnableTrust message to the wearable during authentication \n                        due to a DataX Protocol Exception. This can happen if the link has been severed: ")), 2002, ReasonKinds.PROTOCOL_FAILURE), onTrustEnabledCallback, false);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
