/*
 * Runs a model's forward pass, or a named method, on varargs IValue inputs.
 */
package app.messaging;

import org.pytorch.IValue;

public interface ModelRunner {
    IValue forward(IValue... inputs);

    IValue runMethod(String methodName, IValue... inputs);
}
