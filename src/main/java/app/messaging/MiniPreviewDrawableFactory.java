/*
 * Decides whether an image request made in free mode gets a low-cost placeholder instead of the
 * real image, and builds that placeholder. fetchMiniPreview is the entry point: it checks the
 * free-mode and exclusion flags from configProvider, attaches or reuses a PreviewState on the view
 * model, fills its text from request headers or the caller context, and asks eligibilityPolicy
 * whether to exclude the request. If the request is allowed, showMiniPreview classifies the media
 * type and checks the policy again with that type. It then installs either a blurred layered
 * drawable or a bare overlay as the placeholder and logs a sampled analytics event.
 */
package app.messaging;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.util.Base64;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.imagepipeline.nativecode.NativeBlurFilter;
import com.facebook.orca.sheul.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.json.JSONException;

import redex.$StoreFenceHelper;

public final class MiniPreviewDrawableFactory
{
    /**
     * Supplies the MessageRef behind the free-mode check, the session exclusion and the feature
     * refresh; it is also passed to showMiniPreview as messageRefs for the overlay and the blurred
     * path.
     */
    public final Provider4 configProvider = ProviderFactory2.create(131411);
    /**
     * Supplies the PreviewPolicy that is consulted twice per request: once before the media type
     * is known, and once after showMiniPreview has stored the classified PreviewInfo in the state.
     */
    public final Provider4 eligibilityPolicy = ProviderFactory2.create(133365);

