/*
 * A view that plays with a cat: a toy sprite keeps gliding to random spots, and a tap shows a
 * fading marker. When the view is ready, a tap also plays a sound, vibrates and takes a
 * front-camera photo, which ImageSaver stores. Each constructor runs init, which sets up the media
 * player, opens the front camera (and hands it to the CameraPreview if one was given), and starts
 * the ScrollHelper loop whose callbacks update the sprite position. onDraw reposts itself through
 * the Handler, so the view redraws about every 10 ms. The ready flag stops a second picture until
 * onPictureTaken has restarted the preview, and detaching releases the camera and the player.
 */
package net.alralia.catsnap.widget;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import app.catsnap.resources.Drawables;
import app.resources.RawResources;
import app.core.ImageSaver;
import app.core.ScrollHelper;

import java.util.Random;

import net.alralia.catsnap.activity.CatSnapActivity;
import net.alralia.catsnap.activity.PointActivity;

public class CatToyView extends View implements Camera.PictureCallback {

	/**
	 * In init, laser and ball each select their own sprite; any other string, TYPE_FOOT included,
	 * gets the footprint image.
	 */
	public final static String TYPE_BALL = "ball";
	
	public final static String TYPE_LASER = "laser";
	
	public final static String TYPE_FOOT = "foot";
	
	private Paint paint;
	
	/**
	 * The moving toy sprite.
	 */
	private BitmapDrawable touchDrawable;
	
	private Handler handler;
	
	/**
	 * Point of the last ACTION_DOWN, used as the centre of the touch marker.
	 */
	private float touchX = 0, touchY = 0;
	
	/**
	 * Drops by 10 per frame while touching, so the marker draws on 26 frames (255 down to 5)
	 * before the idle branch resets it.
	 */
	private int alpha = 255;
	
	/**
	 * Top-left of the sprite; written by the scroller callbacks and read in onDraw.
	 */
	private volatile float scrollX = 0, scrollY = 0;
	
	/**
	 * Set by openFrontCamera before it opens that index, so it holds the index even when opening
	 * fails.
	 */
	private int cameraId = -1;
	
	private boolean touching = false;
	
	private String type = TYPE_LASER;
	
	/**
	 * Whether a new picture may be taken.
	 */
	private boolean ready = false;
	
	/**
	 * The camera this view opened; the same object is handed to cameraPreview in startCamera.
	 */
	private Camera camera;
	
	private ScrollHelper scroller;
	
	private MediaPlayer mediaPlayer;
	
	private CameraPreview cameraPreview;
	
	public CatToyView(Context context) {
		super(context);
		type = TYPE_LASER;
		init();
	}
	
	private Camera getCameraInstance()
	{
		// Any held camera is released first, so the front camera can be opened again; a failure is
		// printed and null is returned.
		releaseCamera();
		Camera camera = null;
		try 
		{
			// use front camera
			camera = openFrontCamera();
		} 
		catch (Exception e) 
		{ e.printStackTrace(); }
		return camera;
	}
	
	/* (non-Javadoc)
	 * @see android.view.ViewGroup#onDetachedFromWindow()
	 */
	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		// Releases the camera and player when the view leaves the window.
		releaseCamera();
		if (mediaPlayer!=null)
		{
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	/* (non-Javadoc)
	 * @see android.view.View#onDraw(android.graphics.Canvas)
	 */
	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		
		// This local marker image shadows the field, which holds the toy sprite drawn below.
		BitmapDrawable touchDrawable = (BitmapDrawable)getContext().getResources().getDrawable(Drawables.sf_ic_touch);
		if( touching && alpha>0 )
		{
			canvas.drawBitmap(touchDrawable.getBitmap(), touchX-touchDrawable.getBitmap().getWidth()/2, touchY-touchDrawable.getBitmap().getHeight()/2, paint);
			// The alpha is set after drawing, so each frame uses the previous frame's value; the
			// first frame after a touch uses the 0 left by the idle branch.
			paint.setAlpha(alpha);
			alpha -= 10;			
		} else {
			touching = false;
			alpha = 255;
			paint.setAlpha(0);
		}
		
		// The sprite is drawn with no paint, at full opacity, at the scroller's position.
		canvas.drawBitmap(this.touchDrawable.getBitmap(), scrollX, scrollY, null);
		// Queues the next frame on the Handler created in init, which keeps the redraw loop
		// running.
		handler.postDelayed(redrawTask, 10);
	}
	
