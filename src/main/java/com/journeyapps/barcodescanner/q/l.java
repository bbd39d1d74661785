package com.journeyapps.barcodescanner.q;

import com.journeyapps.barcodescanner.o;

/**
 * Receives either preview data or the exception that ended the preview.
 */
public interface l {
    void onPreview(o sourceData);

    void onPreviewError(Exception e);
}
