package com.belrelor.pet.upload;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Callable;

/**
 * Copies the URL body into file in 2048-byte chunks. It returns null on success, so callers read the
 * file they passed in; a failed download throws its IOException.
 */
public class UrlDownloader implements Callable<File> {

    private URL url;
    private File file;

    public UrlDownloader(URL url, File file) {
        this.url = url;
        this.file = file;
    }

    @Override
    public File call() throws IOException {
        try {
            URLConnection conection = url.openConnection();
            conection.connect();

            // download the file
            try (InputStream input = new BufferedInputStream(url.openStream());
                    OutputStream output = new FileOutputStream(file)) {

                byte data[] = new byte[2048];
                int count;
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }

                output.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }

        return null;
    }
}
