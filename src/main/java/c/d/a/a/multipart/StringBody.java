package c.d.a.a.multipart;

import com.navercorp.volleyextensions.volleyer.http.ContentType;
import com.navercorp.volleyextensions.volleyer.util.Assert;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

/**
 * String to Part Class.
 */
public class StringBody extends ContentBody {
    /**
     * Used by the two- and three-argument constructors.
     */
    private static final ContentType defaultContentType = ContentType.CONTENT_TYPE_TEXT_PLAIN;

    private final String content;
    private final String charset;
    private ContentType contentType;

    /**
     * 단순 String을 위한 생성자 (기본 Charset인 utf-8)
     * @param name Part 이름.
     * @param content 컨텐츠.
     */
    public StringBody(String name, String content) {
        // Same charset the four-argument constructor falls back to on null.
        this(name, content, "utf-8");
    }

    private byte[] getContentBytes() throws IOException {
        try {
            // Encoding happens on every getContent call, so an unsupported charset only fails
            // here, not in the constructor.
            return content.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            // The original exception is not attached as the cause.
            throw new IOException("The character set, " + charset + " is not supported.");
        }
    }
    
    @Override
    public InputStream getContent() throws IOException {
        byte[] bytes = getContentBytes();
        if (bytes == null)
            return null;
        return new ByteArrayInputStream(bytes);
        }

    @Override
    public ContentType getContentType() {
        return contentType;
    }

    /**
     * 단순 String을 위한 생성자 (Charset 지정)
     * @param name Part 이름.
     * @param content 컨텐츠.
     * @param charset 컨텐츠에 대한 문자 셋.
     */
    public StringBody(String name, String content, String charset) {
        this(name, content, charset, defaultContentType);
        }

    /**
     * 근본 생성자.
     * @param name Part 이름.
     * @param content 컨텐츠.
     * @param charset 컨텐츠에 대한 문자 셋.
     * @param contentType Content-Type.
     */
    public StringBody(String name, String content, String charset, ContentType contentType) {
        super(name);

        Assert.notNull(content, "Content");
        // A null charset falls back to utf-8.
        String nullCompMCharset = "utf-8";
        if (charset != null)
            nullCompMCharset = charset;
        this.content = content;
        this.charset = nullCompMCharset;
        // Stored as given, so an explicit null stays null, unlike FileBody.
        this.contentType = contentType;
    }

    @Override
    protected byte[] getHeader() {
        // No extra header parameters, unlike FileBody's filename.
        return null;
        }
}
