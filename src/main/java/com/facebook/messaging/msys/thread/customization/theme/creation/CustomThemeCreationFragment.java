/*
 * A bottom sheet that shows only a loading spinner while it launches a gallery photo picker with a
 * cropping step, and records the attempt as a user flow. onViewCreated launches the picker once.
 * It takes the crop and output sizes from mobile config or from the screen size, and starts a flow
 * whose id is kept in flowId. The flow helpers act only while flowId is non-zero, and the ending
 * helpers reset it to zero. Cancelling, dismissing or destroying the view drops the pending pick
 * task and crop output and ends the flow. A recreated fragment never launches the picker again.
 */
package com.facebook.messaging.msys.thread.customization.theme.creation;

import app.messaging.ErrorReporter2;

import app.messaging.Alignment2;
import app.messaging.BottomSheetConfig4;
import app.messaging.BottomSheetConfig5;
import app.messaging.CollectionFactory;
import app.messaging.ColorRole;
import app.messaging.Component2;
import app.messaging.ComponentScope;
import app.messaging.CoroutineUtils;
import app.CropOutputException;

import app.messaging.FutureRefHolder;
import app.messaging.ThreadViewHelper;
import app.messaging.InternalHelpers;
import app.Lazy2;
import app.messaging.LazyFactory;
import app.LazyProviders;
import app.messaging.LoadingSpinner;
import app.MediaPickCallback;
import app.MediaPickerLauncher;
import app.MediaPickerSource;
import app.messaging.MediaType3;
import app.messaging.MessagingHelpers;
import app.messaging.MiscUtils;
import app.MobileConfigHolder;
import app.PendingCropOutput;
import app.messaging.Preconditions2;
import app.messaging.Provider4;
import app.messaging.ProviderFactory;
import app.messaging.StringTable;
import app.messaging.StringTable7;
import app.ThemeBubbleWrapper;
import app.messaging.TraceLogger2;
import app.UserScopedLazyFactory;

import android.os.Bundle;
import android.view.View;

import com.facebook.messaging.media.mediapicker.dialog.params.CropImageParams;
import app.messaging.PickMediaDialogParams;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.quicklog.reliability.UserFlowConfig;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.google.common.collect.ImmutableSet;

import java.util.concurrent.Future;

public final class CustomThemeCreationFragment extends MigBottomSheetDialogFragment {
	public FutureRefHolder pickTask;
	public PendingCropOutput pendingCropOutput;
	/**
	 * launchStarted and pickerLaunched are set together at launch. onDestroyView clears only
	 * pickerLaunched, so launchStarted still blocks a second launch, and cancelled stops
	 * cancelPendingPick.
	 */
	public boolean launchStarted;
	public boolean restoredFromState;
	public boolean pickerLaunched;
	public boolean cancelled;

	public final Lazy2 contextProvider$delegate = LazyProviders.forContext();

	public final Lazy2 loggerProvider$delegate = LazyProviders.forLogger();

	public final Lazy2 cropLauncher$delegate = LazyFactory.of(116160);

	public final Lazy2 cropLauncherProvider$delegate = LazyFactory.of(116185);

	public final Lazy2 mediaPickerProvider$delegate = LazyFactory.of(115456);

	public final Lazy2 mobileConfigProvider$delegate = UserScopedLazyFactory.of(fbUserSession, 114896);

	public final Lazy2 errorReporterProvider$delegate = LazyFactory.of(98315);

	public final Lazy2 flowLoggerProvider$delegate = LazyProviders.forFlowLogger();
	/**
	 * Zero means no flow is running, and every flow helper checks this before logging.
	 */
	public long flowId;
	public boolean strictCropOutputEnabled;

	public CustomThemeCreationFragment() {
		super(0);
	}

	public static final void markFlowPoint(CustomThemeCreationFragment $this, String markPoint) {
		if ($this.flowId != 0x0) {
			ThemeBubbleWrapper.getFlowLogger($this.flowLoggerProvider$delegate).flowMarkPoint($this.flowId, markPoint);
		}
	}

	/**
	 * Resetting flowId after ending the flow makes any later cancel or fail call do nothing.
	 */
	public static final void cancelFlow(CustomThemeCreationFragment $this, String reason) {
		long flowId = $this.flowId;
		if (flowId != 0x0) {
			ThemeBubbleWrapper.getFlowLogger($this.flowLoggerProvider$delegate).flowEndCancel(flowId, reason);
			$this.flowId = 0L;
		}
	}

