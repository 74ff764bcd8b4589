/*
 * Groups a url owner, a label and a URL object.
 */
package app.messaging;

public final class UrlHolder2 {
   public UrlOwner owner;
   public String label;
   public java.net.URL url;
}
