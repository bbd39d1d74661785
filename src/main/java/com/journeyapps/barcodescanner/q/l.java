package com.journeyapps.barcodescanner.q;

import com.journeyapps.barcodescanner.SourceData;

/**
 * Receives either preview data or the exception that ended the preview.
 */
public interface l {
    void onPreview(SourceData sourceData);

    void onPreviewError(Exception e);
}