	public static final void failFlow(CustomThemeCreationFragment $this, String failurePoint, Throwable throwable) {
		long flowId = $this.flowId;
		if (flowId != 0x0) {
			Provider4 flowLoggerProvider = $this.flowLoggerProvider$delegate.provider;
			// The failure point is annotated first, then the crop output reason when the throwable
			// is a CropOutputException. Only after that is the flow ended with the throwable's
			// description.
			ThreadViewHelper.getLazyUserFlowLogger(flowLoggerProvider).flowAnnotate(flowId, StringTable.lookupString(72), failurePoint);
			if (throwable instanceof CropOutputException) {
				ThreadViewHelper.getLazyUserFlowLogger(flowLoggerProvider).flowAnnotate(flowId, "crop_output_failure_reason", ((CropOutputException)throwable).failureReason);
			}
			ThreadViewHelper.getLazyUserFlowLogger(flowLoggerProvider).flowEndFail(flowId, failurePoint, CollectionFactory.describe(throwable));
			$this.flowId = 0L;
		}
	}

	public static final void reportCropFailure(CustomThemeCreationFragment $this, String failurePoint, Throwable throwable) {
		// createReport may return null, and in that case nothing is reported.
		ErrorReporter2 message = Lazy2.getReporter($this.errorReporterProvider$delegate).createReport(failurePoint, 461840623);
		if (message != null) {
			message.setThrowable(throwable);
			message.putParam("strict_crop_output_enabled", $this.strictCropOutputEnabled);
			if (throwable instanceof CropOutputException) {
				message.putString("crop_output_failure_reason", ((CropOutputException)throwable).failureReason);
			}
			message.report();
		}
	}

	public static final void cancelPendingPick(CustomThemeCreationFragment $this, boolean dismissSheet) {
		// This runs only once per launch, because it needs a launched picker and sets cancelled on
		// entry. Repeated cancel and dismiss calls then do nothing.
		if ($this.pickerLaunched && !$this.cancelled) {
			$this.cancelled = true;
			FutureRefHolder pickTask = $this.pickTask;
			// The field is cleared before the future is cancelled, so no later path finds the same
			// task and cancels it again.
			$this.pickTask = null;
			$this.pendingCropOutput = null;
			if (pickTask != null) {
				Future future = pickTask.future;
				if (future != null) {
					future.cancel(true);
				}
			}
			cancelFlow($this, "user_cancelled");
			if (dismissSheet) {
				$this.dismiss();
			}
		}
	}

	@Override
	public BottomSheetConfig4 createSheetConfig() {
		return new BottomSheetConfig5(0);
	}

	@Override
	public void onSheetCancelled() {
		cancelPendingPick(this, false);
	}

	@Override
	public void cancelAndDismiss() {
		// Passing false keeps cancelPendingPick from calling dismiss and leaves closing to
		// super.cancelAndDismiss, which runs after the pick is cancelled.
		cancelPendingPick(this, false);
		super.cancelAndDismiss();
	}

