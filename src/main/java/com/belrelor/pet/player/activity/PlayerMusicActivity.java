/*
 * Shows one album's track list with a seek bar and transport buttons, and keeps both in step with
 * the shared PlayerControlManager singleton. onCreate resolves which album to show, from the
 * intent, the player, preferences or an album-list lookup, and then loads its tracks; setView
 * fills the header and hands the track list to the player. The player reports back through
 * mPlayerChangeListener, which updates row flags, icons and duration. A self-reposting runnable on
 * mTimerHandler moves the seek bar every 100 ms unless the user is dragging it. Playback and
 * setting buttons check login and connectivity before calling the manager.
 */
package com.belrelor.pet.player.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import com.android.volley.AuthFailureError;
import com.belrelor.pet.R;
import com.belrelor.pet.player.adapter.PlayerMusicAdapter;
import com.belrelor.pet.player.http.VolleyRequest;
import com.belrelor.pet.player.http.VolleyRequestHandler;
import com.belrelor.pet.player.http.api.PlayerAlbumListApi;
import com.belrelor.pet.player.http.api.PlayerMusicLikeApi;
import com.belrelor.pet.player.http.api.PlayerMusicListApi;
import com.belrelor.pet.player.manager.LruCacheManager;
import com.belrelor.pet.player.manager.PlayerConfigManager;
import com.belrelor.pet.player.manager.PlayerControlManager;
import com.belrelor.pet.player.manager.PlayerListener;
import com.belrelor.pet.player.model.AlbumModel;
import com.belrelor.pet.player.model.AlbumsResultModel;
import com.belrelor.pet.player.model.MusicLikeModel;
import com.belrelor.pet.player.model.MusicModel;
import com.belrelor.pet.player.model.MusicResultModel;
import com.belrelor.pet.player.service.PlayerService;
import com.belrelor.pet.player.util.preference.PreferenceUtil;

