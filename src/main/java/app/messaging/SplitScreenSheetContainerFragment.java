/*
 * Shows one content fragment inside a full-size FrameLayout, as a sheet that is always cancelable
 * and draggable. onCreateView builds the container with a fixed id. onViewCreated then does two
 * things: on recreation it may send an error report, and it either adopts a content fragment
 * already attached under the tag or commits a transaction that places it. Back presses go to the
 * content fragment only when it implements HatchKitFragmentListener.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.facebook.orca.sheul.R;

import java.util.Iterator;
import java.util.Map;

public final class SplitScreenSheetContainerFragment
    extends BaseFragment4
    implements HatchKitFragmentListener, SheetHostListener, SearchHostContract, BackNavigable {
  /**
   * The only assignment shown is in onViewCreated, from a tagged child. If it is still null there,
   * this fragment is added to its parent manager and no content is placed.
   */
  public Fragment contentFragment;

  /**
   * Created once per instance and resolved in onViewCreated to get the report provider and
   * factory.
   */
  public final ServiceLocator7 sheetRegistry =
      ServiceLocator8.create(116167);

  @Override
  public final SheetConfig getSheetConfig() {
    // A new config is built on every call: media-overlay background, null first option and a fresh
    // flag.
    BackgroundType backgroundType = BackgroundType.OVERLAY_ON_MEDIA;
    SheetConfigOptions sheetConfigOptions = new SheetConfigOptions(
        null, backgroundType, CollectionFactory.newFlag());
    SheetConfig sheetConfig = new SheetConfig(sheetConfigOptions);
    return sheetConfig;
  }

  @Override
  public final boolean handleBackAction() {
    // instanceof is false for null, so a missing content fragment and one without the listener
    // both return false.
    HatchKitFragmentListener fragmentHatchKitListener =
        contentFragment instanceof HatchKitFragmentListener
            ? (HatchKitFragmentListener) contentFragment
            : null;
    return (fragmentHatchKitListener != null && fragmentHatchKitListener.handleBackAction());
  }

  @Override
  public final boolean isCancelable() {
    return true;
  }

  @Override
  public final boolean isDraggable() {
    return true;
  }

  @Override
  public final View onCreateView(
      final LayoutInflater inflater,
      final ViewGroup container,
      final Bundle savedInstanceState) {
    // The token from begin is passed to end, so both markers close the same trace section.
    int traceToken = TraceLogger2.begin(-1405759756);
    Context context = requireContext();
    FrameLayout frameLayout = new FrameLayout(context);
    // onViewCreated reads this id through view.getId() and gives it to replace(), so content lands
    // in this layout.
    frameLayout.setId(R.id.id_0x7f0b11fd);
    SheetUtils.setSize(frameLayout, -1);
    FrameLayout traceFrameLayout = frameLayout;
    TraceLogger2.end(2023597134, traceToken);
    return traceFrameLayout;
  }

  @Override
  public final void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (savedInstanceState != null) {
      ProviderFactoryPair providerFactoryPair = (ProviderFactoryPair) ServiceLocator7.resolve(sheetRegistry);
      FragmentActivity fragmentActivity = getActivity();
      // When no activity is attached, the entry still exists with a null value. The loop's else
      // branch then stores it as a null string.
      Map<String, Object> paramsMap = MapFactory.of(
          "activity", (fragmentActivity != null
                           ? CollectionFactory.wrapActivity(fragmentActivity)
                           : null));
      // The panel came back from saved state: report it together with the activity
      if (RuntimeHelpers.isSet(providerFactoryPair.getFactory())) {
        // newReport may return null, and then nothing is sent for this restore.
        ErrorReporter2 report = ServiceLocator7.get(providerFactoryPair.getProvider())
                                 .newReport(
                                     Strings2.concatFourStrings(
                                         "[", "SplitScreenBottomSheet", "] ",
                                         "panel_restored_without_sheet"),
                                     239143189);
        if (report != null) {
          // Values are routed by runtime type. For example, an Integer 3 goes through putInt, and
          // any other non-null object is stored as its toString() text.
          Iterator<Map.Entry<String, Object>> iterator = CollectionFactory.key(paramsMap);
          while (iterator.hasNext()) {
            Map.Entry<String, Object> next = CollectionFactory.nextEntry(iterator);
            String key = CollectionFactory.keyOf(next);
            Object value = next.getValue();
            if ((value instanceof String)) {
              report.addParam(key, (String) value);
            } else if ((value instanceof Integer)) {
              report.setInt(key, CollectionFactory.toInt(value));
            } else if ((value instanceof Long)) {
              report.putParam(key, CollectionFactory.toLong(value));
            } else if ((value instanceof Double)) {
              report.putParam(key, CoroutineUtils.toDouble(value));
            } else if ((value instanceof Float)) {
              // Float has no putter of its own, so it is widened and stored with putDouble.
              report.putParam(key, CoroutineUtils.toFloat(value));
            } else if ((value instanceof Boolean)) {
              report.putParam(key, CollectionFactory.toBoolean(value));
            } else {
              report.addParam(key, (value != null) ? value.toString() : null);
            }
          }
          report.report();
        }
      }
    }
    // After recreation, the child manager may already hold the content under this tag. Adopting it
    // here avoids placing a second copy.
    Fragment fragmentId = getChildFragmentManager().findFragmentByTag(
        "fds_split_screen_content_fragment");
    if (fragmentId != null) {
      contentFragment = fragmentId;
    } else {
      Fragment fragment = contentFragment;
      TransactionRecord fragmentTransaction = null;
      // Without content, a new TransactionRecord on the parent manager adds this fragment itself.
      if (fragment == null) {
        FragmentManager parentFragmentManager = getParentFragmentManager();
        TransactionRecord f = new TransactionRecord(parentFragmentManager);
        f.add(this);
        fragmentTransaction = f;
      } else {
        fragmentTransaction = RuntimeHelpers.beginTransaction(this);
        // Places content in the container from onCreateView under the same tag searched above, so
        // a later recreation finds it there.
        fragmentTransaction.replace(fragment, "fds_split_screen_content_fragment", view.getId());
      }
      // Runs for both branches, but never when a tagged child was found.
      fragmentTransaction.commit();
    }
  }
}
