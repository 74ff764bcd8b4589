/*
 * Fetch callbacks tied to a SearchDataSource, with hooks for errors, success, load completion and
 * detailed results.
 */
package app.messaging;

public interface FetchCallback4 {
   void onError(SearchDataSource p1, Exception p2);
   /**
    * Passes the payload as an untyped Object along with a boxed Integer that may be null.
    */
   void onResult(SearchSession p1, SearchDataSource p2, MissedCallHandler p3, Integer p4, Object p5, String p6, int p7, boolean p8);
   void onLoaded(MissedCallHandler p1, Object p2);
   void onSuccess(SearchDataSource p1, MissedCallHandler p2, Object p3);
}
