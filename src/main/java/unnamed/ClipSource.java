package unnamed;

/** Something placed on a clip that may overlap the clip's chain or devices. */
public interface ClipSource {
    Clip getClip();

    boolean overlaps(Chain chain);

    boolean overlaps(Devices devices);
}
