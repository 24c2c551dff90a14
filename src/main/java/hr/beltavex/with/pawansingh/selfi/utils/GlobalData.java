package hr.beltavex.with.pawansingh.selfi.utils;

/**
 * The static field is shared across the process and reads 0 until something assigns it.
 */
public class GlobalData {
    /**
     * Height in pixels the eraser screen scales the edited bitmap to.
     */
    public static int dimension;
}
