/*
 * Reads big-endian bit fields and Exp-Golomb codes from a byte array, using one of two cursor
 * layouts chosen by mode. The three int fields mean different things in each mode, as their own
 * comments say. checkInvariant runs after every cursor move and throws IllegalStateException once
 * the cursor runs past the limit. readBit, readBits and skipBits all move the same fields, so
 * calls can be mixed freely. In mode 1, each step onto a new byte checks whether that byte is an
 * emulation prevention 0x03 and jumps over it.
 */
package bitstream;

/**
 * Reads bits from a byte array. Mode 0 reads the bytes as they are; mode 1 skips
 * emulation prevention bytes (0x00 0x00 0x03).
 */
public final class BitReader {
    public final int mode;
    public byte[] data;
    // Mode 0: bit offset in the current byte. Mode 1: current byte offset.
    public int bitIndex;
    // Mode 0: current byte offset. Mode 1: byte limit.
    public int byteIndex;
    // Mode 0: byte limit. Mode 1: bit offset in the current byte.
    public int shiftIndex;

    /**
     * Mode 0 reader. The data and the indices are left for the caller to set through the public
     * fields.
     */
    public BitReader() {
        mode = 0;
    }

    /**
     * Mode 1 reader. The start byte offset goes into bitIndex, the byte limit goes into byteIndex,
     * and reading begins at the top bit of the start byte.
     */
    public BitReader(byte[] data, int bitIndex, int byteIndex) {
        mode = 1;
        this.data = data;
        this.bitIndex = bitIndex;
        this.byteIndex = byteIndex;
        this.shiftIndex = 0;

        checkInvariant();
    }

    public final void checkInvariant() {
        switch (mode) {
            case 0:
                // The cursor must be before the limit, or exactly at it with no partial byte
                // consumed. For example, a limit of 4 allows byte 4 only with bit offset 0.
                LogUtil.checkState(byteIndex >= 0 && (byteIndex < shiftIndex || byteIndex == shiftIndex && bitIndex == 0));
                return;
            default:
                LogUtil.checkState(bitIndex >= 0 && (bitIndex < byteIndex || bitIndex == byteIndex && shiftIndex == 0));
                return;
        }
    }

    public final boolean readBit() {
        boolean bit;
        switch (mode) {
            case 0:
                // The expression 0x80 >> offset reads bits MSB first: offset 0 is the top bit and
                // offset 7 the lowest.
                bit = (data[byteIndex] & (0x80 >> bitIndex)) != 0;
                break;
            default:
                bit = (data[bitIndex] & (0x80 >> shiftIndex)) != 0;
                break;
        }
        advanceBit();
        return bit;
    }

    public final int readBits(int numBits) {
        var bytes = data;
        var result = 0;

        switch (mode) {
            case 0: {
                // A zero-width read returns 0 without moving the cursor. The mask below would
                // otherwise be -1 >>> 32, which Java treats as a shift by 0 and so keeps every
                // bit.
                if(numBits == 0) return 0;

                // Example: bitIndex 5 and numBits 6 give 11. The loop drops it to 3 and ORs in the
                // byte shifted left 3, so its low 3 bits land in result bits 3 to 5. The final
                // step then takes the next byte's top 3 bits.
                bitIndex += numBits;

                // The test is > 8, not >= 8, so the last byte is left for the final shift. A read
                // ending exactly on a byte boundary shifts by 0 there and is advanced below.
                while(bitIndex > 8) {
                    bitIndex -= 8;
                    result |= ((bytes[byteIndex++] & 0xFF) << bitIndex);
                }

                result |= ((bytes[byteIndex] & 0xFF) >> (8 - bitIndex));

                var mask = (-1 >>> (Integer.SIZE - numBits));
                result &= mask;

                // A read that ends on a byte's last bit moves on to the next byte, which keeps the
                // bit offset within 0 to 7.
                if(bitIndex == 8) {
                    bitIndex = 0;
                    byteIndex++;
                }

                checkInvariant();
                return result;
            }
            default: {
                // Zero returns early here too, for the same mask shift.
                if(numBits == 0) return 0;

                shiftIndex += numBits;

                while(shiftIndex > 8) {
                    shiftIndex -= 8;
                    result |= ((bytes[bitIndex] & 0xFF) << shiftIndex);
                    // After a byte is consumed, the cursor steps two when the following byte is an
                    // emulation prevention 0x03, so that byte never contributes bits.
                    bitIndex += isEmulationPrevention(bitIndex + 1) ? 2 : 1;
                }

                result |= ((bytes[bitIndex] & 0xFF) >> (8 - shiftIndex));

                var mask = (-1 >>> (Integer.SIZE - numBits));
                result &= mask;

                if(shiftIndex == 8) {
                    shiftIndex = 0;
                    bitIndex += (isEmulationPrevention(bitIndex + 1)) ? 2 : 1;
                }

                checkInvariant();
                return result;
            }
        }
    }

    /**
     * Counts zero bits up to the first 1, then reads that many more bits, giving 2^size - 1 +
     * suffix. Example: the bits 00101 give size 2 and suffix 01, so the value is 3 + 1 = 4.
     */
    public int readUnsignedExpGolomb() {
        var size = 0;
        while(readBit() == false) size++;

        return ((size > 0) ? ((1 << size) - 1 + readBits(size)) : (1 << size) - 1);
    }

    /**
     * Odd codes map to positive values and even codes to negative ones, with magnitude (k+1)/2.
     * The mapping runs 0→0, 1→1, 2→-1, 3→2, 4→-2.
     */
    public int readSignedExpGolomb() {
        var num = readUnsignedExpGolomb();
        var sign = (num % 2 == 0) ? -1 : 1;

        return (num + 1) / 2 * sign;
    }

    /**
     * Only positions from 2 up to, but not including, the mode 1 byte limit can match. A 0x03 at
     * or past the limit is therefore never skipped.
     */
    public boolean isEmulationPrevention(int pos) {
        if (2 <= pos && pos < byteIndex)
            if(data[pos] == 0x03)
                if(data[pos - 2] == 0x00 && data[pos - 1] == 0x00) return true;

        return false;
    }

    public final void advanceBit() {
        switch (mode) {
            case 0:
                if(++bitIndex == 8) {
                    bitIndex = 0; byteIndex++;
                }
                checkInvariant();
                return;
            default:
                shiftIndex++;
                if(shiftIndex == 8) {
                    shiftIndex = 0;
                    bitIndex += isEmulationPrevention(bitIndex + 1) ? 2 : 1;
                }
                checkInvariant();
                return;
        }
    }

    public final void skipBits(int count) {
        switch (mode) {
            case 0: {
                int wholeBytes = count / 8;
                byteIndex += wholeBytes;
                bitIndex += count - wholeBytes * 8;
                // The leftover bits can carry into the next byte. Example: bitIndex 6 and count 13
                // add one whole byte and make the offset 11, which becomes offset 3 in the
                // following byte.
                if (bitIndex > 7) { byteIndex++; bitIndex -= 8;}

                checkInvariant();
                return;
            }
            default: {
                // Mode 1 moves the byte offset first. It then scans the newly passed positions and
                // adds one byte for each emulation prevention byte found there.
                int oldByteIndex = bitIndex;
                int wholeBytes = count / 8;
                bitIndex += wholeBytes;
                shiftIndex += count - wholeBytes * 8;
                if (shiftIndex > 7) { bitIndex++; shiftIndex -= 8;}
                for( var i = oldByteIndex + 1; i <= bitIndex; i++)
                    if(isEmulationPrevention(i)) { bitIndex++; i += 2; }

                checkInvariant();
                return;
            }
        }
    }
}
