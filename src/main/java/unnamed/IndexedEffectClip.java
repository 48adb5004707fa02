package unnamed;

/** A clip as its track's effect list indexes it. */
public interface IndexedEffectClip {
}
