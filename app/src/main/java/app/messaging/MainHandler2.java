/*
 * Keeps one Handler from CollectionFactory.newMainHandler(), created when the class first
 * initializes and then shared.
 */
package app.messaging;

import android.os.Handler;

public abstract class MainHandler2 {
   public static final Handler handler = CollectionFactory.newMainHandler();
}
