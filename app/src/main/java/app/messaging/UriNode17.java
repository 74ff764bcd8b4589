/*
 * Exposes the tree's URI string, via the inherited getStringUri, as a ContentProvider3.
 */
package app.messaging;

public final class UriNode17 extends GraphQlTree implements ContentProvider3 {
  public UriNode17(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public String getUri() {
    return getStringUri();
  }
}
