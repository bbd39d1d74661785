/*
 * Shows the device's photos, or its videos, grouped by album in a grid, and returns the chosen
 * items to the calling screen. open passes MediaOptions in the intent, and onCreate reads them,
 * seeds the selection, wires the views and asks for read permission before loadGroups fills the
 * album list. showGroup queries the media store into items, and the adapter draws items with each
 * one's place in selected. toggle changes selected by the option rules. onDone either finishes
 * with the selection or sends the one photo to CropActivity, whose result comes back in
 * onActivityResult and sets the cropped uri before finishing.
 */
package vn.soltarix.mediapicker.activities;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belrelor.pet.R;
import com.belrelor.pet.presentation.activity.CropActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import vn.soltarix.mediapicker.MediaItem;
import vn.soltarix.mediapicker.MediaOptions;
import vn.soltarix.mediapicker.component.CommonDialog;
import vn.soltarix.mediapicker.component.RadioDialog;
import vn.soltarix.mediapicker.loader.BucketLoader;
import vn.soltarix.mediapicker.loader.GlideImageDisplayer;
import vn.soltarix.mediapicker.loader.ImageDisplayer;
import vn.soltarix.mediapicker.media.MediaGroup;
import vn.soltarix.mediapicker.utils.MediaUtils;

/**
 * Lists the device's photos (or videos) by album and returns the chosen ones to the screen that
 * opened it. With cropping on, the chosen photo goes through the crop screen first.
 */
public class MediaPickerActivity extends AppCompatActivity {

    /**
     * Extra keys shared with callers: options go in under the first, and the result list comes
     * back under the second.
     */
    public static final String EXTRA_MEDIA_OPTIONS = "extra_media_options";
    public static final String EXTRA_MEDIA_SELECTED = "extra_media_selected";

    /**
     * Request codes that tell the crop result apart from the permission answer.
     */
    private static final int REQUEST_CROP = 1;
    private static final int REQUEST_PERMISSION = 2;

    private MediaOptions options;
    private final ArrayList<MediaItem> selected = new ArrayList<>();
    private final List<MediaItem> items = new ArrayList<>();
    private List<MediaGroup> groups = new ArrayList<>();
    private MediaGroup currentGroup;

    private TextView bucketLabel;
    private TextView doneButton;
    private MediaAdapter adapter;
    private ImageDisplayer imageDisplayer;

