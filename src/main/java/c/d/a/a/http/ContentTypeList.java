/*
 * Holds a non-empty list of content types: the constructor copies the given values, skipping a
 * null array and null elements, then rejects the result if nothing remained. Callers only get a
 * read-only view, so the list cannot change after construction.
 */
package c.d.a.a.http;

import com.navercorp.volleyextensions.volleyer.http.ContentType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContentTypeList {
    private List<ContentType> contentTypes = new ArrayList<>();

    public ContentTypeList(ContentType... contentTypes) {
        addAll(contentTypes);
        // Runs after filtering, so passing only nulls, for example (null, null), still throws
        // IllegalArgumentException.
        validate();
    }

    private void validate() {
        if (contentTypes.size() == 0)
            throw new IllegalArgumentException("None of content types were added.");
    }

    public List<ContentType> getListOfContentTypes() {
        return Collections.unmodifiableList(contentTypes);
    }

    private void addAll(ContentType... contentTypes) {
        if (contentTypes == null)
            return;

        for (ContentType type : contentTypes) {
            add(type);
        }
    }

    private void add(ContentType contentType) {
        if (contentType == null)
            return;

        contentTypes.add(contentType);
    }
}