import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PlayerMusicActivity extends ToolbarActivity {

    private ListView listView;
    private View headerView;
    private SeekBar seekBar;
    /**
     * True only while the user drags the seek bar; the timer runnable checks it so polled
     * positions do not move the thumb under the finger.
     */
    private boolean seeking;

    private PlayerMusicAdapter adapter;

    /**
     * Album id from the intent; when it is set, the album is looked up through the album-list API
     * rather than taken as given.
     */
    private String albumId;
    private AlbumModel albumModel;
    /**
     * Track-list response for the current album; setView reads its description, counts and play
     * time, so it must be assigned before setView runs.
     */
    private MusicResultModel model;

    private Context mContext;
    /**
     * Enter type from the intent, defaulting to the sound-box type; it sets the title and is
     * passed to the config manager, every API request and setData.
     */
    private int enterType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pp_activity_player, 1);
        mContext = getBaseContext();
        // The enter type is stored in the config manager before any request is built.
        enterType = getIntent().getIntExtra("enter", PlayerConfigManager.ENTER_TYPE_SOUNDBOX);
        PlayerConfigManager.getInstance().setEnterType(enterType);
        
        if(enterType == PlayerConfigManager.ENTER_TYPE_MUSICBOX) {
        	setTitle("뮤직박스");
        } else {
        	setTitle("사운드박스");
        }

        albumId = getIntent().getStringExtra("albumId");
        albumModel = (AlbumModel) getIntent().getSerializableExtra("model");

        // The album comes from the intent extra first; without a linked album id, then from the
        // album already held by the player, and last from preferences.
        if (albumModel == null && albumId == null && PlayerControlManager.getInstance().getAlbumModel() != null) {
            albumModel = PlayerControlManager.getInstance().getAlbumModel();
        }

        // Last fallback: rebuild the album from preferences, with both counts set to 0 if either
        // stored value is not a valid integer.
        if (albumModel == null && albumId == null) {
        	System.out.println("albummodel = " + albumModel != null ? false : true);
            albumModel = new AlbumModel();

            albumModel.setAlbumCoverUrl(PreferenceUtil.getPreferenceAlbumCoverUrl());
            albumModel.setAlbumId(PreferenceUtil.getPreferenceAlbumId());
            albumModel.setAlbumName(PreferenceUtil.getPreferenceAlbumName());

            try {
                albumModel.setLikeCount(Integer.parseInt(PreferenceUtil.getPreferenceLikeCount()));
                albumModel.setNumberOfMusic(Integer.parseInt(PreferenceUtil.getPreferenceNumberOfMusic()));
            } catch (NumberFormatException e) {
                albumModel.setLikeCount(0);
                albumModel.setNumberOfMusic(0);
            }
        }
        // Registered here and removed in onDestroy; the click handlers register it again if the
        // manager has no listener.
        PlayerControlManager.getInstance().addPlayerChangeListener(mPlayerChangeListener);

        headerView = View.inflate(this, R.layout.pp_header_album, null);
        listView = findViewById(R.id.listView);
        // The header is added before the adapter is set, which older ListView versions require.
        listView.addHeaderView(headerView);
        adapter = new PlayerMusicAdapter(this);
        listView.setAdapter(adapter);

        seekBar = findViewById(R.id.playSeekBar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for user drags and for the timer's setProgress calls alike, so the
                // current-time label follows both; progress is in milliseconds, e.g. 125000
                // formats as "02:05".
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
                String currentTime = simpleDateFormat.format(new Date(progress));

                ((TextView) PlayerMusicActivity.this.findViewById(R.id.currentPlayTime)).setText(currentTime);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                // Only the released position is sent to the player, not each step of the drag; the
                // timer chain, which stopped while seeking was true, is then restarted.
                PlayerControlManager.getInstance().setChangePosition(seekBar.getProgress());
                mTimerHandler.post(mTimerRunnable);
            }
        });

        // With a linked album id, the album is first searched in the "dog" list; otherwise the
        // tracks of the album already resolved are loaded directly.
        if (albumId != null) {
            requestAlbumListApi("dog");
        } else {
            getMusicListRequest();
        }
    }

    /**
     * Receives player events and mirrors them in the list rows, seek bar and play button; each
     * row's playing and paused flags are recomputed against the player's current track id.
     */
    PlayerControlManager.PlayerChangeListener mPlayerChangeListener = new PlayerControlManager.PlayerChangeListener() {
        @Override
        public void onChangeMusic(MusicModel music) {
        	
        	// With no network, every row is cleared and the player is stopped before any track is
        	// marked; if the toast cannot be shown, the activity is closed instead.
        	if(checkNetwork(mContext) == false) {
        		for (MusicModel item : adapter.getModels()) {
        			item.setPlaying(false);
        			item.setPause(false);
        		}
        		adapter.notifyDataSetChanged();
        		PlayerControlManager.getInstance().onStop();
        		try {
        			Toast.makeText(PlayerMusicActivity.this, "서버 접속이 원활하지 않습니다.\n잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
        		} catch(Exception e) {
        			finish();
        		}
        		
        		return;
        	}
        	
            for (MusicModel item : adapter.getModels()) {
                // Needs the player's current track to be non-null; only the row with the same
                // music id is marked playing, and all other rows are reset.
                if(item.getMusicId().equals(PlayerControlManager.getInstance().getPlayMusicModel().getMusicId())) {
                    item.setPlaying(true);
                    item.setPause(false);
                }else {
                    item.setPlaying(false);
                    item.setPause(false);
                }
            }

            
            adapter.notifyDataSetChanged();

        }

        @Override
        public void onPause() {
            for (MusicModel item : adapter.getModels()) {
                // Same matching as onChangeMusic, but the current row is flagged paused as well as
                // playing.
                if(item.getMusicId().equals(PlayerControlManager.getInstance().getPlayMusicModel().getMusicId())) {
                    item.setPlaying(true);
                    item.setPause(true);
                }else {
                    item.setPlaying(false);
                    item.setPause(false);
                }
            }

            adapter.notifyDataSetChanged();
        }

        @Override
        public void onStop() {
            for (MusicModel item : adapter.getModels()) {
                item.setPlaying(false);
                item.setPause(false);
            }

            adapter.notifyDataSetChanged();
            // Clears pending what-0 messages on the timer handler when playback stops.
            mTimerHandler.removeMessages(0);
        }

        @Override
        public void onCheckDuration(String duration) {
            // The duration string is in milliseconds and serves both as the seek bar range and the
            // total label, e.g. "185000" gives max 185000 and "03:05".
            seekBar.setMax(Integer.parseInt(duration));

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
            String totalTime = simpleDateFormat.format(new Date(Long.parseLong(duration)));

            ((TextView) findViewById(R.id.totalPlayTime)).setText(totalTime);
        }

        @Override
        public void onChangePosition(int position) {

        }


        @Override
        public void onStateChange(int state) {
            // State 6 resets both time labels, the progress and the play icon; state 5 only
            // restores the play icon; state 4 shows the pause icon and starts the progress timer
            // after 100 ms.
            switch (state) {
                case 6:
                    ((TextView) findViewById(R.id.totalPlayTime)).setText("00:00");
                    ((TextView) findViewById(R.id.currentPlayTime)).setText("00:00");
                    seekBar.setProgress(0);

                    ((ImageView) findViewById(R.id.playButton)).setImageResource(R.drawable.pp_selector_btn_play);
                    break;
                case 5:
                    ((ImageView) findViewById(R.id.playButton)).setImageResource(R.drawable.pp_selector_btn_play);
                    break;
                case 4:
                    ((ImageView) findViewById(R.id.playButton)).setImageResource(R.drawable.pp_selector_btn_pause);
                    mTimerHandler.postDelayed(mTimerRunnable, 100);

                    break;

                default:
                    break;
            }
        }

        @Override
        public void onNext() {
        }

        @Override
        public void onPrev() {

        }

        @Override
        public void onStart() {

        }


    };

    Handler mTimerHandler = new Handler();
    /**
     * Polls the player's position every 100 ms while not seeking; once seeking is true it does not
     * repost itself, so the chain ends until something posts it again.
     */
    Runnable mTimerRunnable = new Runnable() {

        @Override
        public void run() {
            if (!seeking) {
                // The position is read twice, once for the bar and once for the label; both are
                // milliseconds in the same range as the seek bar max.
                seekBar.setProgress(PlayerControlManager.getInstance().getCurrentPosition());

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
                String currentPlayTime = simpleDateFormat.format(new Date(PlayerControlManager.getInstance().getCurrentPosition()));

                ((TextView) findViewById(R.id.currentPlayTime)).setText(currentPlayTime);

                mTimerHandler.postDelayed(mTimerRunnable, 100);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the timer chain and unregisters the listener, so the manager's callbacks and the
        // timer no longer reach this activity's views.
        mTimerHandler.removeCallbacks(mTimerRunnable);
        PlayerControlManager.getInstance().removePlayerChangeListener(mPlayerChangeListener);
    }

    /**
     * Returns true only when there is an active network: on Android Q and later it must carry a
     * cellular, Wi-Fi or Ethernet transport, and before Q the active NetworkInfo must report
     * connected. A null context, a missing ConnectivityManager or an exception on the older path
     * all fall through to false.
     */
    public static boolean checkNetwork(Context contextParam) {

		if (contextParam == null)
			return false;
		Context context = contextParam;
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (manager != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				NetworkCapabilities actNw = manager.getNetworkCapabilities(manager.getActiveNetwork());
				if (actNw != null) {
					if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
							|| actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
							|| actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
						return true;
					}

				}
			} else {
				try {
					NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
					if (activeNetworkInfo != null
							&& activeNetworkInfo.isConnected()) {
						Log.i("update_statut", "Network is available : true");
						return true;
					}
				} catch (Exception e) {
					Log.i("update_statut", "" + e.getMessage());
				}
			}
		}

		Log.i("update_statut", "Network is");

		return false;
	}

    private void getMusicListRequest() {
        // Precondition: an album with an id; without one the list is hidden, the error label shown
        // and the activity closed before any request is made.
        if(albumModel == null || albumModel.getAlbumId() == null) {
            listView.setVisibility(View.GONE);
            findViewById(R.id.networkErrorLabel).setVisibility(View.VISIBLE);

            Toast.makeText(this, "서버 접속이 원활하지 않습니다.\n잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
            finish();
            return ;
        }

        VolleyRequest request = new PlayerMusicListApi(this, enterType);
        request.addParams("albumId", albumModel.getAlbumId());
        request.request(new VolleyRequestHandler() {
            @Override
            public void onResult(Object result) {
                // On success the response is stored first, because setView reads it; the adapter
                // gets the track list before setView wires its click listener.
                model = (MusicResultModel) result;

                adapter.setModels(model.getMusic());
                adapter.notifyDataSetChanged();
                setView();

                hideLoadingDialog();
            }

            @Override
            public void onFailure(Exception error) {
                listView.setVisibility(View.GONE);
                findViewById(R.id.networkErrorLabel).setVisibility(View.VISIBLE);

                Toast.makeText(PlayerMusicActivity.this, "서버 접속이 원활하지 않습니다.\n잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();

                hideLoadingDialog();
            }
        });
    }


        /**
         * Scans the services reported by ActivityManager for one whose class name equals
         * PlayerService; callers start the service only when this returns false.
         */
        private boolean isMyServiceRunning() {
            ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (PlayerService.class.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }

            return false;
        }

        /**
         * Same scan as the no-argument version, but matches the class passed in.
         */
        private boolean isMyServiceRunning(Class<?> serviceClass) {
            ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }

            return false;
        }

    /**
     * Searches one album list type for albumId. A "dog" search that leaves albumModel null retries
     * once with "cat"; a "cat" search that still finds nothing only hides the loading dialog, so
     * no tracks load.
     */
    private void requestAlbumListApi(final String type) {
        VolleyRequest request = new PlayerAlbumListApi(this, enterType);
        request.addParams("type", type);
        request.request(new VolleyRequestHandler() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResult(Object result) {
                AlbumsResultModel model = (AlbumsResultModel) result;

                // Result code "0400" ends the screen: the server's message is shown when
                // non-empty, the fallback text otherwise.
                if("0400".equals(model.getResultCode())) {
                    String message = model.getMessage();

                    message = message != null && !message.isEmpty() ? model.getMessage() : "서버 접속이 원활하지 않습니다.\n잠시 후 다시 시도해주세요.";
                    Toast.makeText(PlayerMusicActivity.this, message, Toast.LENGTH_SHORT).show();

                    PlayerMusicActivity.this.finish();
                }
                else {
                    if(type.equals("dog")) {
                        // Matches by album id and stops at the first hit; if albumModel already
                        // came from the intent and nothing matches, it keeps that value and its
                        // tracks are loaded.
                        for(AlbumModel item : model.getAlbums()) {
                            if(albumId != null) {
                                if (item.getAlbumId().equals(albumId)) {
                                    albumModel = item;
                                    break;
                                }
                            }
                        }

                        if(albumModel == null) {
                            requestAlbumListApi("cat");
                        }
                        else {
                            getMusicListRequest();

                            hideLoadingDialog();
                        }
                    }
                    else {
                        for (AlbumModel item : model.getAlbums()) {
                            if (albumId != null) {
                                if (item.getAlbumId().equals(albumId)) {
                                    albumModel = item;
                                    break;
                                }
                            }
                        }

                        if (albumModel != null) {
                            getMusicListRequest();
                        }
                        else {
                            hideLoadingDialog();
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onFailure(Exception error) {
                // Auth failures and unknown hosts get fixed messages; any other error has its
                // message appended to the generic text.
                if (error instanceof AuthFailureError) {
                    Toast.makeText(PlayerMusicActivity.this, "권한이 없습니다.", Toast.LENGTH_SHORT).show();
                } else if (error instanceof UnknownHostException) {
                    Toast.makeText(PlayerMusicActivity.this, "서버 접속이 원활하지 않습니다.\n잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                } else {
                	String tmpErr = error.getMessage();
                    Toast.makeText(PlayerMusicActivity.this, "서버 접속이 원활하지 않습니다.\n잠시 후 다시 시도해주세요.\n"+tmpErr, Toast.LENGTH_SHORT).show();
                }

                hideLoadingDialog();
            }
        });
    }

    /**
     * Sends the like choice as "Y" or "N"; the reply's count and flag overwrite only the first row
     * with the same music id, so the row shows the server's values rather than a local guess.
     */
    private void requestMusicLike(final String musicId, final boolean likeYn) {
        VolleyRequest request = new PlayerMusicLikeApi(this, enterType);
        request.addParams("musicId", musicId);
        request.addParams("likeYn", likeYn ? "Y" : "N");

        request.request(new VolleyRequestHandler() {
            @Override
            public void onResult(Object result) {
                MusicLikeModel likeModel = (MusicLikeModel) result;

                for (MusicModel musicModel : adapter.getModels()) {
                    if (musicModel.getMusicId().equals(musicId)) {
                        musicModel.setLikeCount(likeModel.getLikeCount());
                        musicModel.setLikeYn(likeModel.getLikeYn());

                        break;
                    }
                }

                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Fills the header from the track-list response and the album, installs the row click
     * handlers, then reconciles the shared player with this album. If the player holds no album,
     * or another album, or is not playing, it is stopped where needed and given this track list.
     * If it is already playing this album, the UI is restored from the player's state instead.
     */
    private void setView() {
        ((TextView) headerView.findViewById(R.id.albumDescLabel)).setText(model.getAlbumDescription() != null && model.getAlbumDescription().length() != 0 ? model.getAlbumDescription() : "-");
        ((TextView) headerView.findViewById(R.id.musicCountLabel)).setText(model.getNumberOfMusic() + "곡");

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
        // Total play time arrives in seconds and is turned into milliseconds, e.g. 245 gives
        // 245000 and "04:05"; minutes wrap past an hour.
        String albumPlayTime = simpleDateFormat.format(new Date(model.getTotalPlayTime() * 1000L));

        ((TextView) headerView.findViewById(R.id.albumPlayTimeLabel)).setText(albumPlayTime);
        ((TextView) headerView.findViewById(R.id.likeCountLabel)).setText(String.valueOf(model.getLikeCount()));

        try {
            if (albumModel != null) {
                // The cover comes from the in-memory bitmap cache when present, otherwise Glide
                // loads it from the URL.
                Bitmap bitmap = LruCacheManager.getInstance().getBitmap(albumModel.getAlbumCoverUrl());

                if (bitmap != null) {
                    ((ImageView) headerView.findViewById(R.id.albumImageView)).setImageBitmap(bitmap);
                } else {
                    Glide.with(this).load(albumModel.getAlbumCoverUrl()).into((ImageView) headerView.findViewById(R.id.albumImageView));
                }

                ((TextView) headerView.findViewById(R.id.albumLabel)).setText(albumModel.getAlbumName());
            }
        } catch (Exception e) {
            e.printStackTrace();

            // On any error while filling the album part of the header, the player's album is used
            // instead; if that is null, setView returns before the click listener and player sync
            // are set up.
            albumModel = PlayerControlManager.getInstance().getAlbumModel();

            if (albumModel == null) {
                return;
            }

            Bitmap bitmap = LruCacheManager.getInstance().getBitmap(albumModel.getAlbumCoverUrl());

            if (bitmap != null) {
                ((ImageView) headerView.findViewById(R.id.albumImageView)).setImageBitmap(bitmap);
            } else {
                Glide.with(this).load(albumModel.getAlbumCoverUrl()).into((ImageView) headerView.findViewById(R.id.albumImageView));
            }

            ((TextView) headerView.findViewById(R.id.albumLabel)).setText(albumModel.getAlbumName());
        }
        adapter.setOnClickCellListener(new PlayerMusicAdapter.OnClickCell() {
            @Override
            public void onClickLike(MusicModel model, boolean likeYn) {
                // Likes need a network; without one only a toast is shown and no request is sent.
                if(checkNetwork(mContext) == false) {
                	Toast.makeText(PlayerMusicActivity.this, "서버 접속이 원활하지 않습니다.\n잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                	return;
                }
                
                requestMusicLike(model.getMusicId(), likeYn);
            }
            
            @Override
            public void onClickCell(final MusicModel model, int position) {
                // Playing a row needs login; when logged out the configured listener, if any,
                // opens the login screen and nothing plays.
                if(!PlayerConfigManager.getInstance().getConfiguration().isLogin()) {  
                    final PlayerListener listener = PlayerConfigManager.getInstance().getConfiguration().getPlayerListener();
                    if(listener != null) {
                        listener.showLoginActivity();
                    }

                    return ;
                }
                
                if(checkNetwork(mContext) == false) {
                	Toast.makeText(PlayerMusicActivity.this, "서버 접속이 원활하지 않습니다.\n잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                	return;
                }

                if ((PlayerControlManager.getInstance().getPlayerChangeListener() == null)){
                    PlayerControlManager.getInstance().addPlayerChangeListener(mPlayerChangeListener);
                }

                // The service is started only if not already running; on Android O and later it is
                // started in the foreground with the TOGGLE_PLAY action.
                if (!isMyServiceRunning()) {
                    final Intent intent = new Intent(PlayerMusicActivity.this, PlayerService.class);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent.setAction("TOGGLE_PLAY");
                        startForegroundService(intent);
                    } else {
                        startService(intent);
                    }
                }

                // Position is reset before the track is selected by music id, so the chosen track
                // plays from its start.
                PlayerControlManager.getInstance().setCurrentPosition(0);
                PlayerControlManager.getInstance().setMusicIndex(model.getMusicId());
                PlayerControlManager.getInstance().onPlay();
            }
        });
        
        // With no album in the player, this album's tracks are handed over without stopping
        // anything.
        if(PlayerControlManager.getInstance().getAlbumModel() == null) {
            PlayerControlManager.getInstance().setData(this, model.getMusic(), albumModel,enterType);
        }
        else {
            if(PlayerControlManager.getInstance().isPlaying()) {
                // Same album already playing: only the UI is rebuilt from the player's state, and
                // playback continues uninterrupted.
                if(PlayerControlManager.getInstance().getAlbumModel().getAlbumId().equals(albumModel.getAlbumId())) {
                    //동일앨범 재생중 클릭시 플레이어보여주고
                    ((ImageView) findViewById(R.id.playButton)).setImageResource(R.drawable.pp_selector_btn_pause);
                    mTimerHandler.postDelayed(mTimerRunnable, 100);
                    

                    if (!isMyServiceRunning()) {
                        final Intent intent = new Intent(this, PlayerService.class);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            startForegroundService(intent);
                        } else {
                            startService(intent);
                        }
                    }

                    // Same millisecond duration string handling as onCheckDuration, read from the
                    // player's current track.
                    seekBar.setMax(Integer.parseInt(PlayerControlManager.getInstance().getPlayMusicModel().getDuration()));

                    ((TextView) findViewById(R.id.totalPlayTime)).setText(new SimpleDateFormat("mm:ss").format(new Date(Long.parseLong(PlayerControlManager.getInstance().getPlayMusicModel().getDuration()))));

                    for (MusicModel item : adapter.getModels()) {
                        if(item.getMusicId().equals(PlayerControlManager.getInstance().getPlayMusicModel().getMusicId())) {
                            item.setPlaying(true);
                            item.setPause(false);
                        }else {
                            item.setPlaying(false);
                            item.setPause(false);
                        }
                    }
                    adapter.notifyDataSetChanged();

                    findViewById(R.id.suffleButton).setSelected(PlayerControlManager.getInstance().isShuffle());

                    // Repeat type 1, 2 and any other value map to the three loop icons, the same
                    // mapping onToggleRepeat applies.
                    if(PlayerControlManager.getInstance().getRepeatType() == 1) {
                        ((ImageButton) findViewById(R.id.repeatButton)).setImageResource(R.drawable.pp_btn_loop_off_n);
                    }else if(PlayerControlManager.getInstance().getRepeatType() == 2) {
                        ((ImageButton) findViewById(R.id.repeatButton)).setImageResource(R.drawable.pp_btn_loop_all_n);
                    }else {
                        ((ImageButton) findViewById(R.id.repeatButton)).setImageResource(R.drawable.pp_btn_loop_once_n);
                    }
                }
                else {
                    // Playing a different album: the player is stopped before it gets this album's
                    // tracks, so the old track does not keep playing against the new list.
                    PlayerControlManager.getInstance().onStop();
                    PlayerControlManager.getInstance().setData(this, model.getMusic(), albumModel,enterType);
                    listView.postDelayed( new Runnable(){
                            @Override
                            public void run() {


                            }

                        },100);
                }
            }
            else {
                // Not playing: the player is stopped and given this album's tracks.
                PlayerControlManager.getInstance().onStop();
                PlayerControlManager.getInstance().setData(this, model.getMusic(), albumModel, enterType);
                listView.postDelayed( new Runnable(){
                       @Override
                       public void run() {


                       }

                    },100);
            }
        }
    }

    /**
     * Login is checked first, then the network; with no network the tap does nothing.
     */
    public void onClickPrev(View v) {
        if(!PlayerConfigManager.getInstance().getConfiguration().isLogin()) {  
            final PlayerListener listener = PlayerConfigManager.getInstance().getConfiguration().getPlayerListener();
            if(listener != null) {
                listener.showLoginActivity();
            }

            return ;
        }
        
        if(checkNetwork(mContext) == false) {
        	return;
        }
        
        
        
        // After more than 5000 ms of playback the tap restarts the current track, e.g. at 7200 ms
        // it seeks to 0; at 5000 ms or less it moves to the previous track.
        if(5000 < PlayerControlManager.getInstance().getCurrentPosition()) {
            PlayerControlManager.getInstance().setChangePosition(0);
            // Restarts the progress timer so the bar reflects the jump to 0.
            mTimerHandler.post(mTimerRunnable);
        }
        else {
            PlayerControlManager.getInstance().onPrev();
        }
    }

    /**
     * Same login and network gates as onClickPrev, then asks the player for the next track.
     */
    public void onClickNext(View v) {
        if(!PlayerConfigManager.getInstance().getConfiguration().isLogin()) {           
            final PlayerListener listener = PlayerConfigManager.getInstance().getConfiguration().getPlayerListener();
            if(listener != null) {
                listener.showLoginActivity();
            }

            return ;
        }
        
        if(checkNetwork(mContext) == false) {
        	return;
        }
        
        PlayerControlManager.getInstance().onNext();
    }

    /**
     * Toggles playback; any exception along the way is caught and reported with a toast.
     */
    public void onTogglePlay(View v) {
        try {
            if(!PlayerConfigManager.getInstance().getConfiguration().isLogin()) {   
                final PlayerListener listener = PlayerConfigManager.getInstance().getConfiguration().getPlayerListener();
                if(listener != null) {
                    listener.showLoginActivity();
                }

                return ;
            }

            if (PlayerControlManager.getInstance().getPlayerChangeListener() == null) {
                PlayerControlManager.getInstance().addPlayerChangeListener(mPlayerChangeListener);
            }

            // If the service is not running, starting it is the whole action; on Android O and
            // later it carries the TOGGLE_PLAY action, and the player is not called directly.
            if (!isMyServiceRunning()) {
                final Intent intent = new Intent(PlayerMusicActivity.this, PlayerService.class);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.setAction("TOGGLE_PLAY");
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }
            } else {
                // Pausing needs no network, but resuming does; with no network, resume is silently
                // skipped.
                if (PlayerControlManager.getInstance().isPlaying()) {
                    PlayerControlManager.getInstance().onPause();
                } else {
                	if(checkNetwork(mContext) == false) {
                    	return;
                    }
                    PlayerControlManager.getInstance().onPlay();
                }
            }
        }catch(Exception e) {
            e.printStackTrace();
            Toast.makeText(this,"일시적인 에러, 다시 시작해 주세요",Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Cycles the repeat type 1 → 2 → 3 → 1, with any other value treated like 3, and updates the
     * button icon to match; with no network nothing changes.
     */
    public void onToggleRepeat(View v) {
        if(checkNetwork(mContext) == false) {
        	return;
        }
        
        if(PlayerControlManager.getInstance().getRepeatType() == 1) {
            PlayerControlManager.getInstance().setRepeatType(2);

            ((ImageButton) findViewById(R.id.repeatButton)).setImageResource(R.drawable.pp_btn_loop_all_n);
        }else if(PlayerControlManager.getInstance().getRepeatType() == 2) {
            PlayerControlManager.getInstance().setRepeatType(3);

            ((ImageButton) findViewById(R.id.repeatButton)).setImageResource(R.drawable.pp_btn_loop_once_n);
        }else {
            PlayerControlManager.getInstance().setRepeatType(1);
            ((ImageButton) findViewById(R.id.repeatButton)).setImageResource(R.drawable.pp_btn_loop_off_n);
        }
    }

    /**
     * The button's selected state is the shuffle flag, flipped first and then written to the
     * player; setView restores it from the player when this album is already playing.
     */
    public void onToggleShuffle(View v) {
        if(checkNetwork(mContext) == false) {
        	return;
        }
        
        v.setSelected(!v.isSelected());

        PlayerControlManager.getInstance().setShuffle(v.isSelected());
    }
}
