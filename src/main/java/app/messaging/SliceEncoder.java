/*
 * Writes per-block side data to an ExtractorOutput. For the current block it derives a flag word
 * and, when valid reference data exists, writes a header byte, the reference bytes and an optional
 * extra block. blockIndex names the block that getFlags and encodeBlock describe until advance
 * moves it. reset returns this object and its SliceContext to the start.
 */
package app.messaging;
import androidx.media3.extractor.ExtractorOutput;

public final class SliceEncoder {
    public SliceContext context;
    public boolean enabled;
    public FrameTable frameTable;
    public SampleBuffer scratchBuffer;
    public SampleBuffer headerBuffer;
    public SampleBuffer dataBuffer;
    public int offset;
    public ExtractorOutput output;
    public CacheSource2 cacheSource;
    public int rowIndex;
    public BlockTable blockTable;
    public int runLength;
    public int blockIndex;

    /**
     * When disabled, the flags come straight from frameTable.blockFlags; when enabled, they reduce
     * to 1 or 0 from context.enabledBits. Both are read at blockIndex.
     */
    public int getFlags() {
        int i;
        if (!this.enabled) {
            i = this.frameTable.blockFlags[this.blockIndex];
        } else {
            i = CollectionFactory.isNonZero(this.context.enabledBits[this.blockIndex] ? 1 : 0) ? 1 : 0;
        }
        // the high flag bit marks blocks that carry reference data
        if (findReferenceData() != null) {
            return i | 1073741824;
        }
        return i;
    }

    /**
     * Returns the number of bytes written, or 0 when there is no valid reference data. The header
     * byte sets the 128 bit when extra data follows and carries the reference size in the other
     * bits, so size 16 with extra data gives 144. Without extra data the result is size + 1. With
     * only i2 non-zero it is size + 9, for example 25 for size 16.
     */
    public int encodeBlock(int i, int i2) {
        ReferenceData findReferenceData = findReferenceData();
        if (findReferenceData == null) {
            return 0;
        }
        SampleBuffer referenceSliceBuffer;
        int i3 = findReferenceData.storage;
        // A non-zero storage size means the bytes are already in context.sliceBuffer. Zero means
        // the payload array is loaded into dataBuffer and its length becomes the size.
        if (i3 != 0) {
            referenceSliceBuffer = this.context.sliceBuffer;
        } else {
            byte[] payload = findReferenceData.payload;
            referenceSliceBuffer = this.dataBuffer;
            i3 = payload.length;
            referenceSliceBuffer.load(payload, i3);
        }
        boolean z = this.context.predictionEnabled && this.context.predictedFlags[this.blockIndex];
        boolean writeExtra = z || i2 != 0;
        SampleBuffer sampleBuffer2 = this.headerBuffer;
        sampleBuffer2.data[0] = (byte) ((writeExtra ? 128 : 0) | i3);
        sampleBuffer2.setPosition(0);
        this.output.writeBytes(sampleBuffer2, 1, 1);
        this.output.writeBytes(referenceSliceBuffer, i3, 1);
        if (!writeExtra) {
            return i3 + 1;
        }
        if (!z) {
            SampleBuffer sampleBuffer3 = this.scratchBuffer;
            sampleBuffer3.reserve(8);
            // Fixed layout: bytes 0 to 2 are 0, 1, 0; byte 3 comes from i2; bytes 4 to 7 carry i
            // from its highest byte down, with index 6 filled by ByteWriter.putByte from i >> 8.
            byte[] bArr2 = sampleBuffer3.data;
            bArr2[0] = 0;
            bArr2[1] = 1;
            bArr2[2] = 0;
            ByteWriter.putByte(i2, bArr2, 3);
            bArr2[4] = (byte) (i >> 24 & 0xff);
            bArr2[5] = (byte) (i >> 16 & 0xff);
            ByteWriter.putByte(i >> 8, bArr2, 6);
            bArr2[7] = (byte) (i & 0xff);
            this.output.writeBytes(sampleBuffer3, 8, 1);
            return i3 + 9;
        }
        SampleBuffer referenceSliceBuffer2 = this.context.sliceBuffer;
        int count = referenceSliceBuffer2.count();
        // Rewinds the slice buffer two bytes after reading count, so the block written below
        // starts two bytes earlier and spans count*6+2 bytes, for example 14 bytes for count 2.
        referenceSliceBuffer2.skipBytes(-2);
        int i6 = count * 6 + 2;
        if (i2 != 0) {
            SampleBuffer sampleBuffer4 = this.scratchBuffer;
            sampleBuffer4.reserve(i6);
            byte[] bArr = sampleBuffer4.data;
            referenceSliceBuffer2.copyTo(bArr, 0, i6);
            int i8 = ((bArr[2] & 0xff) << 8 | bArr[3] & 0xff) + i2;
            ByteWriter.putByte(i8 >> 8, bArr, 2);
            ByteWriter.putByte(i8, bArr, 3);
            referenceSliceBuffer2 = sampleBuffer4;
        }
        this.output.writeBytes(referenceSliceBuffer2, i6, 1);
        return i3 + 1 + i6;
    }

    /**
     * Returns null when disabled. Otherwise it prefers context.referenceData and falls back to
     * frameTable.frameHeader.references at context.sliceHeader.rowIndex, not this.rowIndex. A
     * found entry is returned only when it is marked valid.
     */
    public ReferenceData findReferenceData() {
        if (!this.enabled) {
            return null;
        }
        int slice = this.context.sliceHeader.rowIndex;
        ReferenceData referenceData = this.context.referenceData;
        if (referenceData == null) {
            ReferenceData[] referenceDataArr = this.frameTable.frameHeader.references;
            if (referenceDataArr == null) {
                return null;
            }
            referenceData = referenceDataArr[slice];
            if (referenceData == null) {
                return null;
            }
        }
        if (referenceData.valid) {
            return referenceData;
        }
        return null;
    }

    public void reset() {
        this.context.sliceIndex = 0;
        this.context.bitPosition = 0L;
        this.context.initialized = false;
        this.context.predictionEnabled = false;
        this.context.finished = false;
        this.context.referenceData = null;
        this.blockIndex = 0;
        this.rowIndex = 0;
        this.runLength = 0;
        this.offset = 0;
        this.enabled = false;
    }

    /**
     * Moves to the next block and returns true while the current row still has blocks left. On the
     * block that completes a row, it steps rowIndex and clears runLength. With rowLengths[0] of 3,
     * three calls return true, true, false.
     */
    public boolean advance() {
        this.blockIndex++;
        if (this.enabled) {
            int length = ++this.runLength;
            int[] rowLengths = this.context.rowLengths;
            int row = this.rowIndex;
            if (length != rowLengths[row]) {
                return true;
            }
            this.rowIndex = row + 1;
            this.runLength = 0;
        }
        return false;
    }
}
