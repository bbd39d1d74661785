package c.d.a.a.multipart;

import com.navercorp.volleyextensions.volleyer.http.ContentType;
import java.io.IOException;
import java.io.InputStream;

/**
 * 실제 컨텐츠를 담고 있는 항목(Part).
 * StreamWritable 인터페이스를 구현하고 있다.
 */
public interface FormPart extends StreamWritable
{
    String getName();
    /**
     * Both bodies here build a new stream on each call.
     */
    InputStream getContent() throws IOException;
    ContentType getContentType();
}
