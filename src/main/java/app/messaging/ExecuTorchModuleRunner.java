/*
 * Runs the ExecuTorch module's forward method on a copy of the input values, after marking timing
 * points on the request.
 */
package app.messaging;

import java.util.Arrays;

import org.pytorch.executorch.EValue;

public final class ExecuTorchModuleRunner {
    public AssetConfig assetConfig;
    public org.pytorch.executorch.Module module;

    public static EValue[] runModuleForward(ServiceRequest outputAllocationReq,
            ExecuTorchModuleRunner etModuleRunner, EValue[] prompt) {
        outputAllocationReq.markPoint(
                "input_transform_end");
        outputAllocationReq.markPoint("model_forward_start");
        org.pytorch.executorch.Module module = etModuleRunner.module;
        // The prompt is copied, so the caller's array is never handed to the module; a null prompt
        // throws NullPointerException here.
        EValue[] output = Arrays.copyOf(prompt, prompt.length);
        Preconditions2.checkArrayNotNull(output, 0);
        return module.execute("forward",
                Arrays.copyOf(output, output.length));
    }
}
