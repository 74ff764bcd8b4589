/*
 * Turns a fetched compiled value model into a VmPlan and reports the outcome on a
 * QuickPerformanceLogger marker. onResult walks the response down to the model and converts its op
 * nodes, expressions, inputs and outputs into Vm objects. It adds the result index and logging
 * config, annotates and ends the marker, then calls onSuccess with the plan. A null link in the
 * response chain, or any exception raised inside the try, instead annotates the marker with the
 * error, ends it and calls onError.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class CompiledValueModelFetchCallback implements ResponseHandler4 {
    /**
     * modelOwner and modelName appear only in the message of the exception thrown when the
     * response holds no model, joined with "/".
     */
    public final String modelOwner;
    public final String modelName;
    /**
     * Source of the QuickPerformanceLogger; VmTuning.getLogger is called on it afresh for each
     * marker call.
     */
    public final VmTuning loggerHolder;
    /**
     * Instance id paired with marker 802762806 on every annotate and end call, so both outcomes
     * land on the same marker instance.
     */
    public final int markerInstanceId;
    /**
     * onSuccess is invoked with the finished VmPlan; onError receives the caught Exception.
     */
    public final Function1 onSuccess;
    public final Function1 onError;

    /**
     * The arguments come in a different order from the fields: the logger holder is first and the
     * marker instance id last.
     */
    public CompiledValueModelFetchCallback(VmTuning loggerHolder, String modelOwner, String modelName, Function1 onSuccess, Function1 onError, int markerInstanceId) {
        this.modelOwner = modelOwner;
        this.modelName = modelName;
        this.loggerHolder = loggerHolder;
        this.markerInstanceId = markerInstanceId;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    /**
     * The whole conversion runs inside one try, so the null-model exception, failures in the
     * converters and any exception thrown by onSuccess all reach the catch. In that last case
     * onError runs after onSuccess, and the marker that was already ended is annotated and ended
     * again.
     */
    @Override
    public final void onResult(ArchiveGridResult archiveGridResult) {
        // This check runs before the try, so whatever it raises is not routed to onError or logged
        // on the marker.
        Preconditions2.checkNotNull(archiveGridResult);
        VmOpcode opcode;
        try {
            ResponseData response = (ResponseData) archiveGridResult.getData();
            // A null response, payload, wrapper or model falls through these nested blocks to the
            // throw below.
            if (response != null) {
                ResponsePayload payloadNode = response.getPayload();
                if (payloadNode != null) {
                    PayloadField payloadField = payloadNode.getPayloadField();
                    CompiledValueWrapper wrapperNode = payloadField.getCompiledValueWrapper();
                    if (wrapperNode != null) {
                        CompiledValueModel modelNode = wrapperNode.getCompiledValueModel();
                        if (modelNode != null) {
                            // vmNodeList starts as the ArrayList that
                            // CollectionUtils2Copier.copyToArrayList makes from the op collection,
                            // and one VmNode per op is appended in iteration order.
                            AbstractCollection opNodeCollection = modelNode.getOpNodes();
                            ArrayList vmNodeList = CollectionUtils2Copier.copyToArrayList(opNodeCollection);
                            Iterator opIterator = opNodeCollection.iterator();
                            while (opIterator.hasNext()) {
                                OpNode opNode = (OpNode) opIterator.next();
                                OpCode opCode = opNode.getOpCode();
                                if (opCode != null) {
                                    // The mapping goes by OpCode ordinal, so reordering OpCode's
                                    // constants changes which VmOpcode each op gets. For example
                                    // ordinal 3 gives DOT_PRODUCT, while ordinals 0 and 9 and any
                                    // above 20 fall to default and give null.
                                    switch (opCode.ordinal()) {
                                        case 1:
                                            opcode = VmOpcode.ADD;
                                            break;
                                        case 2:
                                            opcode = VmOpcode.DIV;
                                            break;
                                        case 3:
                                            opcode = VmOpcode.DOT_PRODUCT;
                                            break;
                                        case 4:
                                            opcode = VmOpcode.EQ;
                                            break;
                                        case 5:
                                            opcode = VmOpcode.EUCLIDEAN_DISTANCE;
                                            break;
                                        case 6:
                                            opcode = VmOpcode.EUCLIDEAN_NORM;
                                            break;
                                        case 7:
                                            opcode = VmOpcode.EXP;
                                            break;
                                        case 8:
                                            opcode = VmOpcode.GT;
                                            break;
                                        case 10:
                                            opcode = VmOpcode.LOG;
                                            break;
                                        case 11:
                                            opcode = VmOpcode.LOGN;
                                            break;
                                        case 12:
                                            opcode = VmOpcode.MAX;
                                            break;
                                        case 13:
                                            opcode = VmOpcode.MIN;
                                            break;
                                        case 14:
                                            opcode = VmOpcode.MULT;
                                            break;
                                        case 15:
                                            opcode = VmOpcode.PEARSON_CORRELATION_COEFF;
                                            break;
                                        case 16:
                                            opcode = VmOpcode.POW;
                                            break;
                                        case 17:
                                            opcode = VmOpcode.SIGMOID;
                                            break;
                                        case 18:
                                            opcode = VmOpcode.SUB;
                                            break;
                                        case 19:
                                            opcode = VmOpcode.VALUE;
                                            break;
                                        case 20:
                                            opcode = VmOpcode.VARIABLE;
                                            break;
                                        default:
                                            opcode = null;
                                            break;
                                    }
                                } else {
                                    opcode = null;
                                }
                                int leftIndex = opNode.getLeftIndex();
                                int rightIndex = opNode.getRightIndex();
                                double constant = opNode.getConstant();
                                // The second VmNode argument is always null on this path.
                                VmNode vmNode = new VmNode(opcode, null, constant, leftIndex, rightIndex);
                                vmNodeList.add(vmNode);
                            }
                            AbstractCollection expressionCollection = modelNode.getExpressions();
                            ArrayList vmExpressionList = CollectionUtils2Copier.copyToArrayList(expressionCollection);
                            Iterator expressionIterator = expressionCollection.iterator();
                            while (expressionIterator.hasNext()) {
                                ExpressionNode exprNode = (ExpressionNode) expressionIterator.next();
                                String name = exprNode.getName();
                                // Null names become empty strings, here and for inputs and outputs
                                // below.
                                String expressionName = name != null ? name : "";
                                int firstIndex = exprNode.getFirstIndex();
                                int secondIndex = exprNode.getSecondIndex();
                                VmExpression vmExpression = new VmExpression(expressionName, firstIndex, secondIndex);
                                vmExpressionList.add(vmExpression);
                            }
                            AbstractCollection inputCollection = modelNode.getInputs();
                            ArrayList vmInputList = CollectionUtils2Copier.copyToArrayList(inputCollection);
                            Iterator inputIterator = inputCollection.iterator();
                            while (inputIterator.hasNext()) {
                                InputNode inputNode = (InputNode) inputIterator.next();
                                String inputName = inputNode.getName();
                                if (inputName == null) inputName = "";
                                int inputIndex = inputNode.getIndex();
                                // defaultValue stays 0.0 unless the input has details carrying a
                                // numeric value; details without one keep 0.0.
                                double defaultValue = 0.0;
                                InputDetails inputDetails = inputNode.getInputDetails();
                                if (inputDetails != null) {
                                    NumericValue numericValue = inputDetails.getNumericValue();
                                    if (numericValue != null) {
                                        defaultValue = numericValue.getValue();
                                    }
                                }
                                Double doubleDefault = defaultValue;
                                // intDefault is read on its own from a second getInputDetails call
                                // and stays 0 when details or the int value node are absent, so
                                // one input can carry both a double and an int default.
                                int intDefault = 0;
                                InputDetails inputDetails2 = inputNode.getInputDetails();
                                if (inputDetails2 != null) {
                                    IntValue intValueNode = inputDetails2.getIntValueNode();
                                    if (intValueNode != null) {
                                        intDefault = intValueNode.getValue();
                                    }
                                }
                                // Every input is tagged FEATURE, whatever its details contain.
                                VmInputKind inputKind = VmInputKind.FEATURE;
                                VmInput vmInput = new VmInput(inputKind, doubleDefault, inputName, inputIndex, intDefault);
                                vmInputList.add(vmInput);
                            }
                            AbstractCollection outputCollection = modelNode.getOutputs();
                            ArrayList vmOutputList = CollectionUtils2Copier.copyToArrayList(outputCollection);
                            Iterator outputIterator = outputCollection.iterator();
                            while (outputIterator.hasNext()) {
                                OutputNode outputNode = (OutputNode) outputIterator.next();
                                String outputName = outputNode.getName();
                                if (outputName == null) outputName = "";
                                int outputIndex = outputNode.getIndex();
                                VmOutput vmOutput = new VmOutput(outputName, outputIndex);
                                vmOutputList.add(vmOutput);
                            }
                            int resultIndex = modelNode.getResultIndex();
                            LoggingConfigNode lc = modelNode.getLoggingConfig();
                            // loggingConfig stays null when the model has no logging config;
                            // otherwise its values, scale and mode go into LoggingConfig3 in that
                            // order.
                            LoggingConfig3 loggingConfig = null;
                            if (lc != null) {
                                double logScale = lc.getScale();
                                int valueCount = lc.getMode();
                                ImmutableList valuesList = lc.getValues();
                                loggingConfig = new LoggingConfig3(valuesList, logScale, valueCount);
                            }
                            // The plan's fields are assigned directly from the lists built above;
                            // no further copy is made.
                            VmPlan plan = new VmPlan();
                            plan.nodes = vmNodeList;
                            plan.expressions = vmExpressionList;
                            plan.inputs = vmInputList;
                            plan.outputs = vmOutputList;
                            plan.resultIndex = resultIndex;
                            plan.loggingConfig = loggingConfig;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            QuickPerformanceLogger qpl = VmTuning.getLogger(this.loggerHolder);
                            int markerId = 802762806;
                            int instanceId = this.markerInstanceId;
                            // node_count records plan.nodes.size(), which counts what
                            // copyToArrayList placed in the list plus one entry per op.
                            qpl.markerAnnotate(markerId, instanceId, "node_count", plan.nodes.size());
                            // The success path ends the marker with 2 and the error path with 3;
                            // ending it before onSuccess keeps the callback's own time outside the
                            // marker.
                            VmTuning.getLogger(this.loggerHolder).markerEnd(802762806, this.markerInstanceId, (short) 2);
                            // The return keeps the success path from reaching the throw below.
                            this.onSuccess.invoke(plan);
                            return;
                        }
                    }
                }
            }
            // Reached only when a link of the chain is null; the exception is caught just below,
            // so callers see it through onError rather than as a throw from onResult.
            throw CollectionFactory.newIllegalStateException(Strings2.concatFourStrings("Server returned null compiled value model for ", this.modelOwner, "/", this.modelName));
        } catch (Exception e) {
            QuickPerformanceLogger qpl2 = VmTuning.getLogger(this.loggerHolder);
            int markerId2 = 802762806;
            int instanceId2 = this.markerInstanceId;
            // error_class and error_message go onto the same marker instance before it is ended.
            String className = CollectionFactory.classNameOf(e);
            qpl2.markerAnnotate(markerId2, instanceId2, "error_class", className);
            QuickPerformanceLogger qpl3 = VmTuning.getLogger(this.loggerHolder);
            String msg = e.getMessage();
            // A null exception message is logged as "unknown".
            if (msg == null) msg = "unknown";
            qpl3.markerAnnotate(markerId2, instanceId2, "error_message", msg);
            VmTuning.getLogger(this.loggerHolder).markerEnd(markerId2, instanceId2, (short) 3);
            // onError gets the caught exception itself, including the one built above for a
            // missing model.
            this.onError.invoke(e);
        }
    }
}
