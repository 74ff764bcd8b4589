/*
 * Converts a video primitive node, through the shared VideoContentMapper, into list content
 * holding exactly one mapped video. getPriority gives UnifiedResponseVideoContent a fixed priority
 * of 200, and buildHeader returns the default header for that content; all other inputs get null.
 */
package app.messaging;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public final class SingleItemParser implements RowFactory {
    public SingleItemParser() {}

    @Override
    public RowModel createRow(ComponentInput componentInput) {
        EntryJsonParser payload = ComponentInput.payloadOf(componentInput);
        if (!(payload instanceof PrimitiveWrapper)) {
            return null;
        }
        GraphQlNode node = ((PrimitiveWrapper) payload).primitive;
        if (node != null && GraphQlNode.getTypeId(node) == -1875699676) {
            JSONObject json = node.json;
            TreeNodeVideo videoNode = new TreeNodeVideo(json);
            UnifiedResponseVideoContent mapped = VideoContentMapper.INSTANCE.map(videoNode);
            // When the mapper returns null for this node the row is dropped instead of producing
            // an empty list.
            if (mapped == null) {
                return null;
            }
            // singletonList gives an immutable one-element list, so the list content always holds
            // exactly this one video.
            List list = Collections.singletonList(mapped);
            return RowModel.of(new VideoListContent(list));
        }
        return null;
    }

    @Override
    public Integer getPriority(ThreadFlags threadFlags) {
        if (!(threadFlags instanceof UnifiedResponseVideoContent)) {
            return null;
        }
        // The priority is a fixed 200 whatever the video holds, unlike the 0 used by the section
        // factories.
        return 200;
    }

    @Override
    public HeaderModel buildHeader(HeaderRequest renderContext) {
        ThreadFlags contentOf = RowModel.contentOf(renderContext);
        if (contentOf instanceof UnifiedResponseVideoContent) {
            return HeaderRequest.headerFor(renderContext);
        }
        return null;
    }

    public SingleItemParser(int i) {}
}
