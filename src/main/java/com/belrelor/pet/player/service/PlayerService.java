/*
 * Runs music playback in a started Android service and mirrors it in a media-style notification.
 * The singleton PlayerControlManager and a PlayerMediaModule are linked both ways: the manager's
 * change listener drives the module (start, pause, seek, new URL), and the module's state listener
 * reports state, position and duration back to the manager and, for some states, rebuilds the
 * notification or leaves the foreground. Notification buttons send intents back to this service,
 * and onStartCommand turns their actions into manager calls. Both listeners use the module that
 * onCreate creates.
 */
package com.belrelor.pet.player.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.media.app.NotificationCompat.MediaStyle;

import com.belrelor.pet.R;
import com.belrelor.pet.player.activity.PlayerMainActivity;
import com.belrelor.pet.player.manager.LruCacheManager;
import com.belrelor.pet.player.manager.PlayerControlManager;
import com.belrelor.pet.player.model.MusicModel;
import com.belrelor.pet.player.module.PlayerMediaModule;

public class PlayerService extends Service {

    /**
     * Shared id for the posted notification, the foreground call and the content PendingIntent's
     * request code, so each rebuild replaces the same notification entry.
     */
    private static final int NOTIFICATION_NUM = 1;
    private PlayerMediaModule mPlayerMediaModule;

    @Override
    public IBinder onBind(Intent intent) {
        // The service is not bindable; it is driven through the intents handled in onStartCommand.
        return null;
    }

    /**
     * Registered with the manager in onCreate and removed in onDestroy; turns manager commands
     * into calls on the media module.
     */
    PlayerControlManager.PlayerChangeListener mPlayerChangeListener = new PlayerControlManager.PlayerChangeListener() {

        @Override
        public void onStart() {
            mPlayerMediaModule.setStart();
        }

        @Override
        public void onStop() {
            mPlayerMediaModule.setStop();
        }

        @Override
        public void onPause() {
            mPlayerMediaModule.setPause();
        }

        @Override
        public void onChangePosition(int position) {
            mPlayerMediaModule.setChangePosition(position);
        }

        @Override
        public void onChangeMusic(MusicModel musicModel) {
            // Only the track's URL reaches the module; the rest of the model is not passed on.
            mPlayerMediaModule.setData(musicModel.getMusicUrl());
        }

        @Override
        public void onNext() {
            // Both next and prev only reset the module's position to 0 here.
            mPlayerMediaModule.setCurrentPosition(0);
        }

        @Override
        public void onPrev() {
            mPlayerMediaModule.setCurrentPosition(0);
        }

        @Override
        public void onStateChange(int state) {

            // Reacts only to state 8, according to the manager's repeat type: types 1 and 2 both
            // advance with onNext, and any other type calls onPlay.
            if (state == 8) {
                if (PlayerControlManager.getInstance().getRepeatType() == 1) {
                    PlayerControlManager.getInstance().onNext();
                } else if (PlayerControlManager.getInstance().getRepeatType() == 2) {
                    PlayerControlManager.getInstance().onNext();
                } else {
                    PlayerControlManager.getInstance().onPlay();
                }
            }
        }

        @Override
        public void onCheckDuration(String duration) {

        }
    };

    /**
     * Receives callbacks from the media module and reports state, position and duration to the
     * manager singleton.
     */
    PlayerMediaModule.OnAudioPlayerStateListener mPlayerStateListener = new PlayerMediaModule.OnAudioPlayerStateListener() {

        @Override
        public void onPlayerState(int state) {

            // Every state goes to the manager first, before the cases below act on it.
            PlayerControlManager.getInstance().onStateChange(state);

            // States 4 and 5 rebuild the notification, 6 leaves the foreground and removes the
            // notification, and 3 calls the manager's onStart; other values get no extra handling.
            switch (state) {
                case 3:
                    PlayerControlManager.getInstance().onStart();
                    break;

                case 6:
                    stopForeground(true);
                    break;
                case 5:
                    updateNotification("PLAY_STATE_PAUSE");
                    break;

                case 4:
                    updateNotification("PLAY_STATE_START");
                    break;
            }
        }

        @Override
        public void getCurrentPosition(int currentPosition) {
            PlayerControlManager.getInstance().setCurrentPosition(currentPosition);
        }

        @Override
        public void onCheckDuration(long duration) {
            PlayerControlManager.getInstance().setDuration(duration);
        }
    };

