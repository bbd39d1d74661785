/*
 * A ViewGroup that shows a camera preview: it fits its first child to the chosen preview size's
 * aspect ratio, and it listens to a SurfaceView's holder to attach the preview to the surface and
 * stop it. setCamera stores the camera's supported preview sizes and requests layout. onMeasure
 * then picks previewSize from those sizes, and onLayout uses it to letterbox the child.
 * surfaceChanged sets the camera's actual preview size separately, to the widest supported size.
 * The camera passed to setCamera is kept until the next setCamera call, which releases it.
 */
package net.alralia.catsnap.widget;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.Camera.Size;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.util.List;

public class CameraPreview extends ViewGroup implements SurfaceHolder.Callback {

	/**
	 * Holder of the SurfaceView given to the constructor; setCamera gives it to the camera as the
	 * preview display, and this class receives its callbacks.
	 */
	SurfaceHolder holder;
	
    SurfaceView surfaceView;
    
    Camera camera;
    
    /**
     * Chosen in onMeasure from supportedSizes; stays null until a camera is set and a measure pass
     * has run, and while null onLayout lets the child fill the whole parent.
     */
    Size previewSize;
    
    /**
     * Filled by setCamera; while null, onMeasure skips choosing previewSize.
     */
    List<Size> supportedSizes;

    public CameraPreview(Context context, SurfaceView surfaceView) {
        super(context);
        this.surfaceView = surfaceView;
        
        // Install a SurfaceHolder.Callback so we get notified when the
        // underlying surface is created and destroyed.
        holder = this.surfaceView.getHolder();
        holder.addCallback(this);        
        // Deprecated in the platform API and ignored on newer releases, where the type is set
        // automatically.
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /* (non-Javadoc)
     * @see android.view.ViewGroup#onLayout(boolean, int, int, int, int)
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Layout is redone only when this view's bounds changed, so a previewSize chosen later
        // takes effect on the next bounds change.
        if (changed && getChildCount() > 0) {
            final View child = getChildAt(0);

            final int width = r - l;
            final int height = b - t;

            int previewWidth = width;
            int previewHeight = height;
            if (previewSize != null) {
                previewWidth = previewSize.width;
                previewHeight = previewSize.height;
            }

			// Center the child SurfaceView within the parent.
            if (width * previewHeight > height * previewWidth) {
                // The cross-multiplied test compares aspect ratios without dividing: the parent is
                // relatively wider, so the child gets the full height, its width is scaled, and it
                // is centred horizontally.
                final int scaledChildWidth = previewWidth * height / previewHeight;
                child.layout((width - scaledChildWidth) / 2, 0, (width + scaledChildWidth) / 2, height);
            } else {
                // Example: parent 1080x1920 and preview 640x480 give 518400 against 1228800, so
                // this branch runs: height 480*1080/640 = 810 and top (1920-810)/2 = 555.
                final int scaledChildHeight = previewHeight * width / previewWidth;
                child.layout(0, (height - scaledChildHeight) / 2, width, (height + scaledChildHeight) / 2);
            }
        }
    }

    /* (non-Javadoc)
     * @see android.view.ViewGroup#onMeasure(int, int)
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// With an EXACTLY spec this is the spec size, and with an UNSPECIFIED spec it is the
		// suggested minimum.
		int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
		setMeasuredDimension(width, height);
		
		// Runs on every measure once a camera is set, so a size change picks a new previewSize.
		if( supportedSizes!=null ) previewSize = chooseOptimalSize(supportedSizes, width, height);
    }
    
    /**
     * Picks the size closest to the given height among those matching the aspect ratio,
     * falling back to the closest height overall.
     */
    private Size chooseOptimalSize(List<Size> sizes, int width, int height) 
    {
		// The ratio is width/height, with a tolerance of 0.1. A height of 0 makes targetRatio
		// infinite or NaN, and either way the pick ends up going by height alone.
		final double ASPECT_TOLERANCE = 0.1;
		double targetRatio = (double) width / height;
		if (sizes == null) return null;
		Size optimalSize = null;
		double minDiff = Double.MAX_VALUE;
		int targetHeight = height;
		for (Size size : sizes) {
			double ratio = (double) size.width / size.height;
	        if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) continue;
	        // The strict comparison keeps the first of two equally close sizes.
	        if (Math.abs(size.height - targetHeight) < minDiff) {
	        	optimalSize = size;
	        	minDiff = Math.abs(size.height - targetHeight);
	        }
	    }
		// No size matched the ratio, so the size with the height nearest the target is chosen.
		// Example: target 1080x1920 (0.5625) rejects 640x480 (1.33) and falls back here.
		if (optimalSize==null) {
	        minDiff = Double.MAX_VALUE;
	        for (Size size : sizes) {
	            if (Math.abs(size.height - targetHeight) < minDiff) {
	            	optimalSize = size;
	            	minDiff = Math.abs(size.height - targetHeight);
	            }
	        }
	    }
		return optimalSize;
    }

