package c.d.a.a.multipart;

import com.navercorp.volleyextensions.volleyer.http.ContentType;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 파일 업로드와 관련한 클래스.
 */
public class FileBody extends ContentBody
{
    private final File file;
    private ContentType contentType;
    private String filename;

    /**
     * 파일명은 파일 경로에서 획득한다.
     * @param file 파일 객체.
     */
    public FileBody(File file) {
        // The file name doubles as the part name; a null file throws here.
        this(file.getName(), file);
        }

    private ContentType resolveContentType(ContentType contentType) {
        if (contentType == null)
            return ContentType.createContentType("application/octet-stream");
        return contentType;
        }

    @Override
    public InputStream getContent() throws IOException {
        // Existence is checked on each call, not at construction. Each call opens a new stream
        // that the caller must close.
        if (file.exists() == false)
            throw new IOException("The file of parts doesn't exist. [PATH : ] " + file.getAbsolutePath());
        return new BufferedInputStream(new FileInputStream(file));
        }

    @Override
    public ContentType getContentType() {
        return this.contentType;
        }

    public String getFilename() {
        return this.filename;
        }

    /**
     * 객체 생성 메서드.
     * @param name Part 이름.
     * @param file 파일 객체.
     */
    public FileBody(String name, File file) {
        this(name, file, null);
        }

    @Override
    protected byte[] getHeader() {
        StringBuilder sb = new StringBuilder();
        sb.append("filename").append("=").append("\"").append(filename).append("\"");
        // Uses the platform default charset, so non-ASCII file names depend on it.
        return sb.toString().getBytes();
        }

    /**
     * 객체 생성 메서드.
     * @param name Part 이름.
     * @param file 파일 객체.
     * @param contentType 컨텐츠에 대한 Content-Type. 이 인자가 null이면 기본적으로 바이너리로 간주한다.
     */
    public FileBody(String name, File file, ContentType contentType) {
        super(name);

        this.file = file;
        this.contentType = resolveContentType(contentType);
        // Always taken from the file path, even when a separate part name is given.
        this.filename = file.getName();
    }
}
