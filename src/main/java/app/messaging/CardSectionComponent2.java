/*
 * Renders an active-now card: a pressable box whose spacing comes from avatar metrics. It holds an
 * ActiveNowListComponent of the model's users, labeled with a quantity string for the number of
 * items. The public fields carry no checks and must be assigned before render or reportSeen, both
 * of which read them directly. The collapsed flag picks one of two layouts: a top-edged box with
 * the list as a direct child, or an edgeless box that nests the list in a negatively padded box.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class CardSectionComponent2 extends BaseComponent {

  /**
   * Its items list sets the label count, its users list fills the list component, and its count
   * goes into the seen event.
   */
  public ActiveNowUnitData model;

  public FbUserSession session;

  public MigColorScheme colorScheme;

  public ActionLogger2 logger;

  public ViewTypeProvider actionHandler;

  public boolean collapsed;

  // Binds the unit to the action handler, then logs it with its count.
  @NeverInline
  public static final void reportSeen(CardSectionComponent2 component) {
    // Handler and model are dereferenced without checks, so both must be set first.
    ViewTypeProvider aG2 = component.actionHandler;
    ActiveNowUnitData aNUD = component.model;
    aG2.bind(aNUD);
    ActionLogger2 aL4 = component.logger;
    FbUserSession uS6 = component.session;
    Integer pM = LazyMode.PRIMARY_MODE;
    int i = aNUD.count;
    Integer iN = Integer.valueOf(i);
    Integer sM = LazyMode.SECONDARY_MODE;
    // The payload pairs SECONDARY_MODE with the count as its index, while PRIMARY_MODE and the
    // boxed count go in as separate arguments; a count of 5 gives index 5 and Integer 5.
    IndexedValue4 iV = new IndexedValue4();
    iV.value = sM;
    iV.index = i;
    // The volatile write orders the IndexedValue4 stores before it is handed to the logger.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    ActionLogger2.logEvent(uS6, iV, aL4, pM, iN);
  }

  @Override
  public Component render(RenderScope caliper) {
    Preconditions.requireNonNullAt(caliper, 0);
    Context l_0 = caliper.viewContext.androidContext;
    ActiveNowUnitData aNUD1 = this.model;
    List l = aNUD1.items;
    int size = l.size();
    // The quantity string is chosen by the size of the items list, not the users list shown below.
    String str = ContinuationHelper.getQuantityString(l_0.getResources(), size, 2132021083);
    InboxExperiments ch = ((InboxExperiments) ServiceLocator5.getService(82392));
    Dimension dim = ComponentBox.EMPTY;
    final ComponentBox d = BoxBuilder.createBox(dim, null, null, 0.0F, null);
    ComponentBox d2 = BackgroundBuilder.withBackgroundBox(d, false);
    FbUserSession uS = session;
    FbUserSession uS2 = uS;
    double d3 = AvatarMetrics.computeWidth(l_0, uS, ch);
    long j = Double.doubleToRawLongBits(d3);
    ComponentBox d5 = SpacingFactory.withSpacing(d2, j);
    ComponentBox d9 = BoxUtils.withOffset(d5, Dimension2.ofDimension(Clock4.maxWidth()));
    // Both dispatchers are given this component: one as the press action, the other passed to
    // withPadding with zero paddings.
    ContinuationDispatcher2 r = new ContinuationDispatcher2(this, 89);
    ComponentBox cB = BackgroundBuilder.withPressAction(d9, r);
    ContinuationDispatcher2 ch2 = new ContinuationDispatcher2(this, 90);
    ComponentBox d11 = ColumnFactory.withPadding(cB, ch2, 0.0F, 0.0F);
    final LambdaDispatcher10 cF0 = new LambdaDispatcher10(83);
    VisibilityEvent VE = VisibilityEvent.ON_INVISIBLE;
    ComponentBox d13 = d11.withBinding(new VisibilityBinding(VE, cF0));
    boolean b = collapsed;
    boolean flag = b;
    if (!flag) {
      d13 = BoxBuilder.withEdge(d13, BorderPosition.TOP);
    }
    Alignment3 a = Alignment3.CENTER;
    Alignment3 a2 = Alignment3.FLEX_END;
    ArrayList l3 = CollectionUtils2.newArrayList();
    List l2 = aNUD1.users;
    MigColorScheme c = colorScheme;
    ActiveNowHandler aH = new ActiveNowHandler(this);
    ActiveNowListComponent activeNowListComponent = new ActiveNowListComponent(uS2, aH, c, str, l2, true);
    // Collapsed: the list is wrapped in a box with -18 pixels of top padding; otherwise it is
    // added directly.
    if (flag) {
      ComponentBox d15 = BoxUtils.withTopPadding(dim, Dimension2.ofPixels(-18));
      ArrayList l16 = ProviderFactory.listOf(activeNowListComponent);
      l3.add(
          new ComponentResult(d15, null, null, null, null, null, null, null, l16, false));
    } else {
      l3.add(activeNowListComponent);
    }
    return new ComponentResult(d13, null, null, a, a2, null, null, null, l3, false);
  }

  public CardSectionComponent2() {
    super(0);
  }
}
