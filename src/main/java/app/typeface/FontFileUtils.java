/*
 * Turns a raw font resource or a content Uri into a read-only memory-mapped ByteBuffer. Resources
 * go through a temp file in the app cache: createTempFontFile reserves a new name,
 * copyResourceToFile streams the resource into it through writeStreamToFile, mapFile maps it, and
 * the file is then deleted. Uris are mapped straight from the descriptor the content resolver
 * opens. Most failures come back as null or false instead of exceptions.
 */
package app.typeface;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class FontFileUtils {

    // 创建字体缓存文件
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) return null;
        // The name joins process id, thread id and a counter, e.g. pid 1234 and tid 1240 give
        // .font1234-1240-0 up to .font1234-1240-99. createNewFile succeeds only for a new name, so
        // each caller gets its own file. The result is null if there is no cache directory or all
        // 100 names fail.
        String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                boolean success = file.createNewFile();
                if (success) return file;
            } catch (IOException e) {
                // Failed to create file, keep searching the local directory.
            }
        }
        return null;
    }

    public static ByteBuffer createFontFileFromResource(Context context, Resources resources, int id) {
        File tmpFile = FontFileUtils.createTempFontFile(context);
        if (tmpFile == null) return null;
        try {
            if (FontFileUtils.copyResourceToFile(tmpFile, resources, id)) {
                return mapFile(tmpFile);
            } else {
                return null;
            }
        } finally {
            // The temp file is removed on every path, so nothing is left in the cache. A returned
            // buffer is already mapped and does not depend on the closed channel.
            tmpFile.delete();
        }
    }

    public static ByteBuffer createBufferFromUri(Context context, Uri uri) {
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            // openFileDescriptor may return null; that case and any IOException both give null.
            if (pfd == null) return null;
            try (FileInputStream fis = new FileInputStream(
                    pfd.getFileDescriptor())) {
                FileChannel channel = fis.getChannel();
                long size = channel.size();
                // Maps the whole file from offset 0. The mapping stays usable after
                // try-with-resources closes the stream and the descriptor.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    private static ByteBuffer mapFile(File file) {
        try (FileInputStream fis = new FileInputStream(file)) {
            FileChannel channel = fis.getChannel();
            long size = channel.size();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
        } catch (IOException e) {
            return null;
        }
    }

    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static boolean copyResourceToFile(File file, Resources resources, int id) {
        InputStream in = null;
        try {
            in = resources.openRawResource(id);
            return writeStreamToFile(file, in);
        } finally {
            closeQuietly(in);
        }
    }


    public static boolean writeStreamToFile(File file, InputStream in) {
        // Disk writes are allowed on this thread for the copy, and the previous policy is restored
        // in finally.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream out = null;
        try {
            // false truncates any existing content, so the file holds only this stream's bytes.
            out = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int readLen = 0;
            while ((readLen = in.read(buffer)) != -1) {
                out.write(buffer, 0, readLen);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: "
                    + e.getMessage());
            return false;
        } finally {
            closeQuietly(out);
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }
}
