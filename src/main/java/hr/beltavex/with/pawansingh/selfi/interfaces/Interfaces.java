package hr.beltavex.with.pawansingh.selfi.interfaces;

/**
 * Implemented by the editor host: a picker fragment hands it the chosen image address and its own
 * tag ("SSFA" background, "SSFe" frame, "SSFB" accessory, "SSFC" head item).
 */
public interface Interfaces {
    /**
     * Called once per selection, with the tag of the picker that made it.
     */
    void onImageSelected(String path, String tag);
}
