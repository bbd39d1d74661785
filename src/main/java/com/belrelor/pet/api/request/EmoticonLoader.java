package com.belrelor.pet.api.request;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.gson.Gson;
import com.belrelor.pet.domain.entity.EmoticonMeta;
import com.belrelor.pet.util.Logs2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EmoticonLoader {
    private static final String tag = "q";

    public static Bitmap getBitmapFromAssets(Context context, String fileName){

        AssetManager assetManager = context.getAssets();

        // If the asset can't be opened, the IOException is only printed and istr stays null when
        // it reaches decodeStream.
        InputStream istr = null;
        try {
            istr = assetManager.open(fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeStream(istr);
        if (istr != null) {
            try {
                istr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    public static Uri getEmoticonUri(String dirName, String fileName){
        return Uri.parse(String.format("file:///android_asset/%s/%s/%s", "emoticons", dirName, fileName));
    }

    public String assetJSONFile (String filename, Context context) throws IOException {
        AssetManager manager = context.getAssets();
        InputStream file = manager.open(filename);

        // Reads the whole asset in one read sized by available(), then decodes it with the
        // platform default charset.
        byte[] formArray = new byte[file.available()];
        file.read(formArray);
        file.close();

        return new String(formArray);
    }

    public List<String> getEmoticonCategory(Context context) {
        List<String> categories = null;
        try {
            // The return in finally hands back the listed names, or an empty list after an
            // IOException.
            categories = Arrays.asList(context.getAssets().list("emoticons"));
        } catch (IOException e) {
            categories = new ArrayList<>();
            e.printStackTrace();
        }finally {
            return categories;
        }
    }

    public List<EmoticonMeta> getEmoticonMetaList(Context context, List<String> dir) {
        List<EmoticonMeta> metas = new ArrayList<>();
        for (String e:dir) {
            try {
                String assetPath = String.format("%s/%s", "emoticons", e);
                List<String> imageList = Arrays.asList(context.getAssets().list(assetPath));
                EmoticonMeta meta = null;

                // Only an entry named exactly meta.json is parsed, though every entry name is
                // logged. A folder without it adds nothing, and an IOException skips just that
                // folder.
                for (String s:imageList){
                    if(s.equals("meta.json")){
                        Gson gson = new Gson();
                        meta = gson.fromJson(assetJSONFile(String.format("%s/%s", assetPath, s), context), EmoticonMeta.class);
                    }

                    Logs2.Logger2.d(tag, "path : "+ s);
                }

                if (meta != null) {
                    metas.add(meta);
                }

            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return metas;
    }

    public List<String> getEmoticonPath(EmoticonMeta meta) {
        List<String> images = new ArrayList<>();
        for (String s :meta.getImages()) {
            // Example: meta name "cat" with image "a.png" gives emoticons/cat/a.png, a path usable
            // with getBitmapFromAssets.
            images.add(String.format("%s/%s/%s", "emoticons", meta.getName(),s));
        }
        return images;
    }
}
