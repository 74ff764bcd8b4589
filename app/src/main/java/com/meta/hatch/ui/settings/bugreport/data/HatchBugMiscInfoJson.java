/*
 * The extra facts filed with a bug report: its category group and label, whether it is an app-only
 * report, the app source, bug tags, endpoint, the VM's id and type, the message, session and Hatch
 * category. HatchBugMiscInfoJsonSerializer reads and writes it, and gives the defaults of the
 * fields the report leaves out.
 */
package com.meta.hatch.ui.settings.bugreport.data;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchBugMiscInfoJson extends DataClassSuper {
    public String bugCategoryGroup;
    public String bugCategoryLabel;
    public boolean appOnlyReport;
    public String appSource;
    public String bugTags;
    public String endpoint;
    public String hatcheryVmId;
    public String vmType;
    public String messageId;
    public String sessionId;
    public String hatchCategory;

    /** Sets no fields; the serializer fills them in. */
    public HatchBugMiscInfoJson() {
        super(0);
    }
}
