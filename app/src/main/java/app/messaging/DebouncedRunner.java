/*
 * State for running debounced work on a Handler: a pending flag, the Runnable to post, a callback
 * and the keys gathered between runs.
 */
package app.messaging;

import android.os.Handler;

import java.util.HashSet;

import kotlin.jvm.functions.Function1;

public final class DebouncedRunner {
   public final Handler handler = CollectionFactory.createHandler();
   public boolean pending;
   /**
    * The runnable receives this before callback and keys are assigned, so its constructor must not
    * read them.
    */
   public final Runnable runnable = new StickerUpdateDebouncerRunnable(this);
   public Function1 callback;
   public final HashSet keys = CollectionFactory.newHashSet();
}
