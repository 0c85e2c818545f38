/*
 * Low-level helpers for MP4 boxes. The readers decode fixed-width fields at a byte offset, and
 * parseBoxes uses them to walk one level of sibling boxes. Nested boxes can be read by calling
 * parseBoxes again on a box's body range. The builders produce boxes with a 32-bit size header.
 */
package mp4util;

import app.mp4.Box;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and builds ISO BMFF boxes held in byte arrays. All numbers are big-endian.
 */
public final class Mp4Parser {
    private Mp4Parser() {
    }

    public static String readType(int offset, byte[] data) {
        // ISO-8859-1 maps each byte to one char, so four bytes always give four characters.
        return new String(data, offset, 4, StandardCharsets.ISO_8859_1);
    }

    public static long readUInt32(int offset, byte[] data) {
        // Masking with 0xFFL stops sign extension; without it, byte 0x80 would become a negative
        // long. Example: 00 00 01 00 gives 256.
        return (data[offset] & 0xFFL) << 24 | (data[offset + 1] & 0xFFL) << 16 | (data[offset + 2] & 0xFFL) << 8 | (data[offset + 3] & 0xFFL);
    }

    public static long readUInt64(int offset, byte[] data) {
        return readUInt32(offset, data) << 32 | readUInt32(offset + 4, data);
    }

    /**
     * The boxes laid end to end in data[start, end). A size of 1 takes the 64-bit size after the
     * type, a size of 0 runs to end. Parsing stops at a header that does not fit or a size that
     * runs past end.
     */
    public static ArrayList<Box> parseBoxes(byte[] data, int start, int end) {
        ArrayList<Box> boxes = new ArrayList<>();
        int offset = start;
        // Fewer than 8 trailing bytes cannot hold a header, so they end the loop and are ignored.
        while (end - offset >= 8) {
            long size = readUInt32(offset, data);
            String type = readType(offset + 4, data);
            int headerSize = 8;
            if (size == 1) {
                if (end - offset < 16) {
                    break;
                }
                size = readUInt64(offset + 8, data);
                headerSize = 16;
            } else if (size == 0) {
                size = end - offset;
            }
            // A size smaller than its own header is invalid. The size is checked against end -
            // offset before the int cast, so a huge 64-bit size cannot wrap. Example: size 24 at
            // offset 0 adds a box spanning 0 to 24 and moves on to 24.
            if (size < headerSize || size > end - offset) {
                break;
            }
            boxes.add(new Box(type, offset, headerSize, (int) size));
            offset += (int) size;
        }
        return boxes;
    }

    /** A box with an 8-byte header around body. */
    public static byte[] buildBox(String type, byte[] body) {
        ByteBuffer buffer = ByteBuffer.allocate(body.length + 8);
        buffer.putInt(body.length + 8);
        // type must be four characters to fill the header. Example: a 4-byte body gives a size
        // field of 12.
        buffer.put(type.getBytes(StandardCharsets.ISO_8859_1));
        buffer.put(body);
        return buffer.array();
    }

    /** A box with an 8-byte header around the children (byte arrays), in order. */
    public static byte[] buildContainer(String type, List children) {
        int length = 0;
        for (Object child : children) {
            length += ((byte[]) child).length;
        }
        ByteBuffer body = ByteBuffer.allocate(length);
        for (Object child : children) {
            body.put((byte[]) child);
        }
        return buildBox(type, body.array());
    }
}
