/*
 * Extracts the first entry of a zip archive into the archive's own folder, and deletes files by
 * path. unzip builds the archive path from the folder and name and checks with ensureZipPathSafety
 * that the entry resolves inside that folder. It then writes the entry out, or creates a directory
 * for a directory entry. Finally it deletes the file named like the entry with .txt turned into
 * .zip. Exceptions are reported to PartnerFB and become a false result rather than propagating.
 */
package br.com.galnevik.partner.util.functions;

import android.util.Log;

import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.util.ActivityUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.commons.io.IOUtils;

public class Files {
    private static String TAG = Files.class.getClass().getSimpleName();

    // Extracts only the first entry of the archive.
    public static Boolean unzip(String aLocal, String aZipFile) {
        boolean ret = false;
        String zipFile = aLocal + File.separatorChar + aZipFile;
        String location = aLocal;

        ZipInputStream zin = null;
        FileOutputStream fout = null;
        try {
            FileInputStream fin = new FileInputStream(zipFile);
            zin = new ZipInputStream(fin);
            BufferedInputStream inb = new BufferedInputStream(zin);

            // An archive with no entries returns false before anything is written.
            ZipEntry ze = zin.getNextEntry();
            if (ze == null) {
                return false;
            }

            File file = new File(location, ze.getName());

            try {

                // An entry resolving outside location, e.g. ../x.txt, is refused, and unzip
                // returns false.
                ensureZipPathSafety(file, location);

            } catch (Exception e) {
                e.printStackTrace();
                PartnerFB.reportCrash(e.getMessage());
                return false;
            }

            if (ze != null) {
                if (ze.isDirectory()) {
                    _dirChecker(location + File.separatorChar + ze.getName());
                } else {

                    fout = new FileOutputStream(location + File.separatorChar + ze.getName());
                    BufferedOutputStream outb = new BufferedOutputStream(fout);
                    byte[] buffer = new byte[1024];
                    int len;
                    // Reads through inb, which buffers zin, so reading stops at the end of the
                    // current entry.
                    while ((len = inb.read(buffer)) > 0) {
                        outb.write(buffer, 0, len);
                    }

                    outb.flush();
                    zin.closeEntry();
                    fout.close();
                }
            }
            zin.close();
            // Deletes the file named like the entry with .txt replaced by .zip, so entry cars.txt
            // removes cars.zip from location.
            ActivityUtils.deleteFile(location + File.separatorChar + ze.getName().replace(".txt", ".zip"));
            ret = true;
        } catch (Exception e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        } finally {
            // Closes again here so the streams are released on an early return or exception;
            // closeQuietly ignores null and swallows close errors.
            IOUtils.closeQuietly(fout);
            IOUtils.closeQuietly(zin);
        }

        return ret;
    }

    /**
     * Compares canonical paths, so .. segments and symbolic links are resolved before the check.
     * The target must start with the folder plus a separator, so neither the folder itself nor a
     * sibling such as AWS2 next to AWS passes.
     */
    private static void ensureZipPathSafety(File aFile, String aLocation) throws Exception {
        File location = new File(aLocation);
        String targetDirPath = location.getCanonicalPath();
        String targetFilePath = aFile.getCanonicalPath();

        if (!targetFilePath.startsWith(targetDirPath + File.separator)) {
            throw new Exception(String.format("Found Zip Path Traversal Vulnerability with %s", targetDirPath));
        }
    }

    /**
     * Creates the directory and any missing parents when no directory exists at that path.
     */
    private static void _dirChecker(String dir) {
        File f = new File(dir);

        if (!f.isDirectory()) {
            f.mkdirs();
        }
    }

    /**
     * Deletes the file if it exists. A missing file or a failed delete passes silently, and
     * exceptions are only logged.
     */
    public static void deleteFile(String path) {
        try {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            Log.e("ActivityUtils", "Exception while deleting file " + e.getMessage());
        }
    }
}
