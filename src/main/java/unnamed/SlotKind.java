/*
 * Marker interface with no members; SettingKey and SharedKind implement it.
 */
package unnamed;

public interface SlotKind {
}
