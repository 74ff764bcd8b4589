/*
 * Base for the states of a confirmation and code-generation flow. Its static block builds one
 * instance of each of the eleven states and collects them into STATES.
 */
package app.messaging;

import java.util.Arrays;

public abstract class ConfirmationState {
    public String name;
    public static final java.util.Set STATES;

    static {
        ConfirmationState[] states = new ConfirmationState[11];
        // States that carry no data reuse their singleton INSTANCE, while the others are built
        // here with a name and version 1.
        states[0] = IdleState.INSTANCE;
        states[1] = StartingState.INSTANCE;
        states[2] = ReadyState.INSTANCE;
        AwaitingConfirmationState awaitingConfirmation = new AwaitingConfirmationState();
        awaitingConfirmation.name = "AwaitingConfirmation";
        awaitingConfirmation.version = 1L;
        states[3] = awaitingConfirmation;
        ConfirmationRejectedState confirmationRejected = new ConfirmationRejectedState("ConfirmationRejected");
        confirmationRejected.version = 1L;
        states[4] = confirmationRejected;
        GeneratingCodeState generatingCode = new GeneratingCodeState();
        generatingCode.name = "GeneratingCode";
        generatingCode.version = 1L;
        states[5] = generatingCode;
        states[6] = CodeGenerationFailedState.INSTANCE;
        CodeGenerationCancelledState codeGenerationCancelled = new CodeGenerationCancelledState("CodeGenerationCancelled");
        codeGenerationCancelled.version = 1L;
        states[7] = codeGenerationCancelled;
        Preconditions2.checkNotNull("");
        ShowCodeState showCode = new ShowCodeState();
        showCode.name = "ShowCode";
        // ShowCode starts with an empty code and a code time of zero until it is replaced.
        showCode.code = "";
        showCode.codeTime = 0L;
        showCode.version = 1L;
        states[8] = showCode;
        FlowSuccessState flowSuccess = new FlowSuccessState("FlowSuccess");
        flowSuccess.version = 1L;
        states[9] = flowSuccess;
        states[10] = FlowFailureState.INSTANCE;
        // Indexes 0 to 10 are all filled above, so no slot in the array is null when it becomes a
        // set; this runs once, at class initialization.
        STATES = ListUtils.toSet(Arrays.asList(states));
    }
}
