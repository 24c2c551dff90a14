package hr.beltavex.with.pawansingh.selfi.interfaces;

import android.graphics.Typeface;

/**
 * Implemented by the editor host: receives the text the text panel finished with.
 */
public interface editInterfaces {
    /**
     * Receives the finished text with the colour, size and typeface it was styled with.
     */
    void editText(String text, int color, int size, Typeface typeface);
}
