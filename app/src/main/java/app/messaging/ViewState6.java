/*
 * Mutable view state: a boxed mode starting at LazyMode.DEFAULT, a runnable holder, an int state
 * and a progress listener.
 */
package app.messaging;

public final class ViewState6 {
   public Integer mode = LazyMode.DEFAULT;
   public RunnableHolder runnable;
   public int state;
   public ProgressListener5 progressListener;
}
