/*
 * HatchList value holding one url string that may be null; boxes with equal url values are equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class HatchUrlBox extends DataClassSuper implements HatchList{
  public String url;
  
  public HatchUrlBox() {
    super(0);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof HatchUrlBox)) {
      return false;
    }
    HatchUrlBox other = (HatchUrlBox)obj;
    return Preconditions2.areEqual(url, other.url);
  }

  public int hashCode() {
    String str = this.url;
    int i;
    // A null url hashes to 0, so an unset box still hashes without throwing.
    if (str == null) {
      i = 0;
    } else {
      i = str.hashCode();
    }
    return i;
  }
}
