/*
 * Captures the MigColorScheme from BooleanUtils2.getColorScheme when each instance is created.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class MigColorSchemeHolder {
  public final MigColorScheme colorScheme = BooleanUtils2.getColorScheme();
}
