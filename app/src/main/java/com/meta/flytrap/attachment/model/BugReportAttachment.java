/*
 * A file attached to a bug report (a screenshot, a screencast or a log), as the report's view
 * holders keep it.
 */
package com.meta.flytrap.attachment.model;

public class BugReportAttachment {
}
