/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class LinkPreviewFetcher extends LogParams2 {
   public LinkPreviewFetcher(int i) {
   }

   public LinkPreviewFetcher() {
   }
}
