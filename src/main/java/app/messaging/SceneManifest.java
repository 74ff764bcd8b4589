/*
 * Fills a TransitionSceneBase from a FlatBuffer table, reading fields by slot index: manifest
 * bytes, header table, scene vector, duration, assets. Once all fields are stored it calls
 * updateLayerMap, so any layer data derived from them matches the buffer just read.
 */
package app.messaging;

import java.nio.ByteBuffer;

public final class SceneManifest extends TransitionSceneBase implements BufferWriter2 {

    public SceneManifest() {
    }

    @Override
    public void writeBuffer(ByteBuffer buffer, int offset) throws IllegalAccessException, InstantiationException {
        // The manifest and the scene vector are required: a null for either throws before anything
        // after it is stored.
        byte[] manifest = FlatBufferHelper.readByteArray(buffer, offset, 0);
        if (manifest == null) {
            throw CollectionFactory.createNullException("manifest cannot be null");
        }
        super.manifest = manifest;

        super.header = (MediaSegmentList) FlatBufferHelper.readTable(SceneHeader.class, buffer, offset, 1);

        SceneEntry[] scenes = (SceneEntry[]) FlatBufferHelper.readVector(SceneEntryData.class, buffer, offset, 2);
        if (scenes == null) {
            throw CollectionFactory.createNullException("scenes cannot be null");
        }
        super.scenes = scenes;

        int durationOffset = FlatBufferHelper.readOffset(buffer, offset, 3);
        // An offset of 0 means the duration field is absent, so duration defaults to 0.
        super.duration = durationOffset != 0 ? buffer.getInt(durationOffset) : 0;

        FlatBufferHelper.readField(buffer, offset, 4);

        // Assets have no null check, unlike manifest and scenes.
        AssetEntry[] assets = (AssetEntry[]) FlatBufferHelper.readVector(AssetEntry.class, buffer, offset, 5);
        super.assets = assets;

        // Runs last so it sees every field already written.
        updateLayerMap();
    }

    public SceneManifest(int unused) {
    }
}
