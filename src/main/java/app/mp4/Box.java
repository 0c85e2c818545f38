/*
 * Immutable record of where one box sits in a byte array, with helpers that work out where its
 * body starts and where the box ends.
 */
package app.mp4;

/**
 * One box found in a byte array: its type, where it starts, its header length (8, or 16 with a
 * 64-bit size) and its whole size.
 */
public final class Box {
    public final String type;
    public final int offset;
    public final int headerSize;
    public final int size;

    public Box(String type, int offset, int headerSize, int size) {
        this.type = type;
        this.offset = offset;
        this.headerSize = headerSize;
        this.size = size;
    }

    public final int bodyStart() {
        // For a box at offset 100 with an 8-byte header, the body starts at 108.
        return this.offset + this.headerSize;
    }

    public final int end() {
        // size includes the header, so a 40-byte box at 100 ends at 140, exclusive.
        return this.offset + this.size;
    }

    public String toString() {
        return "Box(type=" + this.type + ", offset=" + this.offset + ", headerSize=" + this.headerSize + ", size=" + this.size + ")";
    }
}
