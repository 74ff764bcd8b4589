/*
 * Composable lambda that receives top and bottom insets and shows the captured session id through
 * SessionIdLabelBuilder, skipping work when its inputs are unchanged.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;

public final class SessionIdSection extends Lambda implements Function4 {
  public final String $sessionId;

  public SessionIdSection(String sessionId) {
    super(4);
    this.$sessionId = sessionId;
  }

  @Override
  public Object invoke(Object topArg, Object bottomArg, Object composerArg, Object changedArg) {
    float top = ((FloatComparator) topArg).value;
    float bottom = ((FloatComparator) bottomArg).value;
    Composer helper = (Composer) composerArg;
    int changed = CollectionFactory.toInt(changedArg);
    int flags;
    if((changed & 6) == 0) {
      flags = HatchMessageHelpers.pickFlag4Or2(helper, top) | changed;
    }
    else {
      flags = changed;
    }

    if((changed & 0x30) == 0) {
      flags |= HatchMessageHelpers.pickFlag32Or16(helper, bottom);
    }

    if(LayoutHelpers.flagBit(helper, flags, UiHelpers2.isUnmatchedMaskFive(flags))) {
      // Shifting by 3 moves the two inset flag pairs into the callee's parameter positions; for
      // example, flags 0x12 become 0x90.
      SessionIdLabelBuilder.build(helper, null, this.$sessionId, top, bottom, (flags << 3) & 0x3F0, 8);
    }
    else {
      helper.endReplaceGroup();
    }

    return Unit.INSTANCE;
  }
}
