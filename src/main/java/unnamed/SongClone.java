/*
 * The create method builds an instance and calls finishInit before returning it; the constructor
 * is protected.
 */
package unnamed;

/** The song of the program. */
public class SongClone extends AbstractDeviceBase {
    protected SongClone() {
    }

    public static SongClone create() {
        final SongClone song = new SongClone();
        song.finishInit();
        return song;
    }
}
