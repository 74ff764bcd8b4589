/*
 * Builds an install screen whose layout and view ids come from the options view model's state. The
 * constructor sets up three view models that are created lazily on first use. onCreateView
 * inflates the layout chosen by the options state. onViewCreated then starts the install flow,
 * wires the checkbox, container and click handlers, and observes install, checked and status live
 * data. Any failure during that wiring is reported through the install view model and passed to
 * the parent as an unrecoverable internal error.
 */
package app.messaging;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import com.facebook.oxygen.sdk.app.installapi.contract.common.ErrorType;

/**
 * Fragment that shows the install screen.
 */
public final class InstallFragment extends BaseFragment5 {

  /**
   * Install view model: it receives the default event and supplies the checked and install live
   * data.
   */
  public final LazyValue installViewModel;

  public ViewTextState installer;

  /**
   * Options view model: it supplies the layout ids and the mode that controls how the checkbox is
   * shown.
   */
  public final LazyValue optionsViewModel;

  public final LazyValue statusViewModel;

  public InstallFragment() {
    super(0);
    SwitchedThunk2 installOwner = SwitchedThunk2.ofFragment(this, 17);
    Integer lazyMode = IntConstants.LAZY_MODE;
    LazyValue installOwnerLazy = SwitchedThunk2.lazyOf(lazyMode, installOwner, 20);
    KotlinClassRef installClass = ClassRefs.kotlinClassOf(InstallViewModel.class);
    StoreThunk installStore = new StoreThunk(installOwnerLazy, 65);
    ProducerThunk installExtras = new ProducerThunk(installOwnerLazy, 165);
    ProducerThunk installFactory = new ProducerThunk(installOwnerLazy, this, 166);
    // ViewModelLazy resolves the view model only on first access, using the store, factory and
    // extras producers built from the same owner lazy, so the three view models are each scoped to
    // their own owner.
    installViewModel = new ViewModelLazy(installClass, installStore, installFactory, installExtras);

    LazyValue optionsOwnerLazy =
        SwitchedThunk2.lazyOf(lazyMode, SwitchedThunk2.ofFragment(this, 18), 21);
    KotlinClassRef optionsClass = ClassRefs.kotlinClassOf(OptionsViewModel.class);
    StoreThunk optionsStore = new StoreThunk(optionsOwnerLazy, 66);
    ProducerThunk optionsExtras = new ProducerThunk(optionsOwnerLazy, 167);
    ProducerThunk optionsFactory = new ProducerThunk(optionsOwnerLazy, this, 168);
    optionsViewModel = new ViewModelLazy(optionsClass, optionsStore, optionsFactory, optionsExtras);

    LazyValue statusOwnerLazy =
        SwitchedThunk2.lazyOf(lazyMode, SwitchedThunk2.ofFragment(this, 19), 22);
    KotlinClassRef statusClass = ClassRefs.kotlinClassOf(StatusViewModel2.class);
    StoreThunk statusStore = new StoreThunk(statusOwnerLazy, 64);
    ProducerThunk statusExtras = new ProducerThunk(statusOwnerLazy, 163);
    ProducerThunk statusFactory = new ProducerThunk(statusOwnerLazy, this, 164);
    statusViewModel = new ViewModelLazy(statusClass, statusStore, statusFactory, statusExtras);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The token returned on enter must be passed back on exit so the two trace calls pair up
    // around inflation.
    int traceToken = TraceTypeResolver.notifyTraceEnter(2144152208);
    View inflated =
        inflater.inflate(
            OptionsViewModel.optionsStateOf(this.optionsViewModel).layout.layoutId, container, false);
    TraceTypeResolver.notifyTraceExit(120932168, traceToken);
    return inflated;
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    LazyValue installLazy = this.installViewModel;
    // The default event is sent before the try block, so it goes out even when the later wiring
    // fails.
    ViewModels.installViewModelOf(installLazy).sendEvent(InstallEvent.defaultEvent);

    try {
      LazyValue vmLazy = this.optionsViewModel;
      View checkBox =
          (CheckBox) Views.requireView(
              view, OptionsViewModel.optionsStateOf(vmLazy).layout.checkBoxId);

      Fragment parent = getParentFragment();
      if (parent instanceof InstallFragmentBase) {
        ((InstallFragmentBase) parent).setupViews(view);
      }

      // Mode 0 shows the checkbox at once, and mode 1 leaves it to the checked observer. Any other
      // value throws, so the catch block reports it.
      switch (((OptionsViewModel) vmLazy.getValue()).mode.intValue()) {
        case 0:
          checkBox.setVisibility(View.VISIBLE);
          break;
        case 1:
          ViewModels.installViewModelOf(installLazy).checkedLiveData.observe(this, new ObserverDispatcher2(checkBox, this, 12));
          break;
        default:
          throw CoroutineUtils.newIllegalState();
      }

      View container = view.findViewById(OptionsViewModel.optionsStateOf(vmLazy).layout.containerId);
      ClickDispatcher10.attach(container, checkBox, this, 16);
      // This id may be null, and only layouts that define it get the extra click handler.
      Number optionalId = OptionsViewModel.optionsStateOf(vmLazy).layout.optionalId;
      if (optionalId != null) {
        View optionalView = view.findViewById(optionalId.intValue());
        ClickDispatcher9.attachTo(optionalView, this, 42);
      }

      vmLazy.getValue();
      ((StatusViewModel2) this.statusViewModel.getValue()).statusLiveData.observe(this, new ObserverDispatcher2(view, this, 13));
      View secondaryView =
          view.findViewById(
              OptionsViewModel.optionsStateOf(vmLazy).layout.secondaryId);
      ClickDispatcher9.attachTo(secondaryView, this, 43);
      ViewModels.installViewModelOf(installLazy).installLiveData.observe(this, new ObserverAdapter2(4, container, checkBox, this));
    } catch (Throwable t) {
      InstallViewModel.reportError(t, installLazy);
      Fragment parent = getParentFragment();
      if (parent instanceof InstallFragmentBase) {
        InstallFragmentBase.fallbackOnError(
            (InstallFragmentBase) parent, ErrorType.INTERNAL_UNRECOVERABLE);
      }
    }
  }
}
