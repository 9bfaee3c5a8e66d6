/*
 * Static helpers that turn raw tag bytes into hex strings, unsigned numbers and bit sets.
 * Multi-byte numbers are read big-endian through a wrapped ByteBuffer and masked to their unsigned
 * range, except in byteArrayToInt, which reads little-endian and signed.
 */
package com.gmail.szilard.gerlei.inhalatortaginfo.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.BitSet;

public class ByteConversionUtil {
    private static final char[] hexArray = "0123456789ABCDEF".toCharArray();
    private static final int BYTE_OFFSET_32_BIT = 4;

    /**
     * Output is uppercase, two digits per byte, with a 0x prefix, and masking with 0xFF keeps
     * negative bytes from sign-extending. Example: {0x0A, (byte) 0xFF} gives "0x0AFF", and an
     * empty array gives "0x00".
     */
    public static String byteArrayToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }

        StringBuilder sb = new StringBuilder();
        sb.append("0x").append(hexChars.length > 0 ? new String(hexChars) : "00");

        return sb.toString();
    }

    public static String[] byteArrayToHexArray(final byte[] bytes) {
        String[] resultArray = new String[bytes.length];

        for (int i = 0; i < bytes.length; i++) {
            resultArray[i] = byteArrayToHex(new byte[]{bytes[i]});
        }

        return resultArray;
    }

    /**
     * Every row starts with rowSeparator, and every element, including each row's last, is
     * followed by colSeparator. Example: {"a","b","c"}, 2, ",", "|" gives "|a,b,|c,".
     */
    public static String splitArrayWith(final String[] stringArray, final int elemInRow, final String colSeparator, final String rowSeparator) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < stringArray.length; i += elemInRow) {
            sb.append(rowSeparator);
            for (int j = i; j < i + elemInRow && j < stringArray.length; j++) {
                sb.append(stringArray[j]).append(colSeparator);
            }
        }

        return sb.toString();
    }

    public static short byteToUnsignedInt8(byte value) {
        final ByteBuffer byteBuffer = getByteBufferInstance(new byte[]{value});
        return getUnsignedInt8(byteBuffer);
    }

    public static long byteToUnsignedInt(byte value) {
        final ByteBuffer byteBuffer = getByteBufferInstance(new byte[]{value});
        return getUnsignedInt8(byteBuffer);
    }

    /**
     * Requires exactly 4 bytes, else throws IllegalStateException. Example: {0x80,0,0,0x10} gives
     * 2147483664.
     */
    public static long byteArrayToUnsignedInt(byte[] array) {
        if (array.length != BYTE_OFFSET_32_BIT) {
            throw new IllegalStateException();
        }

        return getUnsignedInt(getByteBufferInstance(array));
    }

    /**
     * A single byte is read unsigned; otherwise the first two bytes form a signed little-endian
     * short and any further bytes are ignored. Example: {0x34,0x12} gives 4660 and {0xFF,0xFF}
     * gives -1, while an empty array underflows and yields 0.
     */
    public static int byteArrayToInt(byte[] array) {
        if (array.length == 1) {
            return byteToUnsignedInt8(array[0]);
        }

        ByteBuffer byteBuffer = ByteBuffer.wrap(array);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.asShortBuffer();
        try {
            return byteBuffer.getShort();
        } catch (Exception e) {
            return 0;
        }
    }

    public static int byteArrayToUnsignedShort(byte[] array) {
        if (array.length != 2) {
            throw new IllegalStateException();
        }

        final ByteBuffer byteBuffer = getByteBufferInstance(array);

        return getUnsignedShort(byteBuffer);
    }

    /**
     * Reads length/4 consecutive big-endian entries, ignoring 1 to 3 trailing bytes.
     */
    public static long[] byteArrayToUnsignedIntArray(final byte[] array) {
        final ByteBuffer byteBuffer = getByteBufferInstance(array);
        final long[] measurements = new long[array.length / BYTE_OFFSET_32_BIT];

        for(int i=0; i < measurements.length; i++) {
            measurements[i] = getUnsignedInt(byteBuffer);
        }

        return measurements;
    }

    /**
     * Bit i*8+k is bit k of byte i, least significant first. The clone lets the loop shift bytes
     * in place without changing the caller's array. Sign extension from shifting a negative byte
     * only touches bits above the eight that are read.
     */
    public static BitSet fromByte(byte... bytes) {
        byte[] temp = bytes.clone();
        BitSet bits = new BitSet((temp.length) * Byte.SIZE);
        for (int i = 0; i < temp.length; i++) {
            for (int k = i * 8; k < (i * 8) + 8; k++, temp[i] >>= 1)
                bits.set(k, (temp[i] & 1) == 1);
        }
        return bits;
    }

    private static ByteBuffer getByteBufferInstance(byte[] array) {
        return ByteBuffer.wrap(array).order(ByteOrder.BIG_ENDIAN);
    }

    private static long getUnsignedInt(ByteBuffer byteBuffer) {
        return byteBuffer.getInt() & 0xffffffffL;
    }

    private static int getUnsignedShort(ByteBuffer byteBuffer) {
        return ((int) byteBuffer.getShort()) & 0xffff;
    }

    private static short getUnsignedInt8(ByteBuffer byteBuffer) {
        return (short) (byteBuffer.get() & 0xff);
    }
}
