/*
 * Downloads one track to local storage and reports the saved path. The file name comes from the
 * music id and the last URL segment, so isExistFile lets a caller skip a track already saved.
 * downloadFile fetches the bytes through FileDownloadApi, shows a loading dialog while it runs,
 * writes the file, and notifies the listener once the file exists.
 */
package com.belrelor.pet.player.manager;

import android.content.Context;

import com.belrelor.pet.player.activity.BaseActivity;
import com.belrelor.pet.player.http.VolleyRequestHandler;
import com.belrelor.pet.player.http.api.FileDownloadApi;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class PlayerDownloadManager {
    /**
     * Gives music_<musicId>_<last URL segment>. For example, id 42 with a URL ending in
     * audio/song.mp3 gives music_42_song.mp3.
     */
    private final String FILE_NAME_FORMAT = "music_%s_%s";
    private OnCompleteDownload listener;
    private Context context;
    private String url;
    private String musicId;
    private String localPath;

    public interface OnCompleteDownload {
        void onCompleteDownload(String musicId, String localPath);
    }

    public void setOnCompleteDownloadListener(OnCompleteDownload onCompleteDownload) {
        this.listener = onCompleteDownload;
    }

    public PlayerDownloadManager(Context context, String musicId, String path, String local) {
        this.context = context;
        this.url = path;
        this.musicId = musicId;
        this.localPath = local;
    }

    private File getFile() {
        File dir = new File(localPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // A URL without '/' makes lastIndexOf return -1, so the whole URL becomes the name suffix.
        String fileName = String.format(FILE_NAME_FORMAT, musicId, url.substring(url.lastIndexOf('/') + 1, url.length()));
        return new File(dir.getPath() + File.separator + fileName);
    }

    public boolean isExistFile() {
        File file = getFile();
        if (!file.exists()) {
            return false;
        }
        return true;
    }

    public String getFilePath() {
        File file = getFile();
        return file.getPath();
    }

    public void downloadFile() {
        FileDownloadApi fda = new FileDownloadApi(context, url);
        // The context must be a BaseActivity because the dialog callbacks cast it. The completion
        // listener must be set before this call.
        fda.requestDownload(new VolleyRequestHandler() {
            @Override
            public void onStart() {
                ((BaseActivity) context).showLoadingDialog();
            }

            @Override
            public void onResult(byte[] result) {
                if (result != null) {
                    try {
                        File file = getFile();
                        InputStream inputStream = new ByteArrayInputStream(result);
                        BufferedOutputStream outStream = new BufferedOutputStream(new FileOutputStream(file));
                        // Copies in 1 KB chunks. The finally block closes the output even when a
                        // write throws.
                        byte[] buffer = new byte[1024];
                        int bytesRead = 0;
                        try {
                            while ((bytesRead = inputStream.read(buffer)) != -1) {
                                outStream.write(buffer, 0, bytesRead);
                            }
                            outStream.flush();
                        } finally {
                            outStream.close();
                        }
                        inputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Deletes a partial file so that isExistFile does not count it as
                        // downloaded.
                        getFile().delete();
                    }
                }
                // Also checked when result is null, so a file saved earlier is still reported.
                if (isExistFile()) {
                    listener.onCompleteDownload(musicId, getFilePath());
                }
            }

            @Override
            public void onFinish() {
                ((BaseActivity) context).hideLoadingDialog();
            }
        });
    }

}
