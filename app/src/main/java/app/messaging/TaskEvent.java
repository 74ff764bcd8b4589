/*
 * BrowserEvent holding one text that may be null. equals compares the text, and hashCode returns 0
 * for null and otherwise String.hashCode.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class TaskEvent extends DataClassSuper implements BrowserEvent{
  public String text;
  
  public TaskEvent() {
    super(0);
    text = null;
    // volatile write publishes the field before the object escapes
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TaskEvent)) {
      return false;
    }
    TaskEvent other = (TaskEvent)obj;
    return Preconditions2.areEqual(text, other.text);
  }

  public int hashCode() {
    String str = this.text;
    int i;
    if (str == null) {
      i = 0;
    } else {
      i = str.hashCode();
    }
    return i;
  }

  /**
   * ignored is unused. text is left at its default null, and no fence write follows, unlike the
   * no-argument constructor.
   */
  public TaskEvent(int ignored) {
    super(0);
  }
}
