/*
 * Checks that FontFileUtils copies the bytes of a raw resource or of a file Uri into a ByteBuffer
 * unchanged, comparing each against bytes read separately. The resource path must also leave no
 * file starting with ".font" in the cache directory, and a Uri that can't be opened must give null
 * rather than throw.
 */
package app.typeface;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import top.myname.meaning.your.name.facts.R;

@RunWith(RobolectricTestRunner.class)
public class FontFileUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Drains the buffer from its position to its limit into a new array, which advances the
     * position, so each buffer can be read only once.
     */
    private static byte[] bytes(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return bytes;
    }

    @Test
    public void resourceIsMappedAndItsTempFileRemoved() throws Exception {
        Resources resources = context.getResources();
        byte[] expected;
        // The expected bytes come straight from the resource stream, which the try block closes
        // before the call under test runs.
        try (InputStream in = resources.openRawResource(R.xml.provider_paths)) {
            expected = in.readAllBytes();
        }

        ByteBuffer buffer = FontFileUtils.createFontFileFromResource(context, resources, R.xml.provider_paths);

        assertArrayEquals(expected, bytes(buffer));
        assertEquals(0, context.getCacheDir().list((dir, name) -> name.startsWith(".font")).length);
    }

    @Test
    public void uriIsMappedOrNullWhenItCannotBeOpened() throws Exception {
        File file = new File(context.getCacheDir(), "font.bin");
        Files.write(file.toPath(), new byte[] {1, 2, 3});

        assertArrayEquals(new byte[] {1, 2, 3}, bytes(FontFileUtils.createBufferFromUri(context, Uri.fromFile(file))));
        // A Uri naming a file that was never written must give null.
        assertNull(FontFileUtils.createBufferFromUri(context, Uri.fromFile(new File(context.getCacheDir(), "missing"))));
    }
}
