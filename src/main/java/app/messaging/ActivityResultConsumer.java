/*
 * Receives a result in one of two modes chosen by type. With type 0 the result is an
 * ActivityResult that is republished as an OnActivityResult event through the inbox state's
 * publisher, and the call fails if the publisher is unset. Any other type turns the result into a
 * list of Uris. If that list is non-empty and the picker context is set, a media import is queued
 * on an executor with the application context and a main-thread handler.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import androidx.activity.result.ActivityResult;

import com.facebook.xapp.messaging.events.common.lifecycle.OnActivityResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ActivityResultConsumer implements ResultCallback6 {
    /**
     * Zero selects the activity-result path; any other value selects the media-picker path.
     */
    public final int type;
    /**
     * The inbox state for type 0, or the media picker state for any other type.
     */
    public final Object source;

    public ActivityResultConsumer(Object obj, int i) {
        this.type = i;
        this.source = obj;
    }

    @Override // X.ResultCallback6
    public void onResult(Object subscription) {
        if (this.type != 0) {
            List listWrapInHelper;
            // A list keeps only its Uri elements, so a list holding a Uri, a string and another
            // Uri becomes the two Uris. A lone Uri becomes a one-item list, and anything else
            // gives the empty list.
            if (subscription instanceof List) {
                Iterable iterable = (Iterable) subscription;
                ArrayList uris = CollectionUtils2.newArrayList();
                listWrapInHelper = uris;
                for (Object item : iterable) {
                    if (item instanceof Uri) {
                        uris.add(item);
                    }
                }
            } else if (subscription instanceof Uri) {
                listWrapInHelper = Collections.singletonList(subscription);
            } else {
                listWrapInHelper = EmptyList2.INSTANCE;
            }
            // An empty Uri list ends the call without touching the picker state.
            if (!listWrapInHelper.isEmpty()) {
                PickerContext pickerContext = ((MediaPickerState) this.source).pickerContext;
                // Without a picker context, the Uris are dropped and nothing is imported.
                if (pickerContext != null) {
                    ComponentContext2 componentContext = pickerContext.componentContext;
                    GalleryItem galleryItem = pickerContext.galleryItem;
                    TextSource textSource = pickerContext.textSource;
                    // The component context, gallery item and text source must all be non-null
                    // before the import is queued.
                    CommonHelpers.requireAllNonNull(componentContext, galleryItem, textSource);
                    if (!listWrapInHelper.isEmpty()) {
                        ServiceLocator4 userScope = ComposerLogger.getSession(componentContext);
                        Context context = componentContext.androidContext.getApplicationContext();
                        Handler handler = CollectionUtils2.newMainHandler();
                        // The import runs on an executor, and the main-thread handler it receives
                        // is created here on the calling thread.
                        IteratorUtil.getExecutor(16408).execute(new MediaImportRunnable(context, handler, userScope, textSource, galleryItem, listWrapInHelper));
                    }
                }
            }
            return;
        }
        ActivityResult activityResult = (ActivityResult) subscription;
        InboxFragmentState state = (InboxFragmentState) this.source;
        ThreadRowContext defaultRowContext = InboxFragmentState.defaultRowContext;
        EventPublisher publisher = state.publisher;
        // A missing publisher fails the call, so the result is never lost without an error.
        if (publisher == null) {
            Preconditions2.fail("publisher");
            throw ExceptionFactory.createAndThrow();
        }
        Preconditions2.checkNotNull(activityResult);
        OnActivityResult onActivityResult = new OnActivityResult();
        onActivityResult.activityResult = activityResult;
        // The volatile write comes after the activityResult assignment, so the filled-in event is
        // what gets published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        publisher.publish(onActivityResult);
    }
}
