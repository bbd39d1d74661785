/*
 * Prepares one local image or video for upload and hands it to the uploader. call checks the
 * upload parameters and copies content-URI media into the app's external pictures folder. It
 * shrinks or re-encodes large or HEIC/HEIF images as JPEG, records the dimensions, and builds a
 * thumbnail file for videos. It then asks FileUploader for upload info using the final extension
 * and media type. On success the callback rewrites the FileInfo path and name from the response,
 * adds it to the caller's list, and starts the uploads through profileUploadProc, the thumbnail
 * first for videos.
 */
package com.belrelor.pet.upload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.belrelor.pet.domain.entity.AmazonS3Param;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.UploadInfo;
import com.belrelor.pet.domain.entity.response.UploadInfoResponse;
import com.belrelor.pet.api.request.FileUploader;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.storage.CallbackAsyncTask;
import com.belrelor.pet.storage.UploadJob;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.FileUtil;
import com.belrelor.pet.util.Logs2.Logger2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Holds per-call state in its fields: call overwrites uploadFile, thumbnailFile and mContext, and
 * the response callback and profileUploadProc read them afterwards, so call must run before
 * profileUploadProc.
 */
public class UploadTask{
    private static final String TAG = "d";

    private FileUploader uploadRepository = null;

    private File uploadFile = null;
    private File thumbnailFile = null;

    private final AmazonS3Param.Upload uploadParam;

    private Context mContext = null;

    /**
     * Each task builds its own FileUploader, which is used both for the upload-info request and
     * for the file uploads.
     */
    public UploadTask(AmazonS3Param.Upload uploadParam) {
        this.uploadParam = uploadParam;
        uploadRepository = new FileUploader();
    }