    /**
     * Rebuilds the media notification off the main thread and posts it as the foreground
     * notification. The play/pause icon is chosen from isPlaying() when the task runs. Nothing is
     * posted when the manager has no current track.
     */
    private void updateNotification(String state) {

        // Read once on the calling thread and captured as final for the background task.
        final MusicModel musicModel = PlayerControlManager.getInstance().getPlayMusicModel();

        if (musicModel == null) return;

        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {

                Bitmap bitmap;

                // The cover is looked up in the LRU cache by the album's cover URL; a cache miss
                // or any exception, such as one from a missing album model, falls back to the
                // bundled drawable.
                try {
                    final LruCacheManager lruCacheManager = LruCacheManager.getInstance();
                    bitmap = lruCacheManager.getBitmap(PlayerControlManager.getInstance().getAlbumModel().getAlbumCoverUrl());
                    if (bitmap == null)
                        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cat_01_albums);

                } catch (Exception e) {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cat_01_albums);
                }

                // These action strings must match the ones checked in onStartCommand. The intents
                // name this service, which has no intent filter.
                Intent playIntent = new Intent(PlayerService.this, PlayerService.class).setAction("TOGGLE_PLAY");
                Intent nextIntent = new Intent(PlayerService.this, PlayerService.class).setAction("FORWARD");
                Intent prevIntent = new Intent(PlayerService.this, PlayerService.class).setAction("REWIND");
                Intent closeIntent = new Intent(PlayerService.this, PlayerService.class).setAction("CLOSE");


                // All four use request code 0, but PendingIntent matching compares the action, so
                // each action keeps its own PendingIntent instead of replacing the others.
                PendingIntent playPendingIntent = PendingIntent.getService(PlayerService.this, 0, playIntent, PendingIntent.FLAG_IMMUTABLE);
                PendingIntent nextPendingIntent = PendingIntent.getService(PlayerService.this, 0, nextIntent, PendingIntent.FLAG_IMMUTABLE);
                PendingIntent prevPendingIntent = PendingIntent.getService(PlayerService.this, 0, prevIntent, PendingIntent.FLAG_IMMUTABLE);
                PendingIntent closePendingIntent = PendingIntent.getService(PlayerService.this, 0, closeIntent, PendingIntent.FLAG_IMMUTABLE);



                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(PlayerService.this.getApplicationContext(), getString(R.string.noti_channel_id));


                // Tapping the notification opens PlayerMainActivity with the manager's enter type
                // and a notification extra; CLEAR_TOP with SINGLE_TOP reuses an existing instance
                // at the top instead of stacking a new one.
                Intent notificationIntent = new Intent(PlayerService.this, PlayerMainActivity.class);
                notificationIntent.putExtra("enter", PlayerControlManager.getInstance().getEnterType());
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                notificationIntent.putExtra("notification", "");