    /**
     * The caller gets the result in its own onActivityResult under the same requestCode and reads
     * it with getMediaItemSelected.
     */
    public static void open(Activity activity, int requestCode, MediaOptions options) {
        Intent intent = new Intent(activity, MediaPickerActivity.class);
        intent.putExtra(EXTRA_MEDIA_OPTIONS, options);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The items the picker returned, or null when the result holds none. */
    public static ArrayList<MediaItem> getMediaItemSelected(Intent data) {
        if (data == null) {
            return null;
        }
        return data.getParcelableArrayListExtra(EXTRA_MEDIA_SELECTED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ed_activity_media_picker);

        // Without options the builder defaults apply: one photo, no crop, nothing selected
        // beforehand.
        options = getIntent().getParcelableExtra(EXTRA_MEDIA_OPTIONS);
        if (options == null) {
            options = new MediaOptions.Builder().build();
        }
        // Preselected items join selected, and since equality uses type and uri, matching grid
        // rows show their order badge.
        selected.addAll(options.getMediaListSelected());
        imageDisplayer = new GlideImageDisplayer(this);

        bucketLabel = findViewById(R.id.tv_bucket);
        bucketLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBucketDialog();
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        doneButton = findViewById(R.id.tv_done);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDone();
            }
        });

        GridView gridView = findViewById(R.id.gv_media);
        adapter = new MediaAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(items.get(position));
            }
        });
        // Runs before any media loads so that a preselection already enables the button and shows
        // its count.
        updateDoneButton();

        String permission = readPermission();
        // With permission already granted the grid loads at once; otherwise loading waits for
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadGroups();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_PERMISSION);
        }
    }

    private String readPermission() {
        // From API 33 reading is split by media type, so the permission follows the video option;
        // earlier versions use READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return options.canSelectVideo() ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_MEDIA_IMAGES;
        }
        return Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        // An empty grantResults array, as when the request is interrupted, counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadGroups();
        } else {
            // The dialog cannot be cancelled, so leaving through its positive button is the only
            // way out and closes the picker.
            new CommonDialog.CommonDialogBuilder(this)
                    .setMessage(R.string.ed_permission_denied)
                    .setPositiveButton(R.string.ed_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .setCancelable(false)
                    .show();
        }
    }

    private int mediaType() {
        return options.canSelectVideo() ? MediaItem.VIDEO : MediaItem.PHOTO;
    }

    private void loadGroups() {
        // Takes the first group, so BucketLoader must return at least one group.
        groups = BucketLoader.getMediaGroupList(this, mediaType());
        showGroup(groups.get(0));
    }

    private void showBucketDialog() {
        List<String> titles = new ArrayList<>();
        for (MediaGroup group : groups) {
            titles.add(group.getName());
        }
        // The shown group's name marks the checked row; before any group is shown nothing is
        // marked.
        final RadioDialog dialog = new RadioDialog(this, titles, currentGroup == null ? null : currentGroup.getName());
        dialog.setOnClickCellListener(new RadioDialog.OnClickCellListener() {
            @Override
            public void onClickCell(String title, int row) {
                dialog.dismiss();
                // row indexes groups directly because titles were built from groups in the same
                // order.
                showGroup(groups.get(row));
            }
        });
        dialog.show();
    }

    /** Lists the group's media, newest first (the group with id -1 holds all of them). */
    private void showGroup(MediaGroup group) {
        currentGroup = group;
        bucketLabel.setText(group.getName());
        items.clear();

        boolean video = options.canSelectVideo();
        Uri base = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Videos ask only for the id, and photos also ask for the orientation column.
        String[] columns = video
                ? new String[]{MediaStore.MediaColumns._ID}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.Images.ImageColumns.ORIENTATION};
        String selection = null;
        String[] args = null;
        // A group id of -1 skips the bucket filter, so every row of the media type is listed.
        if (group.getId() != -1) {
            selection = MediaStore.Images.ImageColumns.BUCKET_ID + "=?";
            args = new String[]{String.valueOf(group.getId())};
        }
        // DATE_ADDED DESC puts the newest media first.
        Cursor cursor = getContentResolver().query(base, columns, selection, args, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor != null) {
            try {
                int idIndex = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
                // For videos the orientation column was not requested, so this index is -1 and
                // each rotate falls back to 0.
                int rotateIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION);
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(idIndex);
                    int rotate = rotateIndex >= 0 ? cursor.getInt(rotateIndex) : 0;
                    // The content uri is the base uri with the row id appended, e.g. id 42 gives
                    // the base uri followed by /42.
                    items.add(new MediaItem(mediaType(), ContentUris.withAppendedId(base, id), id, rotate));
                }
            } finally {
                cursor.close();
            }
        }
        // The grid redraws from the refilled items list.
        adapter.notifyDataSetChanged();
    }

    /** Several photos when the options allow it; otherwise the tapped one replaces the choice. */
    private void toggle(MediaItem item) {
        if (selected.contains(item)) {
            selected.remove(item);
        } else {
            // In video, crop or single-photo mode the earlier choice is cleared, so at most one
            // item stays selected; with A chosen, tapping B leaves only B.
            if (options.canSelectVideo() || options.isCropped() || !options.canSelectMultiPhoto()) {
                selected.clear();
            }
            selected.add(item);
        }
        // Redraws every cell, because removing an item shifts the order badges of those after it.
        adapter.notifyDataSetChanged();
        updateDoneButton();
    }

    private void updateDoneButton() {
        doneButton.setEnabled(!selected.isEmpty());
        // R.string.ed_done is formatted with the count, e.g. 3 when three items are chosen.
        doneButton.setText(getString(R.string.ed_done, selected.size()));
    }

    private void onDone() {
        if (selected.isEmpty()) {
            return;
        }
        // Cropping applies only to photos, and it takes the first selected item, which is the only
        // one because crop mode keeps at most one.
        if (options.isCropped() && !options.canSelectVideo()) {
            Intent intent = new Intent(this, CropActivity.class);
            // The crop screen gets the file path, not the uri, under the IMG_PATH key, the same
            // key it uses to return its path.
            intent.putExtra("IMG_PATH", MediaUtils.getRealImagePathFromURI(getContentResolver(), selected.get(0).getUriOrigin()));
            startActivityForResult(intent, REQUEST_CROP);
            return;
        }
        finishWithSelection();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled crop, or a result with no path, leaves the picker open with its selection
        // unchanged.
        if (requestCode == REQUEST_CROP && resultCode == RESULT_OK && data != null) {
            String path = data.getStringExtra("IMG_PATH");
            if (path != null) {
                // The origin uri is kept, and the cropped file becomes a file uri that
                // getPathCropped turns back into a path.
                selected.get(0).setUriCropped(Uri.fromFile(new File(path)));
                finishWithSelection();
            }
        }
    }

    private void finishWithSelection() {
        Intent data = new Intent();
        // The whole selection goes back in selection order, as Parcelable MediaItems.
        data.putParcelableArrayListExtra(EXTRA_MEDIA_SELECTED, selected);
        setResult(RESULT_OK, data);
        finish();
    }

    private class MediaAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public MediaItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return items.get(position).getThumbnailId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled cell when the grid offers one and inflates a new cell otherwise.
            View view = convertView != null ? convertView : getLayoutInflater().inflate(R.layout.ed_cell_media, parent, false);
            MediaItem item = items.get(position);
            ImageView thumbnail = view.findViewById(R.id.iv_thumbnail);
            // Turns the thumbnail view by the media store orientation in degrees, which is 0 for
            // videos.
            thumbnail.setRotation(item.getRotate());
            imageDisplayer.displayImage(item.getThumbnailPath(), thumbnail);
            // The badge is 1-based: the first selected item shows 1, and an unselected item shows
            // an empty label.
            int order = selected.indexOf(item);
            TextView check = view.findViewById(R.id.tv_check);
            check.setSelected(order >= 0);
            check.setText(order >= 0 ? String.valueOf(order + 1) : "");
            return view;
        }
    }
}
