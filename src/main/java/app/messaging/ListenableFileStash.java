/*
 * Wraps a file stash and reports accesses and removals to listeners. At construction each listener
 * is attached and sorted into hit, access and remove lists by the event ids it enables. Reads and
 * file lookups skip all reporting when the access list is empty. Otherwise they report a status
 * after the call: 6 for a hit, 1 for a miss and 0 when the stash throws, with the exception then
 * rethrown.
 */
package app.messaging;

import com.facebook.stash.core.FileStash;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class ListenableFileStash extends ForwardingStash {
   public final FileStash stash;
   public final List hitListeners;
   public final List accessListeners;
   public final List removeListeners;

   public ListenableFileStash(FileStash stash, List listeners) {
      super(stash);
      this.stash = stash;
      this.hitListeners = new LinkedList();
      this.accessListeners = new LinkedList();
      this.removeListeners = new LinkedList();
      Iterator iterator = listeners.iterator();

      // A listener that enables several events goes into several lists, and one that enables none
      // is still attached.
      while(iterator.hasNext()) {
         StashListener listener = (StashListener)iterator.next();
         listener.attach(this);
         if (listener.isEventEnabled(2)) {
            this.hitListeners.add(listener);
         }

         if (listener.isEventEnabled(1)) {
            this.accessListeners.add(listener);
         }

         if (listener.isEventEnabled(4)) {
            this.removeListeners.add(listener);
         }
      }

   }

   @NeverInline
   public static final void notifyAccess(ListenableFileStash owner, String key, Map extras, int status) {
      Iterator iterator = owner.accessListeners.iterator();

      while(iterator.hasNext()) {
         StashEventListener listener = (StashEventListener)iterator.next();
         listener.onAccess(key, status, extras);
      }

   }

   @NeverInline
   public static final void notifyHit(ListenableFileStash owner, String key, Map extras, int status) {
      Iterator iterator = owner.hitListeners.iterator();

      while(iterator.hasNext()) {
         StashEventListener listener = (StashEventListener)iterator.next();
         listener.onHit(key, status, extras);
      }

   }

   @Override
   public boolean remove(String key, int reason, Map extras) {
      NullChecks.checkParameter(key, 0);
      List listeners = this.removeListeners;
      // The listener check is made before the removal, and the stash removal runs whether or not
      // anyone is listening.
      boolean empty = listeners.isEmpty();
      boolean removed = this.stash.remove(key, reason);
      if (!empty) {
         // 2 when the entry was removed, 1 otherwise
         int result = 1;
         if (removed) {
            result = 2;
         }

         Iterator iterator = listeners.iterator();

         while(iterator.hasNext()) {
            StashEventListener listener = (StashEventListener)iterator.next();
            listener.onRemove(reason, result, key, extras);
         }
      }

      return removed;
   }

   @Override
   public File getFile(String key, Map extras) {
      NullChecks.checkParameter(key, 0);
      if (this.accessListeners.isEmpty()) {
         return this.stash.getFile(key);
      } else {
         File file;
         int status;
         try {
            FileStash stash = this.stash;
            file = stash.getFile(key);
            // A hit is decided by hasKey after getFile, not by whether the returned file is null.
            status = stash.hasKey(key) ? 6 : 1;
         } catch (Throwable e) {
            notifyAccess(this, key, extras, 0);
            throw e;
         }

         notifyAccess(this, key, extras, status);
         return file;
      }
   }

   @Override
   public InputStream read(String key, Map extras) {
      NullChecks.checkParameter(key, 0);
      if (this.accessListeners.isEmpty()) {
         return this.stash.read(key);
      } else {
         InputStream stream;
         int status;
         try {
            stream = this.stash.read(key);
            // Here a null stream counts as a miss.
            status = stream != null ? 6 : 1;
         } catch (Throwable e) {
            notifyAccess(this, key, extras, 0);
            throw e;
         }

         notifyAccess(this, key, extras, status);
         return stream;
      }
   }

   @Override
   public boolean remove(String key, Map extras) {
      NullChecks.checkParameter(key, 0);
      // Delegates with reason 0, so remove listeners see that reason and a result of 2 or 1.
      return remove(key, 0, extras);
   }
}
