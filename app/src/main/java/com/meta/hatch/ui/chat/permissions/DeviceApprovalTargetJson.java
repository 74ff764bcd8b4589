/*
 * What a device approval is asked for: the kind of target and the command.
 * DeviceApprovalTargetJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.chat.permissions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class DeviceApprovalTargetJson extends DataClassSuper {
    public String kind;
    public String command;

    /** Sets no fields; the serializer fills them in. */
    public DeviceApprovalTargetJson() {
        super(0);
    }
}
