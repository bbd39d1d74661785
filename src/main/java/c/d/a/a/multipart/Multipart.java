/*
 * Collects form parts and writes them as one multipart/form-data body. Each part is written after
 * an opening delimiter, and one closing delimiter follows the last part. The Collection methods
 * delegate to an internal list, so iteration and write order follow insertion order.
 * getContentType gives the header value whose boundary matches the delimiters that write emits.
 */
package c.d.a.a.multipart;

import com.navercorp.volleyextensions.volleyer.util.StringUtils;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * 컨텐츠 전송과 관련한 클래스.
 *
 * Multipart Rule에 따라 구현 (multipart/form-data)
 */
public class Multipart implements Collection<FormPart>, StreamWritable
{
    private String boundary;
    private List<FormPart> parts = new ArrayList<>();

    /**
     * 기본적으로 boundary가 없는 생성자는 랜덤한 글자로 boundary가 생성된다.
     */
    public Multipart() {
        // The boundary comes from StringUtils.generateRandom(30) and still passes through the
        // validating constructor.
        this(StringUtils.generateRandom(30));
        }

    private static void validateBoundary(String boundary) {
        if (StringUtils.isEmpty(boundary))
            throw new IllegalArgumentException("Boundary must not be empty.");
        }

    private void writeOpeningBoundary(OutputStream os) {
        try {
            // The header in getContentType declares "--"+boundary as the boundary, so the
            // delimiter line is "--" plus that value. For boundary "abc" the line is "----abc".
            os.write(("----" + this.boundary + "\n").getBytes());
        } catch (Throwable throwable) {
            // Lets an IOException from the stream leave this method even though write declares no
            // checked exception.
            throw sneakyRethrow(throwable);
        }
        }

    private void writeParts(OutputStream os) {
        for (StreamWritable part : parts) {
            writeOpeningBoundary(os);
            // Each part writes its own content straight to the shared stream between the
            // delimiters.
            part.write(os);
        }
        writeClosingBoundary(os);
        }

    @Override
    public boolean addAll(Collection<? extends FormPart> collection) {
        if (collection == null)
            return false;

        boolean changed = false;
        for (FormPart part : collection) {
            // Null elements are rejected by add, so the result is true only if at least one
            // non-null part was added.
            changed |= this.add(part);
        }
        return changed;
        }

    @Override
    public void clear() {
        parts.clear();
        }

    @Override
    public boolean contains(Object object) {
        return parts.contains(object);
        }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return parts.containsAll(collection);
        }

    public String getBoundary() {
        return boundary;
    }

    public String getContentType() {
        StringBuilder sb = new StringBuilder();
        sb.append("multipart/form-data");
        sb.append("; ");
        // The two extra dashes make the declared boundary "--"+boundary, which matches the
        // "----"+boundary lines that write emits.
        sb.append("boundary=--");
        sb.append(boundary);
        return sb.toString();
        }

    @Override
    public boolean isEmpty() {
        return parts.isEmpty();
        }

    /**
     * 항목(Part)에 대한 Iterator를 반환한다.
     * @return Iterator.
     */
    @Override
    public Iterator<FormPart> iterator() {
        return parts.iterator();
        }

    @Override
    public boolean remove(Object object) {
        return parts.remove(object);
        }

    @Override
    public boolean removeAll(Collection<?> collection) {
        return parts.removeAll(collection);
        }

    @Override
    public boolean retainAll(Collection<?> collection) {
        return parts.retainAll(collection);
        }

    @Override
    public int size() {
        return parts.size();
        }

    @Override
    public Object[] toArray() {
        return parts.toArray();
        }

    @Override
    public void write(OutputStream os) {
        // With no parts nothing is written at all, not even the closing delimiter.
        if (parts.size() == 0)
            return;
        writeParts(os);
        }

    public Multipart(String boundary) {
        validateBoundary(boundary);
        this.boundary = boundary;
        }

    @Override
    public boolean add(FormPart formPart) {
        if (formPart == null)
            return false;
        return this.parts.add(formPart);
    }

    @Override
    public <FormPart> FormPart[] toArray(FormPart[] formParts) {
        return this.parts.toArray(formParts);
        }

    private void writeClosingBoundary(OutputStream os) {
        try {
            // For boundary "abc" the closing line is "----abc--", ending the body after the last
            // part.
            os.write(("----" + this.boundary + "--\n").getBytes());
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    /**
     * The unchecked cast to Ex is not checked at run time, so the original exception is thrown
     * unchanged. Because callers infer Ex as RuntimeException, they need no throws clause. The
     * RuntimeException return type only lets call sites write "throw"; the method never returns
     * normally.
     */
    private static <Ex extends Throwable> RuntimeException sneakyRethrow(final Throwable ex) throws Ex {
        throw (Ex) ex;
        }
}