	private Runnable redrawTask = new Runnable() {
		
		/* (non-Javadoc)
		 * @see java.lang.Runnable#run()
		 */
		@Override
		public void run() 
		{
			invalidate();
		}
	};
	
	/* (non-Javadoc)
	 * @see android.hardware.Camera.PictureCallback#onPictureTaken(byte[], android.hardware.Camera)
	 */
	@Override
	public void onPictureTaken(byte[] data, Camera camera) 
	{
		try {
			// The view was passed as the JPEG callback, so data holds the JPEG bytes.
			new ImageSaver(getContext(), data);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// The preview stops after a picture is taken, so it is restarted before ready allows
		// another shot.
		this.camera.stopPreview();
		this.camera.startPreview();
		ready = true;
		CatSnapActivity.sIsSelfie = true;
	}
	
	/* (non-Javadoc)
	 * @see android.view.View#onTouchEvent(android.view.MotionEvent)
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) 
	{
		// Only ACTION_DOWN is handled. Returning false means the rest of the gesture is not
		// delivered here.
		if( event.getAction()==MotionEvent.ACTION_DOWN )
		{							
			touchX = event.getX();				
			touchY = event.getY();
			
			alpha = 255;
			touching = true;
			
			((PointActivity)getContext()).runOnUiThread(new Runnable() 
			{				
				@Override
				public void run() 
				{
					// If anything before the last line throws, ready stays true and the next tap
					// tries again.
					if( ready ) 
						try 
						{
							playResource(RawResources.cat);
							
							Vibrator vibrator = (Vibrator)getContext().getSystemService(Context.VIBRATOR_SERVICE);
							vibrator.vibrate(250);
	
							// With no shutter or raw callbacks, only the JPEG result reaches
							// onPictureTaken.
							camera.takePicture(null, null, CatToyView.this);
							ready = false;
						} catch(Exception ex) { ex.printStackTrace(); }
				}
			});
		}
		return false;
	}
	
	public void playResource(int resid)
	{
		// Does nothing when init returned early or the player was released on detach.
		if (mediaPlayer==null) return;
		// stop and reset return the player to the idle state, which setDataSource requires.
		mediaPlayer.stop();
		mediaPlayer.reset();
		AssetFileDescriptor fd = getContext().getResources().openRawResourceFd( resid ); 
		if( fd==null ) return;
		try {
	    	mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
	    	mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING); 
	    	fd.close();
	    	// Preparation is asynchronous; preparedListener starts playback when it finishes.
	    	mediaPlayer.prepareAsync();    	
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/* (non-Javadoc)
	 * @see android.media.MediaPlayer.OnPreparedListener#onPrepared(android.media.MediaPlayer)
	 */
	private MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() 
	{		
		@Override
		public void onPrepared(MediaPlayer mp) { mp.start(); }
	};
	
	public void setSpeed(int speed) 
	{
		// Ignored until init has created the scroller.
		if (scroller!=null) scroller.setSpeed(speed);
	}

	private void releaseCamera()
	{
		if (camera!=null) 
		{
			camera.release();
			camera = null;
		}
	}
	
	private void startCamera()
	{
		camera = getCameraInstance();
		if (camera==null) return;
		Camera.Parameters parameters = camera.getParameters();
		parameters.set("orientation","portrait"); //"landscape" or "portrait"
		// These raw parameters ask for portrait orientation and a 270-degree output rotation for
		// the front camera.
		parameters.set("rotation",270);
		camera.setParameters(parameters);
		
		if (cameraPreview!=null) cameraPreview.setCamera(camera);
		// Starts the preview even without a CameraPreview, then allows the first picture.
		camera.startPreview();
		ready = true;
	}
	
	/**
	 * Opens the front-facing camera, or returns null if there is none.
	 */
	private Camera openFrontCamera()
	{
	    int cameraCount = 0;
	    Camera cam = null;
	    Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
	    cameraCount = Camera.getNumberOfCameras();
	    // The loop does not stop at the first match, so cam ends up as the last front camera that
	    // opened.
	    for ( int camIdx = 0; camIdx < cameraCount; camIdx++ ) {
	        Camera.getCameraInfo( camIdx, cameraInfo );
	        if ( cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ) {
	            try {
	                cameraId = camIdx ;
	                cam = Camera.open( cameraId );
	            } catch (RuntimeException e) {
	                e.printStackTrace();
	            }
	        }
	    }
	    return cam;
	}
	
	private void init()
	{
		AssetFileDescriptor fd = getContext().getResources().openRawResourceFd( RawResources.cat ); 
		// The descriptor is opened only to check that the sound exists; if it cannot be opened,
		// init returns before the player, camera, paint, handler and scroller are set up.
		if( fd==null ) return; 
		
    	mediaPlayer = new MediaPlayer();    
    	mediaPlayer.setOnPreparedListener(preparedListener);
    	try {
    		fd.close();
    	} catch (Exception ex) {
    		ex.printStackTrace();
    	}
    	startCamera();
    	
		paint = new Paint();
		handler = new Handler();
		
		paint.setColor(Color.parseColor("#FF745B"));
		paint.setStyle(Paint.Style.FILL);
		paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		
		touchDrawable = (BitmapDrawable)getContext().getResources().getDrawable(type.equals(TYPE_LASER)?Drawables.sf_btn_play_laserpointer:(type.equals(TYPE_BALL)?Drawables.sf_btn_play_yarnball:Drawables.sf_btn_play_catfootprint));
		
		scroller = new ScrollHelper();
		// The scroll position fields start at 0, so the scroller starts from the top-left corner.
		scroller.setFirstPosition(scrollX, scrollY);
		scroller.setScrollObserver(new ScrollHelper.ScrollListener() {

			@Override
			public void onYScrollChanged(float y) {
				scrollY = y;
			}
			
			@Override
			public void onXScrollChanged(float x) {
				scrollX = x;
			}
			
			@Override
			public void onScrollStatusChanged(int status)
			{
				// when a scroll has finished, move the toy to a new random spot
				if (status==0)
				{			
					// Example: a 1080-wide view and a 200-wide sprite give toX in 0..879; before
					// layout the bound is negative and randomBelow gives 1.
					float toX = randomBelow(CatToyView.this.getWidth()-touchDrawable.getBitmap().getWidth()), toY = randomBelow(CatToyView.this.getHeight()-touchDrawable.getBitmap().getHeight());
					scroller.smoothScroll(toX, toY);			
				}
			}
		});			
		// The first move starts the loop: each finished scroll (status 0) starts a new one.
		scroller.smoothScroll(300,300);
	}

	public CatToyView(Context context, String type) {
		super(context);
		// A null type falls back to the laser toy.
		this.type = type==null?TYPE_LASER:type;
		init();
	}
	
	/**
	 * Returns a random value below max, or 1 if max is not positive.
	 */
	private int randomBelow(int max) 
	{
		int seed = 1;
		try {
			// nextInt throws for a bound of 0 or less; the exception is swallowed and seed stays
			// 1.
			seed = new Random().nextInt(max);
		} 
		catch (Exception ex) {}
		return seed;
	}
	
	public CatToyView(Context context, String type, CameraPreview preview)
	{
		super(context);
		this.type = type==null?TYPE_LASER:type;
		// Set before init, so startCamera hands this preview the new camera.
		cameraPreview = preview;
		init();
	}
}
