/*
 * Extracts each entry of a zip file into a target directory and refuses any entry whose resolved
 * path falls outside it. Each entry name is joined to the target and canonicalized before use.
 * Directory entries are created, while file entries get their parent created and their bytes
 * streamed out by writeEntry. call runs the extraction and returns the target directory path.
 */
package com.belrelor.pet.upload;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipExtractor implements Callable<String> {


    private File zipFile;
    private String targetDirectory;

    public ZipExtractor(File file, String outputDirectory) {
        this.zipFile = file;
        this.targetDirectory = outputDirectory;
    }

    void extractZip() throws IOException {
        ZipInputStream zipStream = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(zipFile);
            zipStream = new ZipInputStream(fis);
            String targetPath = new File(targetDirectory).getCanonicalPath();
            // The trailing separator keeps a sibling such as "/data/outside" from passing as a
            // child of "/data/out".
            String targetPrefix = targetPath.endsWith(File.separator) ? targetPath : targetPath + File.separator;
            ZipEntry entry = null;
            while ((entry = zipStream.getNextEntry()) != null) {
                String name = entry.getName();
                File output = new File(targetDirectory, name);

                String outputPath = output.getCanonicalPath();
                // For target "/data/out", an entry "../x.txt" resolves to "/data/x.txt", which
                // matches neither the target nor the prefix. Extraction then stops with
                // SecurityException, and files written for earlier entries stay on disk.
                if (!outputPath.equals(targetPath) && !outputPath.startsWith(targetPrefix)) {
                    throw new SecurityException("Wrong target directory");
                }

                if (entry.isDirectory()) {
                    File unzipFile = new File(output.getAbsolutePath());
                    unzipFile.mkdirs();
                } else {
                    File parent = new File(output.getParent());
                    parent.mkdirs();

                    File file = writeEntry(zipStream, output);
                    long size = entry.getSize();
                }
            }
        } finally {
            if (zipStream != null) {
                zipStream.close();
            }
            if (fis != null) {
                fis.close();
            }
        }
    }


    @Override
    public String call() throws IOException {
        extractZip();
        return targetDirectory;
    }


    File writeEntry(ZipInputStream zis, File output) throws IOException {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(output);
            byte[] buffer = new byte[2048];
            int count;
            // ZipInputStream.read returns -1 at the end of the current entry, so this loop copies
            // only one entry.
            while ((count = zis.read(buffer)) != -1) {
                fos.write(buffer, 0, count);
            }
        } finally {
            if (fos != null) {
                fos.close();
            }
        }
        return output;
    }
}
