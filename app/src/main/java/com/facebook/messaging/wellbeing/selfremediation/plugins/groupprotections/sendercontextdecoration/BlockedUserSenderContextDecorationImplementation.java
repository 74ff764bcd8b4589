/*
 * Holds the Android Context and the BottomSheetConfig2 used to decorate a blocked user's sender
 * context. It only stores both arguments and has no other behavior.
 */
package com.facebook.messaging.wellbeing.selfremediation.plugins.groupprotections.sendercontextdecoration;

import app.messaging.BottomSheetConfig2;
import app.messaging.Preconditions2;

import android.content.Context;

import dalvik.annotation.optimization.NeverInline;

public final class BlockedUserSenderContextDecorationImplementation {
  public final Context context;
  public final BottomSheetConfig2 decorationParams;

  /**
   * Both arguments go through the Preconditions2 checks before they are stored in the final
   * fields.
   */
  @NeverInline
  public BlockedUserSenderContextDecorationImplementation(
      Context context, BottomSheetConfig2 bottomSheetConfig) {
    Preconditions2.checkNotNull(context);
    Preconditions2.requireNotNull(bottomSheetConfig);
    this.context = context;
    this.decorationParams = bottomSheetConfig;
  }
}
