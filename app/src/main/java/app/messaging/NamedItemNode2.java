/*
 * NamedItem view giving an id and a name from inherited string readers, plus a UriNode17 fetched
 * by getTreeOrNull.
 */
package app.messaging;

public final class NamedItemNode2 extends GraphQlTree implements NamedItem9 {
  public NamedItemNode2(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public ContentProvider3 getNamedItemUri() {
    return (ContentProvider3) getTreeOrNull(UriNode17.class, -614451358);
  }

  @Override
  public String getId() {
    return getStringId();
  }

  @Override
  public String getName() {
    return getStringName();
  }
}
