/*
 * Turns a refresh result into a bitmap result made by the controller's resolved
 * BitmapResultFactory and passes it to the callback function. An empty refresh yields a result
 * made from null. Each BitmapRef received is added to references, and the whole list is closed
 * after the callback has run, on the failure path as well.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BitmapListCallback implements RefreshListener {
    public final List references;
    public final Context context;
    public final ImageFetchController controller;
    public final Function1 callback;

    @Override
    public void onRefresh() {
        Function1 function1 = this.callback;
        Object value = ((BitmapResultFactory) ServiceLocator7.resolve(this.controller.resultFactoryProvider)).create(null);
        function1.invoke(value);
    }

    @Override
    public void onRefreshed(BitmapRef bitmapRef) {
        Bitmap bitmap;
        Preconditions2.checkNotNull(bitmapRef);
        List list = this.references;
        // The ref is added before it is read, so closeAll still releases it if get() throws.
        list.add(bitmapRef);
        Function1 function1 = this.callback;
        try {
            bitmap = bitmapRef.get() instanceof StaticBitmapImage ? ((StaticBitmapImage) bitmapRef.get()).bitmap : null;
        } catch (Throwable th) {
            // On failure the callback still receives a result built from null before the refs are
            // closed and the error is rethrown.
            Object value = ((BitmapResultFactory) ServiceLocator7.resolve(this.controller.resultFactoryProvider)).create(null);
            function1.invoke(value);
            BitmapRef.closeAll(list);
            throw th;
        }
        Object value = ((BitmapResultFactory) ServiceLocator7.resolve(this.controller.resultFactoryProvider)).create(bitmap);
        function1.invoke(value);
        // The refs are closed only after invoke returns, so the bitmap's ref is open while the
        // callback runs.
        BitmapRef.closeAll(list);
    }

    public BitmapListCallback(Context context, ImageFetchController controller, Function1 function1) {
        this.callback = function1;
        this.controller = controller;
        this.context = context;
        this.references = CollectionFactory.newArrayList();
    }
}
