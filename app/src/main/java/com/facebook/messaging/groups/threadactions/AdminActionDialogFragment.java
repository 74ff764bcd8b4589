/*
 * The dialog in which a group admin takes an action on a member or on the group; listener is told
 * whether the action succeeded, and may be null.
 */
package com.facebook.messaging.groups.threadactions;

import app.messaging.AdminActionListener;
import app.messaging.BaseFragment3;

public class AdminActionDialogFragment extends BaseFragment3 {
    public AdminActionListener listener;
}
