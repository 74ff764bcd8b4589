/*
 * Describes a particle effect by an Integer effect type and a list of parameters. Equality covers
 * both fields. The hash mixes in a name chosen from the numeric type code, together with the code
 * itself and the parameter list.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ParticleEffectConfig extends DataClassSuper {
  public Integer effectType;

  public List params;

  public ParticleEffectConfig() {
    super(0);
  }

  @Override
  public boolean equals(Object aObj) {
    if (this != aObj) {
      return aObj instanceof ParticleEffectConfig && this.effectType == ((ParticleEffectConfig) aObj).effectType && MessagingHelpers2.areEqual(this.params, ((ParticleEffectConfig) aObj).params);
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // effectType is unboxed here, so hashCode requires a non-null type; a null type throws
    // NullPointerException.
    int intValue = this.effectType.intValue();
    // The effect type is hashed together with its name.
    String name;
    // Codes 1 through 7 each select their own name, and every other value, including 0 and
    // negatives, falls to the default. For example, type 3 gives "FLY_UP_SPIN" and type 9 gives
    // "RAIN".
    switch (intValue) {
      case 1: {
        name = "SNOW";
        break;
      }
      case 2: {
        name = "FLY_UP";
        break;
      }
      case 3: {
        name = "FLY_UP_SPIN";
        break;
      }
      case 4: {
        name = "FLY_UP_SPIN_SCALE";
        break;
      }
      case 5: {
        name = "FLY_UP_WIGGLE";
        break;
      }
      case 6: {
        name = "SPARKLE";
        break;
      }
      case 7: {
        name = "CONFETTI";
        break;
      }
      default: {
        name = "RAIN";
        break;
      }
    }
    // The chosen name and the raw code together form the seed, and the params list's hash is added
    // last.
    return CoroutineUtils.addHash(this.params, BundleReader.scaledNameHash(name, intValue));
  }
}
