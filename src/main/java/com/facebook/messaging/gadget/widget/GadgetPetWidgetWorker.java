/*
 * Renders one pet home-screen widget as background work and then re-enqueues itself for that
 * widget. The widget id arrives in the work input data, which scheduleRefresh writes when it
 * enqueues the next run. doWork maps the id to a stored pet id and loads the pet through the
 * current session. It simulates the pet up to now for its mood and meters and picks a sprite,
 * local file first and then a remote URL. It builds RemoteViews with name, image, meters and a
 * click intent, or a second layout when there is no pet, pushes them to AppWidgetManager, and
 * always schedules the next refresh.
 */
package com.facebook.messaging.gadget.widget;

import app.messaging.AppContext2;
import app.messaging.AudienceOptionDispatchContinuation;
import app.messaging.BitmapHolder;
import app.messaging.BitmapRef;
import app.messaging.BlockingAwaiter;
import app.messaging.CacheKeyHelper;
import app.messaging.CardModel;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import app.messaging.Disposable2;
import app.messaging.EmptyImmutableSet;
import kotlin.collections.EmptyList;
import app.messaging.FailureResult2;
import app.messaging.GadgetPetPrefs;
import app.messaging.GadgetPetStore;
import app.messaging.ImagePipelineProvider;
import app.messaging.ImageResult;
import app.messaging.ImageResultWrapper;
import app.messaging.ImageSource;
import app.messaging.KindEnum3;
import app.messaging.LazyMode;
import app.messaging.Logger4;
import androidx.core.math.MathUtils;
import app.messaging.MobileConfigProvider;
import app.messaging.NotificationBuilder;
import app.messaging.Pair2;
import app.messaging.PetMoodEnumInitializer;
import app.messaging.PetRefreshRequest;
import app.messaging.PetRefreshRequestBuilder;
import app.messaging.PetSimulator;
import app.messaging.Preconditions2;
import app.messaging.PrefKey;
import app.messaging.ProviderFactory2;
import app.messaging.ResultUtils;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator6;
import app.messaging.StringTable11;
import app.messaging.SuccessResult6;
import app.messaging.UriParser;
import app.messaging.UserSessionProvider2;
import app.messaging.WorkDataBuilder;
import androidx.work.WorkManager;
import app.messaging.WorkManagerProvider;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.RemoteViews;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.gadget.data.model.GadgetPet;
import com.facebook.messaging.gadget.data.model.GadgetPetSpriteAsset;
import com.facebook.messaging.gadget.data.model.Meters;
import com.facebook.messaging.gadget.data.model.PetMood;
import com.facebook.messaging.gadget.data.model.PetSimulationState;
import com.facebook.messaging.gadget.data.model.PetSnapshot;
import com.facebook.orca.sheul.R;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.io.File;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

/**
 * Each run handles exactly one widget id, so several widgets run as separate, independently
 * scheduled work items.
 */
public final class GadgetPetWidgetWorker extends CoroutineWorker {
    /**
     * Passed to the image pipeline fetch when the sprite has to be downloaded.
     */
    public static final CallerContext callerContext = CallerContext.fromName("GadgetPetWidgetWorker");

    public GadgetPetWidgetWorker(Context context, WorkerParameters workerParameters) {
        Preconditions2.requireContext(context);
        Preconditions2.requireParameters(workerParameters);
        super(context, workerParameters);
    }

