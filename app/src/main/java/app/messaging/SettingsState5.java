/*
 * Holds four boolean flags and one config object as a mutable value. equals and hashCode compare
 * the values, and copy overrides only the fields given non-null arguments. The two full
 * constructors set every field and end with a volatile write. The int constructor leaves every
 * field at its JVM default so that createDefault and copy can assign the fields themselves before
 * returning.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class SettingsState5 extends DataClassSuper {
  public boolean enabled;
  public boolean active;
  public IntBoxed simAiInferenceConfig;
  public boolean paused;
  public boolean isLocked;

  public SettingsState5() {
    super(0);
    // The default config gets value 100, the same number createDefault passes to its own
    // LongConfig.
    LongConfig defaultConfig = new LongConfig(LazyMode.FIRST, 1);
    defaultConfig.value = 100L;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    this.enabled = false;
    this.active = false;
    this.simAiInferenceConfig = defaultConfig;
    this.paused = false;
    this.isLocked = false;
    // Under the Java memory model, a thread that later reads this volatile field also sees the
    // field assignments made before the write.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }

  public SettingsState5(IntBoxed simAiInferenceConfig) {
    super(0);
    this.enabled = false;
    this.active = false;
    this.simAiInferenceConfig = simAiInferenceConfig;
    this.paused = false;
    this.isLocked = false;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }

  /**
   * Leaves every field at its JVM default: false for the flags and null for the config.
   * createDefault and copy assign the fields right after calling it.
   */
  public SettingsState5(int i) {
    super(0);
  }

  public static SettingsState5 createDefault() {
    LongConfig defaultConfig = new LongConfig(100L);
    SettingsState5 settingsState5 = new SettingsState5(0);
    settingsState5.enabled = false;
    settingsState5.active = false;
    settingsState5.simAiInferenceConfig = defaultConfig;
    settingsState5.paused = false;
    // isLocked is not assigned here, so it keeps the false it got from the int constructor.
    return settingsState5;
  }

  /** Returns a copy in which every non-null argument replaces the current value. */
  public final SettingsState5 copy(
      IntBoxed newConfig,
      Boolean newEnabled,
      Boolean newActive,
      Boolean newPaused,
      Boolean newLocked) {
    // Each Boolean argument falls back to the current field when null. For example, copy(null,
    // TRUE, null, null, null) yields enabled true with every other field unchanged.
    boolean enabledValue = newEnabled != null ? newEnabled.booleanValue() : enabled;
    boolean activeValue = newActive != null ? newActive.booleanValue() : active;
    boolean pausedValue = newPaused != null ? newPaused.booleanValue() : paused;
    if (newConfig == null) {
      newConfig = simAiInferenceConfig;
    }
    boolean lockedValue = newLocked != null ? newLocked.booleanValue() : isLocked;
    // The check sees the resolved config, not the argument, so a null newConfig only reaches it as
    // null when the current config is also null.
    Preconditions2.checkNotNull(newConfig);
    SettingsState5 settingsState5 = new SettingsState5(0);
    settingsState5.enabled = enabledValue;
    settingsState5.active = activeValue;
    settingsState5.simAiInferenceConfig = newConfig;
    settingsState5.paused = pausedValue;
    settingsState5.isLocked = lockedValue;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return settingsState5;
  }

  @Override
  public final boolean equals(Object bool) {
    if (this != bool) {
      if (!(bool instanceof SettingsState5)) {
        return false;
      }
      SettingsState5 settingsState5 = (SettingsState5) bool;
      // All five fields must match; the config goes through Preconditions2.areEqual while the
      // flags compare directly.
      if (enabled != settingsState5.enabled
          || active != settingsState5.active
          || !Preconditions2.areEqual(simAiInferenceConfig, settingsState5.simAiInferenceConfig)
          || paused != settingsState5.paused
          || isLocked != settingsState5.isLocked) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash folds enabled, active, config, paused and isLocked in that order. These are the
    // same five fields equals compares, so equal objects hash alike.
    int enabledHash = BooleanHashHelper.hashBoolean(enabled);
    int activeHash = BooleanHashHelper.combineBoolean(active, enabledHash);
    int configHash = StringFormatter3.combineObject(simAiInferenceConfig, activeHash);
    int pausedHash = BooleanHashHelper.combineBoolean(paused, configHash);
    return BooleanHashHelper.combineBooleanLast(isLocked, pausedHash);
  }
}
