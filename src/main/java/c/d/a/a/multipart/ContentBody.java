package c.d.a.a.multipart;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * One named part of a multipart body: its headers, a blank line, then its content. getHeader adds
 * parameters to the Content-Disposition line (null adds none).
 */
public abstract class ContentBody implements FormPart {
    private final String name;

    public ContentBody(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    protected abstract byte[] getHeader();

    @Override
    public void write(OutputStream os) {
        try {
            os.write(("Content-Disposition: form-data; name=\"" + name + "\"").getBytes());
            byte[] header = getHeader();
            if (header != null) {
                os.write("; ".getBytes());
                os.write(header);
            }
            os.write("\n".getBytes());
            if (getContentType() != null)
                os.write(("Content-Type: " + getContentType() + "\n").getBytes());
            os.write("\n".getBytes());
            InputStream content = getContent();
            try {
                byte[] buffer = new byte[4096];
                for (int n; (n = content.read(buffer)) != -1; )
                    os.write(buffer, 0, n);
            } finally {
                content.close();
            }
            os.write("\n".getBytes());
        } catch (IOException e) {
            // Same as Multipart: the IOException escapes write(), which declares none.
            throw ContentBody.<RuntimeException>sneakyRethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <Ex extends Throwable> Ex sneakyRethrow(Throwable ex) throws Ex {
        throw (Ex) ex;
    }
}