    /**
     * Enqueues a delayed one-off run of this worker for widget i, carrying i as "widget_id" so the
     * next doWork knows which widget to draw; this is how the periodic refresh loop continues.
     */
    private final void scheduleRefresh(final int i) {
        Context context = this.getApplicationContext();
        Preconditions2.requireNonNull(context);
        WorkManager workManager = WorkManagerProvider.getInstance(context);
        Preconditions2.requireNonNull(workManager);
        StringBuilder sb = new StringBuilder();
        sb.append(StringTable11.getString(1765));
        sb.append(i);
        // The work name is a table string followed by the widget id, so each widget gets its own
        // unique work chain and widget 7 never collides with widget 17.
        String uniqueWorkName = sb.toString();
        Integer existingWorkPolicy = LazyMode.POLICY;
        PetRefreshRequestBuilder petRefreshRequestBuilder = new PetRefreshRequestBuilder(GadgetPetWidgetWorker.class, 0);
        // The "widget_id" key must match the key doWork reads back from its input data.
        Pair2[] pairs = {RuntimeHelpers.pairOf("widget_id", i)};
        WorkDataBuilder workDataBuilder = new WorkDataBuilder();
        Pair2 pair = pairs[0];
        workDataBuilder.put(pair.second, (String) pair.first);
        petRefreshRequestBuilder.setInputData(workDataBuilder.build());
        long refreshDelayMillis;
        // Anonymous sessions use a fixed 1800000 ms (30 minute) delay and skip the configuration
        // lookup.
        if (((FbUserSessionImpl) AppContext2.getSession()).isAnonymous) {
            refreshDelayMillis = 1800000;
        } else {
            ProviderFactory2.record(229625);
            // Configured delay, kept between 5 minutes and one day
            refreshDelayMillis = MathUtils.clamp(CoroutineUtils.getLong(MobileConfigProvider.getConfig(), 72625577693415851L), 300000L, 24 * 3600000);
        }
        // With the clamp above, a configured 60000 becomes 300000 (5 minutes) and 172800000
        // becomes 86400000 (one day); the delay counts from enqueue time.
        petRefreshRequestBuilder.setDelay(refreshDelayMillis, TimeUnit.MILLISECONDS);
        // Enqueued as unique work under the per-widget name, so LazyMode.POLICY decides what
        // happens to a run already queued for the same widget.
        workManager.enqueue((PetRefreshRequest) petRefreshRequestBuilder.build(), existingWorkPolicy, uniqueWorkName);
    }

