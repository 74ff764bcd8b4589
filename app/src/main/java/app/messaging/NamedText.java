/*
 * Wraps a name as a name component and compares it with others by exact class and equal names.
 */
package app.messaging;

import com.google.common.base.MoreObjects;

public final class NamedText implements NameComponent {
  public final CharSequence mName;

  public NamedText(CharSequence name) {
    this.mName = name;
  }

  @Override
  public boolean isSameAs(NameComponent nameComponent) {
    NamedText err = null;
    // Exact class equality is used, not instanceof, so a NamedTextModel holding the same name
    // never counts as the same.
    if (ThreadViewHelper.getClassChecked(nameComponent).equals(NamedText.class)) {
      err = (NamedText) nameComponent;
    }
    return err != null && Preconditions2.areEqual(this.mName, err.mName);
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this).add("name", this.mName).toString();
  }
}
