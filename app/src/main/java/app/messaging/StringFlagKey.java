/*
 * Immutable composer section identified by a name and an enabled flag, with value equality over
 * both fields.
 */
package app.messaging;

public final class StringFlagKey implements ComposerSection {
  public final String name;
  public final boolean enabled;

  public StringFlagKey(String str, boolean z) {
    // The name is checked before it is stored, because equals calls name.equals directly and
    // hashCode hashes the name.
    ArgChecks.checkNotNull(str, StringTable.lookupString(980));
    this.name = str;
    this.enabled = z;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      return (obj instanceof StringFlagKey) && this.name.equals(((StringFlagKey) obj).name) && this.enabled == ((StringFlagKey) obj).enabled;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return ArgChecks.hashBoolean(ArgChecks.hashString(this.name), this.enabled);
  }
}