    /**
     * Returns the UploadResult right away, or null after posting onCancelled when the parameters
     * or file are unusable. The returned FileInfo is the same object the response callback later
     * edits and adds to fileInfos, so its path and name can change after this method returns.
     * Media type 20 is used for images and 40 for videos.
     */
    public UploadResult call(List<FileInfo> fileInfos, final CallbackAsyncTask.Callback2<String, List<FileInfo>> callback, UploadJob uploadJob, Context context) throws IOException {
        int mediaType = 20;
        String extension = "";

        this.mContext = context;

        UploadResult result = new UploadResult();
        result.fileInfo = new FileInfo();

        if (uploadParam.getLocalFileUri() == null) {
            Logger2.d(TAG, "localFilePath is null");
            notifyCancelled(callback);
            return null;
        }

        if (TextUtils.isEmpty(uploadParam.getFileType())) {
            Logger2.w(TAG, "fileType must be not null");
            notifyCancelled(callback);
            return null;
        }

        // "G" and "I" are handled the same way, through the image path lookup. "M" goes through
        // the video path lookup and sets media type 40. Any other type cancels the upload.
        switch (uploadParam.getFileType()) {
            case "G":
                extension = FileUtil.getExt(vn.soltarix.mediapicker.utils.MediaUtils.getRealImagePathFromURI(context.getContentResolver(), Uri.parse(uploadParam.getLocalFileUri())));
                mediaType = 20;
                break;
            case "I":
                extension = FileUtil.getExt(vn.soltarix.mediapicker.utils.MediaUtils.getRealImagePathFromURI(context.getContentResolver(), Uri.parse(uploadParam.getLocalFileUri())));
                mediaType = 20;
                break;
            case "M":
                extension = FileUtil.getExt(vn.soltarix.mediapicker.utils.MediaUtils.getRealVideoPathFromURI(context.getContentResolver(), Uri.parse(uploadParam.getLocalFileUri())));
                mediaType = 40;
                break;
            default:
                notifyCancelled(callback);
                return null;
        }
        String date ="";
        String img_path="" ;
        InputStream inputStream = null;
        OutputStream outputStream = null;
        // Content URIs are copied into a timestamped file under the app's pictures folder, in a
        // "pet" subfolder. Any other value is treated as a plain file path and used in place.
        if (uploadParam.getLocalFileUri().contains("content://")) {

            Uri nUri = Uri.parse(uploadParam.getLocalFileUri());

            inputStream = context.getContentResolver().openInputStream(Uri.parse(uploadParam.getLocalFileUri()));

            date = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault()).format(new Date());
            img_path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/pet";
            final File dir = new File(img_path);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // The copied image is first decoded with its EXIF rotation applied, so the width and
            // height measured below are those of the image as displayed.
            if (mediaType == 20) {

                String file_name = "IMAGE_" + date + "." + extension;

                uploadFile = new File(img_path, file_name);

                try {
                    outputStream = new FileOutputStream(uploadFile);
                    FileUtil.copyStream(inputStream, outputStream);
                } finally {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    inputStream.close();
                }

                ExifInterface exif = null;
                try {
                    exif = uploadFile != null ? new ExifInterface(uploadFile.getAbsolutePath()) : null;
                } catch (IOException e) {
                    exif = null;
                }
                // ORIENTATION_UNDEFINED is passed when the EXIF data can't be read, apart from
                // ORIENTATION_NORMAL, used when the file has no orientation tag.
                int orientation = exif != null ? exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) : ExifInterface.ORIENTATION_UNDEFINED;

                Bitmap realImage = vn.soltarix.mediapicker.utils.MediaUtils.rotateBitmap(uploadFile.getAbsolutePath(), orientation);

                int height = realImage.getHeight();
                int width = realImage.getWidth();

                // The size check compares the pixel count with the fixed limit in scale. For
                // example, 4000×3000 gives 12,000,000 pixels, which is over the limit, so the
                // image is marked for resizing.
                int before = width * height;
                int scale = 4665600;
                boolean needResize = false;

                if (before > scale) {
                    needResize = true;
                }

                int MIN_FILE_SIZE = 1024;
                int MAX_FILE_SIZE = 5120;

                // The file length is turned into whole KiB by dividing by 1024 and truncating. For
                // example, 6,291,456 bytes gives 6144, which is above 5120 and forces a resize.
                int final_size = (int) (uploadFile.length() / (float) MIN_FILE_SIZE);
                if (final_size > MAX_FILE_SIZE) {
                    needResize = true;
                }

                int quality = 100;
                // Each pass writes a new timestamped JPEG. While the result is still above 5120
                // KiB, quality drops 100, 80, 60, 40, 20, so there are at most five encodes. The
                // loop stops when the file fits or quality reaches 20.
                do {
                    // Java binds && tighter than ||. HEIC/HEIF on Android P or newer is therefore
                    // always re-encoded, and GIF is never resized. After the first pass the
                    // extension is "jpg", so a HEIC file that entered only through the format
                    // clause gets just one encode.
                    if (needResize && !extension.equalsIgnoreCase("gif") ||
                            (extension.equalsIgnoreCase("heic") || extension.equalsIgnoreCase("heif")) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

                        int newWidth = width;
                        int newHeight = height;

                        // Both sides are scaled by the square root of the ratio so the pixel count
                        // lands at or under the limit and the aspect ratio is kept. For 4000×3000,
                        // the ratio is 0.3888, the square root is about 0.6235, and the result is
                        // 2494×1870. If only the file size triggered the resize, the dimensions
                        // stay the same and only the quality drops.
                        if (before > scale) {
                            double scaleRate = scale / ((float) width * (float) height);
                            newWidth = (int) (width * Math.sqrt(scaleRate));
                            newHeight = (int) (height * Math.sqrt(scaleRate));
                        }

                        Bitmap out = Bitmap.createScaledBitmap(realImage, newWidth, newHeight, true);
                        date = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(new Date());
                        uploadFile = new File(img_path, date + "." + "jpg");

                        uploadFile.createNewFile();
                        OutputStream os = null;
                        try {
                            os = new FileOutputStream(uploadFile);
                            out.compress(Bitmap.CompressFormat.JPEG, quality, os);
                        } catch (IOException ex) {
                        } finally {
                            if (os != null) {
                                os.close();
                            }
                        }
                        // Later passes and the upload-info request use the extension "jpg",
                        // because the data on disk is now JPEG.
                        extension = "jpg";

                        final_size = (int) (uploadFile.length() / (float) MIN_FILE_SIZE);

                        if (final_size > MAX_FILE_SIZE && quality > 20) {
                            quality = quality - 20;
                            continue;
                        }
                    }
                    break;
                } while (true);

            } else if (mediaType == 40) {

                // Videos are copied as they are, using the same timestamp as the folder setup
                // above and the extension of the resolved video path.
                String file_name = "VIDEO_" + date + "." + extension;
                uploadFile = new File(img_path + "/" + file_name);
                outputStream = new FileOutputStream(uploadFile);
                try {
                    FileUtil.copyStream(inputStream, outputStream);
                } finally {
                    outputStream.close();
                    inputStream.close();
                }

            } else {
                notifyCancelled(callback);
                return null;
            }
        } else {
            extension = FileUtil.getExt(uploadParam.getLocalFileUri());

            // On Android P or newer, a HEIC/HEIF file path is decoded with ImageDecoder and saved
            // as a JPEG at quality 100. If anything in that step throws, the original file is used
            // and the extension stays heic.
            if ((extension.equalsIgnoreCase("heic") || extension.equalsIgnoreCase("heif")) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                File _heicFile = new File(uploadParam.getLocalFileUri());
                OutputStream os = null;
                boolean converted = false;
                try {

                    Bitmap image = ImageDecoder.decodeBitmap(ImageDecoder.createSource(_heicFile));
                    final String img_filePah = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/pet";
                    final File dir = new File(img_filePah);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    date = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(new Date());
                    uploadFile = new File(img_filePah, date + "." + "jpg");

                    uploadFile.createNewFile();
                    os = new FileOutputStream(uploadFile);

                    image.compress(Bitmap.CompressFormat.JPEG, 100, os);
                    converted = true;

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (os != null) {
                        os.close();
                    }
                }
                if (converted) {
                    extension = "jpg";
                } else {
                    uploadFile = new File(uploadParam.getLocalFileUri());
                }
            } else {
                uploadFile = new File(uploadParam.getLocalFileUri());
            }
        }



        // This existence check also catches sources that were never copied or converted into a
        // real file.
        if (uploadFile != null && uploadFile.exists()) {
            if (TextUtils.isEmpty(uploadParam.getLocalCachePath())) {
                Logger2.w(TAG, "localCachePath must be not null");
                notifyCancelled(callback);
                return null;
            }

            final String fileNameTimeStamp = String.valueOf(System.currentTimeMillis());

            // The bucket directory is the bucket name followed by the user's directory code. For
            // example, bucket "b" with code "x1" gives "b/x1".
            String bmpDirCd = UserSession.getInstance().getUserInfo().getMemberInfo().getDirCd(); // 사용자의 DirCd
            String bucketDir = String.format("%s/%s", uploadParam.getAwsBucketName(), bmpDirCd);
            // The path and name set here are provisional; the response callback replaces both with
            // values from UploadInfo when the request succeeds.
            String filename = String.format("%s.%s", fileNameTimeStamp, FileUtil.getExt(uploadParam.getLocalFileUri()));

            result.fileInfo.setFileType(uploadParam.getFileType());
            result.fileInfo.setFilePath(bucketDir + "/");
            result.fileInfo.setFileNm(filename);

            if (mediaType == 20) {
                Logger2.v(TAG, "FILE_TYPE_IMAGE bitmap check");
                // The orientation is read again from the final upload file. A 90° or 270° tag
                // swaps the raw width and height, so the stored size describes the image as
                // displayed.
                int orientation = new ExifInterface(uploadFile.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                Logger2.v(TAG, " - orientation : " + orientation);

                BitmapFactory.Options options = new BitmapFactory.Options();
                // inJustDecodeBounds reads only the image size into options, without allocating
                // the pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(uploadFile.getPath(), options);

                int imageWidth, imageHeight;
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    imageWidth = options.outHeight;
                    imageHeight = options.outWidth;
                } else {
                    imageWidth = options.outWidth;
                    imageHeight = options.outHeight;
                }

                result.fileInfo.setWidth(imageWidth);
                result.fileInfo.setHeight(imageHeight);


                thumbnailFile = null;
            } else {
                // The thumbnail's size is stored as the video's width and height. For content URIs
                // the thumbnail goes next to the copied video. For file paths it goes into
                // localCachePath, named by the same timestamp at JPEG quality 90.
                Bitmap OriginBitmap = null;

                if (uploadParam.getLocalFileUri().contains("content://")) {

                    OriginBitmap = ThumbnailUtils.createVideoThumbnail(uploadFile.getPath(), MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
                    String imgThmn = "THUMBNAIL_" + date + ".jpg";
                    result.fileInfo.setWidth(OriginBitmap.getWidth());
                    result.fileInfo.setHeight(OriginBitmap.getHeight());

                    if (img_path != null) {
                        thumbnailFile = CommonUtil.bitmapToFile(OriginBitmap, img_path + "/" + imgThmn);
                    }

                } else {
                    OriginBitmap = ThumbnailUtils.createVideoThumbnail(uploadFile.getPath(), MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
                    String thumbPath = FileUtil.saveBitmapToJpeg(OriginBitmap, uploadParam.getLocalCachePath(), fileNameTimeStamp, 90);
                    result.fileInfo.setWidth(OriginBitmap.getWidth());
                    result.fileInfo.setHeight(OriginBitmap.getHeight());

                    thumbnailFile = new File(thumbPath);
                }

                //ThumbnailUtils 라이브러리로 썸네일을 만들기때문에 썸네일 width, height정보도 같이정보를 넣어준다
            }

            // mediaType is reassigned above, so it is not effectively final; the anonymous
            // callback can only capture it through this final copy.
            final int mediaTypeCopy = mediaType;
            final UploadResult resultCopy = result;
            // The request carries the final extension ("jpg" after any conversion) and the media
            // type as a string, "20" or "40".
            uploadRepository.requestUploadInfo(extension,String.valueOf(mediaType),new ResultCallback<UploadInfoResponse>() {
                @Override
                public void onResult(UploadInfoResponse response) {
                    if (response != null && response.isSuccess()) {


                        UploadInfo uploadInfo = response.getData();


                        // Videos take their path, name and thumbnail name from the file and
                        // thumbnail entries of the response. Images take their path and name from
                        // the image entry.
                        if (mediaTypeCopy == 40) {
                            resultCopy.fileInfo.setFilePath(uploadInfo.getPhoAmznRgPhNm().getApnFileUrl().getPhoAmznRgPhFilePath());
                            resultCopy.fileInfo.setFileNm(uploadInfo.getPhoAmznRgPhNm().getApnFileUrl().getPhoAmznRgPhFileNm());
                            resultCopy.fileInfo.setThumbnail(uploadInfo.getPhoAmznRgPhNm().getApnThmnlUrl().getPhoAmznRgPhFileNm());
                        } else {
                            resultCopy.fileInfo.setFilePath(uploadInfo.getPhoAmznRgPhNm().getApnOcyImgUrl().getPhoAmznRgPhFilePath());
                            resultCopy.fileInfo.setFileNm(uploadInfo.getPhoAmznRgPhNm().getApnOcyImgUrl().getPhoAmznRgPhFileNm());
                        }
                        Logger2.v(getTag(), "FileInfo");
                        Logger2.v(getTag(), " - FileType : " + resultCopy.fileInfo.getFileType());
                        Logger2.v(getTag(), " - FilePath: " + uploadInfo.getPhoAmznRgPhNm().getApnOcyImgUrl().getPhoAmznRgPhFilePath());
                        Logger2.v(getTag(), " - FilePath in info: " + resultCopy.fileInfo.getFilePath());
                        Logger2.v(getTag(), " - FileNm:" + uploadInfo.getPhoAmznRgPhNm().getApnOcyImgUrl().getPhoAmznRgPhFileNm());
                        Logger2.v(getTag(), " - Thumbnail: " + resultCopy.fileInfo.getThumbnail());
                        Logger2.v(getTag(), " - width: " + resultCopy.fileInfo.getWidth());
                        Logger2.v(getTag(), " - height: " + resultCopy.fileInfo.getHeight());
                        Logger2.v(getTag(), " - ContentUrl: " + resultCopy.fileInfo.getContentUrl());
                        Logger2.v(getTag(), " - ImageUrl: " + resultCopy.fileInfo.getImageUrl());

                        // The FileInfo joins the caller's list before any upload starts. The same
                        // list is passed on to requestUpload for each file.
                        fileInfos.add(resultCopy.fileInfo);

                        // For videos with a thumbnail file, the thumbnail upload is requested
                        // before the video itself. Images never set thumbnailFile, so they only
                        // get the main upload.
                        if(mediaTypeCopy == 40) { //동영상 썸네일 업로드
                            if(thumbnailFile != null) {
                                profileUploadProc(uploadInfo, uploadJob, thumbnailFile, mediaTypeCopy, fileInfos, true, callback);
                            }
                        }
                        profileUploadProc(uploadInfo, uploadJob, uploadFile, mediaTypeCopy, fileInfos, false, callback);

                    } else {
                        notifyCancelled(callback);
                    }
                }
            });
        } else {
            notifyCancelled(callback);
            return null;
        }
        return result;
    }

    /**
     * Chooses the target URL from the response: the thumbnail entry when isThumbnail is set,
     * otherwise the file entry for videos (40) or the image entry for images. It then passes the
     * file and the context stored by call to FileUploader.requestUpload.
     */
    public void profileUploadProc(UploadInfo uploadInfo, final UploadJob uploadJob, File orginFile, int mediaType, List<FileInfo> fileInfos, final boolean isThumbnail, final CallbackAsyncTask.Callback2<String, List<FileInfo>> callback) {
        String url;

        if (isThumbnail) {
            url = uploadInfo.getPhoAmznRgPhNm().getApnThmnlUrl().getPhoAmznRgPrrSignPhNm();
        } else {
            if (mediaType == 40) {
                url = uploadInfo.getPhoAmznRgPhNm().getApnFileUrl().getPhoAmznRgPrrSignPhNm();
            } else {
                url = uploadInfo.getPhoAmznRgPhNm().getApnOcyImgUrl().getPhoAmznRgPrrSignPhNm();

            }
        }
        uploadRepository.requestUpload(mContext, uploadJob, url, orginFile, mediaType, fileInfos, isThumbnail, callback);
    }

    static String getTag() {
        return TAG;
    }

    /**
     * Because the callback is posted rather than called directly, onCancelled runs only after the
     * calling method has already returned null.
     */
    private void notifyCancelled(final CallbackAsyncTask.Callback2<String, List<FileInfo>> callback) {
        // Report the cancellation on the main thread
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCancelled();
            }
        });
    }

    /**
     * An inner class, so the outer task can set its private fileInfo directly. Callers can only
     * read it through getFileInfo.
     */
    public class UploadResult {
        private FileInfo fileInfo;

        public FileInfo getFileInfo() {
            return fileInfo;
        }
    }

}
