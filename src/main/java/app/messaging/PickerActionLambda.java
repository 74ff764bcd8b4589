/*
 * One two-argument callback runs one of ten unrelated actions, chosen by switching_field. It
 * captures nothing else, so every input comes from the arguments or from static lookups such as
 * the session holders, the service locator and the config factory. The actions are dispatching an
 * intent, wiring an editor-action listener, releasing a mount item, decoding a bitmap from a URI
 * into an image component, formatting, upsell logging, passing a value through and reading state.
 * Cases run only for side effects return Unit; the rest return their value, or null on failure or
 * for an unknown selector.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.auth.usersession.FbUserSession;

import java.io.FileNotFoundException;
import java.util.Map;

import kotlin.Unit;

public final class PickerActionLambda extends LambdaBase implements Function2 {
    public final int switching_field;

    public PickerActionLambda(int i) {
        super(2);
        this.switching_field = i;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.switching_field) {
            case 0: {
                Intent intent = (Intent) p1;
                // p2 becomes a long that travels with the intent and the current session in the
                // dispatched event.
                long longValue = CollectionFactory.toLong(p2);
                NullChecks.checkNotNull(intent);
                FbUserSession session = SessionHolder.getSession();
                ((IntentDispatcher) ServiceLocator.get(131262)).dispatch(new IntentEvent(intent, session, longValue));
                break;
            }
            case 1: {
                TextView textView = (TextView) p2;
                NullChecks.checkNotNull(p1);
                NullChecks.checkArgumentNotNull(textView);
                // The listener is installed before the view action is created; the returned
                // wrapper holds that action for later disposal.
                textView.setOnEditorActionListener(new EditorActionHandler(textView, 8));
                ViewActionLambda viewAction = ViewActionLambda.create(textView, 47);
                return new DisposableResult(viewAction);
            }
            case 2:
                MountItemUtil.release(p2);
                break;
            case 3: {
                SelectionContext selectionContext = (SelectionContext) p1;
                BitmapRequest bitmapRequest = (BitmapRequest) p2;
                boolean equivalent = RuntimeHelpers.isEquivalent(selectionContext, bitmapRequest);
                String uriString = bitmapRequest.uriString;
                Uri uri;
                // A null or empty string falls back to the request's fallbackUri; anything else is
                // parsed.
                if (uriString == null || uriString.length() == 0) {
                    uri = bitmapRequest.fallbackUri;
                } else {
                    uri = UriParser.parse(uriString);
                }
                Context context = selectionContext.host.context;
                NullChecks.checkParameterNotNull(context, 0);
                // This default message serves only the generic catch; the specific catches replace
                // it.
                String errorMessage = "Failed to load bitmap from URI - unexpected error";
                Bitmap decodeBitmap;
                try {
                    ImageDecoder.Source createSource;
                    // URIs with any scheme other than file are opened through the content
                    // resolver; file URIs and bare paths with no scheme go through the file path.
                    if (!CollectionFactory.hasScheme(uri, "file") && uri.getScheme() != null) {
                        createSource = ImageDecoder.createSource(context.getContentResolver(), uri);
                        NullChecks.checkExpressionNotNull(createSource);
                    } else {
                        String path = uri.getPath();
                        // If the URI yields no path, the content resolver is used instead.
                        if (path != null) {
                            createSource = ImageDecoder.createSource(CollectionFactory.newFile(path));
                            if (createSource == null) {
                                createSource = ImageDecoder.createSource(context.getContentResolver(), uri);
                                NullChecks.checkResultNotNull(createSource);
                            }
                        } else {
                            createSource = ImageDecoder.createSource(context.getContentResolver(), uri);
                            NullChecks.checkResultNotNull(createSource);
                        }
                    }
                    decodeBitmap = ImageDecoder.decodeBitmap(createSource, new BitmapDecodeListener());
                    if (decodeBitmap == null) {
                        return null;
                    }
                } catch (FileNotFoundException e) {
                    errorMessage = "Failed to load bitmap from URI - file not found";
                    Logger4.logError("BitmapUtil", errorMessage, e);
                    return null;
                } catch (ImageDecoder.DecodeException e) {
                    errorMessage = "Failed to decode bitmap from URI - image data corrupted or incomplete";
                    Logger4.logError("BitmapUtil", errorMessage, e);
                    return null;
                } catch (Exception e) {
                    Logger4.logError("BitmapUtil", errorMessage, e);
                    return null;
                }
                ImageOptions defaultOptions = ImageOptionPresets.DEFAULT;
                // The decoded bitmap is shown center-cropped, and the earlier equivalence result
                // is passed as a flag.
                return new DrawableFilterComponent(null, null, null, ImageView.ScaleType.CENTER_CROP, null, null, new BitmapSource(decodeBitmap), null, ComponentFactory2.applyCenterLong(AnimationFinisher.withPadding(ComponentBox.DEFAULT_STYLE, 50), Clock4.now()), "MEmuPickedImagesButtonBarComponent", 0, false, equivalent, false);
            }
            // Cases 4 and 5 behave identically: both reject null arguments and return the
            // formatted result.
            case 4:
                NullChecks.checkNotNull(p1);
                NullChecks.checkArgumentNotNull(p2);
                return StringFormatter.format(p1, p2);
            case 5:
                NullChecks.checkNotNull(p1);
                NullChecks.checkArgumentNotNull(p2);
                return StringFormatter.format(p1, p2);
            case 6: {
                Map map = (Map) p2;
                // The map is forwarded as is, and may be null.
                new UpsellLogger(AppContext2.getSession()).log(UpsellEntryPoint.ENTRY, UpsellEvent.MP4C, map);
                break;
            }
            case 7: {
                Map map = (Map) p2;
                FbUserSession session = AppContext2.getSession();
                ConfigState2 forSession = ConfigStateFactory.get(session);
                // A null map skips both overrides but still logs; a missing or null key leaves
                // that config field unchanged.
                if (map != null) {
                    // The "source" value goes into configVersion and "quota_type" into
                    // configSource.
                    String source = CollectionFactory.getString("source", map);
                    if (source != null) {
                        forSession.configVersion = source;
                    }
                    String quotaType = CollectionFactory.getString("quota_type", map);
                    if (quotaType != null) {
                        forSession.configSource = quotaType;
                    }
                }
                new UpsellLogger(session).logWithParams(UpsellEntryPoint.ENTRY, UpsellEvent.MP4C, map);
                break;
            }
            case 8:
                // p1 is ignored; p2 is returned unchanged after its null check.
                NullChecks.checkArgumentNotNull(p2);
                return p2;
            case 9: {
                IdProvider idProvider = (IdProvider) p2;
                NullChecks.checkNotNull(p1);
                NullChecks.checkArgumentNotNull(idProvider);
                return idProvider.getState();
            }
            default:
                return null;
        }
        // Reached only by cases that break; all others return inside the switch.
        return Unit.INSTANCE;
    }
}