    /**
     * Always stores the classification in state.previewInfo. Returns false without touching the
     * view model when the policy excludes the request or the type name is one of the skipped
     * names. Otherwise it sets a placeholder and returns true, whether or not the analytics event
     * is sampled and even if building its JSON fails.
     */
    private final boolean showMiniPreview(Uri uri, FbUserSession session, CallerContext callerContext, AiBotViewModel viewModel, PreviewState state, Provider4 messageRefs) {
        messageRefs.get();
        messageRefs.get();
        messageRefs.get();
        String callerId;
        if (callerContext != null) {
            callerId = callerContext.getCallerName();
        } else {
            callerId = null;
        }

        MediaType5 mediaType;
        // The first match wins. A /safe_image.php path is LINK; otherwise a caller tag of VIDEO or
        // VIDEO_STORY (case-insensitive); otherwise a caller id containing Shorts is REEL;
        // otherwise an external*.fbcdn.net host with a /emg1/ path is LINK; anything else,
        // including a null uri, is PHOTO. For example, host externalx.fbcdn.net with path
        // /emg1/a.jpg gives LINK, while the same path on another host gives PHOTO.
        resolved: {
            if (uri != null && "/safe_image.php".equals(uri.getPath())) {
                mediaType = MediaType5.LINK;
            } else {
                if (callerContext != null) {
                    String tag = callerContext.featureTag;
                    if (tag == null) {
                        tag = "unknown";
                    }

                    if ("VIDEO".equalsIgnoreCase(tag)) {
                        mediaType = MediaType5.VIDEO;
                        break resolved;
                    }

                    if ("VIDEO_STORY".equalsIgnoreCase(tag)) {
                        mediaType = MediaType5.VIDEO_STORY;
                        break resolved;
                    }
                }

                if (callerId != null && StringUtils.contains(callerId, "Shorts", false)) {
                    mediaType = MediaType5.REEL;
                } else {
                    String hostLower = null;
                    if (uri != null) {
                        hostLower = uri.getHost();
                    }

                    // A null host or path becomes an empty string, so the startsWith and endsWith
                    // checks cannot throw; an empty host never matches and falls through to PHOTO.
                    if (hostLower == null) {
                        hostLower = "";
                    }

                    String pathLower = "";
                    if (uri != null) {
                        String pathRaw = uri.getPath();
                        if (pathRaw != null) {
                            pathLower = pathRaw;
                        }
                    }

                    if (hostLower.startsWith("external") && hostLower.endsWith(".fbcdn.net") && pathLower.startsWith("/emg1/")) {
                        mediaType = MediaType5.LINK;
                    } else {
                        mediaType = MediaType5.PHOTO;
                    }
                }
            }
        }

        String mediaTypeName = mediaType.name();
        PreviewInfo previewInfo = new PreviewInfo();
        previewInfo.text = mediaTypeName;
        previewInfo.mediaType = mediaType;
        state.previewInfo = previewInfo;
        Provider4 eligibilityPolicy = this.eligibilityPolicy;
        // This is the second policy check, now made with the classified PreviewInfo. Type names
        // equal to the string-table entry, reaction_photos or entity_cards also get no
        // placeholder.
        if (!((PreviewPolicy)eligibilityPolicy.get()).isExcluded(uri, callerContext, state.previewInfo, state.text) && !mediaTypeName.equals(StringTable13.getStringByIndex(54)) && !mediaTypeName.equals("reaction_photos") && !mediaTypeName.equals("entity_cards")) {
            // The request is logged before the placeholder is built, so it is recorded even when
            // the blurred path falls back.
            ImageServices.getInstance().logRequest(viewModel);
            Drawable preview;
            // The built block yields a blurred LayerDrawable. Any break out of fallback goes to
            // the bare overlay below: the eligibility condition not holding, a read failure, or
            // undecodable bytes.
            built: {
                fallback: {
                    if (((MessageRef)messageRefs.get()).isEligible() && "".length() > 0) {
                        DialtoneExperiments platformConfig = (DialtoneExperiments)((MessageRef)messageRefs.get());
                        MessagingHelpers2.initializeLifecycle();
                        LazyServices dependencies = (LazyServices)platformConfig.depsProvider.get();
                        DialtoneExperiments appData = (DialtoneExperiments)((MessageRef)dependencies.secondService.get());
                        MessagingHelpers2.initializeLifecycle();
                        ContextServices3 resourcesBundle = (ContextServices3)appData.resourcesProvider.get();

                        Bitmap bitmap;
                        // The inner try closes the stream and reports, then rethrows, read errors.
                        // The outer try catches those and any close failure, reports them, and
                        // switches to the overlay-only placeholder, so a read error reaches
                        // softReport from both catch blocks.
                        try {
                            InputStream in = null;
                            byte[] decodedJpegHeader;
                            // The raw header resource is patched with the decoded payload bytes.
                            try {
                                in = resourcesBundle.context.getResources().openRawResource(R.raw.header);
                                byte[] decodedPadding = Base64.decode("", 0);
                                // The buffer holds 607 header bytes followed by the payload from
                                // its fourth byte on. For a 10-byte payload it is 614 bytes long,
                                // with payload bytes 3 to 9 placed at offsets 607 to 613.
                                decodedJpegHeader = new byte[decodedPadding.length + 604];
                                in.read(decodedJpegHeader, 0, 607);
                                decodedJpegHeader[162] = decodedPadding[1];
                                decodedJpegHeader[160] = decodedPadding[2];
                                System.arraycopy(decodedPadding, 3, decodedJpegHeader, 607, decodedPadding.length - 3);
                            } catch (IOException readError) {
                                AppComponent.getSharedControllerReporter(resourcesBundle.serviceLazy).softReport("mini_preview_generator", readError);
                                throw readError;
                            } finally {
                                if (in != null) {
                                    in.close();
                                }
                            }

                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // A mutable bitmap is needed because iterativeBoxBlur changes it in
                            // place.
                            options.inMutable = true;
                            bitmap = BitmapFactory.decodeByteArray(decodedJpegHeader, 0, decodedJpegHeader.length, options);
                        } catch (IOException exception) {
                            AppComponent.getSharedControllerReporter(resourcesBundle.serviceLazy).softReport("mini_preview_generator", exception);
                            break fallback;
                        }

                        // decodeByteArray returns null rather than throwing when the bytes do not
                        // decode, and that case also falls back to the overlay.
                        if (bitmap == null) {
                            break fallback;
                        }

                        NativeBlurFilter.iterativeBoxBlur(bitmap, 2, 1);
                        Resources resources = Resources.getSystem();
                        // The target is at least a tenth of the display width wide and at least
                        // width/1.6 tall, and never smaller than the source. Example: a 40x30
                        // source on a 1080px display asks for 108x68, since 108/1.6 = 67.5 rounds
                        // to 68. The ratios are 2.7 and 2.267, the smaller one wins, and the
                        // result is 91x68.
                        int expectedWidth = Math.max(bitmap.getWidth(), ((DisplayInfo)dependencies.firstService.get()).getWidthPx() / 10);
                        int expectedHeight = Math.max(bitmap.getHeight(), Math.round((float)expectedWidth / 1.6F));
                        float scale = (float)1.0;
                        // Using the smaller ratio keeps the source aspect ratio, so one side may
                        // end below its target; adding 0.5 rounds to the nearest pixel. When no
                        // side needs enlarging, scale stays 1.
                        if (expectedWidth > bitmap.getWidth() || expectedHeight > bitmap.getHeight()) {
                            float widthScale = (float)expectedWidth * ((float)1.0) / (float)bitmap.getWidth();
                            float heightScale = (float)expectedHeight * ((float)1.0) / (float)bitmap.getHeight();
                            scale = Math.min(widthScale, heightScale);
                            expectedWidth = (int)(((float)bitmap.getWidth() * scale) + ((float)0.5));
                            expectedHeight = (int)(((float)bitmap.getHeight() * scale) + ((float)0.5));
                        }

                        Bitmap scaledBitmap = Bitmap.createBitmap(expectedWidth, expectedHeight, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(scaledBitmap);
                        canvas.scale(scale, scale);
                        Paint paint = new Paint(3);
                        ColorMatrix matrix = new ColorMatrix();
                        // After setting saturation 1.1, the red, green and blue rows (the first 15
                        // entries) are multiplied by 1.1 and their offsets at indices 4, 9 and 14
                        // get +0.1. The alpha row is left as it was. A gray channel value of 100
                        // becomes 110.1.
                        matrix.setSaturation((float)1.1);
                        float[] matrixValues = new float[20];
                        System.arraycopy(matrix.getArray(), 0, matrixValues, 0, 20);

                        for(int i = 0; i < 15; i = i + 1) {
                            matrixValues[i] *= (float)1.1;
                        }

                        matrixValues[4] += (float).1;
                        matrixValues[9] += (float).1;
                        matrixValues[14] += (float).1;
                        matrix.set(matrixValues);
                        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
                        canvas.drawBitmap(bitmap, (float)0, (float)0, paint);

                        Drawable[] bgDrawables = new Drawable[2];
                        // Layer 0 is the enlarged, filtered image and layer 1 is the overlay drawn
                        // over it. The source bitmap is recycled once it has been drawn into
                        // scaledBitmap and must not be used afterwards.
                        Drawable background = bgDrawables[0] = new BitmapDrawable(resources, scaledBitmap);
                        bitmap.recycle();
                        messageRefs.get();
                        MessageRef messageRef = (MessageRef)messageRefs.get();
                        FbUserSession overlaySession = EventLogger3.getSession((SessionSource) ServiceLocator6.getService(114948));
                        PreviewOverlayDrawable overlay = new PreviewOverlayDrawable();
                        overlay.paint = new Paint();
                        overlay.session = overlaySession;
                        overlay.messageRef = messageRef;
                        overlay.previewInfo = previewInfo;
                        bgDrawables[1] = overlay;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The SRC_ATOP filter is set on the background layer only, so the overlay
                        // layer is drawn unfiltered.
                        background.setColorFilter(855638016, PorterDuff.Mode.SRC_ATOP);
                        preview = new LayerDrawable(bgDrawables);
                        break built;
                    }
                }

                messageRefs.get();
                MessageRef messageRef = (MessageRef)messageRefs.get();
                // The overlay-only placeholder takes the current session, while the blurred path
                // resolves its session through the service locator. Both attach the same
                // messageRef and previewInfo.
                FbUserSession overlaySession = UserSessions.getCurrentSession();
                PreviewOverlayDrawable overlay = new PreviewOverlayDrawable();
                preview = overlay;
                overlay.paint = new Paint();
                overlay.session = overlaySession;
                overlay.messageRef = messageRef;
                overlay.previewInfo = previewInfo;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }

            // The placeholder is set before logging, so a JSONException in the event build cannot
            // leave the view without one.
            viewModel.setPlaceholder(preview);
            PreviewPolicy policy = (PreviewPolicy)eligibilityPolicy.get();

            String eventLocation = MessagingHelpers2.checkedToString(mediaType, 1);
            AnalyticsEvent2 event = AnalyticsLoggerProvider.getMessengerConfigFallback(session).newEvent(EventNameTable.getStringByIndex(801));
            if (event.isSampled()) {
                try {
                    Provider4 messageRefProvider = policy.messageRefProvider;
                    event.addParam("carrier_id", ((MessageRef)messageRefProvider.get()).getCarrierId(session));
                    event.addParam("event_location", eventLocation);
                    // extra is a JSON string that names the product autoflex or flex depending on
                    // the autoflex_banner flag, with controller always vito. A JSONException skips
                    // event.log but still returns true.
                    event.addParam("extra", CollectionFactory.newJsonObject()
                            .put("product", ((FeatureFlags8)((DialtoneExperiments)((MessageRef)messageRefProvider.get())).flags.get()).isEnabled("autoflex_banner") ? "autoflex" : "flex")
                            .put("controller", "vito").toString());
                    event.addBoolean("is_in_free_mode", ((MessageRef)messageRefProvider.get()).isFreeMode());
                    event.log();
                    return true;
                } catch (JSONException e) {
                    return true;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns false unless free mode is on and the session is not excluded, and also false when
     * the policy rejects the request before classification. Otherwise it returns the result of
     * showMiniPreview.
     */
    public final boolean fetchMiniPreview(AiBotViewModel viewModel, ImageRequestState requestState, Object callerContextObject) {
        ComponentRegistry registry = (ComponentRegistry)ServiceLocator5.getService(114961);
        FbUserSession session = EventLogger3.getSession(registry.getFlags(AppContextProvider.get()));
        Provider4 configProvider = this.configProvider;
        if (!((MessageRef)configProvider.get()).isFreeMode()) {
            return false;
        } else if (((MessageRef)configProvider.get()).isExcluded(session)) {
            return false;
        } else {
            CallerContext callerContext;
            if (callerContextObject instanceof CallerContext) {
                callerContext = (CallerContext)callerContextObject;
            } else {
                callerContext = null;
            }

            ImageSource imageSource = requestState.cacheKey;
            // The PreviewState is created once per view model and then reused. On a reused state,
            // the first policy check sees the previous request's PreviewInfo, because the new one
            // is set only in showMiniPreview.
            Object payload = viewModel.getCachedPayload();
            if (payload == null) {
                payload = new PreviewState(0);
                viewModel.setPayload(payload);
            }

            PreviewState state = (PreviewState)payload;
            // The header tag is applied first. A caller context, when present, overwrites it with
            // its A04 value or unknown, so the header tag survives only when there is no caller
            // context.
            if (imageSource instanceof UriImageSource) {
                Map headers = ((MediaAttachmentInfo)imageSource).getHeaders();
                if (headers != null) {
                    Object featureTag = headers.get("DIALTONE_FEATURE_TAG");
                    if (featureTag != null) {
                        state.text = featureTag.toString();
                    }
                }
            }

            if (callerContext != null) {
                String tag = callerContext.featureTag;
                state.text = tag == null ? "unknown" : tag;
            }

            ((MessageRef)configProvider.get()).logAndRefreshFeatures();
            Uri uri = PreviewPolicy.toUri(imageSource);
            Provider4 eligibilityPolicy = this.eligibilityPolicy;
            if (((PreviewPolicy)eligibilityPolicy.get()).isExcluded(uri, callerContext, state.previewInfo, state.text)) {
                return false;
            } else {
                boolean shown = this.showMiniPreview(uri, session, callerContext, viewModel, state, configProvider);
                if (shown) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }
}
