/*
 * Full-screen sliding sheet that previews one saved item. onCreate rebuilds the item from the
 * fragment arguments (ids, text, author, duration, aspect ratio, carousel media and JSON text
 * ranges) and, when a thread key and user session exist, subscribes to updates for that thread.
 * onCreateView creates a LithoView, draws the item with render and logs a preview impression;
 * onDestroyView stops any video player found for this item and drops the view. render draws only
 * once item, session and view are all present.
 */
package com.facebook.messaging.crossappsaves.ui;

import app.messaging.ActionFunctionAdapter;
import app.messaging.BaseStyle;
import app.messaging.BoundLambda;
import app.messaging.CarouselItem;
import app.messaging.CollectionFactory;
import app.messaging.ComponentBox;
import app.messaging.ConnectorActionHandler;
import app.messaging.ContentType;
import app.messaging.CoroutineUtils;
import app.messaging.BrireNexSavesItem;
import app.messaging.EventHelper;
import app.messaging.GrootPlayer;
import kotlin.ranges.IntRange;
import app.messaging.IndexSpan;
import app.messaging.InsetsCompat;
import app.messaging.InsetsDispatcher2;
import app.messaging.ListCopier2;
import app.messaging.MathUtils;
import app.messaging.MessagingUtils;
import app.messaging.PlaybackReason;
import app.messaging.PlayerOrigin2;
import app.messaging.PlayerTracker;
import app.messaging.Preconditions2;
import app.messaging.PreviewModelBuilder;
import app.messaging.PreviewThreadCallback;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator6;
import app.messaging.EmptyList2;
import app.messaging.StringTable2;
import app.messaging.StringTable3;
import app.messaging.StringTable5;
import app.messaging.SurfaceType;
import app.messaging.TextRange;
import app.messaging.ThreadObservers;
import app.messaging.ThreadViewModelFactory2;
import app.messaging.TraceLogger2;
import app.messaging.ViewHelpers2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.widget.dialog.SlidingSheetFullScreenDialogFragment;
import com.facebook.video.common.playerorigin.PlayerOrigin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BrireNexSavesPreviewScreen extends SlidingSheetFullScreenDialogFragment {
    public int height;
    public EventHelper eventLogger;
    /**
     * Built in onCreate from the arguments; stays null when required ones are missing, and then
     * render and the impression log do nothing.
     */
    public BrireNexSavesItem previewModel;
    public FbUserSession userSession;
    public String contentId;
    public ThreadKey threadKey;
    public LithoView lithoView;
    public int width;

    public BrireNexSavesPreviewScreen() {
    }

    /**
     * Draws nothing unless previewModel, userSession and lithoView are all non-null; it passes the
     * item with the stored contentId, width and height, three handlers wrapping this screen, a
     * playback binder and the default style.
     */
    public static final void render(BrireNexSavesPreviewScreen brireNexSavesPreviewScreen) {
        BrireNexSavesItem brireNexSavesItem = brireNexSavesPreviewScreen.previewModel;
        if (brireNexSavesItem != null) {
            FbUserSession fbUserSession = brireNexSavesPreviewScreen.userSession;
            if (fbUserSession != null) {
                LithoView lithoView = brireNexSavesPreviewScreen.lithoView;
                if (lithoView != null) {
                    String str = brireNexSavesPreviewScreen.contentId;
                    int i = brireNexSavesPreviewScreen.width;
                    int i2 = brireNexSavesPreviewScreen.height;
                    ActionFunctionAdapter wrapWithCount = MessagingUtils.wrapWithCount(brireNexSavesPreviewScreen, 31);
                    ActionFunctionAdapter wrapWithCount2 = MessagingUtils.wrapWithCount(brireNexSavesPreviewScreen, 32);
                    ActionFunctionAdapter wrapWithCount3 = MessagingUtils.wrapWithCount(brireNexSavesPreviewScreen, 33);
                    BoundLambda bindAndSetUI = BoundLambda.of(brireNexSavesItem, brireNexSavesPreviewScreen, 92);
                    BaseStyle baseStyle = ComponentBox.DEFAULT;
                    PreviewModelBuilder builder = new PreviewModelBuilder();
                    builder.item = brireNexSavesItem;
                    builder.userSession = fbUserSession;
                    builder.contentId = str;
                    builder.width = i;
                    builder.height = i2;
                    builder.dismissHandler = wrapWithCount;
                    builder.openHandler = wrapWithCount2;
                    builder.shareHandler = wrapWithCount3;
                    builder.playbackBinder = bindAndSetUI;
                    builder.style = baseStyle;
                    lithoView.A14(builder);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        int traceId = TraceLogger2.beginTrace(984413941);
        // Set before super.onCreate so the flag already holds while the base class runs its own
        // onCreate; insets are applied by this class in onViewCreated.
        this.mDisableInsetHandling = true;
        super.onCreate(bundle);
        // The session is read before the arguments so it is ready for the thread subscription at
        // the end of onCreate.
        this.userSession = ViewHelpers2.getUserSession(this);
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            // The thread key is parsed only when present; without it no thread subscription is
            // made below.
            String string2 = bundle2.getString("thread_key");
            if (string2 != null) {
                this.threadKey = ThreadKey.parseKey(string2, true);
            }
            String string3 = bundle2.getString("content_id");
            // The preview item is built only when both content_id and the second required string
            // are present; otherwise previewModel stays null.
            if (string3 != null) {
                String string4 = bundle2.getString(StringTable3.lookupString(4));
                if (string4 != null) {
                    // Missing carousel arrays keep the empty list default; the item is still built
                    // without carousel media.
                    String[] stringArray = bundle2.getStringArray("carousel_urls");
                    List list = EmptyList2.INSTANCE;
                    if (stringArray != null) {
                        int[] intArray = bundle2.getIntArray("carousel_widths");
                        if (intArray != null) {
                            int[] intArray2 = bundle2.getIntArray("carousel_heights");
                            if (intArray2 != null) {
                                String[] stringArray2 = bundle2.getStringArray("carousel_media_types");
                                // Carousel items are built only when all four arrays exist and
                                // have the same length; any mismatch leaves the carousel empty
                                // instead of indexing out of range.
                                if (stringArray2 != null && stringArray.length == intArray.length && stringArray.length == intArray2.length && stringArray.length == stringArray2.length) {
                                    // Inclusive range 0..length-1; for a zero-length array it is
                                    // empty and the carousel ends up an empty list.
                                    IntRange indices = new IndexSpan(0, stringArray.length - 1);
                                    ArrayList carouselItems = ListCopier2.newArrayListFor(indices);
                                    Iterator it = indices.iterator();
                                    while (it.hasNext()) {
                                        int index = CoroutineUtils.nextInt(it);
                                        String str = stringArray[index];
                                        Preconditions2.checkNotNull(str);
                                        int i = intArray[index];
                                        // Negative sizes become null: widths [1080, -1] give 1080
                                        // and null.
                                        Integer carouselWidth = i >= 0 ? i : null;
                                        int i2 = intArray2[index];
                                        Integer carouselHeight = i2 >= 0 ? i2 : null;
                                        ContentType contentType = null;
                                        // A null entry or a name that is not a ContentType
                                        // constant is caught and leaves mediaType null; the item
                                        // is still added.
                                        try {
                                            String str2 = stringArray2[index];
                                            Preconditions2.checkNotNull(str2);
                                            contentType = ContentType.valueOf(str2);
                                        } catch (Exception unused) {
                                        }
                                        CarouselItem carouselItem = new CarouselItem();
                                        carouselItem.url = str;
                                        carouselItem.width = carouselWidth;
                                        carouselItem.height = carouselHeight;
                                        carouselItem.mediaType = contentType;
                                        carouselItems.add(carouselItem);
                                    }
                                    list = carouselItems;
                                }
                            }
                        }
                    }
                    String string5 = bundle2.getString("post_text_ranges");
                    List textRanges = EmptyList2.INSTANCE;
                    // Expects a JSON array of objects with integer offset and length and an
                    // optional entityUrl; for example [{"offset":0,"length":5}] gives one range
                    // with offset 0, length 5 and no URL.
                    if (string5 != null && string5.length() != 0) {
                        try {
                            JSONArray jSONArray = new JSONArray(string5);
                            ArrayList parsedRanges = CollectionFactory.newArrayList();
                            Iterator it2 = MathUtils.rangeOf(jSONArray.length()).iterator();
                            while (it2.hasNext()) {
                                JSONObject jSONObject = jSONArray.getJSONObject(CoroutineUtils.nextInt(it2));
                                int i3 = jSONObject.getInt("offset");
                                int i4 = jSONObject.getInt("length");
                                // A missing entityUrl gives null, while a missing offset or length
                                // throws and is handled below.
                                String string6 = jSONObject.has("entityUrl") ? jSONObject.getString("entityUrl") : null;
                                TextRange textRange = new TextRange();
                                textRange.offset = i3;
                                textRange.length = i4;
                                textRange.entityUrl = string6;
                                parsedRanges.add(textRange);
                            }
                            textRanges = parsedRanges;
                        } catch (Exception unused2) {
                            textRanges = EmptyList2.INSTANCE;
                        }
                    }
                    String string7 = bundle2.getString(StringTable2.lookupString(25));
                    String string8 = bundle2.getString("media_url");
                    String string9 = bundle2.getString("platform");
                    String string10 = bundle2.getString("content_type");
                    ContentType contentType2 = null;
                    try {
                        // An absent or unrecognized content_type leaves contentType null.
                        if (string10 != null) {
                            contentType2 = ContentType.valueOf(string10);
                        }
                    } catch (Exception unused3) {
                    }
                    String string11 = bundle2.getString("title");
                    String string12 = bundle2.getString("post_text");
                    // saved_time defaults to 0 when missing.
                    long j = bundle2.getLong("saved_time", 0L);
                    String string13 = bundle2.getString("author_id");
                    String string14 = bundle2.getString("author_name");
                    String string15 = bundle2.getString("author_profile_url");
                    int i5 = bundle2.getInt("duration_seconds", -1);
                    // A missing duration reads as -1 and becomes null; 0 is kept because the test
                    // is >= 0.
                    Integer durationSeconds = i5 >= 0 ? i5 : null;
                    float f = bundle2.getFloat(StringTable5.lookupString(21), -1.0f);
                    // Only a positive ratio is kept: the -1 default and 0.0 both become null,
                    // while 1.5 stays 1.5.
                    Float aspectRatio = f > 0.0f ? f : null;
                    BrireNexSavesItem item = new BrireNexSavesItem();
                    item.contentId = string3;
                    item.sourceId = string7;
                    item.referenceId = string4;
                    item.mediaUrl = string8;
                    item.platform = string9;
                    item.contentType = contentType2;
                    item.title = string11;
                    item.postText = string12;
                    item.textRanges = textRanges;
                    item.savedTime = j;
                    item.authorId = string13;
                    item.authorName = string14;
                    item.authorProfileUrl = string15;
                    item.durationSeconds = durationSeconds;
                    item.aspectRatio = aspectRatio;
                    item.carouselItems = list;
                    this.previewModel = item;
                }
            }
        }
        // Thread updates are subscribed only with both a thread key and a session; any exception
        // from the lookup or the subscription is swallowed, so onCreate still finishes.
        ThreadKey threadKey = this.threadKey;
        if (threadKey != null) {
            FbUserSession fbUserSession = this.userSession;
            if (fbUserSession != null) {
                try {
                    ThreadObservers.observeThread(fbUserSession, (ThreadViewModelFactory2) ServiceLocator5.getInstance(82479), threadKey, "BrireNexSavesPreviewScreen").subscribe(new PreviewThreadCallback(fbUserSession, this, 1));
                } catch (Exception unused4) {
                }
            }
        }
        TraceLogger2.endTrace(-1166682634, traceId);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int traceId = TraceLogger2.beginTrace(-1966190689);
        // The view is created before render, since render skips drawing while lithoView is null.
        this.lithoView = MessagingUtils.createLithoView(requireContext());
        render(this);
        BrireNexSavesItem brireNexSavesItem = this.previewModel;
        if (brireNexSavesItem != null) {
            EventHelper eventHelper = this.eventLogger;
            if (eventHelper != null) {
                String str = brireNexSavesItem.contentId;
                ContentType contentType = brireNexSavesItem.contentType;
                String name = contentType != null ? contentType.name() : null;
                String str3 = brireNexSavesItem.platform;
                // In the model built by onCreate, contentId comes from a present content_id, so
                // this check passes for it.
                Preconditions2.requireNotNull(str);
                // The impression carries the content id, the content type name or null, and the
                // platform.
                EventHelper.dispatch(SurfaceType.PREVIEW_SCREEN, eventHelper, new ConnectorActionHandler(eventHelper, str, name, str3, 0));
            }
        }
        LithoView lithoView = this.lithoView;
        // Both branches end the trace before returning the view or throwing.
        if (lithoView != null) {
            TraceLogger2.endTrace(-1503802559, traceId);
            return lithoView;
        }
        IllegalStateException exception = CollectionFactory.throwNullIllegalState();
        TraceLogger2.endTrace(-839664628, traceId);
        throw exception;
    }

    @Override
    public void onDestroyView() {
        PlaybackReason playbackReason;
        int traceId = TraceLogger2.beginTrace(221652971);
        super.onDestroyView();
        BrireNexSavesItem brireNexSavesItem = this.previewModel;
        if (brireNexSavesItem != null) {
            String str = brireNexSavesItem.contentId;
            if (str != null) {
                // The player is looked up by a messaging origin plus this item's content id; if
                // one is found it is paused and then stopped, both with a user reason.
                PlayerOrigin playerOrigin = new PlayerOrigin(PlayerOrigin2.MESSAGING, StringTable5.lookupString(478));
                // Lookup or playback errors are ignored, so a failure there does not stop the view
                // from being cleared.
                try {
                    GrootPlayer player = ((PlayerTracker) ServiceLocator6.getInstance(66080)).findPlayer(playerOrigin, str);
                    if (player != null) {
                        playbackReason = PlaybackReason.BY_USER;
                        player.pause(playbackReason, 0);
                        player.stop(playbackReason);
                    }
                } catch (Exception unused) {
                }
            }
        }
        // Clearing the view makes later render calls no-ops until onCreateView creates a new one.
        this.lithoView = null;
        TraceLogger2.endTrace(-982869059, traceId);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Rejects a null view before the base class sees it.
        Preconditions2.requireNotNull(view);
        super.onViewCreated(view, bundle);
        // Insets are handled here through InsetsDispatcher2, since mDisableInsetHandling was set
        // in onCreate.
        InsetsCompat.applyInsets(view, new InsetsDispatcher2(this, 2));
    }

    /**
     * Takes an int that is ignored and otherwise matches the no-argument constructor.
     */
    public BrireNexSavesPreviewScreen(int i) {
    }
}
