/*
 * Turns message metadata of type 228 into a ThreadMetadataModel; other types give null. It
 * combines the thread metadata's approval bundle, the thread name, a list of approval keys built
 * from the approval tree, and the set of approver ids read from the bundle's approvals. Each
 * missing level along those paths yields an empty list or set instead of null, but a message with
 * neither a bundle nor the approval tree gives no model at all.
 */
package app.messaging;

import com.facebook.messaging.dataclasses.threadmetadata.ThreadMetadata;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.EmptyList;

public final class ThreadMetadataParser implements MessageMetadataParser {
    public static final ThreadMetadataParser INSTANCE = new ThreadMetadataParser(0);

    public ThreadMetadataParser() {
    }

    @Override
    public MetadataCategory getCategory()
    {
        return ThreadMetadataModel.KEY;
    }

    @Override
    public MetadataModel parseThreadMetadata(MessageMetadata messageMetadata) 
    {
        if (messageMetadata.getType() == 228) {
            ThreadMetadata threadMetadata = messageMetadata.getThreadMetadata();
            ApprovalBundle approvalBundle;

            // Without an approval bundle, the approval tree has to be present
            bundleCheck: {
                // When a bundle exists the block is left at once and the tree is not checked;
                // otherwise approvalBundle stays null and the model is only built if the approval
                // tree is present.
                if (threadMetadata != null) {
                    approvalBundle = threadMetadata.getApprovalBundle();
                    if (approvalBundle != null) {
                        break bundleCheck;
                    }
                } else {
                    approvalBundle = null;
                }
                BaseModel2 baseModel = messageMetadata.getThreadMetadata();
                if (baseModel == null) {
                    return null;
                }
                TreeModel approvalTree = baseModel.model.getElement(-848088362);
                if (approvalTree == null) {
                    return null;
                }
                // A present tree must also hold this inner child; its absence fails the check
                // instead of returning null.
                Preconditions2.checkNotNull(approvalTree.getTree(-2088788814));
            }

            MetadataCategory category = ThreadMetadataModel.KEY;
            BaseModel2 baseModel2 = messageMetadata.getThreadMetadata();
            List threadApprovals;

            if (baseModel2 != null) {
                TreeModel approvalTree = baseModel2.model.getElement(-848088362);
                if (approvalTree != null) {
                    AbstractCollection approvalNodes = MessagingHelpers2.getNonNullChild(approvalTree, -2088788814).getTreeList(-1294635157);
                    if (approvalNodes != null) {
                        AbstractCollection approvalEntries = ListCopier2.copyToArrayList(approvalNodes);
                        Iterator iterator = approvalNodes.iterator();
                        while (iterator.hasNext()) {
                            TreeModel entryTree = MessagingHelpers2.nextElement(iterator);
                            approvalEntries.add(new ApprovalEntryNode(entryTree));
                        }
                        AbstractCollection approvalEntryList = ImmutableList.copyOf(approvalEntries);
                        AbstractCollection approvalKeys = CollectionFactory.newArrayList();
                        Iterator iterator2 = approvalEntryList.iterator();
                        while (iterator2.hasNext()) {
                            // Each entry is read through a nested child, and an empty string
                            // counts as absent for both the id and the message.
                            TreeReader reader = MessagingHelpers2.getNonNullChild(AppointmentEventHelper.nextNode(iterator2), -859824795);
                            String approvalId = reader.getString(699973783);
                            if (StringUtils.isNullOrEmpty(approvalId)) {
                                approvalId = null;
                            }
                            String message = reader.getString(954925063);
                            if (StringUtils.isNullOrEmpty(message)) {
                                message = null;
                            }
                            String approvalKey;
                            // Keys take two forms. With id "7" and message "hi" the key is
                            // "approval_id:7:message:hi", and a missing message gives
                            // "approval_id:7:message:". Without an id the key is a fixed prefix
                            // plus the message, and an entry with neither is skipped.
                            if (approvalId != null) {
                                if (message == null) {
                                    message = "";
                                }
                                approvalKey = Strings2.concat("approval_id:", approvalId, ":message:", message);
                            } else {
                                if (message == null) {
                                    continue;
                                }
                                approvalKey = Strings2.concatStrings(StringTable2.lookupString(155), message);
                            }
                            approvalKeys.add(approvalKey);
                        }
                        // A null result from the conversion is replaced by an empty list, so
                        // threadApprovals is never null.
                        threadApprovals = ListUtils.toImmutableList(approvalKeys);
                        if (threadApprovals == null) {
                            threadApprovals = EmptyList.INSTANCE;
                        }
                    } else {
                        threadApprovals = EmptyList.INSTANCE;
                    }
                } else {
                    threadApprovals = EmptyList.INSTANCE;
                }
            } else {
                threadApprovals = EmptyList.INSTANCE;
            }

            // Approver ids depend only on the bundle's approvals; without a bundle or approvals
            // the set is empty.
            ThreadMetadata threadMetadata2 = messageMetadata.getThreadMetadata();
            Set approversIds;

            if (threadMetadata2 != null) {
                ApprovalBundle bundle = threadMetadata2.getApprovalBundle();
                if (bundle != null) {
                    AbstractCollection approvals = bundle.getApprovals();
                    if (approvals != null) {
                        ArrayList response = ListCopier2.copyToArrayList(approvals);
                        Iterator approvalsIterator = approvals.iterator();
                        while (approvalsIterator.hasNext()) {
                            // Each approval's id is read from a nested child node, which must be
                            // present.
                            TreeModel approvalNode = MessagingHelpers2.getNonNullChild(AppointmentEventHelper.nextNode(approvalsIterator), -1440250662);
                            response.add(new ThreadApprovalNode(approvalNode).tree.getString(699973783));
                        }
                        AbstractCollection buffer2 = CollectionFactory.newArrayList();
                        Iterator stringIterator = response.iterator();
                        while (stringIterator.hasNext()) {
                            Object element = stringIterator.next();
                            // Null and empty ids are dropped, and the Set result holds each
                            // remaining id once.
                            if (!StringUtils.isNullOrEmpty((String) element)) {
                                buffer2.add(element);
                            }
                        }
                        approversIds = ListUtils.toImmutableSet(buffer2);
                        if (approversIds == null) {
                            approversIds = EmptyImmutableSet.EMPTY;
                        }
                    } else {
                        approversIds = EmptyImmutableSet.EMPTY;
                    }
                } else {
                    approversIds = EmptyImmutableSet.EMPTY;
                }
            } else {
                approversIds = EmptyImmutableSet.EMPTY;
            }

            String threadName = messageMetadata.getThreadName();
            // approvalBundle is the value settled in the labeled block, null when only the
            // approval tree admitted the message.
            return new ThreadMetadataModel(approvalBundle, threadName, threadApprovals, approversIds);
        }
        return null;
    }

    public ThreadMetadataParser(int i) {
    }
}
