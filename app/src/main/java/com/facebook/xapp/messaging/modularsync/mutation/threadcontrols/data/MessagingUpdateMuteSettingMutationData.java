/*
 * The mutation that mutes a thread for a number of seconds: the thread's id, the duration, and
 * the operation's name, "set_mute_setting" unless the payload names another.
 * MessagingUpdateMuteSettingMutationDataSerializer reads and writes it.
 */
package com.facebook.xapp.messaging.modularsync.mutation.threadcontrols.data;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class MessagingUpdateMuteSettingMutationData extends DataClassSuper {
    public String threadId;
    public int durationSeconds;
    public String operationName;

    public MessagingUpdateMuteSettingMutationData() {
        super(0);
        this.operationName = "set_mute_setting";
    }
}
