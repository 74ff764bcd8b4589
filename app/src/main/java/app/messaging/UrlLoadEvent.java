/*
 * BrowserEvent carrying one string value; equality and hash both come from that value alone.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class UrlLoadEvent extends DataClassSuper implements BrowserEvent{
  public String value;
  
  public UrlLoadEvent() {
    super(0);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof UrlLoadEvent)) {
      return false;
    }
    UrlLoadEvent other = (UrlLoadEvent)obj;
    return Preconditions2.areEqual(value, other.value);
  }

  public int hashCode() {
    // value must be set before hashing, because a null value throws NullPointerException here.
    return value.hashCode();
  }
}
