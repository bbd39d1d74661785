package com.belrelor.pet.player.util.preference;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Objects -> ByteArrayOutputStream -> ObjectOutputSteam -> StringBuffer
 * StringBuffer -> InpuStream -> OjbectInputStream -> Objects
 */

@Deprecated
public class ObjectSerializer {

    /**
     * 각각의 byte를 string 으로 변환
     */
    public static String encodeBytes(byte[] data) {
        // Each byte becomes two chars in 'a'..'p', high nibble first. For example, 0x3C becomes
        // "dm", so the output is twice as long as the input.
        StringBuffer buffer = new StringBuffer();
        for (int ii = 0; ii < data.length; ++ii) {
            buffer.append((char) (((data[ii] >> 4) & 0xF) + ('a')));
            buffer.append((char) (((data[ii]) & 0xF) + ('a')));
        }
        return buffer.toString();
    }

    /**
     * String 을 각각의 byte 로 다시 변환
     */
    public static byte[] decodeBytes(String data) {
        // Reverses encodeBytes and expects pairs of chars in 'a'..'p'. For example, "dm" gives
        // 0x3C, because 3 << 4 plus 12 equals 60.
        byte[] bytes = new byte[data.length() / 2];
        for (int ii = 0; ii < data.length(); ii += 2) {
            bytes[(ii / 2)] = (byte) (((data.charAt(ii) - 'a') << 4));
            bytes[(ii / 2)] += (data.charAt(ii + 1) - 'a');
        }
        return bytes;
    }

    /**
     * Serial Object 를 String 값으로 변환
     */
    public static String serialize(Serializable object)    {

        // null serializes to "", and deserialize maps "" back to null.
        if (object == null) return "";
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(object);
            objectOutputStream.close();
            return encodeBytes(byteArrayOutputStream.toByteArray());   // String 값으로 변환
        }
        catch (Exception e)     {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * String 값을 Object 로 변환
     */
    public static Object deserialize(String encoded) {
        // null or empty input returns null. If reading fails, the method also returns null.
        if (encoded == null || encoded.length() == 0) return null;
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(decodeBytes(encoded));
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            return objectInputStream.readObject();
        }
        catch (Exception e)    {
            e.printStackTrace();
        }

        return null;
    }

}
