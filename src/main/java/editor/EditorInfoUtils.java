/*
 * Records an editor's initial surrounding text and selection on an EditorInfo. On Android R and
 * later the platform method does the work. On older versions the code makes the selection offsets
 * relative to the sub text and picks one of three outcomes: it stores no text, the whole text, or
 * a slice of at most 2048 chars around the selection. The result is written into the extras bundle
 * as the text plus head and end offsets under compat keys.
 */
package editor;

import androidx.core.util.Preconditions;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

/**
 * Helper methods for handling an {@link EditorInfo} instance.
 */
@SuppressLint("PrivateConstructorForUtilityClass")
public final class EditorInfoUtils {
    private static final String[] EMPTY_STRINGS = new String[0];

    @SuppressLint("ArrayReturn")
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        // Assigns the given array reference directly; no null check or validation happens here.
        editorInfo.contentMimeTypes = contentMimeTypes;
    }

    /**
     * Pre-R path: converts the absolute initialSelStart/initialSelEnd into offsets inside
     * initialSurroundingText, which begins at absolute position subTextStart, before choosing what
     * to store.
     */
    public static void setInitialSurroundingText(
            EditorInfo editorInfo, CharSequence initialSurroundingText, int subTextStart) {
        // Rejects a null text with an exception before any version check or field access, so both
        // paths require non-null text.
        Preconditions.checkNotNull(initialSurroundingText);

        // The platform call handles the text itself on R and later, and the early return keeps the
        // compat extras from also being written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Api30Impl.setInitialSurroundingSubText(editorInfo, initialSurroundingText, subTextStart);
            return;
        }

        // Takes the smaller endpoint as head and the larger as end, so a reversed selection is
        // normalized; e.g. initialSelStart 15, initialSelEnd 10, subTextStart 5 gives head 5 and
        // end 10.
        final int selectionHead = editorInfo.initialSelStart > editorInfo.initialSelEnd
                ? editorInfo.initialSelEnd - subTextStart
                : editorInfo.initialSelStart - subTextStart;
        final int selectionEnd = editorInfo.initialSelStart > editorInfo.initialSelEnd
                ? editorInfo.initialSelStart - subTextStart
                : editorInfo.initialSelEnd - subTextStart;

        final int length = initialSurroundingText.length();

        // Offsets outside the text store a null text with a 0..0 selection rather than a wrong
        // slice.
        if (subTextStart < 0 || selectionHead < 0 || selectionEnd > length) {
            putSurroundingText(editorInfo, null, 0, 0);
        } else if (isPasswordInputType(editorInfo.inputType)) {
            // Password fields never expose their text; only null and 0..0 are stored.
            putSurroundingText(editorInfo, null, 0, 0);
        } else if (length <= 2048) {
            // Text of up to 2048 chars is kept whole with the selection offsets unchanged.
            putSurroundingText(editorInfo, initialSurroundingText, selectionHead, selectionEnd);
        } else {
            // Longer texts are cut down to at most 2048 chars around the selection
            trimSurroundingText(
                    editorInfo, initialSurroundingText, selectionHead, selectionEnd);
        }
    }

    /**
     * Treats the whole text as starting at absolute offset 0; before R it goes through the
     * three-argument overload and so gets the same null check, clamping and trimming.
     */
    public static void setInitialSurroundingText(
            EditorInfo editorInfo, CharSequence initialSurroundingText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Api30Impl.setInitialSurroundingSubText(editorInfo, initialSurroundingText, 0);
        } else {
            setInitialSurroundingText(editorInfo, initialSurroundingText, 0);
        }
    }

    /**
     * Behavior 1 tests for a high surrogate, 0 for a low surrogate, and any other value always
     * answers false.
     */
    private static boolean isSurrogateAt(CharSequence text, int index, int behavior) {
        switch (behavior) {
            default:
                return false;
            case 1:
                return Character.isHighSurrogate(text.charAt(index));
            case 0:
                return Character.isLowSurrogate(text.charAt(index));
        }
    }

    /**
     * Budgets 2048 chars between the selection and the text around it, giving up to 80% of the
     * remainder to text before the selection. Example: length 5000, selection 3000..3010 gives
     * capacity 2038, after = min(1990, 2038 - 1630) = 408, before = min(3000, 1630) = 1630, slice
     * 1370..3418, new selection 1630..1640.
     */
    private static void trimSurroundingText(
            EditorInfo editorInfo, CharSequence surroundingText, int selectionHead, int selectionEnd) {
        final int oldSelectionLength = selectionEnd - selectionHead;
        // A selection longer than 1024 chars is dropped entirely. Only the text before and after
        // it is kept, and the selection collapses to a cursor.
        final int selectionLength =
                (oldSelectionLength > 1024)
                        ? 0
                        : oldSelectionLength;
        final int length = surroundingText.length();
        final int remainingCapacity = 2048 - selectionLength;

        int inputAfter = length - selectionEnd;

        // The after-part gets whatever the before-part, capped at 80% of capacity, does not need.
        // If there is little text before the selection, most of the budget goes after it.
        inputAfter = Math.min(inputAfter, remainingCapacity - Math.min(selectionHead, (int) (remainingCapacity * 0.8)));

        // The before-part then takes the leftover budget, so before + selection + after never
        // exceeds 2048.
        int inputBefore = Math.min(selectionHead, remainingCapacity - inputAfter);

        int before = selectionHead - inputBefore;

        // If the slice would start on the second half of a surrogate pair, it is moved one char
        // right so the pair is not split.
        if (isSurrogateAt(surroundingText, before, 0)) {
            before += 1;
            inputBefore -= 1;
        }

        // Likewise, a trailing high surrogate is dropped so the slice does not end in half a pair.
        if (isSurrogateAt(surroundingText, selectionEnd + inputAfter - 1, 1)) {
            inputAfter -= 1;
        }

        final int newSelectionEnd = inputBefore + selectionLength;
        // When the selection was dropped, the before and after parts are joined without it.
        // Otherwise one contiguous slice covers before, selection and after.
        final CharSequence newSurroundingText =
                (selectionLength != oldSelectionLength)
                        ? TextUtils.concat(
                        surroundingText.subSequence(before, before + inputBefore),
                        surroundingText.subSequence(
                                selectionEnd, selectionEnd + inputAfter))
                        : surroundingText.subSequence(before, before + newSelectionEnd + inputAfter);

        // The selection head is inputBefore because the slice starts exactly inputBefore chars
        // before the old head.
        putSurroundingText(editorInfo, newSurroundingText, inputBefore, newSelectionEnd);
    }

    /**
     * Masks off flags so only the class and variation are compared. It matches text password, web
     * password and number password variations.
     */
    private static boolean isPasswordInputType(int inputType) {
        final int variation =
                inputType
                        & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);

        return variation
                == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || variation
                == (InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                || variation
                == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    private static void putSurroundingText(
            EditorInfo editorInfo,
            CharSequence surroundingText,
            int selectionHead,
            int selectionEnd) {
        // The extras bundle is created lazily because an EditorInfo may arrive without one.
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }

        // Non-null text is wrapped in a SpannableStringBuilder. A null text is still written under
        // the key, so a cleared value replaces any earlier one.
        final SpannableStringBuilder builder =
                (surroundingText != null) ? new SpannableStringBuilder(surroundingText) : null;
        editorInfo.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                builder);
        editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
                selectionHead);
        editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
                selectionEnd);
    }

    /**
     * Holds the R-only platform call; it is reached only behind the SDK_INT check.
     */
    private static class Api30Impl {
        private Api30Impl() {
        }

        static void setInitialSurroundingSubText(
                EditorInfo editorInfo, CharSequence subText, int subTextStart) {
            editorInfo.setInitialSurroundingSubText(subText, subTextStart);
        }
    }
}