	@Override
	public Component2 createBottomSheetContent(ComponentScope context) {
		MigColorScheme scheme = getColorScheme();
		Alignment2 alignment = Alignment2.CENTER;
		ColorRole colorRole = ColorRole.ACCENT;
		// The sheet shows only a centered spinner in the accent color while the picker runs.
		return new LoadingSpinner(null, colorRole, scheme, alignment, null);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		int traceFlags = TraceLogger2.startTrace(-619242305);
		super.onCreate(savedInstanceState);
		int endMarker;
		if (savedInstanceState != null) {
			// Marking the fragment restored and cancelled stops onViewCreated from launching the
			// picker again and makes cancelPendingPick do nothing. Any crop output from before
			// recreation is dropped.
			this.restoredFromState = true;
			this.cancelled = true;
			this.pendingCropOutput = null;
			MessagingHelpers.attachFragment(this, this.getParentFragmentManager());
			endMarker = -1825376614;
		} else {
			overrideColorScheme = InternalHelpers.getMigColorScheme();
			endMarker = 486907235;
		}
		TraceLogger2.endTrace(endMarker, traceFlags);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Preconditions2.checkArgAt(view, 0);
		super.onViewCreated(view, savedInstanceState);
		// All three flags must be false, so the picker launches at most once per instance and
		// never after recreation or a cancel.
		if (!this.restoredFromState && !this.cancelled && !this.launchStarted) {
			this.pickerLaunched = true;
			this.launchStarted = true;
			Provider4 mobileConfigProvider = this.mobileConfigProvider$delegate.provider;
			this.strictCropOutputEnabled = CoroutineUtils.getBoolean(((MobileConfigHolder)mobileConfigProvider.get()).mobileConfig, 72340928738172120L);
			int width;
			int height;
			// When this flag is off, the crop area size comes from two config integers. When it is
			// on, the size is the screen width and height in dp.
			if (!CoroutineUtils.getBoolean(((MobileConfigHolder)mobileConfigProvider.get()).mobileConfig, 72340928736992469L)) {
				width = CoroutineUtils.getInt(((MobileConfigHolder)mobileConfigProvider.get()).mobileConfig, 72622403713434843L);
				height = CoroutineUtils.getInt(((MobileConfigHolder)mobileConfigProvider.get()).mobileConfig, 72622403713500380L);
			} else {
				width = MiscUtils.getFragmentResources(this).getConfiguration().screenWidthDp;
				height = MiscUtils.getFragmentResources(this).getConfiguration().screenHeightDp;
			}
			// For example, a 360 by 640 crop area with an output height of 1280 gives 1280 * 360 /
			// 640 = 720. Multiplying before dividing keeps integer division from losing the ratio,
			// and a height of 0 throws ArithmeticException.
			int outputHeight = CoroutineUtils.getInt(((MobileConfigHolder)mobileConfigProvider.get()).mobileConfig, 72622403713631453L);
			// Output width keeps the aspect ratio of the crop area
			int outputWidth = outputHeight * width / height;
			CropImageParams cropImageParams = new CropImageParams(true, width, height, outputWidth, outputHeight);
			MediaPickerSource source = MediaPickerSource.GALLERY;
			MediaType3 photo = MediaType3.PHOTO;
			ImmutableSet.of(photo);
			ImmutableSet supportedMediaTypes = ImmutableSet.of(photo);
			String strictCropText = this.strictCropOutputEnabled ? StringTable7.lookupString(288) : null;
			PickMediaDialogParams pickParams = new PickMediaDialogParams(cropImageParams, source, strictCropText, supportedMediaTypes, true);
			boolean strictCropOutputEnabled = this.strictCropOutputEnabled;
			Provider4 flowLoggerProvider = this.flowLoggerProvider$delegate.provider;
			// A zero id means no flow can be tracked, so flowId stays zero and the helpers skip
			// logging.
			long newFlowId = ThreadViewHelper.getLazyUserFlowLogger(flowLoggerProvider).generateNewFlowId(461848151);
			if (newFlowId != 0x0) {
				UserFlowLogger flowLogger = ThreadViewHelper.getLazyUserFlowLogger(flowLoggerProvider);
				UserFlowConfig flowConfig = new UserFlowConfig("custom_theme_creation", false);
				flowConfig.mTtlMs = 600000L;
				// flowId is kept only if the flow actually starts. An ongoing flow with that id
				// leaves flowId at zero.
				if (flowLogger.flowStartIfNotOngoing(newFlowId, flowConfig)) {
					this.flowId = newFlowId;
					ThreadViewHelper.getLazyUserFlowLogger(flowLoggerProvider).flowAnnotate(this.flowId, "strict_crop_output_enabled", strictCropOutputEnabled);
				}
			}

			try {
				Lazy2.ensureOpen(this.cropLauncher$delegate);
				MediaPickerLauncher.launch(ProviderFactory.getContext(this), new MediaPickCallback(this, 1), pickParams);
				markFlowPoint(this, "picker_launched");
				return;
			} catch (Throwable e) {
				failFlow(this, "media_pick", e);
				throw e;
			}
		}
	}

	@Override
	public void onDestroyView() {
		int traceFlags = TraceLogger2.startTrace(-1785793642);
		// Unlike cancelPendingPick, this runs every time, so the task and flow are dropped even
		// when cancelled was already set. Setting cancelled here blocks any later
		// cancelPendingPick.
		this.pickerLaunched = false;
		this.cancelled = true;
		FutureRefHolder pickTask = this.pickTask;
		this.pickTask = null;
		this.pendingCropOutput = null;
		if (pickTask != null) {
			Future future = pickTask.future;
			if (future != null) {
				future.cancel(true);
			}
		}

		// If the user already cancelled, flowId is already zero and this call does nothing.
		cancelFlow(this, "system_cancelled");
		super.onDestroyView();
		TraceLogger2.endTrace(-202377259, traceFlags);
	}
}
