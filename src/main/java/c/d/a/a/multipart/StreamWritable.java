package c.d.a.a.multipart;

import java.io.OutputStream;

/**
 * 넘겨 받은 스트림에 대한 컨트롤 권한을 제공한다.
 */
public interface StreamWritable
{
    /**
     * 스트림을 이용할 수 있게 해준다.
     * @param os 스트림.
     */
    void write(OutputStream os);
}
