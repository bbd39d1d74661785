/*
 * Receives camera preview frames as SourceData, or the exception when capture fails.
 */
package com.journeyapps.barcodescanner.camera;

import com.journeyapps.barcodescanner.SourceData;

public interface PreviewDataCallback {
    void onPreview(SourceData sourceData);

    void onPreviewError(Exception e);
}
