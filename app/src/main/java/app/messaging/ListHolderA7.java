/*
 * Raw-typed List slot, so elements come back as Object and must be cast.
 */
package app.messaging;

import java.util.List;

public final class ListHolderA7 {

  public List items;
}
