/*
 * Uses shared preferences and a feature flag to decide whether to show a one-time interstitial,
 * returning an empty centered box when it should not. When shown, it records the seen flag and
 * returns two rows: one with a title, one whose whole text is a link. Rendering therefore writes
 * state, so renders after the first qualifying one get the empty box.
 */
package app.messaging;

import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;

import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.ArrayList;

public final class SemiFreeInterstitialComponent extends BaseComponent {

  /**
   * One span instance is shared by every render and every link text.
   */
  public static final ClickableSpan linkSpan = new SemiFreeLinkSpan(0);
  public InterstitialDelegate delegate;

  @Override
  public Component render(RenderScope caliper) {
    Preconditions.requireNonNullAt(caliper, 0);
    FbSharedPreferences pPS = RuntimeHelpers.getSharedPreferences();
    FeatureFlags8 fF8 =
        ((FeatureFlags8) ServiceLocator6.getService(ServiceLocatorKeys.currentScope(), 131162));
    Alignment3 a = Alignment3.CENTER;
    Dimension newArrayList = ComponentBox.EMPTY;
    ArrayList lL3 = CollectionUtils2.newArrayList();
    SessionService2 sS5 = MessagingUtils2.getSessionService();
    LazyValue4 pK2 = sS5.semiFreeSeenKey;
    // Shown once, only after the interstitial count reached 3.
    if ((pPS.getBoolean(RuntimeHelpers.keyOf(pK2), false))
        || (fF8.isEnabled("semi_free_messenger_received_interstitial"))
        || ((pPS.getInt(RuntimeHelpers.keyOf(sS5.interstitialCountKey), 0)) < 3)) {
      // Any single condition gives the empty box; for example, not seen, flag off and a count of 2
      // still returns here.
      return new ComponentResult(newArrayList, null, null, null, a, null, null, null, lL3, false);
    }
    // Marked seen before the rows are built.
    MessagingUtils2.setBooleanTrue(pPS.edit(), RuntimeHelpers.keyOf(pK2));
    ComponentBox w7 = BoxUtils.withHeight(newArrayList, Dimension2.ofDimension(StringResolver.resolve(caliper)));
    ArrayList newArrayList2 = CollectionUtils2.newArrayList();
    ViewContext cC23 = caliper.viewContext;
    // Both rows are non-focusable and share one icon resource, differing in start icon and in
    // title versus text.
    AccessibilityBuilder aB2 = AccessibilityFactory.create(cC23, 0);
    aB2.setFocusable(false);
    aB2.setTitle(2132036645);
    aB2.setIcon(2132410415);
    aB2.setStartIcon(2132344897);
    newArrayList2.add(aB2.build());
    String s = cC23.getString(2132036646);
    // The span covers the whole string, so an empty string gets a zero-length span.
    int l_6_1 = s.length();
    SpannableStringBuilder sSB5 = new SpannableStringBuilder(s);
    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge would not join the
    // link.
    sSB5.setSpan(linkSpan, 0, l_6_1, 33);
    AccessibilityBuilder aB22 = AccessibilityFactory.create(cC23, 0);
    aB22.setFocusable(false);
    aB22.setText(sSB5);
    aB22.setIcon(2132410415);
    aB22.setStartIcon(2132345411);
    newArrayList2.add(aB22.build());
    lL3.add(new ComponentResult(w7, null, null, null, a, null, null, null, newArrayList2, false));
    return new ComponentResult(newArrayList, null, null, null, a, null, null, null, lL3, false);
  }
}
