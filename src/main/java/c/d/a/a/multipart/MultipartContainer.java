/*
 * Lets an object report whether it carries a multipart body and provide it.
 */
package c.d.a.a.multipart;

public interface MultipartContainer {
    boolean hasMultipart();
    Multipart getMultipart();
}