                // The two branches differ only in the large icon: if building with the loaded
                // bitmap throws, the bundled drawable is used. FLAG_CANCEL_CURRENT drops any
                // earlier content PendingIntent, so the current enter type is the one delivered.
                try {
                    mBuilder.setContentTitle(musicModel.getMusicName())
                            .setContentText(musicModel.getComposerName())
                            .setLargeIcon(bitmap)
                            .setContentIntent(PendingIntent.getActivity(PlayerService.this.getApplicationContext(), NOTIFICATION_NUM, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE));


                } catch (Exception e) {
                    mBuilder.setContentTitle(musicModel.getMusicName())
                            .setContentText(musicModel.getComposerName())
                            .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.cat_01_albums))
                            .setContentIntent(PendingIntent.getActivity(PlayerService.this.getApplicationContext(), NOTIFICATION_NUM, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE));

                }

                // The order of addAction sets the indices used below: 0 prev, 1 play/pause, 2
                // next, 3 close.
                mBuilder.addAction(new NotificationCompat.Action(R.drawable.pp_btn_noti_prev, "", prevPendingIntent));
                mBuilder.addAction(new NotificationCompat.Action(PlayerControlManager.getInstance().isPlaying() ? R.drawable.pp_btn_noti_pause : R.drawable.pp_btn_noti_play, "", playPendingIntent));
                mBuilder.addAction(new NotificationCompat.Action(R.drawable.pp_btn_noti_next, "", nextPendingIntent));
                mBuilder.addAction(new NotificationCompat.Action(R.drawable.pp_btn_noti_close, "", closePendingIntent));

                // Compact view shows indices 1, 2 and 3, that is play/pause, next and close; prev
                // appears only in the expanded view.
                mBuilder.setStyle(new MediaStyle().setShowActionsInCompactView(1, 2, 3));

                mBuilder.setTicker(musicModel.getMusicName());
                mBuilder.setWhen(System.currentTimeMillis());
                mBuilder.setSmallIcon(R.drawable.pp_btn_noti_play_n);

                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


                // On Android O and later a notification must name an existing channel, so the
                // low-importance channel is created before building; recreating an existing
                // channel is allowed.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

                    notificationManager.createNotificationChannel(new NotificationChannel(getString(R.string.noti_channel_id), getString(R.string.noti_channel_name), NotificationManager.IMPORTANCE_LOW));
                    mBuilder.setChannelId(getString(R.string.noti_channel_id));
                }

                Notification notification = mBuilder.build();
                // notify and startForeground use the same id, so both refer to one notification
                // entry and repeated calls update it in place.
                notificationManager.notify(PlayerService.NOTIFICATION_NUM, notification);
                startForeground(PlayerService.NOTIFICATION_NUM, notification);
                return null;
            }
        };
        asyncTask.execute();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PlayerControlManager.getInstance().addPlayerChangeListener(mPlayerChangeListener);

        System.out.println("service onCreate");
        // Guarded so the module is created once per service instance, with the application
        // context, and wired to this service's state listener.
        if (mPlayerMediaModule == null) {
            mPlayerMediaModule = new PlayerMediaModule(this.getApplicationContext());
            mPlayerMediaModule.setOnAudioPlayerStateListener(mPlayerStateListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // onStop runs before the listener is removed, so this service's listener still receives it
        // and stops the media module; the module's player is then released.
        PlayerControlManager.getInstance().onStop();
        PlayerControlManager.getInstance().removePlayerChangeListener();
        mPlayerMediaModule.release();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The channel is ensured here too, since a start command can arrive before any
        // notification is built; any channel with the id channel_1 is deleted.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(new NotificationChannel(getString(R.string.noti_channel_id), getString(R.string.noti_channel_name), NotificationManager.IMPORTANCE_LOW));
            notificationManager.deleteNotificationChannel("channel_1");

        }

        // Actions come from the notification buttons built in updateNotification; an intent with
        // no action or an unknown one changes nothing beyond the channel setup above.
        String action = intent.getAction();

        if (action != null) {
            if (action.equals("REWIND")) {
                PlayerControlManager.getInstance().onPrev();
            } else if (action.equals("TOGGLE_PLAY")) {
                // TOGGLE_PLAY chooses pause or play from the manager's current isPlaying state.
                if (PlayerControlManager.getInstance().isPlaying()) {
                    PlayerControlManager.getInstance().onPause();
                } else {
                    PlayerControlManager.getInstance().onPlay();
                }
            } else if (action.equals("FORWARD")) {
                PlayerControlManager.getInstance().onNext();
            } else if (action.equals("CLOSE")) {
                PlayerControlManager.getInstance().onStop();
            }
        }

        // If the process is killed, the system restarts the service and redelivers the last
        // intent, so its action runs again.
        return START_REDELIVER_INTENT;
    }

    /**
     * Service 종료
     */
    @Override
    public boolean onUnbind(Intent intent) {

        // Stops playback in the module before the default unbind handling.
        mPlayerMediaModule.onStop();
        return super.onUnbind(intent);
    }

    private void startMyOwnForeground() {
    }


}
