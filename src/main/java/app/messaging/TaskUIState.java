/*
 * Holds the task UI state as a value that is changed by building a new instance through copy. copy
 * takes each field either from its arguments or from an existing state, according to a bit mask.
 * The no-argument constructor gives the initial state; copy uses the bare int constructor and
 * fills every field itself. equals, hashCode and toString cover all ten fields, so two states are
 * equal exactly when every field is.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import redex.$StoreFenceHelper;

public final class TaskUIState {
    public TaskManagementState taskManagementState;
    public FddTaskConfirmationState fddTaskConfirmationState;
    public TaskState inProgressTask;
    public Integer editTaskIndex;
    public Integer deleteTaskIndex;
    public TaskPromptContent promptContent;
    public TaskEditState taskEditState;
    public ErrorInfo errorInfo;
    public boolean showTaskEditSheet;
    public boolean hasUserInteractedWithInput;

    /**
     * Initial state: every field is null or false except errorInfo, which gets a default ErrorInfo
     * built from two text resources.
     */
    public TaskUIState() {
        ResourceText firstText = ResourceText.fromId(120);
        ResourceText secondText = ResourceText.fromId(121);
        ErrorInfo defaultErrorInfo = new ErrorInfo(null, null, firstText, secondText);
        this.taskManagementState = null;
        this.fddTaskConfirmationState = null;
        this.inProgressTask = null;
        this.editTaskIndex = null;
        this.deleteTaskIndex = null;
        this.promptContent = null;
        this.taskEditState = null;
        this.errorInfo = defaultErrorInfo;
        this.showTaskEditSheet = false;
        this.hasUserInteractedWithInput = false;
        // A volatile write after the field stores; under the Java memory model it orders those
        // stores before the write.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves every field at its Java default, null or false; only copy uses it, and copy sets all
     * fields afterwards.
     */
    public TaskUIState(int i) {
    }

    /**
     * Reads the holder's current value and casts it, so the holder must hold a TaskUIState.
     */
    public static TaskState getInProgressTask(MutableStateFlow stateHolder) {
        return ((TaskUIState) stateHolder.getValue()).inProgressTask;
    }

    /**
     * Bit map: 1 taskManagementState, 2 fddTaskConfirmationState, 4 inProgressTask, 8
     * editTaskIndex, 16 deleteTaskIndex, 32 promptContent, 64 taskEditState, 512
     * hasUserInteractedWithInput. errorInfo and showTaskEditSheet always come from taskUIState, so
     * bits 128 and 256 have no effect, and taskUIState must be non-null.
     */
    public static TaskUIState copy(
            TaskState taskState, FddTaskConfirmationState fddTaskConfirmationState, TaskPromptContent taskPromptContent,
            TaskEditState taskEditState, TaskManagementState taskManagementState, TaskUIState taskUIState,
            Integer num, Integer num2, int i, boolean z) {

        // Each bit of i selects the current value instead of the argument.
        TaskManagementState taskManagementState2 = (i & 1) == 0 ? taskManagementState : taskUIState.taskManagementState;
        FddTaskConfirmationState fddTaskConfirmationState2 = (i & 2) == 0 ? fddTaskConfirmationState : taskUIState.fddTaskConfirmationState;
        TaskState taskState2 = (i & 4) == 0 ? taskState : taskUIState.inProgressTask;
        Integer editTaskIndex2 = (i & 8) == 0 ? num : taskUIState.editTaskIndex;
        Integer deleteTaskIndex2 = (i & 16) == 0 ? num2 : taskUIState.deleteTaskIndex;
        TaskPromptContent taskPromptContent2 = (i & 32) == 0 ? taskPromptContent : taskUIState.promptContent;
        TaskEditState taskEditState2 = (i & 64) == 0 ? taskEditState : taskUIState.taskEditState;
        ErrorInfo errorInfo = taskUIState.errorInfo;
        boolean z2 = taskUIState.showTaskEditSheet;
        boolean z3 = (i & 512) == 0 ? z : taskUIState.hasUserInteractedWithInput;
        // Fails when taskUIState's errorInfo is null, as in a state made with the bare constructor
        // and never filled.
        Preconditions2.checkArgumentNotNull(errorInfo);

        // The bare constructor sets nothing, so every field below must be assigned here.
        TaskUIState result = new TaskUIState(0);
        result.taskManagementState = taskManagementState2;
        result.fddTaskConfirmationState = fddTaskConfirmationState2;
        result.inProgressTask = taskState2;
        result.editTaskIndex = editTaskIndex2;
        result.deleteTaskIndex = deleteTaskIndex2;
        result.promptContent = taskPromptContent2;
        result.taskEditState = taskEditState2;
        result.errorInfo = errorInfo;
        result.showTaskEditSheet = z2;
        result.hasUserInteractedWithInput = z3;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    /**
     * Mask 1019 is 1111111011 in binary, with only bit 4 clear, so inProgressTask comes from the
     * argument and every other field is kept.
     */
    public static TaskUIState copyWithInProgressTask(TaskState inProgressTask, TaskUIState taskState) {
        return copy(inProgressTask, null, null, null, null, taskState, null, null, 1019, false);
    }

    /**
     * The caller's mask must set the bit of every field to keep. i = 1022 replaces only
     * taskManagementState, while i = 0 also sets the other six object fields to null and
     * hasUserInteractedWithInput to false.
     */
    public static TaskUIState copyWithTaskManagementState(TaskManagementState taskManagementState, TaskUIState taskState, int i) {
        return copy(null, null, null, null, taskManagementState, taskState, null, null, i, false);
    }

    /**
     * Compares all ten fields, the object fields through Preconditions2.areEqual, where two nulls
     * count as equal.
     */
    @Override
    public boolean equals(Object othr) {
        if (this == othr) {
            return true;
        }
        if (!(othr instanceof TaskUIState)) {
            return false;
        }
        TaskUIState taskUIState = (TaskUIState) othr;
        if (!Preconditions2.areEqual(this.taskManagementState, taskUIState.taskManagementState) || !Preconditions2.areEqual(this.fddTaskConfirmationState, taskUIState.fddTaskConfirmationState) || !Preconditions2.areEqual(this.inProgressTask, taskUIState.inProgressTask) || !Preconditions2.areEqual(this.editTaskIndex, taskUIState.editTaskIndex) || !Preconditions2.areEqual(this.deleteTaskIndex, taskUIState.deleteTaskIndex) || !Preconditions2.areEqual(this.promptContent, taskUIState.promptContent) || !Preconditions2.areEqual(this.taskEditState, taskUIState.taskEditState) || !Preconditions2.areEqual(this.errorInfo, taskUIState.errorInfo) || this.showTaskEditSheet != taskUIState.showTaskEditSheet || this.hasUserInteractedWithInput != taskUIState.hasUserInteractedWithInput) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same ten fields as equals with a factor of 31 per step, so equal states
        // hash equally.
        int hash = ((((((HashHelpers.hashCodeOf(this.taskManagementState) * 31 + HashHelpers.hashCodeOf(this.fddTaskConfirmationState)) * 31
                + HashHelpers.hashCodeOf(this.inProgressTask)) * 31 + HashHelpers.hashCodeOf(this.editTaskIndex)) * 31
                + HashHelpers.hashCodeOf(this.deleteTaskIndex)) * 31 + HashHelpers.hashCodeOf(this.promptContent)) * 31
                + ProviderFactory.hashCodeOfNullable(this.taskEditState)) * 31;
        return BooleanHashHelper.hashFinalBoolean(this.hasUserInteractedWithInput, BooleanHashHelper.hashBoolean(this.showTaskEditSheet, HashHelpers.hashCodeWithSeed(this.errorInfo, hash)));
    }

    @Override
    public String toString() {
        TaskManagementState taskManagementState = this.taskManagementState;
        FddTaskConfirmationState fddTaskConfirmationState = this.fddTaskConfirmationState;
        TaskState taskState = this.inProgressTask;
        Integer num = this.editTaskIndex;
        Integer num2 = this.deleteTaskIndex;
        TaskPromptContent taskPromptContent = this.promptContent;
        TaskEditState taskEditState = this.taskEditState;
        ErrorInfo errorInfo = this.errorInfo;
        boolean z = this.showTaskEditSheet;
        boolean z2 = this.hasUserInteractedWithInput;
        // Builds TaskUIState(field=value, ...) with the fields in declaration order.
        StringBuilder sb = CollectionFactory.startBuilder(taskManagementState, "TaskUIState(taskManagementState=");
        sb.append(", fddTaskConfirmationState=");
        sb.append(fddTaskConfirmationState);
        sb.append(", inProgressTask=");
        sb.append(taskState);
        sb.append(", editTaskIndex=");
        sb.append(num);
        sb.append(", deleteTaskIndex=");
        sb.append(num2);
        sb.append(", promptContent=");
        sb.append(taskPromptContent);
        sb.append(", taskEditState=");
        sb.append(taskEditState);
        sb.append(", errorInfo=");
        sb.append(errorInfo);
        sb.append(", showTaskEditSheet=");
        sb.append(z);
        return ContinuationHelper.appendBooleanField(", hasUserInteractedWithInput=", sb, z2);
    }
}
