/*
 * Builds the status line text for a browser task. It starts from a title (the task's raw status,
 * or a per-status resource) and combines it with the prompt or a queued-progress string. For
 * local-device execution it prefixes a device label. Every branch opens replace groups with
 * distinct keys and closes them before returning, so the composer sees a matching group structure
 * on every pass.
 */
package app.messaging;

import com.meta.hatch.model.BrowserTaskExecution;
import com.meta.hatch.model.BrowserTaskExecutionKind;
import com.meta.hatch.model.BrowserTaskPresentation;
import androidx.compose.runtime.Composer;

public abstract class BrowserTaskLabels {
	/**
	 * There are three cases. A queued task with a progress value gets the title joined to a
	 * formatted progress string. A task that is neither queued nor terminal gets its non-blank
	 * prompt alone, or else the title. Any other task gets the title joined to a non-blank prompt,
	 * or the title alone.
	 */
	public static final String buildStatusText(Composer $composer, BrowserTaskPresentation task) {
		$composer.startReplaceGroup(-144097819);

		TaskStatus status = task.getStatus();
		String customPrompt = buildTaskTitle($composer, task);
		Integer progressPercent = task.progressPercent;
		TaskStatus queued = TaskStatus.QUEUED;

		Composer group;
		combine: {
			String prompt;
			// For example, a QUEUED task with progressPercent 40 formats 40 into the progress
			// resource and then joins the title with it through the two-argument resource.
			if (status == queued && progressPercent != null) {
				$composer.startReplaceGroup(-1039040921);
				prompt = StringResources.getStringWithArg($composer, progressPercent, 2132024826);
				group = GroupOps.endGroupImpl($composer, false);
			} else {
				group = HatchChatUtils.startBooleanGroup($composer, -1039036334, false);
				prompt = task.prompt;
				if (status != queued && !task.isTerminal()) {
					// Running tasks show their prompt alone, in place of the status title
					$composer.startReplaceGroup(-2145005755);
					UiComposerImpl.endGroup(group, false);
					String rawPrompt = task.prompt;
					if (rawPrompt != null && !StringUtils.isBlank(rawPrompt)) {
						customPrompt = rawPrompt;
					}
					break combine;
				}
			}
			$composer.startReplaceGroup(-2145239278);
			if (prompt != null && !StringUtils.isBlank(prompt)) {
				$composer.startReplaceGroup(-1039030430);
				customPrompt = StringResources.getStringWithTwoArgs($composer, customPrompt, prompt, 2132024834);
			} else {
				$composer.startReplaceGroup(-1039031605);
			}
			UiComposerImpl.endGroup(group, false);
			UiComposerImpl.endGroup(group, false);
		}

		BrowserTaskExecution execution = task.execution;
		// Only local-device executions get a device label. Every other kind returns the combined
		// text here.
		if (execution.kind != BrowserTaskExecutionKind.LOCAL_DEVICE) {
			UiComposerImpl.endGroup(group, false);
			return customPrompt;
		}

		String deviceId = execution.endpoint;
		String deviceLabel;
		// A null endpoint gives a generic device string. A non-null endpoint is formatted into its
		// own resource, with the generic string used if that result is null.
		if (deviceId == null) {
			$composer.startReplaceGroup(-2144807356);
			UiComposerImpl.endGroup(group, false);
			$composer.startReplaceGroup(-1039015735);
			deviceLabel = StringResources.getString($composer, 2132024841);
		} else {
			$composer.startReplaceGroup(-2144807355);
			deviceLabel = StringResources.getStringWithArg($composer, deviceId, 2132024840);
			UiComposerImpl.endGroup(group, false);
			if (deviceLabel != null) {
				$composer.startReplaceGroup(-1039019424);
			} else {
				$composer.startReplaceGroup(-1039015735);
				deviceLabel = StringResources.getString($composer, 2132024841);
			}
		}
		UiComposerImpl.endGroup(group, false);
		// Joins the device label and the text through the same two-argument resource used for the
		// title and prompt.
		String result = StringResources.getStringWithTwoArgs($composer, deviceLabel, customPrompt, 2132024834);
		UiComposerImpl.endGroup(group, false);
		return result;
	}

	public static final String buildTaskTitle(Composer $composer, BrowserTaskPresentation task) {
		String rawStatus = task.rawStatus;
		if (!StringUtils.isBlank(rawStatus)) {
			$composer.startReplaceGroup(2009315881);
		} else {
			// No status text from the task: fall back to a title for its status
			$composer.startReplaceGroup(2009317648);
			int titleRes = switch (task.getStatus().ordinal()) {
			    case 0 -> 2132024831;
			    case 1 -> 2132024832;
			    case 2 -> 2132024835;
			    case 4 -> 2132024830;
			    case 5 -> 2132024827;
			    case 6 -> 2132024828;
			    case 7 -> 2132024833;
			    default -> 2132024829;
			};
			rawStatus = StringResources.getString($composer, titleRes);
		}
		// Closes whichever of the two replace groups was opened above.
		GroupOps.endGroup($composer, false);
		return rawStatus;
	}
}
