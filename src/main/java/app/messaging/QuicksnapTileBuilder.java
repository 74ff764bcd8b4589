/*
 * Builds a square image tile for a quicksnap card from the captured render scope and media. It
 * picks between a single image source and a poster-plus-shown-image source, and sets fade, retry
 * and placeholder behaviour on an options builder. It attaches a load listener that wraps a loaded
 * action and a failure action, both built from the archive, send controller, media and hold. The
 * configured TileImage is returned as the function result.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMedia;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

public final class QuicksnapTileBuilder extends LambdaBase implements Function0 {
    public final ConstraintScope $this_RenderWithConstraints;
    public final QuicksnapCardComponent this$0;
    public final String $tileUri;
    public final MsgrQuicksnapMedia $shownMedia;
    public final String $shownUri;
    public final int $cardLengthPx;
    public final boolean $canImageTapToRetry;
    public final TtrcHold $summaryTTRCHold;
    public final MsgrQuicksnapArchive $quicksnapArchive;
    public final SendCardController $sendCardController;
    public final boolean $isPosterMissing;

    public QuicksnapTileBuilder(ConstraintScope scope, TtrcHold summaryTtrcHold, QuicksnapCardComponent owner,
            SendCardController sendCardController, MsgrQuicksnapArchive archive, MsgrQuicksnapMedia media,
            String tileUri, String shownUri, int cardLengthPx, boolean canImageTapToRetry, boolean isPosterMissing) {
        super(0);
        $this_RenderWithConstraints = scope;
        this$0 = owner;
        $tileUri = tileUri;
        $shownMedia = media;
        $shownUri = shownUri;
        $cardLengthPx = cardLengthPx;
        $canImageTapToRetry = canImageTapToRetry;
        $summaryTTRCHold = summaryTtrcHold;
        $quicksnapArchive = archive;
        $sendCardController = sendCardController;
        $isPosterMissing = isPosterMissing;
    }

    @Override
    public Object invoke() {
        RenderContext renderContext = $this_RenderWithConstraints.context;
        QuicksnapCardComponent owner = this$0;
        long duration = QuicksnapCardComponent.DURATION;
        MigColorScheme scheme = owner.colorScheme;
        String posterUri;
        int fadeDurationMs;
        // A tile URI means no poster and a 200 ms fade. Without one, the media's poster URL is
        // used and the fade is 0; for example, a null tileUri with posterUrl set yields a combined
        // source and a placeholder-colour overlay instead of a fade.
        if ($tileUri != null) {
            posterUri = null;
            fadeDurationMs = 200;
        } else {
            posterUri = $shownMedia.posterUrl;
            fadeDurationMs = 0;
        }
        String shownUri = $shownUri;
        int cardLength = $cardLengthPx;
        TtrcHold hold = $summaryTTRCHold;
        MsgrQuicksnapArchive archive = $quicksnapArchive;
        SendCardController controller = $sendCardController;
        MsgrQuicksnapMedia media = $shownMedia;
        TileLoadedAction loadedAction = new TileLoadedAction(21, archive, controller, owner, media, hold);
        boolean posterMissing = $isPosterMissing;
        TileFailureAction failureAction = new TileFailureAction(8, media, archive, controller, hold, owner, posterMissing);
        boolean tapToRetry = $canImageTapToRetry;
        Checks.checkParameterNotNull(shownUri, 0);
        Checks.checkNotNull(scheme);
        ImageOptionsBuilder optionsBuilder = ImageOptionsFactory.newBuilder();
        StateHelpers.applySize(optionsBuilder, cardLength);
        // Tap-to-retry allows unlimited retries through Integer.MAX_VALUE; otherwise the limit is
        // 0.
        int retryLimit = 0;
        if (tapToRetry) {
            retryLimit = Integer.MAX_VALUE;
        }
        // Only a positive fade overrides the builder's fade duration, so the zero case keeps
        // whatever the builder already holds.
        if (fadeDurationMs > 0) {
            optionsBuilder.fadeDurationMs = fadeDurationMs;
        }
        CallerContext callerContext = CallerContext.fromName(TagStrings.get(32));
        Uri uri = null;
        ImageSource lowResSource;
        ImageSource source;
        // Without a poster there is no low-res source. A shown URI that fails to parse with a
        // SecurityException or UnsupportedOperationException leaves uri null, and that null is
        // passed to ImageSources.fromUri.
        if (posterUri == null) {
            lowResSource = null;
            try {
                uri = UriParser.parse(shownUri);
            } catch (SecurityException | UnsupportedOperationException e) {}
            source = ImageSources.fromUri(uri, null);
        } else {
            try {
                uri = UriParser.parse(posterUri);
            } catch (SecurityException | UnsupportedOperationException e) {}
            lowResSource = ImageSources.fromUri(uri, null);
            Uri shown = null;
            try {
                shown = UriParser.parse(shownUri);
            } catch (SecurityException | UnsupportedOperationException e) {}
            source = ImageSources.combine(lowResSource, ImageSources.fromUri(shown, null));
        }
        TileImageBuilder builder = TileImage.create(renderContext);
        TileImage image = builder.image;
        image.source = source;
        image.lowResSource = lowResSource;
        image.placeholder = builder.componentContext.androidContext.getDrawable(2132738211);
        ScaleMode scaleMode = ScaleMode.CENTER_CROP;
        TileImage styledImage = builder.image;
        styledImage.scaleMode = scaleMode;
        styledImage.retryLimit = retryLimit;
        styledImage.crossfadeEnabled = false;
        // The placeholder-colour overlay is added exactly when no fade was set, which is the
        // poster case.
        if (fadeDurationMs <= 0) {
            int color = scheme.getPlaceholderColor();
            builder.setOverlay(new ColorOverlay(color));
        }
        TileLoadListener loadListener = new TileLoadListener(loadedAction, failureAction);
        builder.image.loadListener = loadListener;
        BuilderHelpers.applyDefaults(builder);
        builder.image.callerContext = callerContext;
        // An aspect ratio of 1.0 keeps the tile square while it fills the available width and
        // height.
        builder.aspectRatio(1.0F);
        // The options are built after the size and fade settings have been applied to the builder.
        ImageOptions options = ComposeHelpers.buildOptions(optionsBuilder);
        builder.image.options = options;
        builder.fillWidth();
        builder.fillHeight();
        TileImage result = builder.image;
        Checks.checkResultNotNull(result);
        return result;
    }
}
