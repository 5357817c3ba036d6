/*
 * Checks EditorInfoUtils on both sides of API 30: from 30 on, MIME types and surrounding text land
 * in EditorInfo's own fields, while below it text and selection go into extras, with offsets
 * shifted, password fields left out and long text trimmed around the selection. Tests lower
 * SDK_INT by reflection, and restoreSdk puts it back.
 */
package editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class EditorInfoUtilsTest {
    private static final String PREFIX = "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_";
    /**
     * Read when the instance is created, before any test lowers the level, so restoreSdk brings
     * back the runner's real value.
     */
    private final int sdk = Build.VERSION.SDK_INT;

    @After
    public void restoreSdk() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    @Test
    public void mimeTypesAndSurroundingTextOnApi30AndLater() {
        EditorInfo info = new EditorInfo();
        String[] types = {"image/png"};
        EditorInfoUtils.setContentMimeTypes(info, types);
        info.initialSelStart = 2;
        info.initialSelEnd = 4;
        EditorInfoUtils.setInitialSurroundingText(info, "hello world");
        assertArrayEquals(types, info.contentMimeTypes);
        // Selection 2..4 of "hello world" is "ll", and asking for 10 characters before the cursor
        // returns only the two that exist, "he".
        assertEquals("ll", info.getInitialSelectedText(0).toString());
        assertEquals("he", info.getInitialTextBeforeCursor(10, 0).toString());
    }

    @Test
    public void surroundingTextGoesToExtrasBeforeApi30() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        EditorInfo info = new EditorInfo();
        info.initialSelStart = 6;
        info.initialSelEnd = 3;
        // Start 6 and end 3 come in reversed; with an offset of 1 the stored head is 3 - 1 = 2 and
        // the end 6 - 1 = 5, while the short text is stored whole.
        EditorInfoUtils.setInitialSurroundingText(info, "0123456789", 1);
        assertEquals("0123456789", info.extras.getCharSequence(PREFIX + "SURROUNDING_TEXT").toString());
        assertEquals(2, info.extras.getInt(PREFIX + "SELECTION_HEAD"));
        assertEquals(5, info.extras.getInt(PREFIX + "SELECTION_END"));

        info.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        // With a password input type nothing is written under the surrounding-text key.
        EditorInfoUtils.setInitialSurroundingText(info, "secret");
        assertNull(info.extras.getCharSequence(PREFIX + "SURROUNDING_TEXT"));
    }

    @Test
    public void longTextIsCutAroundTheSelectionBeforeApi30() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        EditorInfo info = new EditorInfo();
        info.initialSelStart = 3000;
        info.initialSelEnd = 3010;
        EditorInfoUtils.setInitialSurroundingText(info, "x".repeat(5000));
        // The 5000 characters are cut to 2048 starting at index 1370, so selection 3000..3010 maps
        // to 1630..1640.
        assertEquals(2048, info.extras.getCharSequence(PREFIX + "SURROUNDING_TEXT").length());
        assertEquals(1630, info.extras.getInt(PREFIX + "SELECTION_HEAD"));
        assertEquals(1640, info.extras.getInt(PREFIX + "SELECTION_END"));
    }
}