    /**
     * Ownership passes to this view: any camera held before is released first, and passing null
     * only releases.
     */
    public void setCamera(Camera camera) {
    	
    	if (this.camera!=null) {
    		this.camera.release();
    		this.camera = null;
    	}
    	
        this.camera = camera;
        
        if (this.camera!=null) {        	
            supportedSizes = this.camera.getParameters().getSupportedPreviewSizes();
            // Triggers onMeasure, which picks previewSize from the sizes just stored, and then
            // onLayout.
            requestLayout();
            
			Camera.Parameters parameters = this.camera.getParameters();
			List<String> modes = parameters.getSupportedFocusModes();
			// Auto focus is set only when the device lists it, so setParameters is never given a
			// mode it lacks.
			if (modes.contains(Camera.Parameters.FOCUS_MODE_AUTO))
			{
				parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
				this.camera.setParameters(parameters);
			}
			
			try 
		    {
				// surfaceCreated repeats this call, so the preview is attached once the surface
				// exists.
				this.camera.setPreviewDisplay(holder);
			} 
		    catch (IOException e) 
		    {
				e.printStackTrace();
			}
		    
			// Runs even when setPreviewDisplay threw.
			this.camera.startPreview();
		}
    }

    /* (non-Javadoc)
     * @see android.view.SurfaceHolder.Callback#surfaceChanged(android.view.SurfaceHolder, int, int, int)
     */
	@Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        // Now that the size is known, set up the camera parameters and begin
        // the preview.
        if( camera!=null ) {
        	// Picks the widest supported size (ties keep the earlier one), e.g. 640x480,
        	// 1920x1080, 1280x720 gives 1920x1080. The preview is stopped before the size changes.
        	// An empty list throws at get(0) and leaves the preview untouched. An exception after
        	// stopPreview leaves the preview stopped.
        	try {
	        	Camera.Parameters parameters = camera.getParameters();
				List<Size> sizes = parameters.getSupportedPreviewSizes();
				Size selected = sizes.get(0);
				for( int i=0 ; i<sizes.size() ; i++ ) {
					if( sizes.get(i).width>selected.width ) selected = sizes.get(i);
				}
				parameters.setPreviewSize(selected.width, selected.height);
				camera.stopPreview();
				camera.setParameters(parameters);
	        	camera.startPreview();
        	}catch (Exception ex) { 
        		ex.printStackTrace();
        	}
        }
    }

    /* (non-Javadoc)
     * @see android.view.SurfaceHolder.Callback#surfaceCreated(android.view.SurfaceHolder)
     */
    public void surfaceCreated(SurfaceHolder holder) {
        // The Surface has been created, tell the camera where to draw.
    	Log.d("@@@", "surfaceCreated");
        try {
        	if (camera != null) {
        		// Attaches the camera's output to the surface that now exists.
        		camera.setPreviewDisplay(holder);
        	}
        } 
        catch (IOException exception) 
        {Log.e("Preview", "IOException caused by setPreviewDisplay()", exception);}
    }

    /* (non-Javadoc)
     * @see android.view.SurfaceHolder.Callback#surfaceDestroyed(android.view.SurfaceHolder)
     */
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Surface will be destroyed when we return, so stop the preview.
        if (camera != null) {
            // The camera is only stopped, not released; it stays owned here until setCamera
            // replaces it.
            camera.stopPreview();
        }
    }

}
