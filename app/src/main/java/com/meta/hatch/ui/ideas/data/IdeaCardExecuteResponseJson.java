/*
 * The answer to running an idea card: the card's id, the id of the run it started and the run's
 * status. IdeaCardExecuteResponseJsonSerializer reads and writes it, with "" for each field that
 * the JSON leaves out.
 */
package com.meta.hatch.ui.ideas.data;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class IdeaCardExecuteResponseJson extends DataClassSuper {
    public static final IdeaCardExecuteResponseJson$Companion Companion = new IdeaCardExecuteResponseJson$Companion(0);

    public String cardId;
    public String executionId;
    public String status;

    public IdeaCardExecuteResponseJson(int i) {
        super(0);
    }
}
