/*
 * Mutable counterpart of NamedText: its name matches another component only when that component is
 * exactly a NamedTextModel with an equal name.
 */
package app.messaging;

import com.google.common.base.MoreObjects;

public final class NamedTextModel implements NameComponent {
  public CharSequence name;

  @Override
  public boolean isSameAs(NameComponent nameComponent) {
    NamedTextModel err = null;
    if (ThreadViewHelper.getClassChecked(nameComponent).equals(NamedTextModel.class)) {
      err = (NamedTextModel) nameComponent;
    }
    return err != null && Preconditions2.areEqual(this.name, err.name);
  }

  @Override
  public String toString() {
    // The color entry is always printed as null because the class has no color field.
    return MoreObjects.toStringHelper(this).add("name", this.name).add("color", null).toString();
  }
}