    /**
     * Hand-written coroutine state machine: state 0 does the whole render, and state 1 is the
     * resumed entry that only rethrows a stored failure. Both paths reschedule the widget's
     * refresh.
     */
    @Override // androidx.work.CoroutineWorker
    public Object doWork(Continuation continuation) {
        AudienceOptionDispatchContinuation dispatchContinuation;
        int widgetId;
        boolean reusable = false;
        // The caller's continuation is reused only when it is this worker's own continuation type
        // with tag 0; otherwise a fresh one wraps it.
        if (continuation instanceof AudienceOptionDispatchContinuation) {
            if (((AudienceOptionDispatchContinuation) continuation).tag == 0) {
                reusable = true;
            }
        }
        if (reusable) {
            dispatchContinuation = (AudienceOptionDispatchContinuation) continuation;
            int i = dispatchContinuation.stateBits;
            // The high bit marks a resumed call. It is cleared here so the state value below reads
            // as the plain 0 or 1.
            if ((i & 0x80000000) != 0) {
                dispatchContinuation.stateBits = i - 0x80000000;
            } else {
                dispatchContinuation = new AudienceOptionDispatchContinuation(this, continuation, 0);
            }
        } else {
            dispatchContinuation = new AudienceOptionDispatchContinuation(this, continuation, 0);
        }
        Object result = dispatchContinuation.result;
        int state = dispatchContinuation.stateBits;
        // Any state other than 0 or 1 is an illegal state; state 1 recovers the widget id saved
        // before the render began.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            widgetId = dispatchContinuation.savedIndex;
            try {
                ResultUtils.throwOnFailure(result);
            } finally {
                // The refresh is rescheduled in finally, so a failure surfaced on resume still
                // keeps the widget's refresh chain alive.
                scheduleRefresh(widgetId);
            }
            return result;
        }
        ResultUtils.throwOnFailure(result);
        // A missing or non-Integer "widget_id" falls back to -1.
        Object defaultWidgetId = -1;
        Object storedWidgetId = this.mWorkerParams.A02.values.get("widget_id");
        widgetId = CollectionFactory.asInt(storedWidgetId instanceof Integer ? storedWidgetId : defaultWidgetId);
        // A negative id returns a failure before the try block, so no refresh is scheduled and
        // that chain ends.
        if (widgetId < 0) {
            return new FailureResult2();
        }
        try {
            // The id and state are saved before any work so a resumed call can reschedule the same
            // widget.
            dispatchContinuation.savedIndex = widgetId;
            dispatchContinuation.stateBits = 1;
            FbSharedPreferences sharedPreferences = RuntimeHelpers.getSharedPreferences();
            PrefKey prefKey = GadgetPetPrefs.PET_ID_KEY;
            StringBuilder sb = new StringBuilder();
            sb.append(widgetId);
            // The pet id is stored per widget under PET_ID_KEY extended with the decimal widget
            // id, for example "7". When nothing is stored, no pet is loaded and the second layout
            // is shown.
            String petId = sharedPreferences.getString(new PrefKey(prefKey, sb.toString()));
            GadgetPet gadgetPet = null;
            if (petId != null) {
                FbUserSession currentSession = ((UserSessionProvider2) ServiceLocator6.get(82373)).getCurrentSession();
                // Anonymous sessions never load a pet, so the widget shows the second layout.
                if (((FbUserSessionImpl) currentSession).isAnonymous) {
                    Logger4.log("GadgetPetWidgetWorker", "No foreground session; skipping widget render");
                } else {
                    gadgetPet = ((GadgetPetStore) ServiceLocator4.get(currentSession, 164349)).getPet(petId);
                }
            }
            RemoteViews remoteViews = null;
            if (gadgetPet != null) {
                PetSimulator petSimulator = PetSimulator.INSTANCE;
                PetSnapshot petSnapshot = gadgetPet.snapshot;
                long currentTimeMillis = System.currentTimeMillis();
                EmptyList emptyList = EmptyList.INSTANCE;
                // The stored snapshot is advanced to the current time with an empty card model and
                // an empty set, giving the mood used for the sprite and the meters shown below.
                PetSimulationState simulationState = PetSimulator.simulate(new CardModel(emptyList, emptyList, emptyList), petSnapshot, petSimulator, EmptyImmutableSet.EMPTY, currentTimeMillis);
                PetMood petMood = simulationState.mood;
                // Mood must be non-null here because both the sprite lookup and the ordinal switch
                // depend on it.
                Preconditions2.requireNonNullAt(petMood, 1);
                Map map = gadgetPet.spriteLocalPathsByMood;
                // Local sprite: current mood, then idle, then any mood that has one
                String spritePath = CollectionFactory.findSpritePath(petMood, map);
                if (spritePath == null) {
                    spritePath = CollectionFactory.findSpritePath(PetMood.IDLE, map);
                    if (spritePath == null) {
                        PetMood[] moods = PetMood.values();
                        for (PetMood candidateMood : moods) {
                            spritePath = CollectionFactory.findSpritePath(candidateMood, map);
                            if (spritePath != null) {
                                break;
                            }
                        }
                    }
                }
                Bitmap bitmap = null;
                // Only an existing, non-empty file is decoded; a missing or zero-length file
                // leaves bitmap null and falls through to the remote fetch.
                if (spritePath != null) {
                    File file = new File(spritePath);
                    if (file.exists()) {
                        if (file.length() > 0) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // Sample size 4 decodes at a quarter of each dimension, so a 1024x1024
                            // sprite becomes 256x256, which keeps the widget bitmap small.
                            options.inSampleSize = 4;
                            try {
                                bitmap = BitmapFactory.decodeFile(file.getPath(), options);
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Throwable th) {
                                String name = file.getName();
                                String message = th.getMessage();
                                if (message == null) {
                                    message = "<none>";
                                }
                                Logger4.logFormat("GadgetPetWidgetWorker", "Failed to decode local sprite %s: %s", name, message);
                            }
                        }
                    }
                }
                // This path also runs when a local file existed but could not be decoded.
                if (bitmap == null) {
                    // No usable local sprite: fetch the remote one for the mood, or for idle
                    Map map2 = gadgetPet.spriteAssets;
                    PetMoodEnumInitializer petMoodEnumInitializer = PetMoodEnumInitializer.INITIALIZER;
                    KindEnum3 spriteKind;
                    // The mood-to-asset mapping goes by PetMood declaration order, 0 through 6. A
                    // new or reordered mood needs a matching case here, or the default throws.
                    switch (petMood.ordinal()) {
                        case 0:
                            spriteKind = KindEnum3.IDLE;
                            break;
                        case 1:
                            spriteKind = KindEnum3.HUNGRY;
                            break;
                        case 2:
                            spriteKind = KindEnum3.EATING;
                            break;
                        case 3:
                            spriteKind = KindEnum3.SLEEPING;
                            break;
                        case 4:
                            spriteKind = KindEnum3.BORED;
                            break;
                        case 5:
                            spriteKind = KindEnum3.PLAYING;
                            break;
                        case 6:
                            spriteKind = KindEnum3.SLEEPY;
                            break;
                        default:
                            throw CoroutineUtils.unexpectedMood();
                    }
                    GadgetPetSpriteAsset gadgetPetSpriteAsset = (GadgetPetSpriteAsset) map2.get(spriteKind);
                    String str = gadgetPetSpriteAsset != null ? gadgetPetSpriteAsset.url : null;
                    if (str == null || !(str.regionMatches(true, 0, "http://", 0, 7) || str.regionMatches(true, 0, "https://", 0, 8))) {
                        GadgetPetSpriteAsset gadgetPetSpriteAsset2 = (GadgetPetSpriteAsset) map2.get(KindEnum3.IDLE);
                        str = gadgetPetSpriteAsset2 != null ? gadgetPetSpriteAsset2.url : null;
                        if (str == null || !(str.regionMatches(true, 0, "http://", 0, 7) || str.regionMatches(true, 0, "https://", 0, 8))) {
                            str = null;
                        }
                    }
                    if (str != null) {
                        Uri uri = null;
                        try {
                            // A parse that throws leaves uri null, and the widget renders without
                            // an image.
                            uri = UriParser.parse(str);
                        } catch (SecurityException | UnsupportedOperationException ignored) {
                        }
                        if (uri != null) {
                            CacheKeyHelper cacheKey = CacheKeyHelper.fromUri(uri);
                            if (cacheKey != null) {
                                Disposable2 fetch = ImagePipelineProvider.get().getFetcher().fetch(cacheKey, callerContext);
                                BitmapRef bitmapRef = null;
                                boolean fetched = false;
                                try {
                                    // This blocks the worker for up to 15000 ms waiting for the
                                    // fetch. A timeout or error lands in the catch below, and a
                                    // null result is logged with the fetch's failure details.
                                    bitmapRef = (BitmapRef) BlockingAwaiter.awaitResult(fetch, TimeUnit.MILLISECONDS, 15000L);
                                    if (bitmapRef == null) {
                                        Throwable failure = fetch.getFailure();
                                        String failureMessage = "<none>";
                                        String failureClass;
                                        if (failure != null) {
                                            failureClass = CollectionFactory.classNameOf(failure);
                                            String message = failure.getMessage();
                                            if (message != null) {
                                                failureMessage = message;
                                            }
                                        } else {
                                            failureClass = "<none>";
                                        }
                                        Logger4.logFormat("GadgetPetWidgetWorker", "Sprite fetch returned null bitmap. uri=%s, failureClass=%s, failureMsg=%s", uri, failureClass, failureMessage);
                                    } else {
                                        ImageSource imageSource = (ImageSource) bitmapRef.get();
                                        Bitmap sourceBitmap = null;
                                        // Two result shapes carry a bitmap: a direct holder, or a
                                        // wrapper whose image result holds an inner reference; any
                                        // other shape is logged and yields no image.
                                        if (imageSource instanceof BitmapHolder) {
                                            sourceBitmap = ((BitmapHolder) imageSource).bitmap;
                                        } else if (imageSource instanceof ImageResultWrapper) {
                                            ImageResult imageResult = ((ImageResultWrapper) imageSource).getImageResult();
                                            if (imageResult != null) {
                                                BitmapRef innerRef = imageResult.getRef();
                                                if (innerRef != null) {
                                                    sourceBitmap = (Bitmap) innerRef.get();
                                                }
                                            }
                                        }
                                        if (sourceBitmap != null) {
                                            // A new immutable ARGB_8888 copy is made so the bitmap
                                            // handed to the widget does not depend on the pipeline
                                            // reference closed below.
                                            bitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, false);
                                            fetched = true;
                                        } else {
                                            Logger4.logFormat("GadgetPetWidgetWorker", "Sprite fetched but couldn't extract Bitmap. uri=%s, imageClass=%s", uri, CollectionFactory.classNameOf(bitmapRef.get()));
                                        }
                                    }
                                } catch (Throwable th2) {
                                    // Fetch errors are logged and the widget still renders. Only
                                    // if logging itself throws are the reference and fetch cleaned
                                    // up before rethrowing.
                                    try {
                                        String exceptionClass = CollectionFactory.classNameOf(th2);
                                        String message2 = th2.getMessage();
                                        if (message2 == null) {
                                            message2 = "<no message>";
                                        }
                                        Logger4.logFormat("GadgetPetWidgetWorker", "Failed to fetch sprite. uri=%s, exClass=%s, exMsg=%s", uri, exceptionClass, message2);
                                    } catch (Throwable logFailure) {
                                        BitmapRef.closeSafely(bitmapRef);
                                        fetch.dispose();
                                        throw logFailure;
                                    }
                                }
                                // A reference whose bitmap was copied is closed and any other one
                                // is released; the fetch is disposed in both cases.
                                if (fetched) {
                                    bitmapRef.close();
                                } else {
                                    BitmapRef.closeSafely(bitmapRef);
                                }
                                fetch.dispose();
                            }
                        }
                    }
                }
                // The session is read again here, so an anonymous session at this point hides the
                // pending row even though the pet was loaded earlier.
                FbUserSession currentSession2 = ((UserSessionProvider2) ServiceLocator6.get(82373)).getCurrentSession();
                boolean hasPending;
                if (((FbUserSessionImpl) currentSession2).isAnonymous) {
                    Logger4.log("GadgetPetWidgetWorker", "No foreground session; skipping widget render");
                    hasPending = false;
                } else {
                    hasPending = ((GadgetPetStore) ServiceLocator4.get(currentSession2, 164349)).hasPending(petId);
                }
                String packageName = this.getApplicationContext().getPackageName();
                // The pet layout is used only when a pet was loaded; the name is always set, but
                // the image only when some bitmap was found.
                remoteViews = new RemoteViews(packageName, 2132804140);
                remoteViews.setTextViewText(R.id.id_0x7f0b082a, gadgetPet.name);
                // Without a bitmap the image view keeps whatever the layout defines.
                if (bitmap != null) {
                    remoteViews.setImageViewBitmap(R.id.id_0x7f0b082c, bitmap);
                }
                // Visibility 8 removes the pending row entirely; 0 shows it with its label text.
                if (!hasPending) {
                    remoteViews.setViewVisibility(R.id.id_0x7f0b082d, 8);
                } else {
                    remoteViews.setViewVisibility(R.id.id_0x7f0b082d, 0);
                    remoteViews.setTextViewText(R.id.id_0x7f0b082e, this.getApplicationContext().getString(2132024167));
                }
                Meters meters = simulationState.meters;
                // Meters are drawn against a fixed maximum of 100, so a hunger of 40 fills 40
                // percent of the bar, and the bars are determinate.
                remoteViews.setProgressBar(R.id.id_0x7f0b0828, 100, meters.hunger, false);
                remoteViews.setProgressBar(R.id.id_0x7f0b0829, 100, meters.energy, false);
                remoteViews.setProgressBar(R.id.id_0x7f0b0827, 100, meters.happiness, false);
                Context context = this.getApplicationContext();
                Preconditions2.requireNonNull(context);
                // Taps go to GadgetPetAppWidgetProvider with a fixed action and the widget id as
                // an extra, so the provider knows which widget was tapped.
                Intent clickIntent = CoroutineUtils.intentFor(context, GadgetPetAppWidgetProvider.class);
                clickIntent.setAction(StringTable11.getString(1542));
                clickIntent.putExtra("widget_id", widgetId);
                NotificationBuilder notificationBuilder = new NotificationBuilder();
                notificationBuilder.withIntent(clickIntent);
                // The widget id is the request code, keeping each widget's pending intent distinct
                // from the others.
                remoteViews.setOnClickPendingIntent(R.id.id_0x7f0b082b, notificationBuilder.toPendingIntent(context, widgetId, 201326592));
            }
            // Reached when there is no stored pet id, the session is anonymous, or the store
            // returned no pet.
            if (remoteViews == null) {
                remoteViews = new RemoteViews(this.getApplicationContext().getPackageName(), 2132804141);
            }
            // The views replace whatever that widget showed before.
            AppWidgetManager.getInstance(this.getApplicationContext()).updateAppWidget(widgetId, remoteViews);
            // Success is returned even when no sprite could be loaded, because a missing image is
            // not treated as a failure.
            result = new SuccessResult6();
        } finally {
            // Runs after both success and failure of the render, so each valid widget always has a
            // next refresh queued.
            scheduleRefresh(widgetId);
        }
        return result;
    }
}
