/*
 * Immutable pairing of a UserKey and a name for a list cell, compared and hashed on both fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.user.model.UserKey;

public final class UserKeyName extends DataClassSuper implements ListCellTextData {
  public final String name;
  public final UserKey userKey;

  /**
   * Neither argument is checked here, and both fields are final, so they are fixed from this point
   * on.
   */
  public UserKeyName(UserKey userKey, String name) {
    super(0);
    this.userKey = userKey;
    this.name = name;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof UserKeyName) {
        UserKeyName other = (UserKeyName) obj;
        if (Preconditions2.areEqual(this.userKey, other.userKey) && Preconditions2.areEqual(this.name, other.name)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The name goes through hashCodeOrZero and the key through CoroutineUtils.hashOf, and the two
    // results are added.
    int hashOrZero = MiscUtils.hashCodeOrZero(this.name);
    return CoroutineUtils.hashOf(this.userKey) + hashOrZero;
  }
}
